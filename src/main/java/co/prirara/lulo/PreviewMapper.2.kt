package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps PreviewReader so Preview can be passed where a ResponseFieldMapper is required.
 */
class PreviewMapper : ResponseFieldMapper<BuyCoinsMutation.Preview> {
    override fun map(reader: ResponseReader): BuyCoinsMutation.Preview {
        return PreviewReader(reader)
    }
}
