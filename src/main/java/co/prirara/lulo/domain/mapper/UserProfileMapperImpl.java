/*
 * Converts the response shapes of the app's GraphQL-style queries and mutations into two local
 * entity types: other users become UserProfileEntity and the signed-in user becomes
 * MyProfileEntity. Each single-object mapper reads getters into locals that start at null, zero or
 * false, converts boxed numbers to int where it guards against null, and ends with one positional
 * constructor call. Each list mapper runs its single mapper once per element, in order. A private
 * helper per source type walks from the object to its city and returns the city's country name,
 * with null at any missing step; that value fills the entity's cityCountryName slot.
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
import co.prirara.lulo.data.db.entity.MyProfileEntity;
import co.prirara.lulo.data.db.entity.UserProfileEntity;
import co.prirara.lulo.type.OnlineStatusEnum;
import co.prirara.lulo.type.SexEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields, so every method works only on its argument and can be called from any thread.
 * Each public method overrides a declaration in UserProfileMapper, so callers that hold the
 * superclass type end up here.
 */
public class UserProfileMapperImpl extends UserProfileMapper {

    /**
     * Maps one chat node to a UserProfileEntity. Missing optional data never fails the mapping: it
     * becomes null, or 0 for age.
     */
    @Override
    public UserProfileEntity getChatsUserDtoToUserProfile(GetChatsQuery.Node dto) {
        // A null node gives a null entity, so callers must expect null here as well as from the
        // list mapper.
        if ( dto == null ) {
            return null;
        }

        String cityCountryName = null;
        String id = null;
        String firstName = null;
        // The 0 stays only when getFullYears() returns null; otherwise the guard below overwrites
        // it.
        int fullYears = 0;
        SexEnum sex = null;
        String ownWords = null;
        OnlineStatusEnum online = null;
        boolean busy = false;

        // Yields null when either the node's city or that city's country name is missing.
        cityCountryName = dtoCityCountryName( dto );
        id = dto.getId();
        firstName = dto.getFirstName();
        // Boxed age is unwrapped only when present, so a null age becomes 0 instead of throwing;
        // for example 27 maps to 27 and null maps to 0.
        if ( dto.getFullYears() != null ) {
            fullYears = dto.getFullYears().intValue();
        }
        sex = dto.getSex();
        ownWords = dto.getOwnWords();
        online = dto.getOnline();
        busy = dto.getBusy();

        // The arguments are positional and several share a type (id, firstName and ownWords are
        // all Strings), so reordering them would compile but put values in the wrong slots. The
        // final null leaves the incoming-calls video list unset.
        UserProfileEntity userProfileEntity = new UserProfileEntity( id, firstName, fullYears, sex, ownWords, online, cityCountryName, busy, null );

        return userProfileEntity;
    }

    /**
     * Maps chat nodes in order and keeps the same size, so position i of the result comes from
     * position i of the input.
     */
    @Override
    public List<UserProfileEntity> getChatsUserDtosToUserProfiles(List<GetChatsQuery.Node> dtos) {
        // A null input list gives null, not an empty list; an empty input list gives an empty
        // result.
        if ( dtos == null ) {
            return null;
        }

        // The list is created with the input's size so adding one entry per node never makes it
        // grow.
        List<UserProfileEntity> list = new ArrayList<UserProfileEntity>( dtos.size() );
        for ( GetChatsQuery.Node node : dtos ) {
            // A null element produces a null entry rather than being skipped, so the result can
            // contain nulls. For example, [a, null, b] maps to [A, null, B].
            list.add( getChatsUserDtoToUserProfile( node ) );
        }

        return list;
    }

    /**
     * Same field copying as the chat-node mapper, applied to the node returned by the mark-as-read
     * mutation, with the mutation's own city type.
     */
    @Override
    public UserProfileEntity markAsReadDtoToUserProfile(MarkAsReadMutation.Node dto) {
        if ( dto == null ) {
            return null;
        }

        String cityCountryName = null;
        String id = null;
        String firstName = null;
        int fullYears = 0;
        SexEnum sex = null;
        String ownWords = null;
        OnlineStatusEnum online = null;
        boolean busy = false;

        // Uses the helper for MarkAsReadMutation.Node, because each source type has its own City
        // class.
        cityCountryName = dtoCityCountryName1( dto );
        id = dto.getId();
        firstName = dto.getFirstName();
        if ( dto.getFullYears() != null ) {
            fullYears = dto.getFullYears().intValue();
        }
        sex = dto.getSex();
        ownWords = dto.getOwnWords();
        online = dto.getOnline();
        busy = dto.getBusy();

        // The video list is left null because this node type supplies none.
        UserProfileEntity userProfileEntity = new UserProfileEntity( id, firstName, fullYears, sex, ownWords, online, cityCountryName, busy, null );

        return userProfileEntity;
    }

    /**
     * Keeps order and size. Null list gives null and null elements give null entries, as in the
     * other list mappers.
     */
    @Override
    public List<UserProfileEntity> markAsReadDtosToUserProfiles(List<MarkAsReadMutation.Node> dtos) {
        if ( dtos == null ) {
            return null;
        }

        List<UserProfileEntity> list = new ArrayList<UserProfileEntity>( dtos.size() );
        for ( MarkAsReadMutation.Node node : dtos ) {
            list.add( markAsReadDtoToUserProfile( node ) );
        }

        return list;
    }

