/*
 * Lets Apollo map a Big object through ResponseFieldMapper by handing the reader directly to
 * AddMinuteToCallMutation.Big.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BigMapper : ResponseFieldMapper<AddMinuteToCallMutation.Big?> {
  override fun map(responseReader: ResponseReader): AddMinuteToCallMutation.Big? = AddMinuteToCallMutation.Big(responseReader)
}
