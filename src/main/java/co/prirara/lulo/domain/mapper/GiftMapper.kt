/*
 * Converts gift data into two kinds of rows. MyGiftEntity is built from the gift lists in the
 * profile, access-token, registration, VIP and coin purchase, profile-update, add-minute and
 * end-call responses. GiftEntity is built from the app configuration's gift list. Each
 * MyGiftEntity conversion takes a userId alongside the DTO, while the configuration conversion
 * takes the DTO alone. The protected map overloads forward to the matching abstract method so that
 * one name resolves by DTO type, and each list method converts every element with the single-DTO
 * method of the same type.
 */
package co.prirara.lulo.domain.mapper

import co.prirara.lulo.BuyCoinsMutation
import co.prirara.lulo.BuyVipMutation
import co.prirara.lulo.GenerateAccessTokenMutation
import co.prirara.lulo.GetAppConfigQuery
import co.prirara.lulo.GetMyProfileQuery
import co.prirara.lulo.UpdateProfileMutation
import co.prirara.lulo.UserRegistrationMutation
import co.prirara.lulo.data.api.dto.AddMinuteToCallResponse
import co.prirara.lulo.data.api.dto.EndCall
import co.prirara.lulo.data.db.entity.GiftEntity
import co.prirara.lulo.data.db.entity.MyGiftEntity
import org.mapstruct.Mapper
import org.mapstruct.factory.Mappers

@Mapper
abstract class GiftMapper {
    companion object {
        /**
         * Resolved through Mappers.getMapper, which loads MapStruct's implementation of this class
         * the first time GiftMapper is used.
         */
        val INSTANCE = Mappers.getMapper(GiftMapper::class.java)

    }
    /**
     * The overload is chosen by DTO type: map(userId, GetMyProfileQuery.Gift) runs
     * myProfileDtoToGift, and map(userId, EndCall.Viewer.Profile.Gift) runs endCallDtoToGift. The
     * userId is passed through unchanged.
     */
    protected fun map(userId: String, dto: GetMyProfileQuery.Gift): MyGiftEntity {
        return myProfileDtoToGift(userId, dto)
    }

    protected fun map(userId: String, dto: GenerateAccessTokenMutation.Gift): MyGiftEntity {
        return generateAccessTokenDtoToGift(userId, dto)
    }

    protected fun map(userId: String, dto: UserRegistrationMutation.Gift): MyGiftEntity {
        return userRegistrationDtoToGift(userId, dto)
    }

    protected fun map(userId: String, dto: BuyVipMutation.Gift): MyGiftEntity {
        return buyVipDtoToGift(userId, dto)
    }

    protected fun map(userId: String, dto: BuyCoinsMutation.Gift): MyGiftEntity {
        return buyCoinsDtoToGift(userId, dto)
    }

    protected fun map(userId: String, dto: UpdateProfileMutation.Gift): MyGiftEntity {
        return updateProfileDtoToGift(userId, dto)
    }

    protected fun map(userId: String, dto: AddMinuteToCallResponse.AddMinuteToCall.Viewer.Profile.Gift): MyGiftEntity {
        return addMinuteToCallDtoToGift(userId, dto)
    }

    protected fun map(userId: String, dto: EndCall.Viewer.Profile.Gift): MyGiftEntity {
        return endCallDtoToGift(userId, dto)
    }

    /**
     * These methods carry no mapping annotation, so MapStruct relies on its default matching of
     * same-named properties from dto and userId.
     */
    abstract fun myProfileDtoToGift(userId: String, dto: GetMyProfileQuery.Gift): MyGiftEntity

    abstract fun myProfileDtosToGifts(userId: String, dtos: List<GetMyProfileQuery.Gift?>): List<MyGiftEntity>

    abstract fun generateAccessTokenDtoToGift(userId: String, dto: GenerateAccessTokenMutation.Gift): MyGiftEntity

    abstract fun generateAccessTokenDtosToGifts(userId: String, dtos: List<GenerateAccessTokenMutation.Gift?>): List<MyGiftEntity>

    abstract fun userRegistrationDtoToGift(userId: String, dto: UserRegistrationMutation.Gift): MyGiftEntity

    abstract fun userRegistrationDtosToGifts(userId: String, dtos: List<UserRegistrationMutation.Gift?>): List<MyGiftEntity>

    abstract fun buyVipDtoToGift(userId: String, dto: BuyVipMutation.Gift): MyGiftEntity

    abstract fun buyVipDtosToGifts(userId: String, dtos: List<BuyVipMutation.Gift?>): List<MyGiftEntity>

    abstract fun buyCoinsDtoToGift(userId: String, dto: BuyCoinsMutation.Gift): MyGiftEntity

    abstract fun buyCoinsDtosToGifts(userId: String, dtos: List<BuyCoinsMutation.Gift?>): List<MyGiftEntity>

    abstract fun updateProfileDtoToGift(userId: String, dto: UpdateProfileMutation.Gift): MyGiftEntity

    abstract fun updateProfileDtosToGifts(userId: String, dtos: List<UpdateProfileMutation.Gift?>): List<MyGiftEntity>

    abstract fun addMinuteToCallDtoToGift(userId: String, dto: AddMinuteToCallResponse.AddMinuteToCall.Viewer.Profile.Gift): MyGiftEntity

    abstract fun addMinuteToCallDtosToGifts(userId: String, dtos: List<AddMinuteToCallResponse.AddMinuteToCall.Viewer.Profile.Gift?>): List<MyGiftEntity>

    abstract fun endCallDtoToGift(userId: String, dto: EndCall.Viewer.Profile.Gift): MyGiftEntity

    abstract fun endCallDtosToGifts(userId: String, dtos: List<EndCall.Viewer.Profile.Gift?>): List<MyGiftEntity>

    /**
     * Gifts from the app configuration become GiftEntity rows built from the DTO alone. The list
     * form converts each element with this method.
     */
    abstract fun giftDtoToGift(dto: GetAppConfigQuery.Gift): GiftEntity

    abstract fun giftDtosToGifts(dtos: List<GetAppConfigQuery.Gift?>): List<GiftEntity>
}
