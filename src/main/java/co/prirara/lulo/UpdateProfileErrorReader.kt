/*
 * Exposes Error.invoke as a stateless singleton Function1 that parses an
 * UpdateProfileMutation.Error from a ResponseReader.
 */
package co.prirara.lulo

import co.prirara.lulo.UpdateProfileMutation.Error
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

internal object UpdateProfileErrorReader: Function1<ResponseReader, Error> {
  override operator fun invoke(reader: ResponseReader): Error = Error.invoke(reader)
}
