/*
 * Wraps Data.invoke as a ResponseFieldMapper, so a Data value can be read from a ResponseReader
 * through the mapper interface.
 */
package co.prirara.lulo

import co.prirara.lulo.GetChatsQuery.Data
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class GetChatsQueryDataMapper : ResponseFieldMapper<Data> {
  public override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
}
