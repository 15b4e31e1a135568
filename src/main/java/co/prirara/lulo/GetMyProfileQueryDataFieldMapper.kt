/*
 * Maps a ResponseReader to GetMyProfileQuery.Data, imported as Data, by calling its companion
 * invoke with the same reader.
 */
package co.prirara.lulo

import co.prirara.lulo.GetMyProfileQuery.Data
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetMyProfileQueryDataFieldMapper: ResponseFieldMapper<Data> {
  override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
}
