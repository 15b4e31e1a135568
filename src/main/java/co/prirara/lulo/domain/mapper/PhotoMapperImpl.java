/*
 * Turns photo edges from eighteen different response types into PhotoEntity objects that carry a
 * caller-supplied owner id. Each source type has a single-edge method and a list method. The
 * single-edge method reads four values (id, main flag, preview URL, big URL) through four private
 * helpers. Each helper walks edge, then node, then field, and stops at the first null. The list
 * method sends every element through the inherited map overload for that element type, passing the
 * same ownerId. The class declares no fields, so no state carries over between calls and no call
 * order is required.
 */
package co.prirara.lulo.domain.mapper;

import co.prirara.lulo.BuyCoinsMutation;
import co.prirara.lulo.BuyVipMutation;
import co.prirara.lulo.GenerateAccessTokenMutation;
import co.prirara.lulo.GetCallByIdQuery;
import co.prirara.lulo.GetCallsQuery;
import co.prirara.lulo.GetChatsQuery;
import co.prirara.lulo.GetMyProfileQuery;
import co.prirara.lulo.GetUserProfilesQuery;
import co.prirara.lulo.MarkAsReadMutation;
import co.prirara.lulo.UpdateProfileMutation;
import co.prirara.lulo.UserRegistrationMutation;
import co.prirara.lulo.data.api.dto.AddMinuteToCallResponse;
import co.prirara.lulo.data.api.dto.EndCall;
import co.prirara.lulo.data.api.dto.GetUserProfileByIdResponse;
import co.prirara.lulo.data.db.entity.PhotoEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the PhotoMapper overrides for every source type. Every single-edge override follows
 * the same null rules, and every list override follows the same looping rules. Keeping them alike
 * lets callers treat photos from calls, chats, profiles and purchases the same way.
 */
public class PhotoMapperImpl extends PhotoMapper {

    /**
     * Builds one PhotoEntity from an AddMinuteToCallResponse profile photo edge, stamped with
     * ownerId. It returns null only when both arguments are null; either one alone is enough to
     * get an object back. Example: ownerId "u1" with a null edge gives an entity with owner "u1",
     * a null id, main false and both URLs null.
     */
    @Override
    public PhotoEntity addMinuteToCallDtoToPhoto(String ownerId, AddMinuteToCallResponse.AddMinuteToCall.Viewer.Profile.Photos.Edge edge) {
        // Both-null is the only case that yields null. A caller passing a real owner with a null
        // edge still receives an entity that holds only the owner.
        if ( ownerId == null && edge == null ) {
            return null;
        }

        // ownerId is passed through unchanged. A null owner with a non-null edge does not stop the
        // mapping; it just leaves the entity's owner null.
        String ownerId1 = null;
        if ( ownerId != null ) {
            ownerId1 = ownerId;
        }

        // These defaults survive when edge is null: null strings and false for the main flag. They
        // match what the helpers return for a broken chain, so both paths give the same empty
        // values.
        String id = null;
        boolean main = false;
        String previewUrl = null;
        String bigUrl = null;
        // The helpers check edge and node again on their own. So a non-null edge whose getNode()
        // is null still ends up with id null, main false and both URLs null.
        if ( edge != null ) {
            id = addMinuteToCallNodeId( edge );
            main = addMinuteToCallNodeMain( edge );
            previewUrl = addMinuteToCallNodePreviewUrl( edge );
            bigUrl = addMinuteToCallNodeBigUrl( edge );
        }

        // The constructor order is id, owner, main, preview URL, big URL. Four of these are
        // Strings, so swapping two of them compiles without error and puts values in the wrong
        // fields.
        PhotoEntity photoEntity = new PhotoEntity( id, ownerId1, main, previewUrl, bigUrl );

        return photoEntity;
    }

    /**
     * Converts a whole edge list for one owner. A null list returns null; an empty list returns a
     * new empty list. Every element goes through the map overload for this Edge type with the same
     * ownerId, so three edges give three results in input order.
     */
    @Override
    public List<PhotoEntity> addMinuteToCallDtosToPhotos(String ownerId, List<AddMinuteToCallResponse.AddMinuteToCall.Viewer.Profile.Photos.Edge> list) {
        if ( list == null ) {
            return null;
        }

        // Presizing to list.size() avoids regrowth. The result is a new ArrayList, so later
        // changes to it do not touch the input list.
        List<PhotoEntity> list1 = new ArrayList<PhotoEntity>( list.size() );
        for ( AddMinuteToCallResponse.AddMinuteToCall.Viewer.Profile.Photos.Edge edge : list ) {
            // What gets added for each element, including what a null element turns into, is
            // decided by the map overload this call resolves to for the element's static type.
            list1.add( map( ownerId, edge ) );
        }

        return list1;
    }

    /**
     * Maps an UpdateProfileMutation.Edge with the same rules as the AddMinuteToCall version. Null
     * is returned only for a null owner and a null edge together, and a missing edge leaves id and
     * URLs null and main false.
     */
    @Override
    public PhotoEntity updateProfileDtoToPhoto(String ownerId, UpdateProfileMutation.Edge edge) {
        if ( ownerId == null && edge == null ) {
            return null;
        }

        String ownerId1 = null;
        if ( ownerId != null ) {
            ownerId1 = ownerId;
        }

        String id = null;
        boolean main = false;
        String previewUrl = null;
        String bigUrl = null;
        // All four reads go through updateProfile helpers typed to this mutation's Node, Preview
        // and Big classes. The nested types of another source cannot be passed here.
        if ( edge != null ) {
            id = updateProfileNodeId( edge );
            main = updateProfileNodeMain( edge );
            previewUrl = updateProfileNodePreviewUrl( edge );
            bigUrl = updateProfileNodeBigUrl( edge );
        }

        PhotoEntity photoEntity = new PhotoEntity( id, ownerId1, main, previewUrl, bigUrl );

        return photoEntity;
    }

    /**
     * List form for UpdateProfileMutation edges. The result has the same length and order as the
     * input, with null only for a null input list.
     */
    @Override
    public List<PhotoEntity> updateProfileDtosToPhotos(String ownerId, List<UpdateProfileMutation.Edge> list) {
        if ( list == null ) {
            return null;
        }

        List<PhotoEntity> list1 = new ArrayList<PhotoEntity>( list.size() );
        for ( UpdateProfileMutation.Edge edge : list ) {
            list1.add( map( ownerId, edge ) );
        }

        return list1;
    }

    /**
     * Maps a GetMyProfileQuery.Edge to a PhotoEntity owned by ownerId. It falls back to null
     * fields and main false when the edge or its node is missing.
     */
    @Override
    public PhotoEntity getMyProfileDtoToPhoto(String ownerId, GetMyProfileQuery.Edge edge) {
        if ( ownerId == null && edge == null ) {
            return null;
        }

        String ownerId1 = null;
        if ( ownerId != null ) {
            ownerId1 = ownerId;
        }

        String id = null;
        boolean main = false;
        String previewUrl = null;
        String bigUrl = null;
        if ( edge != null ) {
            id = getMyProfileNodeId( edge );
            main = getMyProfileNodeMain( edge );
            previewUrl = getMyProfileNodePreviewUrl( edge );
            bigUrl = getMyProfileNodeBigUrl( edge );
        }

        PhotoEntity photoEntity = new PhotoEntity( id, ownerId1, main, previewUrl, bigUrl );

        return photoEntity;
    }

    /**
     * List form for GetMyProfileQuery edges. It loops in input order, sends each edge through map
     * with the shared ownerId, and returns a presized new list.
     */
    @Override
    public List<PhotoEntity> getMyProfileDtosToPhotos(String ownerId, List<GetMyProfileQuery.Edge> list) {
        if ( list == null ) {
            return null;
        }

        List<PhotoEntity> list1 = new ArrayList<PhotoEntity>( list.size() );
        for ( GetMyProfileQuery.Edge edge : list ) {
            list1.add( map( ownerId, edge ) );
        }

        return list1;
    }

    /**
     * Maps a GenerateAccessTokenMutation.Edge to a PhotoEntity. The one null result is for both
     * inputs null. A null ownerId with a real edge still gives an entity whose owner is null.
     */
    @Override
    public PhotoEntity generateAccessTokenDtoToPhoto(String ownerId, GenerateAccessTokenMutation.Edge edge) {
        if ( ownerId == null && edge == null ) {
            return null;
        }

        String ownerId1 = null;
        if ( ownerId != null ) {
            ownerId1 = ownerId;
        }

        String id = null;
        boolean main = false;
        String previewUrl = null;
        String bigUrl = null;
        if ( edge != null ) {
            id = generateAccessTokenNodeId( edge );
            main = generateAccessTokenNodeMain( edge );
            previewUrl = generateAccessTokenNodePreviewUrl( edge );
            bigUrl = generateAccessTokenNodeBigUrl( edge );
        }

        PhotoEntity photoEntity = new PhotoEntity( id, ownerId1, main, previewUrl, bigUrl );

        return photoEntity;
    }

