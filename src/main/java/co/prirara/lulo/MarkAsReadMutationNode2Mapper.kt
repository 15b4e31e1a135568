/*
 * Parses MarkAsReadMutation.Node2 via Node2.invoke; the interface is typed Any?, while map itself
 * narrows its return to Node2.
 */
package co.prirara.lulo

import co.prirara.lulo.MarkAsReadMutation.Node2
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MarkAsReadMutationNode2Mapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): Node2 = Node2.invoke(responseReader)
}
