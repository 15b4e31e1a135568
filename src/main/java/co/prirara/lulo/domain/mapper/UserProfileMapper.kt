/*
 * Builds MyProfileEntity and UserProfileEntity objects from the profile, caller, recipient and
 * node DTOs of many operations, with MapStruct generating each method body at build time. Targets
 * that match a DTO property by name are copied. Each method's @Mappings then ignores some targets
 * and pins others to constants, and these lists vary, so one entity field can be copied by one
 * method and left unset by another. Methods returning MyProfileEntity carry both markers and those
 * returning UserProfileEntity carry one; list methods apply the matching single-DTO method to each
 * element.
 */
package co.prirara.lulo.domain.mapper

import co.prirara.lulo.BuyCoinsMutation
import co.prirara.lulo.BuyVipMutation
import co.prirara.lulo.GenerateAccessTokenMutation
import co.prirara.lulo.GetCallByIdQuery
import co.prirara.lulo.GetCallsQuery
import co.prirara.lulo.GetChatsQuery
import co.prirara.lulo.GetMyProfileQuery
import co.prirara.lulo.GetUserProfilesQuery
import co.prirara.lulo.MarkAsReadMutation
import co.prirara.lulo.UpdateProfileMutation
import co.prirara.lulo.UserRegistrationMutation
import co.prirara.lulo.data.api.dto.AddMinuteToCallResponse
import co.prirara.lulo.data.api.dto.EndCall
import co.prirara.lulo.data.api.dto.GetUserProfileByIdResponse
import co.prirara.lulo.data.db.entity.MyProfileEntity
import co.prirara.lulo.data.db.entity.UserProfileEntity
import org.mapstruct.Mapper
import org.mapstruct.Mapping
import org.mapstruct.Mappings
import org.mapstruct.factory.Mappers

@Mapper
abstract class UserProfileMapper {
    companion object {
        /**
         * INSTANCE holds the single generated implementation, which is looked up by reflection
         * once, when the companion is first used.
         */
        val INSTANCE: UserProfileMapper = Mappers.getMapper(UserProfileMapper::class.java)
    }

    /**
     * Targets not named here are copied from the dto by matching names. The five call and chat
     * targets are ignored, so this mapping leaves them unset. digest gets the four-letter text
     * empty, and the other constants are written as strings that MapStruct converts to each
     * target's type when it generates the code.
     */
    @Mappings(
        Mapping(target = "startCallTime", ignore = true),
        Mapping(target = "initiator", ignore = true),
        Mapping(target = "call", ignore = true),
        Mapping(target = "action", ignore = true),
        Mapping(target = "message", ignore = true),
        Mapping(target = "digest", constant = "empty"),
        Mapping(target = "callInProgress", constant = "false"),
        Mapping(target = "birthDate", ignore = true),
        Mapping(target = "role", constant = "ROLE_REGULAR"),
        Mapping(target = "hasSupport", constant = "false")
    )
    /**
     * It carries both markers and returns MyProfileEntity; unlike the registration and update
     * methods below, it ignores birthDate.
     */
    @ToMyProfileEntity
    @ToUserProfileEntity
    abstract fun myProfileDtoToMyProfile(dto: GetMyProfileQuery.Profile?): MyProfileEntity

    /**
     * birthDate is built from three separate values: year 1995, month 7 and day 4 give LocalDate
     * 1995-07-04. A month of 13 or a 30 February makes LocalDate.of throw DateTimeException, and
     * the whole mapping fails. If the values are text that is not a number, Integer.valueOf throws
     * NumberFormatException.
     */
    @Mappings(
        Mapping(
            target = "birthDate",
            expression = "java(java.time.LocalDate.of(java.lang.Integer.valueOf(dto.getYear()),java.lang.Integer.valueOf(dto.getMonth()),java.lang.Integer.valueOf(dto.getDay())))"
        ),
        Mapping(target = "digest", constant = "empty"),
        Mapping(target = "role", constant = "ROLE_REGULAR"),
        Mapping(target = "hasSupport", constant = "false")
    )
    /**
     * Unlike most methods here, it ignores none of the call-related targets and sets no
     * callInProgress constant, so those values come from same-named dto properties or stay unset.
     */
    @ToMyProfileEntity
    @ToUserProfileEntity
    abstract fun userRegistrationDtoToMyProfile(dto: UserRegistrationMutation.Profile?): MyProfileEntity

