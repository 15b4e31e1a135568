/*
 * Adapts the PageInfo factory to the response field mapper interface, so that a response reader
 * yields a PageInfo.
 */
package co.prirara.lulo

import co.prirara.lulo.GetUserProfilesQuery.PageInfo
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PageInfoMapper : ResponseFieldMapper<PageInfo?> {
  override fun map(responseReader: ResponseReader): PageInfo? {
    return PageInfo.invoke(responseReader)
  }
}
