package co.prirara.lulo

import co.prirara.lulo.GetMyProfileQuery.Edge
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads a single Edge from an object reader; GetMyProfileQueryPhotosEdgesItemReader calls this per list item.
 */
internal object GetMyProfileQueryPhotosEdgeReader : Function1<ResponseReader, Edge> {
    /**
     * The reader here is already scoped to one edge by the calling readObject.
     */
    override fun invoke(reader: ResponseReader): Edge {

        return Edge.invoke(reader)
      }
  }
