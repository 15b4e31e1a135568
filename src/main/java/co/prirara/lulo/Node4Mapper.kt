/*
 * Adapts EndCallMutation.Node4.invoke to the ResponseFieldMapper interface, so a mapper instance
 * can parse a Node4 from a ResponseReader.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Node4Mapper : ResponseFieldMapper<EndCallMutation.Node4> {
  override fun map(responseReader: ResponseReader) = EndCallMutation.Node4.invoke(responseReader)
}