    /**
     * Maps a node from GetUserProfileByIdResponse, whose fields are read without a busy flag or a
     * video list.
     */
    @Override
    public UserProfileEntity userProfileByIdDtoToUserProfile(GetUserProfileByIdResponse.Data.Node response) {
        if ( response == null ) {
            return null;
        }

        String cityCountryName = null;
        String id = null;
        String firstName = null;
        int fullYears = 0;
        SexEnum sex = null;
        String ownWords = null;
        OnlineStatusEnum online = null;

        cityCountryName = responseCityCountryName( response );
        id = response.getId();
        firstName = response.getFirstName();
        // Age is assigned straight from the getter, with no null-to-zero guard unlike the
        // query-node mappers.
        fullYears = response.getFullYears();
        sex = response.getSex();
        ownWords = response.getOwnWords();
        online = response.getOnline();

        // Busy is always passed as false because this response type is not read for it, so such an
        // entity always reports not busy.
        UserProfileEntity userProfileEntity = new UserProfileEntity( id, firstName, fullYears, sex, ownWords, online, cityCountryName, false, null );

        return userProfileEntity;
    }

    /**
     * The only UserProfileEntity mapper that fills the incoming-calls video list. All the others
     * pass null there.
     */
    @Override
    public UserProfileEntity userProfileDtoToUserProfile(GetUserProfilesQuery.Node dto) {
        if ( dto == null ) {
            return null;
        }

        String cityCountryName = null;
        List<String> incomingCallsVideoList = null;
        String id = null;
        String firstName = null;
        int fullYears = 0;
        SexEnum sex = null;
        String ownWords = null;
        OnlineStatusEnum online = null;
        boolean busy = false;

        cityCountryName = dtoCityCountryName2( dto );
        // The list is copied into a new ArrayList, so later changes to the node's list do not
        // reach the entity. A null list stays null and is not turned into an empty list.
        List<String> list = dto.getIncomingCallsVideos();
        if ( list != null ) {
            incomingCallsVideoList = new ArrayList<String>( list );
        }
        id = dto.getId();
        firstName = dto.getFirstName();
        if ( dto.getFullYears() != null ) {
            fullYears = dto.getFullYears().intValue();
        }
        sex = dto.getSex();
        ownWords = dto.getOwnWords();
        online = dto.getOnline();
        busy = dto.getBusy();

        // Unlike the other profile mappers, the last argument carries the copied video list.
        UserProfileEntity userProfileEntity = new UserProfileEntity( id, firstName, fullYears, sex, ownWords, online, cityCountryName, busy, incomingCallsVideoList );

        return userProfileEntity;
    }

    /**
     * List form of userProfileDtoToUserProfile. Each element gets its own copy of its video list.
     */
    @Override
    public List<UserProfileEntity> userProfileDtosToUserProfiles(List<GetUserProfilesQuery.Node> dtos) {
        if ( dtos == null ) {
            return null;
        }

        List<UserProfileEntity> list = new ArrayList<UserProfileEntity>( dtos.size() );
        for ( GetUserProfilesQuery.Node node : dtos ) {
            list.add( userProfileDtoToUserProfile( node ) );
        }

        return list;
    }

    /**
     * Maps the caller side of a call from GetCallsQuery. Its rules match the chat-node mapper:
     * null-safe age, busy read from the source, no video list.
     */
    @Override
    public UserProfileEntity callCallerDtoToUserProfile(GetCallsQuery.Caller dto) {
        if ( dto == null ) {
            return null;
        }

        String cityCountryName = null;
        String id = null;
        String firstName = null;
        int fullYears = 0;
        SexEnum sex = null;
        String ownWords = null;
        OnlineStatusEnum online = null;
        boolean busy = false;

        // GetCallsQuery gives callers City and recipients City1, so callers and recipients need
        // separate helpers.
        cityCountryName = dtoCityCountryName3( dto );
        id = dto.getId();
        firstName = dto.getFirstName();
        if ( dto.getFullYears() != null ) {
            fullYears = dto.getFullYears().intValue();
        }
        sex = dto.getSex();
        ownWords = dto.getOwnWords();
        online = dto.getOnline();
        busy = dto.getBusy();

        UserProfileEntity userProfileEntity = new UserProfileEntity( id, firstName, fullYears, sex, ownWords, online, cityCountryName, busy, null );

        return userProfileEntity;
    }

    /**
     * One entity per caller, in input order. Null callers become null entries.
     */
    @Override
    public List<UserProfileEntity> callCallerDtosToUserProfiles(List<GetCallsQuery.Caller> dtos) {
        if ( dtos == null ) {
            return null;
        }

        List<UserProfileEntity> list = new ArrayList<UserProfileEntity>( dtos.size() );
        for ( GetCallsQuery.Caller caller : dtos ) {
            list.add( callCallerDtoToUserProfile( caller ) );
        }

        return list;
    }

    /**
     * Same as callCallerDtoToUserProfile but for GetCallByIdQuery's caller type, whose generated
     * classes differ even when the fields match.
     */
    @Override
    public UserProfileEntity callByIdCallerDtoToUserProfile(GetCallByIdQuery.Caller dto) {
        if ( dto == null ) {
            return null;
        }

        String cityCountryName = null;
        String id = null;
        String firstName = null;
        int fullYears = 0;
        SexEnum sex = null;
        String ownWords = null;
        OnlineStatusEnum online = null;
        boolean busy = false;

        // The helper for GetCallByIdQuery.Caller, which reads its City type.
        cityCountryName = dtoCityCountryName4( dto );
        id = dto.getId();
        firstName = dto.getFirstName();
        if ( dto.getFullYears() != null ) {
            fullYears = dto.getFullYears().intValue();
        }
        sex = dto.getSex();
        ownWords = dto.getOwnWords();
        online = dto.getOnline();
        busy = dto.getBusy();

        UserProfileEntity userProfileEntity = new UserProfileEntity( id, firstName, fullYears, sex, ownWords, online, cityCountryName, busy, null );

        return userProfileEntity;
    }

