package co.prirara.lulo

import co.prirara.lulo.GetMyProfileQuery.Data
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Root mapper for the query result; it builds the same Data that GetMyProfileQueryDataFieldMapper does.
 */
class RootFieldMapper: ResponseFieldMapper<Data> {
  override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
}
