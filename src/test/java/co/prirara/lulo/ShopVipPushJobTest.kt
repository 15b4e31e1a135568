/*
 * Runs the app's shop, VIP club, push-notification and reminder-alarm paths under HostRunner, with
 * SEED_EMAILS[3] signed in as the viewer before each test. Other users act through actAs, or
 * through the app's own LuloApi for the story upload. A push is delivered by building
 * LuloFirebaseMessagingService with Robolectric and calling onMessageReceived directly. posted
 * then polls the shadow NotificationManager for notification id 0 under a given tag, and tap sends
 * that notification's content intent and starts MainActivity with the intent the shadow
 * application recorded. The checks cover both the screens and the backend's user and call records,
 * which are read inside synchronized(backend).
 */
package co.prirara.lulo

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import co.prirara.lulo.presentation.LuloNotificationManager
import co.prirara.lulo.presentation.alarm.MXCAlarmManager
import co.prirara.lulo.presentation.service.LuloFirebaseMessagingService
import co.prirara.lulo.presentation.ui.MainActivity
import co.prirara.lulo.presentation.ui.vip.VipClubFragment
import co.prirara.lulo.presentation.view.CoinBalanceView
import co.prirara.lulo.stub.backend.LuloBackendStub
import co.prirara.lulo.type.AddChatMessageMutationInput
import co.prirara.lulo.type.GenerateVideoTokenMutationInput
import com.google.firebase.messaging.RemoteMessage
import com.rd.PageIndicatorView
import java.time.Duration
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The shop, the VIP club, pushes and the fake-call reminders, through the app as Hilt joins it, against the backend
 * stand-in (HostRunner starts it). Mateo, a seeded user who is no model, is the viewer; Camila, a model, acts as
 * another user would.
 */
@RunWith(HostRunner::class)
class ShopVipPushJobTest {

    /**
     * Both fields are read when JUnit builds this test's instance, so each test holds its own App
     * and backend.
     */
    private val app = App.instance()
    private val backend = LuloBackendStub.get().backend()
    private lateinit var viewerId: String
    private lateinit var camilaId: String

    @Before
    fun setUp() {
        // The alarms' once-a-process flag outlives a test: start from a fresh install's state
        // (a non-organic one: no install referrer here says otherwise).
        MXCAlarmManager.isSetInSession = false
        viewerId = signIn(LuloBackendStub.SEED_EMAILS[3])
        // Only Camila's id is kept; her token is fetched in the tests where she acts.
        camilaId = LuloBackendStub.get().userId(LuloBackendStub.SEED_EMAILS[1])
    }

    /** The screen the main navigation host shows. */
    private fun MainActivity.screen(): View = supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!
        .childFragmentManager.primaryNavigationFragment!!.requireView()

    /**
     * Waits without asserting, so a start that misses the random-call screen fails later at the
     * test's own checks.
     */
    private fun launchOnRandomCall(): MainActivity = launchMainActivity().also { activity ->
        runMainLooperUntil { activity.navController.currentDestination?.route == Screens.RandomCall.route }
    }

    @Test
    fun freeCoinsCardOfANonOrganicInstallCreditsTheFreeCoinsOnceAndHides() {
        val activity = launchOnRandomCall()
        // The coin balance on the random-call screen opens the shop.
        activity.screen().findViewById<View>(R.id.coinBalance).performClick()
        settleOn(activity.navController, Screens.Shop.route)
        val cards = activity.screen().findViewById<RecyclerView>(R.id.recyclerView)
        // The store answers unpaid, so the free-coins card is all the shop offers.
        runMainLooperUntil { cards.childCount == 1 }
        assertEquals(1, cards.childCount)
        val card = cards.getChildAt(0)
        // The single card is labelled with the free-coins string instead of a coin count.
        assertEquals(app.getString(R.string.label_free_coins), card.findViewById<TextView>(R.id.coinsCount).text)

        card.performClick()
        // Taken, the offer leaves the shop: the stand-in credited its 100 free coins, once.
        runMainLooperUntil { cards.adapter!!.itemCount == 0 }
        assertEquals(0, cards.adapter!!.itemCount)
        // The run block asserts the used flag on the backend's user record and yields that user's
        // coin count.
        val coins = synchronized(backend) { backend.users[viewerId]!!.run { assertTrue(freeCoinsUsed); coins } }
        assertEquals(100, coins)
        // The balance view updates after the backend does, so the test polls it.
        runMainLooperUntil { activity.screen().findViewById<CoinBalanceView>(R.id.coinBalance).count == coins }
        assertEquals(coins, activity.screen().findViewById<CoinBalanceView>(R.id.coinBalance).count)
    }

