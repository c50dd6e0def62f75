/*
 * Drives the Seasonal tile from the home screen down to the reading pages. Before each test the
 * content is installed, MainActivity starts, and the Seasonal grid is opened. The helpers tap rows
 * by their visible text. openSeason goes from a group to its season grid and then to a season.
 * openWeek picks a week and follows the reader activity that starts. openList and open do the same
 * for groups that open a list activity. Every openSeason must start from the Seasonal grid, so the
 * tests call back() between cases. The rendered pages are then searched for the text that was
 * spliced in.
 */
package com.obvevex.app

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.obvevex.app.views.MainActivity
import com.obvevex.app.views.home.ChildItemFragment
import com.obvevex.app.views.home.ListItemActivity
import com.obvevex.app.views.home.ListItemFragment
import com.obvevex.app.views.home.SeasonalFragment
import com.obvevex.app.views.home.massreading.SeasonalWebview
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.GregorianCalendar

/** The Seasonal tile's five groups, reached from the home screen. */
@RunWith(RobolectricTestRunner::class)
class SeasonalTest {
    /**
     * Set anew in openSeasonal before each test.
     */
    private lateinit var main: MainActivity

    /**
     * The exact rows, in order, that every group's season grid must show, with "This week" first.
     */
    private val seasons = listOf(
        "This week", "Advent (Subara)", "Christmas (Yalda)", "Epiphany (Dinha)", "Lent (Sawma)",
        "Resurrection / Ascension (Qyamta / Sulaqa)", "Pentecost", "Apostles (Shlyhe)",
        "Repentance / Summer (Tyawutha)", "The Holy Cross (Slywa)", "Crowning of the Church (Kulal Eta)"
    )

    @Before
    fun openSeasonal() {
        TestSupport.installContent()
        main = TestSupport.launch(Intent(TestSupport.context, MainActivity::class.java))
        // Idling lets the click's fragment transaction run before the shown fragment is checked.
        main.findViewById<View>(R.id.seasonalIV).performClick()
        TestSupport.idle()
        assertTrue(shown() is SeasonalFragment)
    }

    /**
     * The fragment currently in the container, or null if there is none.
     */
    private fun shown(): Fragment? = main.supportFragmentManager.findFragmentById(R.id.fragment_container)

    /** Lays every row of the list out and returns the rows' texts. */
    private fun rows(list: RecyclerView): List<String> {
        // The list is measured 40000 px tall, exactly, so the RecyclerView lays out every row and
        // not only those a screen would fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 40000)
        return TestSupport.texts(list)
    }

    /** Taps the row showing [text], as a finger on it would. */
    private fun tap(list: RecyclerView, text: String) {
        rows(list)
        // single() fails the test if no label, or more than one label, shows the text.
        val label = (0 until list.childCount).flatMap { labels(list.getChildAt(it)) }.single { it.text.toString() == text }
        // Walks up from the label to the first view with a click listener, which may be the label
        // itself or its row, and clicks it there.
        generateSequence<View>(label) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        TestSupport.idle()
    }

