/*
 * Parses a non-null MarkAsReadMutation.Node1 through Node1.invoke; extending Lambda with arity 1
 * matches its single reader parameter.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object MarkAsReadMutationEdge1NodeReader : Lambda<MarkAsReadMutation.Node1>(1),
    Function1<ResponseReader, MarkAsReadMutation.Node1> {

  override fun invoke(reader: ResponseReader): MarkAsReadMutation.Node1 =
      MarkAsReadMutation.Node1.invoke(reader)
}