    @Test
    fun vipPagerAdvancesWithItsIndicatorAndContinueBuysNothing() {
        val activity = launchOnRandomCall()
        activity.findViewById<View>(R.id.myProfileFragment).performClick()
        settleOn(activity.navController, Screens.MyProfile.route)
        activity.screen().findViewById<View>(R.id.becomeVip).performClick()
        settleOn(activity.navController, Screens.Vip.route)
        val pager = activity.screen().findViewById<ViewPager2>(R.id.viewPager)
        val indicator = activity.screen().findViewById<PageIndicatorView>(R.id.pageIndicator)
        assertEquals(0, pager.currentItem)
        assertEquals(0, indicator.getSelection())

        // Idling exactly SWIPE_DELAY on the main looper's clock fires the pager's timed advance
        // once, to page 1, and the indicator follows it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(VipClubFragment.SWIPE_DELAY))
        assertEquals(1, pager.currentItem)
        assertEquals(1, indicator.getSelection())

        activity.screen().findViewById<View>(R.id.continueBtn).performClick()
        // After a second, the screen is still the VIP screen, and the backend must show the viewer
        // neither VIP nor holding any payment.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(Screens.Vip.route, activity.navController.currentDestination?.route)
        synchronized(backend) {
            assertFalse(backend.users[viewerId]!!.isVip)
            assertTrue(backend.users[viewerId]!!.payments.isEmpty())
        }
    }

    /** Delivers [appData] to the app's messaging service as Firebase does; the notification it posts under [tag]. */
    private fun push(appData: String, tag: String?): Notification {
        // A new service is built for each push and created before any message is delivered.
        val service = Robolectric.buildService(LuloFirebaseMessagingService::class.java).create().get()
        // The payload is a JSON string under the app-data key, which is the only data entry the
        // builder adds.
        service.onMessageReceived(RemoteMessage.Builder("lulo@fcm.googleapis.com").addData("app-data", appData).build())
        return posted(tag)
    }

    private fun posted(tag: String?): Notification {
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // Polls until the notification appears or the 20 s limit passes, then throws an
        // AssertionError that names the tag if it is still missing.
        runMainLooperUntil { notifications.getNotification(tag, 0) != null }
        return notifications.getNotification(tag, 0) ?: throw AssertionError("no notification under $tag")
    }

    /** Taps [notification]: the activity it starts, as the system starts it. */
    private fun tap(notification: Notification): ActivityController<MainActivity> {
        // Sending the PendingIntent records the activity start instead of running it.
        // nextStartedActivity returns that intent, and buildActivity then takes it through setup.
        notification.contentIntent.send()
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    }

    @Test
    fun newMessagePushPostsANotificationWhoseTapOpensThatChat() {
        // The message exists in the backend before the push refers to it.
        actAs(tokenOf(LuloBackendStub.SEED_EMAILS[1]),
            AddChatMessageMutation(AddChatMessageMutationInput(viewerId, "Hola")))
        // With a null tag, the notification is looked up untagged under id 0.
        val notification = push("""{"e":4,"event":4,"alert":"Camila: Hola","collocutorGlobalId":"$camilaId"}""", null)
        assertEquals("Camila: Hola", notification.extras.getString(Notification.EXTRA_TEXT))

        val tapped = tap(notification)
        settleOn(tapped.get().navController, Screens.Messages.route)
        // The messages screen's USER_ID argument must be the sender named in the push.
        assertEquals(camilaId, tapped.get().navController.currentBackStackEntry?.arguments?.getString("USER_ID"))

        // Recreated with the same intent, as on a rotation: the chat is open once, so back leaves it.
        tapped.recreate()
        val navController = tapped.get().navController
        settleOn(navController, Screens.Messages.route)
        // Popping once must leave the messages screen, which shows the recreation did not stack it
        // twice.
        navController.popBackStack()
        assertNotEquals(Screens.Messages.route, navController.currentDestination?.route)
    }

