package com.obvevex.app.views.base.Today

import android.content.Context
import android.content.Intent
import android.text.format.DateFormat
import android.util.Log
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import com.obvevex.app.R
import com.obvevex.app.helpers.CallIntent
import com.obvevex.app.helpers.DateHelper
import com.obvevex.app.helpers.EMLog
import com.obvevex.app.helpers.LukaaMapper
import com.obvevex.app.helpers.escapeMode
import com.obvevex.app.helpers.petitionMapper
import com.obvevex.app.models.NavigationDrawerItem
import com.obvevex.app.views.MainActivity
import com.obvevex.app.views.base.MyAppCompatActivity
import com.obvevex.app.views.devotional.DevotionalWebview
import com.obvevex.app.views.home.ListItemActivity
import com.google.android.material.navigation.NavigationView
import java.io.File
import java.io.FileNotFoundException
import java.io.Serializable
import java.util.Calendar
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.select.Elements

// Activity showing a prayer page in a web view, with helpers for mapping placeholders
// in the page, building the side navigation and drawer, and opening the other screens.
class TodaysPrayerWebView : MyAppCompatActivity() {

    lateinit var resultLauncher: ActivityResultLauncher<Intent>

    private var fileName: String? = null
    private var fromScreen: String? = null
    private var weekNumber: Int? = null
    private var seasonName: String? = null
    private var dayName: String? = null
    private var calendarDate: String? = null

    private var calendar: Calendar? = null

    private fun setuppsalmody(htmlJsoup: Document) {
        val psalmody = htmlJsoup.select("psalmody")
        for (ele in psalmody) {
            val verValue = ele.attr("ver")
            // Only psalmody elements whose ver attribute holds this exact joined placeholder are
            // filled. For example, with season "Advent" and week 2, the file read is
            // emmanuel/content/excerpts/psalmody-Advent-2.html. A null weekNumber becomes the text
            // "null" in that path.
            if (verValue.contains("{{date.season}}-{{date.weekNum}}")) {
                try {
                    // seasonName must already be set when this runs. The catch below covers only a
                    // missing excerpt file.
                    var verValue1 = verValue.replace("{{date.season}}", seasonName!!, false)
                    verValue1 = verValue1.replace("{{date.weekNum}}",weekNumber.toString(), false)
                    val file = File(this.filesDir, "emmanuel/content/excerpts/psalmody-" + verValue1 + ".html")
                    val s2 = file.bufferedReader().readText()
                    Log.i("prayerFile...", "" + s2)
                    val soup = Jsoup.parse(s2)
                    soup.escapeMode()
                    val nehemiahAbstinencefiltered = soup.toString()
                    // The element's inner HTML is replaced with the whole serialized excerpt
                    // document.
                    ele.html(nehemiahAbstinencefiltered)
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                }
            }

        }
    }

    private fun setUpAllMapping(lakhuMaraSoup: Document ,tagVersion:String) {
        val elements = lakhuMaraSoup.getElementsByClass("highlight")

        for (ele in elements) {
            val elementHtml = ele.text()

            // The placeholders are looked for in the element's plain text, not its markup, so tags
            // inside the element do not hide a match.
            if (elementHtml.contains("{{lm.eng}}") || elementHtml.contains("{{lm.eng2}}")  || elementHtml.contains("{{lm.cha2}}")|| elementHtml.contains("{{lm.cha}}")) {
                lakhuMaraSoup.escapeMode()
                val mapping = LukaaMapper(tagVersion,elementHtml)
                val filterdHtml = mapping.returnMappedString()
                println(filterdHtml)
                ele.html(filterdHtml)

            }

        }


    }

    private fun setUpAllPetitionMapping(lakhuMaraSoup: Document ,tagVersion:String) {
        val elements = lakhuMaraSoup.getElementsByClass("alt_indent")

        for (ele in elements) {
            val elementHtml = ele.text()

            // Only alt_indent elements whose text holds the petition placeholder are rewritten.
            // All others keep their markup.
            if (elementHtml.contains("{{petition}}")) {
                lakhuMaraSoup.escapeMode()
                val mapping = petitionMapper(tagVersion,elementHtml)
                val filterdHtml = mapping.returnMappedString()
                println(filterdHtml)
                ele.html(filterdHtml)

            }

        }


    }

