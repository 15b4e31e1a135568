package co.prirara.lulo.data.api

import co.prirara.lulo.AddChatMessageMutation
import co.prirara.lulo.AddMinuteToCallMutation
import co.prirara.lulo.Constants
import co.prirara.lulo.GenerateAccessTokenMutation
import co.prirara.lulo.GenerateVideoTokenMutation
import co.prirara.lulo.GetChatsQuery
import co.prirara.lulo.GetMyProfileQuery
import co.prirara.lulo.UserRegistrationMutation
import co.prirara.lulo.data.api.dto.UploadPhotoResponse
import co.prirara.lulo.stub.backend.LuloBackendStub
import co.prirara.lulo.type.AddChatMessageMutationInput
import co.prirara.lulo.type.AddMinuteToCallMutationInput
import co.prirara.lulo.type.GenerateAccessTokenMutationInput
import co.prirara.lulo.type.GenerateVideoTokenMutationInput
import co.prirara.lulo.type.SexEnum
import co.prirara.lulo.type.UserRegistrationMutationInput
import com.apollographql.apollo.api.Input
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The backend jobs through the app's LuloApi, its call adapters and the Apollo operations, against
 * the backend stand-in that Constants.LuloService points at.
 */
class BackendJobsTest {

    private lateinit var api: LuloApi

