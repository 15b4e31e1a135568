/*
 * Exposes Preview.invoke as a ResponseFieldMapper, the class form of the same parsing that
 * GetUserProfilesQueryNode1PreviewReader offers as a function.
 */
package co.prirara.lulo

import co.prirara.lulo.GetUserProfilesQuery.Preview
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetUserProfilesQueryPreviewMapper : ResponseFieldMapper<Preview?> {
  override fun map(responseReader: ResponseReader): Preview? {
    return Preview.invoke(responseReader)
  }
}
