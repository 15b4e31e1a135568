/*
 * Reads a GetUserProfileByIdQuery.ViewerRelated from a ResponseReader by forwarding it to the
 * companion invoke of ViewerRelated, so the conversion fits wherever a one-argument reader
 * function is required.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "RedundantSemicolon", "RedundantExplicitType", "LocalVariableName")
internal object AsUserProfileViewerRelatedReader : Function1<ResponseReader, GetUserProfileByIdQuery.ViewerRelated> {
  override fun invoke(p1: ResponseReader): GetUserProfileByIdQuery.ViewerRelated =
      GetUserProfileByIdQuery.ViewerRelated.invoke(p1)
}
