/*
 * Function object that builds a recipient's Photos1 by handing the reader to Photos1's invoke.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.Function1

internal object GetCallByIdQueryRecipientPhotosReader : Function1<ResponseReader, GetCallByIdQuery.Photos1> {
  override fun invoke(reader: ResponseReader): GetCallByIdQuery.Photos1 = GetCallByIdQuery.Photos1.invoke(reader)
}
