/*
 * Builds one calls edge from a response reader by handing the reader to the edge's own factory.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object CallsEdgeReader : (ResponseReader) -> GetCallsQuery.Edge {
  override fun invoke(reader: ResponseReader): GetCallsQuery.Edge = GetCallsQuery.Edge.invoke(reader)
}
