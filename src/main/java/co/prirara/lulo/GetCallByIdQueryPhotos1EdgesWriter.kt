package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseWriter
import kotlin.Function2

/**
 * Same rule as GetCallByIdQueryPhotosEdgesWriter, but for Edge2: null items stay in place, a null list writes
 * nothing.
 */
internal object GetCallByIdQueryPhotos1EdgesWriter : Function2<List<GetCallByIdQuery.Edge2?>?, ResponseWriter.ListItemWriter, Unit> {
  /**
   * An empty list writes zero items; a list of three with a null middle writes three entries.
   */
  override fun invoke(p1: List<GetCallByIdQuery.Edge2?>?, p2: ResponseWriter.ListItemWriter) {
    p1?.forEach {
      p2.writeObject(it?.marshaller())
    }
  }
}
