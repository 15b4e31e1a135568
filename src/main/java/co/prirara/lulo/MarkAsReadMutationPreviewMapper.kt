/*
 * Parses MarkAsReadMutation.Preview via Preview.invoke behind a ResponseFieldMapper<Any?>; map's
 * own signature narrows the result to Preview.
 */
package co.prirara.lulo

import co.prirara.lulo.MarkAsReadMutation.Preview
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MarkAsReadMutationPreviewMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): Preview = Preview.invoke(responseReader)
}
