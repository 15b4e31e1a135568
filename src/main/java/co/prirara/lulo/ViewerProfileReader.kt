/*
 * Adapts the Profile factory to a Function1 so an Apollo reader can build the mutation's Profile
 * object.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

import kotlin.jvm.functions.Function1

internal object ViewerProfileReader : Function1<ResponseReader, AddMinuteToCallMutation.Profile> {
  override fun invoke(reader: ResponseReader): AddMinuteToCallMutation.Profile =
      AddMinuteToCallMutation.Profile.invoke(reader)
}