    /**
     * Keeps order and size. Null input gives null output.
     */
    @Override
    public List<UserProfileEntity> callByIdCallerDtosToUserProfiles(List<GetCallByIdQuery.Caller> dtos) {
        if ( dtos == null ) {
            return null;
        }

        List<UserProfileEntity> list = new ArrayList<UserProfileEntity>( dtos.size() );
        for ( GetCallByIdQuery.Caller caller : dtos ) {
            list.add( callByIdCallerDtoToUserProfile( caller ) );
        }

        return list;
    }

    /**
     * Maps the recipient side of a GetCallsQuery call. The only difference from the caller mapper
     * is the city type its helper reads.
     */
    @Override
    public UserProfileEntity callRecipientDtoToUserProfile(GetCallsQuery.Recipient dto) {
        if ( dto == null ) {
            return null;
        }

        String cityCountryName = null;
        String id = null;
        String firstName = null;
        int fullYears = 0;
        SexEnum sex = null;
        String ownWords = null;
        OnlineStatusEnum online = null;
        boolean busy = false;

        // The recipient's city is read through the City1 helper.
        cityCountryName = dtoCityCountryName5( dto );
        id = dto.getId();
        firstName = dto.getFirstName();
        if ( dto.getFullYears() != null ) {
            fullYears = dto.getFullYears().intValue();
        }
        sex = dto.getSex();
        ownWords = dto.getOwnWords();
        online = dto.getOnline();
        busy = dto.getBusy();

        UserProfileEntity userProfileEntity = new UserProfileEntity( id, firstName, fullYears, sex, ownWords, online, cityCountryName, busy, null );

        return userProfileEntity;
    }

    /**
     * List form for recipients. A null list gives null.
     */
    @Override
    public List<UserProfileEntity> callRecipientDtosToUserProfiles(List<GetCallsQuery.Recipient> dtos) {
        if ( dtos == null ) {
            return null;
        }

        List<UserProfileEntity> list = new ArrayList<UserProfileEntity>( dtos.size() );
        for ( GetCallsQuery.Recipient recipient : dtos ) {
            list.add( callRecipientDtoToUserProfile( recipient ) );
        }

        return list;
    }

    /**
     * Recipient mapping for GetCallByIdQuery, matching callRecipientDtoToUserProfile field for
     * field.
     */
    @Override
    public UserProfileEntity callByIdRecipientDtoToUserProfile(GetCallByIdQuery.Recipient dto) {
        if ( dto == null ) {
            return null;
        }

        String cityCountryName = null;
        String id = null;
        String firstName = null;
        int fullYears = 0;
        SexEnum sex = null;
        String ownWords = null;
        OnlineStatusEnum online = null;
        boolean busy = false;

        // Walks to GetCallByIdQuery.City1, the recipient's city type in this query.
        cityCountryName = dtoCityCountryName6( dto );
        id = dto.getId();
        firstName = dto.getFirstName();
        if ( dto.getFullYears() != null ) {
            fullYears = dto.getFullYears().intValue();
        }
        sex = dto.getSex();
        ownWords = dto.getOwnWords();
        online = dto.getOnline();
        busy = dto.getBusy();

        UserProfileEntity userProfileEntity = new UserProfileEntity( id, firstName, fullYears, sex, ownWords, online, cityCountryName, busy, null );

        return userProfileEntity;
    }

    /**
     * Keeps order and size. Null elements map to null entries.
     */
    @Override
    public List<UserProfileEntity> callByIdRecipientDtosToUserProfiles(List<GetCallByIdQuery.Recipient> dtos) {
        if ( dtos == null ) {
            return null;
        }

        List<UserProfileEntity> list = new ArrayList<UserProfileEntity>( dtos.size() );
        for ( GetCallByIdQuery.Recipient recipient : dtos ) {
            list.add( callByIdRecipientDtoToUserProfile( recipient ) );
        }

        return list;
    }

    /**
     * Maps the recipient nested in the end-call result. Busy and the video list are not read, and
     * age is taken as the getter returns it.
     */
    @Override
    public UserProfileEntity endCallRecipientDtoToUserProfile(EndCall.Viewer.Call.Recipient dto) {
        if ( dto == null ) {
            return null;
        }

        String cityCountryName = null;
        String id = null;
        String firstName = null;
        int fullYears = 0;
        SexEnum sex = null;
        String ownWords = null;
        OnlineStatusEnum online = null;

        cityCountryName = dtoCityCountryName7( dto );
        id = dto.getId();
        firstName = dto.getFirstName();
        // No null guard here, unlike the query-node mappers that check a boxed age first.
        fullYears = dto.getFullYears();
        sex = dto.getSex();
        ownWords = dto.getOwnWords();
        online = dto.getOnline();

        // Passing false means a recipient built from an end-call result always reports not busy.
        UserProfileEntity userProfileEntity = new UserProfileEntity( id, firstName, fullYears, sex, ownWords, online, cityCountryName, false, null );

        return userProfileEntity;
    }

