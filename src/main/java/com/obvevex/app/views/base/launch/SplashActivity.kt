/*
 * Shows a splash screen while it works out which content to use, then opens MainActivity after a
 * delay. The Remote Config version feeds checkVersionToDownload, which compares it with the
 * version kept in shared preferences and, when the remote one is newer, downloads a zip from Cloud
 * Storage and unpacks it into the app's files directory. A false result falls back to unpacking
 * the content bundled in assets. Neither callbackFlow closes itself, so both stay open until
 * lifecycleScope is cancelled.
 */
package com.obvevex.app.views.base.launch

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.obvevex.app.R
import com.obvevex.app.helpers.EMLog
import com.obvevex.app.helpers.WeeklyMassReading
import com.obvevex.app.helpers.isOnline
import com.obvevex.app.helpers.unzip
import com.obvevex.app.views.MainActivity
import com.obvevex.app.views.base.MyAppCompatActivity
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.firebase.storage.ktx.storage
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import java.io.File

class SplashActivity : MyAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        lifecycleScope.launch {
            // A failed fetch yields 0.0, which never counts as newer than a stored version, so
            // with local 3.0 the stored content is kept and true is emitted.
            remoteFirebaseVersion.collect { remoteVersion ->
                checkVersionToDownload(remoteVersion).collect { contentReady ->
                    if (!contentReady) {
                        // False means either offline with nothing stored yet, or a failed
                        // download, so the bundled copy is unpacked instead.
                        WeeklyMassReading.unzipFromAssets(this@SplashActivity)
                    }
                    initViews()
                }
            }
        }
    }

    fun initViews() {
        // finish() runs after startActivity so that Back from MainActivity does not return to the
        // splash.
        Handler(Looper.getMainLooper()).postDelayed({
            startActivity(Intent(this@SplashActivity, MainActivity::class.java))
            finish()
        }, WAIT_TIME)
    }

    // Emits true when the local content is current or was downloaded and stored, false otherwise
    suspend fun checkVersionToDownload(remoteVersion: Double): Flow<Boolean> = callbackFlow {
        // The default 0.0 stands for nothing downloaded yet and forces a download whenever the
        // device is online.
        val localVersion = sharedPrefManager.getDoublePreference("VERSION_FILE_DEV_5_2_Prod_1", 0.0)

        EMLog.d(TAG, "firebase version is $remoteVersion local version is $localVersion")

        if (!isOnline(this@SplashActivity) && localVersion == 0.0) {
            /* offline and nothing downloaded yet */
            trySend(false)
        } else if (localVersion == 0.0 || localVersion < remoteVersion) {
            // For example, local 1.0 and remote 1.5 takes this branch, while local 1.5 and remote
            // 1.5 does not.
            EMLog.d(TAG, "firebase downloading")
            val storage = Firebase.storage("gs://content-bucket.example")
            val referenceToFileName = storage.reference.child("emmanuel_5_2.zip")

            // getBytes fails if the object is larger than 5242880 bytes (5 MiB), which sends the
            // flow to the failure listener.
            val downloadTask = referenceToFileName.getBytes(5242880L)

            downloadTask.addOnSuccessListener {
                val file = File(filesDir, "myZippedFile.zip")
                file.writeBytes(it)
                val destination = File(filesDir, "emmanuel")
                try {
                    unzip(file, destination)
                    // Stored only once unpacked, so a failed archive is fetched again next launch.
                    sharedPrefManager.setPreference("VERSION_FILE_DEV_5_2_Prod_1", remoteVersion)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // The catch already unpacks the bundled content, so true is still sent and the
                    // caller does not unpack it a second time.
                    WeeklyMassReading.unzipFromAssets(this@SplashActivity)
                }
                EMLog.d(TAG, "THREE MB DOWNLOADED SUCCESSFULLY and unzipped...")
                trySend(true)
            }.addOnFailureListener {
                // Handle any errors
                EMLog.d(TAG, "Failed to fetch the information")
                trySend(false)
                EMLog.e(TAG, "${it.message}")
            }
        } else {
            trySend(true)
        }
        // awaitClose keeps the flow open so the task listeners can still send; callbackFlow throws
        // if its block returns without it.
        awaitClose {}
    }

    val remoteFirebaseVersion: Flow<Double>
        get() = callbackFlow {
            val remoteConfig = Firebase.remoteConfig
            remoteConfig.setConfigSettingsAsync(remoteConfigSettings {
                fetchTimeoutInSeconds = 10
                // A zero interval makes every launch fetch fresh values, and the 10-second timeout
                // limits how long the splash can wait.
                minimumFetchIntervalInSeconds = 0
            })

            // Passing the activity scopes this listener to it, so it is removed when the activity
            // stops.
            remoteConfig.fetchAndActivate().addOnCompleteListener(this@SplashActivity) { task ->
                if (task.isSuccessful) {
                    val versionNumber = remoteConfig.getDouble("content_version")
                    trySend(versionNumber)
                    Log.d(TAG, "remote config value: $versionNumber")
                } else {
                    trySend(0.0)
                    showSnackbar("Failed")
                }
            }.addOnFailureListener { trySend(0.0) }
            awaitClose {}
        }

    override fun onErrorCalled(message: String) {
        if (message != null) {
            showSnackbar(message)
        }
    }

    override fun initObservers() {
    }
}