    /**
     * Same ignores and constants as the own-profile method, but birthDate is computed from year,
     * month and day as in the registration mapping.
     */
    @Mappings(
        Mapping(target = "startCallTime", ignore = true),
        Mapping(target = "initiator", ignore = true),
        Mapping(target = "call", ignore = true),
        Mapping(target = "action", ignore = true),
        Mapping(target = "message", ignore = true),
        Mapping(target = "digest", constant = "empty"),
        Mapping(target = "callInProgress", constant = "false"),
        Mapping(
            target = "birthDate",
            expression = "java(java.time.LocalDate.of(java.lang.Integer.valueOf(dto.getYear()),java.lang.Integer.valueOf(dto.getMonth()),java.lang.Integer.valueOf(dto.getDay())))"
        ),
        Mapping(target = "role", constant = "ROLE_REGULAR"),
        Mapping(target = "hasSupport", constant = "false")
    )
    @ToMyProfileEntity
    @ToUserProfileEntity
    abstract fun updateProfileDtoToMyProfile(dto: UpdateProfileMutation.Profile?): MyProfileEntity

    @Mappings(
        Mapping(target = "startCallTime", ignore = true),
        Mapping(target = "initiator", ignore = true),
        Mapping(target = "call", ignore = true),
        Mapping(target = "action", ignore = true),
        Mapping(target = "message", ignore = true),
        Mapping(target = "digest", constant = "empty"),
        Mapping(target = "callInProgress", constant = "false"),
        Mapping(target = "birthDate", ignore = true),
        Mapping(target = "role", constant = "ROLE_REGULAR"),
        Mapping(target = "hasSupport", constant = "false")
    )
    /**
     * The token-generation profile gets exactly the same ignore list and constants as the
     * own-profile query.
     */
    @ToMyProfileEntity
    @ToUserProfileEntity
    abstract fun generateAccessTokenDtoToUserProfile(dto: GenerateAccessTokenMutation.Profile?): MyProfileEntity

    /**
     * Only action, message and birthDate are ignored, so startCallTime, initiator, call, digest
     * and callInProgress are all taken from same-named dto properties instead of being reset.
     */
    @Mappings(
        Mapping(target = "action", ignore = true),
        Mapping(target = "message", ignore = true),
        Mapping(target = "birthDate", ignore = true),
        Mapping(target = "role", constant = "ROLE_REGULAR"),
        Mapping(target = "hasSupport", constant = "false")
    )
    @ToMyProfileEntity
    @ToUserProfileEntity
    abstract fun addMinuteToCallDtoToMyProfile(dto: AddMinuteToCallResponse.AddMinuteToCall.Viewer.Profile?): MyProfileEntity

    @Mappings(
        Mapping(target = "startCallTime", ignore = true),
        Mapping(target = "initiator", ignore = true),
        Mapping(target = "call", ignore = true),
        Mapping(target = "message", ignore = true),
        Mapping(target = "digest", constant = "empty"),
        Mapping(target = "callInProgress", constant = "false"),
        Mapping(target = "birthDate", ignore = true),
        Mapping(target = "role", constant = "ROLE_REGULAR"),
        Mapping(target = "hasSupport", constant = "false")
    )
    /**
     * Same as the own-profile rules except that action is not ignored, so an action property on
     * the VIP purchase result is copied.
     */
    @ToMyProfileEntity
    @ToUserProfileEntity
    abstract fun buyVipDtoToMyProfile(dto: BuyVipMutation.Profile?): MyProfileEntity

    @Mappings(
        Mapping(target = "startCallTime", ignore = true),
        Mapping(target = "initiator", ignore = true),
        Mapping(target = "call", ignore = true),
        Mapping(target = "action", ignore = true),
        Mapping(target = "message", ignore = true),
        Mapping(target = "digest", constant = "empty"),
        Mapping(target = "callInProgress", constant = "false"),
        Mapping(target = "birthDate", ignore = true),
        Mapping(target = "role", constant = "ROLE_REGULAR"),
        Mapping(target = "hasSupport", constant = "false")
    )
    /**
     * Buying coins uses exactly the own-profile ignore list, so action is reset here even though
     * the VIP purchase copies it.
     */
    @ToMyProfileEntity
    @ToUserProfileEntity
    abstract fun buyCoinsDtoToMyProfile(dto: BuyCoinsMutation.Profile?): MyProfileEntity

    @Mappings(
        Mapping(target = "startCallTime", ignore = true),
        Mapping(target = "call", ignore = true),
        Mapping(target = "digest", constant = "empty"),
        Mapping(target = "callInProgress", constant = "false"),
        Mapping(target = "birthDate", ignore = true),
        Mapping(target = "role", constant = "ROLE_REGULAR"),
        Mapping(target = "hasSupport", constant = "false")
    )
    /**
     * It keeps initiator, action and message from the dto. Among the call targets only
     * startCallTime and call are ignored, and callInProgress is forced to false.
     */
    @ToMyProfileEntity
    @ToUserProfileEntity
    abstract fun endCallDtoToUserProfile(dto: EndCall.Viewer.Profile?): MyProfileEntity

