/*
 * Parses a GetCallsQuery.Photo by handing the response reader to Photo's invoke.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

private object Node2PhotoReader : Function1<ResponseReader, GetCallsQuery.Photo> {
  override fun invoke(reader: ResponseReader): GetCallsQuery.Photo = GetCallsQuery.Photo.invoke(reader)

}
