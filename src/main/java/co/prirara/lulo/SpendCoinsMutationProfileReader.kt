/*
 * Lets SpendCoinsMutation.Profile parsing be passed wherever a Function1 over a response reader is
 * expected.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

object SpendCoinsMutationProfileReader : Function1<ResponseReader, SpendCoinsMutation.Profile> {
  override operator fun invoke(reader: ResponseReader): SpendCoinsMutation.Profile = SpendCoinsMutation.Profile.invoke(reader)
}
