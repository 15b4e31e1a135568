/*
 * Reads one Error per list item by having the item reader open an object and parse it with
 * EndCallErrorReader.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object EndCallErrorsReader : Function1<ResponseReader.ListItemReader, EndCallMutation.Error> {
  override fun invoke(reader: ResponseReader.ListItemReader): EndCallMutation.Error = reader.readObject<EndCallMutation.Error>(EndCallErrorReader)
}
