/*
 * Reads an EndCallMutation.Preview from a response reader by delegating to Preview.invoke, usable
 * as a plain reader function.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object NodePreviewReader : Function1<ResponseReader, EndCallMutation.Preview> {
  override fun invoke(reader: ResponseReader): EndCallMutation.Preview = EndCallMutation.Preview.invoke(reader)
}
