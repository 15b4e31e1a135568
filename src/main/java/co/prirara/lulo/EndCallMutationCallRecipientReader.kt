/*
 * Function object that builds an EndCallMutation.Recipient from a reader by delegating to that
 * type's invoke operator.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object EndCallMutationCallRecipientReader : Function1<ResponseReader,
    EndCallMutation.Recipient> {
  override fun invoke(reader: ResponseReader): EndCallMutation.Recipient =
      EndCallMutation.Recipient.invoke(reader)
}
