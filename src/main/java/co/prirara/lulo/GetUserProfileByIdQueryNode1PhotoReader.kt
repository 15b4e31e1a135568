/*
 * Reads GetUserProfileByIdQuery.Photo by delegating to Photo's companion invoke and implements the
 * function type through an operator invoke.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object GetUserProfileByIdQueryNode1PhotoReader : ((ResponseReader) -> GetUserProfileByIdQuery.Photo) {
  override
   operator fun invoke(reader: ResponseReader): GetUserProfileByIdQuery.Photo = GetUserProfileByIdQuery.Photo.invoke(reader) 
}
