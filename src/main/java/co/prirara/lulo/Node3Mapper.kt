/*
 * Adapts EndCallMutation.Node3.invoke to the ResponseFieldMapper interface, so a mapper instance
 * can parse a Node3 from a ResponseReader.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Node3Mapper : ResponseFieldMapper<EndCallMutation.Node3> {
  override fun map(responseReader: ResponseReader) = EndCallMutation.Node3.invoke(responseReader)
}
