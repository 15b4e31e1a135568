/*
 * Converts the message edges inside profile, chat, mark-as-read, call and end-call responses into
 * ChatMessageEntity rows tied to a chatId that the caller supplies. It also turns the single
 * message returned by the add-message, gift and tips mutations into one row. Every conversion
 * takes the chat id as a separate argument next to the source object, and each list method takes
 * one chatId for the whole list. The protected map overloads each forward to one annotated
 * abstract method, so one name picks the right conversion from the edge type.
 */
package co.prirara.lulo.domain.mapper

import co.prirara.lulo.AddChatMessageMutation
import co.prirara.lulo.GetCallByIdQuery
import co.prirara.lulo.GetCallsQuery
import co.prirara.lulo.GetChatsQuery
import co.prirara.lulo.GetUserProfilesQuery
import co.prirara.lulo.MarkAsReadMutation
import co.prirara.lulo.SendGiftMutation
import co.prirara.lulo.SendTipsMutation
import co.prirara.lulo.data.api.dto.EndCall
import co.prirara.lulo.data.api.dto.GetUserProfileByIdResponse
import co.prirara.lulo.data.db.entity.ChatMessageEntity
import org.mapstruct.Mapper
import org.mapstruct.factory.Mappers

@Mapper
abstract class ChatMessageMapper {
    companion object {
        /**
         * The type is inferred from Mappers.getMapper, which loads MapStruct's implementation of
         * this class the first time ChatMessageMapper is used.
         */
        val INSTANCE = Mappers.getMapper(ChatMessageMapper::class.java)
    }

    /**
     * The map overload is chosen by the static type of edge. For example, map(chatId, edge) with a
     * GetCallsQuery.Edge2 runs getCallsCallerDtoToChatMessage, while a GetCallsQuery.Edge4 runs
     * getCallsRecipientDtoToChatMessage.
     */
    protected fun map(chatId: String, edge: GetUserProfilesQuery.Edge2): ChatMessageEntity {
        return getProfilesByIDtoToChatMessage(chatId, edge)
    }

    protected fun map(chatId: String, edge: MarkAsReadMutation.Edge2): ChatMessageEntity {
        return markAsReadDtoToChatMessage(chatId, edge)
    }

    protected fun map(chatId: String, edge: GetChatsQuery.Edge2): ChatMessageEntity {
        return getChatsDtoToChatMessage(chatId, edge)
    }

    protected fun map(chatId: String, edge: GetUserProfileByIdResponse.Data.Node.ViewerRelated.Messages.Edge1): ChatMessageEntity {
        return getProfileByIdDtoToChatMessage(chatId, edge)
    }

    protected fun map(chatId: String, edge: GetCallsQuery.Edge2): ChatMessageEntity {
        return getCallsCallerDtoToChatMessage(chatId, edge)
    }

    /**
     * Edge4 is wired to the recipient conversion and Edge2 to the caller one. These types differ
     * only by number, so keep each overload aligned with the method it forwards to.
     */
    protected fun map(chatId: String, edge: GetCallsQuery.Edge4): ChatMessageEntity {
        return getCallsRecipientDtoToChatMessage(chatId, edge)
    }

    /**
     * In GetCallByIdQuery, Edge3 goes to the recipient conversion and Edge1, further down, goes to
     * the caller conversion.
     */
    protected fun map(chatId: String, edge: GetCallByIdQuery.Edge3): ChatMessageEntity {
        return getCallByIdRecipientDtoToChatMessage(chatId, edge)
    }

    protected fun map(chatId: String, edge: EndCall.Viewer.Call.Recipient.ViewerRelated.Messages.Edge): ChatMessageEntity {
        return endCallRecipientDtoToChatMessage(chatId, edge)
    }

    protected fun map(chatId: String, edge: EndCall.Viewer.Call.Caller.ViewerRelated.Messages.Edge): ChatMessageEntity {
        return endCallCallerDtoToChatMessage(chatId, edge)
    }

    protected fun map(chatId: String, edge: GetCallByIdQuery.Edge1): ChatMessageEntity {
        return getCallByIdCallerDtoToChatMessage(chatId, edge)
    }

