/*
 * Shows a prayer page built from local HTML files in a WebView. onCreate reads
 * emmanuel/content/<name>.html from filesDir, parses it with Jsoup, and fills the custom tags
 * prayer-segment, hymn, psalmody, lakhu-mara and qaddysha-alaha in place with excerpt files; the
 * hymn and psalmody file names depend on the season and week worked out from the calendar data.
 * After all the tags are filled, the same Document is loaded into the WebView with JavaScript on.
 * The right drawer lists the page's p_heading texts, and picking one reloads a copy of the page
 * that scrolls to that heading. The left drawer hosts a NavigationDrawerFragment; a click there
 * returns the chosen position to the caller as a RESULT_OK result and finishes the activity.
 */
package com.obvevex.app.views.shortprayer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.drawerlayout.widget.DrawerLayout
import com.obvevex.app.EMApp
import com.obvevex.app.R
import com.obvevex.app.databinding.ActivityCommonWebViewBinding
import com.obvevex.app.helpers.EMLog
import com.obvevex.app.helpers.escapeMode
import com.obvevex.app.helpers.LakhuMaraMapper
import com.obvevex.app.helpers.getCalendarData
import com.obvevex.app.helpers.getWeekNumberAndCurrentSeason
import com.obvevex.app.helpers.WeeklyMassReading
import com.obvevex.app.models.NavigationDrawerFragment
import com.obvevex.app.models.NavigationDrawerItem
import com.obvevex.app.views.home.SeasonalFragment
import com.example.mytask.SeasonalDataNew
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileNotFoundException
import java.util.Calendar
import java.util.Locale
import kotlin.LazyThreadSafetyMode
import org.jsoup.Jsoup
import org.jsoup.nodes.Document

@AndroidEntryPoint
class CommonWebViewActivity : Hilt_CommonWebViewActivity() {

    /**
     * Inflated on first access, which happens in setContentView; no locking is used because it is
     * only read on the main thread.
     */
    val binding: ActivityCommonWebViewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCommonWebViewBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Captured when the activity object is created, and its time is the date used for the season
     * and week lookup in onCreate.
     */
    var calendar = Calendar.getInstance()
    var weekAndSeason:Pair<String,Int>? =null
    var dayName :String? = null
    lateinit var injectedCommonList:ArrayList<SeasonalDataNew>
    override fun initObservers() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val calendarData = getCalendarData(this)
        Log.d("HomeFragment...","size.."+calendarData.calendarObj.seasonsObj.seasonData.size)

        // This must run before setupHymn and setupPsalmody, which dereference weekAndSeason with
        // !! when building excerpt file names.
        weekAndSeason = getWeekNumberAndCurrentSeason(calendar.time, calendarData)

        // The extra names a page under filesDir, so "x" resolves to emmanuel/content/x.html.
        val fileName : String? = intent.getStringExtra("FILE_NAME_TO_READ")
        val pageFile: File = File(filesDir,"emmanuel/content/$fileName.html")
        val htmlString = pageFile.reader().buffered().use { it.readText() }
        val htmlJsoup = Jsoup.parse(htmlString)
        // Headings are collected before the excerpts are inserted, so the drawer lists only
        // p_heading elements of the main page, not those inside excerpts.
        setupRightNavigation(htmlJsoup)

        setupPrayer(htmlJsoup)
        setupHymn(htmlJsoup)
        setupPsalmody(htmlJsoup)
        setupLakhumara(htmlJsoup)
        setupQuadsha(htmlJsoup)

        setUpDrawer()

        binding.headerTitle.backIconIv.setOnClickListener {
            binding.drawerLayout.openDrawer(Gravity.LEFT)
        }

        binding.headerTitle.rightSideMenu.visibility = View.VISIBLE
        binding.headerTitle.rightSideMenu.setOnClickListener {
            binding.drawerLayout.openDrawer(Gravity.RIGHT)
        }

