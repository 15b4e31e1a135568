package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * These suppressions only silence lint and IDE inspections; they do not change behavior.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "RedundantSemicolon", "RedundantExplicitType", "LocalVariableName")
/**
 * Parses the Big object nested in a Node by delegating to the Big companion factory, the same
 * factory that GetUserProfileByIdQueryBigFieldMapper calls.
 */
internal object GetUserProfileByIdQueryNodeBigReader : Function1<ResponseReader, GetUserProfileByIdQuery.Big> {
  /**
   * The reader is already scoped to the big object nested in one Node.
   */
  override fun invoke(p1: ResponseReader): GetUserProfileByIdQuery.Big =
      GetUserProfileByIdQuery.Big.invoke(p1)
}
