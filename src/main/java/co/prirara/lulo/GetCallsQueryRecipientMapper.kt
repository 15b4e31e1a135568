/*
 * Adapts ResponseFieldMapper to GetCallsQuery.Recipient and hands each read to Recipient's invoke
 * with the given reader.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetCallsQueryRecipientMapper : ResponseFieldMapper<GetCallsQuery.Recipient> {
  override fun map(responseReader: ResponseReader): GetCallsQuery.Recipient = GetCallsQuery.Recipient.invoke(responseReader)
}
