/*
 * Reads one Edge object from a response reader by delegating to the Edge factory.
 */
package co.prirara.lulo

import co.prirara.lulo.GetUserProfilesQuery.Edge
import com.apollographql.apollo.api.internal.ResponseReader

internal object PeopleEdgeReader : Function1<ResponseReader, Edge> {
  override fun invoke(reader: ResponseReader): Edge = Edge.invoke(reader)
}
