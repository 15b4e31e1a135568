/*
 * Function1 that builds UpdateProfileMutation.Preview through Preview's invoke; being internal, it
 * is visible only within this module.
 */
package co.prirara.lulo

import co.prirara.lulo.UpdateProfileMutation.Preview
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

internal object UpdateProfileMutationNodePreviewReader: Function1<ResponseReader, Preview> {
  override operator fun invoke(reader: ResponseReader): Preview = Preview.invoke(reader)
}
