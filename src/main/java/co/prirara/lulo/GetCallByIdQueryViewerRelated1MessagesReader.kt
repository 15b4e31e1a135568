/*
 * Function object that builds Messages1 by handing the reader to Messages1's invoke. It adds no
 * logic of its own.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.Function1

internal object GetCallByIdQueryViewerRelated1MessagesReader : Function1<ResponseReader, GetCallByIdQuery.Messages1> {
  override fun invoke(reader: ResponseReader): GetCallByIdQuery.Messages1 = GetCallByIdQuery.Messages1.invoke(reader)
}
