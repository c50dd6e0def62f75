package com.obvevex.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.obvevex.app.helpers.WeeklyMassReading
import com.obvevex.app.views.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration
import java.util.Locale

/** What the tests share: the device's part (network, content on disk) and reading what a screen shows. */
object TestSupport {
    val context: Context get() = ApplicationProvider.getApplicationContext()

    /** The bundled content unpacked by the app's own first-start path. */
    fun installContent() = WeeklyMassReading.unzipFromAssets(context)

    /** A device on Wi-Fi: the active network has the Wi-Fi transport. */
    fun onWifi() {
        val cm = context.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper (and the stand-ins' background reads) until the activity starts another. */
    fun waitForNextActivity(activity: Activity): Intent {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("${activity.javaClass.simpleName} started no activity")
    }

    /** Starts the activity an intent names, as Android would, and lets its first frame run. */
    fun <T : Activity> launch(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<T>
        val controller: ActivityController<T> = Robolectric.buildActivity(cls, intent).setup()
        idle()
        return controller.get()
    }

    /** The next activity this one started, started in turn. */
    fun <T : Activity> follow(activity: Activity): T =
        launch(shadowOf(activity).nextStartedActivity ?: throw AssertionError("${activity.javaClass.simpleName} started no activity"))

    /** The main screen, started with the content on disk, with one of its home tiles tapped. */
    fun home(tile: Int): MainActivity {
        installContent()
        val main = launch<MainActivity>(Intent(context, MainActivity::class.java))
        main.findViewById<View>(tile).performClick()
        idle()
        return main
    }

    /** Taps the shown row or tile with this text: the nearest view at or above it that takes clicks. */
    fun tap(root: View, text: String) {
        fun find(v: View): View? = if (v is TextView && v.isShown && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var v = find(root) ?: throw AssertionError("no row '$text'")
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        idle()
    }

    /** Visible texts under a view, in layout order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(activity: Activity) = texts(activity.window.decorView)

    /** Runs the block on a device set to another language. */
    fun <T> inLocale(locale: Locale, block: () -> T): T {
        val before = Locale.getDefault()
        Locale.setDefault(locale)
        try {
            return block()
        } finally {
            Locale.setDefault(before)
        }
    }

    /** The HTML the screen's WebView was last given. */
    fun page(activity: Activity, id: Int = R.id.webview): String {
        val webView = activity.findViewById<WebView>(id)
        return shadowOf(webView).lastLoadDataWithBaseURL?.data ?: throw AssertionError("the WebView was given no page")
    }
}
