/*
 * Function1 that builds UpdateProfileMutation.Big through Big's invoke; being internal, it is
 * visible only within this module.
 */
package co.prirara.lulo

import co.prirara.lulo.UpdateProfileMutation.Big
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

internal object UpdateProfileMutationNodeBigReader: Function1<ResponseReader, Big> {
  override operator fun invoke(reader: ResponseReader): Big = Big.invoke(reader)
}
