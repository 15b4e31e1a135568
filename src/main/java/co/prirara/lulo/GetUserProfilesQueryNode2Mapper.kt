/*
 * Exposes Node2.invoke as a ResponseFieldMapper, so a nullable GetUserProfilesQuery.Node2 can be
 * parsed wherever a field mapper is required.
 */
package co.prirara.lulo

import co.prirara.lulo.GetUserProfilesQuery.Node2
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetUserProfilesQueryNode2Mapper : ResponseFieldMapper<Node2?> {
  override fun map(responseReader: ResponseReader): Node2? {
    return Node2.invoke(responseReader)
  }
}
