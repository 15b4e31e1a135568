package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Bridges list reading to object reading, so every edges array element is read as an object.
 */
internal object GetChatsQueryPhotosEdgesListReader : Function1<ResponseReader.ListItemReader, GetChatsQuery.Edge1> {
  // Each list item is an object parsed by GetChatsQueryPhotosEdgeReader.
  override fun invoke(reader: ResponseReader.ListItemReader): GetChatsQuery.Edge1 = reader.readObject(GetChatsQueryPhotosEdgeReader)
}
