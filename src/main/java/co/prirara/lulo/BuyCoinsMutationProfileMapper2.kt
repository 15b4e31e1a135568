package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

// Reads a viewer's profile object from the response.
object BuyCoinsMutationProfileMapper2 : Function1<ResponseReader, BuyCoinsMutation.Profile?> {
    /**
     * The override narrows the return to non-null; callers typed as Function1 still see a nullable
     * Profile.
     */
    override fun invoke(reader: ResponseReader): BuyCoinsMutation.Profile {
        // Never returns null, although the declared Function1 type allows it for callers holding
        // that interface.
        return BuyCoinsMutation.Profile.invoke(reader)
    }
}
