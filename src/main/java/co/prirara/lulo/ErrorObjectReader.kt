/*
 * Wraps SpendCoinsMutation.Error.invoke as a function object that list item readers can pass to
 * readObject.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

object ErrorObjectReader : Function1<ResponseReader, SpendCoinsMutation.Error> {
  override operator fun invoke(reader: ResponseReader): SpendCoinsMutation.Error = SpendCoinsMutation.Error.invoke(reader)
}
