/*
 * Shows one homily page in a WebView, built from HTML files under the app's files directory.
 * initViews reads the intent extras, picks an excerpt file name by group and season, and loads a
 * template page. startJsoup edits the template's labels with Jsoup, and startWebview inserts the
 * excerpt and renders the result. setupRightNavigation builds a bookmark drawer from the page
 * headings, and initSideNavigation fills the left drawer. A pick in the left drawer is returned to
 * the caller under SUB_HOMILIES and the activity finishes. onCreate must run initViews before
 * initSideNavigation, because the drawer logic reads groupSelected and weekNumber, which
 * startJsoup may have changed.
 */
package com.obvevex.app.views.homilies

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.webkit.WebSettings
import com.obvevex.app.R
import com.obvevex.app.constants.SeasonTitle
import com.obvevex.app.constants.SpeakerName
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
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import org.jsoup.Jsoup
import org.jsoup.nodes.Document

@AndroidEntryPoint
class HomiliesWebView : Hilt_HomiliesWebView() {
    private var currentFile: String? = null
    private var weekSelected: String? = null
    private var groupSelected: String? = null
    private var selectedWeekIs: String? = null
    private var weekNumber: Int? = null
    private var fileName: String? = null
    private var name: String? = null
    var weekAndSeason: Pair<String, Int>? = null

