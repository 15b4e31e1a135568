/*
 * One-argument function that builds a Photos value from the reader of a nested object by
 * delegating to Photos.invoke.
 */
package co.prirara.lulo

import co.prirara.lulo.GetChatsQuery.Photos
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object GetChatsQueryNodePhotosLambda : Lambda<Photos>(1),
    Function1<ResponseReader, Photos> {
  public override fun invoke(reader: ResponseReader): Photos = Photos.invoke(reader)
}
