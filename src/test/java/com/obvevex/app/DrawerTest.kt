/*
 * Exercises the navigation drawers of the main screen and of a prayer page. Each test starts and
 * ends with fresh preferences and installed content. The first test picks left-menu items and
 * checks either the activity the pick starts, via TestSupport.follow, or the fragment main now
 * shows, plus which menu groups are visible. The second taps rows of a prayer page's right and
 * left drawer fragments and launches the intents they send. The third checks the adapter, the item
 * lists and parcels, and the item click listener without any screen.
 */
package com.obvevex.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.Parcel
import android.view.ContextThemeWrapper
import android.view.Menu
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.obvevex.app.Device.freshPreferences
import com.obvevex.app.adapter.NavigationDrawerAdapter
import com.obvevex.app.models.NavigationDrawerFragment
import com.obvevex.app.models.NavigationDrawerItem
import com.obvevex.app.views.MainActivity
import com.obvevex.app.views.base.Calendar.CalendarFragment
import com.obvevex.app.views.devotional.DevotionalWebview
import com.obvevex.app.views.essays.EssayWebview
import com.obvevex.app.views.home.ChildItemFragment
import com.obvevex.app.views.home.HomeFragment
import com.obvevex.app.views.home.ListItemActivity
import com.obvevex.app.views.home.SeasonalFragment
import com.obvevex.app.views.settings.SettingsFragment
import com.obvevex.app.views.shortprayer.CommonWebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The main screen's left drawer menu (nvView). */
@RunWith(RobolectricTestRunner::class)
class DrawerTest {
    @Before fun fresh() {
        // Resets stored preferences so settings written by an earlier test cannot change what the
        // drawers show.
        freshPreferences()
        TestSupport.installContent()
    }

    /**
     * Resets again afterwards, so tests that run later start from the same preferences.
     */
    @After fun restore() = freshPreferences()

    /**
     * Titles of the top-level menu items that are visible, in menu order. Hidden groups are
     * dropped.
     */
    private fun visibleGroups(menu: Menu) =
        (0 until menu.size()).map { menu.getItem(it) }.filter { it.isVisible }.map { it.title.toString() }

    @Test
    fun drawerItemsOpenTheirScreens() {
        // No FROM_SCREEN extra, so main opens on its home screen.
        val main = TestSupport.launch<MainActivity>(Intent(TestSupport.context, MainActivity::class.java))
        val menu = main.findViewById<NavigationView>(R.id.nvView).menu
        fun pick(id: Int) {
            // performIdentifierAction returns false when no item with that id exists or its action
            // went unhandled, so a wrong id fails here.
            assertTrue(menu.performIdentifierAction(id, 0))
            TestSupport.idle()
        }
        fun <T : Activity> opened(id: Int, screen: Class<T>): T {
            pick(id)
            // Compares the exact class, so a subclass of the expected screen would also fail.
            return TestSupport.follow<T>(main).also { assertEquals(screen, it.javaClass) }
        }
        assertEquals(listOf("Option", "Related links"), visibleGroups(menu))

        val prayer = opened(R.id.eve_prayer, CommonWebViewActivity::class.java)
        assertTrue(TestSupport.page(prayer).contains("Shorter Evening Prayer"))

        // A seasonal group: its seasons list, and the drawer shows that group without the item chosen.
        pick(R.id.weekly_mass_reading)
        val seasons = TestSupport.texts((main.currentFragment() as ChildItemFragment).requireView())
        assertTrue(seasons.containsAll(listOf("This week", "Advent (Subara)")))
        // Choosing a seasonal item swaps the visible groups from Option and Related links to
        // Seasonal and Option.
        assertEquals(listOf("Seasonal", "Option"), visibleGroups(menu))
        assertFalse(menu.findItem(R.id.weekly_mass_reading).isVisible)
        assertTrue(menu.findItem(R.id.bysilica_hymns).isVisible)

        val hymn = opened(R.id.devotional_marian_hymns, DevotionalWebview::class.java)
        assertTrue(TestSupport.page(hymn).contains("Marian Hymns"))

        val essay = opened(R.id.essay_perpetual, EssayWebview::class.java)
        assertTrue(TestSupport.page(essay).contains("Perpetual Jubilee"))

        val priests = opened(R.id.homilies_priest, ListItemActivity::class.java)
        assertTrue(TestSupport.texts(priests).containsAll(listOf("Homilies by Priest", "Mar Emanuel Shaleta")))

        pick(R.id.setting)
        assertTrue(main.currentFragment() is SettingsFragment)
        pick(R.id.calendar)
        assertTrue(main.currentFragment() is CalendarFragment)
        pick(R.id.home)
        assertTrue(main.currentFragment() is HomeFragment)
        // Returning home brings back the group set the menu started with.
        assertEquals(listOf("Option", "Related links"), visibleGroups(menu))
    }

