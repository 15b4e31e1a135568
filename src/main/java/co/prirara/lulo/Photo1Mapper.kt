/*
 * Adapts EndCallMutation.Photo1.invoke to the ResponseFieldMapper interface, so a mapper instance
 * can parse a Photo1 from a ResponseReader.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Photo1Mapper : ResponseFieldMapper<EndCallMutation.Photo1> {
  override fun map(responseReader: ResponseReader) = EndCallMutation.Photo1.invoke(responseReader)
}
