/*
 * Shows a novena page in a WebView. A stored HTML template is read from app storage and parsed
 * with Jsoup, and its first prayer-segment element is filled with one excerpt file before the page
 * is loaded. The page opens on excerpt 1. After every load, MyWebViewClient installs a click
 * handler that sends the clicked element's text to the JavaScript bridge, and the bridge rebuilds
 * the page with excerpt 1 to 9 when that text is exactly a digit from 1 to 9. fileName and
 * excerptSelected are the state shared by onCreate, startWebview and the bridge, and a side drawer
 * returns the tapped week to the calling activity.
 */
package com.obvevex.app.views.devotional

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient

import com.obvevex.app.R
import com.obvevex.app.databinding.FragmentBathuaBinding
import com.obvevex.app.helpers.EMLog
import com.obvevex.app.helpers.WeeklyMassReading
import com.obvevex.app.models.NavigationDrawerFragment
import com.obvevex.app.models.NavigationDrawerItem
import com.example.mytask.WeekData

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.io.FileNotFoundException

import javax.inject.Inject

import org.jsoup.Jsoup
import org.jsoup.nodes.Document

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

@AndroidEntryPoint
class NovenaActivity: Hilt_NovenaActivity() {
    /**
     * The lazy uses no locking; every access shown runs on the main thread, either in onCreate or
     * inside a runOnUiThread block.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE){ FragmentBathuaBinding.inflate(layoutInflater)}
    /***
     * Group passed to the side navigation as the selected one
     */
    private var groupSelected: String? = null
    private var weekNumber: Int? = null
    /***
     * File Name
     */
    private var fileName:String? = null

    /**
     * Hilt fills this field during super.onCreate, so it is ready when initSideNavigation maps it.
     */
    @Inject
    lateinit var injectedWeekList: ArrayList<WeekData>

    /**
     * This is a file name under emmanuel/content/excerpts. startWebview reads it, and the bridge
     * callback replaces it before each rebuild.
     */
    var excerptSelected: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // initSideNavigation force-unwraps groupSelected, so it must be set before that call.
        groupSelected = getString(R.string.devotional_mar_abba)
        fileName = "6-9-9_novena"
        excerptSelected = "prayer-novena-abba-1.html"
        // The path resolves to filesDir/emmanuel/content/6-9-9_novena.html.
        val file = File(filesDir, "emmanuel/content/$fileName.html")
        // readText throws FileNotFoundException when the file is absent, and nothing here catches
        // it.
        val html = file.readText(Charsets.UTF_8)
        startJsoup(html)
        // The masked flag is nonzero only in debuggable builds, so remote inspection of the
        // WebView is switched on only there.
        if (0 != applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) {
            WebView.setWebContentsDebuggingEnabled(true)
        }

