/*
 * Posts a tip mutation and, on Success, records its effects in Room before emitting the result.
 * handleResponse runs the message write and the coin write in one transaction, each guarded on its
 * own. Unlike the gift flow, a reply without a message can still update the coins.
 */
package co.prirara.lulo.domain.usecase

import androidx.room.withTransaction
import co.prirara.lulo.SendTipsMutation
import co.prirara.lulo.data.api.LuloApi
import co.prirara.lulo.data.api.LuloApiHeaders
import co.prirara.lulo.data.api.RequestStatusGraphQL
import co.prirara.lulo.data.db.AppDb
import co.prirara.lulo.data.db.entity.ChatEntity
import co.prirara.lulo.domain.mapper.ChatMessageMapper
import co.prirara.lulo.type.SendTipMutationInput
import com.apollographql.apollo.api.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Tips a user some coins: the tip message joins the chat with that user and the sender's coins
 * are updated from the returned profile.
 */
class SendTipsUseCase @Inject constructor(
    private val luloApiHeaders: LuloApiHeaders,
    private val luloApi: LuloApi,
    private val appDb: AppDb
) {
    operator fun invoke(
        userId: String,
        coins: Int
    ): Flow<RequestStatusGraphQL<Response<SendTipsMutation.Data>>> = flow {
        emit(RequestStatusGraphQL.Loading)
        val body = SendTipsMutation(SendTipMutationInput(userId, coins)).composeRequestBody().toRequestBody()
        val result = luloApi.sendTips(luloApiHeaders.get(), body)
        if (result is RequestStatusGraphQL.Success) {
            // A Success with no data or no sendTip payload writes nothing but is still emitted.
            result.response.data?.sendTip?.let { handleResponse(userId, it) }
        }
        emit(result)
    }

    private suspend fun handleResponse(userId: String, sendTip: SendTipsMutation.SendTip) {
        appDb.withTransaction {
            // The chat is looked up or created only when a message came back, so a reply without
            // one adds no empty chat.
            sendTip.message?.let { message ->
                val chatId = appDb.chatDao().getChatByUserId(userId)?.id
                    ?: appDb.chatDao().addChat(ChatEntity(interlocutorId = userId))
                appDb.chatMessageDao().addMessage(
                    ChatMessageMapper.INSTANCE.sendTipsDtoToChatMessageEntity(chatId.toString(), message)
                )
            }
            // profile.id!! throws on a missing id, which rolls back any message added above.
            sendTip.viewer?.profile?.let { profile ->
                appDb.myProfileDao().updateCoins(profile.id!!, profile.coins, profile.freeCoinsUsed)
            }
        }
    }
}
