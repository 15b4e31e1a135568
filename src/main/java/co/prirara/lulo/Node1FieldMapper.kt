package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "RedundantSemicolon", "RedundantExplicitType", "LocalVariableName")
/**
 * Adapts the companion factory of GetUserProfileByIdQuery.Node1 to ResponseFieldMapper;
 * GetUserProfileByIdQueryEdge1NodeReader builds the same type through the same factory.
 */
class Node1FieldMapper : ResponseFieldMapper<GetUserProfileByIdQuery.Node1> {
  override fun map(responseReader: ResponseReader): GetUserProfileByIdQuery.Node1 =
      GetUserProfileByIdQuery.Node1.invoke(responseReader)
}
