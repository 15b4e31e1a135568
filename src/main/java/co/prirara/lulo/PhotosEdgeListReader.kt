/*
 * Reads one element of an Edge list: the item reader is asked for a nested object, whose fields
 * PhotosEdgeObjectReader then parses into an Edge.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object PhotosEdgeListReader : ((ResponseReader.ListItemReader) -> GetUserProfileByIdQuery.Edge) {
  override
   operator fun invoke(reader: ResponseReader.ListItemReader): GetUserProfileByIdQuery.Edge = reader.readObject<GetUserProfileByIdQuery.Edge>(
      PhotosEdgeObjectReader)
}
