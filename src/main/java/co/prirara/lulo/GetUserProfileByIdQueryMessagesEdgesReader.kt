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
 * Reads one element of the messages edges list as an object, using GetUserProfileByIdQueryMessagesEdgeReader to build the
 * Edge1 from that element's fields.
 */
internal object GetUserProfileByIdQueryMessagesEdgesReader : Function1<ResponseReader.ListItemReader, GetUserProfileByIdQuery.Edge1> {
  /**
   * readObject scopes the reader to this element before GetUserProfileByIdQueryMessagesEdgeReader
   * parses it, so edges never share fields.
   */
  override fun invoke(p1: ResponseReader.ListItemReader): GetUserProfileByIdQuery.Edge1 =
      p1.readObject<GetUserProfileByIdQuery.Edge1>(GetUserProfileByIdQueryMessagesEdgeReader)
}
