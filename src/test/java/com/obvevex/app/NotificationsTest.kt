/*
 * Writes a notifications.json holding a past entry, two future entries and one entry whose date
 * has no time, then launches the main screen and checks the alarms it schedules from that file.
 * Each alarm is fired through Robolectric's AlarmManager shadow, and sending the content intent of
 * the notification it posts shows which screen starts. The alarms are sorted by trigger time, so
 * scheduled[0] belongs to Ba'utha and scheduled[1] to News.
 */
package com.obvevex.app

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import com.obvevex.app.views.MainActivity
import com.obvevex.app.views.home.massreading.SeasonalWebview
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import java.io.File
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** Dated notifications from notifications.json, their alarms, and the screen a tap opens. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {

    @Test
    fun entriesAheadOfNowGetAlarmsAndTheirNotificationOpensTheApplink() {
        TestSupport.installContent()
        // Nanoseconds are dropped because the pattern keeps whole seconds, so the expected trigger
        // times equal the parsed ones exactly.
        val now = LocalDateTime.now().withNano(0)
        val format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        // Builds one JSON entry by plain interpolation, with no escaping, so the values used here
        // contain no double quotes.
        fun entry(title: String, text: String, date: String, link: String) =
            """{"title":"$title","description":"$text","date":"$date","applink":"$link"}"""
        File(TestSupport.context.filesDir, "emmanuel/content/notifications.json").writeText("""{"notifications":[
            ${entry("Gone", "Yesterday's", now.minusDays(1).format(format), "<<BAUTHA MONDAY>>")},
            ${entry("Ba'utha", "Monday of the Ninevites", now.plusDays(1).format(format), "<<BAUTHA MONDAY>>")},
            ${entry("Misdated", "No time of day", now.plusDays(1).toLocalDate().toString(), "<<BAUTHA MONDAY>>")},
            ${entry("News", "A link the app does not know", now.plusDays(2).format(format), "<<Homepage>>")}]}""")
        // This makes the shadow report that exact alarms may be scheduled.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val main = TestSupport.launch<MainActivity>(Intent(TestSupport.context, MainActivity::class.java))

        // Only the two entries ahead of now get an alarm, each at its own time; the past and the misdated ones none.
        val alarms = shadowOf(main.getSystemService(AlarmManager::class.java))
        val scheduled = alarms.scheduledAlarms.sortedBy { it.triggerAtTime }
        // Local times are converted in the system zone to epoch milliseconds, the unit
        // triggerAtTime uses.
        assertEquals(listOf(now.plusDays(1), now.plusDays(2)).map { it.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() },
            scheduled.map { it.triggerAtTime })

        // The alarm's broadcast posts the notification; its tap opens the Ba'utha of Monday.
        val notifications = shadowOf(main.getSystemService(NotificationManager::class.java))
        alarms.fireAlarm(scheduled[0])
        TestSupport.idle()
        // single also checks that exactly one notification is posted.
        val bautha = notifications.allNotifications.single()
        assertEquals(listOf("Ba'utha", "Monday of the Ninevites"),
            listOf(bautha.extras.getString(Notification.EXTRA_TITLE), bautha.extras.getString(Notification.EXTRA_TEXT)))
        bautha.contentIntent.send()
        TestSupport.idle()
        val opened = shadowOf(main.application).nextStartedActivity
        // The Ba'utha Monday applink opens SeasonalWebview on file 4-3_bautha with week 1.
        assertEquals(listOf(SeasonalWebview::class.java.name, "4-3_bautha", 1), listOf(opened.component!!.className,
            opened.getStringExtra("FILE_NAME_TO_READ"), opened.getIntExtra("WEEK_NUMBER_SELECTED_FROM_", 0)))

        // An unknown applink opens the main screen; the new notification takes the place of the first.
        alarms.fireAlarm(scheduled[1])
        TestSupport.idle()
        val news = notifications.allNotifications.single()
        assertEquals("News", news.extras.getString(Notification.EXTRA_TITLE))
        news.contentIntent.send()
        TestSupport.idle()
        // The application's next started activity must be MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(main.application).nextStartedActivity.component!!.className)
    }
}
