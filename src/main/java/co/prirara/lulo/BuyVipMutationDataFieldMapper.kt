/*
 * ResponseFieldMapper for BuyVipMutation.Data; each map call passes the reader straight to Data's
 * companion invoke and returns the result.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BuyVipMutationDataFieldMapper : ResponseFieldMapper<BuyVipMutation.Data> {
    override fun map(responseReader: ResponseReader): BuyVipMutation.Data {
        return BuyVipMutation.Data.invoke(responseReader)
    }
}
