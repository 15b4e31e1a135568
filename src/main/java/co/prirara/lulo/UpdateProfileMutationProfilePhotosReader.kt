/*
 * Function1 that builds UpdateProfileMutation.Photos through Photos' invoke; being internal, it is
 * visible only within this module.
 */
package co.prirara.lulo

import co.prirara.lulo.UpdateProfileMutation.Photos
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

internal object UpdateProfileMutationProfilePhotosReader: Function1<ResponseReader, Photos> {
  override operator fun invoke(reader: ResponseReader): Photos = Photos.invoke(reader)
}
