package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.Function1

/**
 * Returns null for a null list item instead of calling GetCallByIdQueryPhotos1EdgeReader.
 */
internal object Photos1EdgesReader : Function1<ResponseReader.ListItemReader, GetCallByIdQuery.Edge2?> {
  override fun invoke(reader: ResponseReader.ListItemReader): GetCallByIdQuery.Edge2? =
      reader.readObject(GetCallByIdQueryPhotos1EdgeReader)
}
