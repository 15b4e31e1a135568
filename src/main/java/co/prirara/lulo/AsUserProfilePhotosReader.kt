/*
 * Reads a GetUserProfileByIdQuery.Photos from a ResponseReader by forwarding it to the companion
 * invoke of Photos, so the conversion can be passed where a one-argument function is expected.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "RedundantSemicolon", "RedundantExplicitType", "LocalVariableName")
internal object AsUserProfilePhotosReader : Function1<ResponseReader, GetUserProfileByIdQuery.Photos> {
  override fun invoke(p1: ResponseReader): GetUserProfileByIdQuery.Photos =
      GetUserProfileByIdQuery.Photos.invoke(p1)
}
