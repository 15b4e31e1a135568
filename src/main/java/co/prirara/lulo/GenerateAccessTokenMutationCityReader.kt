/*
 * Function object that parses GenerateAccessTokenMutation.City by passing the reader to City's
 * companion invoke.
 */
package co.prirara.lulo

import co.prirara.lulo.GenerateAccessTokenMutation.City
import com.apollographql.apollo.api.internal.ResponseReader

internal object GenerateAccessTokenMutationCityReader : (ResponseReader) -> City {
  override fun invoke(reader: ResponseReader) = City.invoke(reader)
}
