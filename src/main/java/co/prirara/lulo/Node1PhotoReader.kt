/*
 * Reads an EndCallMutation.Photo from a response reader by delegating to Photo.invoke, usable as a
 * plain reader function.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object Node1PhotoReader : Function1<ResponseReader, EndCallMutation.Photo> {
  override fun invoke(reader: ResponseReader): EndCallMutation.Photo = EndCallMutation.Photo.invoke(reader)
}
