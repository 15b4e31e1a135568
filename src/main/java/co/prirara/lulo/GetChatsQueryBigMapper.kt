/*
 * Wraps Big.invoke as a ResponseFieldMapper, so code that expects a mapper can build a Big from a
 * ResponseReader.
 */
package co.prirara.lulo

import co.prirara.lulo.GetChatsQuery.Big
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class GetChatsQueryBigMapper : ResponseFieldMapper<Big> {
  public override fun map(responseReader: ResponseReader): Big = Big.invoke(responseReader)
}
