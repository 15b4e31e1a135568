package co.prirara.lulo

import co.prirara.lulo.UserRegistrationMutation.Gift
import co.prirara.lulo.UserRegistrationMutation.Profile
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes Profile gifts; null items are written as null.
 *
 * @see Profile
 */
internal object UserRegistrationMutationProfileGiftsWriter : Function2<List<Gift?>?, ResponseWriter.ListItemWriter, Unit> {
    /**
     * Called for the gifts list field; each present gift writes its own fields through its own
     * marshaller.
     */
    override fun invoke(list: List<Gift?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes nothing; a null gift is passed as a null marshaller so the item stays
        // in order.
        list?.forEach { listItemWriter.writeObject(it?.marshaller()) }
    }
}
