/*
 * Implements seven activity lifecycle callbacks. Six of them send one line, made of the event word
 * and the activity's localClassName, under a fixed tag.
 */
package com.obvevex.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.obvevex.app.helpers.EMLog

/**
 * Registered by EMApp: logs each activity's lifecycle steps (debug builds only, through EMLog).
 */
class EMAppLifeCycleTracker : Application.ActivityLifecycleCallbacks {
    private val TAG = "EMAppLifeCycleTracker"

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        EMLog.d(TAG, "created ${activity.localClassName}")
    }

    override fun onActivityStarted(activity: Activity) {
        EMLog.d(TAG, "started ${activity.localClassName}")
    }

    override fun onActivityResumed(activity: Activity) {
        EMLog.d(TAG, "resumed ${activity.localClassName}")
    }

    override fun onActivityPaused(activity: Activity) {
        EMLog.d(TAG, "paused ${activity.localClassName}")
    }

    override fun onActivityStopped(activity: Activity) {
        EMLog.d(TAG, "stopped ${activity.localClassName}")
    }

    /**
     * Left empty, so saving instance state is the one step that is not logged.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        EMLog.d(TAG, "destroyed ${activity.localClassName}")
    }
}
