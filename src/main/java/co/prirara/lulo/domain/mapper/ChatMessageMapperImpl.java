/*
 * Turns the message objects found in several API response and mutation payloads into
 * ChatMessageEntity instances, each tagged with a numeric chat id parsed from a string. Some
 * public methods take a flat message object and read its getters directly. Others take an edge
 * that wraps a node, and they read each field through a private helper that walks edge to node and
 * yields null or zero when either link is missing. The list methods loop over a list of edges and
 * hand each one, with the same chat id, to an inherited map overload. The class holds no fields,
 * so one instance can be shared and its methods called in any order.
 */
package co.prirara.lulo.domain.mapper;

import co.prirara.lulo.AddChatMessageMutation;
import co.prirara.lulo.GetCallByIdQuery;
import co.prirara.lulo.GetCallsQuery;
import co.prirara.lulo.GetChatsQuery;
import co.prirara.lulo.GetUserProfilesQuery;
import co.prirara.lulo.MarkAsReadMutation;
import co.prirara.lulo.SendGiftMutation;
import co.prirara.lulo.SendTipsMutation;
import co.prirara.lulo.data.api.dto.EndCall;
import co.prirara.lulo.data.api.dto.GetUserProfileByIdResponse;
import co.prirara.lulo.data.db.entity.ChatMessageEntity;
import co.prirara.lulo.type.MessageTypeEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * Every single-message method builds its entity through the same eight-argument constructor, in
 * the order id, chatId, senderId, type, text, giftId, dt, viewed. A message type held as an enum
 * is stored by its constant name, and a missing source field becomes null, or 0 for dt.
 */
public class ChatMessageMapperImpl extends ChatMessageMapper {

    /**
     * Copies a tip message into a new entity under the given chat. Null is returned only when both
     * arguments are null. With only the message null, the result still carries the parsed chat id,
     * with every other field empty and dt set to 0.
     */
    @Override
    public ChatMessageEntity sendTipsDtoToChatMessageEntity(String chatId, SendTipsMutation.Message dto) {
        // Both inputs must be absent to skip creation. A lone null chat id or a lone null message
        // still produces an entity, so callers cannot use a null result to detect a missing
        // message.
        if ( chatId == null && dto == null ) {
            return null;
        }

        // Stays 0 when chatId is null, so an entity built from a message with no chat id is stored
        // under chat 0 rather than rejected.
        long chatId1 = 0L;
        if ( chatId != null ) {
            // A chat id of "42" becomes 42L. A non-numeric value such as "abc", a padded value
            // such as " 42", or one past Long.MAX_VALUE throws NumberFormatException before any
            // message field is read.
            chatId1 = Long.parseLong( chatId );
        }

        // These defaults are what the entity receives for every field when dto is null. Because
        // viewed is a Boolean, it stays null rather than false, so "unknown" and "not viewed"
        // remain distinguishable.
        String id = null;
        String senderId = null;
        String type = null;
        String text = null;
        String giftId = null;
        long dt = 0L;
        Boolean viewed = null;

        if ( dto != null ) {
            id = dto.getId();
            senderId = dto.getSenderId();
            // The enum is stored by its declared constant name. Renaming a constant therefore
            // changes the string written here and breaks matching against entities created
            // earlier.
            if ( dto.getType() != null ) {
                type = dto.getType().name();
            }
            text = dto.getText();
            giftId = dto.getGiftId();
            // Assigned into a long, so the entity's dt is always a primitive long whatever numeric
            // type the getter returns.
            dt = dto.getDt();
            viewed = dto.getViewed();
        }

        // All the leading arguments are Strings, so the constructor only catches a type change
        // here. Swapping two of them, for example senderId and giftId, would compile and silently
        // store values in the wrong fields.
        ChatMessageEntity chatMessageEntity = new ChatMessageEntity( id, chatId1, senderId, type, text, giftId, dt, viewed );

        return chatMessageEntity;
    }

    /**
     * Same field-for-field copy as the tip variant, applied to the message returned by the
     * add-message mutation. The null and chat id rules are identical: null only when both inputs
     * are null, and chat 0 when the id is missing.
     */
    @Override
    public ChatMessageEntity addChatMessageDtoToChatMessageEntity(String chatId, AddChatMessageMutation.Message dto) {
        // A null message with a non-null chat id still yields an entity holding only that chat id.
        if ( chatId == null && dto == null ) {
            return null;
        }

        long chatId1 = 0L;
        if ( chatId != null ) {
            // Throws NumberFormatException for a chat id that is not a plain decimal long.
            chatId1 = Long.parseLong( chatId );
        }

        String id = null;
        String senderId = null;
        String type = null;
        String text = null;
        String giftId = null;
        long dt = 0L;
        Boolean viewed = null;

        // When dto is null, every message field keeps its null or 0 default from the lines above.
        if ( dto != null ) {
            id = dto.getId();
            senderId = dto.getSenderId();
            if ( dto.getType() != null ) {
                type = dto.getType().name();
            }
            text = dto.getText();
            giftId = dto.getGiftId();
            dt = dto.getDt();
            viewed = dto.getViewed();
        }

        ChatMessageEntity chatMessageEntity = new ChatMessageEntity( id, chatId1, senderId, type, text, giftId, dt, viewed );

        return chatMessageEntity;
    }

    /**
     * Maps the gift payload with the same getters as the message payloads. The resulting entity
     * keeps the gift's text and giftId exactly as the payload holds them, and its type comes from
     * the payload's enum name.
     */
    @Override
    public ChatMessageEntity sendGiftDtoToChatMessageEntity(String chatId, SendGiftMutation.Gift dto) {
        // Returns null only when the chat id and the gift are both missing.
        if ( chatId == null && dto == null ) {
            return null;
        }

        long chatId1 = 0L;
        if ( chatId != null ) {
            chatId1 = Long.parseLong( chatId );
        }

        String id = null;
        String senderId = null;
        String type = null;
        String text = null;
        String giftId = null;
        long dt = 0L;
        Boolean viewed = null;

        // A null gift leaves every field empty except the chat id.
        if ( dto != null ) {
            id = dto.getId();
            senderId = dto.getSenderId();
            if ( dto.getType() != null ) {
                type = dto.getType().name();
            }
            text = dto.getText();
            giftId = dto.getGiftId();
            dt = dto.getDt();
            viewed = dto.getViewed();
        }

        ChatMessageEntity chatMessageEntity = new ChatMessageEntity( id, chatId1, senderId, type, text, giftId, dt, viewed );

        return chatMessageEntity;
    }

