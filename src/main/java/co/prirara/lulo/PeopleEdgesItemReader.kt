/*
 * Reads one list item as an Edge object, using PeopleEdgeReader to parse the contents of that
 * item's object.
 */
package co.prirara.lulo

import co.prirara.lulo.GetUserProfilesQuery.Edge
import com.apollographql.apollo.api.internal.ResponseReader

internal object PeopleEdgesItemReader : Function1<ResponseReader.ListItemReader, Edge?> {
  override fun invoke(reader: ResponseReader.ListItemReader): Edge? = reader.readObject(PeopleEdgeReader)
}
