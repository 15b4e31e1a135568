/*
 * Reads GetUserProfileByIdQuery.Preview through Preview's companion invoke;
 * GetUserProfileByIdQueryPreviewFieldMapper calls the same factory but types the result Any?.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Only suppresses the listed inspection warnings; invoke's result is unaffected.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "RedundantSemicolon", "RedundantExplicitType", "LocalVariableName")
internal object GetUserProfileByIdQueryNodePreviewReader : Function1<ResponseReader, GetUserProfileByIdQuery.Preview> {
  override fun invoke(p1: ResponseReader): GetUserProfileByIdQuery.Preview =
      GetUserProfileByIdQuery.Preview.invoke(p1)
}
