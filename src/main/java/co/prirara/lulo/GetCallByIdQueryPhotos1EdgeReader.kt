/*
 * Function object that reads one Edge2 by passing the reader to Edge2's invoke. It adds no checks
 * of its own.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.Function1

internal object GetCallByIdQueryPhotos1EdgeReader : Function1<ResponseReader, GetCallByIdQuery.Edge2> {
  override fun invoke(reader: ResponseReader): GetCallByIdQuery.Edge2 = GetCallByIdQuery.Edge2.invoke(reader)
}
