package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Stateless function object delegating to Preview.invoke; BuyCoinsMutationPreviewMapper reuses this same instance.
 */
object BuyCoinsMutationPreviewReader : Function1<ResponseReader, BuyCoinsMutation.Preview> {
    /**
     * Expects the reader on the Preview object; the size argument belongs to the parent field.
     */
    override fun invoke(reader: ResponseReader): BuyCoinsMutation.Preview {
        return BuyCoinsMutation.Preview.invoke(reader);
    }
}
