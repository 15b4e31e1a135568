/*
 * Singleton function object that builds a Recipient from a ResponseReader by delegating to
 * Recipient.invoke.
 */
package co.prirara.lulo

import co.prirara.lulo.GetCallByIdQuery.Recipient
import com.apollographql.apollo.api.internal.ResponseReader

internal object CallRecipientReader : Function1<ResponseReader, Recipient> {
  override fun invoke(reader: ResponseReader): Recipient = Recipient.invoke(reader)
}
