/*
 * Converts gift objects from several query, mutation and API response types into two database
 * entities: full gift records (id, image URL, message, type, coins) become GiftEntity, and
 * per-user gift counts become MyGiftEntity tagged with the caller's userId. Each single-item
 * method copies fields straight into the entity constructor. Every MyGiftEntity list method walks
 * its input and passes each non-null element, with one shared userId, to the inherited map. The
 * class holds no state, so its methods can be called in any order.
 */
package co.prirara.lulo.domain.mapper;

import co.prirara.lulo.BuyCoinsMutation;
import co.prirara.lulo.BuyVipMutation;
import co.prirara.lulo.GenerateAccessTokenMutation;
import co.prirara.lulo.GetAppConfigQuery;
import co.prirara.lulo.GetMyProfileQuery;
import co.prirara.lulo.UpdateProfileMutation;
import co.prirara.lulo.UserRegistrationMutation;
import co.prirara.lulo.data.api.dto.AddMinuteToCallResponse;
import co.prirara.lulo.data.api.dto.EndCall;
import co.prirara.lulo.data.db.entity.GiftEntity;
import co.prirara.lulo.data.db.entity.MyGiftEntity;
import co.prirara.lulo.type.GiftTypeEnum;

import java.util.ArrayList;
import java.util.List;

public class GiftMapperImpl extends GiftMapper {

    /**
     * Returns null for a null gift; otherwise each of the five fields is read once and passed by
     * position, so the argument order id, imgUrl, message, type, coins must match GiftEntity's
     * constructor.
     */
    @Override
    public GiftEntity giftDtoToGift(GetAppConfigQuery.Gift gift) {
        if ( gift == null ) {
            return null;
        }

        String id = null;
        String imgUrl = null;
        String message = null;
        GiftTypeEnum type = null;
        int coins = 0;

        id = gift.getId();
        imgUrl = gift.getImgUrl();
        message = gift.getMessage();
        type = gift.getType();
        coins = gift.getCoins();

        GiftEntity giftEntity = new GiftEntity( id, imgUrl, message, type, coins );

        return giftEntity;
    }

    /**
     * A null list gives null rather than an empty list, so callers must tell the two apart. The
     * capacity is the input size, which is exact unless null elements are skipped: 5 gifts with
     * one null give 4 entities.
     */
    @Override
    public List<GiftEntity> giftDtosToGifts(List<GetAppConfigQuery.Gift> gifts) {
        if ( gifts == null ) {
            return null;
        }

        List<GiftEntity> list = new ArrayList<GiftEntity>( gifts.size() );
        for ( GetAppConfigQuery.Gift gift : gifts ) {
            // A null element in the list has no gift to map, so it is skipped.
            if ( gift != null ) {
                list.add( giftDtoToGift( gift ) );
            }
        }

        return list;
    }

    /**
     * Returns null only when both inputs are null; if just one is present, an entity is still
     * built with the missing side left as null or 0. For example, userId "u1" and a gift with id
     * "g7" and count 3 give MyGiftEntity("g7", "u1", 3), while a null gift gives (null, "u1", 0).
     */
    @Override
    public MyGiftEntity myProfileDtoToGift(String userId, GetMyProfileQuery.Gift gift) {
        if ( userId == null && gift == null ) {
            return null;
        }

        String id = null;
        String giftId = null;
        int count = 0;

        if ( userId != null ) {
            id = userId;
        }
        if ( gift != null ) {
            giftId = gift.getId();
            count = gift.getCount();
        }

        // The constructor takes giftId first and the user id second, the reverse of this method's
        // parameter order; since both are Strings, swapping them would compile and silently store
        // the user id as the gift id.
        MyGiftEntity myGiftEntity = new MyGiftEntity( giftId, id, count );

        return myGiftEntity;
    }

    /**
     * userId is not checked here and is passed unchanged to map for every element.
     */
    @Override
    public List<MyGiftEntity> myProfileDtosToGifts(String userId, List<GetMyProfileQuery.Gift> gifts) {
        if ( gifts == null ) {
            return null;
        }

        List<MyGiftEntity> list = new ArrayList<MyGiftEntity>( gifts.size() );
        for ( GetMyProfileQuery.Gift gift : gifts ) {
            // Each element goes through map(userId, gift), so the same userId is stamped on every
            // entity in the list; a null element has no gift to map and is skipped.
            if ( gift != null ) {
                list.add( map( userId, gift ) );
            }
        }

        return list;
    }

