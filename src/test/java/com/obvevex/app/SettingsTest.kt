/*
 * Walks the Settings screen from the drawer and checks both what is stored and what takes effect.
 * Text size, theme and orientation are each chosen from a bottom sheet. Each choice is checked in
 * SharedPrefManager and on the screens, including a prayer page opened afterwards. Preferences
 * start and end empty, and the process-wide night mode is put back after the test.
 */
package com.obvevex.app

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AppCompatDelegate
import com.google.android.material.navigation.NavigationView
import com.obvevex.app.Device.freshPreferences
import com.obvevex.app.managers.SharedPrefManager
import com.obvevex.app.views.MainActivity
import com.obvevex.app.views.settings.SettingsFragment
import com.obvevex.app.views.shortprayer.CommonWebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Settings (text size, theme, orientation), stored and applied to the screens opened next. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * Read when the test instance is built, before the test changes the mode.
     */
    private val nightMode = AppCompatDelegate.getDefaultNightMode()

    @Before fun fresh() {
        freshPreferences()
        TestSupport.installContent()
    }

    /** Night mode is process-wide: later tests start with the mode this one found. */
    @After fun restore() {
        freshPreferences()
        AppCompatDelegate.setDefaultNightMode(nightMode)
    }

    @Test
    fun textSizeThemeAndOrientationAreStoredAndApplied() {
        // A theme change recreates the main screen: the controller holds the current one.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        TestSupport.idle()
        // A function and not a val, so each call reaches the activity that exists after a
        // recreation.
        fun main() = controller.get()
        val prefs = SharedPrefManager.getInstance(main())
        fun openSettings(): List<String> {
            // Runs the drawer's Settings item as if it had been chosen.
            main().findViewById<NavigationView>(R.id.nvView).menu.performIdentifierAction(R.id.setting, 0)
            TestSupport.idle()
            return TestSupport.texts((main().currentFragment() as SettingsFragment).requireView())
        }
        fun choose(row: Int, option: Int) {
            // The row click opens a sheet, which is picked up as the latest dialog. Choosing an
            // option must close that sheet.
            main().currentFragment()!!.requireView().findViewById<View>(row).performClick()
            TestSupport.idle()
            val sheet = ShadowDialog.getLatestDialog()
            sheet.findViewById<View>(option).performClick()
            TestSupport.idle()
            assertFalse(sheet.isShowing)
        }
        // Before any choice the screen shows the defaults: Light, Portrait and 100%.
        assertTrue(openSettings().containsAll(listOf("Light", "Portrait", "[100]%")))

        choose(R.id.bottomCL, R.id.cancelTV)
        // Cancel stores nothing, so the -1 default comes back.
        assertEquals(-1, prefs.getIntPreference("TextSize", -1))
        choose(R.id.bottomCL, R.id.largeTV)
        assertEquals(150, prefs.getIntPreference("TextSize", -1))
        assertTrue(TestSupport.texts(main().currentFragment()!!.requireView()).contains("[150]%"))

        choose(R.id.themeCL, R.id.darkTV)
        assertEquals("NightMode", prefs.getPreference("DEFAULTMODE"))
        // Dark both stores its value and switches the process default to night mode.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())

        // Settings is reopened on the recreated screen and still shows the stored size.
        assertTrue(openSettings().containsAll(listOf("Dark", "[150]%")))
        choose(R.id.orientationCL, R.id.landscapeTV)
        assertEquals("LANDSCAPE", prefs.getPreference("CONFIGMODE"))
        // The orientation applies at once to the screen that chose it.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, main().requestedOrientation)

        // The next screen, a prayer page, opens dark, in landscape, with 150% of 14 as its font size.
        main().findViewById<NavigationView>(R.id.nvView).menu.performIdentifierAction(R.id.eve_prayer, 0)
        TestSupport.idle()
        val page = TestSupport.follow<CommonWebViewActivity>(main())
        // 150% of 14 is 14 × 150 / 100 = 21.
        assertEquals(21, page.findViewById<WebView>(R.id.webview).settings.defaultFontSize)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, page.requestedOrientation)
        // Masking uiMode keeps only its night bits for the comparison.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, page.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
    }
}
