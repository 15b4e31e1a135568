package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Parses one Edge1 object; used by GetChatsQueryPhotosEdgesListReader for each list element.
 */
internal object GetChatsQueryPhotosEdgeReader : Function1<ResponseReader, GetChatsQuery.Edge1> {
  /**
   * The reader passed in is already scoped to one edge object by readObject.
   */
  override fun invoke(reader: ResponseReader): GetChatsQuery.Edge1 = GetChatsQuery.Edge1.invoke(reader)
}
