package co.prirara.lulo

import co.prirara.lulo.UserRegistrationMutation.Gift
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one Gift item of the Profile gifts list.
 *
 * @see Gift
 */
internal object ProfileGiftListReader : Function1<ResponseReader.ListItemReader, Gift> {
    /**
     * Each gift item is an object, so it is opened with readObject before UserRegistrationMutationProfileGiftReader reads
     * its fields.
     */
    override fun invoke(reader: ResponseReader.ListItemReader): Gift = reader.readObject(UserRegistrationMutationProfileGiftReader)
}
