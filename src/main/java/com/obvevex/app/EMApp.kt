/*
 * Holds process-wide app state and startup setup. The Hilt application class keeps one instance
 * list, while its companion object keeps static lists and a date string. Callers replace these
 * wholesale through setter functions and read them back directly, and the setters store the passed
 * list reference rather than a copy. onCreate turns on WebView debugging for debuggable builds and
 * registers a lifecycle tracker once per process.
 */
package com.obvevex.app

import android.app.Application
import android.content.pm.ApplicationInfo
import android.webkit.WebView
import com.example.mytask.ChildItemData
import com.example.mytask.SeasonalData
import com.example.mytask.SeasonalDataNew
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class EMApp : Hilt_EMApp() {

    /**
     * Instance-level list, separate from the companion property of the same name; inside the class
     * the unqualified name reaches this one, while EMApp.childItemData reaches the companion's.
     */
    var childItemData = ArrayList<ChildItemData>()

    fun setWeeklyMassReadingList(childItemData: ArrayList<ChildItemData>) {
        this.childItemData = childItemData
    }

    companion object {
        var DEBUG: Boolean = true
        var childItemData: List<SeasonalDataNew> = emptyList()
        fun setWeeklyMassReadingList(childItemData: List<SeasonalDataNew>){
            EMApp.childItemData = childItemData
        }

        var essayData: List<SeasonalData<String>> = emptyList()
        var essayData1: List<ChildItemData> = emptyList()
        fun storeEssayData(essayData: List<SeasonalData<String>>) {
            EMApp.essayData = essayData
        }
        fun essayChild( essayData: List<ChildItemData>) {
            essayData1 = essayData
        }

        var todayCalendarData: List<SeasonalDataNew> = emptyList()
        var calendarDate: String = ""

        fun todayCalendarChild( todayCalendarData1: List<SeasonalDataNew>) {
            todayCalendarData = todayCalendarData1
        }

        fun selectedCalendarDate( calendarDate1: String?) {
            // The !! throws NullPointerException on a null argument, leaving calendarDate
            // unchanged.
            calendarDate = calendarDate1!!
        }

        /**
         * Builds a fresh list on each call, so callers may modify it: index 0 is Light, 1 is Dark.
         */
        fun modes(): ArrayList<String>
        {
            val modes = ArrayList<String>()
            modes.add("Light")
            modes.add("Dark")
            return modes
        }

        fun orientationList(): ArrayList<String>
        {
            val orientation =ArrayList<String>()
            orientation.add("Portrait")
            orientation.add("LandScape")
            return orientation
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Only debuggable builds expose WebView contents to remote debugging.
        if (0 != applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) {
            WebView.setWebContentsDebuggingEnabled(true)
        }

        registerActivityLifecycleCallbacks(EMAppLifeCycleTracker())

    }
}
