/*
 * Reads the People object from a response reader by delegating to the People factory.
 */
package co.prirara.lulo

import co.prirara.lulo.GetUserProfilesQuery.People
import com.apollographql.apollo.api.internal.ResponseReader

internal object ViewerPeopleReader : Function1<ResponseReader, People?> {
  override fun invoke(reader: ResponseReader): People? = People.invoke(reader)
}
