/*
 * Shows one devotional page in a WebView by filling an HTML template from the app's files
 * directory with excerpt files. The excerpts are chosen from the group, week name and week number
 * in the launching Intent. onCreate calls initViews, which picks excerpt file names into the
 * excerptSelected fields and passes the template to startJsoup. startJsoup rewrites the week and
 * season labels, startWebview injects the excerpts and loads the page, and setupRightNavigation
 * lists its headings. initSideNavigation then builds the left drawer, and clicks inside the page
 * come back through the js bridge, which can reload the template with another excerpt.
 */
package com.obvevex.app.views.home.massreading

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import com.prinovex.crophesy.helpers.degates.viewBinding
import com.obvevex.app.R
import com.obvevex.app.constants.SeasonTitle
import com.obvevex.app.databinding.ActivitySeasonalWebviewBinding
import com.obvevex.app.helpers.EMLog
import com.obvevex.app.helpers.WeeklyMassReading
import com.obvevex.app.helpers.getCalendarData
import com.obvevex.app.helpers.getWeekNumberAndCurrentSeason
import com.obvevex.app.helpers.parseHtml
import com.obvevex.app.models.NavigationDrawerFragment
import com.obvevex.app.models.NavigationDrawerItem
import com.example.mytask.ChildItemData
import com.example.mytask.WeekData
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileNotFoundException
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element

/**
 * Hilt injects injectedWeekList and injectedCommonList. Both are read only in initSideNavigation,
 * which onCreate calls after initViews.
 */
@AndroidEntryPoint
class SeasonalWebview: Hilt_SeasonalWebview() {
    /**
     * The layout's root goes to setContentView in onCreate, and every drawer, header and WebView
     * access goes through this binding.
     */
    val binding by viewBinding(ActivitySeasonalWebviewBinding::inflate)
    /**
     * Picks the branch taken in initViews, startJsoup and startWebview. It is compared against
     * string resources, so a null or unknown group matches no branch.
     */
    private var groupSelected: String? = null
    /**
     * Either the literal This week or a season name. It is also written into the page's first
     * paragraph span.
     */
    private var weekSelected: String? = null
    /**
     * Comes from the Intent and defaults to 0. For This week in three of the groups, startJsoup
     * replaces it with the current week.
     */
    private var weekNumber: Int? = null
    /**
     * Holds the title of the injected week whose weekNumber matches. It stays null until
     * initSideNavigation fills it, and it guards that drawer from being built twice.
     */
    private var selectedWeekIs: String? = null

    /**
     * File names, relative to emmanuel/content/excerpts under filesDir, of the excerpts to inject.
     * Which of the four a group sets, and which page element each one fills, differs per group.
     * Any field a branch does not set stays null.
     */
    var excerptSelected: String? = null
    var excerptSelected1: String? = null
    var excerptSelected2: String? = null
    var excerptSelected3: String? = null
    /**
     * Current Way of the Cross station. It is seeded from weekNumber, and the Next and Prev clicks
     * step it between 1 and 17.
     */
    var selectedStation: Int? = null

    private var fileName: String? = null
    var weekList: ArrayList<WeekData> = arrayListOf()
    /**
     * Built on first access, with one WeekData per entry of the stations string array; each entry
     * gets 0 and false as its other two arguments.
     */
    val stationList: ArrayList<WeekData> by lazy {
        ArrayList<WeekData>().apply {
            for (station in applicationContext.resources.getStringArray(R.array.stations)) {
                this.add(WeekData(
                    station,
                    0, false))
            }
        }
    }
    /**
     * Taken when the activity is constructed; its time decides which week and season This week
     * resolves to.
     */
    var calendar = Calendar.getInstance()
    /**
     * first goes into file names and SeasonTitle, and second is used as the week number. The This
     * week branches read it with !!, so they need it to be non-null.
     */
    var weekAndSeason: Pair<String, Int>? = null

    @Inject lateinit var injectedWeekList: ArrayList<WeekData>;
    @Inject lateinit var injectedCommonList: ArrayList<ChildItemData>

    override fun initObservers() {}

    override fun onErrorCalled(message: String) {}

