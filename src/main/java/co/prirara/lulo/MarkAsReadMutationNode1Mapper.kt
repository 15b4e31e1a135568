/*
 * Parses MarkAsReadMutation.Node1 through Node1.invoke; declared as ResponseFieldMapper<Any?>, so
 * the Node1 type shows only to direct callers.
 */
package co.prirara.lulo

import co.prirara.lulo.MarkAsReadMutation.Node1
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MarkAsReadMutationNode1Mapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): Node1 = Node1.invoke(responseReader)
}