    /**
     * Caller counterpart of endCallRecipientDtoToUserProfile, with the same fixed false busy flag
     * and null video list.
     */
    @Override
    public UserProfileEntity endCallCallerDtoToUserProfile(EndCall.Viewer.Call.Caller dto) {
        if ( dto == null ) {
            return null;
        }

        String cityCountryName = null;
        String id = null;
        String firstName = null;
        int fullYears = 0;
        SexEnum sex = null;
        String ownWords = null;
        OnlineStatusEnum online = null;

        // EndCall nests a separate City class under Caller, hence this caller-specific helper.
        cityCountryName = dtoCityCountryName8( dto );
        id = dto.getId();
        firstName = dto.getFirstName();
        fullYears = dto.getFullYears();
        sex = dto.getSex();
        ownWords = dto.getOwnWords();
        online = dto.getOnline();

        UserProfileEntity userProfileEntity = new UserProfileEntity( id, firstName, fullYears, sex, ownWords, online, cityCountryName, false, null );

        return userProfileEntity;
    }

    /**
     * Builds the signed-in user's MyProfileEntity from the profile inside the end-call result. The
     * three weekly and call-minute counters are always 0 because this source is not read for them.
     */
    @Override
    public MyProfileEntity endCallDtoToUserProfile(EndCall.Viewer.Profile dto) {
        if ( dto == null ) {
            return null;
        }

        boolean vip = false;
        boolean agent = false;
        boolean model = false;
        boolean admin = false;
        boolean paid = false;
        String cityCountryName = null;
        String id = null;
        String firstName = null;
        int fullYears = 0;
        String birthdate = null;
        SexEnum sex = null;
        String ownWords = null;
        SexEnum lookingFor = null;
        int coins = 0;
        boolean freeCoinsUsed = false;

        // The five role and status flags come from is-getters and are assigned straight to
        // primitives.
        vip = dto.isVip();
        agent = dto.isAgent();
        model = dto.isModel();
        admin = dto.isAdmin();
        paid = dto.isPaid();
        cityCountryName = dtoCityCountryName9( dto );
        id = dto.getId();
        firstName = dto.getFirstName();
        fullYears = dto.getFullYears();
        birthdate = dto.getBirthdate();
        sex = dto.getSex();
        ownWords = dto.getOwnWords();
        lookingFor = dto.getLookingFor();
        // Coins and the free-coins flag are taken as returned, without a null guard.
        coins = dto.getCoins();
        freeCoinsUsed = dto.getFreeCoinsUsed();

        // These are declared after the reads and never reassigned, so every entity from this
        // mapper has 0 for all three.
        int hoursOnlinePerWeek = 0;
        int daysOnlinePerWeek = 0;
        int callMinutes = 0;

        // Arguments are positional. Note the flag order vip, model, admin, agent, which differs
        // from the order they are read in above; because all four are booleans, swapping two would
        // compile and silently exchange roles.
        MyProfileEntity myProfileEntity = new MyProfileEntity( id, firstName, fullYears, birthdate, sex, ownWords, cityCountryName, lookingFor, vip, model, admin, agent, coins, freeCoinsUsed, paid, hoursOnlinePerWeek, daysOnlinePerWeek, callMinutes );

        return myProfileEntity;
    }

    /**
     * Maps the profile returned when an access token is generated. This is the full form: age and
     * the three counters are each guarded, so a null becomes 0.
     */
    @Override
    public MyProfileEntity generateAccessTokenDtoToUserProfile(GenerateAccessTokenMutation.Profile dto) {
        if ( dto == null ) {
            return null;
        }

        boolean vip = false;
        boolean agent = false;
        boolean model = false;
        boolean admin = false;
        boolean paid = false;
        String cityCountryName = null;
        String id = null;
        String firstName = null;
        int fullYears = 0;
        String birthdate = null;
        SexEnum sex = null;
        String ownWords = null;
        SexEnum lookingFor = null;
        int coins = 0;
        boolean freeCoinsUsed = false;
        int hoursOnlinePerWeek = 0;
        int daysOnlinePerWeek = 0;
        int callMinutes = 0;

        vip = dto.isVip();
        agent = dto.isAgent();
        model = dto.isModel();
        admin = dto.isAdmin();
        paid = dto.isPaid();
        cityCountryName = dtoCityCountryName10( dto );
        id = dto.getId();
        firstName = dto.getFirstName();
        // Null age gives 0; a present value is unboxed. For example, an age of 31 yields fullYears
        // 31.
        if ( dto.getFullYears() != null ) {
            fullYears = dto.getFullYears().intValue();
        }
        birthdate = dto.getBirthdate();
        sex = dto.getSex();
        ownWords = dto.getOwnWords();
        lookingFor = dto.getLookingFor();
        coins = dto.getCoins();
        freeCoinsUsed = dto.getFreeCoinsUsed();
        // Each counter is checked on its own, so a response with hours present but days and
        // minutes null gives hours as sent and 0 for the other two.
        if ( dto.getHoursOnlinePerWeek() != null ) {
            hoursOnlinePerWeek = dto.getHoursOnlinePerWeek().intValue();
        }
        if ( dto.getDaysOnlinePerWeek() != null ) {
            daysOnlinePerWeek = dto.getDaysOnlinePerWeek().intValue();
        }
        if ( dto.getCallMinutes() != null ) {
            callMinutes = dto.getCallMinutes().intValue();
        }

        // Same positional order as every MyProfileEntity call in this class, including the vip,
        // model, admin, agent flag order.
        MyProfileEntity myProfileEntity = new MyProfileEntity( id, firstName, fullYears, birthdate, sex, ownWords, cityCountryName, lookingFor, vip, model, admin, agent, coins, freeCoinsUsed, paid, hoursOnlinePerWeek, daysOnlinePerWeek, callMinutes );

        return myProfileEntity;
    }

