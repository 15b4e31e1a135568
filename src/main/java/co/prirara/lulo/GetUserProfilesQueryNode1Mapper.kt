/*
 * Maps a ResponseReader to GetUserProfilesQuery.Node1 through its companion invoke and declares a
 * nullable Node1? result for callers.
 */
package co.prirara.lulo

import co.prirara.lulo.GetUserProfilesQuery.Node1
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetUserProfilesQueryNode1Mapper : ResponseFieldMapper<Node1?> {
  override fun map(responseReader: ResponseReader): Node1? {
    return Node1.invoke(responseReader)
  }
}
