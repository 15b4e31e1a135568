/*
 * Reads a GetUserProfileByIdQuery.Node2 from a ResponseReader through the companion invoke of
 * Node2 and exposes that conversion as a one-argument function object.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "RedundantSemicolon", "RedundantExplicitType", "LocalVariableName")
internal object DataNodeReader : Function1<ResponseReader, GetUserProfileByIdQuery.Node2> {
  override fun invoke(p1: ResponseReader): GetUserProfileByIdQuery.Node2 =
      GetUserProfileByIdQuery.Node2.invoke(p1)
}
