/*
 * Shows a devotional HTML page from the app's files directory in a WebView, chosen by the intent
 * extras that start() packs. onCreate calls initViews, which stores the extras in fields and reads
 * the page. startJsoup then rewrites placeholder spans, startWebview splices an excerpt file into
 * the page and loads it, and setupRightNavigation lists the page's headings in the right drawer.
 * initSideNavigation runs after initViews because it reads the same fields to fill the left
 * drawer, whose clicks return a position to the caller and finish. The excerpt name fields must be
 * set before the page is loaded, since startWebview reads them.
 */
package com.obvevex.app.views.devotional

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
import com.obvevex.app.databinding.ActivitySeasonalWebviewBinding
import com.obvevex.app.helpers.EMLog
import com.obvevex.app.helpers.WeeklyMassReading
import com.obvevex.app.helpers.getCalendarData
import com.obvevex.app.helpers.getWeekNumberAndCurrentSeason
import com.obvevex.app.models.NavigationDrawerFragment
import com.obvevex.app.models.NavigationDrawerItem
import com.example.mytask.ChildItemData
import com.example.mytask.WeekData
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileNotFoundException
import java.util.Calendar
import javax.inject.Inject
import org.jsoup.Jsoup
import org.jsoup.nodes.Document

@AndroidEntryPoint
class DevotionalWebview: Hilt_DevotionalWebview() {

