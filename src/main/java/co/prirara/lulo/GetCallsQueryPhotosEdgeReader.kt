/*
 * Reads one Edge1 object by passing the reader straight to Edge1's invoke.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object GetCallsQueryPhotosEdgeReader : Function1<ResponseReader, GetCallsQuery.Edge1> {
  override fun invoke(reader: ResponseReader): GetCallsQuery.Edge1 = GetCallsQuery.Edge1.invoke(reader)
}
