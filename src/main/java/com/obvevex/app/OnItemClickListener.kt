/*
 * Debounces taps on list items and forwards the accepted ones, with the item's position, to one of
 * two callback interfaces. Which interface is used depends on the constructor that built the
 * listener, and the type-aware constructor also carries an int type through.
 */
package com.obvevex.app

import android.os.SystemClock
import android.view.View

class OnItemClickListener : View.OnClickListener {
    private var mLastClickTime: Long = 0
    private var position = 0
    private var type = 0
    private var onItemClickCallback: OnItemClickCallback? = null
    private var onItemTypeCallback: OnItemTypeCallback? = null

    constructor(
        position: Int,
        onItemClickCallback: OnItemClickCallback?
    ) {
        this.position = position
        this.onItemClickCallback = onItemClickCallback
    }

    constructor(position: Int, type: Int, onItemTypeCallback: OnItemTypeCallback?) {
        this.position = position
        this.onItemTypeCallback = onItemTypeCallback
        this.type = type
    }

    override fun onClick(view: View) {
        // Prevent double clicking
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        // Each constructor sets just one callback, so only one of these two calls fires.
        if (onItemClickCallback != null) {
            onItemClickCallback!!.onItemClicked(view, position)
        }
        onItemTypeCallback?.onItemClickedType(view, position, type)
    }

    interface OnItemClickCallback {
        fun onItemClicked(view: View, position: Int)
    }

    interface OnItemTypeCallback {
        fun onItemClickedType(view: View, position: Int, type: Int)
    }

    interface OnFilterClickCallback {
        fun onFilterClicked(view: View, position: Int, tag: Boolean)
    }
}
