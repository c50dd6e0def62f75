/*
 * Shows one prayer page: it reads the HTML template named by the FILE_NAME_TO_READ extra from the
 * app's files directory, parses it with jsoup, and fills in its week and season labels. It then
 * picks excerpt file names for that template into the excerptSelected slots, splices those
 * excerpts into custom tags such as prayer-segment, psalmody, hymn, lakhu-mara and petitions, and
 * loads the result into the web view. The calls run in a fixed order, initViews, startJsoup,
 * startWebview, then setupRightNavigation, because the slots written by startJsoup are read by
 * startWebview. The right drawer lists the page's headings and scrolls to one through JavaScript.
 * The left drawer restarts this activity with a new template, week and season, then finishes the
 * current one.
 */
package com.obvevex.app.views.base.Today

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.obvevex.app.EMApp
import com.obvevex.app.R
import com.obvevex.app.databinding.ActivitySeasonalWebviewBinding
import com.obvevex.app.helpers.CallIntent
import com.obvevex.app.helpers.EMLog
import com.obvevex.app.views.base.MyAppCompatActivity
import com.obvevex.app.views.devotional.DevotionalWebview
import com.obvevex.app.views.home.ListItemActivity
import com.google.android.material.navigation.NavigationView
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.util.Calendar
import java.util.Date
import kotlin.LazyThreadSafetyMode
import kotlin.text.Charsets
import com.obvevex.app.constants.SeasonTitle
import com.obvevex.app.constants.WeekDay
import org.jsoup.Jsoup
import com.obvevex.app.helpers.WeeklyMassReading
import org.jsoup.nodes.Document
import android.view.MenuItem
import com.obvevex.app.helpers.DateHelper
import com.obvevex.app.helpers.LakhuMaraMapper
import com.obvevex.app.helpers.escapeMode
import com.obvevex.app.helpers.petitionMapper
import com.obvevex.app.helpers.getCalendarData
import com.obvevex.app.helpers.getWeekNumberAndCurrentSeason
import com.obvevex.app.models.NavigationDrawerItem
import com.obvevex.app.views.MainActivity
import java.io.FileNotFoundException
import org.jsoup.select.Elements

/**
 * Intent extra keys. The literal strings used further down for extras hold the same values, so a
 * sender using either form reaches the same key.
 */
const val WEEK_SELECTED_IS = "WEEK_SELECTED_IS"
const val WEEK_NUMBER_SELECTED_FROM_ = "WEEK_NUMBER_SELECTED_FROM_"
const val GROUP_SELECTED_IS = "GROUP_SELECTED_IS"

/**
 * Shows a prayer page built from a parsed template, with excerpt files spliced into named custom
 * tags before display.
 */
