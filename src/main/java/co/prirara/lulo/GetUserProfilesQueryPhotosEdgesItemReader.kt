package co.prirara.lulo

import co.prirara.lulo.GetUserProfilesQuery.Edge1
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one list element as an object, parsed by GetUserProfilesQueryPhotosEdgeReader.
 */
internal object GetUserProfilesQueryPhotosEdgesItemReader : Function1<ResponseReader.ListItemReader, Edge1?> {
  /**
   * A list element may be null, hence Edge1?; other items are parsed by the edge reader.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): Edge1? = reader.readObject(GetUserProfilesQueryPhotosEdgeReader)
}
