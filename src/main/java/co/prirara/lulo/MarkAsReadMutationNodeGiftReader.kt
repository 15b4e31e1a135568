/*
 * Parses a non-null MarkAsReadMutation.Gift through Gift.invoke, as an arity-1 Lambda usable
 * wherever a reader function is expected.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object MarkAsReadMutationNodeGiftReader : Lambda<MarkAsReadMutation.Gift>(1),
    Function1<ResponseReader, MarkAsReadMutation.Gift> {

  override fun invoke(reader: ResponseReader): MarkAsReadMutation.Gift =
      MarkAsReadMutation.Gift.invoke(reader)
}
