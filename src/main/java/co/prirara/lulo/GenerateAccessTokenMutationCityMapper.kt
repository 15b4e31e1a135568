/*
 * ResponseFieldMapper for GenerateAccessTokenMutation.City, imported as City, whose map passes
 * each reader to City's companion invoke.
 */
package co.prirara.lulo

import co.prirara.lulo.GenerateAccessTokenMutation.City
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GenerateAccessTokenMutationCityMapper : ResponseFieldMapper<City> {
  override fun map(reader: ResponseReader) = City.invoke(reader)
}