        initSideNavigation()
    }

    /**
     * This method injects the current excerpt into the parsed template and loads the result. It
     * runs its body inside runOnUiThread, which runs at once when the caller is already on the
     * main thread, as onCreate is.
     */
    private fun startWebview(document: Document){
        runOnUiThread {
            binding.webview.apply {
                with(binding.webview.settings){
                    javaScriptEnabled = true
                    WeeklyMassReading.setWebViewTheme(this, sharedPrefManager, this@NovenaActivity)
                }
                // The name "js" must match the js.callback calls in the script that
                // MyWebViewClient injects.
                addJavascriptInterface(JavaScriptInterface(), "js")
                webViewClient = MyWebViewClient()
                val excerptFile = File(filesDir, "emmanuel/content/excerpts/$excerptSelected")
                val excerpt = excerptFile.readText(Charsets.UTF_8)
                // Only the first prayer-segment element receives the excerpt. If the template has
                // none, the safe call skips the step and the template loads unchanged.
                document.select("prayer-segment").first()?.html(excerpt)
                // With a null base URL, relative links in the page resolve against about:blank
                // rather than filesDir.
                loadDataWithBaseURL(null, document.toString(), "text/html", "UTF-8", null)
            }
        }
    }

    /**
     * The debug check here repeats the one in onCreate, and it runs after startWebview has been
     * queued.
     */
    private fun startJsoup(currentFile: String) {
        val doc : Document = Jsoup.parse(currentFile)

        //now finished preprocessing the html now lets load this into the html
        startWebview(doc)
        if (0 != applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) {
            WebView.setWebContentsDebuggingEnabled(true)
        }

    }
    /**
     * This is an inner class so that its methods can read filesDir, binding, fileName and
     * excerptSelected of the activity.
     */
    inner class JavaScriptInterface() {
        @JavascriptInterface
        @Throws(FileNotFoundException::class)
        fun callback(value: String) {
            // value is the innerText of the clicked element, as sent by the handler from
            // MyWebViewClient.
            EMLog.d(TAG, "SELECTION:$value")
            // The match is on the exact string. Text such as "10" or "Day 1" falls through every
            // branch and is only logged.
            if(value == "1") {
                excerptSelected = "prayer-novena-abba-1.html"
                // A fresh template is read and parsed on each selection, so the excerpt shown
                // before does not carry over into the new document.
                val file = File(filesDir, "emmanuel/content/$fileName.html")
                val html = file.readText(Charsets.UTF_8)
                val doc : Document = Jsoup.parse(html)
                // Bridge methods are not called on the main thread, so the WebView is touched only
                // inside runOnUiThread.
                runOnUiThread {
                    binding.webview.apply {
                        val excerptFile = File(filesDir, "emmanuel/content/excerpts/$excerptSelected")

                        val excerpt = excerptFile.readText(Charsets.UTF_8)

                        doc.select("prayer-segment").first()?.html(excerpt)

                        loadDataWithBaseURL(null, doc.toString(), "text/html", "UTF-8", null)
                    }
                }
            } else if(value == "2"){
                excerptSelected = "prayer-novena-abba-2.html"
                val file = File(filesDir, "emmanuel/content/$fileName.html")
                val html = file.readText(Charsets.UTF_8)
                val doc : Document = Jsoup.parse(html)
                runOnUiThread {
                    binding.webview.apply {
                        val excerptFile = File(filesDir, "emmanuel/content/excerpts/$excerptSelected")

                        val excerpt = excerptFile.readText(Charsets.UTF_8)

                        doc.select("prayer-segment").first()?.html(excerpt)

                        loadDataWithBaseURL(null, doc.toString(), "text/html", "UTF-8", null)
                    }
                }
            } else if(value == "3"){
                excerptSelected = "prayer-novena-abba-3.html"
                val file = File(filesDir, "emmanuel/content/$fileName.html")
                val html = file.readText(Charsets.UTF_8)
                val doc : Document = Jsoup.parse(html)
                runOnUiThread {
                    binding.webview.apply {
                        val excerptFile = File(filesDir, "emmanuel/content/excerpts/$excerptSelected")

                        val excerpt = excerptFile.readText(Charsets.UTF_8)

                        doc.select("prayer-segment").first()?.html(excerpt)

                        loadDataWithBaseURL(null, doc.toString(), "text/html", "UTF-8", null)
                    }
                }
            } else if(value == "4") {
                excerptSelected = "prayer-novena-abba-4.html"
                val file = File(filesDir, "emmanuel/content/$fileName.html")
                val html = file.readText(Charsets.UTF_8)
                val doc : Document = Jsoup.parse(html)
                runOnUiThread {
                    binding.webview.apply {
                        val excerptFile = File(filesDir, "emmanuel/content/excerpts/$excerptSelected")

                        val excerpt = excerptFile.readText(Charsets.UTF_8)

                        doc.select("prayer-segment").first()?.html(excerpt)

                        loadDataWithBaseURL(null, doc.toString(), "text/html", "UTF-8", null)
                    }
                }
            } else if(value == "5") {
                excerptSelected = "prayer-novena-abba-5.html"
                val file = File(filesDir, "emmanuel/content/$fileName.html")
                val html = file.readText(Charsets.UTF_8)
                val doc : Document = Jsoup.parse(html)
                runOnUiThread {
                    binding.webview.apply {
                        val excerptFile = File(filesDir, "emmanuel/content/excerpts/$excerptSelected")

                        val excerpt = excerptFile.readText(Charsets.UTF_8)

                        doc.select("prayer-segment").first()?.html(excerpt)

                        loadDataWithBaseURL(null, doc.toString(), "text/html", "UTF-8", null)
                    }
                }
            } else if(value == "6") {
                excerptSelected = "prayer-novena-abba-6.html"
                val file = File(filesDir, "emmanuel/content/$fileName.html")
                val html = file.readText(Charsets.UTF_8)
                val doc : Document = Jsoup.parse(html)
                runOnUiThread {
                    binding.webview.apply {
                        val excerptFile = File(filesDir, "emmanuel/content/excerpts/$excerptSelected")

                        val excerpt = excerptFile.readText(Charsets.UTF_8)

                        doc.select("prayer-segment").first()?.html(excerpt)

                        loadDataWithBaseURL(null, doc.toString(), "text/html", "UTF-8", null)
                    }
                }
            } else if(value == "7") {
                excerptSelected = "prayer-novena-abba-7.html"
                val file = File(filesDir, "emmanuel/content/$fileName.html")
                val html = file.readText(Charsets.UTF_8)
                val doc : Document = Jsoup.parse(html)
                runOnUiThread {
                    binding.webview.apply {
                        val excerptFile = File(filesDir, "emmanuel/content/excerpts/$excerptSelected")

                        val excerpt = excerptFile.readText(Charsets.UTF_8)

                        doc.select("prayer-segment").first()?.html(excerpt)

                        loadDataWithBaseURL(null, doc.toString(), "text/html", "UTF-8", null)
                    }
                }
            } else if(value == "8") {
                excerptSelected = "prayer-novena-abba-8.html"
                val file = File(filesDir, "emmanuel/content/$fileName.html")
                val html = file.readText(Charsets.UTF_8)
                val doc : Document = Jsoup.parse(html)
                runOnUiThread {
                    binding.webview.apply {
                        val excerptFile = File(filesDir, "emmanuel/content/excerpts/$excerptSelected")

                        val excerpt = excerptFile.readText(Charsets.UTF_8)

                        doc.select("prayer-segment").first()?.html(excerpt)

                        loadDataWithBaseURL(null, doc.toString(), "text/html", "UTF-8", null)
                    }
                }
            } else if(value == "9") {
                excerptSelected = "prayer-novena-abba-9.html"
                val file = File(filesDir, "emmanuel/content/$fileName.html")
                val html = file.readText(Charsets.UTF_8)
                val doc : Document = Jsoup.parse(html)
                runOnUiThread {
                    binding.webview.apply {
                        val excerptFile = File(filesDir, "emmanuel/content/excerpts/$excerptSelected")

                        val excerpt = excerptFile.readText(Charsets.UTF_8)

                        doc.select("prayer-segment").first()?.html(excerpt)

                        loadDataWithBaseURL(null, doc.toString(), "text/html", "UTF-8", null)
                    }
                }
            }
        }

        /**
         * Nothing in the script injected by MyWebViewClient calls onClick, and it only logs.
         */
        @JavascriptInterface
        fun onClick(value: String){
            EMLog.d(TAG, "onClick:$value")
        }
    }
    /**
     * This client is nested rather than inner, so it cannot reach activity state; it works only
     * through the view it is handed.
     */
    class MyWebViewClient: WebViewClient(){
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // A javascript: URL runs the script in the loaded page and sets window.onclick to a
            // handler that passes the clicked element's innerText to js.callback. Each reload
            // fires onPageFinished again, so the handler is installed again on every new document.
            view!!.loadUrl(
                "javascript:js.callback(" +
                    "window.onclick = e => {\n" +
                    "    console.log(e.target.innerText);\n" +
                    "javascript:js.callback(e.target.innerText);} \n" +
                    ")"
            )
        }
    }

    /***
     * The side navigation built from the injected week data is initialized here
     */
    fun initSideNavigation() {
        // Each drawer item carries only its week's title, in the order of injectedWeekList.
        val listOfDrawerItem = injectedWeekList.map {
            NavigationDrawerItem().apply {
                title = it.title
            }
        }

        // groupSelected!! relies on onCreate having set it before initSideNavigation runs.
        val navigationDrawerFragment = NavigationDrawerFragment.newInstance(listOfDrawerItem, groupSelected!!, "RightNav")
            supportFragmentManager.beginTransaction()
                .replace(R.id.nav_start_fragment, navigationDrawerFragment)
                .commit()

            // Tapping a drawer entry puts the value the drawer reports into SUB_DEVOTIONAL,
            // returns it as RESULT_OK and closes this screen.
            navigationDrawerFragment.setOnPositionClicked {
                val result = Intent()
                result.putExtra("SUB_DEVOTIONAL", it)
                setResult(Activity.RESULT_OK, result)
                finish()
            }
    }

    /**
     * The base class requires these overrides, and this screen has nothing to observe or report.
     */
    override fun initObservers() {
        //no-op
    }

    override fun onErrorCalled(message: String) {
        //no-op
    }
}