    /**
     * Builds an entity from one edge of the chats listing. Unlike the flat payload methods, it
     * reads every field through an edgeNode helper, so an edge whose node is null gives an entity
     * with empty fields instead of throwing.
     */
    @Override
    public ChatMessageEntity getChatsDtoToChatMessage(String chatId, GetChatsQuery.Edge2 edge2) {
        if ( chatId == null && edge2 == null ) {
            return null;
        }

        // Defaults to chat 0 when no chat id is passed, even though the edge may hold a full
        // message.
        long chatId1 = 0L;
        if ( chatId != null ) {
            chatId1 = Long.parseLong( chatId );
        }

        String id = null;
        String senderId = null;
        String type = null;
        String text = null;
        String giftId = null;
        long dt = 0L;
        Boolean viewed = null;

        if ( edge2 != null ) {
            // Each helper re-reads edge2.getNode(), so the node is fetched once per field. All
            // seven reads see the same node only as long as the edge is not changed while this
            // method runs.
            id = edgeNodeId( edge2 );
            senderId = edgeNodeSenderId( edge2 );
            // The helper yields null both for a missing node and for a node with no type, and both
            // cases leave type as null.
            MessageTypeEnum messageTypeEnum = edgeNodeType( edge2 );
            if ( messageTypeEnum != null ) {
                type = messageTypeEnum.name();
            }
            text = edgeNodeText( edge2 );
            giftId = edgeNodeGiftId( edge2 );
            // The helper returns an int that widens to long here. A missing node gives dt 0, which
            // cannot be told apart from a real dt of 0.
            dt = edgeNodeDt( edge2 );
            viewed = edgeNodeViewed( edge2 );
        }

        ChatMessageEntity chatMessageEntity = new ChatMessageEntity( id, chatId1, senderId, type, text, giftId, dt, viewed );

        return chatMessageEntity;
    }

    /**
     * Converts a whole page of chat edges, keeping their order and count. A null list gives null,
     * an empty list gives a new empty list, and a list of three edges gives a list of three
     * results. Each element comes from the inherited map overload for this edge type, with the
     * same chatId passed every time.
     */
    @Override
    public List<ChatMessageEntity> getChatsDtosToChatMessages(String chatId, List<GetChatsQuery.Edge2> edges) {
        // Only the list itself is null-checked here; what happens with a null element depends on
        // the map overload it is passed to.
        if ( edges == null ) {
            return null;
        }

        // Presized to the input size, since exactly one result is added per edge. The returned
        // list is a new ArrayList the caller can modify without touching the input.
        List<ChatMessageEntity> list = new ArrayList<ChatMessageEntity>( edges.size() );
        for ( GetChatsQuery.Edge2 edge2 : edges ) {
            // Elements are appended in iteration order, so result index i always corresponds to
            // edges index i.
            list.add( map( chatId, edge2 ) );
        }

        return list;
    }

    /**
     * Maps one edge from the profile-by-id response. Here the node's type is already a String and
     * its dt is read as a long, so neither value goes through an enum name or an int widening.
     */
    @Override
    public ChatMessageEntity getProfileByIdDtoToChatMessage(String chatId, GetUserProfileByIdResponse.Data.Node.ViewerRelated.Messages.Edge1 edge1) {
        if ( chatId == null && edge1 == null ) {
            return null;
        }

        long chatId1 = 0L;
        if ( chatId != null ) {
            chatId1 = Long.parseLong( chatId );
        }

        String id = null;
        String senderId = null;
        String type = null;
        String text = null;
        String giftId = null;
        long dt = 0L;
        Boolean viewed = null;

        if ( edge1 != null ) {
            id = edgeNodeId1( edge1 );
            senderId = edgeNodeSenderId1( edge1 );
            // Copied as the raw string from the response, with no enum conversion, so any value
            // the response carries is stored unchanged.
            type = edgeNodeType1( edge1 );
            text = edgeNodeText1( edge1 );
            giftId = edgeNodeGiftId1( edge1 );
            // Read directly as a long, so large values keep their full range.
            dt = edgeNodeDt1( edge1 );
            viewed = edgeNodeViewed1( edge1 );
        }

        ChatMessageEntity chatMessageEntity = new ChatMessageEntity( id, chatId1, senderId, type, text, giftId, dt, viewed );

        return chatMessageEntity;
    }

    /**
     * Converts every profile-by-id message edge in order through the map overload for this edge
     * type. A null list gives null, and an empty list gives an empty list.
     */
    @Override
    public List<ChatMessageEntity> getProfileByIdDtosToChatMessages(String chatId, List<GetUserProfileByIdResponse.Data.Node.ViewerRelated.Messages.Edge1> edges) {
        if ( edges == null ) {
            return null;
        }

        // One slot per input edge.
        List<ChatMessageEntity> list = new ArrayList<ChatMessageEntity>( edges.size() );
        for ( GetUserProfileByIdResponse.Data.Node.ViewerRelated.Messages.Edge1 edge1 : edges ) {
            list.add( map( chatId, edge1 ) );
        }

        return list;
    }

    /**
     * Maps one message edge from the user profiles query. A null chat id with a present edge gives
     * chat 0, and a null edge with a present chat id gives an entity with only the chat id set.
     */
    @Override
    public ChatMessageEntity getProfilesByIDtoToChatMessage(String chatId, GetUserProfilesQuery.Edge2 edge) {
        if ( chatId == null && edge == null ) {
            return null;
        }

        long chatId1 = 0L;
        if ( chatId != null ) {
            chatId1 = Long.parseLong( chatId );
        }

        String id = null;
        String senderId = null;
        String type = null;
        String text = null;
        String giftId = null;
        long dt = 0L;
        Boolean viewed = null;

        if ( edge != null ) {
            id = edgeNodeId2( edge );
            senderId = edgeNodeSenderId2( edge );
            // A null type, whether from a missing node or a missing value, leaves the stored type
            // null.
            MessageTypeEnum messageTypeEnum = edgeNodeType2( edge );
            if ( messageTypeEnum != null ) {
                type = messageTypeEnum.name();
            }
            text = edgeNodeText2( edge );
            giftId = edgeNodeGiftId2( edge );
            // The int from the helper widens to long.
            dt = edgeNodeDt2( edge );
            viewed = edgeNodeViewed2( edge );
        }

        ChatMessageEntity chatMessageEntity = new ChatMessageEntity( id, chatId1, senderId, type, text, giftId, dt, viewed );

        return chatMessageEntity;
    }

    /**
     * Applies the map overload for profile edges to each edge in order, with one chatId for all of
     * them. A null list gives null.
     */
    @Override
    public List<ChatMessageEntity> getProfilesDtosToChatMessages(String chatId, List<GetUserProfilesQuery.Edge2> edges) {
        if ( edges == null ) {
            return null;
        }

        List<ChatMessageEntity> list = new ArrayList<ChatMessageEntity>( edges.size() );
        for ( GetUserProfilesQuery.Edge2 edge2 : edges ) {
            list.add( map( chatId, edge2 ) );
        }

        return list;
    }

    /**
     * Maps one edge returned by the mark-as-read mutation into an entity. The viewed flag is
     * copied from the node as given, null included, rather than being forced to true.
     */
    @Override
    public ChatMessageEntity markAsReadDtoToChatMessage(String chatId, MarkAsReadMutation.Edge2 edge2) {
        if ( chatId == null && edge2 == null ) {
            return null;
        }

        long chatId1 = 0L;
        if ( chatId != null ) {
            chatId1 = Long.parseLong( chatId );
        }

        String id = null;
        String senderId = null;
        String type = null;
        String text = null;
        String giftId = null;
        long dt = 0L;
        Boolean viewed = null;

        if ( edge2 != null ) {
            id = edgeNodeId3( edge2 );
            senderId = edgeNodeSenderId3( edge2 );
            // An absent type stays null, and a present one becomes its constant name.
            MessageTypeEnum messageTypeEnum = edgeNodeType3( edge2 );
            if ( messageTypeEnum != null ) {
                type = messageTypeEnum.name();
            }
            text = edgeNodeText3( edge2 );
            giftId = edgeNodeGiftId3( edge2 );
            dt = edgeNodeDt3( edge2 );
            viewed = edgeNodeViewed3( edge2 );
        }

        ChatMessageEntity chatMessageEntity = new ChatMessageEntity( id, chatId1, senderId, type, text, giftId, dt, viewed );

        return chatMessageEntity;
    }

