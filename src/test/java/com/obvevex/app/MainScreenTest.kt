/*
 * Checks the main screen from a cold start. It unpacks the bundled content, shows the header and
 * version text, each home tile swaps in its section fragment, and Back returns to the home
 * fragment. A second test checks that the view model's connection-status flow loses its one
 * collector when the activity is destroyed. Preferences are reset before and after each test, so
 * neither test sees values the other stored.
 */
package com.obvevex.app

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.obvevex.app.Device.freshPreferences
import com.obvevex.app.views.MainActivity
import com.obvevex.app.views.base.Today.TodayFragment
import com.obvevex.app.views.common.CommonFragment
import com.obvevex.app.views.devotional.DevotionalFragment
import com.obvevex.app.views.essays.EssayFragment
import com.obvevex.app.views.home.HomeFragment
import com.obvevex.app.views.home.SeasonalFragment
import com.obvevex.app.views.homilies.HomiliesFragment
import com.obvevex.app.views.shortprayer.ShortPrayerFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The main screen's header, version line and home tiles. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @Before fun fresh() = freshPreferences()
    @After fun restore() = freshPreferences()

    @Test
    fun homeTilesOpenTheirSectionsUnderTheHeaderAndVersionLine() {
        // No content unpacked yet: the main screen unpacks the bundled zip itself.
        val main = TestSupport.launch<MainActivity>(Intent(TestSupport.context, MainActivity::class.java))
        // A calendar file on disk after launch shows the unpacking ran during startup.
        assertTrue(File(main.filesDir, "emmanuel/content/calendar.json").isFile)
        assertEquals("Emmanuel", main.findViewById<View>(R.id.header_title).findViewById<TextView>(R.id.titleTV).text.toString())
        // This is matched as an exact string, so any change to the version text needs this line
        // updated.
        assertEquals("V 5.3 cv-0.0", main.findViewById<TextView>(R.id.versionTV).text.toString())

        // Each tile opens its section (a row of it shown); Back returns to the tiles.
        val tiles = listOf(
            Triple(R.id.shortsPrayerIV, ShortPrayerFragment::class.java, "Evening prayer (Ramsha)"),
            Triple(R.id.seasonalIV, SeasonalFragment::class.java, "Weekly Mass Reading"),
            Triple(R.id.devotionalIV, DevotionalFragment::class.java, "Marian hymns"),
            Triple(R.id.commonIV, CommonFragment::class.java, "Hail Mary"),
            Triple(R.id.essaysIV, EssayFragment::class.java, "Perpetual Jubilee"),
            Triple(R.id.homiliesIV, HomiliesFragment::class.java, "Homilies by Priest"),
            Triple(R.id.todayRl, TodayFragment::class.java, "Night prayer"),
        )
        // Each round must start on HomeFragment, so the check at the top fails if the previous
        // Back left some other fragment in place.
        for ((tile, screen, row) in tiles) {
            assertEquals(HomeFragment::class.java, main.currentFragment()!!.javaClass)
            main.findViewById<View>(tile).performClick()
            TestSupport.idle()
            val shown = main.currentFragment()!!
            assertEquals(screen, shown.javaClass)
            // One known row text per section confirms the right content was shown, not just the
            // right fragment class.
            assertTrue(TestSupport.texts(shown.requireView()).contains(row))
            main.onBackPressed()
            TestSupport.idle()
        }
    }

    /** The main screen's network-status watch ends with the screen's view model. */
    @Test
    fun networkStatusWatchEndsWithTheMainScreen() {
        TestSupport.installContent()
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(TestSupport.context, MainActivity::class.java)).setup()
        val status = main.get().viewModel.connectionStatus
        // subscriptionCount is the flow's live number of collectors: exactly one once the activity
        // is set up.
        assertEquals(1, status.subscriptionCount.value)
        // Pause, stop and destroy end the activity, and idling lets the collector's cancellation
        // finish before the count is read again.
        main.pause().stop().destroy()
        TestSupport.idle()
        assertEquals(0, status.subscriptionCount.value)
    }
}
