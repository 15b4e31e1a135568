/*
 * Wraps City1.invoke as an Apollo ResponseFieldMapper, turning a ResponseReader's current object
 * into a City1.
 */
package co.prirara.lulo

import co.prirara.lulo.GetCallByIdQuery.City1
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class City1Mapper : ResponseFieldMapper<City1> {
  override fun map(responseReader: ResponseReader): City1 = City1.invoke(responseReader)
}
