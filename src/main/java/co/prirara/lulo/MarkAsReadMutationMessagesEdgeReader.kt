/*
 * Parses one MarkAsReadMutation.Edge2 by delegating to Edge2.invoke, as an arity-1 Lambda taking
 * the reader for a single object.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object MarkAsReadMutationMessagesEdgeReader : Lambda<MarkAsReadMutation.Edge2>(1),
    Function1<ResponseReader, MarkAsReadMutation.Edge2> {

  override fun invoke(reader: ResponseReader): MarkAsReadMutation.Edge2 =
      MarkAsReadMutation.Edge2.invoke(reader)
}
