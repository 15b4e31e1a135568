/*
 * Reads GetMyProfileQuery.City from a ResponseReader by delegating to City's companion invoke with
 * that reader.
 */
package co.prirara.lulo

import co.prirara.lulo.GetMyProfileQuery.City
import com.apollographql.apollo.api.internal.ResponseReader

internal object GetMyProfileQueryProfileCityReader : Function1<ResponseReader, City> {
    override fun invoke(reader: ResponseReader): City {

        return City.invoke(reader)
      }
  }
