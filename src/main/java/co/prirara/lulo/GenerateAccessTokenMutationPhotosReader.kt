/*
 * Function object that parses GenerateAccessTokenMutation.Photos by handing the reader to the
 * Photos companion invoke.
 */
package co.prirara.lulo

import co.prirara.lulo.GenerateAccessTokenMutation.Photos
import com.apollographql.apollo.api.internal.ResponseReader

internal object GenerateAccessTokenMutationPhotosReader : (ResponseReader) -> Photos {
  override fun invoke(reader: ResponseReader) = Photos.invoke(reader)
}
