/*
 * Drives the Common prayers screens under Robolectric. TestSupport.home opens the main screen on
 * the tile, open taps a row and starts the activity the tap requested, and page or body read the
 * HTML the web view loaded. One test checks the grid order and each page's prayer text, including
 * the filled-in lakhu-mara placeholders. Another checks the Various prayers list and page titles.
 * The third reaches novena days both from the list and through the page's js bridge.
 */
package com.obvevex.app

import android.app.Activity
import android.view.View
import com.obvevex.app.TestSupport.page
import com.obvevex.app.TestSupport.texts
import com.obvevex.app.views.common.CommonFragment
import com.obvevex.app.views.common.CommonPageWebview
import com.obvevex.app.views.devotional.DevotionalWebview
import com.obvevex.app.views.devotional.NovenaActivity
import com.obvevex.app.views.home.ListItemActivity
import org.jsoup.Jsoup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Common prayers tile and what its grid opens. A tall screen lays out every tile. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class CommonPrayersTest {

    /**
     * Texts shown under the given view; by default that is the main grid's recycler.
     */
    private fun list(a: Activity, id: Int = R.id.recycler_view) = texts(a.findViewById<View>(id))

    /** Taps the tile or row showing [text] and starts the screen the tap opened. */
    private fun <T : Activity> open(a: Activity, text: String, id: Int = R.id.recycler_view): T {
        TestSupport.tap(a.findViewById(id), text)
        // Starts the activity that the tap asked main, or the list screen, to open. The caller's
        // type argument picks the expected screen class.
        return TestSupport.follow(a)
    }

    /**
     * Visible text only, with tags removed and whitespace collapsed by Jsoup, so checks match
     * words rather than markup.
     */
    private fun body(a: Activity) = Jsoup.parse(page(a)).body().text()

    @Test
    fun commonPagesShowTheirSegmentsAndLakhuMara() {
        val main = TestSupport.home(R.id.commonIV)
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.fragment_container) is CommonFragment)
        // Tile label to prayer name, because the page names differ from some labels (the Creed
        // tile's page says "The Creed").
        val pages = mapOf(
            "The Lord's Prayer" to "The Lord's Prayer", "The Lord's Prayer (Abun)" to "The Lord's Prayer (Abun d-Bishmaya)",
            "Hail Mary" to "Hail Mary", "Glory Be" to "Glory Be", "Creed" to "The Creed", "Confession" to "Confession",
            "Acts of Contrition" to "Act of Contrition", "Qurbana Adoration" to "Adoration"
        )
        // mapOf keeps insertion order, so the keys give the expected grid order. The two last
        // tiles open list screens and are checked in the other tests.
        assertEquals(pages.keys.toList() + listOf("Various prayers", "Mar Abba Novena"), list(main))
        pages.forEach { (tile, prayer) ->
            val webview: CommonPageWebview = open(main, tile)
            // The tile is passed as the message so a failure names the page.
            assertTrue(tile, body(webview).contains("Text of the prayer: $prayer."))
        }
        // Adoration's lakhu-mara takes the template with its placeholders turned into the default verses.
        val adoration: CommonPageWebview = open(main, "Qurbana Adoration")
        val text = body(adoration)
        assertTrue(text, text.contains("Lakhu Mara: Lord of all, we praise you. It is good to give thanks to the Lord " +
            "and sing praise to your Name, O Most High. Taw l-mawdayu l-Marya wal-mizmar la-Shmakh Mrayma."))
        // Checks the raw HTML, not just the text, so no placeholder is left even inside markup.
        assertFalse(page(adoration).contains("{{lm."))
    }

    @Test
    fun variousPrayersOpenTheirPages() {
        val prayers: ListItemActivity = open(TestSupport.home(R.id.commonIV), "Various prayers")
        assertEquals(
            listOf("House blessing", "Meal Blessing", "Prayer for study", "Prayers for Safe Travel", "Prayers for Protection",
                "Prayers for Healing", "Other Blessings", "Venerations and Acts", "Mar Abba Novena"),
            list(prayers, R.id.rvWeekList)
        )
        mapOf(
            "House blessing" to "House Blessing", "Prayer for study" to "Prayer for Study",
            "Prayers for Healing" to "Prayers for Healing", "Venerations and Acts" to "Venerations and Acts"
        ).forEach { (row, title) ->
            val webview: DevotionalWebview = open(prayers, row, R.id.rvWeekList)
            // The expected title comes from the page's title element, which differs from the row
            // text for two of the rows.
            assertEquals(row, title, Jsoup.parse(page(webview)).title())
        }
    }

    @Test
    fun marAbbaNovenaDaysFromTheListAndFromThePagesOwnDayLinks() {
        val main = TestSupport.home(R.id.commonIV)
        val days: ListItemActivity = open(main, "Mar Abba Novena")
        assertEquals((1..9).map { "Day $it" }, list(days, R.id.rvWeekList))
        for (day in listOf(3, 9)) {
            val webview: DevotionalWebview = open(days, "Day $day", R.id.rvWeekList)
            // Both the day marker and the day's sentence must appear, so a page for the wrong day
            // fails.
            assertTrue(body(webview), body(webview).contains("day$day") && body(webview).contains("Mar Abba novena, day $day."))
        }

        // The novena screen starts on day 1; a day number clicked in the page comes through the "js" bridge.
        val novena: NovenaActivity = open(open<ListItemActivity>(main, "Various prayers"), "Mar Abba Novena", R.id.rvWeekList)
        assertTrue(body(novena).contains("Mar Abba novena, day 1."))
        // Calling the interface registered under "js" directly stands for a click the page script
        // would report.
        val bridge = shadowOf(novena.binding.webview).getJavascriptInterface("js") as NovenaActivity.JavaScriptInterface
        bridge.callback("2")
        assertTrue(body(novena).contains("Mar Abba novena, day 2."))
        // Any other clicked text, such as a heading or "10", leaves the day as it is.
        bridge.callback("10")
        bridge.callback("Mar Abba Novena")
        assertTrue(body(novena).contains("Mar Abba novena, day 2."))
        // Going from day 2 to day 7 replaces the page, so no text of day 2 remains.
        bridge.callback("7")
        assertTrue(body(novena).contains("Mar Abba novena, day 7."))
        assertFalse(body(novena).contains("day 2."))
    }
}
