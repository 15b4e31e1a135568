/*
 * Streams one participant's profile with chat, messages and photos from the DAO. Each database
 * update is re-emitted with its messages ordered by dt, through a hand-written Flow that sorts
 * every item before forwarding it.
 */
package co.prirara.lulo.domain.usecase

import co.prirara.lulo.data.db.dao.UserProfileDao
import co.prirara.lulo.data.db.relation.UserProfileWithChatAndMessagesAndPhotos

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetChatMessagesUseCase @Inject constructor(
    private val userProfileDao: UserProfileDao
) {

    operator fun invoke(participantId: String): Flow<UserProfileWithChatAndMessagesAndPhotos> =
        object :
            Flow<UserProfileWithChatAndMessagesAndPhotos> {
            override suspend fun collect(collector: FlowCollector<UserProfileWithChatAndMessagesAndPhotos>) {

                userProfileDao
                    .getUserProfilesWithChatsAndMessagesAndPhotosById(participantId)
                    .collect {

                        // The sorted list replaces the one on the emitted object itself. sortedBy
                        // is stable, so messages with equal dt keep their DAO order.
                        it.chatWithMessages.messages = it.chatWithMessages.messages.sortedBy { message -> message.dt }

                        collector.emit(it)
                    }

            }
        }

}
