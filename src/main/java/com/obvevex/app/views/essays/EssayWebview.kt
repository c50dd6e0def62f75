/*
 * Shows one of three essay HTML files from the app's files directory in a WebView, picked by the
 * group name in the launching Intent. onCreate runs initViews, which reads the extras and chooses
 * a file. startJsoup then uses Jsoup to write in the title and page marker, and startWebview
 * inserts an excerpt file and loads the page. Each heading of that page becomes an entry in the
 * right drawer, and picking one reloads the page with a scroll call. For the liturgy group, page
 * clicks on "Next" or "Prev" step selectedEssay within 1 to 11. Picking an item in the left drawer
 * returns it to the caller through setResult and closes the screen.
 */
package com.obvevex.app.views.essays

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.obvevex.app.R
import com.obvevex.app.databinding.ActivitySeasonalWebviewBinding
import com.obvevex.app.helpers.EMLog
import com.obvevex.app.helpers.WeeklyMassReading
import com.obvevex.app.models.NavigationDrawerFragment
import com.obvevex.app.models.NavigationDrawerItem
import com.obvevex.app.views.home.massreading.SeasonalWebview
import com.example.mytask.ChildItemData
import com.example.mytask.WeekData
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileNotFoundException
import javax.inject.Inject
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element

@AndroidEntryPoint
class EssayWebview : Hilt_EssayWebview() {
    /**
     * Filled by initViews and compared with string resources there and in initSideNavigation, so
     * initViews must run first.
     */
    private var groupSelected: String? = null
    fun initViews() {
        groupSelected = intent.getStringExtra("GROUP_SELECTED_IS")
        weekSelected = intent.getStringExtra("WEEK_SELECTED_IS")
        // Falls back to 0 when the extra is missing.
        weekNumber = intent.getIntExtra("WEEK_NUMBER_SELECTED_FROM_", 0)

        // Only this group sets selectedEssay and the excerpt name. For example, weekNumber 3 gives
        // "essay-intro-3.html"; the other groups keep the default "essay-intro-1.html".
        if (groupSelected == getString(R.string.the_chaldean_liturgy_by_mar_sarhad)) {
            selectedEssay = weekNumber
            excerptSelected = "essay-intro-$selectedEssay.html"
            val currentFile =
                File(filesDir, "emmanuel/content/7-1_intro-essay.html").readText(Charsets.UTF_8)
            startJsoup(currentFile)
        }
        // When groupSelected matches none of the three resource strings, nothing is loaded into
        // the WebView and the right drawer is never built.
        if (groupSelected == getString(R.string.translator_preface_by_fr_andrew_younan)) {
            val currentFile =
                File(filesDir, "emmanuel/content/7-2_translators-preface.html").readText(Charsets.UTF_8)
            startJsoup(currentFile)
        } else if (groupSelected == getString(R.string.perpetual_jubilee)) {
            val currentFile =
                File(filesDir, "emmanuel/content/7-3_basilica-meditations-intro.html").readText(Charsets.UTF_8)
            startJsoup(currentFile)
        }
    }

    /**
     * The first "p span" gets the week name as its inner HTML. The first "p span" with an ng-hide
     * attribute gets the text "page" plus weekNumber, so weekNumber 4 gives "page4". The same
     * Document, now holding the excerpt that startWebview inserted, then feeds the right drawer.
     */
    private fun startJsoup(currentFile: String) {
        val htmlJsoup = Jsoup.parse(currentFile)
        val titleOfEssay: Element? = htmlJsoup.selectFirst("p span")
        titleOfEssay?.html(weekSelected)

        val excerptPageNumberSetter =
            htmlJsoup.select("p span").filter { it.hasAttr("ng-hide") }.firstOrNull()
        excerptPageNumberSetter?.text("page$weekNumber")

        startWebview(htmlJsoup)

        setupRightNavigation(htmlJsoup)
    }

    /**
     * Turns on JavaScript, applies the saved theme and registers JavaScriptInterface as "js" so
     * page scripts can call js.callback and js.onClick. It then puts the current excerpt file into
     * the page and loads the serialized Document.
     */
    private fun startWebview(jsoup: Document) {
        //Enable JS on WebView
        val webView: WebView = binding.webview
        val webSettings: WebSettings = binding.webview.settings
        webSettings.javaScriptEnabled = true
        WeeklyMassReading.setWebViewTheme(webSettings, sharedPrefManager, this)

        webView.addJavascriptInterface(JavaScriptInterface(), "js")
        webView.webViewClient = SeasonalWebview.MyWebViewClient()

        // When there is no prayer-segment tag, first() returns null and the excerpt is read but
        // not inserted.
        val element = jsoup.select("prayer-segment")?.first()
        val excerptsFile =
            File(filesDir, "emmanuel/content/excerpts/$excerptSelected").readText(Charsets.UTF_8)
        element?.html(excerptsFile)

        webView.loadDataWithBaseURL(null, jsoup.toString(), "text/html", "UTF-8", null)
        binding.webview.setBackgroundResource(R.drawable.background)
        binding.webview.setBackgroundColor(Color.TRANSPARENT)
    }

