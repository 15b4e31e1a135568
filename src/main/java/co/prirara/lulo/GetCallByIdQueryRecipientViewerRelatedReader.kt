/*
 * Function object that builds a recipient's ViewerRelated1 by passing the reader to
 * ViewerRelated1's invoke.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.Function1

internal object GetCallByIdQueryRecipientViewerRelatedReader : Function1<ResponseReader, GetCallByIdQuery.ViewerRelated1> {
  override fun invoke(reader: ResponseReader): GetCallByIdQuery.ViewerRelated1 = GetCallByIdQuery.ViewerRelated1.invoke(reader)
}
