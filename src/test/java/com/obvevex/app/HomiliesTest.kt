/*
 * Walks the Homilies section from the home screen in a single test. By season, a season opens a
 * numbered week list and a week opens a reading page. By priest, a name opens that priest's page.
 * The test then feeds results back into the priest list as the reading page's drawer would, and
 * finally checks the left drawer of the This week page. Each step starts from the screen the last
 * one left, so the order of taps and Back presses matters.
 */
package com.obvevex.app

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obvevex.app.models.NavigationDrawerFragment
import com.obvevex.app.views.home.ChildItemFragment
import com.obvevex.app.views.home.ListItemActivity
import com.obvevex.app.views.home.ListItemFragment
import com.obvevex.app.views.homilies.HomiliesFragment
import com.obvevex.app.views.homilies.HomiliesWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Home's Homilies tile: by season (season, then week) and by priest ("By <name>"). */
@RunWith(RobolectricTestRunner::class)
class HomiliesTest {

    @Test
    fun homiliesBySeasonAndByPriest() {
        val main = TestSupport.home(R.id.homiliesIV)
        val container = main.findViewById<View>(R.id.fragment_container)
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.fragment_container) is HomiliesFragment)
        // The first text is the section heading, followed by its two rows.
        assertEquals(listOf("Homilies", "Homilies by Seasons", "Homilies by Priest"), TestSupport.texts(container))

        TestSupport.tap(container, "Homilies by Seasons")
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.fragment_container) is ChildItemFragment)
        assertTrue(TestSupport.texts(container).containsAll(listOf("This week", "Advent (Subara)", "Christmas (Yalda)")))
        TestSupport.tap(container, "Advent (Subara)")
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.fragment_container) is ListItemFragment)
        assertEquals(4, container.findViewById<RecyclerView>(R.id.rvWeekList).adapter!!.itemCount)
        assertTrue(TestSupport.texts(container).containsAll(listOf("From the season of Advent (Subara)", "Week 1", "Week 2", "Week 3")))
        TestSupport.tap(container, "Week 2")
        // The week must reach the page twice, once in the excerpt sentence and once as the "Week2"
        // marker.
        val reading = TestSupport.page(TestSupport.follow<HomiliesWebView>(main))
        assertTrue(reading.contains("Mass reading for Advent (subara), week 2."))
        assertTrue(reading.contains("Week2"))

        // The two Back presses pop ListItemFragment and then ChildItemFragment, which brings
        // HomiliesFragment back so its priest row can be tapped.
        main.onBackPressed()
        main.onBackPressed()
        TestSupport.idle()
        TestSupport.tap(container, "Homilies by Priest")
        val priests = TestSupport.follow<ListItemActivity>(main)
        val rows = priests.findViewById<RecyclerView>(R.id.rvWeekList)
        assertEquals(8, rows.adapter!!.itemCount)
        // Only the first three of the eight rows are checked by text, and their order counts.
        assertEquals(listOf("Mar Emanuel Shaleta", "Mar Sarhad Yawsip Jammo", "Mar Bawai Soro"), TestSupport.texts(rows).take(3))
        TestSupport.tap(rows, "Mar Bawai Soro")
        val bawai = TestSupport.page(TestSupport.follow<HomiliesWebView>(priests))
        assertTrue(bawai.contains("<p>By Mar Bawai Soro</p>"))
        assertTrue(bawai.contains("Recorded homilies by Mar Bawai Soro."))

        // The priest page's drawer returns a position: 4 opens Fr.Andrew Younan, one past the list opens nothing.
        val request = Intent(priests, HomiliesWebView::class.java)
        // Robolectric delivers this result to an earlier start-for-result whose intent matches
        // this one for HomiliesWebView. The extra carries the drawer's chosen position under
        // SUB_HOMILIES.
        shadowOf(priests).receiveResult(request, Activity.RESULT_OK, Intent().putExtra("SUB_HOMILIES", 4))
        TestSupport.idle()
        val andrew = TestSupport.page(TestSupport.follow<HomiliesWebView>(priests))
        assertTrue(andrew.contains("<p>By Fr.Andrew Younan</p>"))
        assertTrue(andrew.contains("Recorded homilies by Fr.Andrew Younan."))
        // Clearing the started-activity queue first means the null check below sees only what the
        // second result starts, if anything.
        shadowOf(priests).clearNextStartedActivities()
        shadowOf(priests).receiveResult(request, Activity.RESULT_OK, Intent().putExtra("SUB_HOMILIES", 8))
        TestSupport.idle()
        assertNull(shadowOf(priests).nextStartedActivity)

        // This week's page has one left drawer, the seasons list, even when its week number is a priest's.
        TestSupport.tap(container, "Homilies by Seasons")
        // This week goes straight to a reading page instead of a season's week list.
        TestSupport.tap(container, "This week")
        val thisWeek = TestSupport.follow<HomiliesWebView>(main)
        // typeNav "LeftNav" picks out the left drawers among all the NavigationDrawerFragment
        // instances the activity holds.
        val left = thisWeek.supportFragmentManager.fragments.filterIsInstance<NavigationDrawerFragment>().filter { it.typeNav == "LeftNav" }
        assertEquals(1, left.size)
        // Finding a season name shows the single left drawer is the seasons list, not the priests
        // list.
        assertTrue(TestSupport.texts(left.single().requireView()).contains("Advent (Subara)"))
    }
}
