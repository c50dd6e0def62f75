/*
 * Wraps a click callback so that taps within defaultInterval milliseconds of the last accepted tap
 * are dropped.
 */
package com.obvevex.app.helpers

import android.os.SystemClock
import android.view.View

class SafeClickListener(
    private var defaultInterval: Int = 1000,
    private val onSafeClick: (View) -> Unit,
) : View.OnClickListener {
    private var lastTimeClicked: Long = 0
    override fun onClick(v: View) {
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            return
        }
        // The time is stored only for accepted clicks, so ignored taps don't extend the window.
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeClick(v)
    }
}
