/*
 * Writes a nullable list of Strings item by item into a ResponseWriter.ListItemWriter and serves
 * as the per-item callback when a string list field is serialised.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "RedundantSemicolon", "RedundantExplicitType", "LocalVariableName")
internal object AsUserProfileStringListWriter1 : Function2<List<kotlin.String>?, ResponseWriter.ListItemWriter,
    Unit> {
  /**
   * A null list and an empty list both write no items; otherwise each string is written in list
   * order, so ["a", "b"] gives two writeString calls.
   */
  override fun invoke(p1: List<kotlin.String>?, p2: ResponseWriter.ListItemWriter):
      Unit { p1?.forEach { it -> p2.writeString(it) } }
}
