package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * These suppressions only silence lint and IDE inspections; they do not change behavior.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "RedundantSemicolon", "RedundantExplicitType", "LocalVariableName")
/**
 * Adapts the companion factory of GetUserProfileByIdQuery.City to ResponseFieldMapper;
 * GetUserProfileByIdQueryCityFieldMapper and AsUserProfileCityReader build the same type through the same factory.
 */
class GetUserProfileByIdQueryCityFieldMapper : ResponseFieldMapper<GetUserProfileByIdQuery.City> {
  /**
   * Any change to City parsing belongs in City.invoke, since this mapper only forwards the reader
   * to it.
   */
  override fun map(responseReader: ResponseReader): GetUserProfileByIdQuery.City =
      GetUserProfileByIdQuery.City.invoke(responseReader)
}
