package com.obvevex.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.obvevex.app.views.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): does the host's part of starting the app as Android would. It points
 * the stand-ins at this machine (remote config file, storage bucket built from the content), starts
 * the manifest's launcher activity, follows it to the main screen, prints the texts the main screen
 * shows and writes its picture to target/screenshots/main.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val target = File(System.getProperty("emmanuel.storage.dir")!!).parentFile
        val config = File(target, "remote_config.properties").apply { writeText("content_version=5.2\n") }
        System.setProperty("emmanuel.remoteconfig.file", config.path)
        TestSupport.onWifi()

        val launcher = context.packageManager.queryIntentActivities(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName), 0
        ).single().activityInfo
        val intent = Intent(Intent.ACTION_MAIN).setClassName(context, launcher.name)
        @Suppress("UNCHECKED_CAST")
        val splash = Robolectric.buildActivity(Class.forName(launcher.name) as Class<Activity>, intent).setup().get()
        val next = TestSupport.waitForNextActivity(splash)
        assertEquals(MainActivity::class.java.name, next.component!!.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        TestSupport.texts(main).forEach { println(it) }
        screenshot(main, File(System.getProperty("emmanuel.screenshots") ?: "target/screenshots", "main.png"))
    }

    companion object {
        fun screenshot(activity: Activity, file: File) {
            val root = activity.window.decorView
            val bmp = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bmp))
            file.parentFile.mkdirs()
            file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("picture: ${file.path}")
        }
    }
}