        // Runs after every setup step because those steps change htmlJsoup in place, and the
        // WebView must get the filled-in HTML.
        startWebview(htmlJsoup)
        initSideNavigation()
    }

    private fun startWebview(htmlJsoup: Document) {

        // With no base URL, the page is loaded from the string alone. JavaScript is enabled so the
        // onload scrolldiv call set by the right drawer can run.
        binding.webview.loadDataWithBaseURL(null,htmlJsoup.toString(),"text/html","UTF-8",null)
        val settings = binding.webview.getSettings()
        settings.javaScriptEnabled = true
        WeeklyMassReading.setWebViewTheme(settings,sharedPrefManager, this)

        binding.webview.setBackgroundResource(R.drawable.background)
        binding.webview.setBackgroundColor(Color.TRANSPARENT)
    }

    private fun setupPrayer(htmlJsoup: Document) {
        val prayer = htmlJsoup.select("prayer-segment")
        prayer.forEach {
            // The ver attribute is the excerpt name, so ver "abc" loads
            // emmanuel/content/excerpts/abc.html.
            val ver =  it.attr("ver")
            // Segments still holding template placeholders are left as they are
            if (!ver.contains("{{")) {
                try {
                    val excerpt: File = File(filesDir,"emmanuel/content/excerpts/$ver.html")
                    val excerptHtml = excerpt.reader().buffered().use { it.readText() }
                    val excerptHtmlJsoup = Jsoup.parse(excerptHtml)
                    excerptHtmlJsoup.escapeMode()
                    // Replaces the segment's children with the whole serialized excerpt document.
                    // A missing excerpt is only logged, and that segment keeps its original
                    // content.
                    it.html(excerptHtmlJsoup.toString())
                } catch (ex: FileNotFoundException) {
                    ex.printStackTrace()
                }
            }
        }
    }

    private fun setupHymn(htmlJsoup: Document) {
        val hymn = htmlJsoup.select("hymn")
        hymn.forEach {
            val ver =  it.attr("ver")
            // Only hymns whose ver holds this exact placeholder pair are filled. With
            // weekAndSeason ("S", 3), ver "{{date.season}}-{{date.weekNum}}" becomes the file
            // excerpts/hymn-S-3.html.
            if (ver.contains("{{date.season}}-{{date.weekNum}}")) {
                try {
                    val excerpt: File = File(filesDir,"emmanuel/content/excerpts/hymn-${
                        ver.replace("{{date.season}}",
                            weekAndSeason!!.first).replace("{{date.weekNum}}","${weekAndSeason!!.second}")}.html")
                    val excerptHtml = excerpt.reader().buffered().use { it.readText() }
                    val excerptHtmlJsoup = Jsoup.parse(excerptHtml)
                    excerptHtmlJsoup.escapeMode()
                    it.html(excerptHtmlJsoup.toString())
                } catch (ex: FileNotFoundException) {
                    ex.printStackTrace()
                }
            }
        }
    }

    private fun setupPsalmody(htmlJsoup: Document) {
        val psalmody = htmlJsoup.select("psalmody")
        psalmody.forEach {
            val ver =  it.attr("ver")
            // Works like setupHymn with a psalmody- prefix, so ("S", 3) gives
            // excerpts/psalmody-S-3.html.
            if (ver.contains("{{date.season}}-{{date.weekNum}}")) {
                try {
                    val excerpt: File = File(filesDir,"emmanuel/content/excerpts/psalmody-${
                        ver.replace("{{date.season}}",
                            weekAndSeason!!.first).replace("{{date.weekNum}}","${weekAndSeason!!.second}")}.html")
                    val excerptHtml = excerpt.reader().buffered().use { it.readText() }
                    val excerptHtmlJsoup = Jsoup.parse(excerptHtml)
                    excerptHtmlJsoup.escapeMode()
                    it.html(excerptHtmlJsoup.toString())
                } catch (ex: FileNotFoundException) {
                    ex.printStackTrace()
                }
            }
        }
    }

    fun setupRightNavigation(htmlJsoup: Document) {

        // Each heading's visible text becomes one drawer title, upper-cased with Locale.ROOT so
        // the result does not depend on the device language.
        val stringList: List<String> = htmlJsoup.getElementsByClass("p_heading")
            .map { it.text() }

        val rightSideNavigationItem: List<NavigationDrawerItem> =
            stringList.map { name ->
                NavigationDrawerItem().apply {
                    setTitle(name.uppercase(Locale.ROOT))
                    setImageId(R.drawable.book_mark)
                }
            }

        startRightNavigation(
            binding.drawerLayout,
            rightSideNavigationItem
        ) { heading ->
            EMLog.d(TAG, "selected $heading")
            // A heading X gives scrolldiv("X"), a quoted string argument.
            val quotedHeading = " \"$heading\" ".trim()
            // Serializing and parsing again gives a separate copy, so the onload change does not
            // touch htmlJsoup. The copy is taken at click time, so it already includes the
            // inserted excerpts.
            val stringFromDoc = htmlJsoup.toString()
            val doc = Jsoup.parse(stringFromDoc)
            // Only the first element that has an onload attribute is rewritten; if there is none,
            // the page reloads without scrolling.
            val onloadElement = doc.getElementsByAttribute("onload").first()
            onloadElement?.attr("onload", "scrolldiv(${quotedHeading})")
            startWebview(doc)
        }
    }

    private fun setupLakhumara(htmlJsoup: Document) {
        val lakhuMaraElements = htmlJsoup.select("lakhu-mara")
        lakhuMaraElements.forEach(){ it ->
            val tagVersion =  it.attr("ver")
            EMLog.d(TAG, "Tag version $tagVersion")
            // The same lakhu-mara excerpt is used for every element, while the placeholders are
            // mapped with each element's own ver.
            val excerpt: File = File(filesDir,"emmanuel/content/excerpts/lakhu-mara.html")
            val excerptHtml = excerpt.reader().buffered().use { it.readText() }
            // The file is parsed again for each element because setUpAllMapping changes the parsed
            // document; sharing one parse would leave the first element's mapping in place for all
            // later elements.
            val excerptHtmlJsoup = Jsoup.parse(excerptHtml)
            setUpAllMapping(excerptHtmlJsoup,tagVersion)
            excerptHtmlJsoup.escapeMode()
            it.html(excerptHtmlJsoup.toString())
        }
    }

    private fun setupQuadsha(htmlJsoup: Document) {
        val qaddyshaElements = htmlJsoup.select("qaddysha-alaha")
        qaddyshaElements.forEach(){ it ->

            val excerpt: File = File(filesDir,"emmanuel/content/excerpts/qaddysha-alaha.html")
            val excerptHtml = excerpt.reader().buffered().use { it.readText() }
            val excerptHtmlJsoup = Jsoup.parse(excerptHtml)

            excerptHtmlJsoup.escapeMode()
            it.html(excerptHtmlJsoup.toString())
        }
    }

    private fun setUpAllMapping(lakhuMaraSoup: Document,tagVersion:String) {
        val textValues = lakhuMaraSoup.getElementsByClass("highlight")
        textValues.forEach {  element ->

            val text = element.text()
            if (text != null) {
                // Only highlight elements whose text holds one of these four placeholders are
                // rewritten; the others stay as they are.
                if (text.contains("{{lm.eng}}") ||text.contains("{{lm.eng2}}") ||text.contains("{{lm.cha2}}") ||text.contains("{{lm.cha}}")) {
                    lakhuMaraSoup.escapeMode()
                    val mappedString = LakhuMaraMapper(tagVersion, text).returnMappedString()
                    println(mappedString)
                    // html() parses the mapped string as markup and replaces the element's
                    // children with it, rather than setting plain text.
                    element.html(mappedString)
                }

            }
        }
    }

    private fun setUpDrawer() {
        startingLeftNavigation(binding.drawerLayout) {
            EMLog.d(TAG, it)
        }

        val navigationDrawerFragment =
            supportFragmentManager.findFragmentByTag("nav drawer") as NavigationDrawerFragment?
        /**
         * Set up ActionBarDrawerToggle, this guy
         * allows us to attach the Navigation Drawer to the ActionBar
         * */
        val drawerLayout = findViewById<View>(R.id.drawer_layout) as DrawerLayout
        // Listening to the toggle keeps its drawer-open state in step with the drawer, and
        // syncState sets the starting state.
        val actionBarDrawerToggle = ActionBarDrawerToggle(
            this, binding.drawerLayout, R.string.nav_open, R.string.nav_close
        )
        binding.drawerLayout.addDrawerListener(actionBarDrawerToggle)
        actionBarDrawerToggle.syncState()
    }

    override fun onErrorCalled(message: String) {
        showSnackbar(message)
    }

    fun initSideNavigation() {
        val list = EMApp.childItemData
        val leftSideNavigationItems: List<NavigationDrawerItem> =
            list.map { item ->
                NavigationDrawerItem().apply {
                    setTitle(item.name)
                }
            }

        // start() sets both extras; callCommonWebView and CommonSideActivity send fewer, read as "".
        val groupSelectedInPrev: String = intent.getStringExtra("GROUP_SELECTED_IS") ?: ""
        val previousScreenTitle = intent.getStringExtra("PREVIOUS_SCREEN") ?: ""
        val fragment = NavigationDrawerFragment.newInstance(
            leftSideNavigationItems,
            groupSelectedInPrev,
            "LeftNav",
            previousScreenTitle
        )
        // A new fragment is added to nav_start_fragment on each onCreate.
        supportFragmentManager.beginTransaction().let {
            it.add(R.id.nav_start_fragment, fragment)
                .commit()
        }
        fragment.setOnPositionClicked {
            val returnIntent = Intent()
            // The caller gets the clicked left-drawer position under GROUP_NAVIGATION, then this
            // screen closes.
            returnIntent.putExtra("GROUP_NAVIGATION", it)
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        }
    }

    companion object {
        fun start(
            context: Context,
            fileName: String,
            selectedGroup: String,
            previousTitle: String
        ): Intent {
            // Only builds the Intent, so the caller must start it. The extra keys must match the
            // ones onCreate and initSideNavigation read.
            return Intent(context, CommonWebViewActivity::class.java).apply {
                putExtra("FILE_NAME_TO_READ", fileName)
                putExtra("GROUP_SELECTED_IS", selectedGroup)
                putExtra("PREVIOUS_SCREEN", previousTitle)
            }
        }
    }
}