    /** A prayer page's right drawer (its headings) and left drawer (sections, Home, Calendar, Settings). */
    @Test
    fun sideDrawersOfAPrayerPage() {
        val main = TestSupport.launch<MainActivity>(Intent(TestSupport.context, MainActivity::class.java))
        main.findViewById<NavigationView>(R.id.nvView).menu.performIdentifierAction(R.id.eve_prayer, 0)
        TestSupport.idle()
        val page = TestSupport.follow<CommonWebViewActivity>(main)
        // Both drawers are NavigationDrawerFragment instances. They are told apart below by
        // typeNav and by the title of the first item.
        val drawers = page.supportFragmentManager.fragments.filterIsInstance<NavigationDrawerFragment>()
        fun rows(drawer: NavigationDrawerFragment) = drawer.requireView().findViewById<RecyclerView>(R.id.drawerList)
        fun tap(drawer: NavigationDrawerFragment, row: Int) {
            rows(drawer).findViewHolderForAdapterPosition(row)!!.itemView.performClick()
            TestSupport.idle()
        }

        // Right: the page's headings, without the Home/Calendar/Settings row; a tap scrolls the page to it.
        val right = drawers.single { it.typeNav == "RightNav" }
        assertEquals(listOf("OPENING", "PSALMODY", "ONITHA", "CONCLUSION"), TestSupport.texts(rows(right)))
        // The option row is INVISIBLE, which keeps its space, rather than GONE.
        assertEquals(View.INVISIBLE, right.requireView().findViewById<View>(R.id.llOptionNav).visibility)
        tap(right, 2)
        // Row 2 is ONITHA. The page serialises the quotes inside the onload attribute as &quot;.
        assertTrue(TestSupport.page(page).contains("onload=\"scrolldiv(&quot;ONITHA&quot;)\""))
        // A second pick starts again from the page as loaded, so only the last heading is the target.
        tap(right, 0)
        assertTrue(TestSupport.page(page).contains("onload=\"scrolldiv(&quot;OPENING&quot;)\""))
        // ONITHA no longer appears anywhere, which proves the second tap rebuilt the page from its
        // loaded form rather than adding a second target.
        assertFalse(TestSupport.page(page).contains("ONITHA&quot;"))

        // Left: a section row, and the Home, Calendar and Settings rows, open the main screen there.
        val left = drawers.first { it.navItems.firstOrNull()?.title == "HOME" }
        assertEquals(listOf("HOME", "SHORT PRAYERS", "SEASONAL"), TestSupport.texts(rows(left)).take(3))
        // Clears intents started earlier, so nextStartedActivity returns only those from the taps
        // below.
        shadowOf(page).clearNextStartedActivities()
        // Row 2 is SEASONAL; its intent is the first one collected.
        tap(left, 2)
        val sections = listOf(
            R.id.nav_home to HomeFragment::class.java,
            R.id.nav_calendar to CalendarFragment::class.java,
            R.id.nav_setting to SettingsFragment::class.java,
        )
        // The first intent comes from the row tap. The loop then adds one intent for each of the
        // three fixed section views.
        val opened = mutableListOf(shadowOf(page).nextStartedActivity)
        for ((row, _) in sections) {
            left.requireView().findViewById<View>(row).performClick()
            opened += shadowOf(page).nextStartedActivity
        }
        val screens = opened.map { intent ->
            assertEquals(MainActivity::class.java.name, intent.component!!.className)
            // The bitwise and isolates CLEAR_TOP, so the intent may carry other flags as well.
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // Each intent is launched as a new MainActivity to see which fragment it opens on.
            TestSupport.launch<MainActivity>(intent).currentFragment()!!.javaClass
        }
        // Expected order: Seasonal from the row tap, then Home, Calendar and Settings.
        assertEquals(listOf(SeasonalFragment::class.java) + sections.map { it.second }, screens)
    }

    /** What the drawers rest on: rows, their icons and parcels, and the clicks of the item listener. */
    @Test
    fun drawerRowsIconsParcelsAndClicks() {
        // A row whose title was hidden, reused for another row, shows that row's title.
        val themed = ContextThemeWrapper(TestSupport.context, R.style.AppTheme)
        // A themed context is needed to inflate the row layout with the app's styles.
        val adapter = NavigationDrawerAdapter(themed, NavigationDrawerItem.getData())
        val holder = adapter.onCreateViewHolder(FrameLayout(themed), 0)
        adapter.getItemToHide("HOME")
        // The HOME row is at position 0, so its title is hidden.
        adapter.onBindViewHolder(holder, 0)
        assertEquals(View.GONE, holder.title.visibility)
        // Rebinding the same holder to another row must reset the visibility, or a recycled view
        // would keep HOME's hidden title.
        adapter.onBindViewHolder(holder, 1)
        assertEquals(View.VISIBLE, holder.title.visibility)

        // The second list's icons follow its titles; an item keeps its title and icon through a parcel.
        val second = NavigationDrawerItem.getData_two().associate { it.title to it.imageId }
        assertEquals(listOf(R.drawable.book_mark, R.drawable.home, R.drawable.settings),
            listOf(second["SHORT PRAYERS"], second["HOME"], second["SETTINGS"]))
        val parcel = Parcel.obtain()
        // Index 8 of getData is the CALENDAR item.
        NavigationDrawerItem.getData()[8].writeToParcel(parcel, 0)
        // Rewinds the parcel, because reading would otherwise begin after the data just written.
        parcel.setDataPosition(0)
        val back = NavigationDrawerItem.CREATOR.createFromParcel(parcel)
        assertEquals(listOf<Any?>("CALENDAR", R.drawable.calendar), listOf(back.title, back.imageId))

        // A listener built with a type reports its position and type on a click.
        var clicked: List<Int>? = null
        // The 3 and 2 given here are what the callback must report, whatever view is clicked.
        val listener = OnItemClickListener(3, 2, object : OnItemClickListener.OnItemTypeCallback {
            override fun onItemClickedType(view: View, position: Int, type: Int) { clicked = listOf(position, type) }
        })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        listener.onClick(View(TestSupport.context))
        assertEquals(listOf(3, 2), clicked)
    }
}
