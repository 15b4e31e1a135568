/*
 * Maps a ResponseReader to GetMyProfileQuery.Viewer through the same companion invoke that
 * GetMyProfileQueryDataViewerReader uses.
 */
package co.prirara.lulo

import co.prirara.lulo.GetMyProfileQuery.Viewer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetMyProfileQueryViewerFieldMapper: ResponseFieldMapper<Viewer> {
  override fun map(responseReader: ResponseReader): Viewer = Viewer.invoke(responseReader)
}
