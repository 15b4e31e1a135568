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
 * Parses a single Edge1 from an object reader; GetUserProfileByIdQueryMessagesEdgesReader hands it to readObject once for
 * each element of the edges list.
 */
internal object GetUserProfileByIdQueryMessagesEdgeReader : Function1<ResponseReader, GetUserProfileByIdQuery.Edge1> {
  /**
   * The reader is scoped to one list element, so Edge1.invoke sees only that edge's fields.
   */
  override fun invoke(p1: ResponseReader): GetUserProfileByIdQuery.Edge1 =
      GetUserProfileByIdQuery.Edge1.invoke(p1)
}
