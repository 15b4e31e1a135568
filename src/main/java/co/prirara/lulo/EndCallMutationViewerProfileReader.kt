/*
 * Function object that builds EndCallMutation.Profile from a reader by calling Profile with that
 * reader.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object EndCallMutationViewerProfileReader : Function1<ResponseReader, EndCallMutation.Profile> {
  override fun invoke(reader: ResponseReader): EndCallMutation.Profile {
    return EndCallMutation.Profile(reader)
  }
}
