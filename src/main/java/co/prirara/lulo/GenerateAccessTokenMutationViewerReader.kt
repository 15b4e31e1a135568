/*
 * Function object that parses GenerateAccessTokenMutation.Viewer by handing the reader to the
 * Viewer companion invoke.
 */
package co.prirara.lulo

import co.prirara.lulo.GenerateAccessTokenMutation.Viewer
import com.apollographql.apollo.api.internal.ResponseReader

internal object GenerateAccessTokenMutationViewerReader : (ResponseReader) -> Viewer {
  override fun invoke(reader: ResponseReader) = Viewer.invoke(reader)
}
