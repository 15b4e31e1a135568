/*
 * Function object that builds an EndCallMutation.EndCall from a reader through that type's invoke
 * operator.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object EndCallMutationEndCallReader : Function1<ResponseReader, EndCallMutation.EndCall> {
  override fun invoke(reader: ResponseReader): EndCallMutation.EndCall =
      EndCallMutation.EndCall.invoke(reader)
}
