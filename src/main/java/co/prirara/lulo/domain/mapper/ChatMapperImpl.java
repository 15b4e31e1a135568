/*
 * Turns API shapes that carry an id into ChatEntity objects holding that id and an unread message
 * count. There are ten source types: chat, profile, profile-by-id and mark-as-read nodes, plus the
 * caller and recipient of GetCallsQuery, GetCallByIdQuery and EndCall results. Each single-item
 * method reads getId() and asks an overloaded private helper for the count. The helper follows
 * viewerRelated and then messages, and yields 0 when either link is null. Each list method maps
 * item by item through its single-item method.
 */
package co.prirara.lulo.domain.mapper;

import co.prirara.lulo.GetCallByIdQuery;
import co.prirara.lulo.GetCallsQuery;
import co.prirara.lulo.GetChatsQuery;
import co.prirara.lulo.GetUserProfilesQuery;
import co.prirara.lulo.MarkAsReadMutation;
import co.prirara.lulo.data.api.dto.EndCall;
import co.prirara.lulo.data.api.dto.GetUserProfileByIdResponse;
import co.prirara.lulo.data.db.entity.ChatEntity;

import java.util.ArrayList;
import java.util.List;

public class ChatMapperImpl extends ChatMapper {

    @Override
    public ChatEntity getChatDtoToChat(GetChatsQuery.Node node) {
        // Null input maps to null, not to an entity with count 0. The list methods keep such nulls
        // as entries.
        if ( node == null ) {
            return null;
        }

        String id = node.getId();
        // Resolves to the GetChatsQuery.Node overload. A node with no viewerRelated data gives 0,
        // so a node with only an id maps to an entity with unreadCount 0.
        int unreadCount = nodeViewerRelatedMessagesUnreadCount( node );

        // Every mapper here passes 0L as the first constructor argument and fills only id and
        // unreadCount from the source. No other source field reaches the entity.
        ChatEntity chatEntity = new ChatEntity( 0L, id, unreadCount );

        return chatEntity;
    }

    @Override
    public List<ChatEntity> getChatDtosToChats(List<GetChatsQuery.Node> nodes) {
        if ( nodes == null ) {
            return null;
        }

        // The capacity equals the input size, and the output keeps order and length. A list of two
        // nodes where the second is null gives an entity followed by null. Empty input gives an
        // empty list, and null input gives null.
        List<ChatEntity> list = new ArrayList<ChatEntity>( nodes.size() );
        for ( GetChatsQuery.Node node : nodes ) {
            list.add( getChatDtoToChat( node ) );
        }

        return list;
    }

    @Override
    public ChatEntity getProfilesDtoToChat(GetUserProfilesQuery.Node node) {
        if ( node == null ) {
            return null;
        }

        String id = node.getId();
        // Picks the GetUserProfilesQuery.Node overload. Each source type needs its own helper
        // because the nested ViewerRelated and Messages types differ from one source to another.
        int unreadCount = nodeViewerRelatedMessagesUnreadCount( node );

        ChatEntity chatEntity = new ChatEntity( 0L, id, unreadCount );

        return chatEntity;
    }

    @Override
    public List<ChatEntity> getProfilesDtosToChat(List<GetUserProfilesQuery.Node> nodes) {
        // Follows the same list rules as getChatDtosToChats, calling getProfilesDtoToChat once per
        // element.
        if ( nodes == null ) {
            return null;
        }

        List<ChatEntity> list = new ArrayList<ChatEntity>( nodes.size() );
        for ( GetUserProfilesQuery.Node node : nodes ) {
            list.add( getProfilesDtoToChat( node ) );
        }

        return list;
    }

    @Override
    public ChatEntity getProfileByIdChatDtoToChat(GetUserProfileByIdResponse.Data.Node node) {
        if ( node == null ) {
            return null;
        }

        String id = node.getId();
        // Here the count path runs through classes nested inside the node type itself, not through
        // query-level classes, but the null rules are the same.
        int unreadCount = nodeViewerRelatedMessagesUnreadCount( node );

        ChatEntity chatEntity = new ChatEntity( 0L, id, unreadCount );

        return chatEntity;
    }

