/*
 * Lets Apollo map a Gift object through ResponseFieldMapper by handing the reader directly to
 * AddMinuteToCallMutation.Gift.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GiftMapper : ResponseFieldMapper<AddMinuteToCallMutation.Gift?> {
  override fun map(responseReader: ResponseReader): AddMinuteToCallMutation.Gift? = AddMinuteToCallMutation.Gift(responseReader)
}
