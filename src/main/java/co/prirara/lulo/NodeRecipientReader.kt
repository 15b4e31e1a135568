/*
 * Parses a GetCallsQuery.Recipient by handing the response reader to Recipient's invoke.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

private object NodeRecipientReader : Function1<ResponseReader, GetCallsQuery.Recipient> {
  override fun invoke(reader: ResponseReader): GetCallsQuery.Recipient = GetCallsQuery.Recipient.invoke(reader)

}
