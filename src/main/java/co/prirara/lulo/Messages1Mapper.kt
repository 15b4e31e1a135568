/*
 * Apollo response mapper that builds an EndCallMutation.Messages1 by passing the reader directly
 * to the Messages1 companion's invoke.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Messages1Mapper : ResponseFieldMapper<EndCallMutation.Messages1> {
  override fun map(responseReader: ResponseReader): EndCallMutation.Messages1 =
      EndCallMutation.Messages1.invoke(responseReader)
}
