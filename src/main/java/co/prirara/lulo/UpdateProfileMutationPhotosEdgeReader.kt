package co.prirara.lulo

import co.prirara.lulo.UpdateProfileMutation.Edge
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

/**
 * Parses a single non-null edge object for UpdateProfileMutationPhotosEdgesReader.
 */
internal object UpdateProfileMutationPhotosEdgeReader: Function1<ResponseReader, Edge> {
  /**
   * Null list elements are handled by the list reader; this one only sees edge objects.
   */
  override operator fun invoke(reader: ResponseReader): Edge = Edge.invoke(reader)
}
