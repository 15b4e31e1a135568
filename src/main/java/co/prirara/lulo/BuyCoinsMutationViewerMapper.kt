package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps BuyCoinsMutationViewerReader so Viewer can be passed where a ResponseFieldMapper is required.
 */
class BuyCoinsMutationViewerMapper : ResponseFieldMapper<BuyCoinsMutation.Viewer> {
    /**
     * Holds no state; every call goes through the shared BuyCoinsMutationViewerReader object.
     */
    override fun map(reader: ResponseReader): BuyCoinsMutation.Viewer {
        return BuyCoinsMutationViewerReader(reader)
    }
}
