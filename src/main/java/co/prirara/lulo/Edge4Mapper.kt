/*
 * Apollo response mapper that builds an EndCallMutation.Edge4 by handing the reader straight to
 * the Edge4 companion's invoke.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Edge4Mapper : ResponseFieldMapper<EndCallMutation.Edge4> {
  override fun map(responseReader: ResponseReader): EndCallMutation.Edge4 =
      EndCallMutation.Edge4.invoke(responseReader)
}