    /**
     * Follows the same null rules as myProfileDtoToGift for the access-token gift shape.
     */
    @Override
    public MyGiftEntity generateAccessTokenDtoToGift(String userId, GenerateAccessTokenMutation.Gift gift) {
        if ( userId == null && gift == null ) {
            return null;
        }

        String id = null;
        String giftId = null;
        int count = 0;

        if ( userId != null ) {
            id = userId;
        }
        if ( gift != null ) {
            giftId = gift.getId();
            count = gift.getCount();
        }

        MyGiftEntity myGiftEntity = new MyGiftEntity( giftId, id, count );

        return myGiftEntity;
    }

    /**
     * Returns null for a null list; the output can be shorter than the input because null elements
     * are dropped.
     */
    @Override
    public List<MyGiftEntity> generateAccessTokenDtosToGifts(String userId, List<GenerateAccessTokenMutation.Gift> gifts) {
        if ( gifts == null ) {
            return null;
        }

        List<MyGiftEntity> list = new ArrayList<MyGiftEntity>( gifts.size() );
        for ( GenerateAccessTokenMutation.Gift gift : gifts ) {
            if ( gift != null ) {
                list.add( map( userId, gift ) );
            }
        }

        return list;
    }

    /**
     * Registration gifts are null only when userId and gift are both null; otherwise the absent
     * side becomes null or 0.
     */
    @Override
    public MyGiftEntity userRegistrationDtoToGift(String userId, UserRegistrationMutation.Gift gift) {
        if ( userId == null && gift == null ) {
            return null;
        }

        String id = null;
        String giftId = null;
        int count = 0;

        if ( userId != null ) {
            id = userId;
        }
        if ( gift != null ) {
            giftId = gift.getId();
            count = gift.getCount();
        }

        MyGiftEntity myGiftEntity = new MyGiftEntity( giftId, id, count );

        return myGiftEntity;
    }

    /**
     * A null list gives null; null entries are dropped before map is called with the shared
     * userId.
     */
    @Override
    public List<MyGiftEntity> userRegistrationDtosToGifts(String userId, List<UserRegistrationMutation.Gift> gifts) {
        if ( gifts == null ) {
            return null;
        }

        List<MyGiftEntity> list = new ArrayList<MyGiftEntity>( gifts.size() );
        for ( UserRegistrationMutation.Gift gift : gifts ) {
            if ( gift != null ) {
                list.add( map( userId, gift ) );
            }
        }

        return list;
    }

    /**
     * The user id comes from the caller, not from the gift; only the gift's id and count are read.
     */
    @Override
    public MyGiftEntity buyVipDtoToGift(String userId, BuyVipMutation.Gift gift) {
        if ( userId == null && gift == null ) {
            return null;
        }

        String id = null;
        String giftId = null;
        int count = 0;

        if ( userId != null ) {
            id = userId;
        }
        if ( gift != null ) {
            giftId = gift.getId();
            count = gift.getCount();
        }

        MyGiftEntity myGiftEntity = new MyGiftEntity( giftId, id, count );

        return myGiftEntity;
    }

    /**
     * Output order follows input order, minus any null entries, because elements are appended in a
     * single forward pass.
     */
    @Override
    public List<MyGiftEntity> buyVipDtosToGifts(String userId, List<BuyVipMutation.Gift> gifts) {
        if ( gifts == null ) {
            return null;
        }

        List<MyGiftEntity> list = new ArrayList<MyGiftEntity>( gifts.size() );
        for ( BuyVipMutation.Gift gift : gifts ) {
            if ( gift != null ) {
                list.add( map( userId, gift ) );
            }
        }

        return list;
    }

    /**
     * A gift with count 0 is still turned into an entity; no count filtering happens here.
     */
    @Override
    public MyGiftEntity buyCoinsDtoToGift(String userId, BuyCoinsMutation.Gift gift) {
        if ( userId == null && gift == null ) {
            return null;
        }

        String id = null;
        String giftId = null;
        int count = 0;

        if ( userId != null ) {
            id = userId;
        }
        if ( gift != null ) {
            giftId = gift.getId();
            count = gift.getCount();
        }

        MyGiftEntity myGiftEntity = new MyGiftEntity( giftId, id, count );

        return myGiftEntity;
    }

