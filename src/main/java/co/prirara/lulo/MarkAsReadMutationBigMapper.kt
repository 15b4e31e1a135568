/*
 * Adapts MarkAsReadMutation.Big.invoke to ResponseFieldMapper; the parsed Big is declared
 * non-null, unlike the nullable query-side mappers.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MarkAsReadMutationBigMapper : ResponseFieldMapper<MarkAsReadMutation.Big> {
  override fun map(responseReader: ResponseReader): MarkAsReadMutation.Big =
      MarkAsReadMutation.Big.invoke(responseReader)
}
