/*
 * Serialises a nullable list of nullable Edge1 values, writing each one through its own marshaller
 * into a ResponseWriter.ListItemWriter.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "RedundantSemicolon", "RedundantExplicitType", "LocalVariableName")
internal object MessagesEdgeListWriter : Function2<List<GetUserProfileByIdQuery.Edge1?>?, ResponseWriter.ListItemWriter, Unit> {
  /**
   * A null list writes nothing, but a null element still reaches writeObject with a null
   * marshaller, so its slot is kept: [e, null] gives two writeObject calls.
   */
  override fun invoke(p1: List<GetUserProfileByIdQuery.Edge1?>?, p2: ResponseWriter.ListItemWriter): Unit { p1?.forEach { it ->
        p2.writeObject(it?.marshaller())
  } }
}