    companion object{
        /**
         * Only builds the Intent; the caller starts it. The extra keys must match those read in
         * initViews and initSideNavigation. weekNumber doubles as the station number for the Way
         * of the Cross group. The drawer taps return data through setResult, which reaches only a
         * caller that started this screen for a result.
         */
        fun start(ctx: Context, weekName: String, groupName: String, weekNumber: Int, fileName: String, previousTitle: String): Intent {
            val intent = Intent(ctx, SeasonalWebview::class.java).apply {
                putExtra("GROUP_SELECTED_IS", groupName)
                putExtra("WEEK_SELECTED_IS", weekName)
                putExtra("WEEK_NUMBER_SELECTED_FROM_", weekNumber)
                putExtra("FILE_NAME_TO_READ", fileName)
                putExtra("PREVIOUS_SCREEN", previousTitle)
            }
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Shown before initViews, so that a page with no headings can hide it again.
        binding.headerTitle.rightSideMenu.visibility = View.VISIBLE
        // initViews must run before initSideNavigation. It sets groupSelected, which the drawer
        // code reads with !!, and for This week it replaces weekNumber with the current week that
        // the drawer lookup matches.
        initViews()
        initSideNavigation()
        // The header's back icon opens the left drawer instead of leaving the screen; the right
        // icon toggles the headings drawer.
        binding.headerTitle.backIconIv.setOnClickListener { binding.drawerLayout.openDrawer(Gravity.LEFT) }
        binding.headerTitle.rightSideMenu.setOnClickListener {
            if (binding.drawerLayout.isDrawerOpen(Gravity.RIGHT) ){
                binding.drawerLayout.closeDrawer(Gravity.RIGHT)
            }else{
                binding.drawerLayout.openDrawer(Gravity.RIGHT)
            }
        }

    }

    fun initViews(){

        groupSelected = intent.getStringExtra("GROUP_SELECTED_IS")
        weekSelected = intent.getStringExtra("WEEK_SELECTED_IS")
        // A missing extra gives 0, so a season branch would then build names such as
        // mass-subara-0.html.
        weekNumber = intent.getIntExtra("WEEK_NUMBER_SELECTED_FROM_", 0)
        fileName = intent.getStringExtra("FILE_NAME_TO_READ")

        // The calendar data matters only for resolving This week; the log records how many seasons
        // it holds.
        val seasons = getCalendarData(this)
        Log.d("HomeFragment...", "size.." + seasons.calendarObj.seasonsObj.seasonData.size)
        weekAndSeason = getWeekNumberAndCurrentSeason(calendar.time, seasons)

        // This group carries its station number in the week number extra.
        if (groupSelected.equals(getString(R.string.way_of_the_cross))){
            selectedStation = weekNumber
        }

        // Each group branch maps weekSelected to excerpt file names, then reads the template named
        // by FILE_NAME_TO_READ and passes it to startJsoup. weekSelected is compared with the
        // literal This week, the literal Pentecost, or a string resource passed through parseHtml.
        // If nothing matches, the excerpt fields stay null.
        if (groupSelected == getString(R.string.weekly_mass_reading)){
            when(weekSelected){
                "This week" -> {
                    // If weekAndSeason is (S, 3), this names mass-S-3.html; the season branches
                    // put a fixed key and the passed week number in the same two slots.
                    excerptSelected = "mass-${weekAndSeason!!.first}-${weekAndSeason!!.second}.html" }
                parseHtml(getString(R.string.advent_subara)) -> {
                    excerptSelected = "mass-subara-$weekNumber.html" }
                parseHtml(getString(R.string.christmas)) -> {
                    excerptSelected = "mass-yalda-$weekNumber.html" }
                parseHtml(getString(R.string.epiphany)) -> {
                    excerptSelected = "mass-dinha-$weekNumber.html" }
                parseHtml(getString(R.string.lent)) -> {
                    excerptSelected = "mass-sawma-$weekNumber.html" }
                parseHtml(getString(R.string.resurrection)) -> {
                    excerptSelected = "mass-resurrection-$weekNumber.html" }
                "Pentecost" -> {
                    excerptSelected = "mass-pentecost-$weekNumber.html" }
                parseHtml(getString(R.string.apostles)) -> {
                    excerptSelected = "mass-apostles-$weekNumber.html" }
                parseHtml(getString(R.string.repentance)) -> {
                    excerptSelected = "mass-repentance-$weekNumber.html" }
                parseHtml(getString(R.string.holy_cross)) -> {
                    excerptSelected = "mass-cross-$weekNumber.html" }
                parseHtml(getString(R.string.crowning_church)) -> {
                    excerptSelected = "mass-church-$weekNumber.html" }
            }

            // The template is emmanuel/content/<fileName>.html under filesDir. readText loads the
            // whole file and throws if it is missing, and nothing here catches that.
            val templateFile = File(filesDir, "emmanuel/content/$fileName.html")
            val currentFile: String = templateFile.readText()
            startJsoup(currentFile)

        } else if(groupSelected == getString(R.string.bysilica_hymns)) {
            when(weekSelected){
                "This week" -> {
                    // Each Basilica hymn has a companion file with the same stem plus -meditation.
                    // startWebview fills the meditation only when excerptSelected1 is set, which
                    // every branch here does.
                    excerptSelected = "hymn-basilica-${weekAndSeason!!.first}-${weekAndSeason!!.second}.html";
                    excerptSelected1 = "hymn-basilica-${weekAndSeason!!.first}-${weekAndSeason!!.second}-meditation.html" }
                parseHtml(getString(R.string.advent_subara)) -> {
                    excerptSelected = "hymn-basilica-subara-$weekNumber.html";
                    excerptSelected1 = "hymn-basilica-subara-$weekNumber-meditation.html" }
                parseHtml(getString(R.string.christmas)) -> {
                    excerptSelected = "hymn-basilica-yalda-$weekNumber.html";
                    excerptSelected1 = "hymn-basilica-yalda-$weekNumber-meditation.html" }
                parseHtml(getString(R.string.epiphany)) -> {
                    excerptSelected = "hymn-basilica-dinha-$weekNumber.html";
                    excerptSelected1 = "hymn-basilica-dinha-$weekNumber-meditation.html" }
                parseHtml(getString(R.string.lent)) -> {
                    excerptSelected = "hymn-basilica-sawma-$weekNumber.html";
                    excerptSelected1 = "hymn-basilica-sawma-$weekNumber-meditation.html" }
                parseHtml(getString(R.string.resurrection)) -> {
                    excerptSelected = "hymn-basilica-resurrection-$weekNumber.html";
                    excerptSelected1 = "hymn-basilica-resurrection-$weekNumber-meditation.html" }
                "Pentecost" -> {
                    excerptSelected = "hymn-basilica-pentecost-$weekNumber.html";
                    excerptSelected1 = "hymn-basilica-pentecost-$weekNumber-meditation.html" }
                parseHtml(getString(R.string.apostles)) -> {
                    excerptSelected = "hymn-basilica-apostles-$weekNumber.html";
                    excerptSelected1 = "hymn-basilica-apostles-$weekNumber-meditation.html" }
                parseHtml(getString(R.string.repentance)) -> {
                    excerptSelected = "hymn-basilica-repentance-$weekNumber.html";
                    excerptSelected1 = "hymn-basilica-repentance-$weekNumber-meditation.html" }
                parseHtml(getString(R.string.holy_cross)) -> {
                    excerptSelected = "hymn-basilica-cross-$weekNumber.html";
                    excerptSelected1 = "hymn-basilica-cross-$weekNumber-meditation.html" }
                parseHtml(getString(R.string.crowning_church)) -> {
                    excerptSelected = "hymn-basilica-church-$weekNumber.html";
                    excerptSelected1 = "hymn-basilica-church-$weekNumber-meditation.html" }
            }

            val templateFile = File(filesDir, "emmanuel/content/$fileName.html")
            val currentFile: String = templateFile.readText()
            startJsoup(currentFile)
        }
        else if (groupSelected == getString(R.string.way_of_the_cross)) {

            // The station number alone picks the file; for example, station 5 gives
            // station-cross-5.html.
            excerptSelected = "station-cross-$selectedStation.html";

            val templateFile = File(filesDir, "emmanuel/content/$fileName.html")

            val currentFile: String = templateFile.readText()
            startJsoup(currentFile)

        } else if(groupSelected == getString(R.string.selected_propers)) {

            // Selected propers fill two hymn slots and two psalmody slots. Named seasons put the
            // chosen week's files in excerptSelected and excerptSelected2, and week 1's files in
            // excerptSelected1 and excerptSelected3.
            when(weekSelected){
                "This week" -> {
                    // The week is reduced with % 2, so week 5 gives hymn-seasonal-S-1.html and
                    // week 4 gives hymn-seasonal-S-0.html. Only excerptSelected and
                    // excerptSelected1 are set here; the psalmody name goes into excerptSelected1,
                    // which startWebview puts in hymn slot 0.
                    excerptSelected = "hymn-seasonal-${weekAndSeason!!.first}-${weekAndSeason!!.second % 2}.html";
                    excerptSelected1 = "psalmody-seasonal-${weekAndSeason!!.first}-${weekAndSeason!!.second % 2}.html" }
                parseHtml(getString(R.string.advent_subara)) -> {
                    excerptSelected = "hymn-seasonal-subara-$weekNumber.html";
                    excerptSelected1 = "hymn-seasonal-subara-1.html";
                    excerptSelected2 = "psalmody-seasonal-subara-$weekNumber.html";
                    excerptSelected3 = "psalmody-seasonal-subara-1.html"; }
                parseHtml(getString(R.string.christmas)) -> {
                    excerptSelected = "hymn-seasonal-yalda-$weekNumber.html";
                    excerptSelected1 = "hymn-seasonal-yalda-1.html";
                    excerptSelected2 = "psalmody-seasonal-yalda-$weekNumber.html";
                    excerptSelected3 = "psalmody-seasonal-yalda-1.html"; }
                parseHtml(getString(R.string.epiphany)) -> {
                    excerptSelected = "hymn-seasonal-dinha-$weekNumber.html";
                    excerptSelected1 = "hymn-seasonal-dinha-1.html";
                    excerptSelected2 = "psalmody-seasonal-dinha-$weekNumber.html";
                    excerptSelected3 = "psalmody-seasonal-dinha-1.html"; }
                parseHtml(getString(R.string.lent)) -> {
                    excerptSelected = "hymn-seasonal-sawma-$weekNumber.html";
                    excerptSelected1 = "hymn-seasonal-sawma-1.html";
                    excerptSelected2 = "psalmody-seasonal-sawma-$weekNumber.html";
                    excerptSelected3 = "psalmody-seasonal-sawma-1.html"; }
                parseHtml(getString(R.string.resurrection)) -> {
                    excerptSelected = "hymn-seasonal-resurrection-$weekNumber.html";
                    excerptSelected1 = "hymn-seasonal-resurrection-1.html";
                    excerptSelected2 = "psalmody-seasonal-resurrection-$weekNumber.html";
                    excerptSelected3 = "psalmody-seasonal-resurrection-1.html"; }
                "Pentecost" -> {
                    // Only the week 1 files are set, and excerptSelected and excerptSelected2 stay
                    // null. As a result, startWebview empties the second hymn label and startJsoup
                    // blanks the WEEK 2 label.
                    excerptSelected1 = "hymn-seasonal-pentecost-1.html";
                    excerptSelected3 = "psalmody-seasonal-pentecost-1.html"; }
                parseHtml(getString(R.string.apostles)) -> {
                    excerptSelected = "hymn-seasonal-apostles-$weekNumber.html";
                    excerptSelected1 = "hymn-seasonal-apostles-1.html";
                    excerptSelected2 = "psalmody-seasonal-apostles-$weekNumber.html";
                    excerptSelected3 = "psalmody-seasonal-apostles-1.html"; }
                parseHtml(getString(R.string.repentance)) -> {
                    excerptSelected = "hymn-seasonal-repentance-$weekNumber.html";
                    excerptSelected1 = "hymn-seasonal-repentance-1.html";
                    excerptSelected2 = "psalmody-seasonal-repentance-$weekNumber.html";
                    excerptSelected3 = "psalmody-seasonal-repentance-1.html"; }
                parseHtml(getString(R.string.holy_cross)) -> {
                    excerptSelected = "hymn-seasonal-cross-$weekNumber.html";
                    excerptSelected1 = "hymn-seasonal-cross-1.html";
                    excerptSelected2 = "psalmody-seasonal-cross-$weekNumber.html";
                    excerptSelected3 = "psalmody-seasonal-cross-1.html"; }
                parseHtml(getString(R.string.crowning_church)) -> {
                    excerptSelected = "hymn-seasonal-church-$weekNumber.html";
                    excerptSelected1 = "hymn-seasonal-church-1.html";
                    excerptSelected2 = "psalmody-seasonal-church-$weekNumber.html";
                    excerptSelected3 = "psalmody-seasonal-church-1.html"; }
            }

            val templateFile = File(filesDir, "emmanuel/content/$fileName.html")
            val currentFile: String = templateFile.readText()
            startJsoup(currentFile)

        }
        else if (groupSelected == getString(R.string.bautha)) {

            // Bautha starts on the prayer for the passed week number. Clicking Monday, Tuesday or
            // Wednesday later swaps in prayers 1 to 3.
            excerptSelected = "prayer-bautha-$weekNumber.html";

            val templateFile = File(filesDir, "emmanuel/content/$fileName.html")

            val currentFile: String = templateFile.readText()
            startJsoup(currentFile)

        }

    }

    /**
     * Edits the parsed template in place, then passes the same Document to startWebview, enables
     * WebView debugging for debuggable builds, and builds the right drawer. Paragraph spans with
     * an ng-bind-html or ng-show attribute serve as the slots for the season title and the week
     * label. find takes the first such span, and a missing one is skipped.
     */
    private fun startJsoup(currentFile: String){
        val htmlJsoup: Document = Jsoup.parse(currentFile)
        val seasonWeek: Element? = htmlJsoup.selectFirst("p span")
        // The first span inside a paragraph receives the week name as HTML, either This week or a
        // season name.
        seasonWeek?.html(weekSelected)

        if (groupSelected == getString(R.string.bysilica_hymns)) {

            if (weekSelected.equals("This week")) {

                // Replaces the passed week number with the current one, so the label reads, for
                // example, Week 3. initSideNavigation later looks up this week rather than the
                // extra.
                weekNumber = weekAndSeason!!.second
                val seasonSelectedFromTop: Element? =
                    htmlJsoup.select("p span").find { it.hasAttr("ng-bind-html") }
                seasonSelectedFromTop?.text(SeasonTitle.getSeasonTitle(this, weekAndSeason!!.first))
            }
            val weekNumberTitle: Element? =
                htmlJsoup.select("p span").find { it.hasAttr("ng-show") }
            weekNumberTitle?.text("Week $weekNumber")

        } else if (groupSelected == getString(R.string.weekly_mass_reading)) {

            if (weekSelected.equals("This week")) {

                weekNumber = weekAndSeason!!.second
                val seasonSelectedFromTop: Element? =
                    htmlJsoup.select("p span").find { it.hasAttr("ng-bind-html") }
                seasonSelectedFromTop?.text(SeasonTitle.getSeasonTitle(this, weekAndSeason!!.first))
            }
            val weekNumberTitle: Element? =
                htmlJsoup.select("p span").find { it.hasAttr("ng-show") }
            weekNumberTitle?.text("Week $weekNumber")

        } else if (groupSelected == getString(R.string.way_of_the_cross)){

            // Here weekNumber is the starting station from the Intent, so station 5 shows Week 5.
            // The label does not change when Next or Prev reload the page.
            val weekNumberTitle: Element? = htmlJsoup.select("p span").find { it.hasAttr("ng-show") }
            weekNumberTitle?.text("Week $weekNumber")

        } else if (groupSelected == getString(R.string.selected_propers)){

            if (weekSelected.equals("This week")) {

                weekNumber = weekAndSeason!!.second
                val weekNumberTitle: Element? = htmlJsoup.select("p span").find { it.hasAttr("ng-show") }
                weekNumberTitle?.text("Week $weekNumber")

                val seasonSelectedFromTop: Element? = htmlJsoup.select("p span").find { it.hasAttr("ng-bind-html") }
                seasonSelectedFromTop?.text(SeasonTitle.getSeasonTitle(this, weekAndSeason!!.first))


                // For This week, the template's p_heading paragraphs are removed and every
                // paragraph containing Week {{ is emptied. Once emptied they no longer match, so
                // the numbering loop below finds nothing in this case.
                htmlJsoup.getElementsByClass("p_heading").forEach {
                    it.remove()
                }

                htmlJsoup.select("p:contains(Week {{)").forEach {
                    it.text("")
                }


            } else {
                val weekNumberTitle: Element? =
                    htmlJsoup.select("p span").find { it.hasAttr("ng-show") }
                // For a named season the ng-show span is emptied; the season name already sits in
                // the first span.
                weekNumberTitle?.text("")

            }

            // Numbers the remaining Week {{ paragraphs in document order as WEEK 1, WEEK 2 and so
            // on. The second one is blanked when there is no second psalmody file, as for
            // Pentecost.
            var weekCount = 0;
            htmlJsoup.select("p:contains(Week {{)").forEach {
                weekCount++
                it.text("WEEK $weekCount")
                if (weekCount==2 && excerptSelected2 == null){
                    it.text("")
                }
            }

        }

        // This runs from onCreate on the main thread, so startWebview's runOnUiThread block runs
        // at once. Its inserted Hymn headings therefore exist before setupRightNavigation reads
        // the p_heading elements.
        startWebview(htmlJsoup)

        // Kotlin's infix and binds tighter than !=, so this tests the debuggable flag bit.
        // Enabling content debugging applies to every WebView in the process.
        if (0 != applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) {
            WebView.setWebContentsDebuggingEnabled(true)
        }

        setupRightNavigation(htmlJsoup)

    }

    /**
     * Shows the given text as a short toast on the context it was built with.
     */
    class MyJavascriptInterface(private val context: Context) {
        @JavascriptInterface
        fun showToast(message: String) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Registered as js in startWebview. It is an inner class so its methods can change the
     * activity's excerpt and station fields and reach binding and filesDir.
     */
    inner class JavaScriptInterface {
        @JavascriptInterface
        @Throws(FileNotFoundException::class)
        fun callback(value: String) {
            EMLog.d(getTAG(), "SELECTION:$value")
            if (value.equals("Monday")){
                excerptSelected = "prayer-bautha-1.html"
                val templateFile = File(filesDir, "emmanuel/content/$fileName.html")
                val currentFile: String = templateFile.readText()
                val document: Document = Jsoup.parse(currentFile)
                // Bridge calls arrive off the main thread, so the template is read here and the
                // WebView work, including reading the excerpt, is posted to the main thread. The
                // lambda reads excerptSelected when it runs, not when it is posted.
                runOnUiThread {
                    val myWebView = binding.webview
                    val excerptFile = File(filesDir, "emmanuel/content/excerpts/$excerptSelected")
                    val text: String = excerptFile.readText()
                    document.select("prayer-segment")?.first()?.html(text)
                    myWebView.loadDataWithBaseURL(null, document.toString(), "text/html", "UTF-8", null);
                }
            } else if (value.equals("Tuesday")){
                excerptSelected = "prayer-bautha-2.html"
                val templateFile = File(filesDir, "emmanuel/content/$fileName.html")
                val currentFile: String = templateFile.readText()
                val document: Document = Jsoup.parse(currentFile)
                runOnUiThread {
                    val myWebView = binding.webview
                    val excerptFile = File(filesDir, "emmanuel/content/excerpts/$excerptSelected")
                    val text: String = excerptFile.readText()
                    document.select("prayer-segment")?.first()?.html(text)
                    myWebView.loadDataWithBaseURL(null, document.toString(), "text/html", "UTF-8", null);
                }
            } else if (value.equals("Wednesday")){
                excerptSelected = "prayer-bautha-3.html"
                val templateFile = File(filesDir, "emmanuel/content/$fileName.html")
                val currentFile: String = templateFile.readText()
                val document: Document = Jsoup.parse(currentFile)
                runOnUiThread {
                    val myWebView = binding.webview
                    val excerptFile = File(filesDir, "emmanuel/content/excerpts/$excerptSelected")
                    val text: String = excerptFile.readText()
                    document.select("prayer-segment")?.first()?.html(text)
                    myWebView.loadDataWithBaseURL(null, document.toString(), "text/html", "UTF-8", null);
                }
            } else if (value.equals("Next")){
                // selectedStation!! requires the Way of the Cross group, the only one for which
                // initViews sets it. For example, Next at 16 moves to 17 and loads
                // station-cross-17.html, while Next at 17 does nothing.
                if (selectedStation!! < 17) {
                    selectedStation = selectedStation!! + 1
                    excerptSelected = "station-cross-$selectedStation.html"
                    val templateFile = File(filesDir, "emmanuel/content/$fileName.html")
                    val currentFile: String = templateFile.readText()
                    val document: Document = Jsoup.parse(currentFile)
                    runOnUiThread {
                        val myWebView = binding.webview
                        val excerptFile = File(filesDir, "emmanuel/content/excerpts/$excerptSelected")
                        val text: String = excerptFile.readText()
                        document.select("prayer-segment")?.first()?.html(text)
                        myWebView.loadDataWithBaseURL(null, document.toString(), "text/html", "UTF-8", null);
                    }
                }
            } else if (value.equals("Prev")){
                // Prev at 2 moves to station 1; at 1 nothing reloads.
                if (selectedStation!! > 1) {
                    selectedStation = selectedStation!! - 1
                    excerptSelected = "station-cross-$selectedStation.html"
                    val templateFile = File(filesDir, "emmanuel/content/$fileName.html")
                    val currentFile: String = templateFile.readText()
                    val document: Document = Jsoup.parse(currentFile)
                    runOnUiThread {
                        val myWebView = binding.webview
                        val excerptFile = File(filesDir, "emmanuel/content/excerpts/$excerptSelected")
                        val text: String = excerptFile.readText()
                        document.select("prayer-segment")?.first()?.html(text)
                        myWebView.loadDataWithBaseURL(null, document.toString(), "text/html", "UTF-8", null);
                    }
                }
            }
        }

        @JavascriptInterface
        fun onClick(value: String) {
            EMLog.d(getTAG(), "onClick:$value")
        }
    }

    /**
     * After each page finishes loading, including bridge reloads, this runs script in the page
     * that sets window.onclick, so the click handler is installed again on every load.
     */
    class MyWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Reports the text of every clicked element to the "js" bridge
            view!!.loadUrl("javascript:js.callback(" + "window.onclick = e => {\n" +
                    "    console.log(e.target.innerText);\n" + "javascript:js.callback(e.target.innerText);} \n" + ")");
        }
    }

