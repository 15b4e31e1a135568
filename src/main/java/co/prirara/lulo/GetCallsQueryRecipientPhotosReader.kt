/*
 * Function object that builds a recipient's Photos1, the same type GetCallsQueryPhotos1Mapper
 * returns.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object GetCallsQueryRecipientPhotosReader : Function1<ResponseReader, GetCallsQuery.Photos1> {
  override fun invoke(reader: ResponseReader): GetCallsQuery.Photos1 = GetCallsQuery.Photos1.invoke(reader)
}