    /**
     * List form for GenerateAccessTokenMutation edges. A null list returns null, not an empty
     * list, so callers must tell these two cases apart.
     */
    @Override
    public List<PhotoEntity> generateAccessTokenDtosToPhotos(String ownerId, List<GenerateAccessTokenMutation.Edge> list) {
        if ( list == null ) {
            return null;
        }

        List<PhotoEntity> list1 = new ArrayList<PhotoEntity>( list.size() );
        for ( GenerateAccessTokenMutation.Edge edge : list ) {
            list1.add( map( ownerId, edge ) );
        }

        return list1;
    }

    /**
     * Maps a UserRegistrationMutation.Edge to a PhotoEntity with the shared null rules. Each field
     * comes from its own helper, so one missing part (for example big) does not blank the others.
     */
    @Override
    public PhotoEntity userRegistrationDtoToPhoto(String ownerId, UserRegistrationMutation.Edge edge) {
        if ( ownerId == null && edge == null ) {
            return null;
        }

        String ownerId1 = null;
        if ( ownerId != null ) {
            ownerId1 = ownerId;
        }

        String id = null;
        boolean main = false;
        String previewUrl = null;
        String bigUrl = null;
        if ( edge != null ) {
            id = userRegistrationNodeId( edge );
            main = userRegistrationNodeMain( edge );
            previewUrl = userRegistrationNodePreviewUrl( edge );
            bigUrl = userRegistrationNodeBigUrl( edge );
        }

        PhotoEntity photoEntity = new PhotoEntity( id, ownerId1, main, previewUrl, bigUrl );

        return photoEntity;
    }

    /**
     * List form for UserRegistrationMutation edges. It keeps one output slot per input edge, in
     * the same order.
     */
    @Override
    public List<PhotoEntity> userRegistrationDtosToPhotos(String ownerId, List<UserRegistrationMutation.Edge> list) {
        if ( list == null ) {
            return null;
        }

        List<PhotoEntity> list1 = new ArrayList<PhotoEntity>( list.size() );
        for ( UserRegistrationMutation.Edge edge : list ) {
            list1.add( map( ownerId, edge ) );
        }

        return list1;
    }

    /**
     * Maps a photo edge of the call recipient inside an EndCall response. The recipient, caller
     * and viewer-profile photos in EndCall are separate nested types, so each has its own method
     * and helpers.
     */
    @Override
    public PhotoEntity endCallRecipientDtoToPhoto(String ownerId, EndCall.Viewer.Call.Recipient.Photos.Edge edge) {
        if ( ownerId == null && edge == null ) {
            return null;
        }

        String ownerId1 = null;
        if ( ownerId != null ) {
            ownerId1 = ownerId;
        }

        String id = null;
        boolean main = false;
        String previewUrl = null;
        String bigUrl = null;
        // Only the recipient-side helpers are used here. Passing caller or profile edges needs the
        // sibling methods below.
        if ( edge != null ) {
            id = endCallRecipientNodeId( edge );
            main = endCallRecipientNodeMain( edge );
            previewUrl = endCallRecipientNodePreviewUrl( edge );
            bigUrl = endCallRecipientNodeBigUrl( edge );
        }

        PhotoEntity photoEntity = new PhotoEntity( id, ownerId1, main, previewUrl, bigUrl );

        return photoEntity;
    }

    /**
     * List form for EndCall recipient photo edges. Every element is mapped with the same ownerId,
     * so the caller decides which user owns the whole batch.
     */
    @Override
    public List<PhotoEntity> endCallRecipientDtosToPhotos(String ownerId, List<EndCall.Viewer.Call.Recipient.Photos.Edge> list) {
        if ( list == null ) {
            return null;
        }

        List<PhotoEntity> list1 = new ArrayList<PhotoEntity>( list.size() );
        for ( EndCall.Viewer.Call.Recipient.Photos.Edge edge : list ) {
            list1.add( map( ownerId, edge ) );
        }

        return list1;
    }

    /**
     * Maps a photo edge of the caller inside an EndCall response. It returns null only for a null
     * owner and a null edge, and otherwise always builds an entity.
     */
    @Override
    public PhotoEntity endCallCallerDtoToPhoto(String ownerId, EndCall.Viewer.Call.Caller.Photos.Edge edge) {
        if ( ownerId == null && edge == null ) {
            return null;
        }

        String ownerId1 = null;
        if ( ownerId != null ) {
            ownerId1 = ownerId;
        }

        String id = null;
        boolean main = false;
        String previewUrl = null;
        String bigUrl = null;
        if ( edge != null ) {
            id = endCallCallerNodeId( edge );
            main = endCallCallerNodeMain( edge );
            previewUrl = endCallCallerNodePreviewUrl( edge );
            bigUrl = endCallCallerNodeBigUrl( edge );
        }

        PhotoEntity photoEntity = new PhotoEntity( id, ownerId1, main, previewUrl, bigUrl );

        return photoEntity;
    }

    /**
     * List form for EndCall caller photo edges. It presizes to the input length and keeps the
     * input order.
     */
    @Override
    public List<PhotoEntity> endCallCallerDtosToPhotos(String ownerId, List<EndCall.Viewer.Call.Caller.Photos.Edge> list) {
        if ( list == null ) {
            return null;
        }

        List<PhotoEntity> list1 = new ArrayList<PhotoEntity>( list.size() );
        for ( EndCall.Viewer.Call.Caller.Photos.Edge edge : list ) {
            list1.add( map( ownerId, edge ) );
        }

        return list1;
    }

    /**
     * Maps a photo edge from the viewer's own profile inside an EndCall response. The rules are
     * the same as for recipient and caller: defaults are null strings and a false main flag.
     */
    @Override
    public PhotoEntity endCallMyProfileDtoToPhoto(String ownerId, EndCall.Viewer.Profile.Photos.Edge edge) {
        if ( ownerId == null && edge == null ) {
            return null;
        }

        String ownerId1 = null;
        if ( ownerId != null ) {
            ownerId1 = ownerId;
        }

        String id = null;
        boolean main = false;
        String previewUrl = null;
        String bigUrl = null;
        if ( edge != null ) {
            id = endCallMyProfileNodeId( edge );
            main = endCallMyProfileNodeMain( edge );
            previewUrl = endCallMyProfileNodePreviewUrl( edge );
            bigUrl = endCallMyProfileNodeBigUrl( edge );
        }

        PhotoEntity photoEntity = new PhotoEntity( id, ownerId1, main, previewUrl, bigUrl );

        return photoEntity;
    }

    /**
     * List form for EndCall viewer-profile photo edges. An empty input gives a new empty list,
     * while a null input gives null.
     */
    @Override
    public List<PhotoEntity> endCallMyProfileDtosToPhotos(String ownerId, List<EndCall.Viewer.Profile.Photos.Edge> list) {
        if ( list == null ) {
            return null;
        }

        List<PhotoEntity> list1 = new ArrayList<PhotoEntity>( list.size() );
        for ( EndCall.Viewer.Profile.Photos.Edge edge : list ) {
            list1.add( map( ownerId, edge ) );
        }

        return list1;
    }

    /**
     * Maps a BuyVipMutation.Edge to a PhotoEntity for ownerId. With a null edge and a non-null
     * owner, the result carries only the owner.
     */
    @Override
    public PhotoEntity buyVipDtoToPhoto(String ownerId, BuyVipMutation.Edge edge) {
        if ( ownerId == null && edge == null ) {
            return null;
        }

        String ownerId1 = null;
        if ( ownerId != null ) {
            ownerId1 = ownerId;
        }

        String id = null;
        boolean main = false;
        String previewUrl = null;
        String bigUrl = null;
        if ( edge != null ) {
            id = buyVipNodeId( edge );
            main = buyVipNodeMain( edge );
            previewUrl = buyVipNodePreviewUrl( edge );
            bigUrl = buyVipNodeBigUrl( edge );
        }

        PhotoEntity photoEntity = new PhotoEntity( id, ownerId1, main, previewUrl, bigUrl );

        return photoEntity;
    }

    /**
     * List form for BuyVipMutation edges. It maps one edge per element through the matching map
     * overload, in input order.
     */
    @Override
    public List<PhotoEntity> buyVipDtosToPhotos(String ownerId, List<BuyVipMutation.Edge> list) {
        if ( list == null ) {
            return null;
        }

        List<PhotoEntity> list1 = new ArrayList<PhotoEntity>( list.size() );
        for ( BuyVipMutation.Edge edge : list ) {
            list1.add( map( ownerId, edge ) );
        }

        return list1;
    }

