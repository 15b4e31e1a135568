/*
 * Builds a GetUserProfileByIdQuery.AsUserProfile from a ResponseReader for callers that take a
 * ResponseFieldMapper rather than a function.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "RedundantSemicolon", "RedundantExplicitType", "LocalVariableName")
/**
 * Holds no state, so one instance can serve any number of calls; map only forwards the reader, and
 * the companion invoke decides which fields are read.
 */
class AsUserProfileFieldMapper : ResponseFieldMapper<GetUserProfileByIdQuery.AsUserProfile> {
  override fun map(responseReader: ResponseReader): GetUserProfileByIdQuery.AsUserProfile =
      GetUserProfileByIdQuery.AsUserProfile.invoke(responseReader)
}
