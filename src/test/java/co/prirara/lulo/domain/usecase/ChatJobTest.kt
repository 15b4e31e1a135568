/*
 * The steps depend on their order. The first sign-in only reads the seeded user's profile id.
 * Registration then stores the new user's session, and the message is sent under that session. The
 * second sign-in discards its result and comes before the chat fetch, so the chat list is read as
 * the seeded recipient rather than as the sender.
 */
package co.prirara.lulo.domain.usecase

import co.prirara.lulo.App
import co.prirara.lulo.HostRunner
import co.prirara.lulo.appLuloApi
import co.prirara.lulo.data.api.LuloApiHeaders
import co.prirara.lulo.data.api.RequestStatusGraphQL
import co.prirara.lulo.data.db.AppDb
import co.prirara.lulo.presentation.datastore.globalDataStore
import co.prirara.lulo.stub.backend.LuloBackendStub
import co.prirara.lulo.type.SexEnum
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The chat job through the app's use cases, its LuloApi and Room, against the backend stand-in: a new user
 * registers (session and profile stored), writes to another user, and that user's chat list, fetched into
 * Room after signing in, holds the message.
 */
@RunWith(HostRunner::class)
class ChatJobTest {

    @Test
    fun aMessageSentByOneUserReachesTheOthersChatListInRoom() = runBlocking {
        val app = App.instance()
        val api = appLuloApi()
        val headers = LuloApiHeaders(app)
        val appDb = AppDb.getInstance(app)

        val signIn = GenerateAccessTokenUseCase(api, headers, appDb)
        // The chain of non-null assertions fails the test with a NullPointerException if sign-in
        // answers without a full profile. A last status other than Success fails the cast instead.
        val valentinaId = (signIn(LuloBackendStub.SEED_EMAILS[0], LuloBackendStub.SEED_PASSWORD).last() as RequestStatusGraphQL.Success)
            .response.data!!.generateAccessToken!!.viewer!!.profile!!.id!!

        val registered = UserRegistrationUseCase(api, headers, appDb)("Ana", "1995-03-14", "1", SexEnum.FEMALE, SexEnum.MALE).last()
        assertTrue(registered is RequestStatusGraphQL.Success)
        // The new user's id is read from the data store's current profile id, which registration
        // is expected to have set.
        val anaId = app.globalDataStore.data.first().currentProfileId
        assertEquals("Ana", appDb.myProfileDao().getProfile(anaId).first()?.profile?.firstName)
        assertTrue(AddChatMessageUseCase(headers, api, appDb)(valentinaId, "Hola").last() is RequestStatusGraphQL.Success)

        signIn(LuloBackendStub.SEED_EMAILS[0], LuloBackendStub.SEED_PASSWORD).last()
        val chats = GetChatsUseCase(api, headers, appDb)
        assertTrue(chats.fetch().last() is RequestStatusGraphQL.Success)
        // single fails unless exactly one chat in Room belongs to the new user, so a duplicated
        // row fails the test just as a missing one does.
        val chatWithAna = chats().first().single { it.userProfileEntity.id == anaId }
        assertEquals(listOf("Hola"), chatWithAna.chatWithMessages.messages.map { it.text })
    }
}
