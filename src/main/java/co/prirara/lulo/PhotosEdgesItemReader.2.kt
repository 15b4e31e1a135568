package co.prirara.lulo

import co.prirara.lulo.GetMyProfileQuery.Edge
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Turns one list element into an Edge by opening it as an object, then reading it with
 * PhotosEdgeReader.
 */
internal object PhotosEdgesItemReader : Function1<ResponseReader.ListItemReader, Edge> {
    override fun invoke(reader: ResponseReader.ListItemReader): Edge = reader.readObject<Edge> { reader ->
        PhotosEdgeReader
        .invoke(reader)
      }
  }
