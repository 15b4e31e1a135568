/*
 * ResponseFieldMapper for BuyCoinsMutation.Photos that forwards each reader to PhotosReader and
 * returns the object that call produces.
 */
package co.prirara.lulo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BuyCoinsMutationPhotosMapper : ResponseFieldMapper<BuyCoinsMutation.Photos> {
    override fun map(reader: ResponseReader): BuyCoinsMutation.Photos {
        return PhotosReader(reader)
    }
}
