/*
 * Maps a ResponseReader to GenerateAccessTokenMutation.Data for Apollo by passing the reader to
 * Data.invoke, adding no reading logic of its own.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataResponseFieldMapper : ResponseFieldMapper<GenerateAccessTokenMutation.Data> {
  override fun map(responseReader: ResponseReader): GenerateAccessTokenMutation.Data {
    return GenerateAccessTokenMutation.Data.invoke(responseReader)
  }
}
