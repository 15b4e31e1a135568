/*
 * Lets Apollo map a Preview object through the ResponseFieldMapper interface by handing the reader
 * directly to AddMinuteToCallMutation.Preview.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PreviewMapper : ResponseFieldMapper<AddMinuteToCallMutation.Preview?> {
  override fun map(responseReader: ResponseReader): AddMinuteToCallMutation.Preview? = AddMinuteToCallMutation.Preview(responseReader)
}
