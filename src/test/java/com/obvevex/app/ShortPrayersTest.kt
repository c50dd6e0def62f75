/*
 * Opens the Short prayers tile from home, checks its rows, and opens each prayer in
 * CommonWebViewActivity. open checks which file the page was asked to read and parses the page
 * with Jsoup. assertSpliced compares an element's text with the excerpt file's text under
 * filesDir. The excerpt names follow the season and week computed from today's date. Last, the
 * test returns results to MainActivity to check that a drawer choice passed back opens the
 * matching prayer.
 */
package com.obvevex.app

import android.app.Activity
import android.content.Intent
import com.obvevex.app.helpers.getCalendarData
import com.obvevex.app.helpers.getWeekNumberAndCurrentSeason
import com.obvevex.app.views.MainActivity
import com.obvevex.app.views.shortprayer.CommonWebViewActivity
import com.obvevex.app.views.shortprayer.ShortPrayerFragment
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Home's Short prayers tile, its three prayers, each page with its excerpts spliced in. */
@RunWith(RobolectricTestRunner::class)
class ShortPrayersTest {

    @Test
    fun shortPrayersOpenWithTheirExcerpts() {
        val main = TestSupport.home(R.id.shortsPrayerIV)
        val fragment = main.supportFragmentManager.findFragmentById(R.id.fragment_container)
        // The tile swaps a ShortPrayerFragment into the main container.
        assertTrue(fragment is ShortPrayerFragment)
        assertEquals(listOf("Short prayers", "Morning prayer (Sapra)", "Evening prayer (Ramsha)", "Night prayer"),
            TestSupport.texts(fragment!!.requireView()))

        // The pages splice the excerpts of the season and week the app reads from today's date.
        val (season, week) = getWeekNumberAndCurrentSeason(Date(), getCalendarData(main))
        val evening = open(main, "Evening prayer (Ramsha)", "3-1_shorter-ramsha")
        assertSpliced(evening, "hymn", "hymn-seasonal-$season-$week")
        assertSpliced(evening, "psalmody", "psalmody-seasonal-$season-$week")
        assertSpliced(evening, "prayer-segment[ver=our-father]", "our-father")
        assertSpliced(evening, "qaddysha-alaha", "qaddysha-alaha")
        // This part comes from the page itself and not from an excerpt, so one of its lines is
        // checked instead.
        assertTrue(evening.selectFirst("lakhu-mara")!!.text().contains("I rejoiced when I heard them say: let us go"))

        val night = open(main, "Night prayer", "1-3_night")
        assertTrue(night.selectFirst("lakhu-mara")!!.text().contains("It is good to give thanks to the Lord"))
        assertSpliced(night, "qaddysha-alaha", "qaddysha-alaha")

        // Morning prayer has its own Sunday form; the tap reads the device's weekday, in any language.
        val sunday = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY
        val sapra = if (sunday) "3-4_shorter-sunday-sapra" else "3-3_shorter-sapra"
        // Under German, weekday names differ, yet the tap must still pick the file chosen above.
        val morning = TestSupport.inLocale(Locale.GERMANY) { open(main, "Morning prayer (Sapra)", sapra) }
        // On Sunday both the hymn and the psalmody come from the Sunday sapra excerpts.
        assertSpliced(morning, "hymn", if (sunday) "hymn-seasonal-sapra-sunday-$season-$week" else "hymn-seasonal-$season-$week")
        assertSpliced(morning, "psalmody", if (sunday) "psalmody-sapra-sunday-$season-$week" else "psalmody-seasonal-$season-$week")
        assertTrue(morning.selectFirst("lakhu-mara")!!.text().contains("In the morning, O Lord, you hear my voice"))

        // A page that comes back without a drawer choice opens nothing; with one it opens that prayer.
        val request = Intent(main, CommonWebViewActivity::class.java)
        // Clearing first means nextStartedActivity shows only what these results start.
        shadowOf(main).clearNextStartedActivities()
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, Intent())
        TestSupport.idle()
        // A result with no GROUP_NAVIGATION extra starts nothing.
        assertNull(shadowOf(main).nextStartedActivity)
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, Intent().putExtra("GROUP_NAVIGATION", 2))
        TestSupport.idle()
        // Choice 2 opens the night prayer.
        assertEquals("1-3_night", shadowOf(main).nextStartedActivity.getStringExtra("FILE_NAME_TO_READ"))
        TestSupport.inLocale(Locale.GERMANY) {
            shadowOf(main).receiveResult(request, Activity.RESULT_OK, Intent().putExtra("GROUP_NAVIGATION", 0))
            TestSupport.idle()
        }
        // Choice 0, received under German, gives the same weekday-dependent morning file as the
        // tap.
        assertEquals(sapra, shadowOf(main).nextStartedActivity.getStringExtra("FILE_NAME_TO_READ"))
    }

    private fun open(main: MainActivity, tile: String, file: String): Document {
        TestSupport.tap(main.findViewById(R.id.fragment_container), tile)
        val page = TestSupport.follow<CommonWebViewActivity>(main)
        // The page must have been asked for exactly this file.
        assertEquals(file, page.intent.getStringExtra("FILE_NAME_TO_READ"))
        return Jsoup.parse(TestSupport.page(page))
    }

    private fun assertSpliced(doc: Document, selector: String, excerpt: String) {
        val file = File(TestSupport.context.filesDir, "emmanuel/content/excerpts/$excerpt.html")
        // Only the first matching element is compared, and Jsoup's text() ignores markup and
        // collapses whitespace.
        assertEquals(Jsoup.parse(file).text(), doc.selectFirst(selector)!!.text())
    }
}
