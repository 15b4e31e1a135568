/*
 * Parses an Edge from a reader; EdgeListReader passes this object to readObject for each item.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

internal object EdgeReader : (ResponseReader) -> AddMinuteToCallMutation.Edge {
  override operator fun invoke(reader: ResponseReader): AddMinuteToCallMutation.Edge = AddMinuteToCallMutation.Edge(reader)
}
