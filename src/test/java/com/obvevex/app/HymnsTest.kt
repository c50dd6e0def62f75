/*
 * Covers the Hymns tile of the home screen: the tile grid, the Mass hymns sub-list with its
 * Sanctuary season list, the Seasonal hymns list and the Martyrs day list. Each is checked by the
 * title or body of the page it opens. The small helpers let a test name a tile by its label and a
 * list by view id, with recycler_view as the default. open taps and then follows to the started
 * screen, and title and body parse the loaded HTML with Jsoup. The tall-screen qualifier on the
 * class applies to every test here.
 */
package com.obvevex.app

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.obvevex.app.TestSupport.page
import com.obvevex.app.TestSupport.texts
import com.obvevex.app.helpers.getCalendarData
import com.obvevex.app.helpers.getWeekNumberAndCurrentSeason
import com.obvevex.app.views.devotional.ChildItemsFragment
import com.obvevex.app.views.devotional.DevotionalFragment
import com.obvevex.app.views.devotional.DevotionalWebview
import com.obvevex.app.views.home.ListItemActivity
import org.jsoup.Jsoup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.util.Date

/** The Hymns tile and what its grid opens. A tall screen lays out every tile. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class HymnsTest {

    /**
     * Returns the texts under the view with the given id, in the order TestSupport.texts gives
     * them.
     */
    private fun list(a: Activity, id: Int = R.id.recycler_view) = texts(a.findViewById<View>(id))

    /**
     * Returns the fragment now in fragment_container, or null if there is none.
     */
    private fun shown(a: FragmentActivity) = a.supportFragmentManager.findFragmentById(R.id.fragment_container)

    /** Taps the tile or row that shows [text]. */
    private fun tap(a: Activity, text: String, id: Int = R.id.recycler_view) = TestSupport.tap(a.findViewById(id), text)

    /** Taps [text] and starts the screen the tap opened. */
    private fun <T : Activity> open(a: Activity, text: String, id: Int = R.id.recycler_view): T {
        tap(a, text, id)
        return TestSupport.follow(a)
    }

    /**
     * title reads the document's title element, and body reads the body as Jsoup's
     * whitespace-normalised text, so the assertions ignore markup.
     */
    private fun title(a: Activity) = Jsoup.parse(page(a)).title()
    private fun body(a: Activity) = Jsoup.parse(page(a)).body().text()

    @Test
    fun hymnsGridOpensQurbanaMarianStJosephAndGlorification() {
        val main = TestSupport.home(R.id.devotionalIV)
        assertTrue(shown(main) is DevotionalFragment)
        assertEquals(
            listOf("HYMNS", "Mass hymns", "Qurbana hymns", "Seasonal\u00a0hymns", "Marian hymns", "St. Joseph hymns",
                "Martyrs\u00a0hymns", "Glorification hymns"),
            texts(shown(main)!!.requireView())
        )
        // Maps each tile label to the page title it must open. The tile serves as the assertion
        // message, so a failure names the tile.
        mapOf(
            "Qurbana hymns" to "Qurbana Hymns", "Marian hymns" to "Marian Hymns",
            "St. Joseph hymns" to "Hymns to St Joseph", "Glorification hymns" to "Glorification"
        ).forEach { (tile, page) ->
            val webview: DevotionalWebview = open(main, tile)
            assertEquals(tile, page, title(webview))
        }
    }

    @Test
    fun massHymnsSanctuaryListAndTheFiveOtherPages() {
        val main = TestSupport.home(R.id.devotionalIV)
        tap(main, "Mass hymns")
        assertTrue(shown(main) is ChildItemsFragment)
        // Mass hymns swaps in a fragment rather than starting an activity, and its list holds six
        // parts of the Mass in order.
        assertEquals(listOf("Sanctuary", "Shuraya", "Presentation", "Peace", "Completion", "Communion"), list(main))

        val sanctuary: ListItemActivity = open(main, "Sanctuary")
        assertEquals(
            listOf("This Season", "Advent (Subara)", "Christmas (Yalda)", "Epiphany (Dinha)", "Lent (Sawma)",
                "Resurrection (Qyamta)", "Ascension (Sulaqa)", "Pentecost", "Apostles (Shlyhe)",
                "Repentance / Summer (Tyawutha)", "Cross / Moses (Slywa)", "Crowning of the Church (Kulal Eta)"),
            list(sanctuary, R.id.rvWeekList)
        )
        // A season's hymn is an excerpt shown as the whole page; "This Season" is the content page.
        val yalda: DevotionalWebview = open(sanctuary, "Christmas (Yalda)", R.id.rvWeekList)
        // The page body is passed as the message, so a failure prints what the page actually
        // holds.
        assertTrue(body(yalda), body(yalda).contains("Sanctuary hymn for Christmas (Yalda)."))
        val church: DevotionalWebview = open(sanctuary, "Crowning of the Church (Kulal Eta)", R.id.rvWeekList)
        assertTrue(body(church), body(church).contains("Sanctuary hymn for Crowning of the Church"))
        val season: DevotionalWebview = open(sanctuary, "This Season", R.id.rvWeekList)
        // This Season is the one row checked by page title rather than by body text.
        assertEquals("Sanctuary Hymn (This Season)", title(season))
        // A page that closes with OK and no answer opens nothing.
        shadowOf(sanctuary).clearNextStartedActivities()
        // The result comes back against the page's own start intent with OK and null data, so the
        // list has to cope with no data intent at all.
        shadowOf(sanctuary).receiveResult(season.intent, Activity.RESULT_OK, null)
        TestSupport.idle()
        assertNull(shadowOf(sanctuary).nextStartedActivity)

        // These five tiles start a DevotionalWebview directly, without an intermediate list.
        mapOf(
            "Shuraya" to "Shuraya", "Presentation" to "Presentation Hymn", "Peace" to "Hymn of Peace",
            "Completion" to "Completion Hymn", "Communion" to "Communion Hymn"
        ).forEach { (tile, page) ->
            val webview: DevotionalWebview = open(main, tile)
            assertEquals(tile, page, title(webview))
        }
    }

    @Test
    fun seasonalHymnsOpenEachSeasonsPage() {
        val main = TestSupport.home(R.id.devotionalIV)
        tap(main, "Seasonal\u00a0hymns")
        val seasons = mapOf(
            "Advent" to "Advent", "Christmas" to "Christmas", "Epiphany" to "Epiphany", "Lent" to "Lent",
            "Palm Sunday" to "Palm Sunday", "Holy Week" to "Holy Week", "Resurrection" to "Resurrection",
            "Ascension" to "Ascension", "Pentecost" to "Pentecost", "Apostles" to "Apostles",
            "Repentance" to "Repentance", "Holy Cross" to "Cross", "Crowning of the Church" to "Crowning of the Church"
        )
        // mapOf keeps insertion order, so this checks both the row labels ("<key> hymns") and
        // their order.
        assertEquals(seasons.keys.map { "$it hymns" }, list(main))
        seasons.forEach { (tile, page) ->
            val webview: DevotionalWebview = open(main, "$tile hymns")
            // Page titles use the page value, which can differ from the tile, for example Holy
            // Cross opens "Seasonal Hymns: Cross".
            assertEquals(tile, "Seasonal Hymns: $page", title(webview))
        }
        // This week's page, opened with a week number, still reads this week's basilica hymn.
        val (season, week) = getWeekNumberAndCurrentSeason(Date(), getCalendarData(main))
        // The intent is built from two string resources, the number 3, a file name and an empty
        // string. The page must still show the excerpt for the current season and week.
        val thisWeek = TestSupport.launch<DevotionalWebview>(DevotionalWebview.start(main, main.getString(R.string.seasonal_hymns_this_week),
            main.getString(R.string.devotional_seasonal_hymns_nbsp), 3, "4-1_basilica-hymns", ""))
        // The file name joins season and week, so for example season cross in week 2 would read
        // hymn-basilica-cross-2.html.
        val hymn = File(main.filesDir, "emmanuel/content/excerpts/hymn-basilica-$season-$week.html")
        // Both sides go through Jsoup text, so only the wording of the excerpt has to match.
        assertTrue(body(thisWeek).contains(Jsoup.parse(hymn).text()))
    }

    @Test
    fun martyrHymnsMondayToSaturday() {
        val main = TestSupport.home(R.id.devotionalIV)
        // The Martyrs tile starts a ListItemActivity rather than swapping in a fragment.
        val days: ListItemActivity = open(main, "Martyrs\u00a0hymns")
        val names = listOf("Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday")
        assertEquals(names, list(days, R.id.rvWeekList))
        names.forEachIndexed { i, day ->
            val webview: DevotionalWebview = open(days, day, R.id.rvWeekList)
            // The day's excerpt fills the prayer segment and the page's day marker reads its number.
            assertTrue(day, body(webview).contains("Hymn of the martyrs and apostles, $day."))
            // i + 1 numbers the days from one, so Monday expects day1 and Saturday expects day6.
            assertTrue(day, body(webview).contains("day${i + 1}"))
        }
    }
}
