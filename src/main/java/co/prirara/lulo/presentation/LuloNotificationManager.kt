/*
 * Builds and posts the app's system notifications for promos, chat messages, and real and fake
 * incoming video calls, and cancels them by tag and id. Each show method builds a MainActivity
 * intent with an action and extras, wraps it in a PendingIntent, makes sure its channel exists,
 * loads a circular avatar with Glide where needed, and passes the result to the private notify
 * helper. The chat path asks the injected TwilioManager whether a call is in progress with the
 * same user. Call notifications get a tag so that cancelNotification can remove them with that tag
 * and id 0.
 */
package co.prirara.lulo.presentation

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentResolver
import android.content.Intent
import android.graphics.Bitmap
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import co.prirara.lulo.App
import co.prirara.lulo.R
import co.prirara.lulo.TwilioManager
import co.prirara.lulo.presentation.glide.GlideApp
import co.prirara.lulo.presentation.ui.MainActivity

import javax.inject.Inject

/**
 * Each notification is built on the application context. Content intents use FLAG_UPDATE_CURRENT,
 * so a newer pending intent replaces the extras of an older one that targets the same activity with
 * the same action and request code.
 */
class LuloNotificationManager @Inject constructor(private val twilioManager: TwilioManager) {

    companion object {
        /**
         * Serves as the notification tag for fake calls, and its hashCode is the request code of
         * their PendingIntent. Pass it to cancelNotification to remove a fake call.
         */
        const val TAG_FAKE_CALL = "TAG_FAKE_CALL"
    }

