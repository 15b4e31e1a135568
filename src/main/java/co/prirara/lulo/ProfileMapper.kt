/*
 * Lets Apollo map a Profile object through the ResponseFieldMapper interface by handing the reader
 * directly to AddMinuteToCallMutation.Profile.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProfileMapper : ResponseFieldMapper<AddMinuteToCallMutation.Profile?> {
  override fun map(responseReader: ResponseReader): AddMinuteToCallMutation.Profile? = AddMinuteToCallMutation.Profile(responseReader)
}
