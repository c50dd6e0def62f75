/*
 * Drives the Today screens under Robolectric and checks each prayer tile, list row and button by
 * the intent it starts: the page file, season, week, day name and source screen. Most cases then
 * start TodaysPrayerWebView from that intent and parse the HTML it was given with Jsoup. Fixed
 * days are reached through CalendarTest.openDay and CalendarTest.pick. The first test instead
 * compares against the app's own season helpers for the current date, so it passes on any day.
 * Every test installs the bundled content first, because the screens read it from disk.
 */
package com.obvevex.app

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.navigation.NavigationView
import com.obvevex.app.CalendarTest.Companion.assertSpliced
import com.obvevex.app.CalendarTest.Companion.tap
import com.obvevex.app.constants.SeasonTitle
import com.obvevex.app.helpers.getCalendarData
import com.obvevex.app.helpers.getWeekNumberAndCurrentSeason
import com.obvevex.app.views.MainActivity
import com.obvevex.app.views.base.Today.TodayFragment
import com.obvevex.app.views.base.Today.TodayPrayerActivity
import com.obvevex.app.views.base.Today.TodaysPrayerWebView
import com.obvevex.app.views.common.CommonSideActivity
import com.obvevex.app.views.home.ListItemActivity
import com.obvevex.app.views.shortprayer.CommonWebViewActivity
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.DayOfWeek
import java.time.LocalDate
import java.util.Date
import java.util.Locale

/**
 * The Today screen with its season and week and its prayer tiles (Sunday forms on
 * Saturday and Sunday), the weekly propers rows, and TodayPrayerActivity / CommonSideActivity.
 * Fixed days come through the Calendar (Holy Cross 2026: week 1 starts Sunday 6 September).
 */
@RunWith(RobolectricTestRunner::class)
class TodayTest {

    @Test
    fun todayTileShowsTheSeasonAndWeekOfToday() {
        TestSupport.installContent()
        // The main screen is started directly, without TestSupport.home, so the tile tap below can
        // be followed step by step.
        val main = TestSupport.launch<MainActivity>(Intent(TestSupport.context, MainActivity::class.java))
        main.findViewById<View>(R.id.todayRl).performClick()
        // Running the main looper lets the click's fragment change finish before the current
        // fragment is read.
        TestSupport.idle()
        val today = main.currentFragment()!!
        assertTrue(today is TodayFragment)
        // The expected season and week come from the same helpers and calendar data the app uses,
        // fed the current Date, so this line follows the real clock rather than a fixed value.
        val (season, week) = getWeekNumberAndCurrentSeason(Date(), getCalendarData(main))
        // texts keeps only visible, non-blank TextViews in layout order, so this exact list also
        // proves that nothing else is shown on the Today view.
        assertEquals(listOf("Season of ${SeasonTitle.getSeasonTitle(main, season)}", "Week $week", "Morning prayer (Sapra)",
            "Evening prayer (Ramsha)", "Night prayer", "Weekly propers"), TestSupport.texts(today.requireView()))

        // This unqualified tap is the one imported from CalendarTest, not TestSupport.tap.
        tap(today.requireView(), "Morning prayer (Sapra)")
        // The intent is only read here and never started, so no web page is built in this test.
        val morning = shadowOf(main).nextStartedActivity
        assertEquals(TodaysPrayerWebView::class.java.name, morning.component!!.className)
        // The file depends on the real weekday: on a Sunday the tile must give 1-6_sunday-sapra,
        // and on any other day 1-2_sapra.
        val sunday = LocalDate.now().dayOfWeek == DayOfWeek.SUNDAY
        assertEquals(if (sunday) "1-6_sunday-sapra" else "1-2_sapra", morning.getStringExtra("FILE_NAME_TO_READ"))
        // The week defaults to -1, so a missing extra fails the comparison instead of matching a
        // real week.
        assertEquals(listOf(season, week, "Today"), listOf(morning.getStringExtra("SEASON_NAME"),
            morning.getIntExtra("WEEK_NUMBER_SELECTED_FROM_", -1), morning.getStringExtra("FROM_SCREEN")))
    }

