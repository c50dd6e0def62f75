/*
 * Builds an HTML page from a stored content file, fills its placeholder elements from excerpt
 * files and a mapper, and shows it in a WebView with a drawer on each side. onCreate reads the
 * file named by the FILE_NAME_TO_READ extra and parses it once with Jsoup. That single Document
 * then passes through the right-navigation, prayer, lakhu-mara and mapping steps before
 * startWebview renders it, so every edit must happen before rendering. The left drawer hosts a
 * fragment whose clicks return the chosen position to the caller as the activity result. Callers
 * build the launching Intent with the companion start(), which sets the three extras read here.
 */
package com.obvevex.app.views.common

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.drawerlayout.widget.DrawerLayout
import com.obvevex.app.EMApp
import com.obvevex.app.R
import com.obvevex.app.databinding.ActivityCommonWebViewBinding
import com.obvevex.app.helpers.EMLog
import com.obvevex.app.helpers.LakhuMaraMapper
import com.obvevex.app.helpers.WeeklyMassReading
import com.obvevex.app.helpers.escapeMode
import com.obvevex.app.models.NavigationDrawerFragment
import com.obvevex.app.models.NavigationDrawerItem
import com.obvevex.app.views.home.SeasonalFragment
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileNotFoundException
import org.jsoup.Jsoup
import org.jsoup.nodes.Document

@AndroidEntryPoint
class CommonPageWebview : Hilt_CommonPageWebview() {
    private val logTag = "CommonPageWebview"
    /**
     * Inflated on first access, which is the setContentView call in onCreate; the NONE mode
     * assumes only the main thread touches it.
     */
    val binding: ActivityCommonWebViewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCommonWebViewBinding.inflate(layoutInflater)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val fileName = intent.getStringExtra("FILE_NAME_TO_READ")
        EMLog.d(logTag, "onCreate fileName: $fileName")

        // Resolves under the app's private files directory, for example a name of "intro" reads
        // emmanuel/content/intro.html.
        val inputString =
            File(filesDir, "emmanuel/content/$fileName.html").bufferedReader().use { it.readText() }

        val htmlJsoup = Jsoup.parse(inputString)
        // Runs before the excerpt steps, so the drawer lists only p_heading elements already in
        // the page file, not any inside inserted excerpts; its selection handler still reuses the
        // fully edited document later.
        setupRightNavigation(htmlJsoup)
        setupPrayer(htmlJsoup)
        setupLakhumara(htmlJsoup)
        // Runs after setupLakhumara, so highlights inserted there were already mapped with their
        // tag's ver; this pass maps the page's remaining highlights with a null version.
        setUpAllMapping(htmlJsoup, null)
        setUpDrawer()

        // The header's back icon opens the left drawer instead of leaving the screen.
        binding.headerTitle.backIconIv.setOnClickListener {
            binding.drawerLayout.openDrawer(Gravity.LEFT)
        }

        binding.headerTitle.rightSideMenu.visibility = View.VISIBLE
        binding.headerTitle.rightSideMenu.setOnClickListener {
            binding.drawerLayout.openDrawer(Gravity.RIGHT)
        }

