package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Per-item step for edge lists: opens each element as an object, then delegates to
 * GetCallsQueryPhotosEdgeReader.
 */
internal object PhotosEdgeListItemReader : Function1<ResponseReader.ListItemReader, GetCallsQuery.Edge1> {
  override fun invoke(reader: ResponseReader.ListItemReader): GetCallsQuery.Edge1 = reader.readObject(GetCallsQueryPhotosEdgeReader)
}
