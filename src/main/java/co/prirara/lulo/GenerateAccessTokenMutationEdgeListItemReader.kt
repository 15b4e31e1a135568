package co.prirara.lulo

import co.prirara.lulo.GenerateAccessTokenMutation.Edge
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one list element as an Edge object by nesting GenerateAccessTokenMutationEdgeReader inside readObject.
 */
internal object GenerateAccessTokenMutationEdgeListItemReader : (ResponseReader.ListItemReader) -> Edge {
  /**
   * readObject steps into this element's object first, so the Edge reader sees only that element's
   * fields.
   */
  override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(GenerateAccessTokenMutationEdgeReader)
}