    /**
     * Inflated on first access, which is setContentView in onCreate; NONE skips locking, so the
     * binding should only be touched from the main thread.
     */
    val binding: ActivitySeasonalWebviewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySeasonalWebviewBinding.inflate(layoutInflater)
    }

    /**
     * Filled by Hilt, so it is ready once super.onCreate returns; each WeekData gives a left
     * drawer title and a weekNumber matched against the intent's week.
     */
    @Inject
    lateinit var injectedWeekList: ArrayList<WeekData>

    /**
     * Read only by the drawer branches that list item names, where each ChildItemData contributes
     * its name as a title.
     */
    @Inject
    lateinit var injectedCommonList: ArrayList<ChildItemData>
    private var groupSelected: String ?= null
    private var weekSelected: String ?= null
    /**
     * Comes from the intent, 0 when the extra is absent; startJsoup overwrites it with the
     * calendar week on the seasonal this-week path.
     */
    private var weekNumber: Int ?= null
    /**
     * first is the season key used in excerpt names and the SeasonTitle lookup, second is the
     * week; only buildHymnsSeasonalWeekData sets it, and startJsoup reads it with !! on the
     * seasonal this-week path.
     */
    var weekAndSeason: Pair<String, Int> ?= null
    private var currentFile  : String ?= null
    private var selectedTitle: String ?= null
    /**
     * Title handed to the drawer fragment as current; it starts null, so on the call from onCreate
     * the first test in initSideNavigation depends only on the group.
     */
    private var selectedWeekIs: String ?= null
    private var fileName: String ?= null
    /**
     * Second excerpt for the meditation hymn; it stays null except on the seasonal this-week path.
     */
    var excerptSelected1: String ?=null
    /**
     * Excerpt file name under emmanuel/content/excerpts. startWebview reads it on every load, so
     * it must name an existing file or the read throws FileNotFoundException. Example: week 3 of a
     * non-abba group becomes prayer-ramsha-martyrs-apostles-3.html.
     */
    var excerptSelected: String = "prayer-ramsha-martyrs-apostles-1.html"

    /**--------------------------------------------
     * Devotional necessary instances
     * -------------------------------------------*/
    var calendar = Calendar.getInstance()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // initViews must run before initSideNavigation, because the drawer branches read
        // groupSelected, weekNumber and selectedTitle that initViews sets.
        initViews()
        initSideNavigation()
        // The header's back icon opens the left drawer instead of leaving the screen.
        binding.headerTitle.backIconIv.setOnClickListener {
            binding.drawerLayout.openDrawer(Gravity.LEFT)
        }
        binding.headerTitle.rightSideMenu.setVisibility(View.VISIBLE)

        // Toggles the right drawer that setupRightNavigation fills with the page headings.
        binding.headerTitle.rightSideMenu.setOnClickListener {
            if (binding.drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                binding.drawerLayout.closeDrawer(Gravity.RIGHT)
            } else {
                binding.drawerLayout.openDrawer(Gravity.RIGHT)
            }
        }
    }

    /**
     * Reads the extras start() writes and picks which HTML file to load. Each branch reads the
     * whole file with bufferedReader, which throws FileNotFoundException for a missing path; a
     * null fileName is written into the path as the text null.
     */
    fun initViews() {
        groupSelected =intent.getStringExtra("GROUP_SELECTED_IS")
         weekSelected =intent.getStringExtra("WEEK_SELECTED_IS")
          weekNumber =intent.getIntExtra("WEEK_NUMBER_SELECTED_FROM_", 0)
        fileName =intent.getStringExtra("FILE_NAME_TO_READ")
        selectedTitle = intent.getStringExtra("PREVIOUS_SCREEN")

        // getIntExtra falls back to 0 and never returns null, so only the value 0 skips this
        // branch. Any non-zero week number goes here whatever the group but the seasonal hymns,
        // which always set up their season below; the sanctuary check only sees week 0.
        if((weekNumber == null || weekNumber != 0) && groupSelected != getString(R.string.devotional_seasonal_hymns_nbsp)){
            // equals with ignoreCase false is a case-sensitive compare that also accepts a null
            // groupSelected. Example: week 4 of the Mar Abba group selects
            // prayer-novena-abba-4.html.
            if(groupSelected.equals(getString(R.string.devotional_mar_abba), false)){
                excerptSelected = "prayer-novena-abba-${weekNumber}.html"
                currentFile =  File( filesDir, "emmanuel/content/${fileName}.html").bufferedReader().use { it.readText()  }
                startJsoup(currentFile!!)

            }else{
                // Every other group in this branch uses the martyrs and apostles excerpt for its
                // week, e.g. prayer-ramsha-martyrs-apostles-2.html for week 2.
                excerptSelected = "prayer-ramsha-martyrs-apostles-${weekNumber}.html"
                currentFile =  File( filesDir, "emmanuel/content/${fileName}.html").bufferedReader().use { it.readText()  }
                startJsoup(currentFile!!)
            }
        }else if(groupSelected == getString(R.string.devotional_seasonal_hymns_nbsp)){
            // Seasonal hymns take their week and season from today's date rather than the intent,
            // and load the page themselves.
            buildHymnsSeasonalWeekData()

        }else if(groupSelected == getString(R.string.mass_hymns_sanctuary)){
            // For the sanctuary group the page comes from the content folder only when the
            // subtitle is This Season; otherwise fileName names a file in the excerpts folder.
            if(selectedTitle == "This Season"){
                currentFile = File( filesDir, "emmanuel/content/${fileName}.html").bufferedReader().use { it.readText()  }
                startJsoup(currentFile!!)
            }else{
                currentFile = File( filesDir, "emmanuel/content/excerpts/${fileName}.html").bufferedReader().use { it.readText()  }
                startJsoup(currentFile!!)
            }

        }else if(fileName != null && !fileName.equals("", false)){
            Log.d("DevotionalWebview ", "content: emmanuel/content/${fileName}.html")
            currentFile =  File( filesDir, "emmanuel/content/${fileName}.html").bufferedReader().use { it.readText()  }
            startJsoup(currentFile!!)
        }
    }

    /**
     * Parses the page and writes text into the first p span carrying each Angular-style attribute,
     * then loads the page and builds the heading drawer from the same Document.
     */
    private fun startJsoup(currentFile: String) {
        val document: Document = Jsoup.parse(currentFile)
        if(groupSelected == getString(R.string.devotional_seasonal_hymns_nbsp)){
            // On this path the week comes from the calendar, so weekAndSeason must already be set;
            // buildHymnsSeasonalWeekData sets it before calling here.
            if(weekSelected == getString(R.string.seasonal_hymns_this_week)){
                weekNumber = weekAndSeason!!.second
                document.select("p span").firstOrNull { it.hasAttr("ng-bind-html") }?.let { spanElement ->
                    spanElement.text("${SeasonTitle.getSeasonTitle(this@DevotionalWebview, weekAndSeason!!.first)}")
                }
            }

            // Only seasonal pages get the Week label, e.g. Week 5 for week number 5; without an
            // ng-show span nothing changes.
            document.select("p span").firstOrNull { it.hasAttr("ng-show") }?.let { spanElement ->
                spanElement.text("Week ${weekNumber}")
            }
        }
        // Every page gets its ng-hide span filled, e.g. day0 when the intent carried no week
        // number.
        document.select("p span").firstOrNull { it.hasAttr("ng-hide") }?.let { spanElement ->
            spanElement.text("day${weekNumber}")
        }

        // startWebview writes the excerpts into this Document, so setupRightNavigation sees the
        // page with them inserted, including any p_heading inside them.
        startWebview(document)
        setupRightNavigation(document)
    }

    /**
     * Inserts excerpt HTML into the custom hymn and prayer-segment tags, applies the theme
     * settings and loads the result. setupRightNavigation calls it again with a reparsed copy of
     * the page.
     */
    private fun startWebview(jsoup: Document) {
        val webSettings: WebSettings = binding.webview.settings

        // JavaScript is needed for the page's own scripts, such as the onload call that the right
        // drawer rewrites.
        webSettings.javaScriptEnabled = true
        webSettings.allowContentAccess = true
        webSettings.domStorageEnabled = true
        WeeklyMassReading.setWebViewTheme(webSettings, sharedPrefManager, this)

        if(groupSelected == getString(R.string.devotional_seasonal_hymns_nbsp)){
            // The first hymn tag gets the main excerpt; then the first hymn whose ver attribute
            // contains meditation gets the second. If both are the same element, the second write
            // replaces the first.
            val excerptContent = File(filesDir, "emmanuel/content/excerpts/${excerptSelected}").bufferedReader().use { it.readText() }

            jsoup.select("hymn").first()?.let {
                it.html(excerptContent)
            }

            // excerptSelected1 is only set on the this-week path, so other seasonal weeks fill
            // just one hymn.
            if(excerptSelected1 != null){
                val excerptContent1 = File(filesDir, "emmanuel/content/excerpts/${excerptSelected1}").bufferedReader().use { it.readText() }
                jsoup.select("hymn").firstOrNull { it.attr("ver").contains("meditation") }?.let {
                    it.html(excerptContent1)
                }
            }

        }


        // Every page, seasonal or not, reads excerptSelected again for the first prayer-segment;
        // the file is read even when no such tag exists.
        val prayerSegment = jsoup.select("prayer-segment").first()
        val excerptContent = File(filesDir, "emmanuel/content/excerpts/${excerptSelected}").bufferedReader().use { it.readText() }
        prayerSegment?.let{
            it.html(excerptContent)
        }

        // The HTML is passed as one string with a null base URL, so the page loads as about:blank
        // and the excerpts must already be inlined.
        binding.webview.loadDataWithBaseURL(null, jsoup.toString(), "text/html", "UTF-8", null)
        // setBackgroundColor replaces the drawable just set, so the WebView ends up with a
        // transparent background.
        binding.webview.setBackgroundResource(R.drawable.background)
        binding.webview.setBackgroundColor(Color.TRANSPARENT)


    }

    /**
     * No observers are registered for this screen.
     */
    override fun initObservers() {

    }

    /**
     * Errors reported to this callback are ignored.
     */
    override fun onErrorCalled(message: String) {

    }

    /**
     * Builds the right drawer from every element with class p_heading, in page order, with titles
     * upper-cased. Choosing one reparses a copy of the page, points its first onload attribute at
     * scrolldiv with the selection quoted, and reloads; e.g. a selection PSALM gives
     * scrolldiv("PSALM").
     */
    fun setupRightNavigation(htmlJsoup: Document){
        val headings = htmlJsoup.getElementsByClass("p_heading")
        var drawerList = headings.map { it.text() }.map { eachHeading ->

            NavigationDrawerItem().also { item ->
                item.setTitle(eachHeading.uppercase())
                item.setImageId(R.drawable.book_mark)
            }
        }

        val drawerLayout = binding.drawerLayout
        startRightNavigation(drawerLayout, drawerList ){ selected ->
            EMLog.d(this.TAG, "selected " + selected)
            // The quotes make the value a string literal in the JavaScript call; trim removes only
            // the spaces outside them.
            val stringSelected = " \"$selected\" ".trim()
            // Edits go to a reparsed copy, so the captured document keeps its original onload, and
            // each later selection starts from it again.
            val newHtmlJsoup = Jsoup.parse(htmlJsoup.toString())
            newHtmlJsoup.getElementsByAttribute("onload").first()?.let { element ->
                element.attr("onload", "scrolldiv(${stringSelected})")
            }
            // startWebview writes the same excerpt files into the copy again before loading it.
            startWebview(newHtmlJsoup)
        }
    }

    /**
     * Fills the left drawer fragment with week titles or common item names, depending on the
     * group, and marks a current title. A click sets RESULT_OK with the position under
     * SUB_DEVOTIONAL, or SELECTED_FROM_SIDE_NAVIGATION in the last branch, and finishes, so the
     * caller decides what to open next.
     */
    fun initSideNavigation(){
        // selectedWeekIs is still null on the call from onCreate, so there this branch is taken
        // only for the martyr hymns and Mar Abba groups.
        if(selectedWeekIs!= null ||
            (groupSelected == getString(R.string.devotional_martyr_humns) ||
                    groupSelected == getString(R.string.devotional_mar_abba)
            )){
            val previousScreen = intent.getStringExtra("PREVIOUS_SCREEN")
            // The safe call yields null, not false, for a null subtitle, so this block runs only
            // for a non-empty one; the block below handles an empty subtitle, and a null one
            // builds no drawer.
            if (previousScreen?.isNullOrEmpty() == false && previousScreen.isNotEmpty()) {
                // The week is found by number; the intent's week number must match some WeekData,
                // or selectedWeekIs is null and the !! below throws.
                selectedWeekIs = injectedWeekList.firstOrNull { data ->
                    data.weekNumber == weekNumber
                }?.title

                EMLog.d(this.TAG, "Selected week is $selectedWeekIs")

                val drawerInnerDataMapped = injectedWeekList.map { data ->
                    NavigationDrawerItem().also { item ->
                        item.setTitle(data.title)
                    }
                }

                var fragment = NavigationDrawerFragment.newInstance(drawerInnerDataMapped, groupSelected!!, "LeftNav", selectedWeekIs!!)

                supportFragmentManager.beginTransaction().replace(
                    R.id.nav_start_fragment, fragment
                ).commit()

                (fragment).setOnPositionClicked { position ->
                    val data = Intent()
                    // The position indexes drawerInnerDataMapped, which lines up with
                    // injectedWeekList because map keeps order.
                    data.putExtra("SUB_DEVOTIONAL", position)
                    setResult(RESULT_OK, data)
                    finish()
                }
            }

            // Builds the same week drawer for an empty subtitle.
            if(intent.getStringExtra("PREVIOUS_SCREEN") == "") {
                selectedWeekIs = injectedWeekList.firstOrNull { data ->
                    data.weekNumber == weekNumber
                }?.title

                EMLog.d(this.TAG, "Selected week is $selectedWeekIs")

                val drawerInnerDataMapped = injectedWeekList.map { data ->
                    NavigationDrawerItem().also { item ->
                        item.setTitle(data.title)
                    }
                }
                var fragment = NavigationDrawerFragment.newInstance(drawerInnerDataMapped, groupSelected!!, "LeftNav", selectedWeekIs!!)

                supportFragmentManager.beginTransaction().replace(
                    R.id.nav_start_fragment, fragment
                ).commit()

                (fragment).setOnPositionClicked { position ->
                    val data = Intent()
                    data.putExtra("SUB_DEVOTIONAL", position)
                    setResult(RESULT_OK, data)
                    finish()
                }
            }
            return
        }else if(groupSelected == getString(R.string.mass_hymns_sanctuary)){
            // Sanctuary pages match the current week by title against the subtitle instead of by
            // number; a subtitle matching no title makes the !! throw.
            selectedWeekIs = injectedWeekList.firstOrNull { data ->
                    data.title == selectedTitle
                }?.title

            EMLog.d(this.TAG, "Selected week is $selectedWeekIs")

            val drawerInnerDataMapped = injectedWeekList.map { data ->
                NavigationDrawerItem().also { item ->
                    item.setTitle(data.title)
                }
            }

            val fragment = NavigationDrawerFragment.newInstance(drawerInnerDataMapped, groupSelected!!, "LeftNav", selectedWeekIs!!)

            supportFragmentManager.beginTransaction().replace(
                R.id.nav_start_fragment, fragment
            ).commit()

            (fragment).setOnPositionClicked { position ->
                val data = Intent()
                data.putExtra("SUB_DEVOTIONAL", position)
                setResult(RESULT_OK, data)
                finish()
            }
        }else if(groupSelected == getString(R.string.devotional_martyrs_hymns_nbsp)){
            // For devotional_martyrs_hymns_nbsp the current week is matched by the
            // WEEK_SELECTED_IS title.
            selectedWeekIs = injectedWeekList.firstOrNull { data ->
                data.title == weekSelected
            }?.title

            EMLog.d(this.TAG, "Selected week is $selectedWeekIs")

            val drawerInnerDataMapped = injectedWeekList.map { data ->
                NavigationDrawerItem().also { item ->
                    item.setTitle(data.title)
                }
            }

            val fragment = NavigationDrawerFragment.newInstance(drawerInnerDataMapped, groupSelected!!, "LeftNav", selectedWeekIs!!)

            supportFragmentManager.beginTransaction().replace(
                R.id.nav_start_fragment, fragment
            ).commit()

            (fragment).setOnPositionClicked { position ->
                val data = Intent()
                data.putExtra("SUB_DEVOTIONAL", position)
                setResult(RESULT_OK, data)
                finish()
            }

        }else{
            // Any other group lists the injectedCommonList names, and the subtitle itself is the
            // current title, so it must not be null.
            val drawerInnerDataMapped = injectedCommonList.map { data ->
                NavigationDrawerItem().also { item ->
                    item.setTitle(data.name)
                }
            }
            // This local shadows the field, so the activity's selectedWeekIs is left unchanged
            // here.
            val selectedWeekIs = intent.getStringExtra("PREVIOUS_SCREEN")
            val fragment = NavigationDrawerFragment.newInstance(drawerInnerDataMapped, groupSelected!!, "LeftNav", selectedWeekIs!!)

            supportFragmentManager.beginTransaction().replace(
                R.id.nav_start_fragment, fragment
            ).commit()

            (fragment).setOnPositionClicked { position ->
                val data = Intent()
                // This key tells the caller the position indexes the common list, not the week
                // list.
                data.putExtra("SELECTED_FROM_SIDE_NAVIGATION", position)
                setResult(RESULT_OK, data)
                finish()
            }
        }
    }

    /**
     * Left drawer setup that also covers the Marian hymns, various prayers and Qurbana groups. The
     * first block has no return, so the group checks after it still run.
     */
    fun initSideNavigationX(){
        if(selectedWeekIs!= null ||
            (groupSelected == getString(R.string.devotional_martyr_humns) ||
                    groupSelected == getString(R.string.devotional_mar_abba)
                    )){
            val previousScreen = intent.getStringExtra("PREVIOUS_SCREEN")
            if (previousScreen?.isNullOrEmpty() == false && previousScreen.isNotEmpty()) {
                selectedWeekIs = injectedWeekList.firstOrNull { data ->
                    data.weekNumber == weekNumber
                }?.title

                EMLog.d(this.TAG, "Selected week is $selectedWeekIs")

                val drawerInnerDataMapped = injectedWeekList.map { data ->
                    NavigationDrawerItem().also { item ->
                        item.setTitle(data.title)
                    }
                }

                var fragment = NavigationDrawerFragment.newInstance(drawerInnerDataMapped, groupSelected!!, "LeftNav", selectedWeekIs!!)

                supportFragmentManager.beginTransaction().replace(
                    R.id.nav_start_fragment, fragment
                ).commit()

                (fragment).setOnPositionClicked { position ->
                    val data = Intent()
                    data.putExtra("SUB_DEVOTIONAL", position)
                    setResult(RESULT_OK, data)
                    finish()
                }
            }

            if(intent.getStringExtra("PREVIOUS_SCREEN") == "") {
                selectedWeekIs = injectedWeekList.firstOrNull { data ->
                    data.weekNumber == weekNumber
                }?.title

                EMLog.d(this.TAG, "Selected week is $selectedWeekIs")

                val drawerInnerDataMapped = injectedWeekList.map { data ->
                    NavigationDrawerItem().also { item ->
                        item.setTitle(data.title)
                    }
                }
                var fragment = NavigationDrawerFragment.newInstance(drawerInnerDataMapped, groupSelected!!, "LeftNav", selectedWeekIs!!)

                supportFragmentManager.beginTransaction().replace(
                    R.id.nav_start_fragment, fragment
                ).commit()

                (fragment).setOnPositionClicked { position ->
                    val data = Intent()
                    data.putExtra("SUB_DEVOTIONAL", position)
                    setResult(RESULT_OK, data)
                    finish()
                }
            }

        }

        // Marian hymns list the common item names with the subtitle as current title and report
        // under SELECTED_FROM_SIDE_NAVIGATION.
        if(groupSelected.equals(getString(R.string.devotional_marian_hymns), false)){
            val drawerInnerDataMapped = injectedCommonList.map { data ->
                NavigationDrawerItem().also { item ->
                    item.setTitle(data.name)
                }
            }
            val selectedWeekIs = intent.getStringExtra("PREVIOUS_SCREEN")
            val fragment = NavigationDrawerFragment.newInstance(drawerInnerDataMapped, groupSelected!!, "LeftNav", selectedWeekIs!!)

            supportFragmentManager.beginTransaction().replace(
                R.id.nav_start_fragment, fragment
            ).commit()

            (fragment).setOnPositionClicked { position ->
                val data = Intent()
                data.putExtra("SELECTED_FROM_SIDE_NAVIGATION", position)
                setResult(RESULT_OK, data)
                finish()
            }

        }else if(groupSelected == getString(R.string.devotional_various_prayers)
            || groupSelected == getString(R.string.devotional_qurbana)
            ){
            // Various prayers and Qurbana list week titles but pass the subtitle itself as the
            // current title, without matching a week.
            val previousScreen = intent.getStringExtra("PREVIOUS_SCREEN")
            if (previousScreen?.isNullOrEmpty() == false && previousScreen.isNotEmpty()) {

                val drawerInnerDataMapped = injectedWeekList.map { data ->
                    NavigationDrawerItem().also { item ->
                        item.setTitle(data.title)
                    }
                }
                var selectedWeekIs = intent.getStringExtra("PREVIOUS_SCREEN")
                var fragment = NavigationDrawerFragment.newInstance(drawerInnerDataMapped, groupSelected!!, "LeftNav", selectedWeekIs!!)

                supportFragmentManager.beginTransaction().replace(
                    R.id.nav_start_fragment, fragment
                ).commit()

                (fragment).setOnPositionClicked { position ->
                    val data = Intent()
                    data.putExtra("SUB_DEVOTIONAL", position)
                    setResult(RESULT_OK, data)
                    finish()
                }
            }

            // For an empty subtitle the empty string itself becomes the current title given to the
            // fragment.
            if(intent.getStringExtra("PREVIOUS_SCREEN") == "") {

                val drawerInnerDataMapped = injectedWeekList.map { data ->
                    NavigationDrawerItem().also { item ->
                        item.setTitle(data.title)
                    }
                }
                var selectedWeekIs = intent.getStringExtra("PREVIOUS_SCREEN")
                var fragment = NavigationDrawerFragment.newInstance(drawerInnerDataMapped, groupSelected!!, "LeftNav", selectedWeekIs!!)

                supportFragmentManager.beginTransaction().replace(
                    R.id.nav_start_fragment, fragment
                ).commit()

                (fragment).setOnPositionClicked { position ->
                    val data = Intent()
                    data.putExtra("SUB_DEVOTIONAL", position)
                    setResult(RESULT_OK, data)
                    finish()
                }
            }
        }
    }

    /**
     * Finds the season and week for today's date in the calendar data, names this week's excerpts
     * when the caller chose this week, then loads the page through startJsoup. Example:
     * weekAndSeason = (S, 3) gives hymn-basilica-S-3.html and hymn-basilica-S-3-meditation.html.
     */
    @Throws(FileNotFoundException::class)
    fun buildHymnsSeasonalWeekData(){
        var calendarData = getCalendarData(this)
        Log.d("buildHymnsSeasonalWeekData...","size.."+calendarData.calendarObj.seasonsObj.seasonData.size)
        // calendar is taken when the activity is created, so this is the week at that moment, not
        // at each load.
        weekAndSeason = getWeekNumberAndCurrentSeason(calendar.time,calendarData)
        Log.d("buildHymnsSeasonalWeekData...", "weekAndSeason: $weekAndSeason")
        // Seasonal weeks other than this week keep excerptSelected as it stands, which here is the
        // field default.
        if(groupSelected == getString(R.string.devotional_seasonal_hymns_nbsp)){
            if(weekSelected == getString(R.string.seasonal_hymns_this_week)){
                excerptSelected = "hymn-basilica-${weekAndSeason!!.first}-${weekAndSeason!!.second}.html"
                excerptSelected1 = "hymn-basilica-${weekAndSeason!!.first}-${weekAndSeason!!.second}-meditation.html"
            }

            currentFile = File( filesDir, "emmanuel/content/${fileName}.html").bufferedReader().use { it.readText()  }
            startJsoup(currentFile!!)
        }

    }


    companion object {
        /**
         * This only builds the intent, and the caller launches it. subTitle is never null
         * here, so an empty string selects the PREVIOUS_SCREEN == "" drawer paths.
         */
        fun start(context: Context, title:String, selectedFrag: String, weekNumber: Int, fileNameToParse: String, subTitle: String): Intent {
            // The extra keys must match the ones initViews and initSideNavigation read; title is
            // stored as WEEK_SELECTED_IS and selectedFrag as GROUP_SELECTED_IS.
            val intent = Intent(context, DevotionalWebview::class.java)
            intent.putExtra("GROUP_SELECTED_IS", selectedFrag)
            intent.putExtra("FILE_NAME_TO_READ", fileNameToParse)
            intent.putExtra("WEEK_SELECTED_IS", title)
            // Stored as an Int and read back with getIntExtra; week 0 sends non-seasonal groups to
            // the sanctuary or plain file branches of initViews.
            intent.putExtra("WEEK_NUMBER_SELECTED_FROM_", weekNumber)
            intent.putExtra("PREVIOUS_SCREEN", subTitle)
            return intent
        }
    }
}
