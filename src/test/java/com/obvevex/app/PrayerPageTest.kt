package com.obvevex.app

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import com.google.android.material.navigation.NavigationView
import com.obvevex.app.CalendarTest.Companion.tap
import com.obvevex.app.views.MainActivity
import com.obvevex.app.views.base.Today.TodaysPrayerWebView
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
import java.time.LocalDate

/** The prayer page's headings drawer and its left menu. */
@RunWith(RobolectricTestRunner::class)
class PrayerPageTest {

    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun headingsDrawerScrollsAndLeftMenuReopensOrGoesHome() {
        TestSupport.installContent()
        // The Sunday vigil of Saturday 12 September 2026 (Holy Cross, week 1; Sunday is week 2), from the Calendar.
        val (main, saturday) = CalendarTest.openDay(LocalDate.of(2026, 9, 12))
        tap(saturday.requireView(), "Night prayer")
        val vigil = TestSupport.follow<TodaysPrayerWebView>(main)

        // The header's right button opens the headings drawer: the page's headings, in page order.
        val headings = Jsoup.parse(TestSupport.page(vigil)).select(".p_heading").map { it.text().uppercase() }
        assertTrue(headings.containsAll(listOf("VIGIL HYMN", "PETITIONS")))
        vigil.findViewById<View>(R.id.right_side_menu).performClick()
        TestSupport.idle()
        val drawer = vigil.findViewById<View>(R.id.nav_end_fragment)
        assertEquals(headings, TestSupport.texts(drawer.findViewById(R.id.drawerList)))
        tap(drawer, "VIGIL HYMN")
        assertEquals("javascript:scrolldiv(\"VIGIL HYMN\")", shadowOf(vigil.findViewById<WebView>(R.id.webview)).lastLoadedUrl)

        // The left menu holds the day's prayers and the options only.
        val menu = vigil.findViewById<NavigationView>(R.id.nav_start_fragment).menu
        val shown = (0 until menu.size()).map { menu.getItem(it) }.filter { it.isVisible }
            .flatMap { item -> (0 until item.subMenu!!.size()).map { item.subMenu!!.getItem(it).itemId } }
        assertEquals(listOf(R.id.today_morning, R.id.today_eve, R.id.today_night, R.id.today_weekly, R.id.home, R.id.calendar, R.id.setting), shown)

        // Weekly propers opens the list; coming back from it without a prayer picked opens nothing.
        menu.performIdentifierAction(R.id.today_weekly, 0)
        val weekly = shadowOf(vigil).nextStartedActivity
        assertEquals(ListItemActivity::class.java.name, weekly.component!!.className)
        shadowOf(vigil).receiveResult(weekly, Activity.RESULT_OK, Intent().putExtra("okay", true))
        TestSupport.idle()
        assertNull(shadowOf(vigil).nextStartedActivity)

        // Another prayer replaces the page, read on its own day as the Today tiles read it:
        // Saturday's morning prayer (week 1), then from there the evening prayer of Sunday (week 2).
        val morning = reopen(vigil, R.id.today_morning, listOf("1-2_sapra", "Saturday", "cross", 1))
        val evening = reopen(morning, R.id.today_eve, listOf("1-4_sunday-ramsha", "Sunday", "cross", 2))

        // Home goes back to the main screen's home.
        evening.findViewById<NavigationView>(R.id.nav_start_fragment).menu.performIdentifierAction(R.id.home, 0)
        val home = shadowOf(evening).nextStartedActivity
        assertEquals(listOf(MainActivity::class.java.name, "Home", Intent.FLAG_ACTIVITY_CLEAR_TOP),
            listOf(home.component!!.className, home.getStringExtra("FROM_SCREEN"), home.flags))
    }

    private fun reopen(page: TodaysPrayerWebView, item: Int, expected: List<Any?>): TodaysPrayerWebView {
        page.findViewById<NavigationView>(R.id.nav_start_fragment).menu.performIdentifierAction(item, 0)
        val intent = shadowOf(page).nextStartedActivity
        assertEquals(expected, listOf(intent.getStringExtra("FILE_NAME_TO_READ"), intent.getStringExtra("DAY_NAME"),
            intent.getStringExtra("SEASON_NAME"), intent.getIntExtra("WEEK_NUMBER_SELECTED_FROM_", 0)))
        assertTrue(page.isFinishing)
        return TestSupport.launch(intent)
    }
}
