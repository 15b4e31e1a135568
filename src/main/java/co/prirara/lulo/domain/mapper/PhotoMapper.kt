/*
 * Turns photo edges from many query, mutation and response DTO types into PhotoEntity objects that
 * carry a caller-supplied user id, with MapStruct generating the conversion bodies at build time.
 * Each source edge type has three parts: a protected map overload that takes a non-null edge, an
 * abstract single-edge method, and an abstract list method over a nullable list of nullable edges.
 * The overloads only forward to the matching abstract method, so the right conversion is chosen by
 * the edge's static type. Every single-edge method assigns a newly generated random UUID as the
 * entity id.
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
import co.prirara.lulo.data.db.entity.PhotoEntity
import org.mapstruct.Mapper
import org.mapstruct.Mapping
import org.mapstruct.Mappings
import org.mapstruct.factory.Mappers

/**
 * MapStruct's annotation processor emits a concrete subclass that implements each abstract method,
 * and that subclass inherits the protected map overloads as written.
 */
@Mapper
abstract class PhotoMapper {
    companion object {
        /**
         * Mappers.getMapper finds and instantiates that generated class by reflection; the
         * instance is built once, on first access to the companion, and every caller shares it.
         */
        val INSTANCE: PhotoMapper = Mappers.getMapper(PhotoMapper::class.java)
    }

    // Overloads that forward a single photo edge to its typed mapping method
    protected fun map(
        userId: String,
        edge: AddMinuteToCallResponse.AddMinuteToCall.Viewer.Profile.Photos.Edge,
    ): PhotoEntity = addMinuteToCallDtoToPhoto(userId, edge)

    /**
     * In every overload the edge parameter is non-null while the target method accepts null, so
     * these overloads never pass null through.
     */
    protected fun map(userId: String, edge: UpdateProfileMutation.Edge): PhotoEntity =
        updateProfileDtoToPhoto(userId, edge)

    protected fun map(userId: String, edge: GetMyProfileQuery.Edge): PhotoEntity =
        getMyProfileDtoToPhoto(userId, edge)

    protected fun map(userId: String, edge: GenerateAccessTokenMutation.Edge): PhotoEntity =
        generateAccessTokenDtoToPhoto(userId, edge)

    protected fun map(userId: String, edge: UserRegistrationMutation.Edge): PhotoEntity =
        userRegistrationDtoToPhoto(userId, edge)

    /**
     * EndCall exposes three unrelated nested edge types, for the call's recipient, its caller and
     * the viewer's own profile, so each one needs its own overload and its own pair of abstract
     * methods.
     */
    protected fun map(userId: String, edge: EndCall.Viewer.Call.Recipient.Photos.Edge): PhotoEntity =
        endCallRecipientDtoToPhoto(userId, edge)

    protected fun map(userId: String, edge: EndCall.Viewer.Call.Caller.Photos.Edge): PhotoEntity =
        endCallCallerDtoToPhoto(userId, edge)

    protected fun map(userId: String, edge: EndCall.Viewer.Profile.Photos.Edge): PhotoEntity =
        endCallMyProfileDtoToPhoto(userId, edge)

    protected fun map(userId: String, edge: BuyVipMutation.Edge): PhotoEntity =
        buyVipDtoToPhoto(userId, edge)

    protected fun map(userId: String, edge: BuyCoinsMutation.Edge): PhotoEntity =
        buyCoinsDtoToPhoto(userId, edge)

    protected fun map(userId: String, edge: GetUserProfilesQuery.Edge1): PhotoEntity =
        getUserProfileDtoToPhoto(userId, edge)

    protected fun map(userId: String, edge: GetChatsQuery.Edge1): PhotoEntity =
        getChatsPhotoDtoToPhoto(userId, edge)

    protected fun map(userId: String, edge: GetUserProfileByIdResponse.Data.Node.Photos.Edge): PhotoEntity =
        getUserByIdPhotoDtoToPhoto(userId, edge)

    protected fun map(userId: String, edge: MarkAsReadMutation.Edge1): PhotoEntity =
        markAsReadDtoToPhoto(userId, edge)

    /**
     * GetCallsQuery has two edge types: Edge1 is routed to the caller conversion and Edge3 to the
     * recipient one.
     */
    protected fun map(userId: String, edge: GetCallsQuery.Edge1): PhotoEntity =
        getCallsCallerDtoToPhoto(userId, edge)

    protected fun map(userId: String, edge: GetCallsQuery.Edge3): PhotoEntity =
        getCallsRecipientDtoToPhoto(userId, edge)

    /**
     * In GetCallByIdQuery the routing differs: Edge2 goes to the recipient conversion and the
     * unsuffixed Edge goes to the caller one, so a suffix number alone says nothing about the
     * role.
     */
    protected fun map(userId: String, edge: GetCallByIdQuery.Edge2): PhotoEntity =
        getCallByIdRecipientDtoToPhoto(userId, edge)

