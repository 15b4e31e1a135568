/*
 * Maps a ResponseReader to GetUserProfileByIdQuery.Data through Data's companion invoke;
 * GetUserProfileByIdQueryDataFieldMapper2 calls the same factory but returns Any?.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Affects only which compiler and IDE warnings are shown, not runtime behavior.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "RedundantSemicolon", "RedundantExplicitType", "LocalVariableName")
class GetUserProfileByIdQueryDataFieldMapper : ResponseFieldMapper<GetUserProfileByIdQuery.Data> {
  override fun map(responseReader: ResponseReader): GetUserProfileByIdQuery.Data =
      GetUserProfileByIdQuery.Data.invoke(responseReader)
}
