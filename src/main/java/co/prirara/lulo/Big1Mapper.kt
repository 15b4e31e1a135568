/*
 * Wraps Big1.invoke as an Apollo ResponseFieldMapper, turning a ResponseReader's current object
 * into a Big1.
 */
package co.prirara.lulo

import co.prirara.lulo.GetCallByIdQuery.Big1
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Big1Mapper : ResponseFieldMapper<Big1> {
  override fun map(responseReader: ResponseReader): Big1 = Big1.invoke(responseReader)
}