    /**
     * Maps the result of the my-profile query with the same rules as the access-token mapper:
     * boxed numbers default to 0 and the city supplies the country name.
     */
    @Override
    public MyProfileEntity myProfileDtoToMyProfile(GetMyProfileQuery.Profile dto) {
        if ( dto == null ) {
            return null;
        }

        boolean vip = false;
        boolean agent = false;
        boolean model = false;
        boolean admin = false;
        boolean paid = false;
        String cityCountryName = null;
        String id = null;
        String firstName = null;
        int fullYears = 0;
        String birthdate = null;
        SexEnum sex = null;
        String ownWords = null;
        SexEnum lookingFor = null;
        int coins = 0;
        boolean freeCoinsUsed = false;
        int hoursOnlinePerWeek = 0;
        int daysOnlinePerWeek = 0;
        int callMinutes = 0;

        vip = dto.isVip();
        agent = dto.isAgent();
        model = dto.isModel();
        admin = dto.isAdmin();
        paid = dto.isPaid();
        // Null city or null country name leaves cityCountryName null and does not fail the
        // mapping.
        cityCountryName = dtoCityCountryName11( dto );
        id = dto.getId();
        firstName = dto.getFirstName();
        if ( dto.getFullYears() != null ) {
            fullYears = dto.getFullYears().intValue();
        }
        birthdate = dto.getBirthdate();
        sex = dto.getSex();
        ownWords = dto.getOwnWords();
        lookingFor = dto.getLookingFor();
        coins = dto.getCoins();
        // Coins and freeCoinsUsed are not null-guarded, unlike age and the counters.
        freeCoinsUsed = dto.getFreeCoinsUsed();
        // A missing weekly-hours value becomes 0, so the entity cannot tell "not sent" from zero
        // hours.
        if ( dto.getHoursOnlinePerWeek() != null ) {
            hoursOnlinePerWeek = dto.getHoursOnlinePerWeek().intValue();
        }
        if ( dto.getDaysOnlinePerWeek() != null ) {
            daysOnlinePerWeek = dto.getDaysOnlinePerWeek().intValue();
        }
        if ( dto.getCallMinutes() != null ) {
            callMinutes = dto.getCallMinutes().intValue();
        }

        MyProfileEntity myProfileEntity = new MyProfileEntity( id, firstName, fullYears, birthdate, sex, ownWords, cityCountryName, lookingFor, vip, model, admin, agent, coins, freeCoinsUsed, paid, hoursOnlinePerWeek, daysOnlinePerWeek, callMinutes );

        return myProfileEntity;
    }

    /**
     * Maps the profile returned by user registration into MyProfileEntity, field for field like
     * myProfileDtoToMyProfile.
     */
    @Override
    public MyProfileEntity userRegistrationDtoToMyProfile(UserRegistrationMutation.Profile dto) {
        if ( dto == null ) {
            return null;
        }

        boolean vip = false;
        boolean agent = false;
        boolean model = false;
        boolean admin = false;
        boolean paid = false;
        String cityCountryName = null;
        String id = null;
        String firstName = null;
        int fullYears = 0;
        String birthdate = null;
        SexEnum sex = null;
        String ownWords = null;
        SexEnum lookingFor = null;
        int coins = 0;
        boolean freeCoinsUsed = false;
        int hoursOnlinePerWeek = 0;
        int daysOnlinePerWeek = 0;
        int callMinutes = 0;

        vip = dto.isVip();
        agent = dto.isAgent();
        model = dto.isModel();
        admin = dto.isAdmin();
        paid = dto.isPaid();
        // Uses UserRegistrationMutation's own City type through its dedicated helper.
        cityCountryName = dtoCityCountryName12( dto );
        id = dto.getId();
        firstName = dto.getFirstName();
        if ( dto.getFullYears() != null ) {
            fullYears = dto.getFullYears().intValue();
        }
        birthdate = dto.getBirthdate();
        sex = dto.getSex();
        ownWords = dto.getOwnWords();
        lookingFor = dto.getLookingFor();
        coins = dto.getCoins();
        freeCoinsUsed = dto.getFreeCoinsUsed();
        if ( dto.getHoursOnlinePerWeek() != null ) {
            hoursOnlinePerWeek = dto.getHoursOnlinePerWeek().intValue();
        }
        if ( dto.getDaysOnlinePerWeek() != null ) {
            daysOnlinePerWeek = dto.getDaysOnlinePerWeek().intValue();
        }
        if ( dto.getCallMinutes() != null ) {
            callMinutes = dto.getCallMinutes().intValue();
        }

        MyProfileEntity myProfileEntity = new MyProfileEntity( id, firstName, fullYears, birthdate, sex, ownWords, cityCountryName, lookingFor, vip, model, admin, agent, coins, freeCoinsUsed, paid, hoursOnlinePerWeek, daysOnlinePerWeek, callMinutes );

        return myProfileEntity;
    }

