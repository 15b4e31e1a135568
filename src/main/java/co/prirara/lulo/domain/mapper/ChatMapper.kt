/*
 * Turns the user, caller and recipient nodes found in profile, chat, mark-as-read, call and
 * end-call responses into ChatEntity rows. Each node type has a single-node method marked
 * @ToChatEntity and a list method. MapStruct fills in both, and each list method converts every
 * element with the single-node method of the same source type. The node types are distinct
 * classes, so a new response shape needs its own new pair of methods here.
 */
package co.prirara.lulo.domain.mapper

import co.prirara.lulo.GetCallByIdQuery
import co.prirara.lulo.GetCallsQuery
import co.prirara.lulo.GetChatsQuery
import co.prirara.lulo.GetUserProfilesQuery
import co.prirara.lulo.MarkAsReadMutation
import co.prirara.lulo.data.api.dto.EndCall
import co.prirara.lulo.data.api.dto.GetUserProfileByIdResponse
import co.prirara.lulo.data.db.entity.ChatEntity
import org.mapstruct.Mapper
import org.mapstruct.factory.Mappers

@Mapper
abstract class ChatMapper {
    companion object {
        /**
         * Looked up once, when ChatMapper is first used, through Mappers.getMapper, which loads
         * MapStruct's implementation of this abstract class.
         */
        val INSTANCE: ChatMapper = Mappers.getMapper(ChatMapper::class.java)
    }

    @ToChatEntity
    abstract fun getProfilesDtoToChat(node: GetUserProfilesQuery.Node): ChatEntity

    abstract fun getProfilesDtosToChat(nodes: List<GetUserProfilesQuery.Node?>): List<ChatEntity>

    @ToChatEntity
    abstract fun markAsReadDtoToChat(node: MarkAsReadMutation.Node): ChatEntity

    abstract fun markAsReadDtosToChats(nodes: List<MarkAsReadMutation.Node?>): List<ChatEntity>

    @ToChatEntity
    abstract fun getChatDtoToChat(node: GetChatsQuery.Node): ChatEntity

    abstract fun getChatDtosToChats(nodes: List<GetChatsQuery.Node?>): List<ChatEntity>

    @ToChatEntity
    abstract fun getProfileByIdChatDtoToChat(node: GetUserProfileByIdResponse.Data.Node): ChatEntity

    abstract fun getProfileByIdChatDtosToChats(nodes: List<GetUserProfileByIdResponse.Data.Node?>): List<ChatEntity>

    /**
     * A call's caller and recipient are separate node types, so each role needs its own pair even
     * though both end as ChatEntity.
     */
    @ToChatEntity
    abstract fun getCallsCallerDtoToChat(node: GetCallsQuery.Caller): ChatEntity

    abstract fun getCallsCallerDtosToChats(nodes: List<GetCallsQuery.Caller?>): List<ChatEntity>

    @ToChatEntity
    abstract fun getCallsRecipientDtoToChat(node: GetCallsQuery.Recipient): ChatEntity

    abstract fun getCallsRecipientDtosToChats(nodes: List<GetCallsQuery.Recipient?>): List<ChatEntity>

    @ToChatEntity
    abstract fun getCallByIdCallerDtoToChat(node: GetCallByIdQuery.Caller): ChatEntity

    abstract fun getCallByIdCallerDtosToChats(nodes: List<GetCallByIdQuery.Caller?>): List<ChatEntity>

    @ToChatEntity
    abstract fun getCallByIdRecipientDtoToChat(node: GetCallByIdQuery.Recipient): ChatEntity

    abstract fun getCallByIdRecipientDtosToChats(nodes: List<GetCallByIdQuery.Recipient?>): List<ChatEntity>

    @ToChatEntity
    abstract fun endCallCallerDtoToChat(node: EndCall.Viewer.Call.Caller): ChatEntity

    abstract fun endCallCallerDtosToChats(nodes: List<EndCall.Viewer.Call.Caller?>): List<ChatEntity>

    @ToChatEntity
    abstract fun endCallRecipientDtoToChat(node: EndCall.Viewer.Call.Recipient): ChatEntity

    abstract fun endCallRecipientDtosToChats(nodes: List<EndCall.Viewer.Call.Recipient?>): List<ChatEntity>
}
