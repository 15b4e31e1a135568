/*
 * Declares the Retrofit endpoints the app calls on its backend. All but the two upload methods
 * POST to the same graphql path, so the operation is chosen only by the JSON request body. The
 * uploads POST raw bodies to videoupload and photoupload. Every method is a suspend function
 * taking a caller-built header map and body. Results come back wrapped in RequestStatus or
 * RequestStatusGraphQL, and the Apollo-generated Data types and the dto classes decide how each
 * reply body is decoded.
 */
package co.prirara.lulo.data.api

import co.prirara.lulo.AddChatMessageMutation
import co.prirara.lulo.AddInstallationMutation
import co.prirara.lulo.BuyCoinsMutation
import co.prirara.lulo.BuyVipMutation
import co.prirara.lulo.GenerateAccessTokenMutation
import co.prirara.lulo.GenerateVideoTokenMutation
import co.prirara.lulo.GetAppConfigQuery
import co.prirara.lulo.GetCallByIdQuery
import co.prirara.lulo.GetCallsQuery
import co.prirara.lulo.GetChatsQuery
import co.prirara.lulo.GetMyProfileQuery
import co.prirara.lulo.GetPaymentsQuery
import co.prirara.lulo.GetStatisticsQuery
import co.prirara.lulo.GetUserProfilesQuery
import co.prirara.lulo.GetWebSocketsQuery
import co.prirara.lulo.MakePhotoMainMutation
import co.prirara.lulo.MarkAsReadMutation
import co.prirara.lulo.RemoveInstallationMutation
import co.prirara.lulo.RemovePhotoMutation
import co.prirara.lulo.SendGiftMutation
import co.prirara.lulo.SendTipsMutation
import co.prirara.lulo.UpdateProfileMutation
import co.prirara.lulo.UserRegistrationMutation
import co.prirara.lulo.data.api.dto.AddFreeCoinsResponse
import co.prirara.lulo.data.api.dto.AddMinuteToCallResponse
import co.prirara.lulo.data.api.dto.EndCallResponse
import co.prirara.lulo.data.api.dto.GetUserProfileByIdResponse
import co.prirara.lulo.data.api.dto.SpendCoinsResponse
import co.prirara.lulo.data.api.dto.UploadPhotoResponse
import co.prirara.lulo.data.api.dto.UploadVideoResponse

import com.apollographql.apollo.api.Response

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * Because the URL never identifies the operation, the body a caller passes must match the method
 * it calls; Retrofit decodes the reply as the declared type whatever operation the body actually
 * holds.
 */
interface LuloApi {

    /**
     * Each header map entry is sent as a request header; a map like the one LuloApiHeaders.get()
     * builds supplies the content type, the client description and, when one is stored, the access
     * token.
     */
    @POST("graphql")
    suspend fun userRegistration(@HeaderMap headers: Map<String, String>, @Body requestBody: RequestBody): RequestStatusGraphQL<Response<UserRegistrationMutation.Data>>

    @POST("graphql")
    suspend fun getAppConfig(@HeaderMap headers: Map<String, String>, @Body requestBody: RequestBody): RequestStatusGraphQL<Response<GetAppConfigQuery.Data>>

    /**
     * Named signIn, but its reply is decoded as GenerateAccessTokenMutation data, so the request
     * body must carry that mutation.
     */
    @POST("graphql")
    suspend fun signIn(@HeaderMap headers: Map<String, String>, @Body requestBody: RequestBody): RequestStatusGraphQL<Response<GenerateAccessTokenMutation.Data>>

    @POST("graphql")
    suspend fun addInstallation(@HeaderMap headers: Map<String, String>, @Body requestBody: RequestBody): RequestStatusGraphQL<Response<AddInstallationMutation.Data>>

    @POST("graphql")
    suspend fun generateVideoToken(@HeaderMap headers: Map<String, String>, @Body requestBody: RequestBody): RequestStatusGraphQL<Response<GenerateVideoTokenMutation.Data>>

    /**
     * Unlike most queries here, the reply is decoded into GetUserProfileByIdResponse rather than
     * an Apollo Response, so that class has to match the JSON the server returns.
     */
    @POST("graphql")
    suspend fun getUserProfileById(@HeaderMap headers: Map<String, String>, @Body requestBody: RequestBody): RequestStatusGraphQL<GetUserProfileByIdResponse>

    @POST("graphql")
    suspend fun markAsRead(@HeaderMap headers: Map<String, String>, @Body requestBody: RequestBody): RequestStatusGraphQL<Response<MarkAsReadMutation.Data>>

    /**
     * Also decoded into a dto class, AddMinuteToCallResponse, while still wrapped in
     * RequestStatusGraphQL.
     */
    @POST("graphql")
    suspend fun addMinuteToCall(@HeaderMap headers: Map<String, String>, @Body requestBody: RequestBody): RequestStatusGraphQL<AddMinuteToCallResponse>

    @POST("graphql")
    suspend fun getCallById(@HeaderMap headers: Map<String, String>, @Body requestBody: RequestBody): RequestStatusGraphQL<Response<GetCallByIdQuery.Data>>

