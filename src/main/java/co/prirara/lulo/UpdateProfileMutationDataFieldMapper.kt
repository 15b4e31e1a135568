/*
 * Builds UpdateProfileMutation.Data by calling Data with the reader; because it is an object
 * holding no state, one instance serves every parse.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

object UpdateProfileMutationDataFieldMapper : ResponseFieldMapper<UpdateProfileMutation.Data> {
  override fun map(responseReader: ResponseReader): UpdateProfileMutation.Data =
      UpdateProfileMutation.Data(responseReader)
}
