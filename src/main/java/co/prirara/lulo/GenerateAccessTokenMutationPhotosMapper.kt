/*
 * ResponseFieldMapper for GenerateAccessTokenMutation.Photos, imported as Photos, whose map passes
 * each reader to Photos' companion invoke.
 */
package co.prirara.lulo

import co.prirara.lulo.GenerateAccessTokenMutation.Photos
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GenerateAccessTokenMutationPhotosMapper : ResponseFieldMapper<Photos> {
  override fun map(reader: ResponseReader) = Photos.invoke(reader)
}