    fun setupRightNavigation(htmlJsoup: Document) {
        // Headings are collected in document order, so the drawer entries follow the page order.
        val paragraphs = htmlJsoup.getElementsByClass("p_heading").map { it.text() }
        val rightDrawerDTO: List<NavigationDrawerItem> =
            paragraphs.map { NavigationDrawerItem().apply {
                title = it.uppercase()
                imageId = R.drawable.book_mark
            } }

        startRightNavigation(binding.drawerLayout, rightDrawerDTO) {
            EMLog.d(TAG, "selected $it")
            // The heading is wrapped in double quotes so it becomes a JavaScript string argument:
            // ABC gives scrolldiv("ABC").
            val quotedHeading = " \"$it\" ".trim()


            // Parsing a serialized copy keeps htmlJsoup's own onload attribute unchanged, so every
            // selection starts again from the same page.
            val htmlString = htmlJsoup.toString()
            val htmlJsoupWithHeadingAnchored = Jsoup.parse(htmlString)
            // If no element has an onload attribute, first() is null and the page reloads without
            // the scroll call.
            htmlJsoupWithHeadingAnchored.getElementsByAttribute("onload").first()?.attr("onload",
                "scrolldiv($quotedHeading)")

            startWebview(htmlJsoupWithHeadingAnchored)

        }
    }


    /**
     * Page JavaScript reaches these methods through the "js" name. WebView calls them off the UI
     * thread, which is why the WebView is only touched inside runOnUiThread.
     */
    inner class JavaScriptInterface {
        @JavascriptInterface
        @Throws(FileNotFoundException::class)
        fun callback(value: String) {
            EMLog.d(TAG, "SELECTION:" + value) // Logs = clicked on

            // Only the exact texts "Next" and "Prev" act. selectedEssay stays within 1 to 11: at
            // 11, "Next" does nothing; at 1, "Prev" does nothing.
            if (value == "Next") {
                if (selectedEssay!! < 11) {
                    selectedEssay = selectedEssay!! + 1
                    excerptSelected = "essay-intro-$selectedEssay.html"
                    // Reloading from the base file drops the title, page marker and scroll
                    // rewrites from startJsoup. Only the prayer-segment excerpt changes, and the
                    // right drawer keeps its old headings.
                    val htmlString =
                        File(filesDir, "emmanuel/content/7-1_intro-essay.html").readText(Charsets.UTF_8)
                    val htmlJsoup = Jsoup.parse(htmlString)
                    runOnUiThread {
                        val webView: WebView = binding.webview

                        val excerptsFile =
                            File(filesDir, "emmanuel/content/excerpts/$excerptSelected").readText(
                                Charsets.UTF_8)
                        val element = htmlJsoup.select("prayer-segment")?.first()
                        element?.html(excerptsFile)
                        webView.loadDataWithBaseURL(null,
                            htmlJsoup.toString(),
                            "text/html",
                            "UTF-8",
                            null)
                    }

                }
            } else if (value == "Prev") {
                // Mirrors the "Next" branch, moving one essay back.
                if (selectedEssay!! > 1) {
                    selectedEssay = selectedEssay!! - 1

                    excerptSelected = "essay-intro-$selectedEssay.html"
                    val htmlString =
                        File(filesDir, "emmanuel/content/7-1_intro-essay.html").readText(Charsets.UTF_8)
                    val htmlJsoup = Jsoup.parse(htmlString)
                    runOnUiThread {
                        val webView: WebView = binding.webview

                        val excerptsFile =
                            File(filesDir, "emmanuel/content/excerpts/$excerptSelected").readText(
                                Charsets.UTF_8)
                        val element = htmlJsoup.select("prayer-segment")?.first()
                        element?.html(excerptsFile)
                        webView.loadDataWithBaseURL(null,
                            htmlJsoup.toString(),
                            "text/html",
                            "UTF-8",
                            null)
                    }
                }
            }
        }

        @JavascriptInterface
        fun onClick(value: String) {
            EMLog.d(TAG, "onClick:$value")
        }
    }

    private var selectedWeekIs: String? = null
    private var weekSelected: String? = null
    /**
     * Set only for the liturgy group; the excerpt file name is built from it.
     */
    var selectedEssay: Int? = null

    @Inject
    lateinit var injectedCommonList: ArrayList<ChildItemData>

    @Inject
    lateinit var injectedWeekList: ArrayList<WeekData>

