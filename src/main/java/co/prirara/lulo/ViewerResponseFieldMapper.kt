/*
 * Maps a ResponseReader to GenerateAccessTokenMutation.Viewer by passing the reader to
 * Viewer.invoke, adding no reading logic of its own.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ViewerResponseFieldMapper : ResponseFieldMapper<GenerateAccessTokenMutation.Viewer> {
  override fun map(responseReader: ResponseReader): GenerateAccessTokenMutation.Viewer {
    return GenerateAccessTokenMutation.Viewer.invoke(responseReader)
  }
}
