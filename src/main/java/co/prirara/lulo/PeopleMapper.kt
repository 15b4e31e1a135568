/*
 * Adapts the People factory to the response field mapper interface, building a People value from
 * the given reader.
 */
package co.prirara.lulo

import co.prirara.lulo.GetUserProfilesQuery.People
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PeopleMapper : ResponseFieldMapper<People?> {
  override fun map(responseReader: ResponseReader): People? {
    return People.invoke(responseReader)
  }
}
