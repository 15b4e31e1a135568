/*
 * Writes a nullable list of Strings item by item into a ListItemWriter; the body matches
 * AsUserProfileStringListWriter1, so the two must be kept in step by hand.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "RedundantSemicolon", "RedundantExplicitType", "LocalVariableName")
internal object AsUserProfileStringListWriter2 : Function2<List<kotlin.String>?, ResponseWriter.ListItemWriter,
    Unit> {
  /**
   * A null list writes nothing because of the safe call; each element is passed to writeString in
   * iteration order.
   */
  override fun invoke(p1: List<kotlin.String>?, p2: ResponseWriter.ListItemWriter):
      Unit { p1?.forEach { it -> p2.writeString(it) } }
}