    @Before
    fun setUp() {
        LuloBackendStub.start()
        // Retrofit asks call adapter factories in the order they were added and uses the first
        // that handles a method's return type.
        api = Retrofit.Builder()
            .baseUrl(Constants.LuloService.LULO_API_BASE_URL)
            .addCallAdapterFactory(LuloCallAdapterFactory.create())
            .addCallAdapterFactory(LuloGraphQLCallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(LuloApi::class.java)
    }

    @After
    fun tearDown() = LuloBackendStub.stop()

    private fun headers(token: String) = mapOf("Content-Type" to "application/json", "ACCESSTOKEN" to token)

    /** Registers a user as the onboarding does and returns its access token and profile id. */
    private suspend fun register(name: String): Pair<String, String> {
        // System.nanoTime in the email keeps repeated registrations under the same name distinct.
        val input = UserRegistrationMutationInput(
            firstName = Input.fromNullable(name),
            email = Input.fromNullable("${name.lowercase()}${System.nanoTime()}@yopmail.com"),
            cityId = "1",
            sex = SexEnum.MALE,
            lookingFor = SexEnum.FEMALE,
            birthdate = Input.fromNullable("1995-03-14")
        )
        // Registration sends no headers, since there is no token yet.
        val status = api.userRegistration(emptyMap(), UserRegistrationMutation(input).composeRequestBody().toRequestBody())
        val viewer = (status as RequestStatusGraphQL.Success).response.data!!.userRegistration!!.viewer!!
        return viewer.accessToken!! to viewer.profile!!.id!!
    }

    private fun seedId(index: Int) = LuloBackendStub.get().userId(LuloBackendStub.SEED_EMAILS[index])

    @Test
    fun registrationThenMyProfileAnswersWithTheNewProfile() = runBlocking {
        val (token, id) = register("Ann")

        val status = api.getMyProfile(headers(token), GetMyProfileQuery().composeRequestBody().toRequestBody())

        val profile = (status as RequestStatusGraphQL.Success).response.data!!.viewer!!.profile!!
        assertEquals(id, profile.id)
        assertEquals("Ann", profile.firstName)
        // This matches the lookingFor value given at registration.
        assertEquals(SexEnum.FEMALE, profile.lookingFor)
    }

    @Test
    fun aBadAccessTokenFails() = runBlocking {
        val status = api.getMyProfile(headers("not-a-token"), GetMyProfileQuery().composeRequestBody().toRequestBody())

        assertTrue(status is RequestStatusGraphQL.Failed)
    }

    @Test
    fun aMessageReachesTheOtherUsersChatList() = runBlocking {
        val (token, id) = register("Ann")
        val message = AddChatMessageMutation(AddChatMessageMutationInput(seedId(0), "hola"))
        assertTrue(api.addChatMessage(headers(token), message.composeRequestBody().toRequestBody()) is RequestStatusGraphQL.Success)

        // Seed user 0 signs in with its email and the shared seed password to get its own token.
        val signIn = GenerateAccessTokenMutation(GenerateAccessTokenMutationInput(
            email = Input.fromNullable(LuloBackendStub.SEED_EMAILS[0]),
            password = Input.fromNullable(LuloBackendStub.SEED_PASSWORD)
        ))
        val signedIn = api.signIn(emptyMap(), signIn.composeRequestBody().toRequestBody()) as RequestStatusGraphQL.Success
        val otherToken = signedIn.response.data!!.generateAccessToken!!.viewer!!.accessToken!!
        val chats = api.getChats(headers(otherToken), GetChatsQuery().composeRequestBody().toRequestBody())

        // single asserts that the receiver has exactly one chat, the one with Ann, and that its
        // one message is still unread.
        val chat = (chats as RequestStatusGraphQL.Success).response.data!!.viewer!!.chatUsers!!.edges!!.single()!!.node!!
        assertEquals(id, chat.id)
        assertEquals(1, chat.viewerRelated!!.messages!!.unreadCount)
        assertEquals("hola", chat.viewerRelated!!.messages!!.edges!!.single()!!.node!!.text)
    }

    @Test
    fun callMinutesDebitTheCallerUntilTheCoinsRunOut() = runBlocking {
        val (token, id) = register("Ann")
        LuloBackendStub.get().setCoins(id, 250)
        val video = GenerateVideoTokenMutation(GenerateVideoTokenMutationInput(seedId(0)))
        // Starting a video call to seed user 0 returns the call id that each minute is charged to.
        val started = api.generateVideoToken(headers(token), video.composeRequestBody().toRequestBody())
        val callId = (started as RequestStatusGraphQL.Success).response.data!!.generateVideoToken!!.callId!!
        val minute = AddMinuteToCallMutation(AddMinuteToCallMutationInput(callId = Input.fromNullable(callId)))

        val balances = (1..3).map {
            val status = api.addMinuteToCall(headers(token), minute.composeRequestBody().toRequestBody())
            (status as RequestStatusGraphQL.Success).response.data.AddMinuteToCall
        }

        // From 250 coins the first two minutes leave 130 and then 10, a charge of 120 each. The
        // third minute leaves the balance at 10.
        assertEquals(listOf(130, 10, 10), balances.map { it.viewer.profile.coins })
        assertTrue(balances[1].viewer.profile.coins < Constants.Call.COINS_PER_MINUTE)
        // The refused minute still comes back as a Success status; the refusal is an error keyed
        // notEnoughCoins inside the payload.
        assertEquals("notEnoughCoins", balances[2].errors.single().key)
    }

    @Test
    fun anUploadedPhotoIsServedBackAndBecomesMain() = runBlocking {
        val (token, _) = register("Ann")
        val jpeg = byteArrayOf(-1, -40, -1, -32, 1, 2, 3)
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", "image.jpg", jpeg.toRequestBody("image/jpeg".toMediaType()))
            .build()

        // The REST upload returns RequestStatus rather than RequestStatusGraphQL, and sends only
        // the token header.
        val uploaded = (api.uploadPhoto(mapOf("ACCESSTOKEN" to token), body) as RequestStatus.Success<UploadPhotoResponse>).data

        // bigUrl is fetched with a separate OkHttp client, and use closes the response once the
        // bytes are read.
        val served = OkHttpClient().newCall(Request.Builder().url(uploaded.bigUrl).build()).execute().use { it.body!!.bytes() }
        assertArrayEquals(jpeg, served)
        val me = api.getMyProfile(headers(token), GetMyProfileQuery().composeRequestBody().toRequestBody())
        val photo = (me as RequestStatusGraphQL.Success).response.data!!.viewer!!.profile!!.photos!!.edges!!.single()!!.node!!
        assertEquals(uploaded.photoId, photo.id)
        // A new profile's only photo is its main one.
        assertTrue(photo.main)
    }
}
