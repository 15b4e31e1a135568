/*
 * Builds a Node2 from a ResponseReader by delegating to Node2.invoke, behind the
 * ResponseFieldMapper interface.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Node2FieldMapper : ResponseFieldMapper<Any?> {
  /**
   * The result is typed Any?, so callers must cast it back to Node2.
   */
  override fun map(responseReader: ResponseReader): Any? {
    return GetUserProfileByIdQuery.Node2.invoke(responseReader)
  }
}
