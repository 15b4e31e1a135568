/*
 * One-argument function that builds a ViewerRelated value from the reader of a nested object by
 * delegating to ViewerRelated.invoke.
 */
package co.prirara.lulo

import co.prirara.lulo.GetChatsQuery.ViewerRelated
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object GetChatsQueryNodeViewerRelatedLambda : Lambda<ViewerRelated>(1),
    Function1<ResponseReader, ViewerRelated> {
  public override fun invoke(reader: ResponseReader): ViewerRelated =
      ViewerRelated.invoke(reader)
}
