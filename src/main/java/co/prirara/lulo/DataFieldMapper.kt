/*
 * Builds the BuyCoinsMutation result from an Apollo ResponseReader for the response-parsing code.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataFieldMapper : ResponseFieldMapper<BuyCoinsMutation.Data> {
    override fun map(responseReader: ResponseReader): BuyCoinsMutation.Data {
        // All field reading is left to Data.invoke.
        return BuyCoinsMutation.Data.invoke(responseReader)
    }
}