    /**
     * Fills the Document's custom elements with excerpt text for the current group, then
     * serializes it and loads it with no base URL. Every excerpt is read from filesDir and throws
     * if missing, except the weekly mass reading one, which is checked first.
     */
    private fun startWebview(jsoup: Document) {
        runOnUiThread {
            val myWebView = binding.webview
            val webSettings: WebSettings = binding.webview.settings
            // JavaScript must be on for the injected click handler and for the scrolldiv call made
            // from the right drawer.
            webSettings.javaScriptEnabled = true

            WeeklyMassReading.setWebViewTheme(webSettings, sharedPrefManager, this)

            // Registered under the name js that the injected script calls, before the load below,
            // so the loaded page can reach it.
            myWebView.addJavascriptInterface(JavaScriptInterface(), "js")
            myWebView.webViewClient = MyWebViewClient()

            if (groupSelected == getString(R.string.bysilica_hymns)) {
                var text: String
                var excerptFile = File(filesDir, "emmanuel/content/excerpts/$excerptSelected")
                text = excerptFile.readText()

                // The main text goes into the first hymn element. The meditation goes into the
                // first hymn whose ver attribute contains meditation.
                val hymnHtml: Element? = jsoup.select("hymn")?.first()
                hymnHtml?.html(text)

                if (excerptSelected1 != null){
                    excerptFile =
                        File(filesDir, "emmanuel/content/excerpts/$excerptSelected1")
                    text = excerptFile.readText()
                    val meditationHtml: Element? = jsoup.select("hymn")?.find { it.attr("ver").contains("meditation") }
                    meditationHtml?.html(text)
                }
            }

            // Only this group checks for the excerpt file first; if it is missing, the template's
            // prayer-segment keeps its own content.
            if (groupSelected == getString(R.string.weekly_mass_reading) && isAssetExists("emmanuel/content/excerpts/$excerptSelected")) {
                val excerptFile =
                    File(filesDir, "emmanuel/content/excerpts/$excerptSelected")
                val text: String = excerptFile.readText()

                val hymnHtml: Element? = jsoup.select("prayer-segment")?.first()

                hymnHtml?.html(text)
            }

            if (groupSelected == getString(R.string.way_of_the_cross)){
                val excerptFile =
                    File(filesDir, "emmanuel/content/excerpts/$excerptSelected")
                val text: String = excerptFile.readText()

                val hymnHtml: Element? = jsoup.select("prayer-segment")?.first()

                hymnHtml?.html(text)
            }

            // Hymn 0 receives excerptSelected1 and hymn 1 receives excerptSelected; psalmody 0
            // receives excerptSelected3 and psalmody 1 receives excerptSelected2. A Hymn p_heading
            // is prefixed to hymn 0 for a named season and to hymn 1 for This week, and it becomes
            // a right drawer entry.
            if (groupSelected == getString(R.string.selected_propers)){
                EMLog.d(getTAG(), "selected propers executing...")
                val hymn = jsoup.select("hymn")
                EMLog.d(getTAG(), "exceptselected 1 "+excerptSelected1+"  "+excerptSelected)
                var i= 0
                hymn.forEach {
                    if (i == 0 && excerptSelected1 != null){
                        val excerptFile =
                            File(filesDir, "emmanuel/content/excerpts/$excerptSelected1")
                        val text: String = excerptFile.readText()
                        if (!weekSelected.equals("This week")){
                            it?.html("<p class=\"p_heading\">Hymn</p>"+text)
                        } else {
                            it?.html(text)
                        }
                    } else if (i == 1 && excerptSelected != null){
                        val excerptFile =
                            File(filesDir, "emmanuel/content/excerpts/$excerptSelected")
                        val text: String = excerptFile.readText()
                        if (weekSelected.equals("This week")){
                            it?.html("<p class=\"p_heading\">Hymn</p>"+text)
                        } else {
                            it?.html(text)
                        }
                    }
                    // With no second hymn file, as for Pentecost, the second paragraph containing
                    // hymn is emptied. Jsoup's :contains ignores case, and get(1) throws if there
                    // are fewer than two such paragraphs.
                    if (i == 1 && excerptSelected == null) {
                        jsoup.select("p:contains(hymn)").get(1).text("")
                    }
                    i++
                }

                // Psalmody elements past index 1 keep their template content.
                val psalmody = jsoup.select("psalmody")
                i= 0
                psalmody.forEach {
                    if (i == 1 && excerptSelected2 != null) {
                        val excerptFile =
                            File(filesDir, "emmanuel/content/excerpts/$excerptSelected2")
                        val text: String = excerptFile.readText()
                        EMLog.d(getTAG(), "exceptselected 2 "+excerptSelected2+" 3 "+excerptSelected3)
                        it.html(text)
                    } else if (i == 0 && excerptSelected3 != null){
                        val excerptFile =
                            File(filesDir, "emmanuel/content/excerpts/$excerptSelected3")
                        val text: String = excerptFile.readText()
                        it.html(text)
                    }
                    i++
                }
            }

            // Bautha uses the same prayer-segment slot that the bridge's Monday to Wednesday
            // handler fills later.
            if (groupSelected == getString(R.string.bautha)){
                val excerptFile =
                    File(filesDir, "emmanuel/content/excerpts/$excerptSelected")
                val text: String = excerptFile.readText()

                val hymnHtml: Element? = jsoup.select("prayer-segment")?.first()

                hymnHtml?.html(text)
            }

            // The Document is serialized at this point, so later reads of it, such as in
            // setupRightNavigation, do not change the loaded page.
            myWebView.loadDataWithBaseURL(null, jsoup.toString(), "text/html", "UTF-8", null);
        }
        binding.webview.setBackgroundResource(R.drawable.background)
        // Make the WebView background transparent
        binding.webview.setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * Builds the right drawer from every p_heading element in document order. Titles are
     * uppercased with Locale.ROOT so the result does not depend on the device locale. Choosing an
     * entry calls the page's scrolldiv with the selected value in double quotes; trim only strips
     * the outer spaces, so HYMN becomes scrolldiv("HYMN").
     */
    fun setupRightNavigation(htmlJsoup: Document) {
        val headings = htmlJsoup.getElementsByClass("p_heading")
        val sideNavList = mutableListOf<NavigationDrawerItem>()
        headings.forEach { element ->
            val text: String = element.text()
            sideNavList.add(NavigationDrawerItem().apply {
                title = text.uppercase(Locale.ROOT)
                imageId = R.drawable.book_mark
            })
        }
        if (sideNavList.size > 0) {
            startRightNavigation(binding.drawerLayout, sideNavList) { selected ->
                EMLog.d(getTAG(), "seasonal Jordan selected $selected")
                var cleanedString = " \"$selected\" ".trim()
                binding.webview.loadUrl("javascript:scrolldiv(" + cleanedString + ")")
            }
        } else {
            // With no headings there is nothing to show in the right drawer, nor a button for it.
            binding.drawerLayout.closeDrawer(Gravity.RIGHT)
            binding.headerTitle.rightSideMenu.visibility = View.GONE
        }
    }

    /**
     * Builds the left drawer in nav_start_fragment. With no injected weeks it lists
     * injectedCommonList names and finishes with SEASONAL_NAVIGATION; otherwise it lists
     * injectedWeekList titles and finishes with SUB_SEASONAL. A tap sets RESULT_OK with the
     * clicked value as the extra and closes this screen. With no weeks and a null PREVIOUS_SCREEN,
     * no drawer is built.
     */
    fun initSideNavigation(){
        if (injectedWeekList.size == 0){
            // A non-empty PREVIOUS_SCREEN becomes the drawer's previousTitle.
            if (intent.getStringExtra("PREVIOUS_SCREEN") != null && intent.getStringExtra("PREVIOUS_SCREEN")!!.length > 0){
                val sideNavItems = arrayListOf<NavigationDrawerItem>()
                for (entry in injectedCommonList) {
                    val item = NavigationDrawerItem().apply {
                        title = entry.name
                    }
                    sideNavItems.add(item)
                }
                val fragment = NavigationDrawerFragment.newInstance(
                    navItems = sideNavItems,
                    groupSelected = groupSelected!!,
                    typeNav = "LeftNav",
                    previousTitle = intent.getStringExtra("PREVIOUS_SCREEN")!!
                )
                supportFragmentManager.beginTransaction()
                    .replace(R.id.nav_start_fragment, fragment)
                    .commit()
                fragment.setOnPositionClicked {
                    val intent = Intent()
                    intent.putExtra("SEASONAL_NAVIGATION", it)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
            // An empty PREVIOUS_SCREEN takes the same path with an empty previousTitle; this
            // condition and the one above never both hold.
            if (intent.getStringExtra("PREVIOUS_SCREEN") == ""){
                val sideNavItems = arrayListOf<NavigationDrawerItem>()
                for (entry in injectedCommonList) {
                    val item = NavigationDrawerItem().apply {
                        title = entry.name
                    }
                    sideNavItems.add(item)
                }
                val fragment = NavigationDrawerFragment.newInstance(
                    navItems = sideNavItems,
                    groupSelected = groupSelected!!,
                    typeNav = "LeftNav",
                    previousTitle = intent.getStringExtra("PREVIOUS_SCREEN")!!
                )
                supportFragmentManager.beginTransaction()
                    .replace(R.id.nav_start_fragment, fragment)
                    .commit()
                fragment.setOnPositionClicked {
                    val intent = Intent()
                    intent.putExtra("SEASONAL_NAVIGATION", it)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        } else {
            // This guard builds the week drawer only once per instance. selectedWeekIs!! needs an
            // entry in injectedWeekList whose weekNumber equals the current weekNumber.
            if (selectedWeekIs == null) {
                // Matches on weekNumber after startJsoup may have replaced it, so This week
                // selects the current week's title.
                selectedWeekIs = injectedWeekList.find {
                    it.weekNumber == weekNumber
                }?.title
                EMLog.d(getTAG(), "Selected week is $selectedWeekIs")
                val sideNavItems = arrayListOf<NavigationDrawerItem>()
                for (entry in injectedWeekList) {
                    val item = NavigationDrawerItem().apply {
                        title = entry.title
                    }
                    sideNavItems.add(item)
                }
                var fragment = NavigationDrawerFragment.newInstance(
                    navItems = sideNavItems,
                    groupSelected = groupSelected!!,
                    typeNav = "LeftNav",
                    previousTitle = selectedWeekIs!!
                )
                supportFragmentManager.beginTransaction()
                    .replace(R.id.nav_start_fragment, fragment)
                    .commit()
                fragment.setOnPositionClicked {
                    val intent = Intent()
                    intent.putExtra("SUB_SEASONAL", it)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }

                // This drawer replaces the one just added, so one list shows.
                if (intent.getStringExtra("PREVIOUS_SCREEN") == "") {
                    selectedWeekIs = injectedWeekList.find {
                        it.weekNumber == weekNumber
                    }?.title
                    EMLog.d(getTAG(), "Selected week is $selectedWeekIs")
                    val sideNavItems = arrayListOf<NavigationDrawerItem>()
                    for (entry in injectedWeekList) {
                        val item = NavigationDrawerItem().apply {
                            title = entry.title
                        }
                        sideNavItems.add(item)
                    }
                    fragment = NavigationDrawerFragment.newInstance(
                        navItems = sideNavItems,
                        groupSelected = groupSelected!!,
                        typeNav = "LeftNav",
                        previousTitle = selectedWeekIs!!
                    )
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.nav_start_fragment, fragment)
                        .commit()
                    fragment.setOnPositionClicked {
                        val intent = Intent()
                        intent.putExtra("SUB_SEASONAL", it)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Checks the given path under filesDir, the same root the excerpt reads use.
     */
    private fun isAssetExists(pathInAssetsDir: String): Boolean {
        val file = File(filesDir, pathInAssetsDir)
        if (file.exists()){
            return true
        }
        return false
    }


}