    @ToChatMessageEntity
    abstract fun getProfilesByIDtoToChatMessage(chatId: String, edge: GetUserProfilesQuery.Edge2): ChatMessageEntity

    abstract fun getProfilesDtosToChatMessages(chatId: String, edges: List<GetUserProfilesQuery.Edge2?>): List<ChatMessageEntity>

    @ToChatMessageEntity
    abstract fun markAsReadDtoToChatMessage(chatId: String, edge: MarkAsReadMutation.Edge2): ChatMessageEntity

    abstract fun markAsReadDtosToChatMessages(chatId: String, edges: List<MarkAsReadMutation.Edge2?>): List<ChatMessageEntity>

    @ToChatMessageEntity
    abstract fun getChatsDtoToChatMessage(chatId: String, edge: GetChatsQuery.Edge2): ChatMessageEntity

    abstract fun getChatsDtosToChatMessages(chatId: String, edges: List<GetChatsQuery.Edge2?>): List<ChatMessageEntity>

    @ToChatMessageEntity
    abstract fun getProfileByIdDtoToChatMessage(chatId: String, edge: GetUserProfileByIdResponse.Data.Node.ViewerRelated.Messages.Edge1): ChatMessageEntity

    abstract fun getProfileByIdDtosToChatMessages(chatId: String, edges: List<GetUserProfileByIdResponse.Data.Node.ViewerRelated.Messages.Edge1?>): List<ChatMessageEntity>

    @ToChatMessageEntity
    abstract fun getCallsCallerDtoToChatMessage(chatId: String, edge: GetCallsQuery.Edge2): ChatMessageEntity

    abstract fun getCallsCallerDtosToChatMessages(chatId: String, edges: List<GetCallsQuery.Edge2?>): List<ChatMessageEntity>

    @ToChatMessageEntity
    abstract fun getCallsRecipientDtoToChatMessage(chatId: String, edge: GetCallsQuery.Edge4): ChatMessageEntity

    abstract fun getCallsRecipientDtosToChatMessages(chatId: String, edges: List<GetCallsQuery.Edge4?>): List<ChatMessageEntity>

    @ToChatMessageEntity
    abstract fun getCallByIdRecipientDtoToChatMessage(chatId: String, edge: GetCallByIdQuery.Edge3): ChatMessageEntity

    abstract fun getCallByIdRecipientDtosToChatMessages(chatId: String, edges: List<GetCallByIdQuery.Edge3?>): List<ChatMessageEntity>

    @ToChatMessageEntity
    abstract fun endCallRecipientDtoToChatMessage(chatId: String, edge: EndCall.Viewer.Call.Recipient.ViewerRelated.Messages.Edge): ChatMessageEntity

    abstract fun endCallRecipientDtosToChatMessages(chatId: String, edges: List<EndCall.Viewer.Call.Recipient.ViewerRelated.Messages.Edge?>): List<ChatMessageEntity>

    @ToChatMessageEntity
    abstract fun endCallCallerDtoToChatMessage(chatId: String, edge: EndCall.Viewer.Call.Caller.ViewerRelated.Messages.Edge): ChatMessageEntity

    abstract fun endCallCallerDtosToChatMessages(chatId: String, edges: List<EndCall.Viewer.Call.Caller.ViewerRelated.Messages.Edge?>): List<ChatMessageEntity>

    @ToChatMessageEntity
    abstract fun getCallByIdCallerDtoToChatMessage(chatId: String, edge: GetCallByIdQuery.Edge1): ChatMessageEntity

    abstract fun getCallByIdCallerDtosToChatMessages(chatId: String, edges: List<GetCallByIdQuery.Edge1?>): List<ChatMessageEntity>

    @NewMessageToChatEntity
    abstract fun addChatMessageDtoToChatMessageEntity(chatId: String, dto: AddChatMessageMutation.Message): ChatMessageEntity

    @NewMessageToChatEntity
    abstract fun sendGiftDtoToChatMessageEntity(chatId: String, dto: SendGiftMutation.Gift): ChatMessageEntity

    @NewMessageToChatEntity
    abstract fun sendTipsDtoToChatMessageEntity(chatId: String, dto: SendTipsMutation.Message): ChatMessageEntity
}