    /**
     * Maps the profile returned after a profile update, with the same null-to-zero handling for
     * age and the three counters.
     */
    @Override
    public MyProfileEntity updateProfileDtoToMyProfile(UpdateProfileMutation.Profile dto) {
        if ( dto == null ) {
            return null;
        }

        boolean vip = false;
        boolean agent = false;
        boolean model = false;
        boolean admin = false;
        boolean paid = false;
        String cityCountryName = null;
        String id = null;
        String firstName = null;
        int fullYears = 0;
        String birthdate = null;
        SexEnum sex = null;
        String ownWords = null;
        SexEnum lookingFor = null;
        int coins = 0;
        boolean freeCoinsUsed = false;
        int hoursOnlinePerWeek = 0;
        int daysOnlinePerWeek = 0;
        int callMinutes = 0;

        vip = dto.isVip();
        agent = dto.isAgent();
        model = dto.isModel();
        admin = dto.isAdmin();
        paid = dto.isPaid();
        // Country name comes from the updated profile's city, or null if the city is absent.
        cityCountryName = dtoCityCountryName13( dto );
        id = dto.getId();
        firstName = dto.getFirstName();
        if ( dto.getFullYears() != null ) {
            fullYears = dto.getFullYears().intValue();
        }
        birthdate = dto.getBirthdate();
        sex = dto.getSex();
        ownWords = dto.getOwnWords();
        lookingFor = dto.getLookingFor();
        coins = dto.getCoins();
        freeCoinsUsed = dto.getFreeCoinsUsed();
        if ( dto.getHoursOnlinePerWeek() != null ) {
            hoursOnlinePerWeek = dto.getHoursOnlinePerWeek().intValue();
        }
        if ( dto.getDaysOnlinePerWeek() != null ) {
            daysOnlinePerWeek = dto.getDaysOnlinePerWeek().intValue();
        }
        if ( dto.getCallMinutes() != null ) {
            callMinutes = dto.getCallMinutes().intValue();
        }

        MyProfileEntity myProfileEntity = new MyProfileEntity( id, firstName, fullYears, birthdate, sex, ownWords, cityCountryName, lookingFor, vip, model, admin, agent, coins, freeCoinsUsed, paid, hoursOnlinePerWeek, daysOnlinePerWeek, callMinutes );

        return myProfileEntity;
    }

    /**
     * Maps the viewer profile nested in the add-minute-to-call response. Like the end-call profile
     * mapper, it never reads the three counters and sets them to 0.
     */
    @Override
    public MyProfileEntity addMinuteToCallDtoToMyProfile(AddMinuteToCallResponse.AddMinuteToCall.Viewer.Profile dto) {
        if ( dto == null ) {
            return null;
        }

        boolean vip = false;
        boolean agent = false;
        boolean model = false;
        boolean admin = false;
        boolean paid = false;
        String cityCountryName = null;
        String id = null;
        String firstName = null;
        int fullYears = 0;
        String birthdate = null;
        SexEnum sex = null;
        String ownWords = null;
        SexEnum lookingFor = null;
        int coins = 0;
        boolean freeCoinsUsed = false;

        vip = dto.isVip();
        agent = dto.isAgent();
        model = dto.isModel();
        admin = dto.isAdmin();
        paid = dto.isPaid();
        cityCountryName = dtoCityCountryName14( dto );
        id = dto.getId();
        firstName = dto.getFirstName();
        // Age is assigned directly, without the null-to-zero guard used by the query and mutation
        // profile mappers.
        fullYears = dto.getFullYears();
        birthdate = dto.getBirthdate();
        sex = dto.getSex();
        ownWords = dto.getOwnWords();
        lookingFor = dto.getLookingFor();
        coins = dto.getCoins();
        freeCoinsUsed = dto.getFreeCoinsUsed();

        // Fixed at 0 because this response type is not read for these values, so callers must not
        // treat them as real counts.
        int hoursOnlinePerWeek = 0;
        int daysOnlinePerWeek = 0;
        int callMinutes = 0;

        MyProfileEntity myProfileEntity = new MyProfileEntity( id, firstName, fullYears, birthdate, sex, ownWords, cityCountryName, lookingFor, vip, model, admin, agent, coins, freeCoinsUsed, paid, hoursOnlinePerWeek, daysOnlinePerWeek, callMinutes );

        return myProfileEntity;
    }

    /**
     * Maps the profile returned after a VIP purchase, with the full null-guarded handling of age
     * and counters.
     */
    @Override
    public MyProfileEntity buyVipDtoToMyProfile(BuyVipMutation.Profile dto) {
        if ( dto == null ) {
            return null;
        }

        boolean vip = false;
        boolean agent = false;
        boolean model = false;
        boolean admin = false;
        boolean paid = false;
        String cityCountryName = null;
        String id = null;
        String firstName = null;
        int fullYears = 0;
        String birthdate = null;
        SexEnum sex = null;
        String ownWords = null;
        SexEnum lookingFor = null;
        int coins = 0;
        boolean freeCoinsUsed = false;
        int hoursOnlinePerWeek = 0;
        int daysOnlinePerWeek = 0;
        int callMinutes = 0;

        vip = dto.isVip();
        agent = dto.isAgent();
        model = dto.isModel();
        admin = dto.isAdmin();
        paid = dto.isPaid();
        // Reads BuyVipMutation's City type. A null at any step gives a null country name.
        cityCountryName = dtoCityCountryName15( dto );
        id = dto.getId();
        firstName = dto.getFirstName();
        if ( dto.getFullYears() != null ) {
            fullYears = dto.getFullYears().intValue();
        }
        birthdate = dto.getBirthdate();
        sex = dto.getSex();
        ownWords = dto.getOwnWords();
        lookingFor = dto.getLookingFor();
        coins = dto.getCoins();
        freeCoinsUsed = dto.getFreeCoinsUsed();
        if ( dto.getHoursOnlinePerWeek() != null ) {
            hoursOnlinePerWeek = dto.getHoursOnlinePerWeek().intValue();
        }
        if ( dto.getDaysOnlinePerWeek() != null ) {
            daysOnlinePerWeek = dto.getDaysOnlinePerWeek().intValue();
        }
        if ( dto.getCallMinutes() != null ) {
            callMinutes = dto.getCallMinutes().intValue();
        }

        MyProfileEntity myProfileEntity = new MyProfileEntity( id, firstName, fullYears, birthdate, sex, ownWords, cityCountryName, lookingFor, vip, model, admin, agent, coins, freeCoinsUsed, paid, hoursOnlinePerWeek, daysOnlinePerWeek, callMinutes );

        return myProfileEntity;
    }

