/*
 * Adapts the Photos factory to a Function1 so Apollo can build Photos from a response reader.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

import kotlin.jvm.functions.Function1

internal object ProfilePhotosReader : Function1<ResponseReader, AddMinuteToCallMutation.Photos> {
  override fun invoke(reader: ResponseReader): AddMinuteToCallMutation.Photos =
      AddMinuteToCallMutation.Photos.invoke(reader)
}
