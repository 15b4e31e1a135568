/*
 * Function object that builds a Photos value from a ResponseReader by delegating to Photos.invoke.
 */
package co.prirara.lulo

import co.prirara.lulo.GetCallByIdQuery.Photos
import com.apollographql.apollo.api.internal.ResponseReader

internal object CallerPhotosReader : Function1<ResponseReader, Photos> {
  override fun invoke(reader: ResponseReader): Photos = Photos.invoke(reader)
}
