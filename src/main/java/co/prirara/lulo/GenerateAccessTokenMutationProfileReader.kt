/*
 * Function object that parses GenerateAccessTokenMutation.Profile by handing the reader to its
 * companion invoke, naming the type in full rather than importing it.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object GenerateAccessTokenMutationProfileReader : Function1<ResponseReader, GenerateAccessTokenMutation.Profile> {
  override fun invoke(responseReader: ResponseReader): GenerateAccessTokenMutation.Profile {
    return GenerateAccessTokenMutation.Profile.invoke(responseReader)
  }
}
