/*
 * Helpers for the reading screens: building week lists, restarting the app, and styling WebViews.
 * setWebViewTheme reads the text-size preference and scales it through calculateTextInSp, then
 * follows the app's night mode. unzipFromAssets extracts the bundled content archive once, while a
 * stored version preference is still at its default. getCapsSentences turns a tag into title case
 * for display.
 */
package com.obvevex.app.helpers

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.webkit.WebSettings
import androidx.appcompat.app.AppCompatDelegate
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import com.obvevex.app.constants.KBConstants
import com.obvevex.app.managers.SharedPrefManager
import com.example.mytask.WeekData
import java.io.File
import java.util.Locale

object WeeklyMassReading {

    /**
     * The fixed-length builders below label every entry plain "Week", unlike getWeekData, which
     * adds the number to each label. An Advent list holds 4 weeks, Christmas 2 and Epiphany 5.
     */
    fun getWeeksForAdventOfSupra(): ArrayList<WeekData> {
        val weekData = ArrayList<WeekData>()
        for (i in 1..4) {
            weekData.add(WeekData("Week", i))
        }
        return weekData
    }

    fun getWeeksForWeeklyChristmas(): ArrayList<WeekData> {
        val weekData = ArrayList<WeekData>()
        for (i in 1..2) {
            weekData.add(WeekData("Week", i))
        }
        return weekData
    }

    fun getWeeksForEpiphany(): ArrayList<WeekData> {
        val weekData = ArrayList<WeekData>()
        for (i in 1..5) {
            weekData.add(WeekData("Week", i))
        }
        return weekData
    }

    /**
     * A count of zero or less gives an empty list, because the range 1..n is then empty.
     */
    fun getWeekData(numberOfWeeks: Int): ArrayList<WeekData> {
        val weekData = ArrayList<WeekData>()
        for (i in 1..numberOfWeeks) {
            weekData.add(WeekData("Week $i", i))
        }
        return weekData
    }

    /**
     * Starts the launch activity in a fresh task with CLEAR_TOP, then System.exit(0) kills the
     * current process. The !! throws if the package has no launch intent.
     */
    fun restartApp(context: Context) {
        val packageManager: PackageManager = context.packageManager
        val intent: Intent = packageManager.getLaunchIntentForPackage(context.packageName)!!
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        System.exit(0)
    }

    /**
     * The stored size is treated as a percentage of a 14 sp base.
     */
    fun setWebViewTheme(settings: WebSettings,sharedPrefManager : SharedPrefManager,context: Context) {
        val fontSize = sharedPrefManager.getIntPreference(
            KBConstants.TEXT_SIZE,
            KBConstants.TEXT_SIZE_MEDIUM
        )
        val size = calculateTextInSp(fontSize)
        settings.defaultFontSize = size
        if(WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)){
            // Only an explicit MODE_NIGHT_YES turns dark on; follow-system or any other mode
            // forces it off.
            if(AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES)
                WebSettingsCompat.setForceDark(settings,WebSettingsCompat.FORCE_DARK_ON)
            else WebSettingsCompat.setForceDark(settings,WebSettingsCompat.FORCE_DARK_OFF)
        }
    }

    /**
     * Integer division truncates: 100 gives 14, 150 gives 21, and 115 gives 1610/100 = 16.
     */
    fun calculateTextInSp(textSize: Int): Int {
        return (textSize * 14 )/100
    }

    fun unzipFromAssets(context: Context) {
        val versionCode = SharedPrefManager.getInstance(context).getDoublePreference("VERSION_FILE_DEV_5_2_Prod_1", 0.0)
        // Extraction runs only while the stored version is still the 0.0 default.
        if(versionCode == 0.0) {
            val targetDirectory = File(context.filesDir, "emmanuel")
            // The zip is first copied into the cache directory. It is then extracted under
            // filesDir/emmanuel, where getCalendarData reads content/calendar.json.
            unzip(getFileFromAssets(context, "emmanuel.zip"), targetDirectory)
        }
    }
    /**
     * Example: "WAY OF  THE cross" splits into way, of, "", the and cross. The empty word adds no
     * space, so the result is "Way Of The Cross". An empty tag is returned as is.
     */
    fun getCapsSentences(tagName: String): String {
        if (tagName != "") {
            val lowercase = tagName.lowercase(Locale.ROOT)
            val words: Array<String> = lowercase.split(" ").toTypedArray()

            val sb = StringBuilder()
            for (i in words.indices) {
                val s =  words[i]
                if (i > 0 && s.isNotEmpty()) {
                    sb.append(" ")
                }
                sb.append(s.take(1).uppercase(Locale.ROOT) + s.drop(1))
            }
            return sb.toString()
        }
        return tagName
    }
}
