/*
 * Parses a GetUserProfilesQuery.Preview from a response reader by handing the reader straight to
 * Preview.invoke.
 */
package co.prirara.lulo

import co.prirara.lulo.GetUserProfilesQuery.Preview
import com.apollographql.apollo.api.internal.ResponseReader

internal object GetUserProfilesQueryNode1PreviewReader : Function1<ResponseReader, Preview?> {
  override fun invoke(reader: ResponseReader): Preview? = Preview.invoke(reader)
}
