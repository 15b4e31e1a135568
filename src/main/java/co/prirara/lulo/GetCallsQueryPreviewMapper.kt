/*
 * Adapts ResponseFieldMapper to GetCallsQuery.Preview and hands each read to Preview's invoke with
 * the given reader.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetCallsQueryPreviewMapper : ResponseFieldMapper<GetCallsQuery.Preview> {
  override fun map(responseReader: ResponseReader): GetCallsQuery.Preview = GetCallsQuery.Preview.invoke(responseReader)
}
