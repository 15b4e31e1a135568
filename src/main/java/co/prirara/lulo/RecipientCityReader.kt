/*
 * Builds a City1 by passing the whole response reader to its constructor, without reading any
 * field itself.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object RecipientCityReader : Function1<ResponseReader, EndCallMutation.City1> {
  override fun invoke(reader: ResponseReader): EndCallMutation.City1 {
    return EndCallMutation.City1(reader)
  }
}
