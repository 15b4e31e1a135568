/*
 * Maps the top-level Data of the mutation through ResponseFieldMapper by passing the reader to
 * AddMinuteToCallMutation.Data.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataMapper : ResponseFieldMapper<AddMinuteToCallMutation.Data?> {
  override fun map(responseReader: ResponseReader): AddMinuteToCallMutation.Data? = AddMinuteToCallMutation.Data(responseReader)
}
