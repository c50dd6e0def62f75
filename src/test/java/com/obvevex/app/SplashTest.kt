/*
 * Starts the app as the launcher would and follows its splash to the main screen. startApp finds
 * the launcher activity in the manifest, waits for the main screen to start, and checks that the
 * splash finishes. The test's two starts run in order. The first, offline, must unpack the bundled
 * content. The second, on Wi-Fi, with a remote config naming 5.2, must download the zip for 5.2
 * and store that version. The config path is passed in a system property, which is cleared
 * afterwards.
 */
package com.obvevex.app

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.obvevex.app.Device.CONTENT_VERSION
import com.obvevex.app.Device.freshPreferences
import com.obvevex.app.Device.offline
import com.obvevex.app.views.MainActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The launcher's splash gets the content (bundled or downloaded) and opens the main screen. */
@RunWith(RobolectricTestRunner::class)
class SplashTest {
    @get:Rule val tmp = TemporaryFolder()
    private val context get() = TestSupport.context

    @Before fun fresh() = freshPreferences()

    @After fun restore() {
        // Cleared so that later tests read no remote config.
        System.clearProperty("emmanuel.remoteconfig.file")
        freshPreferences()
    }

    /** Starts the manifest's launcher activity and follows it to the screen it opens. */
    private fun startApp(): MainActivity {
        val launcher = context.packageManager.queryIntentActivities(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName), 0
        ).single().activityInfo
        @Suppress("UNCHECKED_CAST")
        val splash = Robolectric.buildActivity(Class.forName(launcher.name) as Class<Activity>).setup().get()
        val next = TestSupport.waitForNextActivity(splash)
        // The splash must open MainActivity and finish itself.
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
        return TestSupport.launch(next)
    }

    private fun versionLine(main: MainActivity) = main.findViewById<TextView>(R.id.versionTV).text.toString()

    @Test
    fun firstStartOfflineUnzipsTheBundledContentThenANewerRemoteVersionIsDownloaded() {
        // The remote config says content version 5.2, newer than anything stored.
        val config = tmp.newFile("remote_config.properties").apply { writeText("content_version=5.2\n") }
        System.setProperty("emmanuel.remoteconfig.file", config.path)
        val downloaded = File(context.filesDir, "myZippedFile.zip")

        offline()
        var main = startApp()
        // Offline, the content comes from the bundled zip: calendar.json exists and nothing is
        // downloaded.
        assertTrue(File(context.filesDir, "emmanuel/content/calendar.json").isFile)
        assertFalse(downloaded.exists())
        // "cv-0.0" shows that no downloaded version is stored yet.
        assertEquals("V 5.3 cv-0.0", versionLine(main))

        shadowOf(main).clearNextStartedActivities()
        TestSupport.onWifi()
        main = startApp()
        // The bucket object is named after the version, so 5.2 becomes emmanuel_5_2.zip.
        val bucketZip = File(System.getProperty("emmanuel.storage.dir")!!, "emmanuel_5_2.zip")
        // The downloaded file must match the bucket's bytes exactly.
        assertArrayEquals(bucketZip.readBytes(), downloaded.readBytes())
        assertEquals("V 5.3 cv-5.2", versionLine(main))
        // The stored version is now exactly 5.2.
        assertEquals(5.2, main.sharedPrefManager.getDoublePreference(CONTENT_VERSION, 0.0), 0.0)
    }
}
