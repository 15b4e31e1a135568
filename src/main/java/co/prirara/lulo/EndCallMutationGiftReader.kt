/*
 * Function object that builds an EndCallMutation.Gift from a reader via its invoke operator.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object EndCallMutationGiftReader : Function1<ResponseReader, EndCallMutation.Gift> {
  override fun invoke(reader: ResponseReader): EndCallMutation.Gift =
      EndCallMutation.Gift.invoke(reader)
}