    protected fun map(userId: String, edge: GetCallByIdQuery.Edge): PhotoEntity =
        getCallByIdCallerDtoToPhoto(userId, edge)

    /**
     * The id expression is copied into the generated Java, so UUID.randomUUID runs on every call,
     * and mapping the same edge twice gives two entities with different ids. Other targets are
     * matched by name against userId and the edge's properties, and any without a match are left
     * unset.
     */
    @Mappings(Mapping(target = "id", expression = "java(java.util.UUID.randomUUID().toString())"))
    @ToPhotoEntity
    abstract fun addMinuteToCallDtoToPhoto(
        userId: String,
        edge: AddMinuteToCallResponse.AddMinuteToCall.Viewer.Profile.Photos.Edge?,
    ): PhotoEntity

    /**
     * List form: one userId covers the whole list, and both the list and its elements may be null,
     * which matches the nullable parameter of the single-edge method.
     */
    abstract fun addMinuteToCallDtosToPhotos(
        userId: String,
        edges: List<AddMinuteToCallResponse.AddMinuteToCall.Viewer.Profile.Photos.Edge?>?,
    ): List<PhotoEntity>

    @Mappings(Mapping(target = "id", expression = "java(java.util.UUID.randomUUID().toString())"))
    @ToPhotoEntity
    abstract fun updateProfileDtoToPhoto(userId: String, edge: UpdateProfileMutation.Edge?): PhotoEntity

    abstract fun updateProfileDtosToPhotos(
        userId: String,
        edges: List<UpdateProfileMutation.Edge?>?,
    ): List<PhotoEntity>

    /**
     * The edge from the own-profile query follows the same fresh-id rule as the methods above.
     */
    @Mappings(Mapping(target = "id", expression = "java(java.util.UUID.randomUUID().toString())"))
    @ToPhotoEntity
    abstract fun getMyProfileDtoToPhoto(userId: String, edge: GetMyProfileQuery.Edge?): PhotoEntity

    abstract fun getMyProfileDtosToPhotos(
        userId: String,
        edges: List<GetMyProfileQuery.Edge?>?,
    ): List<PhotoEntity>

    /**
     * Registration and token-generation edges, like all the others, produce entities whose id has
     * no link to any id in the source edge, because the explicit id mapping always wins.
     */
    @Mappings(Mapping(target = "id", expression = "java(java.util.UUID.randomUUID().toString())"))
    @ToPhotoEntity
    abstract fun generateAccessTokenDtoToPhoto(
        userId: String,
        edge: GenerateAccessTokenMutation.Edge?,
    ): PhotoEntity

    abstract fun generateAccessTokenDtosToPhotos(
        userId: String,
        edges: List<GenerateAccessTokenMutation.Edge?>?,
    ): List<PhotoEntity>

    @Mappings(Mapping(target = "id", expression = "java(java.util.UUID.randomUUID().toString())"))
    @ToPhotoEntity
    abstract fun userRegistrationDtoToPhoto(
        userId: String,
        edge: UserRegistrationMutation.Edge?,
    ): PhotoEntity

    abstract fun userRegistrationDtosToPhotos(
        userId: String,
        edges: List<UserRegistrationMutation.Edge?>?,
    ): List<PhotoEntity>

    /**
     * EndCall recipient and caller photos are converted by separate methods even though both
     * produce the same PhotoEntity shape.
     */
    @Mappings(Mapping(target = "id", expression = "java(java.util.UUID.randomUUID().toString())"))
    @ToPhotoEntity
    abstract fun endCallRecipientDtoToPhoto(
        userId: String,
        edge: EndCall.Viewer.Call.Recipient.Photos.Edge?,
    ): PhotoEntity

    abstract fun endCallRecipientDtosToPhotos(
        userId: String,
        edges: List<EndCall.Viewer.Call.Recipient.Photos.Edge?>?,
    ): List<PhotoEntity>

    @Mappings(Mapping(target = "id", expression = "java(java.util.UUID.randomUUID().toString())"))
    @ToPhotoEntity
    abstract fun endCallCallerDtoToPhoto(
        userId: String,
        edge: EndCall.Viewer.Call.Caller.Photos.Edge?,
    ): PhotoEntity

    abstract fun endCallCallerDtosToPhotos(
        userId: String,
        edges: List<EndCall.Viewer.Call.Caller.Photos.Edge?>?,
    ): List<PhotoEntity>

    @Mappings(Mapping(target = "id", expression = "java(java.util.UUID.randomUUID().toString())"))
    @ToPhotoEntity
    abstract fun endCallMyProfileDtoToPhoto(
        userId: String,
        edge: EndCall.Viewer.Profile.Photos.Edge?,
    ): PhotoEntity

    abstract fun endCallMyProfileDtosToPhotos(
        userId: String,
        edges: List<EndCall.Viewer.Profile.Photos.Edge?>?,
    ): List<PhotoEntity>

