/*
 * Adapts EndCallMutation.Preview1.invoke to the ResponseFieldMapper interface, so a mapper
 * instance can parse a Preview1 from a ResponseReader.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Preview1Mapper : ResponseFieldMapper<EndCallMutation.Preview1> {
  override fun map(responseReader: ResponseReader) = EndCallMutation.Preview1.invoke(responseReader)
}
