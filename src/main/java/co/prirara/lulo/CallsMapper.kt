/*
 * Maps a response reader to the calls query's calls object by delegating to that type's own
 * factory.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CallsMapper : ResponseFieldMapper<GetCallsQuery.Calls> {
  override fun map(responseReader: ResponseReader): GetCallsQuery.Calls =
      GetCallsQuery.Calls.invoke(responseReader)
}
