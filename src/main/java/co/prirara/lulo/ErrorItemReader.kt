/*
 * Reads one response list item as a SpendCoinsMutation.Error, with ErrorObjectReader reading the
 * item's object fields.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

object ErrorItemReader : Function1<ResponseReader.ListItemReader, SpendCoinsMutation.Error> {
  override operator fun invoke(reader: ResponseReader.ListItemReader): SpendCoinsMutation.Error =
      reader.readObject(ErrorObjectReader)
}
