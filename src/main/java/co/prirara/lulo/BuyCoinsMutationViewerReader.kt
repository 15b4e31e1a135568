/*
 * Stateless function object that parses a BuyCoinsMutation.Viewer by handing the reader to
 * Viewer's companion invoke.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

object BuyCoinsMutationViewerReader : Function1<ResponseReader, BuyCoinsMutation.Viewer> {
    override fun invoke(reader: ResponseReader): BuyCoinsMutation.Viewer {
        return BuyCoinsMutation.Viewer.invoke(reader);
    }
}
