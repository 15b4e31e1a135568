/*
 * Function object that builds a Viewer from a ResponseReader by delegating to Viewer.invoke.
 */
package co.prirara.lulo

import co.prirara.lulo.GetCallByIdQuery.Viewer
import com.apollographql.apollo.api.internal.ResponseReader

internal object DataViewerReader : Function1<ResponseReader, Viewer> {
  override fun invoke(reader: ResponseReader): Viewer = Viewer.invoke(reader)
}
