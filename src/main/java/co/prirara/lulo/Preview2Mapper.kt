/*
 * Adapts EndCallMutation.Preview2.invoke to the ResponseFieldMapper interface, so a mapper
 * instance can parse a Preview2 from a ResponseReader.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Preview2Mapper : ResponseFieldMapper<EndCallMutation.Preview2> {
  override fun map(responseReader: ResponseReader) = EndCallMutation.Preview2.invoke(responseReader)
}
