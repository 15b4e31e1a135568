/*
 * Reads a GetUserProfileByIdQuery.Node1 by passing the reader, unchanged, to Node1's companion
 * invoke.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Only hides the listed inspection warnings; the compiled call is unaffected.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "RedundantSemicolon", "RedundantExplicitType", "LocalVariableName")
internal object GetUserProfileByIdQueryEdge1NodeReader : Function1<ResponseReader, GetUserProfileByIdQuery.Node1> {
  /**
   * Node1, not Node, is read here; GetUserProfileByIdQueryEdgeNodeReader covers Node.
   */
  override fun invoke(p1: ResponseReader): GetUserProfileByIdQuery.Node1 =
      GetUserProfileByIdQuery.Node1.invoke(p1)
}
