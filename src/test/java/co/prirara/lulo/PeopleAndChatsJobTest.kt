/*
 * Drives MainActivity through its people, chats, messages and call-history screens as the user
 * signed in from SEED_EMAILS[3]. Other users act directly on LuloBackendStub's backend through
 * actAs, using tokens from tokenOf, either before launch or while the app runs. Each test signs in
 * first in setUp, then calls launch, which settles on the random-call screen, then uses open to
 * reach a tab. screen and page locate the fragment now shown so that the checks can read its
 * views. The tests wait with runMainLooperUntil until a view or a backend record reaches the
 * expected state, then assert; that wait never fails on its own. The backend's users and messages
 * are read only inside synchronized(backend).
 */
package co.prirara.lulo

import android.graphics.Rect
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import co.prirara.lulo.data.db.AppDb
import co.prirara.lulo.presentation.ui.MainActivity
import co.prirara.lulo.presentation.ui.history.CallHistoryTabAllFragment
import co.prirara.lulo.presentation.ui.history.CallHistoryTabMatchesFragment
import co.prirara.lulo.presentation.ui.history.CallHistoryTabMissedFragment
import co.prirara.lulo.presentation.ui.people.FindPeopleTabAllFragment
import co.prirara.lulo.stub.backend.LuloBackendStub
import co.prirara.lulo.type.AddChatMessageMutationInput
import co.prirara.lulo.type.AddMinuteToCallMutationInput
import co.prirara.lulo.type.EndCallInput
import co.prirara.lulo.type.GenerateVideoTokenMutationInput
import com.apollographql.apollo.api.Input
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The people, chats, messages and call-history tabs as Mateo (a stand-in user) uses them against the backend
 * stand-in; the other users act through the stand-in, sending what their app would send.
 */
@RunWith(HostRunner::class)
class PeopleAndChatsJobTest {

    /**
     * A getter, so each read goes through LuloBackendStub.get() again instead of keeping one
     * backend across the test.
     */
    private val backend get() = LuloBackendStub.get().backend()
    /**
     * Set only by launch; reading it before launch throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: MainActivity
    private lateinit var mateoId: String

    @Before
    fun setUp() {
        // signIn stores the session and profile in Room before any activity starts, so the
        // launched app finds this user already signed in.
        mateoId = signIn(LuloBackendStub.SEED_EMAILS[3])
    }

    private fun writeToMateo(token: String, text: String) {
        // actAs fails the test if the backend's answer has errors, so a rejected message stops the
        // test here.
        actAs(token, AddChatMessageMutation(AddChatMessageMutationInput(userId = mateoId, message = text)))
    }

    private fun launch() {
        activity = launchMainActivity()
        // settleOn fails the test unless the start reaches the random-call screen within
        // runMainLooperUntil's 20 s limit.
        settleOn(activity.navController, Screens.RandomCall.route)
    }

    private fun open(tab: Int, route: String) {
        // tab is the id of a navigation item view, and route is the screen that item must lead to.
        activity.findViewById<View>(tab).performClick()
        settleOn(activity.navController, route)
    }

    /** The screen the main navigation host shows. */
    private fun screen(): Fragment = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!
        .childFragmentManager.primaryNavigationFragment!!

    /**
     * single() fails unless exactly one child fragment of type T is attached, so a pager page is
     * found only after it has been created.
     */
    private inline fun <reified T : Fragment> page(): View =
        screen().childFragmentManager.fragments.filterIsInstance<T>().single().requireView()

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Reads only rows that are laid out as children, so the count can lag behind the adapter until
     * layout catches up.
     */
    private fun RecyclerView.names() = children.map { it.text(R.id.name) }.toList()