    /**
     * Maps a BuyCoinsMutation.Edge to a PhotoEntity with the shared null rules. The id, flag and
     * URLs are taken independently from the edge's node.
     */
    @Override
    public PhotoEntity buyCoinsDtoToPhoto(String ownerId, BuyCoinsMutation.Edge edge) {
        if ( ownerId == null && edge == null ) {
            return null;
        }

        String ownerId1 = null;
        if ( ownerId != null ) {
            ownerId1 = ownerId;
        }

        String id = null;
        boolean main = false;
        String previewUrl = null;
        String bigUrl = null;
        if ( edge != null ) {
            id = buyCoinsNodeId( edge );
            main = buyCoinsNodeMain( edge );
            previewUrl = buyCoinsNodePreviewUrl( edge );
            bigUrl = buyCoinsNodeBigUrl( edge );
        }

        PhotoEntity photoEntity = new PhotoEntity( id, ownerId1, main, previewUrl, bigUrl );

        return photoEntity;
    }

    /**
     * List form for BuyCoinsMutation edges. It returns a fresh list whose size equals the input
     * size, or null when the input list is null.
     */
    @Override
    public List<PhotoEntity> buyCoinsDtosToPhotos(String ownerId, List<BuyCoinsMutation.Edge> list) {
        if ( list == null ) {
            return null;
        }

        List<PhotoEntity> list1 = new ArrayList<PhotoEntity>( list.size() );
        for ( BuyCoinsMutation.Edge edge : list ) {
            list1.add( map( ownerId, edge ) );
        }

        return list1;
    }

    /**
     * Maps a GetUserProfilesQuery.Edge1 photo edge. Its helpers read through
     * GetUserProfilesQuery.Node1, so Edge1 and Node1 must stay paired if the query types change.
     */
    @Override
    public PhotoEntity getUserProfileDtoToPhoto(String ownerId, GetUserProfilesQuery.Edge1 edge) {
        if ( ownerId == null && edge == null ) {
            return null;
        }

        String ownerId1 = null;
        if ( ownerId != null ) {
            ownerId1 = ownerId;
        }

        String id = null;
        boolean main = false;
        String previewUrl = null;
        String bigUrl = null;
        if ( edge != null ) {
            id = getUserProfileNodeId( edge );
            main = getUserProfileNodeMain( edge );
            previewUrl = getUserProfileNodePreviewUrl( edge );
            bigUrl = getUserProfileNodeBigUrl( edge );
        }

        PhotoEntity photoEntity = new PhotoEntity( id, ownerId1, main, previewUrl, bigUrl );

        return photoEntity;
    }

    /**
     * List form for GetUserProfilesQuery.Edge1 elements. Each element is passed to the map
     * overload for Edge1 with the same ownerId.
     */
    @Override
    public List<PhotoEntity> getUserProfileDtosToPhotos(String ownerId, List<GetUserProfilesQuery.Edge1> list) {
        if ( list == null ) {
            return null;
        }

        List<PhotoEntity> list1 = new ArrayList<PhotoEntity>( list.size() );
        for ( GetUserProfilesQuery.Edge1 edge1 : list ) {
            list1.add( map( ownerId, edge1 ) );
        }

        return list1;
    }

    /**
     * Maps a GetChatsQuery.Edge1 photo edge to a PhotoEntity. Null is returned only when both
     * owner and edge are null.
     */
    @Override
    public PhotoEntity getChatsPhotoDtoToPhoto(String ownerId, GetChatsQuery.Edge1 edge) {
        if ( ownerId == null && edge == null ) {
            return null;
        }

        String ownerId1 = null;
        if ( ownerId != null ) {
            ownerId1 = ownerId;
        }

        String id = null;
        boolean main = false;
        String previewUrl = null;
        String bigUrl = null;
        if ( edge != null ) {
            id = getChatsPhotoNodeId( edge );
            main = getChatsPhotoNodeMain( edge );
            previewUrl = getChatsPhotoNodePreviewUrl( edge );
            bigUrl = getChatsPhotoNodeBigUrl( edge );
        }

        PhotoEntity photoEntity = new PhotoEntity( id, ownerId1, main, previewUrl, bigUrl );

        return photoEntity;
    }

    /**
     * List form for GetChatsQuery.Edge1 elements. The output order matches the chat photo order
     * given.
     */
    @Override
    public List<PhotoEntity> getChatsPhotoDtosToPhotos(String ownerId, List<GetChatsQuery.Edge1> list) {
        if ( list == null ) {
            return null;
        }

        List<PhotoEntity> list1 = new ArrayList<PhotoEntity>( list.size() );
        for ( GetChatsQuery.Edge1 edge : list ) {
            list1.add( map( ownerId, edge ) );
        }

        return list1;
    }

    /**
     * Maps a photo edge nested in GetUserProfileByIdResponse data. Its node type is
     * Photos.Edge.Node1, which has its own Preview and Big classes read by the helpers below.
     */
    @Override
    public PhotoEntity getUserByIdPhotoDtoToPhoto(String ownerId, GetUserProfileByIdResponse.Data.Node.Photos.Edge edge) {
        if ( ownerId == null && edge == null ) {
            return null;
        }

        String ownerId1 = null;
        if ( ownerId != null ) {
            ownerId1 = ownerId;
        }

        String id = null;
        boolean main = false;
        String previewUrl = null;
        String bigUrl = null;
        if ( edge != null ) {
            id = getUserByIdPhotoNodeId( edge );
            main = getUserByIdPhotoNodeMain( edge );
            previewUrl = getUserByIdPhotoNodePreviewUrl( edge );
            bigUrl = getUserByIdPhotoNodeBigUrl( edge );
        }

        PhotoEntity photoEntity = new PhotoEntity( id, ownerId1, main, previewUrl, bigUrl );

        return photoEntity;
    }

    /**
     * List form for GetUserProfileByIdResponse photo edges. A null list returns null; otherwise
     * one result per element comes back, in order.
     */
    @Override
    public List<PhotoEntity> getUserByIdPhotoDtosToPhotos(String ownerId, List<GetUserProfileByIdResponse.Data.Node.Photos.Edge> list) {
        if ( list == null ) {
            return null;
        }

        List<PhotoEntity> list1 = new ArrayList<PhotoEntity>( list.size() );
        for ( GetUserProfileByIdResponse.Data.Node.Photos.Edge edge : list ) {
            list1.add( map( ownerId, edge ) );
        }

        return list1;
    }

    /**
     * Maps a MarkAsReadMutation.Edge1 photo edge with the shared rule: both inputs null gives
     * null, and otherwise an entity is built from whatever values the helpers find.
     */
    @Override
    public PhotoEntity markAsReadDtoToPhoto(String ownerId, MarkAsReadMutation.Edge1 edge) {
        if ( ownerId == null && edge == null ) {
            return null;
        }

        String ownerId1 = null;
        if ( ownerId != null ) {
            ownerId1 = ownerId;
        }

        String id = null;
        boolean main = false;
        String previewUrl = null;
        String bigUrl = null;
        if ( edge != null ) {
            id = markAsReadNodeId( edge );
            main = markAsReadNodeMain( edge );
            previewUrl = markAsReadNodePreviewUrl( edge );
            bigUrl = markAsReadNodeBigUrl( edge );
        }

        PhotoEntity photoEntity = new PhotoEntity( id, ownerId1, main, previewUrl, bigUrl );

        return photoEntity;
    }

    /**
     * List form for MarkAsReadMutation.Edge1 elements. Every element shares the given ownerId.
     */
    @Override
    public List<PhotoEntity> markAsReadDtosToPhotos(String ownerId, List<MarkAsReadMutation.Edge1> list) {
        if ( list == null ) {
            return null;
        }

        List<PhotoEntity> list1 = new ArrayList<PhotoEntity>( list.size() );
        for ( MarkAsReadMutation.Edge1 edge : list ) {
            list1.add( map( ownerId, edge ) );
        }

        return list1;
    }

    /**
     * Maps a caller photo edge from GetCallsQuery, typed Edge1. The recipient side of the same
     * query uses Edge3, so the two cannot be swapped.
     */
    @Override
    public PhotoEntity getCallsCallerDtoToPhoto(String ownerId, GetCallsQuery.Edge1 edge) {
        if ( ownerId == null && edge == null ) {
            return null;
        }

        String ownerId1 = null;
        if ( ownerId != null ) {
            ownerId1 = ownerId;
        }

        String id = null;
        boolean main = false;
        String previewUrl = null;
        String bigUrl = null;
        if ( edge != null ) {
            id = getCallsCallerNodeId( edge );
            main = getCallsCallerNodeMain( edge );
            previewUrl = getCallsCallerNodePreviewUrl( edge );
            bigUrl = getCallsCallerNodeBigUrl( edge );
        }

        PhotoEntity photoEntity = new PhotoEntity( id, ownerId1, main, previewUrl, bigUrl );

        return photoEntity;
    }

