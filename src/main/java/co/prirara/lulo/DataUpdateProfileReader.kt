/*
 * Wraps UpdateProfile.invoke in a stateless singleton Function1, so code that expects a reader
 * function can parse an UpdateProfile from a ResponseReader.
 */
package co.prirara.lulo

import co.prirara.lulo.UpdateProfileMutation.UpdateProfile
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

internal object DataUpdateProfileReader: Function1<ResponseReader, UpdateProfile> {
  override operator fun invoke(reader: ResponseReader): UpdateProfile = UpdateProfile.invoke(reader)
}