    @Test
    fun saturdayAndSundayTilesOpenTheSundayForms() {
        TestSupport.installContent()
        // Saturday's morning is its own (week 1); its evening and night belong to Sunday, week 2.
        val (main, saturday) = CalendarTest.openDay(LocalDate.of(2026, 9, 12))
        // open checks the intent's extras (file, season "cross", week, day name, and "Calendar" as
        // the source screen) before it parses the loaded page.
        val morning = open(main, saturday, "Morning prayer (Sapra)", "1-2_sapra", 1, "Saturday")
        assertSpliced(morning, "prayer-segment", "audio-sapra-cross-1-saturday")
        assertTrue(morning.selectFirst("lakhu-mara")!!.text().contains("In the morning, O Lord, you hear my voice"))

        val evening = open(main, saturday, "Evening prayer (Ramsha)", "1-4_sunday-ramsha", 2, "Sunday")
        assertSpliced(evening, "psalmody", "psalmody-ramsha-cross-marmytha")
        assertSpliced(evening, "hymn[ver^=basilica]", "hymn-basilica-cross-2")
        assertTrue(evening.selectFirst("lakhu-mara")!!.text().contains("I rejoiced when I heard them say:"))
        assertTrue(evening.selectFirst("petitions")!!.text().contains("For the feast of the Cross, let us pray"))

        // The vigil takes Sunday's week 2 but keeps Saturday as its day name, unlike the evening
        // above, which carries Sunday.
        val vigil = open(main, saturday, "Night prayer", "1-5_sunday-vigil", 2, "Saturday")
        assertSpliced(vigil, "hymn", "hymn-seasonal-cross-0")
        assertSpliced(vigil, "hymn[ver^=basilica]", "hymn-vigil-cross-2")
        assertSpliced(vigil, "petitions", "petitions-vigil-sunday")
        // After the evening and night of Sunday, the morning is still Saturday's own (week 1).
        open(main, saturday, "Morning prayer (Sapra)", "1-2_sapra", 1, "Saturday")
        // The drawer's night prayer reads the chosen day too, and carries the next day's name.
        main.findViewById<NavigationView>(R.id.nvView).menu.performIdentifierAction(R.id.today_night, 0)
        // nextStartedActivity removes each intent it returns, and open has already taken the
        // earlier ones, so this is the drawer's intent.
        assertEquals("Sunday", shadowOf(main).nextStartedActivity.getStringExtra("DAY_NAME"))

        main.onBackPressed()
        // The back press must finish before CalendarTest.pick chooses the next day on the same
        // main screen.
        TestSupport.idle()
        val sunday = CalendarTest.pick(main, LocalDate.of(2026, 9, 13))
        // On the Sunday itself, the morning tile switches to the Sunday form and week 2, unlike
        // the Saturday morning, which stays week 1.
        val sundayMorning = open(main, sunday, "Morning prayer (Sapra)", "1-6_sunday-sapra", 2, "Sunday")
        assertSpliced(sundayMorning, "hymn[ver^=seasonal-sapra-sunday]", "hymn-seasonal-sapra-sunday-cross-2")
        assertSpliced(sundayMorning, "psalmody", "psalmody-sapra-sunday-cross-2")
    }

    @Test
    fun weekdayTilesOpenTheWeekdayForms() {
        TestSupport.installContent()
        // Wednesday of week 2; its evening prayer is Thursday's.
        val (main, wednesday) = CalendarTest.openDay(LocalDate.of(2026, 9, 16))
        // The weekday evening file carries Thursday's name while the season and week stay those of
        // the chosen Wednesday.
        val evening = open(main, wednesday, "Evening prayer (Ramsha)", "1-1_ramsha", 2, "Thursday")
        assertSpliced(evening, "prayer-segment", "audio-ramsha-cross-0-thursday")
        assertSpliced(evening, "psalmody[ver^=seasonal]", "psalmody-seasonal-cross-2")
        assertTrue(evening.selectFirst("petitions")!!.text().contains("For the feast of the Cross, let us pray"))
        // Thursday has no post-hymn prayer of its own: the everyday one is read instead.
        assertSpliced(evening, "prayer-segment[ver=prayer-ramsha-post-hymn]", "prayer-ramsha-post-hymn")

        // Night prayer keeps Wednesday as its day name, unlike the evening just above.
        val night = open(main, wednesday, "Night prayer", "1-3_night", 2, "Wednesday")
        assertEquals("day2", night.selectFirst("span[ng-hide]")!!.text())
    }