// Activity showing a prayer page in a web view, with helpers for mapping placeholders
// in the page, building the side navigation and drawer, and opening the other screens.
class TodaysPrayerWebView : MyAppCompatActivity() {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the binding is inflated on first access. The
     * first access is setContentView in onCreate, and every later use comes from lifecycle methods
     * and view listeners.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivitySeasonalWebviewBinding.inflate(layoutInflater) }

    private var prayerTime: String? = null
    /**
     * initViews lowercases this from the DAY_NAME extra, for example "Monday" to "monday", and
     * that lowercase value goes into excerpt file names. selectDrawerItem replaces it with the
     * name DateHelper returns and compares that value against capitalised names.
     */
    var dayName: String? = null
    /**
     * Passed on unchanged to every relaunch. The value "Calendar" makes initViews copy
     * EMApp.calendarDate, and the value "Today" sets the title of side menu item 6.
     */
    var fromScreen: String? = null
    private var seasonName: String? = null
    /**
     * Comes from the WEEK_NUMBER_SELECTED_FROM_ extra and is 0 when the extra is missing.
     * Templates that alternate by week use weekNumber % 2, so week 7 reads the "-1-" files and
     * week 8 reads the "-0-" files.
     */
    private var weekNumber: Int? = null
    /**
     * Each drawer branch resets this to the current moment before choosing a date, so values left
     * from an earlier selection do not carry over.
     */
    var calendar: Calendar = Calendar.getInstance()
    private var groupSelected: String? = null
    private var weekSelected: String? = null
    /**
     * Stays null unless the screen was opened from the calendar. When it is set, selectDrawerItem
     * takes the day from this date and not from today.
     */
    var calendarDate: String? = null
    /**
     * The template name. It picks the branch in startJsoup, the branch in startWebview, and the
     * side menu item shown in onCreate.
     */
    private var fileName: String? = null
    private var currentFile: String? = null

    /**
     * Excerpt file names under emmanuel/content/excerpts. What each slot means depends on the
     * template, for example slot 1 is lakhu-mara in 1-1_ramsha but slot 2 is lakhu-mara in
     * 1-4_sunday-ramsha. Each relaunch creates a new activity, so every slot starts null, and a
     * slot the template never assigns stays null.
     */
    var excerptSelected: String? = null
    var excerptSelected1: String? = null
    var excerptSelected2: String? = null
    var excerptSelected3: String? = null
    var excerptSelected4: String? = null
    var excerptSelected5: String? = null
    var excerptSelected6: String? = null
    var excerptSelected7: String? = null
    var excerptSelected8: String? = null
    var excerptSelected9: String? = null
    var excerptSelected10: String? = null
    var excerptSelected11: String? = null
    var excerptSelected12: String? = null
    var excerptSelected13: String? = null
    var excerptSelected14: String? = null
    var excerptSelected15: String? = null
    var excerptSelected16: String? = null


    override fun initObservers() {
        TODO("Not yet implemented")
    }

    override fun onErrorCalled(message: String) {
        TODO("Not yet implemented")
    }

    /**
     * Registered in a field initializer, so the registration happens while the activity is
     * constructed, before it is started, as the Activity Result API requires. The result is read
     * only when the result code is RESULT_OK.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                Log.d(TAG, "resultLauncherDoSomeTask...: ")

                val data = result.data
                // SUB_TODAY_CALENDAR falls back to 100 when the extra is absent, and when there is
                // no data the value is null. Neither value matches a branch below, so nothing
                // happens.
                val selectedPrayer = data?.getIntExtra("SUB_TODAY_CALENDAR", 100)

                when (selectedPrayer) {

                    // Each numbered choice reopens this activity on a different template with the
                    // same week, season, day and source screen. finish() then removes the current
                    // page so the new one replaces it.
                    1 -> {
                        val thisIntent = Intent(this, TodaysPrayerWebView::class.java)
                        thisIntent.putExtra("FILE_NAME_TO_READ","1-1_ramsha")
                        thisIntent.putExtra(WEEK_NUMBER_SELECTED_FROM_,weekNumber)
                        thisIntent.putExtra("SEASON_NAME",seasonName)
                        thisIntent.putExtra("DAY_NAME",dayName)
                        thisIntent.putExtra("FROM_SCREEN",fromScreen)
                        startActivity(thisIntent)
                        finish()

                    }
                    0 -> {

                        val thisIntent = Intent(this, TodaysPrayerWebView::class.java)
                        thisIntent.putExtra("FILE_NAME_TO_READ", "1-2_sapra")
                        thisIntent.putExtra(WEEK_NUMBER_SELECTED_FROM_,weekNumber)
                        thisIntent.putExtra("SEASON_NAME",seasonName)
                        thisIntent.putExtra("DAY_NAME",dayName)
                        thisIntent.putExtra("FROM_SCREEN",fromScreen)
                        startActivity(thisIntent)
                        finish()

                    }
                    2 -> {
                        val thisIntent = Intent(this, TodaysPrayerWebView::class.java)
                        thisIntent.putExtra("FILE_NAME_TO_READ","1-3_night")
                        thisIntent.putExtra(WEEK_NUMBER_SELECTED_FROM_,weekNumber)
                        thisIntent.putExtra("SEASON_NAME",seasonName)
                        thisIntent.putExtra("DAY_NAME",dayName)
                        thisIntent.putExtra("FROM_SCREEN",fromScreen)
                        startActivity(thisIntent)
                        finish()
                    }
                    3 -> {
                                // Reopens the weekly propers list with startActivity and not
                                // through resultLauncher, so a choice made there does not come
                                // back to this callback. fromScreen!! throws when no FROM_SCREEN
                                // extra was given.
                                startActivity(ListItemActivity.start(this@TodaysPrayerWebView,getString(R.string.weekly_propers),getString(R.string.weekly_propers),
                                    getString(R.string.weekly_propers),"4-4_stations-of-the-cross",0,fromScreen!!, CallIntent.weeklyProperList!!,getString(R.string.weekly_propers),))
                    }
                }
            }

        }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // initViews must run before the check below, because it is what sets fileName. The binding
        // exists by this point because setContentView has already inflated it.
        initViews()
        val navigationView = binding.navStartFragment
        setupDrawerContent(navigationView)

        binding.headerTitle.backIconIv.setOnClickListener {
            binding.drawerLayout.openDrawer(Gravity.LEFT)
        }
        EMLog.d(TAG, "lakhyu mara soup testing")

        // The three weekly templates show side menu item 11, and every other template shows item
        // 6.
        if (fileName == "4-5_mass-readings" || fileName == "4-1_basilica-hymns" || fileName == "4-2_seasonal-propers") {
            setSideMenuVisibility(11)
        } else {
            setSideMenuVisibility(6)
        }

        val webSettings = binding.webview.settings
        // Scrolling from the right drawer calls a page function through a javascript: URL, which
        // works only while JavaScript is enabled.
        webSettings.javaScriptEnabled = true

        binding.headerTitle.rightSideMenu.visibility = View.VISIBLE
        // The right drawer holds the heading list that setupRightNavigation builds from the page.
        binding.headerTitle.rightSideMenu.setOnClickListener {
            binding.drawerLayout.openDrawer(Gravity.RIGHT)
        }
    }

    fun initViews() {
        // Every extra read here comes from the intent that this activity or another screen built.
        weekNumber = intent.getIntExtra(WEEK_NUMBER_SELECTED_FROM_, 0)
        fileName = intent.getStringExtra("FILE_NAME_TO_READ")
        fromScreen = intent.getStringExtra("FROM_SCREEN")
        seasonName = intent.getStringExtra("SEASON_NAME")
        // The !! throws when DAY_NAME is missing. Lowercasing makes names such as "Sunday" become
        // "sunday", which is the form used in file names like psalmody-before-1-sunday.html.
        dayName = intent.getStringExtra("DAY_NAME")!!.lowercase()

        if (fromScreen == "Calendar") {
            calendarDate = EMApp.calendarDate
        }
        // When fileName is null the path ends in "null.html". FileInputStream throws
        // FileNotFoundException for a missing file, and that exception is not caught in this
        // method.
        val file = File(filesDir, "emmanuel/content/$fileName.html")
        // use closes the reader even when readText throws.
        val text = InputStreamReader(FileInputStream(file), Charsets.UTF_8).buffered().use { it.readText() }
        startJsoup(text)
    }

    // Parses the page, picks the excerpt file names for the current file name and logs them.
    private fun startJsoup(currentFile: String) {
        // The parameter holds the template's HTML text, not a file name, and it hides the field of
        // the same name inside this method.
        val jsoup = Jsoup.parse(currentFile)
        println("dayName : $dayName")
        // The first "p span" that has an ng-hide attribute gets "day" plus the week number, for
        // example "day3". For 4-5_mass-readings the same span is found again further down and
        // overwritten with "Week 3".
        val dayTV = jsoup.select("p span").firstOrNull {
            it.hasAttr("ng-hide")
        }
        dayTV?.text("day$weekNumber")
        // Pattern used throughout this branch: when the template has an element whose ver contains
        // date.weekOsc, the file name uses weekNumber % 2; otherwise it uses the full week. With
        // season sawma, week 7 and monday, that gives audio-ramsha-sawma-1-monday.html in the
        // first case and audio-ramsha-sawma-7-monday.html in the second.
        if (fileName == "1-1_ramsha") {
            val psalmodyRamsha = jsoup.select("prayer-segment").firstOrNull { element ->
                element?.attr("ver")?.contains("date.weekOsc") == true
            }
            if (psalmodyRamsha!=null){
                excerptSelected = "audio-ramsha-$seasonName-${weekNumber!!%2}-$dayName.html"
            }
            else{
                excerptSelected = "audio-ramsha-$seasonName-$weekNumber-$dayName.html"
            }
            excerptSelected1 = "lakhu-mara.html"
            excerptSelected2 = "prayer-ramsha-sawma-intro-$seasonName.html"
            // The test only looks for date.weekOsc anywhere in ver. A psalmody marked
            // after-{{date.weekOsc}} therefore also switches this before-slot to the alternating
            // file.
            val psalmodyBefore = jsoup.select("psalmody").firstOrNull { element->
                element?.attr("ver")?.contains("date.weekOsc") == true
            }
            if (psalmodyBefore!=null){
                excerptSelected3 = "psalmody-before-${weekNumber!!%2}-$dayName.html"
            }
            else{
                excerptSelected3 = "psalmody-before-$weekNumber-$dayName.html"
            }
            val hymnBefore = jsoup.select("hymn").firstOrNull { element->
                element?.attr("ver")?.contains("date.weekOsc") == true
            }
            if (hymnBefore!=null){
                excerptSelected4 = "hymn-before-${weekNumber!!%2}-$dayName.html"
            }
            else{
                excerptSelected4 = "hymn-before-$weekNumber-$dayName.html"
            }
            excerptSelected5 = "prayer-ramsha-post-hymn-$dayName.html"
            // This test needs the after- prefix, so only an alternating after-psalmody switches
            // slot 6 to the week parity.
            val psalmodyAfter = jsoup.select("psalmody").firstOrNull { element->
                element?.attr("ver")?.contains("after-{{date.weekOsc}}") == true
            }
            if (psalmodyAfter!=null){
                excerptSelected6 = "psalmody-after-${weekNumber!!%2}-$dayName.html"
            }
            else{
                excerptSelected6 = "psalmody-after-$weekNumber-$dayName.html"
            }
            // Either week form in a seasonal psalmody leads to the except check. An except
            // attribute on any psalmody containing season-week, for example "sawma-3", selects a
            // file for that weekday. Because the check is a substring match, "sawma-1" also
            // matches an except value of "sawma-12".
            val psalmodySawma7 = jsoup.select("psalmody").firstOrNull { element->
                element?.attr("ver")?.contains("seasonal-{{date.season}}-{{date.weekNum}}") == true || element?.attr("ver")?.contains("seasonal-{{date.season}}-{{date.weekOsc}}") == true
            }
            if (psalmodySawma7!=null) {
                val psalmodySawma7Except = jsoup.select("psalmody").firstOrNull { element->
                    element?.attr("except")?.contains("$seasonName-${weekNumber!!}") == true }
                println("psalmody psalmodySawma7Except : $seasonName $psalmodySawma7Except")
                if (psalmodySawma7Except != null) {
                    excerptSelected7 = "psalmody-seasonal-$seasonName-${weekNumber!!}-$dayName.html"
                }
                else {
                    excerptSelected7 = "psalmody-seasonal-$seasonName-$weekNumber.html"
                }
                println("psalmody weekNumber : $weekNumber $excerptSelected7")
            }
            else{
                // Gives the same name as the inner fallback, so without a seasonal tag the full
                // week number is still used.
                excerptSelected7 = "psalmody-seasonal-$seasonName-$weekNumber.html"
            }
            // With a sanctuary hymn and no except match, the file is hymn-sanctuary-season-week.
            // With no sanctuary hymn at all, the file is hymn-seasonal-season-week.
            val hymnSawma7 = jsoup.select("hymn").firstOrNull { element->
                element?.attr("ver")?.contains("sanctuary-{{date.season}}-{{date.weekNum}}") == true
            }
            if (hymnSawma7!=null) {
                val hymnSawma7Except = jsoup.select("hymn").firstOrNull { element->
                    element?.attr("except")?.contains("$seasonName-${weekNumber!!}") == true }
                println("hymn hymnSawma7Except : $seasonName $hymnSawma7Except")
                if (hymnSawma7Except != null) {
                    excerptSelected8 = "hymn-seasonal-$seasonName-${weekNumber!!}-$dayName.html"
                }
                else {
                    excerptSelected8 = "hymn-sanctuary-$seasonName-$weekNumber.html"
                }
                println("hymn hymnSawma7Except excerptSelected8 : $excerptSelected8")
            }
            else{
                excerptSelected8 = "hymn-seasonal-$seasonName-$weekNumber.html"
            }
            excerptSelected9 = "prayer-ramsha-martyrs-intro-$seasonName.html"
            // The weekday part of this name comes from WeekDay.getWeekDay and not from dayName
            // directly.
            excerptSelected16 = "prayer-ramsha-martyrs-$seasonName-"+WeekDay.getWeekDay(dayName!!)+".html"
            excerptSelected10 = "our-father-intro.html"
            excerptSelected11 = "our-father.html"
            excerptSelected12 = "prayer-ramsha-final-blessing-$dayName.html"
            excerptSelected13 = "qaddysha-alaha.html"
            // Only the sawma season has its own petitions file; every other season shares the
            // weekday file.
            excerptSelected14 = if (seasonName == "sawma") {
                "petitions-ramsha-$seasonName.html"
            } else {
                "petitions-ramsha-weekday.html"
            }
            val hymnSawma7AfterHymn = jsoup.select("hymn").firstOrNull { element->
                element?.attr("ver")?.contains("after-{{date.weekOsc}}") == true
            }
            if (hymnSawma7AfterHymn!=null){
                excerptSelected15 = "hymn-after-${weekNumber!!%2}-$dayName.html"
            }
            else{
                excerptSelected15 = "hymn-after-$weekNumber-$dayName.html"
            }

            // Any slot still null prints as the text "null", which shows which lookups found no
            // matching tag.
            Log.i(TAG,
                "All Files..." +
                        "" +
                        excerptSelected + "\n" +
                        excerptSelected1 + "\n" +
                        excerptSelected2 + "\n" +
                        excerptSelected3 + "\n" +
                        excerptSelected4 + "\n" +
                        excerptSelected5 + "\n" +
                        excerptSelected6 + "\n" +
                        excerptSelected7 + "\n" +
                        excerptSelected8 + "\n" +
                        excerptSelected9 + "\n" +
                        excerptSelected10 + "\n" +
                        excerptSelected11 + "\n" +
                        excerptSelected12 + "\n" +
                        excerptSelected13 + "\n" +
                        excerptSelected14 + "\n" +
                        excerptSelected15 + "\n" +
                        excerptSelected16 + "\n"
            )
        }
        // The slot numbering here differs from the weekday evening template. Slot 0 is the Our
        // Father, which startWebview puts into the first prayer-segment, and slot 2 is lakhu-mara.
        if (fileName == "1-4_sunday-ramsha") {
            excerptSelected = "our-father.html"
            excerptSelected1 = "psalmody-ramsha-$seasonName-marmytha.html"
            excerptSelected2 = "lakhu-mara.html"
            val psalmodyBefore = jsoup.select("psalmody").firstOrNull { element->
                element?.attr("ver")?.contains("date.weekOsc") == true
            }
            if (psalmodyBefore!=null){
                excerptSelected3 = "psalmody-before-${weekNumber!!%2}-$dayName.html"
                Log.d(TAG, "startJsoup: $weekNumber" )
            }
            else{
                excerptSelected3 = "psalmody-before-$weekNumber-$dayName.html"
            }
            val hymnBefore = jsoup.select("hymn").firstOrNull { element->
                element?.attr("ver")?.contains("date.weekOsc") == true
            }
            if (hymnBefore!=null){
                excerptSelected4 = "hymn-before-${weekNumber!!%2}-$dayName.html"
            }
            else{
                excerptSelected4 = "hymn-before-$weekNumber-$dayName.html"
            }
            val psalmodyAfter = jsoup.select("psalmody").firstOrNull { element->
                element?.attr("ver")?.contains("after-{{date.weekOsc}}") == true
            }
            if (psalmodyAfter!=null){
                excerptSelected5 = "psalmody-after-${weekNumber!!%2}-$dayName.html"
            }
            else{
                excerptSelected5 = "psalmody-after-$weekNumber-$dayName.html"
            }
            val hymnSawma7AfterHymn = jsoup.select("hymn").firstOrNull { element->
                element?.attr("ver")?.contains("after-{{date.weekOsc}}") == true
            }
            if (hymnSawma7AfterHymn!=null){
                excerptSelected6 = "hymn-after-${weekNumber!!%2}-$dayName.html"
            }
            else{
                excerptSelected6 = "hymn-after-$weekNumber-$dayName.html"
            }
            excerptSelected7 = "qaddysha-alaha.html"

            // Unlike the weekday branch, only the weekOsc form is tested here. A template with the
            // weekNum form gets the full-week file name.
            val psalmodySawma7 = jsoup.select("psalmody").firstOrNull { element->
                element?.attr("ver")?.contains("seasonal-{{date.season}}-{{date.weekOsc}}") == true
            }
            if (psalmodySawma7!=null){
                excerptSelected8 = "psalmody-seasonal-$seasonName-${weekNumber!!%2}.html"
            }
            else{
                excerptSelected8 = "psalmody-seasonal-$seasonName-$weekNumber.html"
            }
            // Slot 9 is set only when a basilica hymn tag exists. Otherwise it stays null and
            // startWebview skips it.
            val hymnVigiln7 = jsoup.select("hymn").firstOrNull { element->
                element?.attr("ver")?.contains("basilica-{{date.season}}-{{date.weekNum}}") == true
            }
            if (hymnVigiln7!=null) {
                excerptSelected9 = "hymn-basilica-$seasonName-${weekNumber!!}.html"
                println("hymn-vigil basilica-{{date.season}}-{{date.weekNum}} : $excerptSelected9")
            }

            excerptSelected10 = "prayer-ramsha-$seasonName-cont.html"
            excerptSelected11 = "prayer-ramsha-final-cont.html"
            excerptSelected12 = if (seasonName == "sawma") {
                "petitions-ramsha-$seasonName.html"
            } else {
                "petitions-ramsha-weekday.html"
            }
            excerptSelected13 = "our-father1.html"
            // Slots 14 to 16 are not assigned for this template, so they print as null in this
            // log.
            Log.i(TAG,
                "All Files..."
                        + excerptSelected + "\n"
                        + excerptSelected1 + "\n"
                        + excerptSelected2 + "\n"
                        + excerptSelected3 + "\n"
                        + excerptSelected4 + "\n"
                        + excerptSelected5 + "\n"
                        + excerptSelected6 + "\n"
                        + excerptSelected7 + "\n"
                        + excerptSelected8 + "\n"
                        + excerptSelected9 + "\n"
                        + excerptSelected10 + "\n"
                        + excerptSelected11 + "\n"
                        + excerptSelected12 + "\n"
                        + excerptSelected13 + "\n"
                        + excerptSelected14 + "\n"
                        + excerptSelected15 + "\n"
                        + excerptSelected16 + "\n"
            )
        }
        // Morning weekday template. Its slot 0 selection uses the same parity test on
        // prayer-segment as the evening branch.
        if (fileName == "1-2_sapra") {
            val psalmodySapa1 = jsoup.select("prayer-segment").firstOrNull { element->
                element?.attr("ver")?.contains("date.weekOsc") == true
            }
            if (psalmodySapa1!=null){
                excerptSelected = "audio-sapra-$seasonName-${weekNumber!!%2}-$dayName.html"
            }
            else{
                excerptSelected = "audio-sapra-$seasonName-$weekNumber-$dayName.html"
            }
            excerptSelected1 = "lakhu-mara.html"
            excerptSelected2 = "qaddysha-alaha.html"
            // A sapra-sunday hymn with an except match for season-week gets the file for that
            // weekday. Without an except match it gets the sapra-sunday file for the full week,
            // and when the tag is absent it falls back to the plain seasonal hymn.
            val hymnSapa2 = jsoup.select("hymn").firstOrNull { element->
                element?.attr("ver")?.contains("seasonal-sapra-sunday-{{date.season}}-{{date.weekNum}}") == true
            }
            if (hymnSapa2!=null){
                val hymnSapa2Except = jsoup.select("hymn").firstOrNull { element->
                    element?.attr("except")?.contains("$seasonName-${weekNumber!!}") == true }
                if (hymnSapa2Except != null) {
                    excerptSelected3 = "hymn-seasonal-$seasonName-${weekNumber!!}-$dayName.html"
                }
                else {
                    excerptSelected3 = "hymn-seasonal-sapra-sunday-$seasonName-${weekNumber!!}.html"
                }
                println("easonal-sapra-sunday $seasonName $weekNumber $excerptSelected3")
            }
            else{
                excerptSelected3 = "hymn-seasonal-$seasonName-$weekNumber.html"
            }
            excerptSelected4 = "hymn-sapra-marian-meditation-$dayName.html"
            excerptSelected5 = "prayer-sapra-martyrs-intro-$seasonName.html"
            excerptSelected6 = "prayer-sapra-martyrs-$seasonName-"+WeekDay.getWeekDay(dayName!!)+".html"
            excerptSelected7 = "psalmody-sapra-meditation-$dayName.html"
            excerptSelected8 = "hymn-sapra-meditation-$dayName.html"
            // As in the evening branch, sawma has its own petitions file and every other season
            // shares the weekday file.
            excerptSelected9 = if (seasonName == "sawma") {
                "petitions-sapra-$seasonName.html"
            } else {
                "petitions-sapra-weekday.html"
            }
            excerptSelected10 = "our-father-intro.html"
            excerptSelected11 = "our-father.html"
            excerptSelected12 = "hymn-sapra-meditation-standard.html"

            Log.i(TAG,
                "All Files..."
                        + excerptSelected + "\n"
                        + excerptSelected1 + "\n"
                        + excerptSelected2 + "\n"
                        + excerptSelected3 + "\n"
                        + excerptSelected4 + "\n"
                        + excerptSelected5 + "\n"
                        + excerptSelected6 + "\n"
                        + excerptSelected7 + "\n"
                        + excerptSelected8 + "\n"
                        + excerptSelected9 + "\n"
                        + excerptSelected10 + "\n"
                        + excerptSelected11 + "\n"
                        + excerptSelected12
            )
        }
        // Slots from excerptSelected2 onward are not assigned here before setupPsalmody receives
        // the document.
        if (fileName == "1-6_sunday-sapra") {
            // Only slots 0 and 1 are chosen here. Slot 1 stays null when the template has no
            // sapra-sunday hymn.
            val hymnSapraSunday = jsoup.select("hymn").firstOrNull { element->
                element?.attr("ver")?.contains("seasonal-{{date.season}}-{{date.weekOsc}}") == true
            }
            if (hymnSapraSunday!=null){
                excerptSelected = "hymn-seasonal-$seasonName-${weekNumber!!%2}.html"
            }
            else{
                excerptSelected = "hymn-seasonal-$seasonName-$weekNumber.html"
            }
            val hymnSapraSecond = jsoup.select("hymn").firstOrNull { element->
                element?.attr("ver")?.contains("seasonal-sapra-sunday-{{date.season}}-{{date.weekNum}}") == true
            }
            if (hymnSapraSecond!=null) {
                excerptSelected1 = "hymn-seasonal-sapra-sunday-$seasonName-$weekNumber.html"
            }
            // Fills the seasonal psalmody tags straight from their ver attribute, on the same
            // document that startWebview loads later.
            setupPsalmody(jsoup)
        }



        if (fileName == "4-5_mass-readings") {
            val weekTV = jsoup.select("p span").firstOrNull {
                it.hasAttr("ng-hide")
            }
            // This finds the same ng-hide span that was set to "day" earlier, so on this template
            // the span ends as "Week 4" for week 4.
            weekTV?.text("Week $weekNumber")
            val seasonTV = jsoup.select("p span").firstOrNull {
                it.hasAttr("ng-bind-html")
            }
            // The !! throws when no SEASON_NAME extra was given. The span with ng-bind-html gets
            // whatever SeasonTitle returns for the season.
            seasonTV?.text(SeasonTitle.getSeasonTitle(this, seasonName!!))
            excerptSelected = "mass-$seasonName-$weekNumber.html"
            Log.i(TAG, "All Files...$excerptSelected")

        }
        if (fileName == "4-1_basilica-hymns") {
            val weekTV = jsoup.select("p span").firstOrNull {
                // These weekly templates look up an ng-show span, so the "day" text set earlier in
                // a ng-hide span stays in place beside this one.
                it.hasAttr("ng-show")
            }
            weekTV?.text("Week $weekNumber")
            val seasonTV = jsoup.select("p span").firstOrNull {
                it.hasAttr("ng-bind-html")
            }
            seasonTV?.text(SeasonTitle.getSeasonTitle(this, seasonName!!))
            excerptSelected = "hymn-basilica-$seasonName-$weekNumber.html"
            excerptSelected1 = "hymn-basilica-$seasonName-$weekNumber-meditation.html"
            Log.i(TAG, "All Files...$excerptSelected\n$excerptSelected1")

        }
        if (fileName == "4-2_seasonal-propers") {
            val weekTV = jsoup.select("p span").firstOrNull {
                it.hasAttr("ng-show")
            }
            weekTV?.text("Week $weekNumber")
            val seasonTV = jsoup.select("p span").firstOrNull {
                it.hasAttr("ng-bind-html")
            }
            seasonTV?.text(SeasonTitle.getSeasonTitle(this, seasonName!!))
            // The headings are removed before the right drawer is built, so this template's drawer
            // lists only headings that come from spliced excerpts.
            val parentHeading = jsoup.getElementsByClass("p_heading")
            for (parent in parentHeading) {
                parent.remove()
            }
            // Both seasonal files alternate by week parity, so week 5 reads the "-1" files and
            // week 6 reads the "-0" files.
            excerptSelected = "psalmody-seasonal-$seasonName-${weekNumber!!%2}.html"
            excerptSelected1 = "hymn-seasonal-$seasonName-${weekNumber!!%2}.html"
            Log.i(TAG, "All Files..."
                    + excerptSelected+ "\n"
                    + excerptSelected1+ "\n"
                    + excerptSelected2+ "\n"
                    + excerptSelected3)

        }
        if (fileName == "1-5_sunday-vigil") {
            // The seasonal hymn and psalmody alternate by parity, while the vigil hymn uses the
            // full week number.
            excerptSelected = "hymn-seasonal-$seasonName-${weekNumber!!%2}.html"
            excerptSelected1 = "psalmody-seasonal-$seasonName-${weekNumber!!%2}.html"
            excerptSelected2 = "hymn-glorification-$seasonName.html"
            excerptSelected3 = "hymn-vigil-$seasonName-$weekNumber.html"
            // Sawma has its own vigil petitions file and every other season uses the Sunday file.
            if (seasonName == "sawma") {
                excerptSelected4 = "petitions-vigil-sawma.html"
            } else {
                excerptSelected4 = "petitions-vigil-sunday.html"
            }
            Log.i(TAG, "All Files..."
                    + excerptSelected+ "\n"
                    + excerptSelected1+ "\n"
                    + excerptSelected2+ "\n"
                    + excerptSelected3+ "\n"
                    + excerptSelected4)

        }


        // startWebview loads the page from the document as it stands at that moment.
        // setupRightNavigation only reads the same document afterwards, so it sees headings from
        // the spliced excerpts too.
        startWebview(jsoup)
        setupRightNavigation(jsoup)
    }




        // Fills the prayer page with the selected excerpt files for the current prayer file
        // and then loads the page into the web view.
        private fun startWebview(jsoup: Document) {
            // The pattern in each branch is to check that the slot's file exists under filesDir,
            // read it, and replace the inner HTML of the first matching tag. The custom tag and
            // its attributes stay in place. When no tag matches, the ?. call skips the write.
            val webview = binding.webview
            val webSettings = webview.settings
            webSettings.javaScriptEnabled = true

            // The theme is applied to the settings before any content is loaded.
            WeeklyMassReading.setWebViewTheme(webSettings, sharedPrefManager, this@TodaysPrayerWebView)

            if(fileName == "1-1_ramsha"){
              // Slot 0 is not checked for null. A null value would make the path end in "null",
              // which passes only if a file with that name exists.
              if(isAssetExists("emmanuel/content/excerpts/${excerptSelected}")){
                  val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected}").readText()
                  jsoup.select("prayer-segment").first()?.html(assetData)
                }

               if(excerptSelected1!= null){
                  if( isAssetExists("emmanuel/content/excerpts/${excerptSelected1}")){
                      // The lakhu-mara excerpt is parsed separately so that its placeholders can
                      // be mapped before it is inserted. The ver value comes from the first
                      // lakhu-mara tag that has one, or is empty when there is none.
                      val lakhuMaraSoup = Jsoup.parse(File(filesDir,"emmanuel/content/excerpts/${excerptSelected1}").readText())
                      val tagVersion =  jsoup.select("lakhu-mara").attr("ver")

                      EMLog.d(TAG,"Tag version $tagVersion")
                      setUpAllMapping(lakhuMaraSoup,tagVersion)

                   jsoup.select("lakhu-mara").first()?.html(lakhuMaraSoup.html())
                  }
                }

               if(excerptSelected2!= null){
                if( isAssetExists("emmanuel/content/excerpts/${excerptSelected2}")){
                       val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected2}").readText()
                    // The sawma introduction goes into the first prayer-segment whose ver contains
                    // prayer-ramsha-sawma, not into the first prayer-segment.
                    jsoup.select("prayer-segment").firstOrNull { prayer ->
                        prayer.attr("ver").contains("prayer-ramsha-sawma") }?.html(assetData)
                  }
                }

               if(excerptSelected3 != null){
                if( isAssetExists("emmanuel/content/excerpts/${excerptSelected3}")){
                    val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected3}").readText()
                    // The before-psalmody and before-hymn slots take the first psalmody and the
                    // first hymn, so these tags must come first in the template.
                    jsoup.select("psalmody").first()?.html(assetData)
                }
            }
               if(excerptSelected4 != null){
                if( isAssetExists("emmanuel/content/excerpts/${excerptSelected4}")){
                    val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected4}").readText()
                    jsoup.select("hymn").first()?.html(assetData)
                }
            }

               println("excerptSelected5 : $excerptSelected5")
               if(excerptSelected5 != null){
                if( isAssetExists("emmanuel/content/excerpts/${excerptSelected5}")){
                    // When the weekday file exists, it is inserted only if some prayer-segment
                    // lists that day in its except attribute. When the weekday file is missing,
                    // slot 5 changes to the generic post-hymn file, which is read without checking
                    // that it exists, so a missing generic file throws FileNotFoundException.
                    if( jsoup.select("prayer-segment").firstOrNull { prayerSegment -> prayerSegment.attr("except").contains(dayName!!) } != null){
                        val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected5}").readText()
                        jsoup.select("prayer-segment").firstOrNull { prayer ->
                            prayer.attr("ver").contains("prayer-ramsha-post-hymn-") }?.html(assetData)
                    }
                }else{
                    excerptSelected5 = "prayer-ramsha-post-hymn.html"
                    val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected5}").readText()
                    // The generic file is matched by exact equality, so a segment whose ver has a
                    // suffix does not take it.
                    jsoup.select("prayer-segment").firstOrNull { prayer ->
                        prayer.attr("ver") == "prayer-ramsha-post-hymn" }?.html(assetData)
                }
            }


               if(excerptSelected6 != null){
                if( isAssetExists("emmanuel/content/excerpts/${excerptSelected6}")){
                    val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected6}").readText()
                    jsoup.select("psalmody").firstOrNull { psalmody ->
                    psalmody.attr("ver").contains("after") }?.html(assetData)
                }
            }

               if(excerptSelected7 != null){
                if( isAssetExists("emmanuel/content/excerpts/${excerptSelected7}")){
                    val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected7}").readText()
                    // Matches on "seasonal", so the first psalmody with that word in ver takes
                    // slot 7.
                    jsoup.select("psalmody").firstOrNull { psalmody ->
                    psalmody.attr("ver").contains("seasonal") }?.html(assetData)
                }
            }

               if(excerptSelected8 != null){
                if( isAssetExists("emmanuel/content/excerpts/${excerptSelected8}")){
                    val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected8}").readText()
                    jsoup.select("hymn").firstOrNull { hymn ->
                        hymn.attr("ver").contains("seasonal") }?.html(assetData)
                }
            }
               if(excerptSelected9 != null){
                if( isAssetExists("emmanuel/content/excerpts/${excerptSelected9}")){
                    val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected9}").readText()
                    jsoup.select("prayer-segment").firstOrNull { prayer ->
                        prayer.attr("ver").contains("prayer-ramsha-martyrs-intro-") }?.html(assetData)
                }
            }
               if(excerptSelected10 != null){
                if( isAssetExists("emmanuel/content/excerpts/${excerptSelected10}")){
                    val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected10}").readText()
                    jsoup.select("prayer-segment").firstOrNull { prayer ->
                        prayer.attr("ver") == "our-father-intro" }?.html(assetData)
                }
            }
               if(excerptSelected11 != null){
                if( isAssetExists("emmanuel/content/excerpts/${excerptSelected11}")){
                    val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected11}").readText()
                    // Exact equality keeps the our-father-intro segment from also matching here.
                    jsoup.select("prayer-segment").firstOrNull { prayer ->
                        prayer.attr("ver") == "our-father" }?.html(assetData)
                }
            }
               if(excerptSelected12 != null){
                if( isAssetExists("emmanuel/content/excerpts/${excerptSelected12}")){
                    val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected12}").readText()
                    jsoup.select("prayer-segment").firstOrNull { prayer ->
                        prayer.attr("ver").contains("prayer-ramsha-final-blessing") }?.html(assetData)
                }
            }
               if(excerptSelected13 != null){
                if( isAssetExists("emmanuel/content/excerpts/${excerptSelected13}")){
                    val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected13}").readText()
                    // The qaddysha-alaha tag itself is the target, not a prayer-segment carrying
                    // that ver.
                    jsoup.select("qaddysha-alaha").first()?.html(assetData)
                }
            }

            if(excerptSelected14!= null){
                if( isAssetExists("emmanuel/content/excerpts/${excerptSelected14}")){
                    if( isAssetExists("emmanuel/content/excerpts/${excerptSelected14}")) {
                        val assetData = File(
                            filesDir,
                            "emmanuel/content/excerpts/${excerptSelected14}"
                        ).readText()
                        // Parsing separately lets setUpAllPetitionMapping replace the {{petition}}
                        // placeholders, keyed by season name, before the copy is inserted into the
                        // first petitions tag.
                        val petitionsSoup = Jsoup.parse(assetData)
                        setUpAllPetitionMapping(petitionsSoup,seasonName)

                        val element = jsoup.select("petitions").first()
                        println("petitions ${petitionsSoup.html()}")
                        element?.html(petitionsSoup.html())

                    }
                }
            }

               if(excerptSelected15 != null){
                if( isAssetExists("emmanuel/content/excerpts/${excerptSelected15}")){
                    val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected15}").readText()
                    // The first hymn whose ver contains "after" takes slot 15, separate from slot
                    // 4, which went into the first hymn of any kind.
                    jsoup.select("hymn").firstOrNull { hymn ->
                        hymn.attr("ver").contains("after") }?.html(assetData)
                }
            }
               if(excerptSelected16 != null){
                if( isAssetExists("emmanuel/content/excerpts/${excerptSelected16}")){
                    val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected16}").readText()
                    // Matches the season placeholder left in the template's ver, not a resolved
                    // season name.
                    jsoup.select("prayer-segment").firstOrNull { prayer ->
                        prayer.attr("ver").contains("prayer-ramsha-martyrs-{{date.season}}") }?.html(assetData)
                }
            }

          }
            if(fileName == "1-4_sunday-ramsha"){
               // The first prayer-segment takes slot 0 and the first psalmody takes slot 1. The
               // before and after psalmody slots write later, so if the first psalmody is also the
               // before one, the later write replaces the marmytha text.
               if(isAssetExists("emmanuel/content/excerpts/${excerptSelected}")){
                   val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected}").readText()
                jsoup.select("prayer-segment").first()?.html(assetData)
                }
              if(excerptSelected1!= null){
                if( isAssetExists("emmanuel/content/excerpts/${excerptSelected1}")){
                    val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected1}").readText()
                    jsoup.select("psalmody").first()?.html(assetData)
                }
            }

                if(excerptSelected2 != null){
                if( isAssetExists("emmanuel/content/excerpts/${excerptSelected2}")){
                    val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected2}").readText()
                    val lakhuMaraSoup = Jsoup.parse(assetData)
                    val tagVersion =  jsoup.select("lakhu-mara").attr("ver")
                    EMLog.d(TAG,"Tag version $tagVersion")

                   // The mapping is applied to the excerpt before insertion, using the ver of the
                   // template's lakhu-mara tag, exactly as in the weekday branch.
                   setUpAllMapping(lakhuMaraSoup,tagVersion)
                  jsoup.select("lakhu-mara").first()?.html(lakhuMaraSoup.html())
                }
                }

              if(excerptSelected3 != null){
                if( isAssetExists("emmanuel/content/excerpts/${excerptSelected3}")){
                    val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected3}").readText()
                    jsoup.select("psalmody").firstOrNull { psalmody ->
                        psalmody.attr("ver").contains("before")
                    }?.html(assetData)
                }
            }
                if(excerptSelected4 != null){
                if( isAssetExists("emmanuel/content/excerpts/${excerptSelected4}")){
                    val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected4}").readText()
                    jsoup.select("hymn").firstOrNull { hymn ->
                        hymn.attr("ver").contains("before")
                    }?.html(assetData)
                }
            }
                if(excerptSelected5 != null){
                if( isAssetExists("emmanuel/content/excerpts/${excerptSelected5}")){
                    val element = jsoup.select("psalmody").firstOrNull { psalmody ->
                        psalmody.attr("ver").contains("after")
                    }
                    val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected5}").readText()
                    element?.html(assetData)
                }
            }
                if(excerptSelected6 != null){
                if( isAssetExists("emmanuel/content/excerpts/${excerptSelected6}")){
                    val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected6}").readText()
                    jsoup.select("hymn").firstOrNull { hymn ->
                        hymn.attr("ver").contains("after")
                    }?.html(assetData)
                }
            }
                if(excerptSelected7 != null){
                if( isAssetExists("emmanuel/content/excerpts/${excerptSelected7}")){
                    val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected7}").readText()
                    jsoup.select("qaddysha-alaha").first()?.html(assetData)
                }
            }
                if(excerptSelected8 != null){
                if( isAssetExists("emmanuel/content/excerpts/${excerptSelected8}")){
                    val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected8}").readText()
                    jsoup.select("psalmody").firstOrNull { psalmody ->
                        psalmody.attr("ver").contains("seasonal")
                    }?.html(assetData)
                }
            }
              if(excerptSelected9 != null){
                if( isAssetExists("emmanuel/content/excerpts/${excerptSelected9}")){
                    val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected9}").readText()
                    // Slot 9 may still be null here when the template had no basilica hymn, and in
                    // that case this write is skipped.
                    jsoup.select("hymn").firstOrNull { hymn ->
                        hymn.attr("ver").contains("basilica")
                    }?.html(assetData)
                }
            }
                if(excerptSelected10 != null){
                if( isAssetExists("emmanuel/content/excerpts/${excerptSelected10}")){
                    val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected10}").readText()
                    // Exact ver equality: the season-specific continuation goes only into a
                    // segment whose ver is exactly prayer-ramsha.
                    jsoup.select("prayer-segment").firstOrNull { prayer ->
                        prayer.attr("ver") == "prayer-ramsha"
                    }?.html(assetData)
                }
            }
              if(excerptSelected11 != null){
                if( isAssetExists("emmanuel/content/excerpts/${excerptSelected11}")){
                    val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected11}").readText()
                    jsoup.select("prayer-segment").firstOrNull { prayer ->
                        prayer.attr("ver") == "prayer-ramsha-final-cont"
                    }?.html(assetData)
                }
            }
                if(excerptSelected12 != null){
                if( isAssetExists("emmanuel/content/excerpts/${excerptSelected12}")){
                    val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected12}").readText()
                    val petitionsSoup = Jsoup.parse(assetData)
                    // Petition placeholders are mapped with the season name before the excerpt is
                    // inserted, as in the weekday branch.
                    setUpAllPetitionMapping(petitionsSoup,seasonName)
                    val element = jsoup.select("petitions").first()
                    println("petitions ${petitionsSoup.html()}")
                    element?.html(petitionsSoup.html())
                }
            }
                if(excerptSelected13 != null){
                if( isAssetExists("emmanuel/content/excerpts/${excerptSelected13}")){
                    val element = jsoup.select("prayer-segment").firstOrNull { prayer ->
                        prayer.attr("ver").contains("our-father1")
                    }
                    val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected13}").readText()

                    element?.html(assetData)
                }
            }
          }
            if(fileName==  "1-2_sapra"){
               // The morning weekday template fills the first prayer-segment with the slot 0 audio
               // file.
               if(isAssetExists("emmanuel/content/excerpts/${excerptSelected}")){
                   val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected}").readText()
                jsoup.select("prayer-segment").first()?.html(assetData)
                }
                if(excerptSelected1 != null ){if(isAssetExists("emmanuel/content/excerpts/${excerptSelected1}")){
                val lakhuMaraSoup = Jsoup.parse(File(filesDir,"emmanuel/content/excerpts/${excerptSelected1}").readText())
                val tagVersion =  jsoup.select("lakhu-mara").attr("ver")

                EMLog.d(TAG,"Tag version $tagVersion")

                // The mapping is keyed by the ver of the template's lakhu-mara tag, an empty
                // string when there is none.
                setUpAllMapping(lakhuMaraSoup,tagVersion)

                val element = jsoup.select("lakhu-mara").first()
                println("lakhumara soup ${lakhuMaraSoup.html()}")

               element?.html(lakhuMaraSoup.html())
            }
                }
                if(excerptSelected2 != null){
                if(isAssetExists("emmanuel/content/excerpts/${excerptSelected2}")){
                    val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected2}").readText()
                    jsoup.select("qaddysha-alaha").first()?.html(assetData)
                }
                }
                if(excerptSelected3 != null){
                if(isAssetExists("emmanuel/content/excerpts/${excerptSelected3}")){
                    val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected3}").readText()
                    jsoup.select("hymn").firstOrNull { hymn ->
                        hymn.attr("ver").contains("seasonal")
                    }?.html(assetData)
                }}
                if(excerptSelected4 != null){
                    println("hymn-sapra-marian-meditation : $excerptSelected4")
                }
                if(excerptSelected4 != null){
                if(isAssetExists("emmanuel/content/excerpts/${excerptSelected4}")){
                    // The Marian meditation is skipped when any prayer-segment has an except value
                    // exactly equal to the season, for example except="sawma" during sawma. In
                    // that case the segment keeps its template content.
                    if( jsoup.select("prayer-segment").firstOrNull { prayer ->
                        prayer.attr("except") == seasonName!!  } == null){
                        val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected4}").readText()
                        jsoup.select("prayer-segment").firstOrNull { prayer ->
                                prayer.attr("ver") == "hymn-sapra-marian-meditation-{{date.weekday}}" }?.html(assetData)
                    }

                }
            }
                if(excerptSelected5 != null){
                if(isAssetExists("emmanuel/content/excerpts/${excerptSelected5}")){
                    val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected5}").readText()
                    val element = jsoup.select("prayer-segment").firstOrNull { prayer ->
                    prayer.attr("ver").contains("prayer-sapra-martyrs-intro-")
                }
                    element?.html(assetData)
                    println(element)
                }
            }
               if(excerptSelected6 != null){
                // The martyrs text for a weekday is inserted only during the apostles season.
                if(isAssetExists("emmanuel/content/excerpts/${excerptSelected6}") && seasonName == "apostles"){
                    val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected6}").readText()
                    jsoup.select("prayer-segment").firstOrNull { prayer ->
                        prayer.attr("ver").contains("prayer-sapra-martyrs-{{") }?.html(assetData)
                }
            }
               if(excerptSelected7 != null){
                if(isAssetExists("emmanuel/content/excerpts/${excerptSelected7}")){
                    val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected7}").readText()
                    jsoup.select("psalmody").firstOrNull { psalmody ->
                    psalmody.attr("ver").contains("sapra-meditation") }?.html(assetData)
                }
            }
               if(excerptSelected8 != null){
                if(isAssetExists("emmanuel/content/excerpts/${excerptSelected8}")){
                    val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected8}").readText()
                    // Exact ver equality with the weekday placeholder still in place.
                    jsoup.select("hymn").firstOrNull { hymn ->
                    hymn.attr("ver") == "sapra-meditation-{{date.weekday}}" }?.html(assetData)
                }
            }
               if(excerptSelected9 != null){
                if(isAssetExists("emmanuel/content/excerpts/${excerptSelected9}") && isAssetExists("emmanuel/content/excerpts/${excerptSelected9}")){
                    val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected9}").readText()
                    // Unlike the evening templates, the petitions excerpt is inserted here without
                    // placeholder mapping.
                    jsoup.select("petitions").first()?.html(assetData)
                }
            }
               if(excerptSelected10 != null){
                if(isAssetExists("emmanuel/content/excerpts/${excerptSelected10}")){
                    val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected10}").readText()
                    jsoup.select("prayer-segment").firstOrNull { prayer ->
                        prayer.attr("ver") == "our-father-intro" }?.html(assetData)
                }
            }
               if(excerptSelected11 != null){
                if(isAssetExists("emmanuel/content/excerpts/${excerptSelected11}")){
                    val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected11}").readText()
                    jsoup.select("prayer-segment").firstOrNull { prayer ->
                        prayer.attr("ver") == "our-father" }?.html(assetData)
                }
            }
               if(excerptSelected12 != null){
                if(isAssetExists("emmanuel/content/excerpts/${excerptSelected12}")){
                    // The standard meditation hymn is inserted only when that segment's except
                    // mentions neither the current day nor the current season.
                    if( jsoup.select("prayer-segment").firstOrNull { prayer ->
                            prayer.attr("ver") == "hymn-sapra-meditation-standard" && (prayer.attr("except").contains(dayName!!) || prayer.attr(
                                "except"
                            ).contains(seasonName!!)) } == null){
                        val assetData = File(filesDir,"emmanuel/content/excerpts/${excerptSelected12}").readText()
                        jsoup.select("prayer-segment").firstOrNull { prayer ->
                            prayer.attr("ver") == "hymn-sapra-meditation-standard" }?.html(assetData)
                    }
                }
            }
           }
              if(fileName == "4-5_mass-readings"){
                if(isAssetExists("emmanuel/content/excerpts/${excerptSelected}")){
                    val excerpt = File(filesDir,"emmanuel/content/excerpts/${excerptSelected}").readText()
                    jsoup.select("prayer-segment").first()?.html(excerpt)
                }
            }
              // The first hymn takes the basilica hymn. The meditation file is written afterwards
              // into the first hymn whose ver contains "meditation", so if that is the same tag,
              // the meditation text is the one that remains.
              if(fileName == "4-1_basilica-hymns"){
                  if(isAssetExists("emmanuel/content/excerpts/${excerptSelected}")){
                      val excerpt = File(filesDir,"emmanuel/content/excerpts/${excerptSelected}").readText()
                      jsoup.select("hymn").first()?.html(excerpt)
                  }
                  if(isAssetExists("emmanuel/content/excerpts/$excerptSelected1")){
                      val excerpt = File(filesDir,"emmanuel/content/excerpts/$excerptSelected1").readText()
                      jsoup.select("hymn").firstOrNull { prayer ->
                          prayer.attr("ver").contains("meditation") }?.html(excerpt)
                  }
              }
              // The seasonal psalmody and hymn go into the first psalmody and the first hymn tags.
              if(fileName == "4-2_seasonal-propers"){
                  if(isAssetExists("emmanuel/content/excerpts/${excerptSelected}")){
                      val excerpt = File(filesDir,"emmanuel/content/excerpts/${excerptSelected}").readText()
                      jsoup.select("psalmody").first()?.html(excerpt)
                  }
                  if(isAssetExists("emmanuel/content/excerpts/${excerptSelected1}")){
                      val excerpt = File(filesDir,"emmanuel/content/excerpts/${excerptSelected1}").readText()
                      jsoup.select("hymn").first()?.html(excerpt)
                  }
              }
              if(fileName == "1-5_sunday-vigil"){
                  if(isAssetExists("emmanuel/content/excerpts/${excerptSelected}")){
                      val excerpt = File(filesDir,"emmanuel/content/excerpts/${excerptSelected}").readText()
                      jsoup.select("hymn").first()?.html(excerpt)
                  }
                  if(excerptSelected1 != null && isAssetExists("emmanuel/content/excerpts/${excerptSelected1}")){
                      val excerpt = File(filesDir,"emmanuel/content/excerpts/${excerptSelected1}").readText()
                      jsoup.select("psalmody").firstOrNull { selector ->
                          selector.attr("ver").contains("seasonal-{{date.season}}-{{date.weekOsc}}") }?.html(excerpt)
                  }
                  if(excerptSelected2 != null && isAssetExists("emmanuel/content/excerpts/${excerptSelected2}")){
                      val excerpt = File(filesDir,"emmanuel/content/excerpts/${excerptSelected2}").readText()
                      jsoup.select("hymn").firstOrNull { hymn ->
                          hymn.attr("ver").contains("glorification-{{date.season}}") }?.html(excerpt)
                  }
                  if(excerptSelected3 != null && isAssetExists("emmanuel/content/excerpts/${excerptSelected3}")){
                      val excerpt = File(filesDir,"emmanuel/content/excerpts/${excerptSelected3}").readText()
                      // The vigil hymn file from slot 3 goes into the tag whose ver contains the
                      // basilica placeholder.
                      jsoup.select("hymn").firstOrNull { element ->
                          element.attr("ver").contains("basilica-{{date.season}}-{{date.weekNum}}") }?.html(excerpt)
                  }
                  if(excerptSelected4 != null && isAssetExists("emmanuel/content/excerpts/${excerptSelected4}")){
                      val excerpt = File(filesDir,"emmanuel/content/excerpts/${excerptSelected4}").readText()
                      // The petitions tag must have a ver of exactly {{date.season}} to receive
                      // the vigil petitions.
                      jsoup.select("petitions").firstOrNull { element ->
                          element.attr("ver") == "{{date.season}}" }?.html(excerpt)
                  }

              }
              if(fileName == "1-6_sunday-sapra"){
                  println("1-6_sunday-sapra excerpts: $excerptSelected, $excerptSelected1")
                  // When slot 1 stayed null, the path ends in "null" and the splice happens only
                  // if such a file exists.
                  if(isAssetExists("emmanuel/content/excerpts/${excerptSelected1}")){
                      val excerpt = File(filesDir,"emmanuel/content/excerpts/${excerptSelected1}").readText()
                      val hymnElement = jsoup.select("hymn").firstOrNull{ element ->
                          element.attr("ver").contains("seasonal-sapra-sunday-{{date.season}}-{{date.weekNum}}") }
                      hymnElement?.html(excerpt)
                      println("1-6_sunday-sapra 2 $hymnElement $excerpt")

                  }
              }

            // A null base URL makes the page's relative links resolve against about:blank, not
            // against the content folder.
            webview.loadDataWithBaseURL(null, jsoup.toString(), "text/html", "UTF-8", null)
            binding.webview.setBackgroundResource(R.drawable.background)
            // A color of 0 is fully transparent in ARGB.
            binding.webview.setBackgroundColor(0)
        }


    private fun setupPsalmody(htmlJsoup: Document) {
        val psalmody = htmlJsoup.select("psalmody")
        for (ele in psalmody) {
            val verValue = ele.attr("ver")
            // Each psalmody whose ver holds both placeholders is filled from the file named by
            // them. For example, ver seasonal-{{date.season}}-{{date.weekNum}} with season sawma
            // and week 3 reads psalmody-seasonal-sawma-3.html.
            if (verValue.contains("{{date.season}}-{{date.weekNum}}")) {
                try {
                    // The replace calls are case-sensitive. seasonName!! throws
                    // NullPointerException before the try block can catch anything, because the
                    // catch only handles FileNotFoundException.
                    var verValue1 = verValue.replace("{{date.season}}", seasonName!!, false)
                    verValue1 = verValue1.replace("{{date.weekNum}}",weekNumber.toString(), false)
                    val file = File(this.filesDir, "emmanuel/content/excerpts/psalmody-" + verValue1 + ".html")
                    val excerptHtml = file.bufferedReader().use { it.readText() }
                    Log.i("prayerFile...", "" + excerptHtml)
                    val soup = Jsoup.parse(excerptHtml)
                    soup.escapeMode()
                    ele.html(soup.toString())
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                }
            }

        }
    }

    private fun setUpAllMapping(lakhuMaraSoup: Document ,tagVersion:String) {
        // Only elements with the highlight class are checked. Their plain text, not their markup,
        // is tested for the lakhu-mara placeholders.
        val elements = lakhuMaraSoup.getElementsByClass("highlight")

        for (ele in elements) {
            val elementHtml = ele.text()

            if (elementHtml.contains("{{lm.eng}}") || elementHtml.contains("{{lm.eng2}}")  || elementHtml.contains("{{lm.cha2}}")|| elementHtml.contains("{{lm.cha}}")) {
                lakhuMaraSoup.escapeMode()
                // The mapper gets the template tag's ver and the element's text, and the string it
                // returns replaces the element's inner HTML. Elements without a placeholder are
                // left as they are.
                val mapping = LakhuMaraMapper(tagVersion,elementHtml)
                val filterdHtml = mapping.returnMappedString()
                println(filterdHtml)
                ele.html(filterdHtml)

            }

        }


    }

    private fun setUpAllPetitionMapping(petitionsSoup: Document ,tagVersion:String?) {
        // Works like setUpAllMapping but on alt_indent elements and the {{petition}} placeholder.
        // The tagVersion parameter receives the season name from its callers.
        val elements = petitionsSoup.getElementsByClass("alt_indent")

        for (ele in elements) {
            val elementHtml = ele.text()

            if (elementHtml.contains("{{petition}}")) {
                petitionsSoup.escapeMode()
                val mapping = petitionMapper(tagVersion,elementHtml)
                val filterdHtml = mapping.returnMappedString()
                println(filterdHtml)
                ele.html(filterdHtml)

            }

        }


    }

    fun setupRightNavigation(htmlJsoup: Document) {
        val elementsByClass: Elements = htmlJsoup.getElementsByClass("p_heading")

        // Each p_heading element becomes a drawer entry, in document order, with its title
        // upper-cased and a bookmark icon.
        val titles = elementsByClass.map {
            it.text()
        }

        val list = titles.map {
            NavigationDrawerItem()
                .apply { setTitle(it.uppercase());setImageId(R.drawable.book_mark) }
        }

        startRightNavigation(binding.drawerLayout, list) { selected ->
            EMLog.d(TAG, "selected $selected")
            // Wraps the selection in double quotes so it reaches the page as a string literal. For
            // example, Psalmody becomes scrolldiv("Psalmody"). trim removes only the outer spaces.
            var trimmedResult = (" \"" + selected + "\" ").trim()
            binding.webview.loadUrl("javascript:scrolldiv($trimmedResult)")
        }
    }

    private fun isAssetExists(pathInAssetsDir: String): Boolean {
        // Checks a path under filesDir, not the APK assets. File.exists is also true for a
        // directory with that name.
        if (File(
                filesDir,
                pathInAssetsDir

            ).exists()
        ) {
            return true
        }

        return false
    }

    private fun removeAllVisibility(view: NavigationView) {
        val menu = view.menu
        val size = menu.size()

        for (i in 0 until size) {
            val item = menu.getItem(i)
            // The !! throws when a menu item has no title. Items titled "Option" keep their
            // current visibility.
            val title = item.title!!
            if (title != "Option") {
                item.isVisible = false
            }
        }
    }

    fun setSideMenuVisibility(index: Int) {
        val navigationView = binding.navStartFragment

        removeAllVisibility(navigationView)
        // A negative index leaves every item hidden except those titled "Option". An index past
        // the menu size throws from getItem.
        if (index >= 0) {
            binding.navStartFragment.menu.getItem(index).isVisible = true
        }
        // Item 6 is retitled for both indexes, even when index 11 leaves it hidden.
        if ((index == 6) || (index == 11)) {
            if (fromScreen == "Today"){
                binding.navStartFragment.menu.getItem(6).title = "Today"
            }else{
                binding.navStartFragment.menu.getItem(6).title = seasonName
            }
            setMenuTitle(6)
        }


    }

    fun selectDrawerItem(menuItem: MenuItem) {

        val id = menuItem.itemId
        // Morning prayer uses the calendar date when one was carried over, otherwise today. A
        // Sunday opens the Sunday morning template.
        if (id == R.id.today_morning) {

            val i = Intent(this, TodaysPrayerWebView::class.java)

            calendar = Calendar.getInstance()

            if (calendarDate != null) {
                dayName = DateHelper.getDayName(DateHelper.getDateFromString(calendarDate!!))
                // The week and season must be recomputed before the extras are written, because
                // the extras are read from those fields.
                setWeekAndSeason(DateHelper.getDateFromString(calendarDate!!))
            } else {
                dayName = DateHelper.getDayName(calendar.time)
                setWeekAndSeason(calendar.time)
            }

            // getDayName gives English names, whatever the device locale, to match these
            // comparisons.
            if (dayName == "Sunday") {
                i.putExtra("FILE_NAME_TO_READ", "1-6_sunday-sapra")

            } else {
                i.putExtra("FILE_NAME_TO_READ", "1-2_sapra")
            }
            // The literal key has the same value as WEEK_NUMBER_SELECTED_FROM_.
            i.putExtra("WEEK_NUMBER_SELECTED_FROM_", weekNumber)
            i.putExtra("SEASON_NAME", seasonName)
            i.putExtra("DAY_NAME", dayName)
            i.putExtra("FROM_SCREEN", fromScreen)
            startActivity(i)
            finish()
        } else if (id == R.id.today_night) {
            val i = Intent(this, TodaysPrayerWebView::class.java);

            calendar = Calendar.getInstance()


            if (calendarDate != null) {
                val cal = Calendar.getInstance()
                cal.time = DateHelper.getDateFromString(calendarDate!!)
                dayName = DateHelper.getDayName(cal.time)
                // On a Saturday the night prayer becomes the Sunday vigil, and the date moves
                // forward 24 hours so the week and season are those of the Sunday. dayName stays
                // "Saturday".
                if (dayName == "Saturday") {
                    i.putExtra("FILE_NAME_TO_READ", "1-5_sunday-vigil")
                    // move on to the next day
                    cal.add(Calendar.HOUR, 24)
                } else {
                    i.putExtra("FILE_NAME_TO_READ", "1-3_night")
                }
                setWeekAndSeason(cal.time)

            }else {
                dayName = DateHelper.getDayName(calendar.time)

                if (dayName == "Saturday") {
                    i.putExtra("FILE_NAME_TO_READ", "1-5_sunday-vigil")
                    // move on to the next day
                    calendar.add(Calendar.HOUR, 24)
                } else {
                    i.putExtra("FILE_NAME_TO_READ", "1-3_night")
                }
                setWeekAndSeason(calendar.time)

            }




            i.putExtra("WEEK_NUMBER_SELECTED_FROM_", weekNumber);
            i.putExtra("SEASON_NAME", seasonName);
            i.putExtra("DAY_NAME", dayName)
            i.putExtra("FROM_SCREEN", fromScreen)
            startActivity(i);
            finish()
        } else if (id == R.id.today_eve) {
            val i = Intent(this, TodaysPrayerWebView::class.java);

            // evening prayer belongs to the next day
            calendar = Calendar.getInstance()
            // Both date sources move forward 24 hours, so choosing this on a Saturday gives Sunday
            // and opens the Sunday evening template.
            calendar.add(Calendar.HOUR, 24)

            if (calendarDate != null) {
                val cal = Calendar.getInstance()
                cal.time = DateHelper.getDateFromString(calendarDate!!)
                cal.add(Calendar.HOUR, 24)

                dayName = DateHelper.getDayName(cal.time)
                setWeekAndSeason(cal.time)
            } else {
                dayName = DateHelper.getDayName(calendar.time)
                setWeekAndSeason(calendar.time)
            }
            if (dayName == "Sunday") {
                i.putExtra("FILE_NAME_TO_READ", "1-4_sunday-ramsha")
            } else {
                i.putExtra("FILE_NAME_TO_READ", "1-1_ramsha")

            }
            i.putExtra("WEEK_NUMBER_SELECTED_FROM_", weekNumber);
            i.putExtra("SEASON_NAME", seasonName);
            i.putExtra("DAY_NAME", dayName)
            i.putExtra("FROM_SCREEN", fromScreen)
            startActivity(i);
            finish()
        } else if (id == R.id.today_weekly) {

            val i = ListItemActivity.start(
                this,
                getString(R.string.weekly_propers),
                getString(R.string.weekly_propers),
                getString(R.string.weekly_propers),
                "4-4_stations-of-the-cross",
                 0,
                fromScreen!!,
                (CallIntent.weeklyProperList!!),
                getString(R.string.weekly_propers)
            );
            // The choice made in the weekly list comes back through resultLauncher and is handled
            // by its when block.
            resultLauncher.launch(i)


        }else if (id == R.id.today_sunday) {
            val i = Intent(this, TodaysPrayerWebView::class.java)

            // These three weekly templates keep the current week, season and day without
            // recomputing them.
            i.putExtra("FILE_NAME_TO_READ", "4-5_mass-readings")
            i.putExtra("WEEK_NUMBER_SELECTED_FROM_", weekNumber)
            i.putExtra("SEASON_NAME", seasonName)
            i.putExtra("DAY_NAME", dayName)
            i.putExtra("FROM_SCREEN", fromScreen)
            resultLauncher.launch(i)
            finish()

        }else if (id == R.id.today_basilica) {
            val i = Intent(this, TodaysPrayerWebView::class.java)

            i.putExtra("FILE_NAME_TO_READ", "4-1_basilica-hymns")
            i.putExtra("WEEK_NUMBER_SELECTED_FROM_", weekNumber)
            i.putExtra("SEASON_NAME", seasonName)
            i.putExtra("DAY_NAME", dayName)
            i.putExtra("FROM_SCREEN", fromScreen)
            resultLauncher.launch(i)
            finish()

        }else if (id == R.id.today_selected) {
            val i = Intent(this, TodaysPrayerWebView::class.java)

            i.putExtra("FILE_NAME_TO_READ", "4-2_seasonal-propers")
            i.putExtra("WEEK_NUMBER_SELECTED_FROM_", weekNumber)
            i.putExtra("SEASON_NAME", seasonName)
            i.putExtra("DAY_NAME", dayName)
            i.putExtra("FROM_SCREEN", fromScreen)
            resultLauncher.launch(i)
            finish()

        } else if (id == R.id.home) {
            val i = Intent(this, MainActivity::class.java)

            i.putExtra("FROM_SCREEN", "Home")
            // FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing MainActivity in the
            // task and brings that instance forward. This page is not finished here.
            i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(i)

        } else if (id == R.id.calendar) {
            val i = Intent(this, MainActivity::class.java)
            i.putExtra("FROM_SCREEN", "Calendar")
            i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(i)

        }  else if (id == R.id.setting) {
            val i = Intent(this, MainActivity::class.java)
            i.putExtra("FROM_SCREEN", "Setting")
            i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(i)

        }

        // Highlight the selected item
        menuItem.isChecked = true
        // Close the navigation drawer
        binding.drawerLayout.closeDrawers()
    }

    private fun setupDrawerContent(navigationView: NavigationView) {
        navigationView.setNavigationItemSelectedListener { menuItem ->
            selectDrawerItem(menuItem)
            // Returning true tells NavigationView the selection was handled, so the item is shown
            // as selected.
            true
        }
    }

    private fun setMenuTitle(idx: Int) {
    }

    // A prayer picked in the menu is read in the week and season of its own day, as the Today tiles read it.
    private fun setWeekAndSeason(date: Date) {
        // The pair's first value becomes the season name and its second value the week number.
        // Both fields are overwritten together.
        val weekAndSeason = getWeekNumberAndCurrentSeason(date, getCalendarData(this))
        seasonName = weekAndSeason.first
        weekNumber = weekAndSeason.second
    }

    companion object {
        /**
         * Opens DevotionalWebview, not this activity. The literal keys carry the same values as
         * the constants above. ctx should be an Activity, because FLAG_ACTIVITY_NEW_TASK is not
         * added.
         */
        fun start(
            ctx: Context,
            weekName: String,
            groupName: String,
            weekNumber: Int,
            fileName: String
        ) {
            val i = Intent(ctx, DevotionalWebview::class.java)
            i.putExtra("GROUP_SELECTED_IS", groupName)
            i.putExtra("FILE_NAME_TO_READ", fileName)
            i.putExtra("WEEK_SELECTED_IS", weekName)
            i.putExtra(
                "WEEK_NUMBER_SELECTED_FROM_",
                weekNumber
            )

            ctx.startActivity(i)
        }
    }
}
