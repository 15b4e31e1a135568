/*
 * Posts a gift mutation and, on Success, writes its effects to Room before emitting the result.
 * invoke hands the reply's sendGift payload, if present, to handleResponse. handleResponse looks
 * up or creates the chat with the user, adds the message and updates the coins, all inside one
 * transaction.
 */
package co.prirara.lulo.domain.usecase

import androidx.room.withTransaction
import co.prirara.lulo.SendGiftMutation
import co.prirara.lulo.data.api.LuloApi
import co.prirara.lulo.data.api.LuloApiHeaders
import co.prirara.lulo.data.api.RequestStatusGraphQL
import co.prirara.lulo.data.db.AppDb
import co.prirara.lulo.data.db.entity.ChatEntity
import co.prirara.lulo.domain.mapper.ChatMessageMapper
import co.prirara.lulo.type.SendGiftMutationInput
import com.apollographql.apollo.api.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Sends a gift to a user: the gift message joins the chat with that user and the sender's coins
 * are updated from the returned profile.
 */
class SendGiftUseCase @Inject constructor(
    private val luloApi: LuloApi,
    private val luloApiHeaders: LuloApiHeaders,
    private val appDb: AppDb
) {
    operator fun invoke(
        userId: String,
        giftId: String
    ): Flow<RequestStatusGraphQL<Response<SendGiftMutation.Data>>> = flow {
        emit(RequestStatusGraphQL.Loading)
        val body = SendGiftMutation(SendGiftMutationInput(userId, giftId)).composeRequestBody().toRequestBody()
        val result = luloApi.sendGift(luloApiHeaders.get(), body)
        if (result is RequestStatusGraphQL.Success) {
            // A Success with no data or no sendGift payload writes nothing but is still emitted.
            result.response.data?.sendGift?.let { handleResponse(userId, it) }
        }
        emit(result)
    }

    private suspend fun handleResponse(userId: String, sendGift: SendGiftMutation.SendGift) {
        // Without a gift in the reply, nothing is written, including the coins.
        val gift = sendGift.gift ?: return
        appDb.withTransaction {
            // An existing chat with the user is reused; otherwise a bare ChatEntity is inserted
            // and its new row id is used.
            val chatId = appDb.chatDao().getChatByUserId(userId)?.id
                ?: appDb.chatDao().addChat(ChatEntity(interlocutorId = userId))
            appDb.chatMessageDao().addMessage(
                ChatMessageMapper.INSTANCE.sendGiftDtoToChatMessageEntity(chatId.toString(), gift)
            )
            // profile.id!! throws on a missing id, which also rolls back the message written
            // above.
            sendGift.viewer?.profile?.let { profile ->
                appDb.myProfileDao().updateCoins(profile.id!!, profile.coins, profile.freeCoinsUsed)
            }
        }
    }
}
