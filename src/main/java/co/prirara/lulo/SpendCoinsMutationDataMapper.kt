/*
 * Builds SpendCoinsMutation.Data for Apollo's ResponseFieldMapper slot by handing the response
 * reader straight to Data's invoke.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SpendCoinsMutationDataMapper : ResponseFieldMapper<SpendCoinsMutation.Data> {
  override fun map(responseReader: ResponseReader): SpendCoinsMutation.Data = SpendCoinsMutation.Data.invoke(responseReader)
}