    /**
     * Returns the plain RequestStatus wrapper, the type LuloCall produces, instead of
     * RequestStatusGraphQL, even though it posts to graphql like the methods around it.
     */
    @POST("graphql")
    suspend fun addFreeCoins(@HeaderMap headers: Map<String, String>, @Body requestBody: RequestBody): RequestStatus<AddFreeCoinsResponse>

    @POST("graphql")
    suspend fun removeInstallation(@HeaderMap headers: Map<String, String>, @Body requestBody: RequestBody): RequestStatusGraphQL<Response<RemoveInstallationMutation.Data>>

    @POST("graphql")
    suspend fun addChatMessage(@HeaderMap headers: Map<String, String>, @Body requestBody: RequestBody): RequestStatusGraphQL<Response<AddChatMessageMutation.Data>>

    @POST("graphql")
    suspend fun updateProfile(@HeaderMap headers: Map<String, String>, @Body requestBody: RequestBody): RequestStatusGraphQL<Response<UpdateProfileMutation.Data>>

    @POST("graphql")
    suspend fun getStatistic(@HeaderMap headers: Map<String, String>, @Body requestBody: RequestBody): RequestStatusGraphQL<Response<GetStatisticsQuery.Data>>

    @POST("graphql")
    suspend fun getCalls(@HeaderMap headers: Map<String, String>, @Body requestBody: RequestBody): RequestStatusGraphQL<Response<GetCallsQuery.Data>>

    @POST("graphql")
    suspend fun getPayments(@HeaderMap headers: Map<String, String>, @Body requestBody: RequestBody): RequestStatusGraphQL<Response<GetPaymentsQuery.Data>>

    @POST("graphql")
    suspend fun buyCoins(@HeaderMap headers: Map<String, String>, @Body requestBody: RequestBody): RequestStatusGraphQL<Response<BuyCoinsMutation.Data>>

    @POST("graphql")
    suspend fun sendTips(@HeaderMap headers: Map<String, String>, @Body requestBody: RequestBody): RequestStatusGraphQL<Response<SendTipsMutation.Data>>

    @POST("graphql")
    suspend fun getUserProfiles(@HeaderMap headers: Map<String, String>, @Body requestBody: RequestBody): RequestStatusGraphQL<Response<GetUserProfilesQuery.Data>>

    @POST("graphql")
    suspend fun getMyProfile(@HeaderMap headers: Map<String, String>, @Body requestBody: RequestBody): RequestStatusGraphQL<Response<GetMyProfileQuery.Data>>

    /**
     * The reply type is Any, so the reply is decoded without a fixed shape and offers no typed
     * fields.
     */
    @POST("graphql")
    suspend fun logEvent(@HeaderMap headers: Map<String, String>, @Body requestBody: RequestBody): RequestStatus<Any>

    /**
     * Fetches GetWebSocketsQuery data over an ordinary HTTP POST; nothing in this interface opens
     * a socket.
     */
    @POST("graphql")
    suspend fun getWebSockets(@HeaderMap headers: Map<String, String>, @Body requestBody: RequestBody): RequestStatusGraphQL<Response<GetWebSocketsQuery.Data>>

    @POST("graphql")
    suspend fun getChats(@HeaderMap headers: Map<String, String>, @Body requestBody: RequestBody): RequestStatusGraphQL<Response<GetChatsQuery.Data>>

    @POST("graphql")
    suspend fun buyVip(@HeaderMap headers: Map<String, String>, @Body requestBody: RequestBody): RequestStatusGraphQL<Response<BuyVipMutation.Data>>

    @POST("graphql")
    suspend fun sendGift(@HeaderMap headers: Map<String, String>, @Body requestBody: RequestBody): RequestStatusGraphQL<Response<SendGiftMutation.Data>>

    @POST("graphql")
    suspend fun removePhoto(@HeaderMap headers: Map<String, String>, @Body requestBody: RequestBody): RequestStatusGraphQL<Response<RemovePhotoMutation.Data>>

    @POST("graphql")
    suspend fun makePhotoMain(@HeaderMap headers: Map<String, String>, @Body requestBody: RequestBody): RequestStatusGraphQL<Response<MakePhotoMainMutation.Data>>

    /**
     * spendCoins and endCall follow the addFreeCoins pattern: plain RequestStatus around a dto
     * reply.
     */
    @POST("graphql")
    suspend fun spendCoins(@HeaderMap headers: Map<String, String>, @Body requestBody: RequestBody): RequestStatus<SpendCoinsResponse>

    @POST("graphql")
    suspend fun endCall(@HeaderMap headers: Map<String, String>, @Body requestBody: RequestBody): RequestStatus<EndCallResponse>

    /**
     * The body here is the uploaded file content itself rather than a GraphQL document, posted to
     * its own videoupload path.
     */
    @POST("videoupload")
    suspend fun uploadVideo(@HeaderMap headers: Map<String, String>, @Body file: RequestBody): RequestStatus<UploadVideoResponse>

    /**
     * Same pattern as uploadVideo, posting to photoupload and decoding UploadPhotoResponse.
     */
    @POST("photoupload")
    suspend fun uploadPhoto(@HeaderMap headers: Map<String, String>, @Body file: RequestBody): RequestStatus<UploadPhotoResponse>
}
