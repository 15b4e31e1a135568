package co.prirara.lulo

import co.prirara.lulo.GetMyProfileQuery.Edge
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Turns one list element into an Edge by opening it as an object, then reading it with
 * GetMyProfileQueryPhotosEdgeReader.
 */
internal object GetMyProfileQueryPhotosEdgesItemReader : Function1<ResponseReader.ListItemReader, Edge> {
    /**
     * The lambda's reader shadows the outer one; inside, it reads only this element's fields.
     */
    override fun invoke(reader: ResponseReader.ListItemReader): Edge = reader.readObject<Edge> { reader ->
        GetMyProfileQueryPhotosEdgeReader
        .invoke(reader)
      }
  }
