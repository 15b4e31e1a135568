/*
 * Adapts EndCallMutation.Photos1.invoke to the ResponseFieldMapper interface, so a mapper instance
 * can parse a Photos1 from a ResponseReader.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Photos1Mapper : ResponseFieldMapper<EndCallMutation.Photos1> {
  override fun map(responseReader: ResponseReader) = EndCallMutation.Photos1.invoke(responseReader)
}
