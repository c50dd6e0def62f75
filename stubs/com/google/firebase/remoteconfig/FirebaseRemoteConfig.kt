// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig), not the real library:
// only what the app calls (SplashActivity). The "server" is a local java.util.Properties file
// (for instance `content_version=5.2`) named by the system property `emmanuel.remoteconfig.file`.
// A fetch reads that file; a missing setting or a missing or unreadable file fails the task.
package com.google.firebase.remoteconfig

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import java.io.File
import java.io.IOException
import java.util.Properties

class FirebaseRemoteConfigSettings {
    var fetchTimeoutInSeconds: Long = 60
    var minimumFetchIntervalInSeconds: Long = 12 * 60 * 60
}

class FirebaseRemoteConfig internal constructor() {
    private var settings = FirebaseRemoteConfigSettings()
    private var active = Properties()
    private var lastFetch: Properties? = null
    private var lastFetchAt = 0L

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    // Completes on the main looper with true when the activated values differ from the previous ones.
    fun fetchAndActivate(): Task<Boolean> {
        val source = TaskCompletionSource<Boolean>()
        Handler(Looper.getMainLooper()).post {
            try {
                val now = System.currentTimeMillis()
                val fetched = lastFetch?.takeIf { now - lastFetchAt < settings.minimumFetchIntervalInSeconds * 1000 }
                    ?: Properties().apply {
                        val path = System.getProperty(FILE_PROPERTY) ?: throw IOException("$FILE_PROPERTY is not set")
                        File(path).reader().use { load(it) }
                        lastFetch = this
                        lastFetchAt = now
                    }
                val changed = fetched != active
                active = fetched
                source.setResult(changed)
            } catch (e: IOException) {
                source.setException(e)
            }
        }
        return source.task
    }

    // Like the real one: 0.0 for a key that is missing or not a number.
    fun getDouble(key: String): Double = active.getProperty(key)?.trim()?.toDoubleOrNull() ?: 0.0

    private companion object {
        const val FILE_PROPERTY = "emmanuel.remoteconfig.file"
    }
}
