/*
 * Function object that builds one Gift1 by passing the reader to Gift1's invoke.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object GetCallsQueryRecipientGiftReader : Function1<ResponseReader, GetCallsQuery.Gift1> {
  override fun invoke(reader: ResponseReader): GetCallsQuery.Gift1 = GetCallsQuery.Gift1.invoke(reader)
}