    @Test
    fun weeklyProperRowsOpenTheirPages() {
        TestSupport.installContent()
        // From Saturday in the Calendar: the Sunday rows read Sunday's week (2), the seasonal propers the day's own (1).
        val (main, saturday) = CalendarTest.openDay(LocalDate.of(2026, 9, 12))
        // The list screen is started by follow, which also takes main's queued intent, so later
        // checks of main see only newer intents.
        tap(saturday.requireView(), "Weekly propers")
        val list = TestSupport.follow<ListItemActivity>(main)
        val rows = list.findViewById<View>(R.id.rvWeekList)
        // Only these three rows are shown, and in this order.
        assertEquals(listOf("Sunday Mass Reading", "Basilica Hymns", "Seasonal Propers"), TestSupport.texts(rows))

        // The seasonal propers use the Saturday's own week 1, while the Mass reading below uses
        // Sunday's week 2.
        val propers = openRow(list, "Seasonal Propers", "4-2_seasonal-propers")
        assertSpliced(propers, "psalmody", "psalmody-seasonal-cross-1")
        assertSpliced(propers, "hymn", "hymn-seasonal-cross-1")
        assertEquals(listOf("The Holy Cross (Slywa)", "Week 1"), listOf(propers.selectFirst("span[ng-bind-html]")!!.text(),
            propers.selectFirst("span[ng-show]")!!.text()))
        val mass = openRow(list, "Sunday Mass Reading", "4-5_mass-readings")
        assertSpliced(mass, "prayer-segment", "mass-cross-2")
        assertEquals("Week 2", mass.selectFirst("span[ng-hide]")!!.text())
        // The Saturday is read as one on a device in another language too.
        val hymns = TestSupport.inLocale(Locale.GERMANY) { openRow(list, "Basilica Hymns", "4-1_basilica-hymns") }
        assertSpliced(hymns, "hymn", "hymn-basilica-cross-2")
        assertSpliced(hymns, "hymn[ver$=meditation]", "hymn-basilica-cross-2-meditation")
        // A prayer picked in the list's menu comes back as its number and Today opens it, in the week of
        // its day (Saturday's evening and night are Sunday's); the list's season line goes back without
        // one, and Today opens nothing.
        fun picked(prayer: Int): List<Any?> {
            // Tapping the row again makes main start the list, so there is a started intent for
            // receiveResult to answer; the list itself is never launched here.
            tap(saturday.requireView(), "Weekly propers")
            // This result stands for the list returning the picked prayer number. Main then starts
            // the page for that number: 1 gives the Sunday evening in week 2, 2 gives the Sunday
            // vigil in week 2, and 0 gives Saturday's morning in week 1.
            shadowOf(main).receiveResult(shadowOf(main).nextStartedActivity, Activity.RESULT_OK, Intent().putExtra("SUB_TODAY_CALENDAR", prayer))
            TestSupport.idle()
            val opened = shadowOf(main).nextStartedActivity
            return listOf(opened.getStringExtra("FILE_NAME_TO_READ"), opened.getIntExtra("WEEK_NUMBER_SELECTED_FROM_", 0))
        }
        assertEquals(listOf("1-4_sunday-ramsha", 2), picked(1))
        assertEquals(listOf("1-5_sunday-vigil", 2), picked(2))
        assertEquals(listOf("1-2_sapra", 1), picked(0))
        tap(saturday.requireView(), "Weekly propers")
        // Here the list is really started, so its season-line click sets its own result, which is
        // then forwarded to main unchanged.
        val again = TestSupport.follow<ListItemActivity>(main)
        again.findViewById<View>(R.id.from_season_of_tv).performClick()
        shadowOf(main).receiveResult(again.intent, shadowOf(again).resultCode, shadowOf(again).resultIntent)
        TestSupport.idle()
        // A result without a prayer number makes main start nothing. Because follow already
        // removed the list's intent, null here means nothing new was queued.
        assertNull(shadowOf(main).nextStartedActivity)

        // From Today (reached by name, as the other screens' drawers do) the rows open the same pages for today.
        val todayMain = TestSupport.launch<MainActivity>(
            Intent(TestSupport.context, MainActivity::class.java).putExtra("Navigating_to_fragment_", "TODAY"))
        tap(todayMain.currentFragment()!!.requireView(), "Weekly propers")
        val todayList = TestSupport.follow<ListItemActivity>(todayMain)
        assertEquals("Today", todayList.intent.getStringExtra("FROM_SCREEN"))
        val todayMass = openRow(todayList, "Sunday Mass Reading", "4-5_mass-readings")
        // Today's week changes with the date, so only the form of the text is checked.
        assertTrue(todayMass.selectFirst("span[ng-hide]")!!.text().matches(Regex("Week \\d+")))
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun todayPrayerAndCommonSideScreensRouteTheirButtons() {
        TestSupport.installContent()
        // CALENDAR_DATE is passed as an ISO date string. The expectations below treat it as a
        // Wednesday in week 2 of the "cross" season.
        val today = TestSupport.launch<TodayPrayerActivity>(
            Intent(TestSupport.context, TodayPrayerActivity::class.java).putExtra("CALENDAR_DATE", "2026-09-16"))
        fun opened(click: () -> Unit): List<Any?> {
            click()
            TestSupport.idle()
            val intent = shadowOf(today).nextStartedActivity
            // The last segment of shortClassName is taken, so the class name compares the same
            // whether the component name is relative or full. Missing string extras give null, and
            // a missing week gives 0.
            return listOf(intent.component!!.shortClassName.substringAfterLast('.'), intent.getStringExtra("FILE_NAME_TO_READ"),
                intent.getStringExtra("DAY_NAME"), intent.getStringExtra("SEASON_NAME"), intent.getIntExtra("WEEK_NUMBER_SELECTED_FROM_", 0))
        }
        // Each call builds a click action for one button id, to be run later inside opened.
        val button = { id: Int -> { today.findViewById<View>(id).performClick(); Unit } }
        assertEquals(listOf("TodaysPrayerWebView", "1-2_sapra", "Wednesday", "cross", 2), opened(button(R.id.morning_prayers_mb)))
        assertEquals(listOf("TodaysPrayerWebView", "1-1_ramsha", "Thursday", "cross", 2), opened(button(R.id.evening_prayer_mb)))
        // From this screen, night prayer carries Thursday and opens CommonWebViewActivity, unlike
        // the Calendar path, where night kept Wednesday.
        assertEquals(listOf("CommonWebViewActivity", "1-3_night", "Thursday", "cross", 2), opened(button(R.id.night_prayers_mb)))

        // The Weekly propers group opens nothing by itself; it unfolds its three rows.
        val list = today.findViewById<View>(R.id.recycler_view)
        tap(list, "Weekly propers")
        // The group row only expands; it starts no activity.
        assertNull(shadowOf(today).nextStartedActivity)
        assertEquals(listOf("Weekly propers", "Sunday Mass Reading", "Basilica Hymns", "Seasonal Propers"), TestSupport.texts(list))
        // Index 1 of the list that opened returns is the page file name.
        assertEquals("4-5_mass-readings", opened { tap(list, "Sunday Mass Reading") }[1])
        assertEquals("4-1_basilica-hymns", opened { tap(list, "Basilica Hymns") }[1])
        assertEquals("4-2_seasonal-propers", opened { tap(list, "Seasonal Propers") }[1])
        // Its left drawer opens the main screen on the picked section.
        tap(today.findViewById(R.id.nav_start_fragment), "CALENDAR")
        assertEquals("CALENDAR", shadowOf(today).nextStartedActivity.getStringExtra("Navigating_to_fragment_"))

        val common = TestSupport.launch<CommonSideActivity>(Intent(TestSupport.context, CommonSideActivity::class.java))
        val files = listOf(R.id.lordsPrayerMB, R.id.hailMaryMB, R.id.gloryBeMB, R.id.creedMB, R.id.confessionMB, R.id.actsMB).map {
            common.findViewById<View>(it).performClick()
            val intent = shadowOf(common).nextStartedActivity
            assertEquals(CommonWebViewActivity::class.java.name, intent.component!!.className)
            intent.getStringExtra("FILE_NAME_TO_READ")
        }
        // The expected list follows the button order above, so the creed (6-6) comes before the
        // confession (6-4).
        assertEquals(listOf("6-1_lords-prayer", "6-2_hail-mary", "6-3_glory-be", "6-6_creed", "6-4_confession", "6-5_acts-of-contrition"), files)
        tap(common.findViewById(R.id.nav_start_fragment), "HOME")
        assertEquals("HOME", shadowOf(common).nextStartedActivity.getStringExtra("Navigating_to_fragment_"))
    }

    /**
     * The helper shared by the day tiles. It taps a tile, checks the five extras of the started
     * intent, then starts TodaysPrayerWebView from that same intent and parses the HTML it was
     * last given. TestSupport.page fails the test if no page was loaded.
     */
    private fun open(main: MainActivity, day: Fragment, tile: String, file: String, week: Int, dayName: String): Document {
        tap(day.requireView(), tile)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(listOf(file, "cross", week, dayName, "Calendar"), listOf(intent.getStringExtra("FILE_NAME_TO_READ"),
            intent.getStringExtra("SEASON_NAME"), intent.getIntExtra("WEEK_NUMBER_SELECTED_FROM_", 0),
            intent.getStringExtra("DAY_NAME"), intent.getStringExtra("FROM_SCREEN")))
        return Jsoup.parse(TestSupport.page(TestSupport.launch<TodaysPrayerWebView>(intent)))
    }

    /**
     * Like open, but for the weekly propers list. Only the file name is checked, because each
     * row's season, week and day extras differ by case and are checked through the page instead.
     */
    private fun openRow(list: ListItemActivity, row: String, file: String): Document {
        tap(list.findViewById(R.id.rvWeekList), row)
        val intent = shadowOf(list).nextStartedActivity
        assertEquals(file, intent.getStringExtra("FILE_NAME_TO_READ"))
        return Jsoup.parse(TestSupport.page(TestSupport.launch<TodaysPrayerWebView>(intent)))
    }
}
