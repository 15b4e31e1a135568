/*
 * Sends a chat message to a user through a GraphQL mutation and exposes the outcome as a cold Flow
 * that first emits Loading and then the API result. On success, the returned message is stored in
 * the local Room database before the result is emitted. The chat with that user is looked up by
 * user id and is created first if no local chat exists yet.
 */
package co.prirara.lulo.domain.usecase

import androidx.room.withTransaction
import co.prirara.lulo.AddChatMessageMutation
import co.prirara.lulo.data.api.LuloApi
import co.prirara.lulo.data.api.LuloApiHeaders
import co.prirara.lulo.data.api.RequestStatusGraphQL
import co.prirara.lulo.data.db.AppDb
import co.prirara.lulo.data.db.entity.ChatEntity
import co.prirara.lulo.domain.mapper.ChatMessageMapper
import co.prirara.lulo.type.AddChatMessageMutationInput
import com.apollographql.apollo.api.Response
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody.Companion.toRequestBody

class AddChatMessageUseCase @Inject constructor(
    private val luloApiHeaders: LuloApiHeaders,
    private val luloApi: LuloApi,
    private val appDb: AppDb
) {

    operator fun invoke(
        userId: String,
        message: String,
    ): Flow<RequestStatusGraphQL<Response<AddChatMessageMutation.Data>>> = flow {
        // Loading goes out before the network call, so collectors can show progress while the
        // request is in flight.
        emit(RequestStatusGraphQL.Loading)
        luloApi.addChatMessage(
            headers = luloApiHeaders.get(),
            requestBody = AddChatMessageMutation(
                input = AddChatMessageMutationInput(
                    userId = userId,
                    message = message
                )
            ).composeRequestBody().toRequestBody()
        ).apply {
            // Only a Success result is persisted, and that happens before emit. A collector that
            // receives Success can therefore already read the new message from the database, while
            // any other status is passed through untouched.
            if (this is RequestStatusGraphQL.Success) {
                handleResponse(userId, response.data!!)
            }
            emit(this)
        }
    }

    private suspend fun handleResponse(
        userId: String,
        data: AddChatMessageMutation.Data
    ) {
        // The chat lookup, the possible chat insert and the message insert run in one transaction,
        // so they are committed together or not at all.
        appDb.withTransaction {
            val chat = appDb.chatDao().getChatByUserId(
                userId
            )
            if (chat != null) {
                val messageEntity = ChatMessageMapper.INSTANCE.addChatMessageDtoToChatMessageEntity(
                    chatId = chat.id.toString(),
                    data.addChatMessage!!.message!!
                )
                appDb.chatMessageDao().addMessage(messageEntity)
            } else {
                // No chat exists for this user yet, so one is created with the user as
                // interlocutor, and the id returned by addChat becomes the message's chatId.
                val chatEntityId = appDb.chatDao().addChat(
                    ChatEntity(
                        interlocutorId = userId,
                    )
                )
                val messageEntity = ChatMessageMapper.INSTANCE.addChatMessageDtoToChatMessageEntity(
                    chatId = chatEntityId.toString(),
                    data.addChatMessage!!.message!!
                )
                appDb.chatMessageDao().addMessage(messageEntity)
            }
        }
    }

}
