/*
 * ResponseFieldMapper that parses BuyCoinsMutation.Profile by calling Profile's companion invoke
 * directly, with no separate reader object in between.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BuyCoinsMutationProfileMapper : ResponseFieldMapper<BuyCoinsMutation.Profile> {
    override fun map(reader: ResponseReader): BuyCoinsMutation.Profile {
        return BuyCoinsMutation.Profile.invoke(reader)
    }
}
