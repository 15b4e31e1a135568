package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Stateless function object delegating to Photos.invoke; BuyCoinsMutationPhotosMapper reuses this same instance.
 */
object PhotosReader : Function1<ResponseReader, BuyCoinsMutation.Photos> {
    override fun invoke(reader: ResponseReader): BuyCoinsMutation.Photos {
        return BuyCoinsMutation.Photos.invoke(reader);
    }
}