    @Test
    fun allTabListsThePeopleAndACardOpensTheirProfileWithPhotos() {
        launch()
        open(R.id.findPeopleFragment, Screens.FindPeople.route)
        val grid = page<FindPeopleTabAllFragment>().findViewById<RecyclerView>(R.id.recyclerView)
        // Waiting for all three rows first keeps the order check from running against a partly
        // filled grid.
        runMainLooperUntil { grid.names().size == 3 }
        assertEquals(listOf("Valentina", "Camila", "Lucia"), grid.names())

        // Child 1 is Camila's card, following the order just checked.
        grid.getChildAt(1).findViewById<View>(R.id.cardProfile).performClick()
        settleOn(activity.navController, Screens.UserProfile.route)
        val profile = screen().requireView()
        val photos = profile.findViewById<RecyclerView>(R.id.imagesRecycler)
        // The expected photo count comes from the backend's record for SEED_EMAILS[1], read under
        // its lock, so the test does not hard-code a number.
        val camilaPhotos = synchronized(backend) { backend.users.getValue(LuloBackendStub.get().userId(LuloBackendStub.SEED_EMAILS[1])).photos.size }
        runMainLooperUntil { photos.childCount == camilaPhotos }
        assertEquals("Camila", profile.text(R.id.name))
        assertEquals(View.VISIBLE, photos.visibility)
        assertEquals(camilaPhotos, photos.childCount)
        // The pager and the thumbnail list must hold the same number of photos.
        assertEquals(camilaPhotos, profile.findViewById<ViewPager2>(R.id.photosViewPager).adapter!!.itemCount)
    }

    @Test
    fun chatsTabListsAnotherUsersMessageAndMarksItRead() {
        // The message exists before launch, so the app's first fetch already finds it.
        writeToMateo(tokenOf(LuloBackendStub.SEED_EMAILS[0]), "Hola Mateo")
        launch()
        // The random-call tab fetched the people list: Room holds profiles without messages too.
        val stored = { runBlocking { AppDb.getInstance(App.instance()).userProfileDao().getUserProfilesWithPhotos().first().size } }
        // stored() runs a blocking Room query on each poll, and three is the number of people the
        // people list shows.
        runMainLooperUntil { stored() == 3 }
        open(R.id.chatsFragment, Screens.Chats.route)
        val chats = screen().requireView()
        val list = chats.findViewById<RecyclerView>(R.id.recyclerView)
        // Only the one user who wrote a message gets a chat row.
        runMainLooperUntil { list.childCount == 1 }
        assertEquals(listOf("Valentina"), list.names())
        assertEquals("Hola Mateo", list.getChildAt(0).text(R.id.lastMsg))
        assertEquals("My messages", chats.text(R.id.title))
        assertEquals(View.GONE, chats.findViewById<View>(R.id.selectionModeLayout).visibility)

        // Edit enters selection mode, the row click selects the chat, and markAsRead sends the
        // read mark. The selection layout, hidden before, must be hidden again afterwards.
        chats.findViewById<View>(R.id.edit).performClick()
        list.getChildAt(0).performClick()
        chats.findViewById<View>(R.id.markAsRead).performClick()
        // The test polls the backend rather than the screen because the read flag is checked on
        // the backend's message record. single() also asserts that only one message exists.
        runMainLooperUntil { synchronized(backend) { backend.messages.single().viewed } }
        assertEquals(true, synchronized(backend) { backend.messages.single().viewed })
        assertEquals(View.GONE, chats.findViewById<View>(R.id.selectionModeLayout).visibility)
    }

    @Test
    fun aSentMessageReachesTheStandInAndTheReplyArrivesOverTheSocket() {
        // One token is used for both messages, so both come from the same sender.
        val valentina = tokenOf(LuloBackendStub.SEED_EMAILS[0])
        writeToMateo(valentina, "Hola Mateo")
        launch()
        open(R.id.chatsFragment, Screens.Chats.route)
        val list = screen().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        runMainLooperUntil { list.childCount == 1 }
        list.getChildAt(0).performClick()
        settleOn(activity.navController, Screens.Messages.route)
        val messages = screen().requireView()
        fun shown() = messages.findViewById<RecyclerView>(R.id.recyclerView).children
            .mapNotNull { it.findViewById<TextView>(R.id.message)?.text?.toString() }.toList()
        // mapNotNull drops rows that have no message text view, so only message texts are
        // compared.
        runMainLooperUntil { shown() == listOf("Hola Mateo") }

        messages.findViewById<EditText>(R.id.input).setText("Hola Valentina")
        messages.findViewById<View>(R.id.send).performClick()
        runMainLooperUntil { synchronized(backend) { backend.messages.size == 2 } }
        // The backend's second message must have mateoId as its sender and carry the typed text.
        assertEquals(listOf(mateoId, "Hola Valentina"), synchronized(backend) { backend.messages.last().run { listOf(senderId, text) } })

        // The stand-in pushes socket event 4 to Mateo's connected app, which fetches the conversation.
        writeToMateo(valentina, "Que tal?")
        // Three rows are expected: the message sent before launch, the reply, and the new message,
        // which arrives with no action taken in the app.
        runMainLooperUntil { shown().size == 3 }
        assertEquals(listOf("Hola Mateo", "Hola Valentina", "Que tal?"), shown())
        // The reply shows within the window, above the input.
        val reply = messages.findViewById<RecyclerView>(R.id.recyclerView).children.last()
        // getGlobalVisibleRect returns true only if part of the row lies inside the visible
        // window.
        assertTrue(reply.getGlobalVisibleRect(Rect()))
    }

