/*
 * Builds GetUserProfilesQuery.Data through its companion invoke; the Data? return type means
 * callers must handle null.
 */
package co.prirara.lulo

import co.prirara.lulo.GetUserProfilesQuery.Data
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class GetUserProfilesQueryDataMapper : ResponseFieldMapper<Data?> {
  override fun map(responseReader: ResponseReader): Data? {
    return Data.invoke(responseReader)
  }
}
