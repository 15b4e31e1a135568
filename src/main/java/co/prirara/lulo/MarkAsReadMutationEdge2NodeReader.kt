/*
 * Parses a non-null MarkAsReadMutation.Node2 with Node2.invoke, as a Lambda of arity 1 that also
 * implements Function1 over ResponseReader.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object MarkAsReadMutationEdge2NodeReader : Lambda<MarkAsReadMutation.Node2>(1),
    Function1<ResponseReader, MarkAsReadMutation.Node2> {

  override fun invoke(reader: ResponseReader): MarkAsReadMutation.Node2 =
      MarkAsReadMutation.Node2.invoke(reader)
}
