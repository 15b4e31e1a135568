/*
 * Parses a nullable GetUserProfilesQuery.Messages as a plain function by passing the reader to
 * Messages.invoke.
 */
package co.prirara.lulo

import co.prirara.lulo.GetUserProfilesQuery.Messages
import com.apollographql.apollo.api.internal.ResponseReader

internal object GetUserProfilesQueryViewerRelatedMessagesReader : Function1<ResponseReader, Messages?> {
  override fun invoke(reader: ResponseReader): Messages? = Messages.invoke(reader)
}
