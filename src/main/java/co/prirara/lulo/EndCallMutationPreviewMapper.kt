/*
 * ResponseFieldMapper for EndCallMutation.Preview; map hands each reader to the Preview companion
 * invoke and returns its result.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class EndCallMutationPreviewMapper : ResponseFieldMapper<EndCallMutation.Preview> {
  override fun map(responseReader: ResponseReader) = EndCallMutation.Preview.invoke(responseReader)
}
