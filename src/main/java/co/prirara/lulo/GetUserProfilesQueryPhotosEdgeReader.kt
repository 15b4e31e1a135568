/*
 * Parses one GetUserProfilesQuery.Edge1 by passing the reader to Edge1.invoke; the declared result
 * is non-null.
 */
package co.prirara.lulo

import co.prirara.lulo.GetUserProfilesQuery.Edge1
import com.apollographql.apollo.api.internal.ResponseReader

internal object GetUserProfilesQueryPhotosEdgeReader : Function1<ResponseReader, Edge1> {
  override fun invoke(reader: ResponseReader): Edge1 = Edge1.invoke(reader)
}
