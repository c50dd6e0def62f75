/*
 * Exercises the image records end to end under Robolectric. HomeViewModel's LiveData reflects the
 * Room table. Obtaining InsertDataViewModel leads to ten rows, HomeViewModel updates one of them,
 * and obtaining NukeViewModel leads to an empty table. Since Room's work lands asynchronously,
 * waitFor alternates idling the main looper with short sleeps until a condition holds. A second
 * test starts a local HTTP server and checks the Authorization header that the user Retrofit's
 * OkHttp client sends.
 */
package com.obvevex.app

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.room.MultiInstanceInvalidationService
import com.obvevex.app.Device.freshPreferences
import com.obvevex.app.di.DatabaseModule
import com.obvevex.app.di.RetrofitModule
import com.obvevex.app.managers.SharedPrefManager
import com.obvevex.app.models.LocalImageData
import com.obvevex.app.viewmodel.HomeViewModel
import com.obvevex.app.viewmodel.InsertDataViewModel
import com.obvevex.app.viewmodel.NukeViewModel
import com.obvevex.app.views.MainActivity
import com.sun.net.httpserver.HttpServer
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress

/** The image records through the Hilt view models, the repository and the app's Room database. */
@RunWith(RobolectricTestRunner::class)
class ImageRecordsTest {

    @Test
    fun insertListAndClearImageRecords() {
        // The device's part: binding Room's invalidation service reaches the service, as on Android.
        val service = Robolectric.setupService(MultiInstanceInvalidationService::class.java)
        // After this call, a bindService for this component name receives the real service's
        // binder, so Room can bind to it.
        shadowOf(TestSupport.context as Application).setComponentNameAndServiceForBindService(
            ComponentName(TestSupport.context, MultiInstanceInvalidationService::class.java), service.onBind(Intent()))
        val main = TestSupport.launch<MainActivity>(Intent(TestSupport.context, MainActivity::class.java))
        val shown = mutableListOf<List<LocalImageData>>()
        // observeForever needs no lifecycle owner. Every posted list is appended to shown, so the
        // last entry is the table's latest state.
        ViewModelProvider(main)[HomeViewModel::class.java].tasksLiveData.observeForever { shown.add(it) }

        val insert = ViewModelProvider(main)[InsertDataViewModel::class.java]
        waitFor { shown.lastOrNull()?.size == 10 }
        // The rows are expected in insertion order, named image Name 0 through image Name 9.
        assertEquals((0..9).map { "image Name $it" }, shown.last().map { it.image_name })
        assertEquals("Description long description here... 9", shown.last().last().description)
        assertTrue(TestSupport.context.getDatabasePath(DatabaseModule.DB_NAME).exists())
        // Asking again for the screen's view model reuses it and inserts no second ten.
        assertSame(insert, ViewModelProvider(main)[InsertDataViewModel::class.java])
        // About 200 ms of idling gives a second batch of inserts time to show up before the size
        // is checked again.
        repeat(10) { Thread.sleep(20); TestSupport.idle() }
        assertEquals(10, shown.last().size)

        // The update flag set just before the call decides it: the row is updated, not deleted.
        val home = ViewModelProvider(main)[HomeViewModel::class.java]
        val first = shown.last().first()
        // The call without an item comes first because, per the note above, the flag set just
        // before the item call decides what that call does.
        home.updateOrDeleteItem()
        home.updateOrDeleteItem(first)
        // The row is found by imageId rather than by its position in the list.
        waitFor { shown.last().firstOrNull { it.imageId == first.imageId }?.description == "Description Has Been updated.." }
        // The count is still ten, so the row was changed in place and not removed.
        assertEquals(10, shown.last().size)

        ViewModelProvider(main)[NukeViewModel::class.java]
        // An empty list is the only sign checked that the table was cleared.
        waitFor { shown.last().isEmpty() }
    }

    /** The user Retrofit, which the image upload service is built on, sends the stored token. */
    @Test
    fun userCallsCarryTheStoredToken() {
        // Preferences are reset here and again in finally, so the stored token does not carry into
        // other tests.
        freshPreferences()
        TestSupport.onWifi()
        val prefs = SharedPrefManager.getInstance(TestSupport.context)
        prefs.setPreference("token", "abc123")
        var authorization: String? = null
        // Port 0 lets the system choose a free port, and a backlog of 0 uses the system default.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            authorization = exchange.requestHeaders.getFirst("Authorization")
            // Status 204 with length -1 sends no body, so the client call ends right away.
            exchange.sendResponseHeaders(204, -1)
            exchange.close()
        }
        server.start()
        try {
            // The Retrofit's call factory is cast to OkHttpClient, so a raw request goes through
            // the same client configuration without defining any API interface.
            val client = RetrofitModule.userRetrofitManager(TestSupport.context, prefs).callFactory() as OkHttpClient
            // execute blocks until the response arrives, so the handler has already stored the
            // header when the assertion runs.
            client.newCall(Request.Builder().url("http://127.0.0.1:${server.address.port}/").build()).execute().close()
        } finally {
            server.stop(0)
            freshPreferences()
        }
        assertEquals("Bearer abc123", authorization)
    }

    /**
     * Tries up to 200 rounds of idle, check and 20 ms sleep, about four seconds in all, then
     * throws "timed out". Checking before sleeping lets a condition that already holds return at
     * once.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(200) {
            TestSupport.idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }
}
