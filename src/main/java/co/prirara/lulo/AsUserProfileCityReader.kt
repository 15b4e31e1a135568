/*
 * Reads a GetUserProfileByIdQuery.City from a ResponseReader by forwarding it to the companion
 * invoke of City, so the conversion can be passed anywhere a plain one-argument function is
 * expected.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "RedundantSemicolon", "RedundantExplicitType", "LocalVariableName")
internal object AsUserProfileCityReader : Function1<ResponseReader, GetUserProfileByIdQuery.City> {
  override fun invoke(p1: ResponseReader): GetUserProfileByIdQuery.City =
      GetUserProfileByIdQuery.City.invoke(p1)
}
