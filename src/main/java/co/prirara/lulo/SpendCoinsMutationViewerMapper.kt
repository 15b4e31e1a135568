/*
 * Builds SpendCoinsMutation.Viewer through the ResponseFieldMapper interface, leaving all field
 * reading to Viewer's invoke on the given reader.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SpendCoinsMutationViewerMapper : ResponseFieldMapper<SpendCoinsMutation.Viewer> {
  override fun map(responseReader: ResponseReader): SpendCoinsMutation.Viewer =
      SpendCoinsMutation.Viewer.invoke(responseReader)
}