    /**
     * The ArrayList is sized to the input, so appending never needs to grow it, even when no entry
     * is null.
     */
    @Override
    public List<MyGiftEntity> buyCoinsDtosToGifts(String userId, List<BuyCoinsMutation.Gift> gifts) {
        if ( gifts == null ) {
            return null;
        }

        List<MyGiftEntity> list = new ArrayList<MyGiftEntity>( gifts.size() );
        for ( BuyCoinsMutation.Gift gift : gifts ) {
            if ( gift != null ) {
                list.add( map( userId, gift ) );
            }
        }

        return list;
    }

    /**
     * Each call builds a new MyGiftEntity; nothing from earlier entities is merged in.
     */
    @Override
    public MyGiftEntity updateProfileDtoToGift(String userId, UpdateProfileMutation.Gift gift) {
        if ( userId == null && gift == null ) {
            return null;
        }

        String id = null;
        String giftId = null;
        int count = 0;

        if ( userId != null ) {
            id = userId;
        }
        if ( gift != null ) {
            giftId = gift.getId();
            count = gift.getCount();
        }

        MyGiftEntity myGiftEntity = new MyGiftEntity( giftId, id, count );

        return myGiftEntity;
    }

    /**
     * An empty input list gives an empty, non-null result.
     */
    @Override
    public List<MyGiftEntity> updateProfileDtosToGifts(String userId, List<UpdateProfileMutation.Gift> gifts) {
        if ( gifts == null ) {
            return null;
        }

        List<MyGiftEntity> list = new ArrayList<MyGiftEntity>( gifts.size() );
        for ( UpdateProfileMutation.Gift gift : gifts ) {
            if ( gift != null ) {
                list.add( map( userId, gift ) );
            }
        }

        return list;
    }

    /**
     * The gift type here is nested four levels inside AddMinuteToCallResponse, but only its id and
     * count are read, as for the other sources.
     */
    @Override
    public MyGiftEntity addMinuteToCallDtoToGift(String userId, AddMinuteToCallResponse.AddMinuteToCall.Viewer.Profile.Gift gift) {
        if ( userId == null && gift == null ) {
            return null;
        }

        String id = null;
        String giftId = null;
        int count = 0;

        if ( userId != null ) {
            id = userId;
        }
        if ( gift != null ) {
            giftId = gift.getId();
            count = gift.getCount();
        }

        MyGiftEntity myGiftEntity = new MyGiftEntity( giftId, id, count );

        return myGiftEntity;
    }

    /**
     * Null elements are skipped, and each of the rest is passed to map together with userId.
     */
    @Override
    public List<MyGiftEntity> addMinuteToCallDtosToGifts(String userId, List<AddMinuteToCallResponse.AddMinuteToCall.Viewer.Profile.Gift> gifts) {
        if ( gifts == null ) {
            return null;
        }

        List<MyGiftEntity> list = new ArrayList<MyGiftEntity>( gifts.size() );
        for ( AddMinuteToCallResponse.AddMinuteToCall.Viewer.Profile.Gift gift : gifts ) {
            if ( gift != null ) {
                list.add( map( userId, gift ) );
            }
        }

        return list;
    }

    /**
     * The same null rules apply: a null userId with a gift of count 2 still yields (giftId, null,
     * 2).
     */
    @Override
    public MyGiftEntity endCallDtoToGift(String userId, EndCall.Viewer.Profile.Gift gift) {
        if ( userId == null && gift == null ) {
            return null;
        }

        String id = null;
        String giftId = null;
        int count = 0;

        if ( userId != null ) {
            id = userId;
        }
        if ( gift != null ) {
            giftId = gift.getId();
            count = gift.getCount();
        }

        MyGiftEntity myGiftEntity = new MyGiftEntity( giftId, id, count );

        return myGiftEntity;
    }

    /**
     * Like the other list variants, this returns null, not an empty list, when gifts is null.
     */
    @Override
    public List<MyGiftEntity> endCallDtosToGifts(String userId, List<EndCall.Viewer.Profile.Gift> gifts) {
        if ( gifts == null ) {
            return null;
        }

        List<MyGiftEntity> list = new ArrayList<MyGiftEntity>( gifts.size() );
        for ( EndCall.Viewer.Profile.Gift gift : gifts ) {
            if ( gift != null ) {
                list.add( map( userId, gift ) );
            }
        }

        return list;
    }
}