    /**
     * Shared rules for the other users in a call or chat: startCallTime, initiator, action and
     * message are ignored, but call is not, so a same-named call property on the dto is copied.
     */
    @Mappings(
        Mapping(target = "initiator", ignore = true),
        Mapping(target = "startCallTime", ignore = true),
        Mapping(target = "action", ignore = true),
        Mapping(target = "message", ignore = true),
        Mapping(target = "digest", constant = "empty"),
        Mapping(target = "callInProgress", constant = "false"),
        Mapping(target = "birthDate", ignore = true),
        Mapping(target = "role", constant = "ROLE_REGULAR"),
        Mapping(target = "hasSupport", constant = "false")
    )
    /**
     * It returns UserProfileEntity rather than MyProfileEntity, so it carries only the
     * user-profile marker.
     */
    @ToUserProfileEntity
    abstract fun callRecipientDtoToUserProfile(dto: GetCallsQuery.Recipient?): UserProfileEntity
    /**
     * Converts a nullable list of call recipients by applying the single-recipient rules to each
     * element.
     */
    abstract fun callRecipientDtosToUserProfiles(dtos: List<GetCallsQuery.Recipient?>?): List<UserProfileEntity>

    @Mappings(
        Mapping(target = "initiator", ignore = true),
        Mapping(target = "startCallTime", ignore = true),
        Mapping(target = "action", ignore = true),
        Mapping(target = "message", ignore = true),
        Mapping(target = "digest", constant = "empty"),
        Mapping(target = "callInProgress", constant = "false"),
        Mapping(target = "birthDate", ignore = true),
        Mapping(target = "role", constant = "ROLE_REGULAR"),
        Mapping(target = "hasSupport", constant = "false")
    )
    @ToUserProfileEntity
    abstract fun callCallerDtoToUserProfile(dto: GetCallsQuery.Caller?): UserProfileEntity
    abstract fun callCallerDtosToUserProfiles(dtos: List<GetCallsQuery.Caller?>?): List<UserProfileEntity>

    @Mappings(
        Mapping(target = "initiator", ignore = true),
        Mapping(target = "startCallTime", ignore = true),
        Mapping(target = "action", ignore = true),
        Mapping(target = "message", ignore = true),
        Mapping(target = "digest", constant = "empty"),
        Mapping(target = "callInProgress", constant = "false"),
        Mapping(target = "birthDate", ignore = true),
        Mapping(target = "role", constant = "ROLE_REGULAR"),
        Mapping(target = "hasSupport", constant = "false")
    )
    /**
     * The EndCall recipient and caller methods repeat the call-list rules but have no list
     * variants.
     */
    @ToUserProfileEntity
    abstract fun endCallRecipientDtoToUserProfile(dto: EndCall.Viewer.Call.Recipient?): UserProfileEntity

    @Mappings(
        Mapping(target = "initiator", ignore = true),
        Mapping(target = "startCallTime", ignore = true),
        Mapping(target = "action", ignore = true),
        Mapping(target = "message", ignore = true),
        Mapping(target = "digest", constant = "empty"),
        Mapping(target = "callInProgress", constant = "false"),
        Mapping(target = "birthDate", ignore = true),
        Mapping(target = "role", constant = "ROLE_REGULAR"),
        Mapping(target = "hasSupport", constant = "false")
    )
    @ToUserProfileEntity
    abstract fun endCallCallerDtoToUserProfile(dto: EndCall.Viewer.Call.Caller?): UserProfileEntity

    @Mappings(
        Mapping(target = "action", ignore = true),
        Mapping(target = "birthDate", ignore = true),
        Mapping(target = "role", constant = "ROLE_REGULAR"),
        Mapping(target = "hasSupport", constant = "false")
    )
    /**
     * It keeps nearly everything from the node: only action and birthDate are ignored, so call
     * fields, message, digest and callInProgress are copied by name when the node has them.
     */
    @ToUserProfileEntity
    abstract fun userProfileByIdDtoToUserProfile(response: GetUserProfileByIdResponse.Data.Node?): UserProfileEntity