    private fun labels(v: View): List<TextView> = when (v) {
        is TextView -> listOf(v)
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { labels(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The cast throws unless the Seasonal grid is the shown fragment, which is why callers go
     * back() first.
     */
    private fun seasonalGrid() = (shown() as SeasonalFragment).requireView().findViewById<RecyclerView>(R.id.recycler_view)

    /** Seasonal grid → group → its grid of seasons → season: the fragment that opened. */
    private fun openSeason(group: String, season: String): Fragment? {
        tap(seasonalGrid(), group)
        // Choosing a group replaces the grid with a ChildItemFragment in the same container.
        val child = shown() as ChildItemFragment
        val grid = child.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(seasons, rows(grid))
        tap(grid, season)
        // This may still be the ChildItemFragment when the season opens an activity instead, as
        // Seasonal Propers does.
        return shown()
    }

    /** Week list → week: the reader that opened, started. */
    private fun openWeek(weeks: List<String>, week: String): SeasonalWebview {
        val list = (shown() as ListItemFragment).requireView().findViewById<RecyclerView>(R.id.rvWeekList)
        // The week rows must match exactly, so a season with a different number of weeks fails
        // here.
        assertEquals(weeks, rows(list))
        tap(list, week)
        return TestSupport.follow(main)
    }

    /** Back to the Seasonal grid. */
    private fun back() {
        // Each pop runs immediately, so the loop's check sees its effect.
        while (shown() !is SeasonalFragment) main.supportFragmentManager.popBackStackImmediate()
    }

    @Test
    fun weeklyMassReadingsSpliceTheWeeksReading() {
        openSeason("Weekly Mass Reading", "Advent (Subara)")
        var page = TestSupport.page(openWeek(listOf("Week 1", "Week 2", "Week 3", "Week 4"), "Week 2"))
        // The page must hold week 2's reading and label and must not fall back to the no-reading
        // text.
        assertTrue(page.contains("Mass reading for Advent (subara), week 2."))
        assertTrue(page.contains("<span ng-show=\"date.weekNum\">Week 2</span>"))
        assertFalse(page.contains("No reading is given"))

        back()
        openSeason("Weekly Mass Reading", "The Holy Cross (Slywa)")
        // The Holy Cross lists ten weeks, and the last one still finds its file.
        page = TestSupport.page(openWeek((1..10).map { "Week $it" }, "Week 10"))
        assertTrue(page.contains("Mass reading for Holy Cross (cross), week 10."))
        assertTrue(page.contains("<span ng-show=\"date.weekNum\">Week 10</span>"))

        // "This week" on a day outside every season: no reading file, so the page keeps its own text.
        back()
        openSeason("Weekly Mass Reading", "This week")
        // The activity is built from the intent main started but not yet set up, so its calendar
        // can be set before it loads a page. Month 5 in GregorianCalendar is June.
        val controller = Robolectric.buildActivity(SeasonalWebview::class.java, shadowOf(main).nextStartedActivity)
        controller.get().calendar.time = GregorianCalendar(2023, 5, 1).time
        page = TestSupport.page(controller.setup().get())
        assertTrue(page.contains("No reading is given for this week."))
    }

    @Test
    fun basilicaHymnsComeWithTheirMeditation() {
        openSeason("Basilica Hymns", "Christmas (Yalda)")
        var page = TestSupport.page(openWeek(listOf("Week 1", "Week 2"), "Week 2"))
        assertTrue(page.contains("<p>Basilica hymn for Christmas (yalda), week 2.</p>"))
        // The meditation is the text after the element whose attribute ends in "-meditation", up
        // to the hymn's closing tag. So it must sit inside the hymn, after that marker.
        val meditation = page.substringAfter("-meditation\">").substringBefore("</hymn>")
        assertTrue(meditation.contains("Meditation on the basilica hymn for Christmas (yalda), week 2."))

        back()
        openSeason("Basilica Hymns", "Pentecost")
        page = TestSupport.page(openWeek(listOf("Week 1"), "Week 1"))
        assertTrue(page.contains("Basilica hymn for Pentecost, week 1."))
        assertTrue(page.substringAfter("-meditation\">").contains("Meditation on the basilica hymn for Pentecost, week 1."))
    }

    @Test
    fun seasonalPropersFillPsalmodyAndHymns() {
        // Tapping a propers season keeps the season grid shown and starts the reader as a new
        // activity.
        assertTrue(openSeason("Seasonal Propers", "Epiphany (Dinha)") is ChildItemFragment)
        var page = TestSupport.page(TestSupport.follow<SeasonalWebview>(main))
        // The non-greedy match, across lines, takes each element's inner HTML in page order,
        // whatever attributes the element has.
        val psalmody = Regex("<psalmody[^>]*>(.*?)</psalmody>", RegexOption.DOT_MATCHES_ALL).findAll(page).map { it.groupValues[1] }.toList()
        val hymns = Regex("<hymn[^>]*>(.*?)</hymn>", RegexOption.DOT_MATCHES_ALL).findAll(page).map { it.groupValues[1] }.toList()
        // The first slot expects the week 1 text and the second expects the week 0 text.
        assertTrue(psalmody[0].contains("Epiphany (dinha), week 1.") && psalmody[1].contains("Epiphany (dinha), week 0."))
        assertTrue(hymns[0].contains("<p class=\"p_heading\">Hymn</p>") && hymns[0].contains("Epiphany (dinha), week 1."))
        assertTrue(hymns[1].contains("Epiphany (dinha), week 0."))
        assertTrue(page.contains("<p>WEEK 1</p>") && page.contains("<p>WEEK 2</p>"))

        // Pentecost has no second week: its second psalmody, week label and hymn heading stay empty.
        back()
        openSeason("Seasonal Propers", "Pentecost")
        page = TestSupport.page(TestSupport.follow<SeasonalWebview>(main))
        // Pentecost's only week fills both psalmody and onitha.
        assertTrue(page.contains("Seasonal psalmody for Pentecost, week 1.") && page.contains("Seasonal onitha for Pentecost, week 1."))
        assertTrue(page.contains("<p>WEEK 1</p>") && !page.contains("WEEK 2"))
        assertFalse(page.contains("Hymn of the week"))
    }

    /** A ListItemActivity group opened from the Seasonal grid, its rows checked. */
    private fun openList(group: String, rows: List<String>): ListItemActivity {
        // These groups start a ListItemActivity instead of a fragment, so the list is read from
        // that activity.
        tap(seasonalGrid(), group)
        val list = TestSupport.follow<ListItemActivity>(main)
        assertEquals(rows, rows(list.findViewById(R.id.rvWeekList)))
        return list
    }

    private fun open(list: ListItemActivity, row: String): SeasonalWebview {
        tap(list.findViewById(R.id.rvWeekList), row)
        // The reader is started by the list activity, so it is followed from there and not from
        // main.
        return TestSupport.follow(list)
    }

    /** The page's click on a word, as its script reports it to the "js" bridge. */
    private fun click(reader: SeasonalWebview, word: String) {
        // Robolectric's WebView shadow keeps the objects added as JavaScript interfaces, so the
        // test calls the bridge directly.
        val bridge = shadowOf(reader.findViewById<WebView>(R.id.webview)).getJavascriptInterface("js") as SeasonalWebview.JavaScriptInterface
        bridge.callback(word)
        // Idling lets the callback's work on the main thread finish before the page is read.
        TestSupport.idle()
    }

    @Test
    fun bauthaSwitchesDayByTheWordsInThePage() {
        val reader = open(openList("Ba'utha", listOf("Monday", "Tuesday", "Wednesday")), "Monday")
        assertTrue(TestSupport.page(reader).contains("Rogation of the Ninevites (Ba'utha), Monday."))
        click(reader, "Tuesday")
        assertTrue(TestSupport.page(reader).contains("Rogation of the Ninevites (Ba'utha), Tuesday."))
        // A word that is not a weekday leaves the current day in place.
        click(reader, "Ba'utha of the Ninevites")
        assertTrue(TestSupport.page(reader).contains("Rogation of the Ninevites (Ba'utha), Tuesday."))
        click(reader, "Wednesday")
        val page = TestSupport.page(reader)
        // Changing day replaces the text; it is not added to the previous day's text.
        assertTrue(page.contains("Rogation of the Ninevites (Ba'utha), Wednesday.") && !page.contains("Tuesday."))
    }

    @Test
    fun stationsOfTheCrossPageWithNextAndPrev() {
        // There are 17 parts: Intro, then Stations 1 to 14, then the two closings. So Station 3 is
        // part 4.
        val stations = listOf("Intro") + (1..14).map { "Station $it" } + listOf("Closing Prayers", "Acts of Contrition")
        val list = openList("Way of the cross", stations)
        val reader = open(list, "Station 3")
        assertTrue(TestSupport.page(reader).contains("part 4 of 17: Station 3."))
        click(reader, "Next")
        assertTrue(TestSupport.page(reader).contains("part 5 of 17: Station 4."))
        click(reader, "Prev")
        click(reader, "Prev")
        // Next moves from part 4 to 5, and two Prevs bring it to part 3.
        assertTrue(TestSupport.page(reader).contains("part 3 of 17: Station 2."))

        // Next on the last part stays there.
        val last = open(list, "Acts of Contrition")
        click(last, "Next")
        assertTrue(TestSupport.page(last).contains("part 17 of 17: Acts of Contrition."))
    }
}
