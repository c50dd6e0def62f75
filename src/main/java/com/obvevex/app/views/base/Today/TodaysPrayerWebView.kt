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
import kotlin.LazyThreadSafetyMode
import kotlin.text.Charsets

const val WEEK_SELECTED_IS = "WEEK_SELECTED_IS"
const val WEEK_NUMBER_SELECTED_FROM_ = "WEEK_NUMBER_SELECTED_FROM_"
const val GROUP_SELECTED_IS = "GROUP_SELECTED_IS"

class TodaysPrayerWebView : MyAppCompatActivity() {

    companion object {
        fun start(ctx: Context, weekName: String, groupName: String, weekNumber: Int, fileName: String) {
            val intent = Intent(ctx, DevotionalWebview::class.java)
            intent.putExtra(GROUP_SELECTED_IS, groupName)
            intent.putExtra("FILE_NAME_TO_READ", fileName)
            intent.putExtra(WEEK_SELECTED_IS, weekName)
            intent.putExtra(WEEK_NUMBER_SELECTED_FROM_, weekNumber)
            ctx.startActivity(intent)
        }
    }

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the binding must only be touched from the main
     * thread.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivitySeasonalWebviewBinding.inflate(layoutInflater) }

    private var prayerTime: String? = null
    var dayName: String? = null
    var fromScreen: String? = null
    private var seasonName: String? = null
    private var weekNumber: Int? = null
    var calendar: Calendar = Calendar.getInstance()
    private var groupSelected: String? = null
    private var weekSelected: String? = null
    var calendarDate: String? = null
    private var fileName: String? = null
    private var currentFiles: String? = null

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

    override fun onErrorCalled(it: String) {
        TODO("Not yet implemented")
    }

    /**
     * Registered as a property initializer so the launcher exists before the activity reaches
     * STARTED, which registerForActivityResult requires.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                Log.d(TAG, "resultLauncherDoSomeTask...: ")

                val data = result.data
                // The default of 100 matches no branch, so a result without this extra, or with no
                // data at all (null), is ignored.
                val FROM = data?.getIntExtra("SUB_TODAY_CALENDAR", 100)

                when (FROM) {

                    // Branches 0 to 2 reopen this screen on a different content file and finish
                    // the current one, so the old page does not stay on the back stack.
                    1 -> {
                        val thisIntent = Intent(this, TodaysPrayerWebView::class.java)
                        thisIntent.putExtra("FILE_NAME_TO_READ","1-1_ramsha")
                        // Week, season, day and source screen are carried forward because the new
                        // instance reads them again in initViews.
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
                    // Unlike the branches above, this does not call finish, so this page stays
                    // beneath the list screen.
                    3 -> {
                                startActivity(ListItemActivity.start(this@TodaysPrayerWebView,getString(R.string.weekly_propers),getString(R.string.weekly_propers),
                                    getString(R.string.weekly_propers),"4-4_stations-of-the-cross",0,fromScreen!!, CallIntent.weeklyProperList!!,getString(R.string.weekly_propers),))
                    }
                }
            }

        }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Must run before the fileName check below, because it is what fills fileName from the
        // intent.
        initViews()
        val navigationView = binding.navStartFragment
        setupDrawerContent(navigationView)

        binding.headerTitle.backIconIv.setOnClickListener {
            binding.drawerLayout.openDrawer(Gravity.LEFT)
        }
        EMLog.d(TAG, "lakhyu mara soup testing")

        // These three content files use side-menu variant 11; every other file uses 6.
        if (fileName == "4-5_mass-readings" || fileName == "4-1_basilica-hymns" || fileName == "4-2_seasonal-propers") {
            setSideMenuVisibility(11)
        } else {
            setSideMenuVisibility(6)
        }

        val webSettings = binding.webview.settings
        webSettings.javaScriptEnabled = true

        binding.headerTitle.rightSideMenu.visibility = View.VISIBLE
        binding.headerTitle.rightSideMenu.setOnClickListener {
            binding.drawerLayout.openDrawer(Gravity.RIGHT)
        }
    }

    fun initViews() {
        // A missing week extra becomes 0.
        weekNumber = intent.getIntExtra(WEEK_NUMBER_SELECTED_FROM_, 0)
        fileName = intent.getStringExtra("FILE_NAME_TO_READ")
        fromScreen = intent.getStringExtra("FROM_SCREEN")
        seasonName = intent.getStringExtra("SEASON_NAME")
        // DAY_NAME is required: without it the !! throws before any content loads.
        dayName = intent.getStringExtra("DAY_NAME")!!.lowercase()

        // calendarDate is only set when opened from the Calendar screen; otherwise it stays null.
        if (fromScreen == "Calendar") {
            calendarDate = EMApp.calendarDate
        }
        // For example, fileName "1-2_sapra" resolves to filesDir/emmanuel/content/1-2_sapra.html.
        // FileInputStream throws if that file is absent.
        val file = File(filesDir, "emmanuel/content/$fileName.html")
        // Reads the whole page into memory as UTF-8, and use closes the reader even when reading
        // fails.
        val text = InputStreamReader(FileInputStream(file), Charsets.UTF_8).buffered().use { it.readText() }
        startJsoup(text)
    }

}