    /**
     * Profiles from the profile list always get type FAKE, moderation PENDING and online false,
     * whatever the node says. role, hasSupport and birthDate are not fixed here, so they come from
     * the node by name or stay unset.
     */
    @Mappings(
        Mapping(target = "startCallTime", ignore = true),
        Mapping(target = "initiator", ignore = true),
        Mapping(target = "call", ignore = true),
        Mapping(target = "digest", constant = "empty"),
        Mapping(target = "action", ignore = true),
        Mapping(target = "message", ignore = true),
        Mapping(target = "callInProgress", constant = "false"),
        Mapping(target = "type", constant = "FAKE"),
        Mapping(target = "moderation", constant = "PENDING"),
        Mapping(target = "online", constant = "false")
    )
    @ToUserProfileEntity
    abstract fun userProfileDtoToUserProfile(dto: GetUserProfilesQuery.Node?): UserProfileEntity
    /**
     * List form of the node conversion; each element gets the same FAKE, PENDING and offline
     * constants.
     */
    abstract fun userProfileDtosToUserProfiles(dtos: List<GetUserProfilesQuery.Node?>?): List<UserProfileEntity>

    @Mappings(
        Mapping(target = "initiator", ignore = true),
        Mapping(target = "startCallTime", ignore = true),
        Mapping(target = "action", ignore = true),
        Mapping(target = "message", ignore = true),
        Mapping(target = "digest", constant = "empty"),
        Mapping(target = "callInProgress", constant = "false"),
        Mapping(target = "birthDate", ignore = true),
        Mapping(target = "role", constant = "ROLE_REGULAR"),
        Mapping(target = "hasSupport", constant = "false")
    )
    /**
     * Chat participants follow the same call-list rules as call recipients and callers.
     */
    @ToUserProfileEntity
    abstract fun getChatsUserDtoToUserProfile(dto: GetChatsQuery.Node?): UserProfileEntity
    abstract fun getChatsUserDtosToUserProfiles(dtos: List<GetChatsQuery.Node?>?): List<UserProfileEntity>

    @Mappings(
        Mapping(target = "initiator", ignore = true),
        Mapping(target = "startCallTime", ignore = true),
        Mapping(target = "action", ignore = true),
        Mapping(target = "message", ignore = true),
        Mapping(target = "digest", constant = "empty"),
        Mapping(target = "callInProgress", constant = "false"),
        Mapping(target = "birthDate", ignore = true),
        Mapping(target = "role", constant = "ROLE_REGULAR"),
        Mapping(target = "hasSupport", constant = "false")
    )
    /**
     * Nodes from the mark-as-read result reuse those same rules.
     */
    @ToUserProfileEntity
    abstract fun markAsReadDtoToUserProfile(dto: MarkAsReadMutation.Node?): UserProfileEntity
    abstract fun markAsReadDtosToUserProfiles(dtos: List<MarkAsReadMutation.Node?>?): List<UserProfileEntity>

    /**
     * Unlike the call-list caller, this method does not ignore initiator but does ignore call, so
     * the dto's initiator value is copied.
     */
    @Mappings(
        Mapping(target = "startCallTime", ignore = true),
        Mapping(target = "call", ignore = true),
        Mapping(target = "action", ignore = true),
        Mapping(target = "message", ignore = true),
        Mapping(target = "digest", constant = "empty"),
        Mapping(target = "callInProgress", constant = "false"),
        Mapping(target = "birthDate", ignore = true),
        Mapping(target = "role", constant = "ROLE_REGULAR"),
        Mapping(target = "hasSupport", constant = "false")
    )
    @ToUserProfileEntity
    abstract fun callByIdCallerDtoToUserProfile(dto: GetCallByIdQuery.Caller?): UserProfileEntity
    abstract fun callByIdCallerDtosToUserProfiles(dtos: List<GetCallByIdQuery.Caller?>?): List<UserProfileEntity>

    @Mappings(
        Mapping(target = "initiator", ignore = true),
        Mapping(target = "startCallTime", ignore = true),
        Mapping(target = "action", ignore = true),
        Mapping(target = "message", ignore = true),
        Mapping(target = "digest", constant = "empty"),
        Mapping(target = "callInProgress", constant = "false"),
        Mapping(target = "birthDate", ignore = true),
        Mapping(target = "role", constant = "ROLE_REGULAR"),
        Mapping(target = "hasSupport", constant = "false")
    )
    /**
     * The recipient fetched by id goes back to the call-list rules: initiator is ignored and call
     * is copied by name.
     */
    @ToUserProfileEntity
    abstract fun callByIdRecipientDtoToUserProfile(dto: GetCallByIdQuery.Recipient?): UserProfileEntity
    abstract fun callByIdRecipientDtosToUserProfiles(dtos: List<GetCallByIdQuery.Recipient?>?): List<UserProfileEntity>
}
