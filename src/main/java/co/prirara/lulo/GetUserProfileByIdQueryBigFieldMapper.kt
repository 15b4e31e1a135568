/*
 * Maps a ResponseReader to GetUserProfileByIdQuery.Big through Big's companion invoke, the same
 * factory that GetUserProfileByIdQueryNodeBigReader calls.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Only silences the named Kotlin and IDE inspections and has no effect on how map behaves at
 * runtime.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "RedundantSemicolon", "RedundantExplicitType", "LocalVariableName")
class GetUserProfileByIdQueryBigFieldMapper : ResponseFieldMapper<GetUserProfileByIdQuery.Big> {
  override fun map(responseReader: ResponseReader): GetUserProfileByIdQuery.Big =
      GetUserProfileByIdQuery.Big.invoke(responseReader)
}
