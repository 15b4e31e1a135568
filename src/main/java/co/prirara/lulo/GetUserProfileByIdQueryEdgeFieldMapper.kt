/*
 * Maps a ResponseReader to GetUserProfileByIdQuery.Edge through Edge's companion invoke;
 * GetUserProfileByIdQueryPhotosEdgesWriter writes the same type back out.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Only hides the listed inspection warnings; map's runtime behavior does not depend on it.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "RedundantSemicolon", "RedundantExplicitType", "LocalVariableName")
class GetUserProfileByIdQueryEdgeFieldMapper : ResponseFieldMapper<GetUserProfileByIdQuery.Edge> {
  override fun map(responseReader: ResponseReader): GetUserProfileByIdQuery.Edge =
      GetUserProfileByIdQuery.Edge.invoke(responseReader)
}
