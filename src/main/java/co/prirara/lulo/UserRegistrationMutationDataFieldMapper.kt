/*
 * Unlike UserRegistrationMutationDataMapper, this mapper is typed to
 * UserRegistrationMutation.Data, so callers receive Data without any cast.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class UserRegistrationMutationDataFieldMapper : ResponseFieldMapper<UserRegistrationMutation.Data> {
  override fun map(responseReader: ResponseReader): UserRegistrationMutation.Data =
      UserRegistrationMutation.Data(responseReader)
}
