/*
 * Lets Apollo parse BuyCoinsMutation.Data by handing each ResponseReader to that class's companion
 * invoke and returning its result.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BuyCoinsMutationDataMapper : ResponseFieldMapper<BuyCoinsMutation.Data> {
    override fun map(reader: ResponseReader): BuyCoinsMutation.Data {
        return BuyCoinsMutation.Data.invoke(reader)
    }
}
