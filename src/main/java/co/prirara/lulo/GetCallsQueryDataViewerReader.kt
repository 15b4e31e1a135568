/*
 * File-private function object that builds a Viewer by passing the reader to Viewer's invoke.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

private object GetCallsQueryDataViewerReader : (ResponseReader) -> GetCallsQuery.Viewer {
  override fun invoke(reader: ResponseReader): GetCallsQuery.Viewer = GetCallsQuery.Viewer.invoke(reader)
}
