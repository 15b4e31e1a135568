package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one Edge3 object; the Edge3 counterpart of GetCallsQueryPhotosEdgeReader.
 */
internal object GetCallsQueryPhotos1EdgeReader : Function1<ResponseReader, GetCallsQuery.Edge3> {
  /**
   * Stateless singleton; the reader must already point at one Edge3 object.
   */
  override fun invoke(reader: ResponseReader): GetCallsQuery.Edge3 = GetCallsQuery.Edge3.invoke(reader)
}