    @Test
    fun callHistoryPagesListTheMissedAndTheAnsweredCall() {
        // Camila calls and hangs up unanswered; Valentina's call is answered (its first minute paid) and still on.
        val camila = tokenOf(LuloBackendStub.SEED_EMAILS[1])
        val missed = actAs(camila, GenerateVideoTokenMutation(GenerateVideoTokenMutationInput(mateoId)))
            .getAsJsonObject("generateVideoToken")["callId"].asString
        // Ending the call before anyone answers leaves it missed.
        actAs(camila, EndCallMutation(EndCallInput(missed), missed))
        val valentina = tokenOf(LuloBackendStub.SEED_EMAILS[0])
        LuloBackendStub.get().setCoins(LuloBackendStub.get().userId(LuloBackendStub.SEED_EMAILS[0]), 240)
        val answered = actAs(valentina, GenerateVideoTokenMutation(GenerateVideoTokenMutationInput(mateoId)))
            .getAsJsonObject("generateVideoToken")["callId"].asString
        // The same mutation object is sent again later to add the second minute.
        val addMinute = AddMinuteToCallMutation(AddMinuteToCallMutationInput(callId = Input.fromNullable(answered)))
        actAs(valentina, addMinute)

        launch()
        open(R.id.callHistoryFragment, Screens.CallHistory.route)
        val tabs = screen().requireView().findViewById<TabLayout>(R.id.tabLayout)
        // The rows a page shows. A page's first rows can arrive inside the pager's scroll step, whose layout drops
        // the page's layout requests (the rows show at the page's next layout): the test lays the page out again.
        fun listed(page: View) = page.apply { requestLayout() }.findViewById<RecyclerView>(R.id.recyclerView).names()
        // Both calls must be listed before the order is checked.
        runMainLooperUntil { listed(page<CallHistoryTabAllFragment>()).size == 2 }
        // The later call, Valentina's, comes first.
        assertEquals(listOf("Valentina", "Camila"), listed(page<CallHistoryTabAllFragment>()))

        // The call goes on a minute and ends; the missed page's fetch stores it, and the first page shows its new
        // length in the same row.
        val all = page<CallHistoryTabAllFragment>()
        fun valentinasStatus() = all.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).text(R.id.callStatusText)
        // Row 0 is Valentina's call, and after one added minute its status ends with 1m 0s.
        assertTrue(valentinasStatus(), valentinasStatus().endsWith(", 1m 0s"))
        // The second minute and the end of the call happen only in the backend while the page
        // stays open, so the row can change only after a later fetch.
        actAs(valentina, addMinute)
        actAs(valentina, EndCallMutation(EndCallInput(answered), answered))
        // Tab index 1 is the missed page, and index 2 below is the matches page.
        tabs.getTabAt(1)!!.select()
        runMainLooperUntil { listed(page<CallHistoryTabMissedFragment>()).isNotEmpty() }
        assertEquals(listOf("Camila"), listed(page<CallHistoryTabMissedFragment>()))
        runMainLooperUntil { valentinasStatus().endsWith(", 2m 0s") }
        assertTrue(valentinasStatus(), valentinasStatus().endsWith(", 2m 0s"))
        tabs.getTabAt(2)!!.select()
        runMainLooperUntil { listed(page<CallHistoryTabMatchesFragment>()).isNotEmpty() }
        // Only the answered call appears among the matches.
        assertEquals(listOf("Valentina"), listed(page<CallHistoryTabMatchesFragment>()))
    }
}
