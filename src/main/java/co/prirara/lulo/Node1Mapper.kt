/*
 * Apollo response mapper that builds an EndCallMutation.Node1 by passing the reader directly to
 * the Node1 companion's invoke.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Node1Mapper : ResponseFieldMapper<EndCallMutation.Node1> {
  override fun map(responseReader: ResponseReader): EndCallMutation.Node1 =
      EndCallMutation.Node1.invoke(responseReader)
}