    @Override
    public List<ChatEntity> getProfileByIdChatDtosToChats(List<GetUserProfileByIdResponse.Data.Node> nodes) {
        if ( nodes == null ) {
            return null;
        }

        List<ChatEntity> list = new ArrayList<ChatEntity>( nodes.size() );
        for ( GetUserProfileByIdResponse.Data.Node node : nodes ) {
            list.add( getProfileByIdChatDtoToChat( node ) );
        }

        return list;
    }

    @Override
    public ChatEntity markAsReadDtoToChat(MarkAsReadMutation.Node node) {
        if ( node == null ) {
            return null;
        }

        String id = node.getId();
        // The entity takes the count carried by this MarkAsReadMutation node, or 0 when the node
        // lacks viewerRelated or messages.
        int unreadCount = nodeViewerRelatedMessagesUnreadCount( node );

        ChatEntity chatEntity = new ChatEntity( 0L, id, unreadCount );

        return chatEntity;
    }

    @Override
    public List<ChatEntity> markAsReadDtosToChats(List<MarkAsReadMutation.Node> nodes) {
        // A null list gives null. Otherwise each node becomes one entry, in order, through
        // markAsReadDtoToChat.
        if ( nodes == null ) {
            return null;
        }

        List<ChatEntity> list = new ArrayList<ChatEntity>( nodes.size() );
        for ( MarkAsReadMutation.Node node : nodes ) {
            list.add( markAsReadDtoToChat( node ) );
        }

        return list;
    }

    @Override
    public ChatEntity getCallsCallerDtoToChat(GetCallsQuery.Caller caller) {
        if ( caller == null ) {
            return null;
        }

        String id = caller.getId();
        // A caller is mapped like a chat: its id becomes the entity id, and its count comes
        // through GetCallsQuery.ViewerRelated and Messages.
        int unreadCount = nodeViewerRelatedMessagesUnreadCount( caller );

        ChatEntity chatEntity = new ChatEntity( 0L, id, unreadCount );

        return chatEntity;
    }

    @Override
    public List<ChatEntity> getCallsCallerDtosToChats(List<GetCallsQuery.Caller> nodes) {
        // The parameter is named nodes but holds Caller items. Each item goes through
        // getCallsCallerDtoToChat, so a null caller becomes a null entry.
        if ( nodes == null ) {
            return null;
        }

        List<ChatEntity> list = new ArrayList<ChatEntity>( nodes.size() );
        for ( GetCallsQuery.Caller caller : nodes ) {
            list.add( getCallsCallerDtoToChat( caller ) );
        }

        return list;
    }

    @Override
    public ChatEntity getCallsRecipientDtoToChat(GetCallsQuery.Recipient node) {
        if ( node == null ) {
            return null;
        }

        String id = node.getId();
        // The recipient overload reads GetCallsQuery.ViewerRelated1 and Messages1, which are
        // different from the caller's types. So within one query, callers and recipients need
        // separate helpers.
        int unreadCount = nodeViewerRelatedMessagesUnreadCount( node );

        ChatEntity chatEntity = new ChatEntity( 0L, id, unreadCount );

        return chatEntity;
    }

    @Override
    public List<ChatEntity> getCallsRecipientDtosToChats(List<GetCallsQuery.Recipient> nodes) {
        if ( nodes == null ) {
            return null;
        }

        List<ChatEntity> list = new ArrayList<ChatEntity>( nodes.size() );
        for ( GetCallsQuery.Recipient recipient : nodes ) {
            list.add( getCallsRecipientDtoToChat( recipient ) );
        }

        return list;
    }

    @Override
    public ChatEntity getCallByIdRecipientDtoToChat(GetCallByIdQuery.Recipient node) {
        if ( node == null ) {
            return null;
        }

        String id = node.getId();
        // The split matches GetCallsQuery: recipient counts come through ViewerRelated1 and
        // Messages1.
        int unreadCount = nodeViewerRelatedMessagesUnreadCount( node );

        ChatEntity chatEntity = new ChatEntity( 0L, id, unreadCount );

        return chatEntity;
    }

    @Override
    public List<ChatEntity> getCallByIdRecipientDtosToChats(List<GetCallByIdQuery.Recipient> nodes) {
        if ( nodes == null ) {
            return null;
        }

        List<ChatEntity> list = new ArrayList<ChatEntity>( nodes.size() );
        for ( GetCallByIdQuery.Recipient recipient : nodes ) {
            list.add( getCallByIdRecipientDtoToChat( recipient ) );
        }

        return list;
    }