    /**
     * Each purchase result, VIP and coins, carries its own edge type and so needs its own pair of
     * methods.
     */
    @Mappings(Mapping(target = "id", expression = "java(java.util.UUID.randomUUID().toString())"))
    @ToPhotoEntity
    abstract fun buyVipDtoToPhoto(userId: String, edge: BuyVipMutation.Edge?): PhotoEntity

    abstract fun buyVipDtosToPhotos(
        userId: String,
        edges: List<BuyVipMutation.Edge?>?,
    ): List<PhotoEntity>

    @Mappings(Mapping(target = "id", expression = "java(java.util.UUID.randomUUID().toString())"))
    @ToPhotoEntity
    abstract fun buyCoinsDtoToPhoto(userId: String, edge: BuyCoinsMutation.Edge?): PhotoEntity

    abstract fun buyCoinsDtosToPhotos(
        userId: String,
        edges: List<BuyCoinsMutation.Edge?>?,
    ): List<PhotoEntity>

    @Mappings(Mapping(target = "id", expression = "java(java.util.UUID.randomUUID().toString())"))
    @ToPhotoEntity
    abstract fun getUserProfileDtoToPhoto(userId: String, edge: GetUserProfilesQuery.Edge1?): PhotoEntity

    abstract fun getUserProfileDtosToPhotos(
        userId: String,
        edges: List<GetUserProfilesQuery.Edge1?>?,
    ): List<PhotoEntity>

    /**
     * Chat-list photos use Edge1 of GetChatsQuery, and each converted photo again gets a new UUID.
     */
    @Mappings(Mapping(target = "id", expression = "java(java.util.UUID.randomUUID().toString())"))
    @ToPhotoEntity
    abstract fun getChatsPhotoDtoToPhoto(userId: String, edge: GetChatsQuery.Edge1?): PhotoEntity

    abstract fun getChatsPhotoDtosToPhotos(userId: String, edges: List<GetChatsQuery.Edge1?>?): List<PhotoEntity>

    /**
     * Photos nested under the profile node of GetUserProfileByIdResponse are converted with the
     * same random-id rule.
     */
    @Mappings(Mapping(target = "id", expression = "java(java.util.UUID.randomUUID().toString())"))
    @ToPhotoEntity
    abstract fun getUserByIdPhotoDtoToPhoto(userId: String, edge: GetUserProfileByIdResponse.Data.Node.Photos.Edge?): PhotoEntity

    abstract fun getUserByIdPhotoDtosToPhotos(
        userId: String,
        edges: List<GetUserProfileByIdResponse.Data.Node.Photos.Edge?>?,
    ): List<PhotoEntity>

    @Mappings(Mapping(target = "id", expression = "java(java.util.UUID.randomUUID().toString())"))
    @ToPhotoEntity
    abstract fun markAsReadDtoToPhoto(userId: String, edge: MarkAsReadMutation.Edge1?): PhotoEntity

    abstract fun markAsReadDtosToPhotos(
        userId: String,
        edges: List<MarkAsReadMutation.Edge1?>?,
    ): List<PhotoEntity>

    /**
     * Caller photos from the call list come in as Edge1; the recipient method below takes Edge3
     * instead.
     */
    @Mappings(Mapping(target = "id", expression = "java(java.util.UUID.randomUUID().toString())"))
    @ToPhotoEntity
    abstract fun getCallsCallerDtoToPhoto(userId: String, edge: GetCallsQuery.Edge1?): PhotoEntity

    abstract fun getCallsCallerDtosToPhotos(
        userId: String,
        edges: List<GetCallsQuery.Edge1?>?,
    ): List<PhotoEntity>

    @Mappings(Mapping(target = "id", expression = "java(java.util.UUID.randomUUID().toString())"))
    @ToPhotoEntity
    abstract fun getCallsRecipientDtoToPhoto(userId: String, edge: GetCallsQuery.Edge3?): PhotoEntity

    abstract fun getCallsRecipientDtosToPhotos(
        userId: String,
        edges: List<GetCallsQuery.Edge3?>?,
    ): List<PhotoEntity>

    @Mappings(Mapping(target = "id", expression = "java(java.util.UUID.randomUUID().toString())"))
    @ToPhotoEntity
    abstract fun getCallByIdRecipientDtoToPhoto(userId: String, edge: GetCallByIdQuery.Edge2?): PhotoEntity

    abstract fun getCallByIdRecipientDtosToPhotos(
        userId: String,
        edges: List<GetCallByIdQuery.Edge2?>?,
    ): List<PhotoEntity>

    @Mappings(Mapping(target = "id", expression = "java(java.util.UUID.randomUUID().toString())"))
    @ToPhotoEntity
    abstract fun getCallByIdCallerDtoToPhoto(userId: String, edge: GetCallByIdQuery.Edge?): PhotoEntity

    /**
     * Last list method; like the other list methods it has no map overload of its own, because
     * only the single-edge methods have one.
     */
    abstract fun getCallByIdCallerDtosToPhotos(
        userId: String,
        edges: List<GetCallByIdQuery.Edge?>?,
    ): List<PhotoEntity>
}
