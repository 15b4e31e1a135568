/*
 * Maps an Apollo response reader into GetCallsQuery results by handing it to the Data type.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataMapper : ResponseFieldMapper<GetCallsQuery.Data> {
  /**
   * All field parsing is left to Data.invoke, which reads from the given reader.
   */
  override fun map(responseReader: ResponseReader): GetCallsQuery.Data =
      GetCallsQuery.Data.invoke(responseReader)
}