    /**
     * Order and count of the mark-as-read edges are kept. A null list gives null, and an empty
     * list gives an empty list.
     */
    @Override
    public List<ChatMessageEntity> markAsReadDtosToChatMessages(String chatId, List<MarkAsReadMutation.Edge2> edges) {
        if ( edges == null ) {
            return null;
        }

        List<ChatMessageEntity> list = new ArrayList<ChatMessageEntity>( edges.size() );
        for ( MarkAsReadMutation.Edge2 edge2 : edges ) {
            list.add( map( chatId, edge2 ) );
        }

        return list;
    }

    /**
     * Maps a message edge of type GetCallsQuery.Edge2 from the calls query. It follows the same
     * null, chat id and field rules as the other edge mappers, reading fields through the
     * edgeNode...4 helpers.
     */
    @Override
    public ChatMessageEntity getCallsCallerDtoToChatMessage(String chatId, GetCallsQuery.Edge2 edge) {
        if ( chatId == null && edge == null ) {
            return null;
        }

        long chatId1 = 0L;
        if ( chatId != null ) {
            chatId1 = Long.parseLong( chatId );
        }

        String id = null;
        String senderId = null;
        String type = null;
        String text = null;
        String giftId = null;
        long dt = 0L;
        Boolean viewed = null;

        if ( edge != null ) {
            id = edgeNodeId4( edge );
            senderId = edgeNodeSenderId4( edge );
            // The enum is stored by name only when present.
            MessageTypeEnum messageTypeEnum = edgeNodeType4( edge );
            if ( messageTypeEnum != null ) {
                type = messageTypeEnum.name();
            }
            text = edgeNodeText4( edge );
            giftId = edgeNodeGiftId4( edge );
            dt = edgeNodeDt4( edge );
            viewed = edgeNodeViewed4( edge );
        }

        ChatMessageEntity chatMessageEntity = new ChatMessageEntity( id, chatId1, senderId, type, text, giftId, dt, viewed );

        return chatMessageEntity;
    }

    /**
     * Passes each edge through the map overload for GetCallsQuery.Edge2 with the shared chatId,
     * returning null only for a null list.
     */
    @Override
    public List<ChatMessageEntity> getCallsCallerDtosToChatMessages(String chatId, List<GetCallsQuery.Edge2> edges) {
        if ( edges == null ) {
            return null;
        }

        List<ChatMessageEntity> list = new ArrayList<ChatMessageEntity>( edges.size() );
        for ( GetCallsQuery.Edge2 edge2 : edges ) {
            list.add( map( chatId, edge2 ) );
        }

        return list;
    }

    /**
     * Counterpart of the caller mapping for GetCallsQuery.Edge4 edges, reading fields through the
     * edgeNode...5 helpers. It returns null only when both inputs are null.
     */
    @Override
    public ChatMessageEntity getCallsRecipientDtoToChatMessage(String chatId, GetCallsQuery.Edge4 edge) {
        if ( chatId == null && edge == null ) {
            return null;
        }

        long chatId1 = 0L;
        if ( chatId != null ) {
            chatId1 = Long.parseLong( chatId );
        }

        String id = null;
        String senderId = null;
        String type = null;
        String text = null;
        String giftId = null;
        long dt = 0L;
        Boolean viewed = null;

        if ( edge != null ) {
            id = edgeNodeId5( edge );
            senderId = edgeNodeSenderId5( edge );
            MessageTypeEnum messageTypeEnum = edgeNodeType5( edge );
            if ( messageTypeEnum != null ) {
                type = messageTypeEnum.name();
            }
            text = edgeNodeText5( edge );
            giftId = edgeNodeGiftId5( edge );
            dt = edgeNodeDt5( edge );
            viewed = edgeNodeViewed5( edge );
        }

        ChatMessageEntity chatMessageEntity = new ChatMessageEntity( id, chatId1, senderId, type, text, giftId, dt, viewed );

        return chatMessageEntity;
    }

    /**
     * Keeps one result per Edge4 in input order. A null list gives null.
     */
    @Override
    public List<ChatMessageEntity> getCallsRecipientDtosToChatMessages(String chatId, List<GetCallsQuery.Edge4> edges) {
        if ( edges == null ) {
            return null;
        }

        List<ChatMessageEntity> list = new ArrayList<ChatMessageEntity>( edges.size() );
        for ( GetCallsQuery.Edge4 edge4 : edges ) {
            list.add( map( chatId, edge4 ) );
        }

        return list;
    }

    /**
     * Maps a message edge of type GetCallByIdQuery.Edge3 into an entity through the edgeNode...6
     * helpers. A chat id that is not a decimal long throws before any field is read.
     */
    @Override
    public ChatMessageEntity getCallByIdRecipientDtoToChatMessage(String chatId, GetCallByIdQuery.Edge3 edge) {
        if ( chatId == null && edge == null ) {
            return null;
        }

        long chatId1 = 0L;
        if ( chatId != null ) {
            chatId1 = Long.parseLong( chatId );
        }

        String id = null;
        String senderId = null;
        String type = null;
        String text = null;
        String giftId = null;
        long dt = 0L;
        Boolean viewed = null;

        if ( edge != null ) {
            id = edgeNodeId6( edge );
            senderId = edgeNodeSenderId6( edge );
            MessageTypeEnum messageTypeEnum = edgeNodeType6( edge );
            if ( messageTypeEnum != null ) {
                type = messageTypeEnum.name();
            }
            text = edgeNodeText6( edge );
            giftId = edgeNodeGiftId6( edge );
            dt = edgeNodeDt6( edge );
            viewed = edgeNodeViewed6( edge );
        }

        ChatMessageEntity chatMessageEntity = new ChatMessageEntity( id, chatId1, senderId, type, text, giftId, dt, viewed );

        return chatMessageEntity;
    }

    /**
     * One result per Edge3 edge, in order. A null list gives null, and an empty list gives an
     * empty list.
     */
    @Override
    public List<ChatMessageEntity> getCallByIdRecipientDtosToChatMessages(String chatId, List<GetCallByIdQuery.Edge3> edges) {
        if ( edges == null ) {
            return null;
        }

        List<ChatMessageEntity> list = new ArrayList<ChatMessageEntity>( edges.size() );
        for ( GetCallByIdQuery.Edge3 edge3 : edges ) {
            list.add( map( chatId, edge3 ) );
        }

        return list;
    }

