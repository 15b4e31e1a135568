package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps BuyCoinsMutationPreviewReader so Preview can be passed where a ResponseFieldMapper is required.
 */
class BuyCoinsMutationPreviewMapper : ResponseFieldMapper<BuyCoinsMutation.Preview> {
    /**
     * Holds no state; a new instance per use gives the same Preview as a shared one.
     */
    override fun map(reader: ResponseReader): BuyCoinsMutation.Preview {
        return BuyCoinsMutationPreviewReader(reader)
    }
}
