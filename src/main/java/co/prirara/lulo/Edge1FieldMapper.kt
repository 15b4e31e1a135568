package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "RedundantSemicolon", "RedundantExplicitType", "LocalVariableName")
/**
 * Adapts the companion factory of GetUserProfileByIdQuery.Edge1 to ResponseFieldMapper;
 * GetUserProfileByIdQueryMessagesEdgeReader builds the same type the same way.
 */
class Edge1FieldMapper : ResponseFieldMapper<GetUserProfileByIdQuery.Edge1> {
  override fun map(responseReader: ResponseReader): GetUserProfileByIdQuery.Edge1 =
      GetUserProfileByIdQuery.Edge1.invoke(responseReader)
}
