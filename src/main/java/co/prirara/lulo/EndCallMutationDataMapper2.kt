/*
 * ResponseFieldMapper that builds EndCallMutation.Data by calling EndCallMutation.Data with each
 * reader and returning what that call builds.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class EndCallMutationDataMapper2 : ResponseFieldMapper<EndCallMutation.Data> {
  override fun map(responseReader: ResponseReader): EndCallMutation.Data {
    return EndCallMutation.Data(responseReader)
  }
}
