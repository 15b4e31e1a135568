/*
 * Schedules reminder broadcasts to MXCReceiver and cancels them. initAlarms sets three one-shot
 * exact alarms and one daily repeating alarm, and each uses its own request code. The cancel
 * methods rebuild a PendingIntent from the same receiver intent and request code, which matches it
 * to the scheduled one so AlarmManager.cancel can remove it. The companion flag isSetInSession is
 * shared by every instance in the process and stops initAlarms from scheduling a second time.
 */
package co.prirara.lulo.presentation.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import co.prirara.lulo.App
import co.prirara.lulo.BuildConfig
import co.prirara.lulo.presentation.receiver.MXCReceiver
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MXCAlarmManager @Inject constructor() {

    companion object{
        /**
         * This flag is never reset in this class, so calling cancelAlarms and then initAlarms in
         * the same process schedules nothing until the process restarts.
         */
        var isSetInSession = false
        /**
         * The intents are otherwise equal, so only these request codes keep the four
         * PendingIntents apart. With a shared code, getBroadcast would return the same
         * PendingIntent, and each new alarm would replace the previous one.
         */
        const val RC_2_MINUTES_ALARM = 100
        const val RC_7_MINUTES_ALARM = 101
        const val RC_30_MINUTES_ALARM = 102
        const val RC_24_HOURS_ALARM = 103
    }

    fun initAlarms() {
        val alarmManager = App.instance().getSystemService(Context.ALARM_SERVICE) as AlarmManager

        if(!isSetInSession){
            isSetInSession = true
            // debug builds fire the first reminder much sooner
            val firstTriggerAt = SystemClock.elapsedRealtime() + if (BuildConfig.BUILD_TYPE == "debug") 5000 else 120000
            val firstIntent = Intent(App.instance(), MXCReceiver::class.java)
            val firstPendingIntent = PendingIntent.getBroadcast(App.instance(), RC_2_MINUTES_ALARM, firstIntent, 0)
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, firstTriggerAt, firstPendingIntent)

            // 420000 ms is 7 minutes from now, and the next alarm's 1800000 ms is 30 minutes. Each
            // offset is measured from a fresh elapsedRealtime read.
            val secondTriggerAt = SystemClock.elapsedRealtime() + 420000
            val secondIntent = Intent(App.instance(), MXCReceiver::class.java)
            val secondPendingIntent = PendingIntent.getBroadcast(App.instance(), RC_7_MINUTES_ALARM, secondIntent, 0)
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, secondTriggerAt, secondPendingIntent)

            val thirdTriggerAt = SystemClock.elapsedRealtime() + 1800000L
            val thirdIntent = Intent(App.instance(), MXCReceiver::class.java)
            val thirdPendingIntent = PendingIntent.getBroadcast(App.instance(), RC_30_MINUTES_ALARM, thirdIntent, 0)
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, thirdTriggerAt, thirdPendingIntent)

            // The first delivery comes one day after now, then roughly daily. setInexactRepeating
            // lets the system shift deliveries to batch them with other alarms.
            val fourthTriggerAt = AlarmManager.INTERVAL_DAY + SystemClock.elapsedRealtime()
            val fourthIntent = Intent(App.instance(), MXCReceiver::class.java)
            val fourthPendingIntent = PendingIntent.getBroadcast(App.instance(), RC_24_HOURS_ALARM, fourthIntent, 0)
            alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, fourthTriggerAt, AlarmManager.INTERVAL_DAY, fourthPendingIntent)
        }
    }

    /**
     * Only the first one-shot alarm is cancelled here, and the other three stay scheduled.
     */
    fun cancel2MinuteAlarm() {
        val manager = App.instance().getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val firstIntent = Intent(App.instance(), MXCReceiver::class.java)
        val firstPendingIntent = PendingIntent.getBroadcast(App.instance(), RC_2_MINUTES_ALARM, firstIntent, 0)
        manager.cancel(firstPendingIntent)
    }

    fun cancelAlarms() {
        val manager = App.instance().getSystemService(Context.ALARM_SERVICE) as AlarmManager

        val firstIntent = Intent(App.instance(), MXCReceiver::class.java)
        val firstPendingIntent = PendingIntent.getBroadcast(App.instance(), RC_2_MINUTES_ALARM, firstIntent, 0)
        manager.cancel(firstPendingIntent)

        val secondIntent = Intent(App.instance(), MXCReceiver::class.java)
        val secondPendingIntent = PendingIntent.getBroadcast(App.instance(), RC_7_MINUTES_ALARM, secondIntent, 0)
        manager.cancel(secondPendingIntent)

        val thirdIntent = Intent(App.instance(), MXCReceiver::class.java)
        val thirdPendingIntent = PendingIntent.getBroadcast(App.instance(), RC_30_MINUTES_ALARM, thirdIntent, 0)
        manager.cancel(thirdPendingIntent)

        val fourthIntent = Intent(App.instance(), MXCReceiver::class.java)
        val fourthPendingIntent = PendingIntent.getBroadcast(App.instance(), RC_24_HOURS_ALARM, fourthIntent, 0)
        manager.cancel(fourthPendingIntent)
    }

}
