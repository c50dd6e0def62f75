/*
 * Gives activities a header whose back icon and title are set from an ActivityHeaderBinding, and
 * turns an org.json object into a Gson tree by reparsing its string form. updateHeader stores the
 * title view that updateText and changeHeaderText write to, so it must run before them.
 */
package com.obvevex.app.views.base

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.obvevex.app.databinding.ActivityHeaderBinding
import com.google.gson.JsonObject
import com.google.gson.JsonParser

import org.json.JSONObject

abstract class HeaderActivity : MyAppCompatActivity() {
    private var titleTV: TextView? = null
    private var logoutIV: ImageView? = null
    private var hamburgerIv: ImageView? = null

    fun interface OnHeaderClickListener {
        fun onHamBurgerClick()
    }

    protected fun updateHeader(
        headerLayout: ActivityHeaderBinding,
        titleText: String,
        backBtn: Boolean = false,
    ) {
        if (backBtn) {
            headerLayout.backIconIv.visibility = View.VISIBLE
        } else {
            headerLayout.backIconIv.visibility = View.GONE
        }
        titleTV = headerLayout.titleTV
        titleTV?.text = titleText
    }

    protected fun updateText(text: String) {
        titleTV?.text = text
    }

    protected fun getGsonObject(obj: JSONObject): JsonObject =
        JsonParser().parse(obj.toString()) as JsonObject

    /**
     * Empty text leaves the current title unchanged; other text needs updateHeader to have run
     * already.
     */
    protected fun changeHeaderText(text: String) {
        if (text != "") {
            titleTV!!.text = text
        }
    }

}