        // Rendering comes last so the WebView receives the document with all insertions and
        // mappings applied.
        startWebview(htmlJsoup)
        initSideNavigation()
    }

    private fun startWebview(htmlJsoup: Document) {
        binding.webview.loadDataWithBaseURL(
            null,
            htmlJsoup.toString(),
            "text/html",
            "UTF-8",
            null
        )
        val webSettings = binding.webview.settings
        // JavaScript is needed for the onload scrolldiv call that the right drawer injects.
        webSettings.javaScriptEnabled = true
        WeeklyMassReading.setWebViewTheme(webSettings, sharedPrefManager, this)
        binding.webview.setBackgroundResource(R.drawable.background)
        binding.webview.setBackgroundColor(Color.TRANSPARENT)
    }

    private fun setupPrayer(htmlJsoup: Document) {
        // Each prayer-segment's ver attribute names an excerpt file, for example ver="gloria"
        // reads emmanuel/content/excerpts/gloria.html.
        val prayers = htmlJsoup.select("prayer-segment")
        for (prayer in prayers) {
            val tagVersion = prayer.attr("ver")
            // A ver still containing "{{" is an unfilled template value and is left untouched.
            if (tagVersion.contains("{{").not()) {
                try {
                    val inputString =
                        File(
                            filesDir,
                            "emmanuel/content/excerpts/$tagVersion.html"
                        ).bufferedReader().use { it.readText() }
                    val tempJsoup = Jsoup.parse(inputString)
                    tempJsoup.escapeMode()
                    // Replaces the segment's children with the whole serialized excerpt document.
                    prayer.html(tempJsoup.toString())
                } catch (ex: FileNotFoundException) {
                    // A missing excerpt is only logged; that segment keeps its original content
                    // and the loop continues.
                    ex.printStackTrace()
                }
            }
        }
    }

    fun setupRightNavigation(htmlJsoup: Document) {
        // Titles keep document order and are shown uppercased.
        val headings = htmlJsoup.getElementsByClass("p_heading").map { it.text() }
        val items = headings.map { title ->
            NavigationDrawerItem().apply {
                this.setTitle(title.uppercase())
                this.setImageId(R.drawable.book_mark)
            }
        }
        startRightNavigation(binding.drawerLayout, items) {
            EMLog.d(TAG, "selected $it")
            // Wraps the selection in double quotes so scrolldiv receives a JavaScript string
            // literal, for example Intro becomes scrolldiv("Intro").
            val partTitle = " \"$it\" ".trim()
            // Reload a copy whose onload handler scrolls to the selected heading
            // Edits a fresh parse so htmlJsoup keeps its own onload for later selections. Only the
            // first element with an onload attribute changes; with none, the page reloads without
            // scrolling.
            val htmlJsoupTemp = Jsoup.parse(htmlJsoup.toString())
            val onload = htmlJsoupTemp.getElementsByAttribute("onload").first()
            onload?.attr("onload", "scrolldiv($partTitle)")
            startWebview(htmlJsoupTemp)
        }
    }

    private fun setupLakhumara(htmlJsoup: Document) {
        // Every lakhu-mara element gets its own fresh parse of the same template, so elements with
        // different ver values end up with different mapped content.
        val lakhuMaras = htmlJsoup.select("lakhu-mara")
        for (lakhuMara in lakhuMaras) {
            val tagVersion = lakhuMara.attr("ver")
            EMLog.d(TAG, "Tag version $tagVersion")
            val inputString =
                File(filesDir, "emmanuel/content/excerpts/lakhu-mara.html").bufferedReader()
                    .use { it.readText() }
            val tempJsoup = Jsoup.parse(inputString)
            // Mapping happens on the template before insertion, using this element's ver.
            setUpAllMapping(tempJsoup, tagVersion)
            tempJsoup.escapeMode()
            lakhuMara.html(tempJsoup.toString())
        }
    }

    private fun setUpAllMapping(document: Document, tagVersion: String?) {
        // Only highlights whose text contains one of the four lm placeholders are replaced; others
        // stay as they are.
        val highlights = document.getElementsByClass("highlight")
        for (highlight in highlights) {
            // Uses the plain text, so any markup inside the highlight is not passed to the mapper.
            val input = highlight.text()
            if (input.contains("{{lm.eng}}")
                || input.contains("{{lm.eng2}}")
                || input.contains("{{lm.cha2}}")
                || input.contains("{{lm.cha}}")
            ) {
                document.escapeMode()
                val lakhuMaraMapper = LakhuMaraMapper(tagVersion, input)
                val mappedHtml = lakhuMaraMapper.returnMappedString()
                println(mappedHtml)
                // The mapper's output replaces the highlight's children as HTML.
                highlight.html(mappedHtml)
            }
        }

    }

    private fun setUpDrawer() {
        // Selections in the left navigation are only logged here.
        startingLeftNavigation(binding.drawerLayout) { selected ->
            EMLog.d(TAG, selected)
        }

        val navDrawerFragment =
            supportFragmentManager.findFragmentByTag("nav drawer") as NavigationDrawerFragment?
        val layout = findViewById<DrawerLayout>(R.id.drawer_layout)
        val drawerToggle = ActionBarDrawerToggle(
            this,
            binding.drawerLayout,
            R.string.nav_open,
            R.string.nav_close
        )
        binding.drawerLayout.addDrawerListener(drawerToggle)
        // Aligns the toggle's indicator with the drawer's current open or closed state.
        drawerToggle.syncState()

    }

    override fun onErrorCalled(message: String) {
        showSnackbar(message!!)
    }

    override fun initObservers() {
    }

    fun initSideNavigation() {
        val childItemData = EMApp.childItemData
        // One drawer item per entry of the app-wide childItemData, titled by its name.
        val drawerItems = childItemData.map {
            NavigationDrawerItem().apply {
                this.setTitle(it.name)
            }
        }

        // Both extras are required; the non-null assertions throw if the activity was launched
        // without them, which start() prevents.
        val groupSelected = intent.getStringExtra("GROUP_SELECTED_IS")!!
        val previousScreenStr = intent.getStringExtra("PREVIOUS_SCREEN")!!
        val fragment = NavigationDrawerFragment.newInstance(
            drawerItems, groupSelected, "LeftNav", previousScreenStr
        )
        supportFragmentManager.beginTransaction()
            .add(R.id.nav_start_fragment, fragment)
            .commit()
        // A click ends this screen with RESULT_OK and the position under
        // SELECTED_FROM_SIDE_NAVIGATION, so the caller sees it only if it launched this activity
        // for a result.
        fragment.setOnPositionClicked { position ->
            val resultIntent = Intent()
            resultIntent.putExtra("SELECTED_FROM_SIDE_NAVIGATION", position)
            setResult(RESULT_OK, resultIntent)
            finish()
        }
    }

    companion object {
        /**
         * Only builds the Intent; the caller decides how to launch it.
         */
        fun start(
            context: Context,
            fileName: String,
            groupSelected: String,
            previousTitle: String
        ): Intent {
            val intent = Intent(context, CommonPageWebview::class.java)
            intent.putExtra("FILE_NAME_TO_READ", fileName)
            intent.putExtra("GROUP_SELECTED_IS", groupSelected)
            intent.putExtra("PREVIOUS_SCREEN", previousTitle)
            return intent
        }
    }
}