    /**
     * Maps a recipient message edge from the end-call response. Its type is already a String and
     * is stored unchanged, and its dt comes back as an int that widens to long.
     */
    @Override
    public ChatMessageEntity endCallRecipientDtoToChatMessage(String chatId, EndCall.Viewer.Call.Recipient.ViewerRelated.Messages.Edge edge) {
        if ( chatId == null && edge == null ) {
            return null;
        }

        long chatId1 = 0L;
        if ( chatId != null ) {
            chatId1 = Long.parseLong( chatId );
        }

        String id = null;
        String senderId = null;
        String type = null;
        String text = null;
        String giftId = null;
        long dt = 0L;
        Boolean viewed = null;

        if ( edge != null ) {
            id = edgeNodeId7( edge );
            senderId = edgeNodeSenderId7( edge );
            // Raw string type, with no conversion and no validation against the enum constants.
            type = edgeNodeType7( edge );
            text = edgeNodeText7( edge );
            giftId = edgeNodeGiftId7( edge );
            dt = edgeNodeDt7( edge );
            viewed = edgeNodeViewed7( edge );
        }

        ChatMessageEntity chatMessageEntity = new ChatMessageEntity( id, chatId1, senderId, type, text, giftId, dt, viewed );

        return chatMessageEntity;
    }

    /**
     * Iterates the end-call recipient edges and collects the map result for each, preserving
     * order. A null list gives null.
     */
    @Override
    public List<ChatMessageEntity> endCallRecipientDtosToChatMessages(String chatId, List<EndCall.Viewer.Call.Recipient.ViewerRelated.Messages.Edge> edges) {
        if ( edges == null ) {
            return null;
        }

        List<ChatMessageEntity> list = new ArrayList<ChatMessageEntity>( edges.size() );
        for ( EndCall.Viewer.Call.Recipient.ViewerRelated.Messages.Edge edge : edges ) {
            list.add( map( chatId, edge ) );
        }

        return list;
    }

    /**
     * Same mapping as the recipient variant, but for the caller-side edge type, through the
     * edgeNode...8 helpers.
     */
    @Override
    public ChatMessageEntity endCallCallerDtoToChatMessage(String chatId, EndCall.Viewer.Call.Caller.ViewerRelated.Messages.Edge edge) {
        if ( chatId == null && edge == null ) {
            return null;
        }

        long chatId1 = 0L;
        if ( chatId != null ) {
            chatId1 = Long.parseLong( chatId );
        }

        String id = null;
        String senderId = null;
        String type = null;
        String text = null;
        String giftId = null;
        long dt = 0L;
        Boolean viewed = null;

        if ( edge != null ) {
            id = edgeNodeId8( edge );
            senderId = edgeNodeSenderId8( edge );
            // Copied as the string the response holds.
            type = edgeNodeType8( edge );
            text = edgeNodeText8( edge );
            giftId = edgeNodeGiftId8( edge );
            dt = edgeNodeDt8( edge );
            viewed = edgeNodeViewed8( edge );
        }

        ChatMessageEntity chatMessageEntity = new ChatMessageEntity( id, chatId1, senderId, type, text, giftId, dt, viewed );

        return chatMessageEntity;
    }

    /**
     * Order-preserving conversion of the caller-side end-call edges. A null list gives null.
     */
    @Override
    public List<ChatMessageEntity> endCallCallerDtosToChatMessages(String chatId, List<EndCall.Viewer.Call.Caller.ViewerRelated.Messages.Edge> edges) {
        if ( edges == null ) {
            return null;
        }

        List<ChatMessageEntity> list = new ArrayList<ChatMessageEntity>( edges.size() );
        for ( EndCall.Viewer.Call.Caller.ViewerRelated.Messages.Edge edge : edges ) {
            list.add( map( chatId, edge ) );
        }

        return list;
    }

    /**
     * Maps a message edge of type GetCallByIdQuery.Edge1 through the edgeNode...9 helpers. The
     * type becomes the enum's constant name when present.
     */
    @Override
    public ChatMessageEntity getCallByIdCallerDtoToChatMessage(String chatId, GetCallByIdQuery.Edge1 edge) {
        if ( chatId == null && edge == null ) {
            return null;
        }

        long chatId1 = 0L;
        if ( chatId != null ) {
            chatId1 = Long.parseLong( chatId );
        }

        String id = null;
        String senderId = null;
        String type = null;
        String text = null;
        String giftId = null;
        long dt = 0L;
        Boolean viewed = null;

        if ( edge != null ) {
            id = edgeNodeId9( edge );
            senderId = edgeNodeSenderId9( edge );
            MessageTypeEnum messageTypeEnum = edgeNodeType9( edge );
            if ( messageTypeEnum != null ) {
                type = messageTypeEnum.name();
            }
            text = edgeNodeText9( edge );
            giftId = edgeNodeGiftId9( edge );
            dt = edgeNodeDt9( edge );
            viewed = edgeNodeViewed9( edge );
        }

        ChatMessageEntity chatMessageEntity = new ChatMessageEntity( id, chatId1, senderId, type, text, giftId, dt, viewed );

        return chatMessageEntity;
    }

    /**
     * One map call per Edge1 edge, with the shared chatId. A null list gives null, and an empty
     * list gives an empty list.
     */
    @Override
    public List<ChatMessageEntity> getCallByIdCallerDtosToChatMessages(String chatId, List<GetCallByIdQuery.Edge1> edges) {
        if ( edges == null ) {
            return null;
        }

        List<ChatMessageEntity> list = new ArrayList<ChatMessageEntity>( edges.size() );
        for ( GetCallByIdQuery.Edge1 edge1 : edges ) {
            list.add( map( chatId, edge1 ) );
        }

        return list;
    }