    @Override
    public ChatEntity getCallByIdCallerDtoToChat(GetCallByIdQuery.Caller node) {
        if ( node == null ) {
            return null;
        }

        String id = node.getId();
        // Caller counts use the unnumbered ViewerRelated and Messages types of GetCallByIdQuery.
        int unreadCount = nodeViewerRelatedMessagesUnreadCount( node );

        ChatEntity chatEntity = new ChatEntity( 0L, id, unreadCount );

        return chatEntity;
    }

    @Override
    public List<ChatEntity> getCallByIdCallerDtosToChats(List<GetCallByIdQuery.Caller> nodes) {
        if ( nodes == null ) {
            return null;
        }

        List<ChatEntity> list = new ArrayList<ChatEntity>( nodes.size() );
        for ( GetCallByIdQuery.Caller caller : nodes ) {
            list.add( getCallByIdCallerDtoToChat( caller ) );
        }

        return list;
    }

    @Override
    public ChatEntity endCallRecipientDtoToChat(EndCall.Viewer.Call.Recipient node) {
        if ( node == null ) {
            return null;
        }

        String id = node.getId();
        // EndCall recipients nest their ViewerRelated and Messages classes inside Recipient
        // itself.
        int unreadCount = nodeViewerRelatedMessagesUnreadCount( node );

        ChatEntity chatEntity = new ChatEntity( 0L, id, unreadCount );

        return chatEntity;
    }

    @Override
    public List<ChatEntity> endCallRecipientDtosToChats(List<EndCall.Viewer.Call.Recipient> nodes) {
        if ( nodes == null ) {
            return null;
        }

        List<ChatEntity> list = new ArrayList<ChatEntity>( nodes.size() );
        for ( EndCall.Viewer.Call.Recipient recipient : nodes ) {
            list.add( endCallRecipientDtoToChat( recipient ) );
        }

        return list;
    }

    @Override
    public ChatEntity endCallCallerDtoToChat(EndCall.Viewer.Call.Caller node) {
        if ( node == null ) {
            return null;
        }

        String id = node.getId();
        // EndCall callers use classes nested inside Caller, which are different from the
        // recipient's nested classes.
        int unreadCount = nodeViewerRelatedMessagesUnreadCount( node );

        ChatEntity chatEntity = new ChatEntity( 0L, id, unreadCount );

        return chatEntity;
    }

    @Override
    public List<ChatEntity> endCallCallerDtosToChats(List<EndCall.Viewer.Call.Caller> nodes) {
        // Follows the other list methods: a null list gives null, and otherwise there is one entry
        // per caller in the same order.
        if ( nodes == null ) {
            return null;
        }

        List<ChatEntity> list = new ArrayList<ChatEntity>( nodes.size() );
        for ( EndCall.Viewer.Call.Caller caller : nodes ) {
            list.add( endCallCallerDtoToChat( caller ) );
        }

        return list;
    }

    /**
     * Walks node, then viewerRelated, then messages, and returns 0 at the first null. A missing
     * link and a real count of zero therefore give the same result.
     */
    private int nodeViewerRelatedMessagesUnreadCount(GetChatsQuery.Node node) {
        if ( node == null ) {
            return 0;
        }
        GetChatsQuery.ViewerRelated viewerRelated = node.getViewerRelated();
        if ( viewerRelated == null ) {
            return 0;
        }
        GetChatsQuery.Messages messages = viewerRelated.getMessages();
        if ( messages == null ) {
            return 0;
        }
        return messages.getUnreadCount();
    }

    private int nodeViewerRelatedMessagesUnreadCount(GetUserProfilesQuery.Node node) {
        if ( node == null ) {
            return 0;
        }
        GetUserProfilesQuery.ViewerRelated viewerRelated = node.getViewerRelated();
        if ( viewerRelated == null ) {
            return 0;
        }
        GetUserProfilesQuery.Messages messages = viewerRelated.getMessages();
        if ( messages == null ) {
            return 0;
        }
        return messages.getUnreadCount();
    }

    private int nodeViewerRelatedMessagesUnreadCount(GetUserProfileByIdResponse.Data.Node node) {
        if ( node == null ) {
            return 0;
        }
        GetUserProfileByIdResponse.Data.Node.ViewerRelated viewerRelated = node.getViewerRelated();
        if ( viewerRelated == null ) {
            return 0;
        }
        GetUserProfileByIdResponse.Data.Node.ViewerRelated.Messages messages = viewerRelated.getMessages();
        if ( messages == null ) {
            return 0;
        }
        return messages.getUnreadCount();
    }

