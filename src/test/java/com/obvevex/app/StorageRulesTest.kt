package com.obvevex.app

import android.net.ConnectivityManager
import android.os.Looper
import com.obvevex.app.Device.CONTENT_VERSION
import com.obvevex.app.Device.freshPreferences
import com.obvevex.app.Device.offline
import com.obvevex.app.helpers.WeeklyMassReading
import com.obvevex.app.helpers.unzip
import com.obvevex.app.managers.SharedPrefManager
import com.obvevex.app.views.base.launch.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.After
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.time.Duration
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** The device's part the splash and settings tests share: stored preferences and the network. */
object Device {
    const val CONTENT_VERSION = "VERSION_FILE_DEV_5_2_Prod_1"

    /**
     * Each Robolectric test has a new Application, while SharedPrefManager keeps the first one's
     * preferences for the process: drop it, so a test starts with nothing stored and leaves nothing.
     */
    fun freshPreferences() {
        SharedPrefManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /** The active network has no transport (no Wi-Fi, cellular or Ethernet). */
    fun offline() {
        val cm = TestSupport.context.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance())
    }
}

/** The rules under the splash: which version check downloads, unzip, stored doubles. */
@RunWith(RobolectricTestRunner::class)
class StorageRulesTest {
    @get:Rule val tmp = TemporaryFolder()
    private val context get() = TestSupport.context
    private val prefs get() = SharedPrefManager.getInstance(context)
    private val downloaded get() = File(context.filesDir, "myZippedFile.zip")
    private val calendarJson get() = File(context.filesDir, "emmanuel/content/calendar.json")
    private val bucket = System.getProperty("emmanuel.storage.dir")

    @Before fun fresh() = freshPreferences()

    @After fun restore() {
        System.setProperty("emmanuel.storage.dir", bucket)
        freshPreferences()
    }

    /** Runs SplashActivity.checkVersionToDownload and the stand-ins' replies to its first answer. */
    private fun versionCheck(remoteVersion: Double): Boolean {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).get()
        var answer: Boolean? = null
        val job = CoroutineScope(Dispatchers.Unconfined).launch { answer = splash.checkVersionToDownload(remoteVersion).first() }
        repeat(100) {
            answer?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        job.cancel()
        throw AssertionError("the version check gave no answer")
    }

    @Test
    fun versionCheckDownloadsWhenNothingOrAnOlderVersionIsStored() {
        TestSupport.onWifi()
        assertTrue(versionCheck(5.2))
        assertTrue(downloaded.isFile && calendarJson.isFile)
        assertEquals(5.2, prefs.getDoublePreference(CONTENT_VERSION, -1.0), 0.0)

        downloaded.delete()
        prefs.setPreference(CONTENT_VERSION, 5.1)
        assertTrue(versionCheck(5.2))
        assertTrue(downloaded.isFile)
        assertEquals(5.2, prefs.getDoublePreference(CONTENT_VERSION, -1.0), 0.0)

        // Current content, and a remote config that could not be read (0.0): nothing is fetched.
        downloaded.delete()
        assertTrue(versionCheck(5.2))
        assertTrue(versionCheck(0.0))
        assertFalse(downloaded.exists())
        assertEquals(5.2, prefs.getDoublePreference(CONTENT_VERSION, -1.0), 0.0)
    }

    @Test
    fun versionCheckFallsBackWhenOfflineOrTheDownloadFails() {
        offline()
        assertFalse(versionCheck(0.0))
        assertFalse(versionCheck(5.2))
        assertFalse(downloaded.exists())

        // Online, but the bucket lacks the object: no version is stored.
        System.setProperty("emmanuel.storage.dir", tmp.newFolder("empty-bucket").path)
        TestSupport.onWifi()
        assertFalse(versionCheck(5.2))
        assertEquals(-1.0, prefs.getDoublePreference(CONTENT_VERSION, -1.0), 0.0)
    }

    @Test
    fun unzipWritesEachEntryAndBundledContentOnlyWhenNothingIsStored() {
        val zip = tmp.newFile("c.zip")
        ZipOutputStream(zip.outputStream()).use { out ->
            // File entries without their directory entries, and an empty directory.
            listOf("content/a.html" to "<p>A</p>", "content/excerpts/b.html" to "<p>B</p>").forEach { (name, text) ->
                out.putNextEntry(ZipEntry(name)); out.write(text.toByteArray()); out.closeEntry()
            }
            out.putNextEntry(ZipEntry("content/empty/")); out.closeEntry()
        }
        val target = File(tmp.root, "out")
        unzip(zip, target)
        assertEquals("<p>A</p>", File(target, "content/a.html").readText())
        assertEquals("<p>B</p>", File(target, "content/excerpts/b.html").readText())
        assertTrue(File(target, "content/empty").isDirectory)

        // The bundled zip is unpacked while no downloaded version is stored, and never over one.
        WeeklyMassReading.unzipFromAssets(context)
        assertTrue(calendarJson.isFile)
        File(context.filesDir, "emmanuel").deleteRecursively()
        prefs.setPreference(CONTENT_VERSION, 5.2)
        WeeklyMassReading.unzipFromAssets(context)
        assertFalse(calendarJson.exists())
    }

    @Test
    fun doublePreferencesReadBackExactlyOrGiveTheDefault() {
        prefs.setPreference(CONTENT_VERSION, 5.2)
        prefs.setPreference("sum", 0.1 + 0.2)
        prefs.setPreference("zero", 0.0)
        assertEquals(5.2.toRawBits(), prefs.getDoublePreference(CONTENT_VERSION, 0.0).toRawBits())
        assertEquals((0.1 + 0.2).toRawBits(), prefs.getDoublePreference("sum", 0.0).toRawBits())
        assertEquals(0.0, prefs.getDoublePreference("zero", 9.0), 0.0)
        assertEquals(1.5, prefs.getDoublePreference("absent", 1.5), 0.0)
    }
}
