/*
 * Apollo response mapper that produces an EndCallMutation.Gift1 by passing the reader directly to
 * the Gift1 companion's invoke.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Gift1Mapper : ResponseFieldMapper<EndCallMutation.Gift1> {
  override fun map(responseReader: ResponseReader): EndCallMutation.Gift1 =
      EndCallMutation.Gift1.invoke(responseReader)
}
