/*
 * Adapts ResponseFieldMapper to GetCallsQuery.ViewerRelated1 and hands each read to
 * ViewerRelated1's invoke with the given reader, unchanged.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetCallsQueryViewerRelated1Mapper : ResponseFieldMapper<GetCallsQuery.ViewerRelated1> {
  override fun map(responseReader: ResponseReader): GetCallsQuery.ViewerRelated1 =
      GetCallsQuery.ViewerRelated1.invoke(responseReader)
}