    private int nodeViewerRelatedMessagesUnreadCount(MarkAsReadMutation.Node node) {
        if ( node == null ) {
            return 0;
        }
        MarkAsReadMutation.ViewerRelated viewerRelated = node.getViewerRelated();
        if ( viewerRelated == null ) {
            return 0;
        }
        MarkAsReadMutation.Messages messages = viewerRelated.getMessages();
        if ( messages == null ) {
            return 0;
        }
        return messages.getUnreadCount();
    }

    private int nodeViewerRelatedMessagesUnreadCount(GetCallsQuery.Caller caller) {
        if ( caller == null ) {
            return 0;
        }
        GetCallsQuery.ViewerRelated viewerRelated = caller.getViewerRelated();
        if ( viewerRelated == null ) {
            return 0;
        }
        GetCallsQuery.Messages messages = viewerRelated.getMessages();
        if ( messages == null ) {
            return 0;
        }
        return messages.getUnreadCount();
    }

    /**
     * Takes GetCallsQuery.Recipient and follows ViewerRelated1 and Messages1. A Caller argument
     * resolves to the overload above instead, which keeps the two paths apart.
     */
    private int nodeViewerRelatedMessagesUnreadCount(GetCallsQuery.Recipient recipient) {
        if ( recipient == null ) {
            return 0;
        }
        GetCallsQuery.ViewerRelated1 viewerRelated = recipient.getViewerRelated();
        if ( viewerRelated == null ) {
            return 0;
        }
        GetCallsQuery.Messages1 messages = viewerRelated.getMessages();
        if ( messages == null ) {
            return 0;
        }
        return messages.getUnreadCount();
    }

    private int nodeViewerRelatedMessagesUnreadCount(GetCallByIdQuery.Recipient recipient) {
        if ( recipient == null ) {
            return 0;
        }
        GetCallByIdQuery.ViewerRelated1 viewerRelated = recipient.getViewerRelated();
        if ( viewerRelated == null ) {
            return 0;
        }
        GetCallByIdQuery.Messages1 messages = viewerRelated.getMessages();
        if ( messages == null ) {
            return 0;
        }
        return messages.getUnreadCount();
    }

    private int nodeViewerRelatedMessagesUnreadCount(GetCallByIdQuery.Caller caller) {
        if ( caller == null ) {
            return 0;
        }
        GetCallByIdQuery.ViewerRelated viewerRelated = caller.getViewerRelated();
        if ( viewerRelated == null ) {
            return 0;
        }
        GetCallByIdQuery.Messages messages = viewerRelated.getMessages();
        if ( messages == null ) {
            return 0;
        }
        return messages.getUnreadCount();
    }

    /**
     * The EndCall helpers follow the classes nested in Recipient and Caller. A recipient with
     * viewerRelated but no messages gives 0.
     */
    private int nodeViewerRelatedMessagesUnreadCount(EndCall.Viewer.Call.Recipient recipient) {
        if ( recipient == null ) {
            return 0;
        }
        EndCall.Viewer.Call.Recipient.ViewerRelated viewerRelated = recipient.getViewerRelated();
        if ( viewerRelated == null ) {
            return 0;
        }
        EndCall.Viewer.Call.Recipient.ViewerRelated.Messages messages = viewerRelated.getMessages();
        if ( messages == null ) {
            return 0;
        }
        return messages.getUnreadCount();
    }

    /**
     * This is the last of the ten count overloads. A new source type would need its own helper
     * like this, since the overload is chosen by the parameter's static type.
     */
    private int nodeViewerRelatedMessagesUnreadCount(EndCall.Viewer.Call.Caller caller) {
        if ( caller == null ) {
            return 0;
        }
        EndCall.Viewer.Call.Caller.ViewerRelated viewerRelated = caller.getViewerRelated();
        if ( viewerRelated == null ) {
            return 0;
        }
        EndCall.Viewer.Call.Caller.ViewerRelated.Messages messages = viewerRelated.getMessages();
        if ( messages == null ) {
            return 0;
        }
        return messages.getUnreadCount();
    }
}
