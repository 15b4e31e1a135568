/*
 * Maps a response into a Recipient by handing the reader to its constructor; this mapper is
 * public, while the reader objects here are internal.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RecipientMapper : ResponseFieldMapper<EndCallMutation.Recipient> {
  override fun map(responseReader: ResponseReader): EndCallMutation.Recipient {
    return EndCallMutation.Recipient(responseReader)
  }
}
