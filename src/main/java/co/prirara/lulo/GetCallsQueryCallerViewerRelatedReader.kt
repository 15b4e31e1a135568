/*
 * File-private function object that builds ViewerRelated by passing the reader to ViewerRelated's
 * invoke.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

private object GetCallsQueryCallerViewerRelatedReader : (ResponseReader) -> GetCallsQuery.ViewerRelated {
  override fun invoke(reader: ResponseReader): GetCallsQuery.ViewerRelated =
      GetCallsQuery.ViewerRelated.invoke(reader)
}