    @Test
    fun incomingCallPushWithTooFewCoinsLeadsToTheCallPricePopup() {
        actAs(tokenOf(LuloBackendStub.SEED_EMAILS[1]),
            GenerateVideoTokenMutation(GenerateVideoTokenMutationInput(viewerId)))
        // The new call is taken as the last value in backend.calls.
        val callId = synchronized(backend) { backend.calls.values.last().id }
        // This push, and the notification it posts, are tagged with the call id.
        val notification = push("""{"e":69,"event":69,"alert":"Camila is calling you","senderIdString":"$camilaId",
            "collocutorGlobalId":"$camilaId","token":"video-grant.$callId.$viewerId","callId":"$callId"}""", callId)
        // A second call's push, from Valentina, rings too; the first notification still opens Camila's.
        val valentinaId = LuloBackendStub.get().userId(LuloBackendStub.SEED_EMAILS[0])
        // The backend has no call with this id; only the push carries it.
        val secondCallId = "$callId-2"
        push("""{"e":69,"event":69,"alert":"Valentina is calling you","senderIdString":"$valentinaId",
            "collocutorGlobalId":"$valentinaId","token":"video-grant.$secondCallId.$viewerId","callId":"$secondCallId"}""", secondCallId)

        // Tapping the first notification after the second one was posted must still open the first
        // caller's screen.
        val activity = tap(notification).get()
        settleOn(activity.navController, Screens.CallPricePopup.route)
        assertEquals(camilaId, activity.navController.currentBackStackEntry?.arguments?.getString("USER_ID"))
    }

    @Test
    fun aModelsIncomingCallPushRingsWithTheAppsRingtone() {
        // Valentina, a model, is signed in on this device; Mateo calls her.
        val valentinaId = signIn(LuloBackendStub.SEED_EMAILS[0])
        // The viewer's own token places the call to the newly signed-in user.
        actAs(tokenOf(LuloBackendStub.SEED_EMAILS[3]), GenerateVideoTokenMutation(GenerateVideoTokenMutationInput(valentinaId)))
        val callId = synchronized(backend) { backend.calls.values.last().id }
        push("""{"e":69,"event":69,"alert":"Mateo is calling you","senderIdString":"$viewerId",
            "collocutorGlobalId":"$viewerId","token":"video-grant.$callId.$valentinaId","callId":"$callId"}""", callId)

        // The channel's sound is a URI whose last path segment is a numeric resource id, which
        // getResourceName turns back into its name.
        val channel = (app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .getNotificationChannel("Lulo Video channel")
        assertEquals("co.prirara.lulo:raw/ringtone", app.resources.getResourceName(channel.sound.lastPathSegment!!.toInt()))
    }

    @Test
    fun randomCallTabSchedulesTheRemindersAndOneFiredPostsAFakeCallFromAModelWithAStory() {
        // Camila's app uploads a story (the app's own upload call, with her session).
        val story = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", "video.mp4", byteArrayOf(0, 0, 0, 24).toRequestBody("video/mp4".toMediaType()))
            .build()
        // The upload passes the access token in a header map under ACCESSTOKEN, as the app's
        // LuloApi call takes it.
        runBlocking { appLuloApi().uploadVideo(mapOf("ACCESSTOKEN" to tokenOf(LuloBackendStub.SEED_EMAILS[1])), story) }

        launchOnRandomCall()
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        // Opening the random-call tab schedules the reminders, and four alarms are expected.
        runMainLooperUntil { alarms.scheduledAlarms.size == 4 }
        assertEquals(4, alarms.scheduledAlarms.size)

        // The earliest scheduled alarm is fired directly instead of advancing the clock to it.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm())
        val notification = posted(LuloNotificationManager.TAG_FAKE_CALL)
        // savedIntent is the intent inside the PendingIntent, read without sending it. It must
        // name Camila and set the fake-call flag.
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(camilaId, intent.getStringExtra("USER_ID"))
        assertTrue(intent.getBooleanExtra("IS_FAKE_CALL", false))
    }
}
