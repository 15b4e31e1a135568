/*
 * Reads a single list element as a String and serves as the per-item callback when a string list
 * field is read.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "RedundantSemicolon", "RedundantExplicitType", "LocalVariableName")
internal object AsUserProfileIncomingCallsVideoReader : Function1<ResponseReader.ListItemReader, kotlin.String> {
  /**
   * The result of readString is returned unchanged, and the declared type is a non-null String.
   */
  override fun invoke(p1: ResponseReader.ListItemReader): kotlin.String = p1.readString()
}