    /**
     * Maps the profile returned after a coin purchase. The coin balance is copied as sent, and the
     * counters default to 0 when null.
     */
    @Override
    public MyProfileEntity buyCoinsDtoToMyProfile(BuyCoinsMutation.Profile dto) {
        if ( dto == null ) {
            return null;
        }

        boolean vip = false;
        boolean agent = false;
        boolean model = false;
        boolean admin = false;
        boolean paid = false;
        String cityCountryName = null;
        String id = null;
        String firstName = null;
        int fullYears = 0;
        String birthdate = null;
        SexEnum sex = null;
        String ownWords = null;
        SexEnum lookingFor = null;
        int coins = 0;
        boolean freeCoinsUsed = false;
        int hoursOnlinePerWeek = 0;
        int daysOnlinePerWeek = 0;
        int callMinutes = 0;

        vip = dto.isVip();
        agent = dto.isAgent();
        model = dto.isModel();
        admin = dto.isAdmin();
        paid = dto.isPaid();
        // The BuyCoinsMutation helper resolves the country name through its own City class.
        cityCountryName = dtoCityCountryName16( dto );
        id = dto.getId();
        firstName = dto.getFirstName();
        if ( dto.getFullYears() != null ) {
            fullYears = dto.getFullYears().intValue();
        }
        birthdate = dto.getBirthdate();
        sex = dto.getSex();
        ownWords = dto.getOwnWords();
        lookingFor = dto.getLookingFor();
        coins = dto.getCoins();
        freeCoinsUsed = dto.getFreeCoinsUsed();
        if ( dto.getHoursOnlinePerWeek() != null ) {
            hoursOnlinePerWeek = dto.getHoursOnlinePerWeek().intValue();
        }
        if ( dto.getDaysOnlinePerWeek() != null ) {
            daysOnlinePerWeek = dto.getDaysOnlinePerWeek().intValue();
        }
        if ( dto.getCallMinutes() != null ) {
            callMinutes = dto.getCallMinutes().intValue();
        }

        // Like the other MyProfileEntity calls, the values go in positionally, with the four
        // boolean roles in the order vip, model, admin, agent.
        MyProfileEntity myProfileEntity = new MyProfileEntity( id, firstName, fullYears, birthdate, sex, ownWords, cityCountryName, lookingFor, vip, model, admin, agent, coins, freeCoinsUsed, paid, hoursOnlinePerWeek, daysOnlinePerWeek, callMinutes );

        return myProfileEntity;
    }

    /**
     * Null-safe path from a chat node to its city's country name. It returns null if the node, the
     * city or the name is missing, and never throws on absent data.
     */
    private String dtoCityCountryName(GetChatsQuery.Node node) {
        if ( node == null ) {
            return null;
        }
        // The city is optional in the response, so it is checked before its country name is read.
        GetChatsQuery.City city = node.getCity();
        if ( city == null ) {
            return null;
        }
        // The country name, not a city name, is what fills the entity's cityCountryName.
        String countryName = city.getCountryName();
        if ( countryName == null ) {
            return null;
        }
        return countryName;
    }

    /**
     * Same null-safe node, city, country-name walk as the chat helper, typed for
     * MarkAsReadMutation.
     */
    private String dtoCityCountryName1(MarkAsReadMutation.Node node) {
        if ( node == null ) {
            return null;
        }
        MarkAsReadMutation.City city = node.getCity();
        if ( city == null ) {
            return null;
        }
        String countryName = city.getCountryName();
        if ( countryName == null ) {
            return null;
        }
        return countryName;
    }

    /**
     * Walks GetUserProfileByIdResponse's nested City class. Any missing step gives null.
     */
    private String responseCityCountryName(GetUserProfileByIdResponse.Data.Node node) {
        if ( node == null ) {
            return null;
        }
        GetUserProfileByIdResponse.Data.Node.City city = node.getCity();
        if ( city == null ) {
            return null;
        }
        String countryName = city.getCountryName();
        if ( countryName == null ) {
            return null;
        }
        return countryName;
    }

    /**
     * Country name for a GetUserProfilesQuery node, or null if the city or name is absent.
     */
    private String dtoCityCountryName2(GetUserProfilesQuery.Node node) {
        if ( node == null ) {
            return null;
        }
        GetUserProfilesQuery.City city = node.getCity();
        if ( city == null ) {
            return null;
        }
        String countryName = city.getCountryName();
        if ( countryName == null ) {
            return null;
        }
        return countryName;
    }

    /**
     * Country name for a GetCallsQuery caller, read through that query's City type.
     */
    private String dtoCityCountryName3(GetCallsQuery.Caller caller) {
        if ( caller == null ) {
            return null;
        }
        GetCallsQuery.City city = caller.getCity();
        if ( city == null ) {
            return null;
        }
        String countryName = city.getCountryName();
        if ( countryName == null ) {
            return null;
        }
        return countryName;
    }

    /**
     * Country name for a GetCallByIdQuery caller. A null caller or city gives null.
     */
    private String dtoCityCountryName4(GetCallByIdQuery.Caller caller) {
        if ( caller == null ) {
            return null;
        }
        GetCallByIdQuery.City city = caller.getCity();
        if ( city == null ) {
            return null;
        }
        String countryName = city.getCountryName();
        if ( countryName == null ) {
            return null;
        }
        return countryName;
    }

