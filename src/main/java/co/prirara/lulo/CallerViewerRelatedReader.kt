/*
 * Singleton function object that builds a ViewerRelated from a ResponseReader by delegating to
 * ViewerRelated.invoke.
 */
package co.prirara.lulo

import co.prirara.lulo.GetCallByIdQuery.ViewerRelated
import com.apollographql.apollo.api.internal.ResponseReader

internal object CallerViewerRelatedReader : Function1<ResponseReader, ViewerRelated> {
  override fun invoke(reader: ResponseReader): ViewerRelated = ViewerRelated.invoke(reader)
}
