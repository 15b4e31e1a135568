/*
 * One-argument function that builds a Viewer from the reader of a nested object by delegating to
 * Viewer.invoke.
 */
package co.prirara.lulo

import co.prirara.lulo.GetChatsQuery.Viewer
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object GetChatsQueryDataViewerLambda : Lambda<Viewer>(1),
    Function1<ResponseReader, Viewer> {
  public override fun invoke(reader: ResponseReader): Viewer = Viewer.invoke(reader)
}
