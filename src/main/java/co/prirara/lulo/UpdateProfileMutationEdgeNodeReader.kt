/*
 * Function1 that builds UpdateProfileMutation.Node from a response reader through Node's invoke;
 * being internal, it is visible only within this module.
 */
package co.prirara.lulo

import co.prirara.lulo.UpdateProfileMutation.Node
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

internal object UpdateProfileMutationEdgeNodeReader: Function1<ResponseReader, Node> {
  override operator fun invoke(reader: ResponseReader): Node = Node.invoke(reader)
}
