package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Serializes Edge3 lists; a null list writes nothing, mirroring GetCallsQueryPhotosEdgesWriter.
 */
internal object GetCallsQueryPhotos1EdgesWriter : Function2<List<GetCallsQuery.Edge3?>?, ResponseWriter.ListItemWriter, Unit> {
  /**
   * Edges are written in list order, each through its own marshaller.
   */
  override fun invoke(list: List<GetCallsQuery.Edge3?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // Null edges become null entries rather than being dropped, so indices match the input.
    list?.forEach { listItemWriter.writeObject(it?.marshaller()) }
  }
}
