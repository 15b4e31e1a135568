/*
 * Function object that builds a recipient's ViewerRelated1 by passing the reader to
 * ViewerRelated1's invoke.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object GetCallsQueryRecipientViewerRelatedReader : Function1<ResponseReader, GetCallsQuery.ViewerRelated1> {
  override fun invoke(reader: ResponseReader): GetCallsQuery.ViewerRelated1 = GetCallsQuery.ViewerRelated1.invoke(reader)
}
