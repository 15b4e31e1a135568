/*
 * Apollo response mapper that builds an EndCallMutation.Node2 by passing the reader directly to
 * the Node2 companion's invoke.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Node2Mapper : ResponseFieldMapper<EndCallMutation.Node2> {
  override fun map(responseReader: ResponseReader): EndCallMutation.Node2 =
      EndCallMutation.Node2.invoke(responseReader)
}