    /**
     * Created on first access from the main thread, so the unsynchronized lazy mode is enough;
     * onCreate touches it first through setContentView.
     */
    val binding: ActivitySeasonalWebviewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySeasonalWebviewBinding.inflate(layoutInflater)
    }

    /**
     * Supplied by Hilt. It holds the week titles used both to find the selected week's title and
     * to fill the left drawer.
     */
    @Inject
    lateinit var injectedWeekList: ArrayList<WeekData>

    @Inject
    lateinit var injectedCommonList: ArrayList<ChildItemData>
    val commonList: ArrayList<WeekData> by lazy(){
        arrayListOf<WeekData>().apply {
            add(WeekData("Mar Emanuel Shaleta", 1))
            add(WeekData("Mar Sarhad Yawsip Jammo", 2))
            add(WeekData("Mar Bawai Soro", 3))
            add(WeekData("Fr.Michael Bazzi", 4))
            add(WeekData("Fr.Andrew Younan", 5))
            add(WeekData("Fr.Ankido Sipo", 6))
            add(WeekData("Fr.Simon Esshaki", 7))
            add(WeekData("Fr.Daniel Shaba", 8))
        }
    }
    /**
     * Keeps this bare prefix when no branch in initViews matches, so the excerpt path then has no
     * page name.
     */
    var excerptSelected = "audio-homilies-"
    /**
     * Taken when the activity object is built, so "This week" is worked out from that moment.
     */
    var calendar = Calendar.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        initViews()
        initSideNavigation()

        // The header's left icon opens the left drawer.
        binding.headerTitle.backIconIv.setOnClickListener {
            binding.drawerLayout.openDrawer(Gravity.LEFT)
        }

        binding.headerTitle.rightSideMenu.visibility = View.VISIBLE
        binding.headerTitle.rightSideMenu.setOnClickListener {
            binding.drawerLayout.openDrawer(Gravity.RIGHT)
        }
    }

    fun initViews() = with(binding) {
        // Reads the extras set by start(); start() puts the same name into both NAME and
        // FILE_NAME_TO_READ.
        groupSelected = intent.getStringExtra("GROUP_SELECTED_IS")
        this@HomiliesWebView.weekSelected = intent.getStringExtra("WEEK_SELECTED_IS")
        this@HomiliesWebView.name = intent.getStringExtra("NAME")
        weekNumber = intent.getIntExtra("WEEK_NUMBER_SELECTED_FROM_",0)
        fileName = intent.getStringExtra("FILE_NAME_TO_READ")
        val calendarData = getCalendarData(this@HomiliesWebView)
        val date = calendar.time
        // Gives a pair of season key and week number for today, read later for "This week" and
        // again in startJsoup.
        weekAndSeason = getWeekNumberAndCurrentSeason(date, calendarData)


        // The group string is compared with a localized resource, so the caller must pass that
        // same resource text.
        if (groupSelected == getString(R.string.homilies_by_Priest)) {
            excerptSelected = "audio-homilies-$name.html"
            // Priest homilies always use one fixed template; only the excerpt varies with the
            // name.
            val file = File(filesDir, "emmanuel/content/11-1_homilies-priest.html")

            currentFile = file.bufferedReader().use {
                it.readText()
            }

            startJsoup(currentFile!!)
        } else if (groupSelected == getString(R.string.homilies_by_seasons)) {
            // Labels are matched against resource strings passed through parseHtml, but "This
            // week" and "Pentecost" are plain literals. For example, the Lent label with
            // weekNumber 3 gives "mass-sawma-3.html".
            when (weekSelected) {
                "This week" -> {
                    // Uses the current season and week: the pair (S, 4) gives "mass-S-4.html".
                    excerptSelected = "mass-${weekAndSeason!!.first}-${weekAndSeason?.second}.html"
                }

                parseHtml(this@HomiliesWebView.getString(R.string.advent_subara)) -> {
                    excerptSelected = "mass-subara-$weekNumber.html"
                }

                parseHtml(this@HomiliesWebView.getString(R.string.christmas)) -> {
                    excerptSelected = "mass-yalda-$weekNumber.html"
                }

                parseHtml(this@HomiliesWebView.getString(R.string.epiphany)) -> {
                    excerptSelected = "mass-dinha-$weekNumber.html"
                }

                parseHtml(this@HomiliesWebView.getString(R.string.lent)) -> {
                    excerptSelected = "mass-sawma-$weekNumber.html"
                }

                parseHtml(this@HomiliesWebView.getString(R.string.resurrection)) -> {
                    excerptSelected = "mass-resurrection-$weekNumber.html"
                }

                "Pentecost" -> {
                    excerptSelected = "mass-pentecost-$weekNumber.html"
                }

                parseHtml(this@HomiliesWebView.getString(R.string.apostles)) -> {
                    excerptSelected = "mass-apostles-$weekNumber.html"
                }

                parseHtml(this@HomiliesWebView.getString(R.string.repentance)) -> {
                    excerptSelected = "mass-repentance-$weekNumber.html"
                }

                parseHtml(this@HomiliesWebView.getString(R.string.holy_cross)) -> {
                    excerptSelected = "mass-cross-$weekNumber.html"
                }

                parseHtml(this@HomiliesWebView.getString(R.string.crowning_church)) -> {
                    excerptSelected = "mass-church-$weekNumber.html"
                }
            }
            Log.d("HomiliesWebView ", "initViews: ${weekSelected},  $fileName, $excerptSelected")
            // The seasonal template is named by FILE_NAME_TO_READ, so reading fails if no such
            // file exists.
            val file = File(filesDir, "emmanuel/content/$fileName.html")

            currentFile = file.bufferedReader().use {
                it.readText()
            }

            startJsoup(currentFile!!)
        }
    }

    private fun startJsoup(currentFile: String) = with(binding) {
        val jsoup = Jsoup.parse(currentFile)
        // The first span inside a paragraph gets the week label as HTML, not as escaped text.
        if (jsoup.selectFirst("p span") != null) {
            jsoup.selectFirst("p span")!!.html(weekSelected)
        }
        if (groupSelected == getString(R.string.homilies_by_Priest)) {
            jsoup.select("p span").find { it.hasAttr("ng-hide") }?.text("day$name")
            if (jsoup.select("p").first() != null)
                // text() replaces all children of the first paragraph, so span edits inside that
                // same paragraph are replaced by the speaker line.
                jsoup.select("p").first()!!.text("By ${SpeakerName.getSpeakerName(this@HomiliesWebView, name!!)}")
        } else if (groupSelected == getString(R.string.homilies_by_seasons)) {
            if (weekSelected.equals("This week", false)) {
                val weekAndSeason = weekAndSeason
                // Overwrites weekNumber with today's week, which the ng-show label below and
                // initSideNavigation then use.
                weekNumber = weekAndSeason!!.second
                jsoup.select("p span").find { it.hasAttr("ng-bind-html") }?.text(
                    SeasonTitle.getSeasonTitle(this@HomiliesWebView, weekAndSeason.first)
                )
            }
            jsoup.select("p span").find { it.hasAttr("ng-show") }?.text("Week$weekNumber")
        }
        // The Jsoup edits must be finished before rendering, and the headings are read from the
        // same edited document.
        startWebview(jsoup)
        setupRightNavigation(jsoup)
    }

    private fun startWebview(jsoup: Document) = with(binding) {
        val myWebView = binding.webview
        val webSettings: WebSettings = binding.webview.settings
        webSettings.apply {
            javaScriptEnabled = true
            allowContentAccess = true
            domStorageEnabled = true
        }
        // Applies the app's theme settings through the shared preference manager after the base
        // settings are set.
        WeeklyMassReading.setWebViewTheme(webSettings, sharedPrefManager, this@HomiliesWebView)

        val file = File(filesDir, "emmanuel/content/excerpts/$excerptSelected")
        val excerptHtml = file.bufferedReader().use {
            it.readText()
        }
        if (groupSelected == getString(R.string.homilies_by_Priest)) {
            // Only the first prayer-segment element receives the excerpt; any others keep their
            // template content.
            jsoup.select("prayer-segment")?.first()?.html(excerptHtml)
        }

        if (groupSelected == getString(R.string.homilies_by_seasons)) {
            jsoup.select("prayer-segment")?.first()?.html(excerptHtml)
        }

        // The edited document is passed as a string with a null base URL and no history URL.
        myWebView.loadDataWithBaseURL(
            null,
            jsoup.toString(),
            "text/html",
            "UTF-8",
            null
        )
        binding.webview.setBackgroundResource(R.drawable.background)
        binding.webview.setBackgroundColor(Color.TRANSPARENT)
    }

    fun setupRightNavigation(htmlJsoup: Document) =
        with(binding) {
            val heading = htmlJsoup.getElementsByClass("p_heading")
            val headingList = heading.map { it.text() }
            val headingArrayList = headingList.map {
                NavigationDrawerItem().apply {
                    // Titles are uppercased with Locale.ROOT, so the result does not depend on the
                    // device language.
                    this.title = it.uppercase(Locale.ROOT)
                    this.imageId = R.drawable.book_mark
                }
            }
            // When the page has no p_heading elements, no right drawer is set up and the left
            // drawer is closed instead.
            if (headingArrayList.size > 0)
                startRightNavigation(drawerLayout, headingArrayList) { selected ->
                    EMLog.d(TAG, "selected $selected")
                    // Scroll the page to the heading picked in the right-hand drawer
                    val quotedHeading = " \"$selected\" ".trim()
                    // The page must define scrolldiv. A pick of "PSALM" builds
                    // javascript:scrolldiv("PSALM").
                    val fullLoadUrl = "javascript:scrolldiv($quotedHeading)";
                    binding.webview.loadUrl(fullLoadUrl)
                } else {
                drawerLayout.closeDrawer(Gravity.LEFT)
            }
        }

    override fun onErrorCalled(message: String) {

    }

    override fun initObservers() {

    }

    fun initSideNavigation() {
        if (groupSelected == getString(R.string.homilies_by_seasons)) {
            // Finds the title of the week whose number matches weekNumber. If none matches, this
            // block sets up no drawer.
            selectedWeekIs = injectedWeekList.firstOrNull { it.weekNumber == weekNumber }?.title
            EMLog.d(TAG, "Selected week is $selectedWeekIs")
            if (selectedWeekIs != null) {
                val sWeekList = injectedWeekList.map {
                    NavigationDrawerItem().apply {
                        this.title = it.title
                    }
                }
                // The matched title is passed as the selected entry, so the drawer can mark the
                // current week.
                val navigationFragment = NavigationDrawerFragment.newInstance(sWeekList, groupSelected!!, "LeftNav", selectedWeekIs!!)
                supportFragmentManager.beginTransaction().replace(R.id.nav_start_fragment, navigationFragment).commit()
                // setResult only reaches a caller that started this activity for a result.
                navigationFragment.setOnPositionClicked {
                    val intent = Intent()
                    intent.putExtra("SUB_HOMILIES", it)
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        }

        if (groupSelected == getString(R.string.homilies_by_seasons)) {
            if (weekSelected == "This week") {
                val cWeekList = injectedCommonList.map {
                    NavigationDrawerItem().apply {
                        this.title = it.name
                    }
                }
                // PREVIOUS_SCREEN must be in the intent, or the !! throws. This list replaces the
                // week list that the block above may have put in the drawer.
                val navigationFragment = NavigationDrawerFragment.newInstance(cWeekList, groupSelected!!, "LeftNav", intent.getStringExtra("PREVIOUS_SCREEN")!!)
                supportFragmentManager.beginTransaction().replace(R.id.nav_start_fragment, navigationFragment).commit()
                navigationFragment.setOnPositionClicked {
                    val intent = Intent()
                    intent.putExtra("SUB_HOMILIES", it)
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        } else if (groupSelected == getString(R.string.homilies_by_Priest)) {
            // Priest homilies reuse the week list titles. Here the selected entry comes from
            // PREVIOUS_SCREEN, not from a week lookup.
            val sWeekList = injectedWeekList.map {
                NavigationDrawerItem().apply {
                    this.title = it.title
                }
            }
            val navigationFragment = NavigationDrawerFragment.newInstance(sWeekList, groupSelected!!, "LeftNav", intent.getStringExtra("PREVIOUS_SCREEN")!!)
            supportFragmentManager.beginTransaction().replace(R.id.nav_start_fragment, navigationFragment).commit()
            navigationFragment.setOnPositionClicked {
                val intent = Intent()
                intent.putExtra("SUB_HOMILIES", it)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    companion object {
        /**
         * Builds the launch intent. The name is used both as the seasonal template file name and
         * as the priest excerpt and speaker key.
         */
        fun start(ctx: Context, weekName: String, groupName: String, name: String, weekNumber: Int,  previousTitle: String): Intent {
            val intent = Intent(ctx, HomiliesWebView::class.java)
            intent.putExtra("GROUP_SELECTED_IS", groupName)
            intent.putExtra("FILE_NAME_TO_READ", name)
            intent.putExtra("WEEK_SELECTED_IS", weekName)
            intent.putExtra("WEEK_NUMBER_SELECTED_FROM_", weekNumber)
            intent.putExtra("NAME", name)
            intent.putExtra("PREVIOUS_SCREEN", previousTitle)
            return intent
        }
    }
}