    /**
     * List form for GetCallsQuery caller edges (Edge1). It is presized and kept in input order.
     */
    @Override
    public List<PhotoEntity> getCallsCallerDtosToPhotos(String ownerId, List<GetCallsQuery.Edge1> list) {
        if ( list == null ) {
            return null;
        }

        List<PhotoEntity> list1 = new ArrayList<PhotoEntity>( list.size() );
        for ( GetCallsQuery.Edge1 edge : list ) {
            list1.add( map( ownerId, edge ) );
        }

        return list1;
    }

    /**
     * Maps a recipient photo edge from GetCallsQuery, typed Edge3. Its helpers read Node3,
     * Preview1 and Big1 rather than the caller's Node1, Preview and Big.
     */
    @Override
    public PhotoEntity getCallsRecipientDtoToPhoto(String ownerId, GetCallsQuery.Edge3 edge) {
        if ( ownerId == null && edge == null ) {
            return null;
        }

        String ownerId1 = null;
        if ( ownerId != null ) {
            ownerId1 = ownerId;
        }

        String id = null;
        boolean main = false;
        String previewUrl = null;
        String bigUrl = null;
        if ( edge != null ) {
            id = getCallsRecipientNodeId( edge );
            main = getCallsRecipientNodeMain( edge );
            previewUrl = getCallsRecipientNodePreviewUrl( edge );
            bigUrl = getCallsRecipientNodeBigUrl( edge );
        }

        PhotoEntity photoEntity = new PhotoEntity( id, ownerId1, main, previewUrl, bigUrl );

        return photoEntity;
    }

    /**
     * List form for GetCallsQuery recipient edges (Edge3). A null list gives null, and an empty
     * list gives an empty list.
     */
    @Override
    public List<PhotoEntity> getCallsRecipientDtosToPhotos(String ownerId, List<GetCallsQuery.Edge3> list) {
        if ( list == null ) {
            return null;
        }

        List<PhotoEntity> list1 = new ArrayList<PhotoEntity>( list.size() );
        for ( GetCallsQuery.Edge3 edge : list ) {
            list1.add( map( ownerId, edge ) );
        }

        return list1;
    }

    /**
     * Maps a recipient photo edge from GetCallByIdQuery, typed Edge2. This pairs with Node2,
     * Preview1 and Big1 in its helpers.
     */
    @Override
    public PhotoEntity getCallByIdRecipientDtoToPhoto(String ownerId, GetCallByIdQuery.Edge2 edge) {
        if ( ownerId == null && edge == null ) {
            return null;
        }

        String ownerId1 = null;
        if ( ownerId != null ) {
            ownerId1 = ownerId;
        }

        String id = null;
        boolean main = false;
        String previewUrl = null;
        String bigUrl = null;
        if ( edge != null ) {
            id = getCallByIdRecipientNodeId( edge );
            main = getCallByIdRecipientNodeMain( edge );
            previewUrl = getCallByIdRecipientNodePreviewUrl( edge );
            bigUrl = getCallByIdRecipientNodeBigUrl( edge );
        }

        PhotoEntity photoEntity = new PhotoEntity( id, ownerId1, main, previewUrl, bigUrl );

        return photoEntity;
    }

    /**
     * List form for GetCallByIdQuery recipient edges (Edge2). Each element goes through its map
     * overload with the shared ownerId.
     */
    @Override
    public List<PhotoEntity> getCallByIdRecipientDtosToPhotos(String ownerId, List<GetCallByIdQuery.Edge2> list) {
        if ( list == null ) {
            return null;
        }

        List<PhotoEntity> list1 = new ArrayList<PhotoEntity>( list.size() );
        for ( GetCallByIdQuery.Edge2 edge : list ) {
            list1.add( map( ownerId, edge ) );
        }

        return list1;
    }

    /**
     * Maps a caller photo edge from GetCallByIdQuery, typed Edge. Its helpers read Node, Preview
     * and Big, unlike the recipient's numbered types.
     */
    @Override
    public PhotoEntity getCallByIdCallerDtoToPhoto(String ownerId, GetCallByIdQuery.Edge edge) {
        if ( ownerId == null && edge == null ) {
            return null;
        }

        String ownerId1 = null;
        if ( ownerId != null ) {
            ownerId1 = ownerId;
        }

        String id = null;
        boolean main = false;
        String previewUrl = null;
        String bigUrl = null;
        if ( edge != null ) {
            id = getCallByIdCallerNodeId( edge );
            main = getCallByIdCallerNodeMain( edge );
            previewUrl = getCallByIdCallerNodePreviewUrl( edge );
            bigUrl = getCallByIdCallerNodeBigUrl( edge );
        }

        PhotoEntity photoEntity = new PhotoEntity( id, ownerId1, main, previewUrl, bigUrl );

        return photoEntity;
    }

    /**
     * List form for GetCallByIdQuery caller edges. The result has the same size and order as the
     * input.
     */
    @Override
    public List<PhotoEntity> getCallByIdCallerDtosToPhotos(String ownerId, List<GetCallByIdQuery.Edge> list) {
        if ( list == null ) {
            return null;
        }

        List<PhotoEntity> list1 = new ArrayList<PhotoEntity>( list.size() );
        for ( GetCallByIdQuery.Edge edge : list ) {
            list1.add( map( ownerId, edge ) );
        }

        return list1;
    }

