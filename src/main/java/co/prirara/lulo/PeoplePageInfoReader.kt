/*
 * Reads a PageInfo object from a response reader by delegating to the PageInfo factory.
 */
package co.prirara.lulo

import co.prirara.lulo.GetUserProfilesQuery.PageInfo
import com.apollographql.apollo.api.internal.ResponseReader

internal object PeoplePageInfoReader : Function1<ResponseReader, PageInfo?> {
  override fun invoke(reader: ResponseReader): PageInfo? = PageInfo.invoke(reader)
}
