/*
 * Runs calls and gifts end to end under HostRunner. Each test seeds the stub backend, then start()
 * sets a user's coins, signs that user in, launches MainActivity and reaches the random-call tab.
 * The test then clicks through screens and checks charges and deliveries by reading the backend's
 * users, calls and gifts. Every backend read goes through stand, which holds the backend's
 * monitor. Every wait goes through runMainLooperUntil or settleOn, which advance the main looper
 * until a screen or a backend value appears, or 20 s pass.
 */
package co.prirara.lulo

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.ViewOverlay
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import co.prirara.lulo.presentation.drawable.LuloBadgeDrawable
import co.prirara.lulo.presentation.ui.MainActivity
import co.prirara.lulo.presentation.ui.video.VideoCallFragment
import co.prirara.lulo.stub.backend.Backend
import co.prirara.lulo.stub.backend.LuloBackendStub
import co.prirara.lulo.type.SendGiftMutationInput
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.twilio.video.Video
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Calls and gifts through the screens, as mateo@lulo.test (a user with coins from setCoins) with the stand-in's
 * models, against the backend stand-in (HostRunner starts it); my gifts as valentina@lulo.test, a model.
 */
@RunWith(HostRunner::class)
class CallAndGiftJobTest {

    /**
     * This getter calls LuloBackendStub.get() on every access, so the test keeps no reference to a
     * stub of its own.
     */
    private val stub get() = LuloBackendStub.get()
    private val backend: Backend get() = stub.backend()
    /**
     * Seed user at index 3 is the caller: start() gives it coins, and it calls and pays the
     * models.
     */
    private val mateo = LuloBackendStub.SEED_EMAILS[3]
    /**
     * Set only by start(). Touching activity or nav before start() throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activity: MainActivity
    private lateinit var nav: NavController

    /**
     * Camera and microphone are granted before each test, for the app's App instance.
     */
    @Before
    fun setUp() {
        shadowOf(App.instance()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    }

    /**
     * Runs read with the backend's monitor held, the same lock AppStartTest takes, so maps and
     * lists are not read mid-update.
     */
    private fun <T> stand(read: Backend.() -> T): T = synchronized(backend) { backend.read() }

    /** Signs [email] in with [coins] and opens the app on the random-call tab. */
    private fun start(email: String, coins: Int) {
        // The balance is written on the backend before the app signs in or shows anything.
        stub.setCoins(stub.userId(email), coins)
        signIn(email)
        activity = launchMainActivity()
        nav = activity.navController
        settleOn(nav, Screens.RandomCall.route)
    }

    /** The screen, dialog or sheet on top. */
    private fun top(): Fragment = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!
        .childFragmentManager.fragments.last()

    /**
     * Tries the top fragment's view first. A dialog's content is in its Dialog, so a null there,
     * whether from no view or no such id, falls back to the dialog. A top fragment that is not a
     * DialogFragment then throws ClassCastException.
     */
    private fun <T : View> find(id: Int): T = top().view?.findViewById(id) ?: (top() as DialogFragment).requireDialog().findViewById(id)

    private fun click(id: Int) = find<View>(id).performClick()

    /** Opens [user]'s photos, as their profile does, with its gift, chat and call buttons. */
    private fun openPhotos(user: String) {
        // IS_MY_PROFILE is left out, so the graph's default applies, as when another user's
        // profile opens the gallery.
        nav.navigate(Screens.PhotoGallery.routeWithArgs(mapOf("USER_ID" to user, "POSITION" to 0)))
        settleOn(nav, Screens.PhotoGallery.route)
    }

    /** The warning a first call shows, understood, on the way to the call screen. */
    private fun throughWarning() {
        // Fails the test if the warning popup does not come first, so use this only where a call
        // shows it.
        settleOn(nav, Screens.WarningPopup.route)
        click(R.id.iUnderstand)
        settleOn(nav, Screens.VideoCall.route)
    }

    /** Calls [model] from their photos, through the warning popup, to the connected room. */
    private fun callFromPhotos(model: String): Backend.Call {
        openPhotos(model)
        click(R.id.videoCall)
        throughWarning()
        // The call exists on the backend only once the app's request is handled. single() fails if
        // more than one call was made.
        runMainLooperUntil { stand { calls.isNotEmpty() } }
        return stand { calls.values.single() }
    }

    /** The model answers [call]: the stand-in's media server joins the room, and the first minute is charged. */
    private fun answer(call: Backend.Call) {
        // Waits until the call screen's twilioManager reports a user id, then runs the main
        // looper's pending tasks before the remote participant joins.
        runMainLooperUntil { (top() as VideoCallFragment).twilioManager.getUserId() != null }
        shadowOf(Looper.getMainLooper()).idle()
        Video.joinRemoteParticipant()
        // The charge shows as coinsCaller reaching 120. For example, a 500-coin caller then holds
        // 380.
        runMainLooperUntil { stand { call.coinsCaller } == 120 }
    }

    private fun gift(name: String) = stand { gifts.values.first { it.message == name } }

    @Test
    fun randomCallOnANonPayingUsersStackPlaysTheModelsVideo() {
        // The stack of a user who never paid holds the models with a video of their own.
        val model = stub.userId(LuloBackendStub.SEED_EMAILS[1])
        // The URL is built from the stub's API address, so the player fetches it from the stub
        // server.
        val video = "${System.getProperty(LuloBackendStub.API_URL_PROPERTY)}files/camila.mp4"
        stand { users[model]!!.stories.add(video) }
        start(mateo, 100)
        click(R.id.genderSelector)
        settleOn(nav, Screens.GenderSelector.route)
        click(R.id.female)
        settleOn(nav, Screens.RandomCall.route)
        // The gender choice reaches the backend as lookingFor before the search starts.
        assertEquals("female", stand { users[stub.userId(mateo)]!!.lookingFor })

        click(R.id.start)
        settleOn(nav, Screens.SearchCall.route)
        val stack = find<RecyclerView>(R.id.recyclerView)
        runMainLooperUntil { stack.childCount > 0 }
        // Accepts the first card in the stack, which here is the one model given a video.
        stack.getChildAt(0).findViewById<View>(R.id.accept).performClick()
        throughWarning()
        assertEquals(model, nav.currentBackStackEntry!!.arguments!!.getString("USER_ID"))
        val player = (top() as VideoCallFragment).exoPlayer
        runMainLooperUntil { player.currentMediaItem != null }
        // The player must be on exactly the URL seeded into that model's stories.
        assertEquals(video, player.currentMediaItem!!.playbackProperties!!.uri.toString())
    }

    @Test
    fun aVideoCallIsChargedAMinuteAndEndsOnTheServerWithTheOffer() {
        val model = stub.userId(LuloBackendStub.SEED_EMAILS[0])
        start(mateo, 500)
        val call = callFromPhotos(model)
        // Before the call starts: connecting, and no coin offer yet.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(find<View>(R.id.connectingLabel).visibility, find<View>(R.id.coinOffer).visibility))
        // 500 - 120 = 380 after the first minute, and the connecting label is gone once the model
        // has joined.
        answer(call)
        assertEquals(listOf(380, View.GONE), listOf(stand { users[stub.userId(mateo)]!!.coins }, find<View>(R.id.connectingLabel).visibility))

        click(R.id.endCall)
        settleOn(nav, Screens.InitialOfferPopup.route)
        // Ending goes to the offer popup. The backend must then mark the call ended and the model
        // no longer busy.
        runMainLooperUntil { stand { call.ended } }
        assertTrue(stand { call.ended && !users[model]!!.busy })
    }

    @Test
    fun aCallLeftByBackIsChargedNoMore() {
        val model = stub.userId(LuloBackendStub.SEED_EMAILS[0])
        start(mateo, 500)
        val call = callFromPhotos(model)
        answer(call)

        activity.onBackPressedDispatcher.onBackPressed()
        runMainLooperUntil { nav.currentDestination?.route != Screens.VideoCall.route }
        // The next minute passes with the call screen gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        // A further 2 s of wall time lets the app's off-looper work send any late charge. The
        // numbers must still show one minute: 120 charged, 380 left.
        val until = System.currentTimeMillis() + 2_000
        runMainLooperUntil { System.currentTimeMillis() > until }
        assertEquals(listOf(120, 380), stand { listOf(call.coinsCaller, users[stub.userId(mateo)]!!.coins) })
    }

    @Test
    fun aTipAboveTheBalanceIsCappedAndReachesTheModel() {
        val model = stub.userId(LuloBackendStub.SEED_EMAILS[0])
        start(mateo, 300)
        callFromPhotos(model)
        click(R.id.tips)
        settleOn(nav, Screens.Tips.route)
        val amount = find<EditText>(R.id.input)
        // Typed once the sheet holds the balance: more than it is capped to it.
        runMainLooperUntil { amount.setText("5000"); amount.text.toString() == "300" }
        amount.setText("120")
        click(R.id.sendTips)
        runMainLooperUntil { stand { users[model]!!.earnedByTips } == 120 }
        // 300 - 120 = 180 remains with the caller, and the model holds the 120 tipped.
        assertEquals(listOf(180, 120), stand { listOf(users[stub.userId(mateo)]!!.coins, users[model]!!.coins) })
    }

    @Test
    fun aRoseSentIsPaidAndReachesTheModel() {
        val model = stub.userId(LuloBackendStub.SEED_EMAILS[0])
        start(mateo, 500)
        openPhotos(model)
        click(R.id.gift)
        settleOn(nav, Screens.SendGift.route)
        val catalogue = find<RecyclerView>(R.id.recycler)
        runMainLooperUntil { catalogue.childCount > 0 }
        // Taps the first catalogue item, which the checks below treat as the Rose.
        catalogue.getChildAt(0).performClick()

        settleOn(nav, Screens.FeedbackPopup.route)
        assertEquals(activity.getString(R.string.client_text_lulo_the_gift_was_sent_1984317900_33), find<TextView>(R.id.label).text)
        val rose = gift("Rose")
        // 500 - 450 = 50 paid. The model's coins equal the Rose's coins, and its gifts map counts
        // one Rose.
        assertEquals(listOf(450, rose.coins, mapOf(rose.id to 1)),
            stand { listOf(users[stub.userId(mateo)]!!.coins, users[model]!!.coins, users[model]!!.gifts) })
    }

    /** The count badges on my gifts, in the screen's order. */
    private fun badges(): List<Int> = find<ViewGroup>(R.id.giftsContainer).children.filterIsInstance<ImageView>().map { view ->
        val group = ViewOverlay::class.java.getDeclaredField("mOverlayViewGroup").apply { isAccessible = true }.get(view.overlay)
        // Reads ViewOverlay's private mOverlayViewGroup and its mDrawables by reflection, because
        // the overlay has no getter for added drawables. single() and the cast require exactly one
        // LuloBadgeDrawable on each gift image.
        val drawables = group.javaClass.getDeclaredField("mDrawables").apply { isAccessible = true }.get(group) as List<*>
        (drawables.single() as LuloBadgeDrawable).count
    }.toList()

    @Test
    fun aGiftReceivedWhileOnlineShowsOnceWithItsCountInMyGifts() {
        val valentina = LuloBackendStub.SEED_EMAILS[0]
        val model = stub.userId(valentina)
        // Seeds 2 Roses and 1 Teddy bear before sign-in, and the screen must show them as badges
        // [2, 1].
        stand { users[model]!!.gifts.putAll(mapOf(gift("Rose").id to 2, gift("Teddy bear").id to 1)) }
        start(valentina, 0)
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.myProfileFragment
        settleOn(nav, Screens.MyProfile.route)
        click(R.id.gifts)
        settleOn(nav, Screens.Gifts.route)
        runMainLooperUntil { badges() == listOf(2, 1) }

        // Waits until the stub reports the model online, so the gift arrives while the gifts
        // screen is open.
        runMainLooperUntil { stub.isOnline(model) }
        // 50 coins, the Rose's price (500 → 450 in the rose test), lets the other user's app send
        // one through actAs.
        stub.setCoins(stub.userId(mateo), 50)
        actAs(tokenOf(mateo), SendGiftMutation(SendGiftMutationInput(model, gift("Rose").id)))
        // The Rose badge goes from 2 to 3 and the list keeps two entries, so the new gift adds no
        // second badge.
        runMainLooperUntil { badges() == listOf(3, 1) }
        assertEquals(listOf(3, 1), badges())
    }
}
