package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Stateless function object delegating to Big.invoke; BuyCoinsMutationBigMapper reuses this same instance.
 */
object BuyCoinsMutationBigReader : Function1<ResponseReader, BuyCoinsMutation.Big> {
    /**
     * The reader must already be positioned on the Big object; no checks are added here.
     */
    override fun invoke(reader: ResponseReader): BuyCoinsMutation.Big {
        return BuyCoinsMutation.Big.invoke(reader);
    }
}