    /**
     * The action is copied as given, with no extras and request code 0. The notification is posted
     * with tag null and id 0, the same slot used for chat, so a promo and a chat message replace
     * each other.
     */
    fun showNotification(title: String, content: String, action:String) {

        val intent= Intent(App.instance(), MainActivity::class.java)
        /*Set up the general intent*/
        intent.action = action

        /*Create the PendingIntent object itself from the general intent.*/
        val pendingIntent = PendingIntent.getActivity(
            App.instance(),
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT)


        val notificationManager = NotificationManagerCompat.from(App.instance())
        // NotificationChannel exists only from API 26. Below that, the channel id given to the
        // builder is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val localNotificationChannel = NotificationChannel(
                "Lulo Promo channel",
                "Lulo Promo channel",
                NotificationManager.IMPORTANCE_HIGH
            )
            // Creating a channel whose id already exists does not change its importance or sound,
            // so repeated calls are harmless.
            notificationManager.createNotificationChannel(localNotificationChannel)
        }
        val notification = NotificationCompat.Builder(App.instance(), "Lulo Promo channel")
            .setSmallIcon(R.drawable.ic_launcher_foreground)
            .setColor(ContextCompat.getColor(App.instance(), R.color.bittersweet))
            .setColorized(true)
            .setContentTitle(title)
            .setContentText(content)
            .setCategory(NotificationCompat.CATEGORY_PROMO)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        notify(notificationManager, notification)
    }

    fun showChatNotification(userId: String, title: String, content: String, photoUrl: String?) {
        // This reduces to: show the message unless a call is in progress with this same user.
        // Example: a call with user a, a message from b, shown; a message from a, skipped.
        if (!twilioManager.isCallStarted()
            || (twilioManager.isCallStarted() && twilioManager.getUserId() != userId)) {
            val intent = Intent(App.instance(), MainActivity::class.java)
            // A different action from the promo intent makes this a separate PendingIntent, even
            // though the request code is 0 for both.
            intent.action = "co.prirara.lulo.action.NEW_MESSAGE"
            intent.putExtras(bundleOf("USER_ID" to userId))
            val pendingIntent = PendingIntent.getActivity(
                App.instance(),
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
            val notificationManager = NotificationManagerCompat.from(App.instance())
            if (Build.VERSION.SDK_INT >= 26) {
                val localNotificationChannel = NotificationChannel(
                    "Lulo Messages channel",
                    "Lulo Messages channel",
                    NotificationManager.IMPORTANCE_HIGH
                )
                notificationManager.createNotificationChannel(localNotificationChannel)
            }
            // submit().get() blocks until Glide finishes, so this must run off the main thread.
            // Any exception, including Glide's refusal on the main thread, leaves the bitmap null
            // and the notification has no large icon.
            val bitmap: Bitmap? = try {
                // A null photoUrl loads the stub circle drawable instead.
                GlideApp.with(App.instance())
                    .asBitmap()
                    .load(photoUrl ?: R.drawable.ic_photo_stub_circle)
                    .circleCrop()
                    .submit()
                    .get()
            } catch (e: Exception) {
                null
            }

            val notification =
                NotificationCompat.Builder(
                    App.instance(),
                    "Lulo Messages channel"
                )
                    .setSmallIcon(R.drawable.ic_launcher_foreground)
                    .setColor(ContextCompat.getColor(App.instance(), R.color.bittersweet))
                    .setColorized(true)
                    .setLargeIcon(bitmap)
                    .setContentTitle(title)
                    .setContentText(content)
                    .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)
                    .build()
            // No tag and id 0, so a newer chat or promo notification replaces this one.
            notify(notificationManager, notification)
        }
    }

    /**
     * The request code is callId.hashCode(), so each call gets its own PendingIntent and its token
     * and ids are not overwritten by another call. The tag is the callId, and
     * cancelNotification(callId) removes it.
     */
    fun showVideoCallNotification(
        token: String,
        callId: String,
        userId: String,
        title: String,
        content: String,
        photoUrl: String?,
        withCustomSound: Boolean = false
    ) {
        val intent = Intent(App.instance(), MainActivity::class.java)
        intent.action = "co.prirara.lulo.action.INCOMING_CALL"
        intent.putExtras(bundleOf("VIDEO_TOKEN" to token, "USER_ID" to userId, "CALL_ID" to callId))
        val pendingIntent = PendingIntent.getActivity(
            App.instance(),
            callId.hashCode(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        val notificationManager = NotificationManagerCompat.from(App.instance())
        // With the custom sound, an android.resource URI is built from the package name and the
        // ringtone's resource id. Otherwise the default notification sound is used.
        val sound =
            if (withCustomSound) Uri.Builder()
                .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE).authority(App.instance().packageName)
                .path(R.raw.ringtone.toString())
                .build()
            else RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // On API 26 and later, a channel's sound is fixed when it is first created. Once Lulo
        // Video channel exists, a later call with a different withCustomSound does not change the
        // channel's sound. NotificationChannelCompat does nothing below API 26.
        val channel = NotificationChannelCompat.Builder(
            "Lulo Video channel",
            NotificationManagerCompat.IMPORTANCE_HIGH
        )
            .setName("Lulo Video channel")
            .setVibrationEnabled(true)
            .setLightsEnabled(true)
            .setSound(
                sound,
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_COMMUNICATION_REQUEST)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()
            )
            .build()
        notificationManager.createNotificationChannel(channel)
        // Same blocking avatar load as the chat path: a null photoUrl falls back to the stub, and
        // any failure gives no large icon.
        val bitmap: Bitmap? = try {
            GlideApp.with(App.instance())
                .asBitmap()
                .load(photoUrl ?: R.drawable.ic_photo_stub_circle)
                .circleCrop()
                .submit()
                .get()
        } catch (e: Exception) {
            null
        }
        // setSound on the builder only takes effect below API 26. From API 26 on, the channel's
        // sound is used.
        val notification = NotificationCompat.Builder(App.instance(), "Lulo Video channel")
            .setSmallIcon(R.drawable.ic_launcher_foreground)
            .setColor(ContextCompat.getColor(App.instance(), R.color.bittersweet))
            .setColorized(true)
            .setLargeIcon(bitmap)
            .setContentTitle(title)
            .setContentText(content)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setSound(sound, AudioManager.STREAM_NOTIFICATION)
            .build()
        // Tagged by callId with id 0, so two different calls show side by side and the same call
        // replaces itself.
        notify(notificationManager, notification, tag = callId)
    }

    /**
     * The intent carries IS_FAKE_CALL and no token or call id. It shares the action with real
     * calls but uses its own request code.
     */
    fun showFakeVideoCallNotification(
        userId: String,
        title: String,
        content: String,
        photoUrl: String?,
        withCustomSound: Boolean = false
    ) {
        val intent = Intent(App.instance(), MainActivity::class.java)
        intent.action = "co.prirara.lulo.action.INCOMING_CALL"
        intent.putExtras(bundleOf("IS_FAKE_CALL" to true, "USER_ID" to userId))
        // The request code comes from TAG_FAKE_CALL, not 0, so this intent stays apart from the
        // chat and promo intents. Each new fake call updates the one shared PendingIntent.
        val pendingIntent = PendingIntent.getActivity(
            App.instance(),
            TAG_FAKE_CALL.hashCode(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        val notificationManager = NotificationManagerCompat.from(App.instance())
        // Same sound choice as a real call.
        val sound =
            if (withCustomSound) Uri.Builder()
                .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE).authority(App.instance().packageName)
                .path(R.raw.ringtone.toString())
                .build()
            else RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // Fake calls share the video channel with real calls, so the channel's fixed sound applies
        // to both.
        val channel = NotificationChannelCompat.Builder(
            "Lulo Video channel",
            NotificationManagerCompat.IMPORTANCE_HIGH
        )
            .setName("Lulo Video channel")
            .setVibrationEnabled(true)
            .setLightsEnabled(true)
            .setSound(
                sound,
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_COMMUNICATION_REQUEST)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()
            )
            .build()
        notificationManager.createNotificationChannel(channel)
        val bitmap: Bitmap? = try {
            GlideApp.with(App.instance())
                .asBitmap()
                .load(photoUrl ?: R.drawable.ic_photo_stub_circle)
                .circleCrop()
                .submit()
                .get()
        } catch (e: Exception) {
            null
        }
        val notification = NotificationCompat.Builder(App.instance(), "Lulo Video channel")
            .setSmallIcon(R.drawable.ic_launcher_foreground)
            .setColor(ContextCompat.getColor(App.instance(), R.color.bittersweet))
            .setColorized(true)
            .setLargeIcon(bitmap)
            .setContentTitle(title)
            .setContentText(content)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setSound(sound, AudioManager.STREAM_NOTIFICATION)
            .build()
        // A fixed tag means at most one fake call notification is shown, and each new one replaces
        // the last.
        notify(notificationManager, notification, tag = TAG_FAKE_CALL)
    }

    /**
     * Every caller leaves the id at 0, so only the tag tells notifications apart. Posting with a
     * tag and id that are already in use replaces the earlier notification.
     */
    private fun notify(notificationManager: NotificationManagerCompat, notification: Notification, id: Int = 0, tag: String? = null) {
        notificationManager.notify(tag, id, notification)
    }

    /**
     * With the defaults, null and 0, this removes the shared promo and chat notification. Pass a
     * callId or TAG_FAKE_CALL to remove a call notification.
     */
    fun cancelNotification(tag: String? = null, id: Int = 0) {
        NotificationManagerCompat.from(App.instance()).cancel(tag, id)
    }

}
