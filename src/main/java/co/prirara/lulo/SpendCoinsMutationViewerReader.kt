/*
 * Function1 counterpart of SpendCoinsMutationViewerMapper, building SpendCoinsMutation.Viewer
 * through Viewer's invoke on the same reader.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

object SpendCoinsMutationViewerReader : Function1<ResponseReader, SpendCoinsMutation.Viewer> {
  override operator fun invoke(reader: ResponseReader): SpendCoinsMutation.Viewer = SpendCoinsMutation.Viewer.invoke(reader)
}
