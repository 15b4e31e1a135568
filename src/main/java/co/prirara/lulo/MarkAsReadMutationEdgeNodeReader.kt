/*
 * Parses a non-null MarkAsReadMutation.Node via Node.invoke, packaged as an arity-1 Lambda so it
 * can be passed as a function.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object MarkAsReadMutationEdgeNodeReader : Lambda<MarkAsReadMutation.Node>(1),
    Function1<ResponseReader, MarkAsReadMutation.Node> {

  override fun invoke(reader: ResponseReader): MarkAsReadMutation.Node =
      MarkAsReadMutation.Node.invoke(reader)
}