    /**
     * Builds the left drawer in the nav_start_fragment container. The liturgy group lists
     * injectedWeekList titles and marks the week matching weekNumber. Other groups list
     * injectedCommonList names, marked by the PREVIOUS_SCREEN extra. The result key, SUB_ESSAY or
     * ESSAY_NAVIGATION, tells the caller which path was used.
     */
    fun initSideNavigation() {
        if (groupSelected == getString(R.string.the_chaldean_liturgy_by_mar_sarhad)) {
            val navDrawerItemList = injectedWeekList.map {
                NavigationDrawerItem().apply {
                    title = it.title
                }
            }

            // injectedWeekList must hold an entry whose weekNumber equals the extra, because this
            // title is asserted non-null when the fragment is created.
            selectedWeekIs = injectedWeekList.find { it.weekNumber == weekNumber }?.title
            EMLog.d(TAG, "Selected week is $selectedWeekIs")


            val newInstance = NavigationDrawerFragment.newInstance(navDrawerItemList,
                groupSelected!!,
                "LeftNav",
                selectedWeekIs!!)
            supportFragmentManager.beginTransaction()
                .replace(R.id.nav_start_fragment, newInstance)
                .commit()

            // commit only schedules the transaction, and this is the same instance that gets
            // shown, so a listener set afterwards still receives clicks.
            newInstance.setOnPositionClicked {
                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra("SUB_ESSAY", it)
                })
                finish()
            }

        } else {
            val navDrawerItemList = injectedCommonList.map {
                NavigationDrawerItem().apply {
                    title = it.name
                }
            }
            val newInstance = NavigationDrawerFragment.newInstance(navDrawerItemList,
                groupSelected!!,
                "LeftNav",
                intent.getStringExtra("PREVIOUS_SCREEN")!!)

            supportFragmentManager.beginTransaction()
                .replace(R.id.nav_start_fragment, newInstance)
                .commit()


            newInstance.setOnPositionClicked {
                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra("ESSAY_NAVIGATION", it)
                })
                finish()
            }
        }
    }

    private var weekNumber: Int? = null
    /**
     * Eleven titles numbered 1 to 11, the same range selectedEssay is kept within.
     */
    val commonList: ArrayList<WeekData> by lazy {
        arrayListOf<WeekData>().apply {
            add(WeekData("Introductory Remarks on Our Identity", 1))
            add(WeekData("Liturgy of the Hours", 2))
            add(WeekData("The Liturgical Year", 3))
            add(WeekData("The Anaphora of Addai & Mari", 4))
            add(WeekData("The History of the Mass and the Liturgical Reform", 5))
            add(WeekData("Baptism & Confirmation", 6))
            add(WeekData("Absolution & Confession", 7))
            add(WeekData("Nishan & Marriage", 8))
            add(WeekData("Anointing & Funeral", 9))
            add(WeekData("Conclusion", 10))
            add(WeekData("Appendices & Works Cited", 11))
        }
    }

    var excerptSelected = "essay-intro-1.html"

    class MyWebViewClient : WebViewClient() {
        /**
         * Runs after every finished load, so the click handler is set again each time
         * loadDataWithBaseURL replaces the page.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Forwards the text of every clicked element to the "js" interface
            view!!.loadUrl(
                "javascript:js.callback(window.onclick = e => {\n" +
                        "    console.log(e.target.innerText);\n" +
                        "javascript:js.callback(e.target.innerText);} \n" +
                        ")"
            )
        }
    }

    companion object {
        /**
         * The extra keys here must match the ones read in initViews and initSideNavigation.
         */
        fun start(
            ctx: Context,
            weekName: String,
            groupName: String,
            weekNumber: Int,
            fileName: String,
            previousTitle: String
        ): Intent {
            val intent = Intent(ctx, EssayWebview::class.java)
            intent.putExtra("FILE_NAME_TO_READ", fileName)
            intent.putExtra("GROUP_SELECTED_IS", groupName)
            intent.putExtra("WEEK_SELECTED_IS", weekName)
            intent.putExtra("WEEK_NUMBER_SELECTED_FROM_", weekNumber)
            intent.putExtra("PREVIOUS_SCREEN", previousTitle)
            return intent
        }
    }

    override fun initObservers() {
    }

    override fun onErrorCalled(message: String) {
    }

    /**
     * Created on first access without synchronisation. Every access happens on the UI thread,
     * since the one from JavaScriptInterface sits inside runOnUiThread.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySeasonalWebviewBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before initViews, because startWebview uses binding.webview. initViews must
        // also come before initSideNavigation, which reads groupSelected and weekNumber.
        setContentView(binding.root)
        initViews()
        initSideNavigation()
        // The header's back icon opens the left drawer, and the right menu, made visible here,
        // opens the heading drawer.
        binding.headerTitle.backIconIv.setOnClickListener { binding.drawerLayout.openDrawer(Gravity.LEFT) }
        binding.headerTitle.rightSideMenu.visibility = View.VISIBLE
        binding.headerTitle.rightSideMenu.setOnClickListener { binding.drawerLayout.openDrawer(Gravity.RIGHT) }
    }
}
