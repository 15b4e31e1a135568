/*
 * Function object that builds the viewer's Call by passing the reader straight to Call's invoke.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.Function1

internal object GetCallByIdQueryViewerCallReader : Function1<ResponseReader, GetCallByIdQuery.Call> {
  override fun invoke(reader: ResponseReader): GetCallByIdQuery.Call = GetCallByIdQuery.Call.invoke(reader)
}