    /**
     * Reads the photo id by walking from edge to node to id and returning null at the first
     * missing link. So a null edge, a null node or a null id all give the same null.
     */
    private String addMinuteToCallNodeId(AddMinuteToCallResponse.AddMinuteToCall.Viewer.Profile.Photos.Edge edge) {
        if ( edge == null ) {
            return null;
        }
        AddMinuteToCallResponse.AddMinuteToCall.Viewer.Profile.Photos.Edge.Node node = edge.getNode();
        if ( node == null ) {
            return null;
        }
        String id = node.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * Returns false when the edge or node is null, and otherwise returns node.getMain() as is.
     * Only the edge and node links are checked here, not the flag value.
     */
    private boolean addMinuteToCallNodeMain(AddMinuteToCallResponse.AddMinuteToCall.Viewer.Profile.Photos.Edge edge) {
        if ( edge == null ) {
            return false;
        }
        AddMinuteToCallResponse.AddMinuteToCall.Viewer.Profile.Photos.Edge.Node node = edge.getNode();
        if ( node == null ) {
            return false;
        }
        boolean main = node.getMain();
        return main;
    }

    /**
     * Walks edge, node, preview and url, returning null at the first missing step. Example: a node
     * whose preview is null but whose big image has a URL gives a null preview URL here, while the
     * big URL helper still returns its value.
     */
    private String addMinuteToCallNodePreviewUrl(AddMinuteToCallResponse.AddMinuteToCall.Viewer.Profile.Photos.Edge edge) {
        if ( edge == null ) {
            return null;
        }
        AddMinuteToCallResponse.AddMinuteToCall.Viewer.Profile.Photos.Edge.Node node = edge.getNode();
        if ( node == null ) {
            return null;
        }
        AddMinuteToCallResponse.AddMinuteToCall.Viewer.Profile.Photos.Edge.Node.Preview preview = node.getPreview();
        if ( preview == null ) {
            return null;
        }
        String url = preview.getUrl();
        if ( url == null ) {
            return null;
        }
        return url;
    }

    /**
     * Same walk as the preview helper but through node.getBig(). Since the two URLs are read
     * separately, an entity can end up with only one of them set.
     */
    private String addMinuteToCallNodeBigUrl(AddMinuteToCallResponse.AddMinuteToCall.Viewer.Profile.Photos.Edge edge) {
        if ( edge == null ) {
            return null;
        }
        AddMinuteToCallResponse.AddMinuteToCall.Viewer.Profile.Photos.Edge.Node node = edge.getNode();
        if ( node == null ) {
            return null;
        }
        AddMinuteToCallResponse.AddMinuteToCall.Viewer.Profile.Photos.Edge.Node.Big big = node.getBig();
        if ( big == null ) {
            return null;
        }
        String url = big.getUrl();
        if ( url == null ) {
            return null;
        }
        return url;
    }

    /**
     * Reads the id of an UpdateProfileMutation photo through edge and node. It returns null if
     * either link or the id is missing.
     */
    private String updateProfileNodeId(UpdateProfileMutation.Edge edge) {
        if ( edge == null ) {
            return null;
        }
        UpdateProfileMutation.Node node = edge.getNode();
        if ( node == null ) {
            return null;
        }
        String id = node.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * Main flag for an UpdateProfileMutation photo. It is false when edge or node is null, and
     * otherwise it is the node's own value.
     */
    private boolean updateProfileNodeMain(UpdateProfileMutation.Edge edge) {
        if ( edge == null ) {
            return false;
        }
        UpdateProfileMutation.Node node = edge.getNode();
        if ( node == null ) {
            return false;
        }
        boolean main = node.getMain();
        return main;
    }

    /**
     * Preview URL for an UpdateProfileMutation photo through Node and Preview. It is null when any
     * of edge, node, preview or url is null.
     */
    private String updateProfileNodePreviewUrl(UpdateProfileMutation.Edge edge) {
        if ( edge == null ) {
            return null;
        }
        UpdateProfileMutation.Node node = edge.getNode();
        if ( node == null ) {
            return null;
        }
        UpdateProfileMutation.Preview preview = node.getPreview();
        if ( preview == null ) {
            return null;
        }
        String url = preview.getUrl();
        if ( url == null ) {
            return null;
        }
        return url;
    }

    /**
     * Big URL for an UpdateProfileMutation photo through Node and Big. It is null at the first
     * missing link.
     */
    private String updateProfileNodeBigUrl(UpdateProfileMutation.Edge edge) {
        if ( edge == null ) {
            return null;
        }
        UpdateProfileMutation.Node node = edge.getNode();
        if ( node == null ) {
            return null;
        }
        UpdateProfileMutation.Big big = node.getBig();
        if ( big == null ) {
            return null;
        }
        String url = big.getUrl();
        if ( url == null ) {
            return null;
        }
        return url;
    }

    /**
     * Id of a GetMyProfileQuery photo, read through edge and node. A missing link gives null
     * instead of throwing.
     */
    private String getMyProfileNodeId(GetMyProfileQuery.Edge edge) {
        if ( edge == null ) {
            return null;
        }
        GetMyProfileQuery.Node node = edge.getNode();
        if ( node == null ) {
            return null;
        }
        String id = node.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * Main flag of a GetMyProfileQuery photo. A missing edge or node counts as false.
     */
    private boolean getMyProfileNodeMain(GetMyProfileQuery.Edge edge) {
        if ( edge == null ) {
            return false;
        }
        GetMyProfileQuery.Node node = edge.getNode();
        if ( node == null ) {
            return false;
        }
        boolean main = node.getMain();
        return main;
    }

    /**
     * Preview URL of a GetMyProfileQuery photo via node.getPreview(). It is null if the chain
     * breaks anywhere.
     */
    private String getMyProfileNodePreviewUrl(GetMyProfileQuery.Edge edge) {
        if ( edge == null ) {
            return null;
        }
        GetMyProfileQuery.Node node = edge.getNode();
        if ( node == null ) {
            return null;
        }
        GetMyProfileQuery.Preview preview = node.getPreview();
        if ( preview == null ) {
            return null;
        }
        String url = preview.getUrl();
        if ( url == null ) {
            return null;
        }
        return url;
    }

    /**
     * Big URL of a GetMyProfileQuery photo via node.getBig(). It is null if the chain breaks
     * anywhere.
     */
    private String getMyProfileNodeBigUrl(GetMyProfileQuery.Edge edge) {
        if ( edge == null ) {
            return null;
        }
        GetMyProfileQuery.Node node = edge.getNode();
        if ( node == null ) {
            return null;
        }
        GetMyProfileQuery.Big big = node.getBig();
        if ( big == null ) {
            return null;
        }
        String url = big.getUrl();
        if ( url == null ) {
            return null;
        }
        return url;
    }

    /**
     * Id of a GenerateAccessTokenMutation photo through edge and node. It is null when either link
     * is absent.
     */
    private String generateAccessTokenNodeId(GenerateAccessTokenMutation.Edge edge) {
        if ( edge == null ) {
            return null;
        }
        GenerateAccessTokenMutation.Node node = edge.getNode();
        if ( node == null ) {
            return null;
        }
        String id = node.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * Main flag of a GenerateAccessTokenMutation photo. It defaults to false for a null edge or
     * node.
     */
    private boolean generateAccessTokenNodeMain(GenerateAccessTokenMutation.Edge edge) {
        if ( edge == null ) {
            return false;
        }
        GenerateAccessTokenMutation.Node node = edge.getNode();
        if ( node == null ) {
            return false;
        }
        boolean main = node.getMain();
        return main;
    }

    /**
     * Preview URL of a GenerateAccessTokenMutation photo. It walks node, preview and url, and
     * returns null at the first gap.
     */
    private String generateAccessTokenNodePreviewUrl(GenerateAccessTokenMutation.Edge edge) {
        if ( edge == null ) {
            return null;
        }
        GenerateAccessTokenMutation.Node node = edge.getNode();
        if ( node == null ) {
            return null;
        }
        GenerateAccessTokenMutation.Preview preview = node.getPreview();
        if ( preview == null ) {
            return null;
        }
        String url = preview.getUrl();
        if ( url == null ) {
            return null;
        }
        return url;
    }

    /**
     * Big URL of a GenerateAccessTokenMutation photo. It walks node, big and url, and returns null
     * at the first gap.
     */
    private String generateAccessTokenNodeBigUrl(GenerateAccessTokenMutation.Edge edge) {
        if ( edge == null ) {
            return null;
        }
        GenerateAccessTokenMutation.Node node = edge.getNode();
        if ( node == null ) {
            return null;
        }
        GenerateAccessTokenMutation.Big big = node.getBig();
        if ( big == null ) {
            return null;
        }
        String url = big.getUrl();
        if ( url == null ) {
            return null;
        }
        return url;
    }

    /**
     * Id of a UserRegistrationMutation photo. Null edge, node or id all give null.
     */
    private String userRegistrationNodeId(UserRegistrationMutation.Edge edge) {
        if ( edge == null ) {
            return null;
        }
        UserRegistrationMutation.Node node = edge.getNode();
        if ( node == null ) {
            return null;
        }
        String id = node.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * Main flag of a UserRegistrationMutation photo. It is false unless both edge and node are
     * present.
     */
    private boolean userRegistrationNodeMain(UserRegistrationMutation.Edge edge) {
        if ( edge == null ) {
            return false;
        }
        UserRegistrationMutation.Node node = edge.getNode();
        if ( node == null ) {
            return false;
        }
        boolean main = node.getMain();
        return main;
    }

    /**
     * Preview URL of a UserRegistrationMutation photo through its Preview type. Each step is
     * null-checked before it is dereferenced.
     */
    private String userRegistrationNodePreviewUrl(UserRegistrationMutation.Edge edge) {
        if ( edge == null ) {
            return null;
        }
        UserRegistrationMutation.Node node = edge.getNode();
        if ( node == null ) {
            return null;
        }
        UserRegistrationMutation.Preview preview = node.getPreview();
        if ( preview == null ) {
            return null;
        }
        String url = preview.getUrl();
        if ( url == null ) {
            return null;
        }
        return url;
    }

    /**
     * Big URL of a UserRegistrationMutation photo through its Big type. Each step is null-checked
     * before it is dereferenced.
     */
    private String userRegistrationNodeBigUrl(UserRegistrationMutation.Edge edge) {
        if ( edge == null ) {
            return null;
        }
        UserRegistrationMutation.Node node = edge.getNode();
        if ( node == null ) {
            return null;
        }
        UserRegistrationMutation.Big big = node.getBig();
        if ( big == null ) {
            return null;
        }
        String url = big.getUrl();
        if ( url == null ) {
            return null;
        }
        return url;
    }

    /**
     * Id of an EndCall recipient photo, read through Recipient.Photos.Edge.Node. It returns null
     * on any missing link.
     */
    private String endCallRecipientNodeId(EndCall.Viewer.Call.Recipient.Photos.Edge edge) {
        if ( edge == null ) {
            return null;
        }
        EndCall.Viewer.Call.Recipient.Photos.Edge.Node node = edge.getNode();
        if ( node == null ) {
            return null;
        }
        String id = node.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * Main flag of an EndCall recipient photo. It is false for a null edge or node.
     */
    private boolean endCallRecipientNodeMain(EndCall.Viewer.Call.Recipient.Photos.Edge edge) {
        if ( edge == null ) {
            return false;
        }
        EndCall.Viewer.Call.Recipient.Photos.Edge.Node node = edge.getNode();
        if ( node == null ) {
            return false;
        }
        boolean main = node.getMain();
        return main;
    }

    /**
     * Preview URL of an EndCall recipient photo, using the recipient-specific Node.Preview type.
     * It is null at the first gap.
     */
    private String endCallRecipientNodePreviewUrl(EndCall.Viewer.Call.Recipient.Photos.Edge edge) {
        if ( edge == null ) {
            return null;
        }
        EndCall.Viewer.Call.Recipient.Photos.Edge.Node node = edge.getNode();
        if ( node == null ) {
            return null;
        }
        EndCall.Viewer.Call.Recipient.Photos.Edge.Node.Preview preview = node.getPreview();
        if ( preview == null ) {
            return null;
        }
        String url = preview.getUrl();
        if ( url == null ) {
            return null;
        }
        return url;
    }

    /**
     * Big URL of an EndCall recipient photo, using the recipient-specific Node.Big type. It is
     * null at the first gap.
     */
    private String endCallRecipientNodeBigUrl(EndCall.Viewer.Call.Recipient.Photos.Edge edge) {
        if ( edge == null ) {
            return null;
        }
        EndCall.Viewer.Call.Recipient.Photos.Edge.Node node = edge.getNode();
        if ( node == null ) {
            return null;
        }
        EndCall.Viewer.Call.Recipient.Photos.Edge.Node.Big big = node.getBig();
        if ( big == null ) {
            return null;
        }
        String url = big.getUrl();
        if ( url == null ) {
            return null;
        }
        return url;
    }

    /**
     * Id of an EndCall caller photo, read through Caller.Photos.Edge.Node. It returns null if
     * edge, node or id is null.
     */
    private String endCallCallerNodeId(EndCall.Viewer.Call.Caller.Photos.Edge edge) {
        if ( edge == null ) {
            return null;
        }
        EndCall.Viewer.Call.Caller.Photos.Edge.Node node = edge.getNode();
        if ( node == null ) {
            return null;
        }
        String id = node.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * Main flag of an EndCall caller photo. A missing edge or node gives false.
     */
    private boolean endCallCallerNodeMain(EndCall.Viewer.Call.Caller.Photos.Edge edge) {
        if ( edge == null ) {
            return false;
        }
        EndCall.Viewer.Call.Caller.Photos.Edge.Node node = edge.getNode();
        if ( node == null ) {
            return false;
        }
        boolean main = node.getMain();
        return main;
    }

    /**
     * Preview URL of an EndCall caller photo through the caller's Node.Preview. It returns null
     * whenever a link is missing.
     */
    private String endCallCallerNodePreviewUrl(EndCall.Viewer.Call.Caller.Photos.Edge edge) {
        if ( edge == null ) {
            return null;
        }
        EndCall.Viewer.Call.Caller.Photos.Edge.Node node = edge.getNode();
        if ( node == null ) {
            return null;
        }
        EndCall.Viewer.Call.Caller.Photos.Edge.Node.Preview preview = node.getPreview();
        if ( preview == null ) {
            return null;
        }
        String url = preview.getUrl();
        if ( url == null ) {
            return null;
        }
        return url;
    }

    /**
     * Big URL of an EndCall caller photo through the caller's Node.Big. It returns null whenever a
     * link is missing.
     */
    private String endCallCallerNodeBigUrl(EndCall.Viewer.Call.Caller.Photos.Edge edge) {
        if ( edge == null ) {
            return null;
        }
        EndCall.Viewer.Call.Caller.Photos.Edge.Node node = edge.getNode();
        if ( node == null ) {
            return null;
        }
        EndCall.Viewer.Call.Caller.Photos.Edge.Node.Big big = node.getBig();
        if ( big == null ) {
            return null;
        }
        String url = big.getUrl();
        if ( url == null ) {
            return null;
        }
        return url;
    }

    /**
     * Id of a photo on the viewer's own profile in EndCall, read through Profile.Photos.Edge.Node.
     * It is null on any missing link.
     */
    private String endCallMyProfileNodeId(EndCall.Viewer.Profile.Photos.Edge edge) {
        if ( edge == null ) {
            return null;
        }
        EndCall.Viewer.Profile.Photos.Edge.Node node = edge.getNode();
        if ( node == null ) {
            return null;
        }
        String id = node.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * Main flag of a viewer-profile photo in EndCall. It is false when edge or node is null.
     */
    private boolean endCallMyProfileNodeMain(EndCall.Viewer.Profile.Photos.Edge edge) {
        if ( edge == null ) {
            return false;
        }
        EndCall.Viewer.Profile.Photos.Edge.Node node = edge.getNode();
        if ( node == null ) {
            return false;
        }
        boolean main = node.getMain();
        return main;
    }

    /**
     * Preview URL of a viewer-profile photo in EndCall. It returns null as soon as node, preview
     * or url is absent.
     */
    private String endCallMyProfileNodePreviewUrl(EndCall.Viewer.Profile.Photos.Edge edge) {
        if ( edge == null ) {
            return null;
        }
        EndCall.Viewer.Profile.Photos.Edge.Node node = edge.getNode();
        if ( node == null ) {
            return null;
        }
        EndCall.Viewer.Profile.Photos.Edge.Node.Preview preview = node.getPreview();
        if ( preview == null ) {
            return null;
        }
        String url = preview.getUrl();
        if ( url == null ) {
            return null;
        }
        return url;
    }

    /**
     * Big URL of a viewer-profile photo in EndCall. It returns null as soon as node, big or url is
     * absent.
     */
    private String endCallMyProfileNodeBigUrl(EndCall.Viewer.Profile.Photos.Edge edge) {
        if ( edge == null ) {
            return null;
        }
        EndCall.Viewer.Profile.Photos.Edge.Node node = edge.getNode();
        if ( node == null ) {
            return null;
        }
        EndCall.Viewer.Profile.Photos.Edge.Node.Big big = node.getBig();
        if ( big == null ) {
            return null;
        }
        String url = big.getUrl();
        if ( url == null ) {
            return null;
        }
        return url;
    }

    /**
     * Id of a BuyVipMutation photo via edge and node. It is null at the first missing link.
     */
    private String buyVipNodeId(BuyVipMutation.Edge edge) {
        if ( edge == null ) {
            return null;
        }
        BuyVipMutation.Node node = edge.getNode();
        if ( node == null ) {
            return null;
        }
        String id = node.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * Main flag of a BuyVipMutation photo. It defaults to false when edge or node is null.
     */
    private boolean buyVipNodeMain(BuyVipMutation.Edge edge) {
        if ( edge == null ) {
            return false;
        }
        BuyVipMutation.Node node = edge.getNode();
        if ( node == null ) {
            return false;
        }
        boolean main = node.getMain();
        return main;
    }

    /**
     * Preview URL of a BuyVipMutation photo via Node and Preview. It is null if any step is null.
     */
    private String buyVipNodePreviewUrl(BuyVipMutation.Edge edge) {
        if ( edge == null ) {
            return null;
        }
        BuyVipMutation.Node node = edge.getNode();
        if ( node == null ) {
            return null;
        }
        BuyVipMutation.Preview preview = node.getPreview();
        if ( preview == null ) {
            return null;
        }
        String url = preview.getUrl();
        if ( url == null ) {
            return null;
        }
        return url;
    }

    /**
     * Big URL of a BuyVipMutation photo via Node and Big. It is null if any step is null.
     */
    private String buyVipNodeBigUrl(BuyVipMutation.Edge edge) {
        if ( edge == null ) {
            return null;
        }
        BuyVipMutation.Node node = edge.getNode();
        if ( node == null ) {
            return null;
        }
        BuyVipMutation.Big big = node.getBig();
        if ( big == null ) {
            return null;
        }
        String url = big.getUrl();
        if ( url == null ) {
            return null;
        }
        return url;
    }

    /**
     * Id of a BuyCoinsMutation photo via edge and node. It is null when the chain breaks.
     */
    private String buyCoinsNodeId(BuyCoinsMutation.Edge edge) {
        if ( edge == null ) {
            return null;
        }
        BuyCoinsMutation.Node node = edge.getNode();
        if ( node == null ) {
            return null;
        }
        String id = node.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * Main flag of a BuyCoinsMutation photo. It is false for a null edge or node, and otherwise
     * the node's value.
     */
    private boolean buyCoinsNodeMain(BuyCoinsMutation.Edge edge) {
        if ( edge == null ) {
            return false;
        }
        BuyCoinsMutation.Node node = edge.getNode();
        if ( node == null ) {
            return false;
        }
        boolean main = node.getMain();
        return main;
    }

    /**
     * Preview URL of a BuyCoinsMutation photo. It checks node, preview and url in turn and returns
     * null at the first null.
     */
    private String buyCoinsNodePreviewUrl(BuyCoinsMutation.Edge edge) {
        if ( edge == null ) {
            return null;
        }
        BuyCoinsMutation.Node node = edge.getNode();
        if ( node == null ) {
            return null;
        }
        BuyCoinsMutation.Preview preview = node.getPreview();
        if ( preview == null ) {
            return null;
        }
        String url = preview.getUrl();
        if ( url == null ) {
            return null;
        }
        return url;
    }

    /**
     * Big URL of a BuyCoinsMutation photo. It checks node, big and url in turn and returns null at
     * the first null.
     */
    private String buyCoinsNodeBigUrl(BuyCoinsMutation.Edge edge) {
        if ( edge == null ) {
            return null;
        }
        BuyCoinsMutation.Node node = edge.getNode();
        if ( node == null ) {
            return null;
        }
        BuyCoinsMutation.Big big = node.getBig();
        if ( big == null ) {
            return null;
        }
        String url = big.getUrl();
        if ( url == null ) {
            return null;
        }
        return url;
    }

    /**
     * Id of a GetUserProfilesQuery photo, read from Edge1 through Node1. It is null on any missing
     * link.
     */
    private String getUserProfileNodeId(GetUserProfilesQuery.Edge1 edge) {
        if ( edge == null ) {
            return null;
        }
        GetUserProfilesQuery.Node1 node = edge.getNode();
        if ( node == null ) {
            return null;
        }
        String id = node.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * Main flag of a GetUserProfilesQuery photo via Node1. It is false when edge or node is null.
     */
    private boolean getUserProfileNodeMain(GetUserProfilesQuery.Edge1 edge) {
        if ( edge == null ) {
            return false;
        }
        GetUserProfilesQuery.Node1 node = edge.getNode();
        if ( node == null ) {
            return false;
        }
        boolean main = node.getMain();
        return main;
    }

    /**
     * Preview URL of a GetUserProfilesQuery photo, read through Node1 and Preview. It is null at
     * the first gap.
     */
    private String getUserProfileNodePreviewUrl(GetUserProfilesQuery.Edge1 edge) {
        if ( edge == null ) {
            return null;
        }
        GetUserProfilesQuery.Node1 node = edge.getNode();
        if ( node == null ) {
            return null;
        }
        GetUserProfilesQuery.Preview preview = node.getPreview();
        if ( preview == null ) {
            return null;
        }
        String url = preview.getUrl();
        if ( url == null ) {
            return null;
        }
        return url;
    }

    /**
     * Big URL of a GetUserProfilesQuery photo, read through Node1 and Big. It is null at the first
     * gap.
     */
    private String getUserProfileNodeBigUrl(GetUserProfilesQuery.Edge1 edge) {
        if ( edge == null ) {
            return null;
        }
        GetUserProfilesQuery.Node1 node = edge.getNode();
        if ( node == null ) {
            return null;
        }
        GetUserProfilesQuery.Big big = node.getBig();
        if ( big == null ) {
            return null;
        }
        String url = big.getUrl();
        if ( url == null ) {
            return null;
        }
        return url;
    }

    /**
     * Id of a GetChatsQuery photo, read from Edge1 through Node1. It returns null if edge, node or
     * id is null.
     */
    private String getChatsPhotoNodeId(GetChatsQuery.Edge1 edge) {
        if ( edge == null ) {
            return null;
        }
        GetChatsQuery.Node1 node = edge.getNode();
        if ( node == null ) {
            return null;
        }
        String id = node.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * Main flag of a GetChatsQuery photo via Node1. A missing link gives false.
     */
    private boolean getChatsPhotoNodeMain(GetChatsQuery.Edge1 edge) {
        if ( edge == null ) {
            return false;
        }
        GetChatsQuery.Node1 node = edge.getNode();
        if ( node == null ) {
            return false;
        }
        boolean main = node.getMain();
        return main;
    }

    /**
     * Preview URL of a GetChatsQuery photo via Node1 and Preview. Each link is checked before use.
     */
    private String getChatsPhotoNodePreviewUrl(GetChatsQuery.Edge1 edge) {
        if ( edge == null ) {
            return null;
        }
        GetChatsQuery.Node1 node = edge.getNode();
        if ( node == null ) {
            return null;
        }
        GetChatsQuery.Preview preview = node.getPreview();
        if ( preview == null ) {
            return null;
        }
        String url = preview.getUrl();
        if ( url == null ) {
            return null;
        }
        return url;
    }

    /**
     * Big URL of a GetChatsQuery photo via Node1 and Big. Each link is checked before use.
     */
    private String getChatsPhotoNodeBigUrl(GetChatsQuery.Edge1 edge) {
        if ( edge == null ) {
            return null;
        }
        GetChatsQuery.Node1 node = edge.getNode();
        if ( node == null ) {
            return null;
        }
        GetChatsQuery.Big big = node.getBig();
        if ( big == null ) {
            return null;
        }
        String url = big.getUrl();
        if ( url == null ) {
            return null;
        }
        return url;
    }

    /**
     * Id of a GetUserProfileByIdResponse photo, read through Photos.Edge.Node1. It is null on any
     * missing link.
     */
    private String getUserByIdPhotoNodeId(GetUserProfileByIdResponse.Data.Node.Photos.Edge edge) {
        if ( edge == null ) {
            return null;
        }
        GetUserProfileByIdResponse.Data.Node.Photos.Edge.Node1 node = edge.getNode();
        if ( node == null ) {
            return null;
        }
        String id = node.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * Main flag of a GetUserProfileByIdResponse photo. It is false for a null edge or Node1.
     */
    private boolean getUserByIdPhotoNodeMain(GetUserProfileByIdResponse.Data.Node.Photos.Edge edge) {
        if ( edge == null ) {
            return false;
        }
        GetUserProfileByIdResponse.Data.Node.Photos.Edge.Node1 node = edge.getNode();
        if ( node == null ) {
            return false;
        }
        boolean main = node.getMain();
        return main;
    }

    /**
     * Preview URL of a GetUserProfileByIdResponse photo through Node1.Preview. It returns null
     * when any step is missing.
     */
    private String getUserByIdPhotoNodePreviewUrl(GetUserProfileByIdResponse.Data.Node.Photos.Edge edge) {
        if ( edge == null ) {
            return null;
        }
        GetUserProfileByIdResponse.Data.Node.Photos.Edge.Node1 node = edge.getNode();
        if ( node == null ) {
            return null;
        }
        GetUserProfileByIdResponse.Data.Node.Photos.Edge.Node1.Preview preview = node.getPreview();
        if ( preview == null ) {
            return null;
        }
        String url = preview.getUrl();
        if ( url == null ) {
            return null;
        }
        return url;
    }

    /**
     * Big URL of a GetUserProfileByIdResponse photo through Node1.Big. It returns null when any
     * step is missing.
     */
    private String getUserByIdPhotoNodeBigUrl(GetUserProfileByIdResponse.Data.Node.Photos.Edge edge) {
        if ( edge == null ) {
            return null;
        }
        GetUserProfileByIdResponse.Data.Node.Photos.Edge.Node1 node = edge.getNode();
        if ( node == null ) {
            return null;
        }
        GetUserProfileByIdResponse.Data.Node.Photos.Edge.Node1.Big big = node.getBig();
        if ( big == null ) {
            return null;
        }
        String url = big.getUrl();
        if ( url == null ) {
            return null;
        }
        return url;
    }

    /**
     * Id of a MarkAsReadMutation photo, read from Edge1 through Node1. It is null at the first
     * missing link.
     */
    private String markAsReadNodeId(MarkAsReadMutation.Edge1 edge) {
        if ( edge == null ) {
            return null;
        }
        MarkAsReadMutation.Node1 node = edge.getNode();
        if ( node == null ) {
            return null;
        }
        String id = node.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * Main flag of a MarkAsReadMutation photo via Node1. It defaults to false.
     */
    private boolean markAsReadNodeMain(MarkAsReadMutation.Edge1 edge) {
        if ( edge == null ) {
            return false;
        }
        MarkAsReadMutation.Node1 node = edge.getNode();
        if ( node == null ) {
            return false;
        }
        boolean main = node.getMain();
        return main;
    }

    /**
     * Preview URL of a MarkAsReadMutation photo via Node1 and Preview. It is null if the chain
     * breaks.
     */
    private String markAsReadNodePreviewUrl(MarkAsReadMutation.Edge1 edge) {
        if ( edge == null ) {
            return null;
        }
        MarkAsReadMutation.Node1 node = edge.getNode();
        if ( node == null ) {
            return null;
        }
        MarkAsReadMutation.Preview preview = node.getPreview();
        if ( preview == null ) {
            return null;
        }
        String url = preview.getUrl();
        if ( url == null ) {
            return null;
        }
        return url;
    }

    /**
     * Big URL of a MarkAsReadMutation photo via Node1 and Big. It is null if the chain breaks.
     */
    private String markAsReadNodeBigUrl(MarkAsReadMutation.Edge1 edge) {
        if ( edge == null ) {
            return null;
        }
        MarkAsReadMutation.Node1 node = edge.getNode();
        if ( node == null ) {
            return null;
        }
        MarkAsReadMutation.Big big = node.getBig();
        if ( big == null ) {
            return null;
        }
        String url = big.getUrl();
        if ( url == null ) {
            return null;
        }
        return url;
    }

    /**
     * Id of a GetCallsQuery caller photo, read from Edge1 through Node1. It returns null on any
     * missing link.
     */
    private String getCallsCallerNodeId(GetCallsQuery.Edge1 edge) {
        if ( edge == null ) {
            return null;
        }
        GetCallsQuery.Node1 node = edge.getNode();
        if ( node == null ) {
            return null;
        }
        String id = node.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * Main flag of a GetCallsQuery caller photo via Node1. It is false when edge or node is null.
     */
    private boolean getCallsCallerNodeMain(GetCallsQuery.Edge1 edge) {
        if ( edge == null ) {
            return false;
        }
        GetCallsQuery.Node1 node = edge.getNode();
        if ( node == null ) {
            return false;
        }
        boolean main = node.getMain();
        return main;
    }

    /**
     * Preview URL of a GetCallsQuery caller photo via Node1 and Preview. The recipient side uses
     * Preview1 instead.
     */
    private String getCallsCallerNodePreviewUrl(GetCallsQuery.Edge1 edge) {
        if ( edge == null ) {
            return null;
        }
        GetCallsQuery.Node1 node = edge.getNode();
        if ( node == null ) {
            return null;
        }
        GetCallsQuery.Preview preview = node.getPreview();
        if ( preview == null ) {
            return null;
        }
        String url = preview.getUrl();
        if ( url == null ) {
            return null;
        }
        return url;
    }

    /**
     * Big URL of a GetCallsQuery caller photo via Node1 and Big. The recipient side uses Big1
     * instead.
     */
    private String getCallsCallerNodeBigUrl(GetCallsQuery.Edge1 edge) {
        if ( edge == null ) {
            return null;
        }
        GetCallsQuery.Node1 node = edge.getNode();
        if ( node == null ) {
            return null;
        }
        GetCallsQuery.Big big = node.getBig();
        if ( big == null ) {
            return null;
        }
        String url = big.getUrl();
        if ( url == null ) {
            return null;
        }
        return url;
    }

    /**
     * Id of a GetCallsQuery recipient photo, read from Edge3 through Node3. It is null on any
     * missing link.
     */
    private String getCallsRecipientNodeId(GetCallsQuery.Edge3 edge) {
        if ( edge == null ) {
            return null;
        }
        GetCallsQuery.Node3 node = edge.getNode();
        if ( node == null ) {
            return null;
        }
        String id = node.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * Main flag of a GetCallsQuery recipient photo via Node3. It is false for a null edge or node.
     */
    private boolean getCallsRecipientNodeMain(GetCallsQuery.Edge3 edge) {
        if ( edge == null ) {
            return false;
        }
        GetCallsQuery.Node3 node = edge.getNode();
        if ( node == null ) {
            return false;
        }
        boolean main = node.getMain();
        return main;
    }

    /**
     * Preview URL of a GetCallsQuery recipient photo via Node3 and Preview1. It returns null at
     * the first gap.
     */
    private String getCallsRecipientNodePreviewUrl(GetCallsQuery.Edge3 edge) {
        if ( edge == null ) {
            return null;
        }
        GetCallsQuery.Node3 node = edge.getNode();
        if ( node == null ) {
            return null;
        }
        GetCallsQuery.Preview1 preview = node.getPreview();
        if ( preview == null ) {
            return null;
        }
        String url = preview.getUrl();
        if ( url == null ) {
            return null;
        }
        return url;
    }

    /**
     * Big URL of a GetCallsQuery recipient photo via Node3 and Big1. It returns null at the first
     * gap.
     */
    private String getCallsRecipientNodeBigUrl(GetCallsQuery.Edge3 edge) {
        if ( edge == null ) {
            return null;
        }
        GetCallsQuery.Node3 node = edge.getNode();
        if ( node == null ) {
            return null;
        }
        GetCallsQuery.Big1 big = node.getBig();
        if ( big == null ) {
            return null;
        }
        String url = big.getUrl();
        if ( url == null ) {
            return null;
        }
        return url;
    }

    /**
     * Id of a GetCallByIdQuery recipient photo, read from Edge2 through Node2. It is null when any
     * link is missing.
     */
    private String getCallByIdRecipientNodeId(GetCallByIdQuery.Edge2 edge) {
        if ( edge == null ) {
            return null;
        }
        GetCallByIdQuery.Node2 node = edge.getNode();
        if ( node == null ) {
            return null;
        }
        String id = node.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * Main flag of a GetCallByIdQuery recipient photo via Node2. A missing link gives false.
     */
    private boolean getCallByIdRecipientNodeMain(GetCallByIdQuery.Edge2 edge) {
        if ( edge == null ) {
            return false;
        }
        GetCallByIdQuery.Node2 node = edge.getNode();
        if ( node == null ) {
            return false;
        }
        boolean main = node.getMain();
        return main;
    }

    /**
     * Preview URL of a GetCallByIdQuery recipient photo via Node2 and Preview1. It is null at the
     * first null step.
     */
    private String getCallByIdRecipientNodePreviewUrl(GetCallByIdQuery.Edge2 edge) {
        if ( edge == null ) {
            return null;
        }
        GetCallByIdQuery.Node2 node = edge.getNode();
        if ( node == null ) {
            return null;
        }
        GetCallByIdQuery.Preview1 preview = node.getPreview();
        if ( preview == null ) {
            return null;
        }
        String url = preview.getUrl();
        if ( url == null ) {
            return null;
        }
        return url;
    }

    /**
     * Big URL of a GetCallByIdQuery recipient photo via Node2 and Big1. It is null at the first
     * null step.
     */
    private String getCallByIdRecipientNodeBigUrl(GetCallByIdQuery.Edge2 edge) {
        if ( edge == null ) {
            return null;
        }
        GetCallByIdQuery.Node2 node = edge.getNode();
        if ( node == null ) {
            return null;
        }
        GetCallByIdQuery.Big1 big = node.getBig();
        if ( big == null ) {
            return null;
        }
        String url = big.getUrl();
        if ( url == null ) {
            return null;
        }
        return url;
    }

    /**
     * Id of a GetCallByIdQuery caller photo, read from Edge through Node. It returns null on any
     * missing link.
     */
    private String getCallByIdCallerNodeId(GetCallByIdQuery.Edge edge) {
        if ( edge == null ) {
            return null;
        }
        GetCallByIdQuery.Node node = edge.getNode();
        if ( node == null ) {
            return null;
        }
        String id = node.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * Main flag of a GetCallByIdQuery caller photo. It is false when edge or node is null.
     */
    private boolean getCallByIdCallerNodeMain(GetCallByIdQuery.Edge edge) {
        if ( edge == null ) {
            return false;
        }
        GetCallByIdQuery.Node node = edge.getNode();
        if ( node == null ) {
            return false;
        }
        boolean main = node.getMain();
        return main;
    }

    /**
     * Preview URL of a GetCallByIdQuery caller photo via Node and Preview. The recipient side of
     * this query reads Preview1.
     */
    private String getCallByIdCallerNodePreviewUrl(GetCallByIdQuery.Edge edge) {
        if ( edge == null ) {
            return null;
        }
        GetCallByIdQuery.Node node = edge.getNode();
        if ( node == null ) {
            return null;
        }
        GetCallByIdQuery.Preview preview = node.getPreview();
        if ( preview == null ) {
            return null;
        }
        String url = preview.getUrl();
        if ( url == null ) {
            return null;
        }
        return url;
    }

    /**
     * Big URL of a GetCallByIdQuery caller photo via Node and Big. It returns null at the first
     * missing link, so with the other helpers it fills the last constructor argument.
     */
    private String getCallByIdCallerNodeBigUrl(GetCallByIdQuery.Edge edge) {
        if ( edge == null ) {
            return null;
        }
        GetCallByIdQuery.Node node = edge.getNode();
        if ( node == null ) {
            return null;
        }
        GetCallByIdQuery.Big big = node.getBig();
        if ( big == null ) {
            return null;
        }
        String url = big.getUrl();
        if ( url == null ) {
            return null;
        }
        return url;
    }
}
