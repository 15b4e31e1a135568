/*
 * Wraps Big.invoke as an Apollo ResponseFieldMapper, so a mapper-based caller can build Big from a
 * reader.
 */
package co.prirara.lulo

import co.prirara.lulo.GetMyProfileQuery.Big
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BigFieldMapper: ResponseFieldMapper<Big> {
  override fun map(responseReader: ResponseReader): Big = Big.invoke(responseReader)
}
