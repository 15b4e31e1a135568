/*
 * Adapts Recipient's invoke factory to ResponseFieldMapper, passing the ResponseReader directly to
 * GetCallByIdQuery.Recipient.invoke and returning the built Recipient.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RecipientFieldMapper : ResponseFieldMapper<GetCallByIdQuery.Recipient> {
  override fun map(responseReader: ResponseReader): GetCallByIdQuery.Recipient {
    return GetCallByIdQuery.Recipient.invoke(responseReader)
  }
}
