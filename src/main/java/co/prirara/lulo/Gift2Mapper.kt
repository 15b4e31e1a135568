/*
 * Apollo response mapper that produces an EndCallMutation.Gift2 by passing the reader directly to
 * the Gift2 companion's invoke.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Gift2Mapper : ResponseFieldMapper<EndCallMutation.Gift2> {
  override fun map(responseReader: ResponseReader): EndCallMutation.Gift2 =
      EndCallMutation.Gift2.invoke(responseReader)
}