    /**
     * Recipients in GetCallsQuery carry City1 rather than City, so this helper cannot be shared
     * with the caller version.
     */
    private String dtoCityCountryName5(GetCallsQuery.Recipient recipient) {
        if ( recipient == null ) {
            return null;
        }
        GetCallsQuery.City1 city = recipient.getCity();
        if ( city == null ) {
            return null;
        }
        String countryName = city.getCountryName();
        if ( countryName == null ) {
            return null;
        }
        return countryName;
    }

    /**
     * Country name through GetCallByIdQuery.City1, the recipient's city type in that query.
     */
    private String dtoCityCountryName6(GetCallByIdQuery.Recipient recipient) {
        if ( recipient == null ) {
            return null;
        }
        GetCallByIdQuery.City1 city = recipient.getCity();
        if ( city == null ) {
            return null;
        }
        String countryName = city.getCountryName();
        if ( countryName == null ) {
            return null;
        }
        return countryName;
    }

    /**
     * Reads the City class nested under EndCall.Viewer.Call.Recipient. Missing data gives null.
     */
    private String dtoCityCountryName7(EndCall.Viewer.Call.Recipient recipient) {
        if ( recipient == null ) {
            return null;
        }
        EndCall.Viewer.Call.Recipient.City city = recipient.getCity();
        if ( city == null ) {
            return null;
        }
        String countryName = city.getCountryName();
        if ( countryName == null ) {
            return null;
        }
        return countryName;
    }

    /**
     * Same walk for the caller nested in the end-call result, using the caller's own nested City
     * class.
     */
    private String dtoCityCountryName8(EndCall.Viewer.Call.Caller caller) {
        if ( caller == null ) {
            return null;
        }
        EndCall.Viewer.Call.Caller.City city = caller.getCity();
        if ( city == null ) {
            return null;
        }
        String countryName = city.getCountryName();
        if ( countryName == null ) {
            return null;
        }
        return countryName;
    }

    /**
     * Country name for the end-call viewer profile. Used only by endCallDtoToUserProfile.
     */
    private String dtoCityCountryName9(EndCall.Viewer.Profile profile) {
        if ( profile == null ) {
            return null;
        }
        EndCall.Viewer.Profile.City city = profile.getCity();
        if ( city == null ) {
            return null;
        }
        String countryName = city.getCountryName();
        if ( countryName == null ) {
            return null;
        }
        return countryName;
    }

    /**
     * Country name for the profile from GenerateAccessTokenMutation, or null if the city is not in
     * the response.
     */
    private String dtoCityCountryName10(GenerateAccessTokenMutation.Profile profile) {
        if ( profile == null ) {
            return null;
        }
        GenerateAccessTokenMutation.City city = profile.getCity();
        if ( city == null ) {
            return null;
        }
        String countryName = city.getCountryName();
        if ( countryName == null ) {
            return null;
        }
        return countryName;
    }

    /**
     * Country name for the GetMyProfileQuery profile, following the same null checks at each step.
     */
    private String dtoCityCountryName11(GetMyProfileQuery.Profile profile) {
        if ( profile == null ) {
            return null;
        }
        GetMyProfileQuery.City city = profile.getCity();
        if ( city == null ) {
            return null;
        }
        String countryName = city.getCountryName();
        if ( countryName == null ) {
            return null;
        }
        return countryName;
    }

    /**
     * Country name for the registration result's profile, via UserRegistrationMutation.City.
     */
    private String dtoCityCountryName12(UserRegistrationMutation.Profile profile) {
        if ( profile == null ) {
            return null;
        }
        UserRegistrationMutation.City city = profile.getCity();
        if ( city == null ) {
            return null;
        }
        String countryName = city.getCountryName();
        if ( countryName == null ) {
            return null;
        }
        return countryName;
    }

    /**
     * Country name for the profile-update result, via UpdateProfileMutation.City.
     */
    private String dtoCityCountryName13(UpdateProfileMutation.Profile profile) {
        if ( profile == null ) {
            return null;
        }
        UpdateProfileMutation.City city = profile.getCity();
        if ( city == null ) {
            return null;
        }
        String countryName = city.getCountryName();
        if ( countryName == null ) {
            return null;
        }
        return countryName;
    }

    /**
     * Country name for the viewer profile in the add-minute-to-call response, through its deeply
     * nested City class.
     */
    private String dtoCityCountryName14(AddMinuteToCallResponse.AddMinuteToCall.Viewer.Profile profile) {
        if ( profile == null ) {
            return null;
        }
        AddMinuteToCallResponse.AddMinuteToCall.Viewer.Profile.City city = profile.getCity();
        if ( city == null ) {
            return null;
        }
        String countryName = city.getCountryName();
        if ( countryName == null ) {
            return null;
        }
        return countryName;
    }

    /**
     * Country name for the VIP-purchase profile. Any null step gives null.
     */
    private String dtoCityCountryName15(BuyVipMutation.Profile profile) {
        if ( profile == null ) {
            return null;
        }
        BuyVipMutation.City city = profile.getCity();
        if ( city == null ) {
            return null;
        }
        String countryName = city.getCountryName();
        if ( countryName == null ) {
            return null;
        }
        return countryName;
    }

    /**
     * Country name for the coin-purchase profile, following the same null checks as the other
     * helpers.
     */
    private String dtoCityCountryName16(BuyCoinsMutation.Profile profile) {
        if ( profile == null ) {
            return null;
        }
        BuyCoinsMutation.City city = profile.getCity();
        if ( city == null ) {
            return null;
        }
        String countryName = city.getCountryName();
        if ( countryName == null ) {
            return null;
        }
        return countryName;
    }
}
