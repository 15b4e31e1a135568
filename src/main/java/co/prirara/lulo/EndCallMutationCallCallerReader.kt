/*
 * Function object that builds an EndCallMutation.Caller from a reader through that type's invoke
 * operator.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object EndCallMutationCallCallerReader : Function1<ResponseReader,
    EndCallMutation.Caller> {
  override fun invoke(reader: ResponseReader): EndCallMutation.Caller =
      EndCallMutation.Caller.invoke(reader)
}
