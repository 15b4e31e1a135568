/*
 * Reads GetUserProfileByIdQuery.Node by delegating to Node's companion invoke;
 * GetUserProfileByIdQueryNodeFieldMapper wraps the same factory as a ResponseFieldMapper.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Affects only which warnings are reported, not what invoke returns.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "RedundantSemicolon", "RedundantExplicitType", "LocalVariableName")
internal object GetUserProfileByIdQueryEdgeNodeReader : Function1<ResponseReader, GetUserProfileByIdQuery.Node> {
  override fun invoke(p1: ResponseReader): GetUserProfileByIdQuery.Node =
      GetUserProfileByIdQuery.Node.invoke(p1)
}
