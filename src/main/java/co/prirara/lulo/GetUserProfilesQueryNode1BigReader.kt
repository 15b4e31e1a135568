/*
 * Reads GetUserProfilesQuery.Big through its companion invoke and declares a nullable Big? result
 * type.
 */
package co.prirara.lulo

import co.prirara.lulo.GetUserProfilesQuery.Big
import com.apollographql.apollo.api.internal.ResponseReader

internal object GetUserProfilesQueryNode1BigReader : Function1<ResponseReader, Big?> {
  override fun invoke(reader: ResponseReader): Big? = Big.invoke(reader)
}
