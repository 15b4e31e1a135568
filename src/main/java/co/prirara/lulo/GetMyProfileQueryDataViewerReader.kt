/*
 * Reads a GetMyProfileQuery.Viewer through Viewer's companion invoke; the object holds no state,
 * so one instance can serve every call.
 */
package co.prirara.lulo

import co.prirara.lulo.GetMyProfileQuery.Viewer
import com.apollographql.apollo.api.internal.ResponseReader

internal object GetMyProfileQueryDataViewerReader : Function1<ResponseReader, Viewer> {
    override fun invoke(reader: ResponseReader): Viewer {

        return Viewer.invoke(reader)
      }
  }
