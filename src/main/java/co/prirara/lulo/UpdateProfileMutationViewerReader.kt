/*
 * Function1 that builds UpdateProfileMutation.Viewer by calling Viewer with the given response
 * reader.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

object UpdateProfileMutationViewerReader : Function1<ResponseReader, UpdateProfileMutation.Viewer> {
  override fun invoke(reader: ResponseReader): UpdateProfileMutation.Viewer =
      UpdateProfileMutation.Viewer(reader)
}
