/*
 * Builds an Edge from a ResponseReader by delegating to Edge.invoke; PhotosEdgeListReader hands
 * this object to readObject for each list item.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object PhotosEdgeObjectReader : ((ResponseReader) -> GetUserProfileByIdQuery.Edge) {
  override
   operator fun invoke(reader: ResponseReader): GetUserProfileByIdQuery.Edge = GetUserProfileByIdQuery.Edge.invoke(reader) 
}
