/*
 * File-private function object that builds Photos by passing the reader to Photos' invoke.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

private object GetCallsQueryCallerPhotosReader : (ResponseReader) -> GetCallsQuery.Photos {
  override fun invoke(reader: ResponseReader): GetCallsQuery.Photos = GetCallsQuery.Photos.invoke(
      reader)
}
