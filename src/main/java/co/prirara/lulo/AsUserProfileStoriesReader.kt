/*
 * Reads a single list element as a String for a string list field; the body matches
 * AsUserProfileIncomingCallsVideoReader, and a change to one does not reach the other.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "RedundantSemicolon", "RedundantExplicitType", "LocalVariableName")
internal object AsUserProfileStoriesReader : Function1<ResponseReader.ListItemReader, kotlin.String> {
  override fun invoke(p1: ResponseReader.ListItemReader): kotlin.String = p1.readString()
}
