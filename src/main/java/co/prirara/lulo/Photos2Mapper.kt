/*
 * Adapts EndCallMutation.Photos2.invoke to the ResponseFieldMapper interface, so a mapper instance
 * can parse a Photos2 from a ResponseReader.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Photos2Mapper : ResponseFieldMapper<EndCallMutation.Photos2> {
  override fun map(responseReader: ResponseReader) = EndCallMutation.Photos2.invoke(responseReader)
}
