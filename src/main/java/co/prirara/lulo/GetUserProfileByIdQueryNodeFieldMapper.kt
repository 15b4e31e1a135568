/*
 * Maps a ResponseReader to GetUserProfileByIdQuery.Node through Node's companion invoke, the same
 * factory GetUserProfileByIdQueryEdgeNodeReader uses for the same reader.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Only controls which inspection warnings are reported and does not change map or its result.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "RedundantSemicolon", "RedundantExplicitType", "LocalVariableName")
class GetUserProfileByIdQueryNodeFieldMapper : ResponseFieldMapper<GetUserProfileByIdQuery.Node> {
  override fun map(responseReader: ResponseReader): GetUserProfileByIdQuery.Node =
      GetUserProfileByIdQuery.Node.invoke(responseReader)
}
