/*
 * Bare Android service: onCreate only calls the superclass, and onBind returns null, so bound
 * clients receive no binder.
 */
package com.obvevex.app

import android.app.Service
import android.content.Intent
import android.os.IBinder

class TestPendingService : Service() {

    override fun onCreate() {
        super.onCreate()
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }
}
