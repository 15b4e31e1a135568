/*
 * Reads one element of a photos edges list: readObject opens the item as an object and
 * UpdateProfileMutationPhotosEdgeReader builds the Edge, whose result is declared nullable.
 */
package co.prirara.lulo

import co.prirara.lulo.UpdateProfileMutation.Edge
import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

internal object UpdateProfileMutationPhotosEdgesReader: Function1<ResponseReader.ListItemReader, Edge?> {
  override operator fun invoke(reader: ResponseReader.ListItemReader): Edge? = reader.readObject<Edge>(UpdateProfileMutationPhotosEdgeReader::invoke)
}
