/*
 * Builds a GetUserProfileByIdQuery.Messages from a ResponseReader for callers that expect a
 * ResponseFieldMapper instead of a function.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "RedundantSemicolon", "RedundantExplicitType", "LocalVariableName")
/**
 * Holds no state; map hands the reader straight to the companion invoke of Messages, which
 * determines how the fields are read.
 */
class MessagesFieldMapper : ResponseFieldMapper<GetUserProfileByIdQuery.Messages> {
  override fun map(responseReader: ResponseReader): GetUserProfileByIdQuery.Messages =
      GetUserProfileByIdQuery.Messages.invoke(responseReader)
}