    fun setupRightNavigation(htmlJsoup: Document) {
        val elementsByClass: Elements = htmlJsoup.getElementsByClass("p_heading")

        val titles = elementsByClass.map {
            it.text().toString()
        }

        // Titles are uppercased here, so anything matched against them later sees the uppercase
        // form.
        val list = titles.map {
            NavigationDrawerItem()
                .apply { setTitle(it.uppercase());setImageId(R.drawable.book_mark) }
        }

        startRightNavigation(binding.drawerLayout, list) { selected ->
            EMLog.d(TAG, "selected $selected")
            // Wraps the selection in double quotes so it reaches scrolldiv as a JavaScript string
            // literal. For example, PSALMS becomes scrolldiv("PSALMS"). trim removes only the
            // outer spaces, not the quotes.
            var trimmedResult = (" \"" + selected + "\" ").trim()
            binding.webview.loadUrl("javascript:scrolldiv($trimmedResult)")
        }
    }

    private fun isAssetExists(pathInAssetsDir: String): Boolean {
        // The path is resolved under filesDir, not the APK assets.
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
            // Every menu item must have a title. Items titled "Option" are left visible.
            val title = item.title!!
            if (title != "Option") {
                item.isVisible = false
            }
        }
    }

    fun setSideMenuVisibility(index: Int) {
        val navigationView = binding.navStartFragment

        removeAllVisibility(navigationView)
        // A negative index leaves every item other than "Option" hidden.
        if (index >= 0) {
            binding.navStartFragment.getMenu().getItem(index).isVisible = true
        }
        // Indexes 6 and 11 both retitle item 6.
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
        if (id == R.id.today_morning) {

            val i = Intent(this, TodaysPrayerWebView::class.java)

            calendar = Calendar.getInstance()

            if (calendarDate != null) {
                dayName = DateFormat.format("EEEE", DateHelper.getDateFromString1(calendarDate!!)).toString()
            } else {
                dayName = DateFormat.format("EEEE", calendar!!.time).toString()
            }

            // The "EEEE" output is compared with English day names, so these branches rely on the
            // formatter producing English names.
            if (dayName == "Sunday") {
                i.putExtra("FILE_NAME_TO_READ", "1-6_sunday-sapra")

            } else {
                i.putExtra("FILE_NAME_TO_READ", "1-2_sapra")
            }
            // The cast selects the Serializable putExtra overload, which accepts a nullable week
            // number.
            i.putExtra("WEEK_NUMBER_SELECTED_FROM_", weekNumber as Serializable?)
            i.putExtra("SEASON_NAME", seasonName)
            i.putExtra("DAY_NAME", dayName)
            i.putExtra("FROM_SCREEN", fromScreen)
            startActivity(i)
            // Finishing stops the back button from returning to the previous prayer page.
            finish()
        } else if (id == R.id.today_night) {
            val i = Intent(this, TodaysPrayerWebView::class.java);

            calendar = Calendar.getInstance()


            if (calendarDate != null) {
                val android = Calendar.getInstance()
                android.time = DateHelper.getDateFromString1(calendarDate!!)
                dayName = DateFormat.format("EEEE", android.time).toString()
                // On a Saturday night the Sunday vigil is read. dayName is taken before the
                // 24-hour shift, so DAY_NAME stays "Saturday".
                if (dayName == "Saturday") {
                    i.putExtra("FILE_NAME_TO_READ", "1-5_sunday-vigil")
                    // move on to the next day
                    android.add(Calendar.HOUR, 24)
                } else {
                    i.putExtra("FILE_NAME_TO_READ", "1-3_night")
                }

            }else {
                dayName = DateFormat.format("EEEE", calendar!!.time).toString()

                if (dayName == "Saturday") {
                    i.putExtra("FILE_NAME_TO_READ", "1-5_sunday-vigil")
                    // move on to the next day
                    calendar!!.add(Calendar.HOUR, 24)
                } else {
                    i.putExtra("FILE_NAME_TO_READ", "1-3_night")
                }

            }




            i.putExtra("WEEK_NUMBER_SELECTED_FROM_", weekNumber as Serializable?);
            i.putExtra("SEASON_NAME", seasonName);
            i.putExtra("DAY_NAME", dayName)
            i.putExtra("FROM_SCREEN", fromScreen)
            startActivity(i);
            finish()
        } else if (id == R.id.today_eve) {
            val i = Intent(this, TodaysPrayerWebView::class.java);

            // evening prayer belongs to the next day
            calendar = Calendar.getInstance()
            // Evening prayer uses the following day's name. For example, a Saturday evening yields
            // Sunday and the Sunday ramsha file.
            calendar!!.add(Calendar.HOUR, 24)

            if (calendarDate != null) {
                val android = Calendar.getInstance()
                android.time = DateHelper.getDateFromString1(calendarDate!!)
                android.add(Calendar.HOUR, 24)

                dayName = DateFormat.format("EEEE", android.time).toString()
            } else {
                dayName = DateFormat.format("EEEE", calendar!!.time).toString()
            }
            if (dayName == "Sunday") {
                i.putExtra("FILE_NAME_TO_READ", "1-4_sunday-ramsha")
            } else {
                i.putExtra("FILE_NAME_TO_READ", "1-1_ramsha")

            }
            i.putExtra("WEEK_NUMBER_SELECTED_FROM_", weekNumber as Serializable?);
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
                (CallIntent.getWeeklyProperList()!!),
                getString(R.string.weekly_propers)
            );
            // resultLauncher must be registered before any launching menu item is picked.
            resultLauncher.launch(i)

            finish()


        }else if (id == R.id.today_sunday) {
            val i = Intent(this, TodaysPrayerWebView::class.java)

            i.putExtra("FILE_NAME_TO_READ", "4-5_mass-readings")
            i.putExtra("WEEK_NUMBER_SELECTED_FROM_", weekNumber as Serializable?)
            i.putExtra("SEASON_NAME", seasonName)
            i.putExtra("DAY_NAME", dayName)
            i.putExtra("FROM_SCREEN", fromScreen)
            resultLauncher.launch(i)
            finish()

        }else if (id == R.id.today_basilica) {
            val i = Intent(this, TodaysPrayerWebView::class.java)

            i.putExtra("FILE_NAME_TO_READ", "4-1_basilica-hymns")
            i.putExtra("WEEK_NUMBER_SELECTED_FROM_", weekNumber as Serializable?)
            i.putExtra("SEASON_NAME", seasonName)
            i.putExtra("DAY_NAME", dayName)
            i.putExtra("FROM_SCREEN", fromScreen)
            resultLauncher.launch(i)
            finish()

        }else if (id == R.id.today_selected) {
            val i = Intent(this, TodaysPrayerWebView::class.java)

            i.putExtra("FILE_NAME_TO_READ", "4-2_seasonal-propers")
            i.putExtra("WEEK_NUMBER_SELECTED_FROM_", weekNumber as Serializable?)
            i.putExtra("SEASON_NAME", seasonName)
            i.putExtra("DAY_NAME", dayName)
            i.putExtra("FROM_SCREEN", fromScreen)
            resultLauncher.launch(i)
            finish()

        } else if (id == R.id.home) {
            val i = Intent(this, MainActivity::class.java)

            i.putExtra("FROM_SCREEN", "Home")
            // CLEAR_TOP removes the activities above an existing MainActivity. FROM_SCREEN tells
            // it which screen to show.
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
            // Returning true marks the item as handled, so it is shown as the selected item.
            true
        }
    }

    private fun setMenuTitle(idx: Int) {
    }

    companion object {
        fun start(
            ctx: Context,
            weekName: String,
            groupName: String,
            weekNumber: Int,
            fileName: String
        ) {
            // This opens DevotionalWebview, not this activity. The week number is passed as a
            // plain Int extra.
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