    /**
     * The null-safe path from a chats edge to its message id. It returns null when the edge is
     * null, when the edge has no node, or when the node has no id, and otherwise returns the
     * node's id as is.
     */
    private String edgeNodeId(GetChatsQuery.Edge2 edge2) {
        if ( edge2 == null ) {
            return null;
        }
        // The node can be absent on an otherwise valid edge, so each helper checks it before
        // reading from it.
        GetChatsQuery.Node2 node = edge2.getNode();
        if ( node == null ) {
            return null;
        }
        String id = node.getId();
        // A null id here and a missing node above return the same null, so callers cannot tell the
        // two cases apart.
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * Reads the sender id with the same edge and node null guards, returning null if any link is
     * missing.
     */
    private String edgeNodeSenderId(GetChatsQuery.Edge2 edge2) {
        if ( edge2 == null ) {
            return null;
        }
        GetChatsQuery.Node2 node = edge2.getNode();
        if ( node == null ) {
            return null;
        }
        String senderId = node.getSenderId();
        if ( senderId == null ) {
            return null;
        }
        return senderId;
    }

    /**
     * Returns the node's enum type, or null when the edge, node or type is missing. The caller
     * turns it into its constant name.
     */
    private MessageTypeEnum edgeNodeType(GetChatsQuery.Edge2 edge2) {
        if ( edge2 == null ) {
            return null;
        }
        GetChatsQuery.Node2 node = edge2.getNode();
        if ( node == null ) {
            return null;
        }
        MessageTypeEnum type = node.getType();
        if ( type == null ) {
            return null;
        }
        return type;
    }

    /**
     * The message text, or null when any link in the chain is missing.
     */
    private String edgeNodeText(GetChatsQuery.Edge2 edge2) {
        if ( edge2 == null ) {
            return null;
        }
        GetChatsQuery.Node2 node = edge2.getNode();
        if ( node == null ) {
            return null;
        }
        String text = node.getText();
        if ( text == null ) {
            return null;
        }
        return text;
    }

    /**
     * The gift id, or null for a missing edge, a missing node or a node without a gift id.
     */
    private String edgeNodeGiftId(GetChatsQuery.Edge2 edge2) {
        if ( edge2 == null ) {
            return null;
        }
        GetChatsQuery.Node2 node = edge2.getNode();
        if ( node == null ) {
            return null;
        }
        String giftId = node.getGiftId();
        if ( giftId == null ) {
            return null;
        }
        return giftId;
    }

    /**
     * Returns 0 rather than null when the edge or node is missing, because the return type is a
     * primitive int.
     */
    private int edgeNodeDt(GetChatsQuery.Edge2 edge2) {
        if ( edge2 == null ) {
            return 0;
        }
        GetChatsQuery.Node2 node = edge2.getNode();
        if ( node == null ) {
            return 0;
        }
        // No null check follows, because the value is held in a primitive int.
        int dt = node.getDt();
        return dt;
    }

    /**
     * Returns the Boolean viewed flag untouched, so null, true and false all pass through as they
     * are.
     */
    private Boolean edgeNodeViewed(GetChatsQuery.Edge2 edge2) {
        if ( edge2 == null ) {
            return null;
        }
        GetChatsQuery.Node2 node = edge2.getNode();
        if ( node == null ) {
            return null;
        }
        Boolean viewed = node.getViewed();
        if ( viewed == null ) {
            return null;
        }
        return viewed;
    }

    /**
     * Profile-by-id id reader. It returns null when the edge, node or id is missing.
     */
    private String edgeNodeId1(GetUserProfileByIdResponse.Data.Node.ViewerRelated.Messages.Edge1 edge1) {
        if ( edge1 == null ) {
            return null;
        }
        GetUserProfileByIdResponse.Data.Node.ViewerRelated.Messages.Edge1.Node2 node = edge1.getNode();
        if ( node == null ) {
            return null;
        }
        String id = node.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    private String edgeNodeSenderId1(GetUserProfileByIdResponse.Data.Node.ViewerRelated.Messages.Edge1 edge1) {
        if ( edge1 == null ) {
            return null;
        }
        GetUserProfileByIdResponse.Data.Node.ViewerRelated.Messages.Edge1.Node2 node = edge1.getNode();
        if ( node == null ) {
            return null;
        }
        String senderId = node.getSenderId();
        if ( senderId == null ) {
            return null;
        }
        return senderId;
    }

    /**
     * Returns the node's type already as a String, unlike the chats helper, which returns the
     * enum.
     */
    private String edgeNodeType1(GetUserProfileByIdResponse.Data.Node.ViewerRelated.Messages.Edge1 edge1) {
        if ( edge1 == null ) {
            return null;
        }
        GetUserProfileByIdResponse.Data.Node.ViewerRelated.Messages.Edge1.Node2 node = edge1.getNode();
        if ( node == null ) {
            return null;
        }
        String type = node.getType();
        if ( type == null ) {
            return null;
        }
        return type;
    }

    private String edgeNodeText1(GetUserProfileByIdResponse.Data.Node.ViewerRelated.Messages.Edge1 edge1) {
        if ( edge1 == null ) {
            return null;
        }
        GetUserProfileByIdResponse.Data.Node.ViewerRelated.Messages.Edge1.Node2 node = edge1.getNode();
        if ( node == null ) {
            return null;
        }
        String text = node.getText();
        if ( text == null ) {
            return null;
        }
        return text;
    }

    private String edgeNodeGiftId1(GetUserProfileByIdResponse.Data.Node.ViewerRelated.Messages.Edge1 edge1) {
        if ( edge1 == null ) {
            return null;
        }
        GetUserProfileByIdResponse.Data.Node.ViewerRelated.Messages.Edge1.Node2 node = edge1.getNode();
        if ( node == null ) {
            return null;
        }
        String giftId = node.getGiftId();
        if ( giftId == null ) {
            return null;
        }
        return giftId;
    }

    /**
     * Long counterpart of the int dt readers. It returns 0L when the edge or node is missing, and
     * otherwise the node's dt without narrowing.
     */
    private long edgeNodeDt1(GetUserProfileByIdResponse.Data.Node.ViewerRelated.Messages.Edge1 edge1) {
        if ( edge1 == null ) {
            return 0L;
        }
        GetUserProfileByIdResponse.Data.Node.ViewerRelated.Messages.Edge1.Node2 node = edge1.getNode();
        if ( node == null ) {
            return 0L;
        }
        long dt = node.getDt();
        return dt;
    }

    /**
     * Viewed flag from the profile-by-id node, with null for any missing link.
     */
    private Boolean edgeNodeViewed1(GetUserProfileByIdResponse.Data.Node.ViewerRelated.Messages.Edge1 edge1) {
        if ( edge1 == null ) {
            return null;
        }
        GetUserProfileByIdResponse.Data.Node.ViewerRelated.Messages.Edge1.Node2 node = edge1.getNode();
        if ( node == null ) {
            return null;
        }
        Boolean viewed = node.getViewed();
        if ( viewed == null ) {
            return null;
        }
        return viewed;
    }

    /**
     * User profiles edge to message id, with null for a missing edge, node or id.
     */
    private String edgeNodeId2(GetUserProfilesQuery.Edge2 edge2) {
        if ( edge2 == null ) {
            return null;
        }
        GetUserProfilesQuery.Node2 node = edge2.getNode();
        if ( node == null ) {
            return null;
        }
        String id = node.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    private String edgeNodeSenderId2(GetUserProfilesQuery.Edge2 edge2) {
        if ( edge2 == null ) {
            return null;
        }
        GetUserProfilesQuery.Node2 node = edge2.getNode();
        if ( node == null ) {
            return null;
        }
        String senderId = node.getSenderId();
        if ( senderId == null ) {
            return null;
        }
        return senderId;
    }

    /**
     * Enum type from the user profiles node, or null when any link is missing.
     */
    private MessageTypeEnum edgeNodeType2(GetUserProfilesQuery.Edge2 edge2) {
        if ( edge2 == null ) {
            return null;
        }
        GetUserProfilesQuery.Node2 node = edge2.getNode();
        if ( node == null ) {
            return null;
        }
        MessageTypeEnum type = node.getType();
        if ( type == null ) {
            return null;
        }
        return type;
    }

    private String edgeNodeText2(GetUserProfilesQuery.Edge2 edge2) {
        if ( edge2 == null ) {
            return null;
        }
        GetUserProfilesQuery.Node2 node = edge2.getNode();
        if ( node == null ) {
            return null;
        }
        String text = node.getText();
        if ( text == null ) {
            return null;
        }
        return text;
    }

    private String edgeNodeGiftId2(GetUserProfilesQuery.Edge2 edge2) {
        if ( edge2 == null ) {
            return null;
        }
        GetUserProfilesQuery.Node2 node = edge2.getNode();
        if ( node == null ) {
            return null;
        }
        String giftId = node.getGiftId();
        if ( giftId == null ) {
            return null;
        }
        return giftId;
    }

    /**
     * Returns 0 for a missing edge or node, and otherwise the node's dt as an int.
     */
    private int edgeNodeDt2(GetUserProfilesQuery.Edge2 edge2) {
        if ( edge2 == null ) {
            return 0;
        }
        GetUserProfilesQuery.Node2 node = edge2.getNode();
        if ( node == null ) {
            return 0;
        }
        int dt = node.getDt();
        return dt;
    }

    private Boolean edgeNodeViewed2(GetUserProfilesQuery.Edge2 edge2) {
        if ( edge2 == null ) {
            return null;
        }
        GetUserProfilesQuery.Node2 node = edge2.getNode();
        if ( node == null ) {
            return null;
        }
        Boolean viewed = node.getViewed();
        if ( viewed == null ) {
            return null;
        }
        return viewed;
    }

    /**
     * Mark-as-read edge to message id, with the usual null guards.
     */
    private String edgeNodeId3(MarkAsReadMutation.Edge2 edge2) {
        if ( edge2 == null ) {
            return null;
        }
        MarkAsReadMutation.Node2 node = edge2.getNode();
        if ( node == null ) {
            return null;
        }
        String id = node.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    private String edgeNodeSenderId3(MarkAsReadMutation.Edge2 edge2) {
        if ( edge2 == null ) {
            return null;
        }
        MarkAsReadMutation.Node2 node = edge2.getNode();
        if ( node == null ) {
            return null;
        }
        String senderId = node.getSenderId();
        if ( senderId == null ) {
            return null;
        }
        return senderId;
    }

    /**
     * Enum type from the mark-as-read node, or null.
     */
    private MessageTypeEnum edgeNodeType3(MarkAsReadMutation.Edge2 edge2) {
        if ( edge2 == null ) {
            return null;
        }
        MarkAsReadMutation.Node2 node = edge2.getNode();
        if ( node == null ) {
            return null;
        }
        MessageTypeEnum type = node.getType();
        if ( type == null ) {
            return null;
        }
        return type;
    }

    private String edgeNodeText3(MarkAsReadMutation.Edge2 edge2) {
        if ( edge2 == null ) {
            return null;
        }
        MarkAsReadMutation.Node2 node = edge2.getNode();
        if ( node == null ) {
            return null;
        }
        String text = node.getText();
        if ( text == null ) {
            return null;
        }
        return text;
    }

    private String edgeNodeGiftId3(MarkAsReadMutation.Edge2 edge2) {
        if ( edge2 == null ) {
            return null;
        }
        MarkAsReadMutation.Node2 node = edge2.getNode();
        if ( node == null ) {
            return null;
        }
        String giftId = node.getGiftId();
        if ( giftId == null ) {
            return null;
        }
        return giftId;
    }

    /**
     * Returns dt as an int, and 0 when the edge or node is absent.
     */
    private int edgeNodeDt3(MarkAsReadMutation.Edge2 edge2) {
        if ( edge2 == null ) {
            return 0;
        }
        MarkAsReadMutation.Node2 node = edge2.getNode();
        if ( node == null ) {
            return 0;
        }
        int dt = node.getDt();
        return dt;
    }

    /**
     * Viewed flag as reported by the mark-as-read node, which may be null.
     */
    private Boolean edgeNodeViewed3(MarkAsReadMutation.Edge2 edge2) {
        if ( edge2 == null ) {
            return null;
        }
        MarkAsReadMutation.Node2 node = edge2.getNode();
        if ( node == null ) {
            return null;
        }
        Boolean viewed = node.getViewed();
        if ( viewed == null ) {
            return null;
        }
        return viewed;
    }

    /**
     * Reads the message id from a GetCallsQuery.Edge2 edge and returns null when the edge, node or
     * id is absent.
     */
    private String edgeNodeId4(GetCallsQuery.Edge2 edge2) {
        if ( edge2 == null ) {
            return null;
        }
        GetCallsQuery.Node2 node = edge2.getNode();
        if ( node == null ) {
            return null;
        }
        String id = node.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    private String edgeNodeSenderId4(GetCallsQuery.Edge2 edge2) {
        if ( edge2 == null ) {
            return null;
        }
        GetCallsQuery.Node2 node = edge2.getNode();
        if ( node == null ) {
            return null;
        }
        String senderId = node.getSenderId();
        if ( senderId == null ) {
            return null;
        }
        return senderId;
    }

    /**
     * Enum type from a GetCallsQuery.Edge2 node, or null.
     */
    private MessageTypeEnum edgeNodeType4(GetCallsQuery.Edge2 edge2) {
        if ( edge2 == null ) {
            return null;
        }
        GetCallsQuery.Node2 node = edge2.getNode();
        if ( node == null ) {
            return null;
        }
        MessageTypeEnum type = node.getType();
        if ( type == null ) {
            return null;
        }
        return type;
    }

    private String edgeNodeText4(GetCallsQuery.Edge2 edge2) {
        if ( edge2 == null ) {
            return null;
        }
        GetCallsQuery.Node2 node = edge2.getNode();
        if ( node == null ) {
            return null;
        }
        String text = node.getText();
        if ( text == null ) {
            return null;
        }
        return text;
    }

    private String edgeNodeGiftId4(GetCallsQuery.Edge2 edge2) {
        if ( edge2 == null ) {
            return null;
        }
        GetCallsQuery.Node2 node = edge2.getNode();
        if ( node == null ) {
            return null;
        }
        String giftId = node.getGiftId();
        if ( giftId == null ) {
            return null;
        }
        return giftId;
    }

    /**
     * Returns 0 when there is no GetCallsQuery.Edge2 edge or no node.
     */
    private int edgeNodeDt4(GetCallsQuery.Edge2 edge2) {
        if ( edge2 == null ) {
            return 0;
        }
        GetCallsQuery.Node2 node = edge2.getNode();
        if ( node == null ) {
            return 0;
        }
        int dt = node.getDt();
        return dt;
    }

    private Boolean edgeNodeViewed4(GetCallsQuery.Edge2 edge2) {
        if ( edge2 == null ) {
            return null;
        }
        GetCallsQuery.Node2 node = edge2.getNode();
        if ( node == null ) {
            return null;
        }
        Boolean viewed = node.getViewed();
        if ( viewed == null ) {
            return null;
        }
        return viewed;
    }

    /**
     * Reads the message id from a GetCallsQuery.Edge4 edge, whose node is a Node4, returning null
     * when any link is missing.
     */
    private String edgeNodeId5(GetCallsQuery.Edge4 edge4) {
        if ( edge4 == null ) {
            return null;
        }
        GetCallsQuery.Node4 node = edge4.getNode();
        if ( node == null ) {
            return null;
        }
        String id = node.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    private String edgeNodeSenderId5(GetCallsQuery.Edge4 edge4) {
        if ( edge4 == null ) {
            return null;
        }
        GetCallsQuery.Node4 node = edge4.getNode();
        if ( node == null ) {
            return null;
        }
        String senderId = node.getSenderId();
        if ( senderId == null ) {
            return null;
        }
        return senderId;
    }

    /**
     * Enum type from the Node4, or null.
     */
    private MessageTypeEnum edgeNodeType5(GetCallsQuery.Edge4 edge4) {
        if ( edge4 == null ) {
            return null;
        }
        GetCallsQuery.Node4 node = edge4.getNode();
        if ( node == null ) {
            return null;
        }
        MessageTypeEnum type = node.getType();
        if ( type == null ) {
            return null;
        }
        return type;
    }

    private String edgeNodeText5(GetCallsQuery.Edge4 edge4) {
        if ( edge4 == null ) {
            return null;
        }
        GetCallsQuery.Node4 node = edge4.getNode();
        if ( node == null ) {
            return null;
        }
        String text = node.getText();
        if ( text == null ) {
            return null;
        }
        return text;
    }

    private String edgeNodeGiftId5(GetCallsQuery.Edge4 edge4) {
        if ( edge4 == null ) {
            return null;
        }
        GetCallsQuery.Node4 node = edge4.getNode();
        if ( node == null ) {
            return null;
        }
        String giftId = node.getGiftId();
        if ( giftId == null ) {
            return null;
        }
        return giftId;
    }

    /**
     * Returns 0 when there is no Edge4 or no node.
     */
    private int edgeNodeDt5(GetCallsQuery.Edge4 edge4) {
        if ( edge4 == null ) {
            return 0;
        }
        GetCallsQuery.Node4 node = edge4.getNode();
        if ( node == null ) {
            return 0;
        }
        int dt = node.getDt();
        return dt;
    }

    private Boolean edgeNodeViewed5(GetCallsQuery.Edge4 edge4) {
        if ( edge4 == null ) {
            return null;
        }
        GetCallsQuery.Node4 node = edge4.getNode();
        if ( node == null ) {
            return null;
        }
        Boolean viewed = node.getViewed();
        if ( viewed == null ) {
            return null;
        }
        return viewed;
    }

    /**
     * Message id from a GetCallByIdQuery.Edge3 edge and its Node3, with null for any missing link.
     */
    private String edgeNodeId6(GetCallByIdQuery.Edge3 edge3) {
        if ( edge3 == null ) {
            return null;
        }
        GetCallByIdQuery.Node3 node = edge3.getNode();
        if ( node == null ) {
            return null;
        }
        String id = node.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    private String edgeNodeSenderId6(GetCallByIdQuery.Edge3 edge3) {
        if ( edge3 == null ) {
            return null;
        }
        GetCallByIdQuery.Node3 node = edge3.getNode();
        if ( node == null ) {
            return null;
        }
        String senderId = node.getSenderId();
        if ( senderId == null ) {
            return null;
        }
        return senderId;
    }

    /**
     * Enum type from the Node3, or null.
     */
    private MessageTypeEnum edgeNodeType6(GetCallByIdQuery.Edge3 edge3) {
        if ( edge3 == null ) {
            return null;
        }
        GetCallByIdQuery.Node3 node = edge3.getNode();
        if ( node == null ) {
            return null;
        }
        MessageTypeEnum type = node.getType();
        if ( type == null ) {
            return null;
        }
        return type;
    }

    private String edgeNodeText6(GetCallByIdQuery.Edge3 edge3) {
        if ( edge3 == null ) {
            return null;
        }
        GetCallByIdQuery.Node3 node = edge3.getNode();
        if ( node == null ) {
            return null;
        }
        String text = node.getText();
        if ( text == null ) {
            return null;
        }
        return text;
    }

    private String edgeNodeGiftId6(GetCallByIdQuery.Edge3 edge3) {
        if ( edge3 == null ) {
            return null;
        }
        GetCallByIdQuery.Node3 node = edge3.getNode();
        if ( node == null ) {
            return null;
        }
        String giftId = node.getGiftId();
        if ( giftId == null ) {
            return null;
        }
        return giftId;
    }

    /**
     * Returns dt as an int, and 0 for a missing edge or node.
     */
    private int edgeNodeDt6(GetCallByIdQuery.Edge3 edge3) {
        if ( edge3 == null ) {
            return 0;
        }
        GetCallByIdQuery.Node3 node = edge3.getNode();
        if ( node == null ) {
            return 0;
        }
        int dt = node.getDt();
        return dt;
    }

    private Boolean edgeNodeViewed6(GetCallByIdQuery.Edge3 edge3) {
        if ( edge3 == null ) {
            return null;
        }
        GetCallByIdQuery.Node3 node = edge3.getNode();
        if ( node == null ) {
            return null;
        }
        Boolean viewed = node.getViewed();
        if ( viewed == null ) {
            return null;
        }
        return viewed;
    }

    /**
     * Message id from an end-call recipient edge, with null when the edge, node or id is missing.
     */
    private String edgeNodeId7(EndCall.Viewer.Call.Recipient.ViewerRelated.Messages.Edge edge) {
        if ( edge == null ) {
            return null;
        }
        EndCall.Viewer.Call.Recipient.ViewerRelated.Messages.Edge.Node node = edge.getNode();
        if ( node == null ) {
            return null;
        }
        String id = node.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    private String edgeNodeSenderId7(EndCall.Viewer.Call.Recipient.ViewerRelated.Messages.Edge edge) {
        if ( edge == null ) {
            return null;
        }
        EndCall.Viewer.Call.Recipient.ViewerRelated.Messages.Edge.Node node = edge.getNode();
        if ( node == null ) {
            return null;
        }
        String senderId = node.getSenderId();
        if ( senderId == null ) {
            return null;
        }
        return senderId;
    }

    /**
     * Returns the recipient node's type as a plain String, which the caller stores without
     * conversion.
     */
    private String edgeNodeType7(EndCall.Viewer.Call.Recipient.ViewerRelated.Messages.Edge edge) {
        if ( edge == null ) {
            return null;
        }
        EndCall.Viewer.Call.Recipient.ViewerRelated.Messages.Edge.Node node = edge.getNode();
        if ( node == null ) {
            return null;
        }
        String type = node.getType();
        if ( type == null ) {
            return null;
        }
        return type;
    }

    private String edgeNodeText7(EndCall.Viewer.Call.Recipient.ViewerRelated.Messages.Edge edge) {
        if ( edge == null ) {
            return null;
        }
        EndCall.Viewer.Call.Recipient.ViewerRelated.Messages.Edge.Node node = edge.getNode();
        if ( node == null ) {
            return null;
        }
        String text = node.getText();
        if ( text == null ) {
            return null;
        }
        return text;
    }

    private String edgeNodeGiftId7(EndCall.Viewer.Call.Recipient.ViewerRelated.Messages.Edge edge) {
        if ( edge == null ) {
            return null;
        }
        EndCall.Viewer.Call.Recipient.ViewerRelated.Messages.Edge.Node node = edge.getNode();
        if ( node == null ) {
            return null;
        }
        String giftId = node.getGiftId();
        if ( giftId == null ) {
            return null;
        }
        return giftId;
    }

    /**
     * Returns dt as an int, and 0 when the recipient edge or its node is missing.
     */
    private int edgeNodeDt7(EndCall.Viewer.Call.Recipient.ViewerRelated.Messages.Edge edge) {
        if ( edge == null ) {
            return 0;
        }
        EndCall.Viewer.Call.Recipient.ViewerRelated.Messages.Edge.Node node = edge.getNode();
        if ( node == null ) {
            return 0;
        }
        int dt = node.getDt();
        return dt;
    }

    /**
     * Recipient node's viewed flag, passed through unchanged, including null.
     */
    private Boolean edgeNodeViewed7(EndCall.Viewer.Call.Recipient.ViewerRelated.Messages.Edge edge) {
        if ( edge == null ) {
            return null;
        }
        EndCall.Viewer.Call.Recipient.ViewerRelated.Messages.Edge.Node node = edge.getNode();
        if ( node == null ) {
            return null;
        }
        Boolean viewed = node.getViewed();
        if ( viewed == null ) {
            return null;
        }
        return viewed;
    }

    /**
     * Message id from an end-call caller edge, with the same null guards as the recipient reader.
     */
    private String edgeNodeId8(EndCall.Viewer.Call.Caller.ViewerRelated.Messages.Edge edge) {
        if ( edge == null ) {
            return null;
        }
        EndCall.Viewer.Call.Caller.ViewerRelated.Messages.Edge.Node node = edge.getNode();
        if ( node == null ) {
            return null;
        }
        String id = node.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    private String edgeNodeSenderId8(EndCall.Viewer.Call.Caller.ViewerRelated.Messages.Edge edge) {
        if ( edge == null ) {
            return null;
        }
        EndCall.Viewer.Call.Caller.ViewerRelated.Messages.Edge.Node node = edge.getNode();
        if ( node == null ) {
            return null;
        }
        String senderId = node.getSenderId();
        if ( senderId == null ) {
            return null;
        }
        return senderId;
    }

    /**
     * Caller node's type as a plain String, or null.
     */
    private String edgeNodeType8(EndCall.Viewer.Call.Caller.ViewerRelated.Messages.Edge edge) {
        if ( edge == null ) {
            return null;
        }
        EndCall.Viewer.Call.Caller.ViewerRelated.Messages.Edge.Node node = edge.getNode();
        if ( node == null ) {
            return null;
        }
        String type = node.getType();
        if ( type == null ) {
            return null;
        }
        return type;
    }

    private String edgeNodeText8(EndCall.Viewer.Call.Caller.ViewerRelated.Messages.Edge edge) {
        if ( edge == null ) {
            return null;
        }
        EndCall.Viewer.Call.Caller.ViewerRelated.Messages.Edge.Node node = edge.getNode();
        if ( node == null ) {
            return null;
        }
        String text = node.getText();
        if ( text == null ) {
            return null;
        }
        return text;
    }

    private String edgeNodeGiftId8(EndCall.Viewer.Call.Caller.ViewerRelated.Messages.Edge edge) {
        if ( edge == null ) {
            return null;
        }
        EndCall.Viewer.Call.Caller.ViewerRelated.Messages.Edge.Node node = edge.getNode();
        if ( node == null ) {
            return null;
        }
        String giftId = node.getGiftId();
        if ( giftId == null ) {
            return null;
        }
        return giftId;
    }

    /**
     * Returns 0 when the caller edge or node is missing, and otherwise the int dt.
     */
    private int edgeNodeDt8(EndCall.Viewer.Call.Caller.ViewerRelated.Messages.Edge edge) {
        if ( edge == null ) {
            return 0;
        }
        EndCall.Viewer.Call.Caller.ViewerRelated.Messages.Edge.Node node = edge.getNode();
        if ( node == null ) {
            return 0;
        }
        int dt = node.getDt();
        return dt;
    }

    private Boolean edgeNodeViewed8(EndCall.Viewer.Call.Caller.ViewerRelated.Messages.Edge edge) {
        if ( edge == null ) {
            return null;
        }
        EndCall.Viewer.Call.Caller.ViewerRelated.Messages.Edge.Node node = edge.getNode();
        if ( node == null ) {
            return null;
        }
        Boolean viewed = node.getViewed();
        if ( viewed == null ) {
            return null;
        }
        return viewed;
    }

    /**
     * Message id from a GetCallByIdQuery.Edge1 edge and its Node1, or null when any link is
     * missing.
     */
    private String edgeNodeId9(GetCallByIdQuery.Edge1 edge1) {
        if ( edge1 == null ) {
            return null;
        }
        GetCallByIdQuery.Node1 node = edge1.getNode();
        if ( node == null ) {
            return null;
        }
        String id = node.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    private String edgeNodeSenderId9(GetCallByIdQuery.Edge1 edge1) {
        if ( edge1 == null ) {
            return null;
        }
        GetCallByIdQuery.Node1 node = edge1.getNode();
        if ( node == null ) {
            return null;
        }
        String senderId = node.getSenderId();
        if ( senderId == null ) {
            return null;
        }
        return senderId;
    }

    /**
     * Enum type from the Node1, which the caller stores by constant name.
     */
    private MessageTypeEnum edgeNodeType9(GetCallByIdQuery.Edge1 edge1) {
        if ( edge1 == null ) {
            return null;
        }
        GetCallByIdQuery.Node1 node = edge1.getNode();
        if ( node == null ) {
            return null;
        }
        MessageTypeEnum type = node.getType();
        if ( type == null ) {
            return null;
        }
        return type;
    }

    private String edgeNodeText9(GetCallByIdQuery.Edge1 edge1) {
        if ( edge1 == null ) {
            return null;
        }
        GetCallByIdQuery.Node1 node = edge1.getNode();
        if ( node == null ) {
            return null;
        }
        String text = node.getText();
        if ( text == null ) {
            return null;
        }
        return text;
    }

    private String edgeNodeGiftId9(GetCallByIdQuery.Edge1 edge1) {
        if ( edge1 == null ) {
            return null;
        }
        GetCallByIdQuery.Node1 node = edge1.getNode();
        if ( node == null ) {
            return null;
        }
        String giftId = node.getGiftId();
        if ( giftId == null ) {
            return null;
        }
        return giftId;
    }

    /**
     * Returns 0 when there is no Edge1 or no node.
     */
    private int edgeNodeDt9(GetCallByIdQuery.Edge1 edge1) {
        if ( edge1 == null ) {
            return 0;
        }
        GetCallByIdQuery.Node1 node = edge1.getNode();
        if ( node == null ) {
            return 0;
        }
        int dt = node.getDt();
        return dt;
    }

    /**
     * Viewed flag from the Node1, where null means the value is absent or the edge or node is
     * missing.
     */
    private Boolean edgeNodeViewed9(GetCallByIdQuery.Edge1 edge1) {
        if ( edge1 == null ) {
            return null;
        }
        GetCallByIdQuery.Node1 node = edge1.getNode();
        if ( node == null ) {
            return null;
        }
        Boolean viewed = node.getViewed();
        if ( viewed == null ) {
            return null;
        }
        return viewed;
    }
}
