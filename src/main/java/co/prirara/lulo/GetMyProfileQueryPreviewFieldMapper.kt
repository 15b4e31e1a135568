/*
 * Maps a ResponseReader to GetMyProfileQuery.Preview through Preview's companion invoke, the same
 * factory that GetMyProfileQueryNodePreviewReader calls.
 */
package co.prirara.lulo

import co.prirara.lulo.GetMyProfileQuery.Preview
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetMyProfileQueryPreviewFieldMapper: ResponseFieldMapper<Preview> {
  override fun map(responseReader: ResponseReader): Preview = Preview.invoke(responseReader)
}
