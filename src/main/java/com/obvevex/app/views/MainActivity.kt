/*
 * Hosts one fragment container and a side drawer, and turns drawer choices, launch-intent extras
 * and back presses into fragment swaps, activity launches and changes to which drawer groups are
 * visible. During creation it unpacks bundled content into internal storage when the folder is
 * missing, sets exact alarms for future-dated entries in the notifications JSON, picks the first
 * fragment from intent extras and, last, computes weekAndSeason from calendar data. Drawer
 * handlers share mutable fields such as selectedGroup, selectedMenuItem, mainFilename, weekList,
 * calendarDate and weekAndSeason, so a later menu action often depends on values an earlier one
 * left behind. Prayer screens get their file name, season, week number and weekday as intent
 * extras. The weekly-propers list reports its choice back through resultLauncher.
 */
package com.obvevex.app.views

import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.obvevex.app.OnItemClickListener
import com.obvevex.app.R
import com.obvevex.app.adapter.DrawerListAdapter
import com.obvevex.app.broadcasts.MyNotificationBroadcast
import com.obvevex.app.databinding.ActivityBottomNavigationBinding
import com.obvevex.app.helpers.CallIntent
import com.obvevex.app.helpers.DateHelper
import com.obvevex.app.helpers.EMLog
import com.obvevex.app.helpers.NotificationFunctions
import com.obvevex.app.helpers.OreoNotificationHelper
import com.obvevex.app.helpers.WeeklyMassReading
import com.obvevex.app.helpers.getCalendarData
import com.obvevex.app.helpers.getWeekNumberAndCurrentSeason
import com.obvevex.app.helpers.parseHtml
import com.obvevex.app.models.NavigationDrawerFragment
import com.obvevex.app.models.NotificationsData
import com.obvevex.app.viewmodel.views.MainViewModel
import com.obvevex.app.views.base.Calendar.CalendarFragment
import com.obvevex.app.views.base.Today.TodayFragment
import com.obvevex.app.views.base.Today.TodaysPrayerWebView
import com.obvevex.app.views.common.CommonFragment
import com.obvevex.app.views.devotional.DevotionalFragment
import com.obvevex.app.views.devotional.DevotionalWebview
import com.obvevex.app.views.essays.EssayFragment
import com.obvevex.app.views.essays.EssayWebview
import com.obvevex.app.views.home.HomeFragment
import com.obvevex.app.views.home.ListItemActivity
import com.obvevex.app.views.home.SeasonalFragment
import com.obvevex.app.views.homilies.HomiliesFragment
import com.obvevex.app.views.settings.SettingsFragment
import com.obvevex.app.views.shortprayer.ShortPrayerFragment
import com.example.mytask.SeasonalDataNew
import com.example.mytask.WeekData
import com.google.android.material.navigation.NavigationView
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Calendar
import java.util.Date

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * Created on first access and scoped to this activity, so the same instance is returned for as
     * long as the activity's ViewModelStore lives, including across configuration changes.
     */
    val viewModel: MainViewModel by lazy {
        ViewModelProvider(this).get(MainViewModel::class.java)
    }
    /**
     * Weekday name computed by the most recent prayer action. Each action recomputes it before
     * use, so it only carries that latest value into the outgoing intent.
     */
    var dayName: String? = null
    /**
     * When non-null, this replaces the current date in the day-name and week/season calculations.
     * It is parsed again through DateHelper.getDateFromString each time it is read.
     */
    var calendarDate: String? = null
    var drawerListAdapter: DrawerListAdapter? = null
    /**
     * Set by the today_weekly action before selectedGroup is overwritten there, and read later by
     * the resultLauncher callback. It records whether the weekly list was opened from the Today or
     * the Calendar context.
     */
    var fromScreen: String? = null
    /**
     * Copied from the launching intent's FROM_SCREEN extra in onCreate. It is null when the extra
     * is absent.
     */
    var intentFromScreen: String? = null
    /**
     * Content file base name chosen by the last seasonal menu action. Actions such as thisweek and
     * the weekly_* items read it with !!, so they throw unless an earlier action in this activity
     * instance has set it.
     */
    var mainFilename: String? = null
    /**
     * Label of the current section. Besides going into intents, it steers branches: "Today"
     * against anything else picks fromScreen and the title of drawer item 6. Equality with the
     * selected_propers string makes the weekly_* actions open the web view instead of the list
     * screen.
     */
    var selectedGroup: String? = null
    /**
     * Title of the submenu entry that is open. manageSubMenuItemVisibility hides the entry whose
     * string equals it, so that entry is not offered again. onBackPressed sets it to an empty
     * string, which matches no entry and leaves the whole submenu visible.
     */
    private var selectedMenuItem: String? = null
    fun setSelectedMenuItem(s: String?) { selectedMenuItem = s }
    /**
     * Season name in first and week number in second. It is assigned only at the end of initViews,
     * and the prayer actions and setSideMenuVisibility(6) read it with !!.
     */
    var weekAndSeason: Pair<String, Int>? = null
    /**
     * Week entries for the weekly_* actions. Each of those actions rebuilds the list, and only its
     * list-screen path reads it.
     */
    var weekList: ArrayList<WeekData>? = null
    /**
     * Holds the instant at which the activity object was created until a prayer action replaces it
     * with a fresh instance. initViews uses its time as "now" when calendarDate is null.
     */
    var calendar = Calendar.getInstance()
    /**
     * Inflated on first access, which is the setContentView call in onCreate. The unsynchronised
     * lazy mode relies on every access happening on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityBottomNavigationBinding.inflate(layoutInflater) }

    /**
     * Three drawer entries (short prayers, seasonal and hymns), each a title, an icon resource and
     * a null third argument, handed to DrawerListAdapter in initViews. getString needs the
     * activity's resources, which exist only after the activity is attached to its context, so the
     * list is built lazily on first read rather than during construction.
     */
    private val seasonalData: List<SeasonalDataNew> by lazy {
        arrayListOf(
            SeasonalDataNew(
                getString(R.string.short_prayers),
                R.drawable.icon_short_prayers, null
            ),
            SeasonalDataNew(
                getString(R.string.seasonal),
                R.drawable.icon_seasonal, null
            ),
            SeasonalDataNew(
                getString(R.string.hymns),
                R.drawable.hymns, null
            )
        )
    }

    /**
     * The intent extra is read before the content view is set. initViews runs last because it
     * touches views in binding and reads the intent again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getDataFromIntent()
        setContentView(binding.root)
        setMainActivity(true)
        initViews()
    }

    private fun getDataFromIntent() {
        // Activity.intent is a platform type. The !! turns a null intent into an immediate
        // NullPointerException instead of a later failure.
        val intent = intent!!
        intentFromScreen = intent.getStringExtra("FROM_SCREEN")
    }

    override fun initObservers() {
    }

    /**
     * Every item selected in the navigation view goes through selectDrawerItem. Returning true
     * from the listener tells NavigationView to display the item as selected.
     */
    private fun setupDrawerContent(navigationView: NavigationView) {
        with(binding) {
            navigationView.setNavigationItemSelectedListener { menuItem ->
                selectDrawerItem(
                    menuItem
                )
                true
            }
        }
    }

    /**
     * Dispatches on the item id. Top-level sections swap the fragment, and single prayers open a
     * web view. Grouped sections set mainFilename, selectedGroup and selectedMenuItem before
     * narrowing the drawer. Example: weekly_mass_reading sets mainFilename to "4-5_mass-readings".
     * Its setSideMenuVisibility(1) call hides every top-level group except position 1 and
     * "Option", then hides weekly_mass_reading inside that submenu, and the child list fragment
     * opens. Hymn ids match no branch here and are handled by handleHymnsMenuAction afterwards.
     */
    fun selectDrawerItem(menuItem: MenuItem) {
        when (menuItem.itemId) {
            R.id.home -> {
                // -1 restores the home layout of the drawer instead of narrowing it to one group.
                setSideMenuVisibility(-1)
                startHomeFragment()
            }

            // Drawer visibility is left unchanged here. startCalendarFragment sets selectedGroup
            // to "Calendar", which today_weekly and setSideMenuVisibility(6) later read.
            R.id.calendar -> {
                startCalendarFragment()
            }

            R.id.setting -> {
                setSideMenuVisibility(-1)
                startSettingsFragment()
            }

            R.id.shortsPrayer -> {
                startShortPrayerFragment()
            }

            R.id.seasonal -> {
                startSeasonalFragment()
            }

            R.id.devotional -> {
                startDevotionalFragment()
            }

            R.id.common -> {
                startCommonFragment()
            }

            R.id.essays -> {
                startEssayFragment()
            }

            R.id.homilies -> {
                startHomiliesFragment()
            }

            R.id.today -> {
                startTodayFragment()
            }

            R.id.eve_prayer -> {
                // Index 0 leaves only the top-level group at position 0, plus any item titled
                // "Option", visible. No submenu entries are hidden for this index.
                setSideMenuVisibility(0)
                CallIntent.callCommonWebView(
                    "3-1_shorter-ramsha",
                    this,
                    getString(R.string.short_prayers)
                )
            }

            R.id.night_prayer -> {
                setSideMenuVisibility(0)
                CallIntent.callCommonWebView(
                    "1-3_night",
                    this,
                    getString(R.string.short_prayers)
                )
            }

            R.id.morning_prayer -> {
                setSideMenuVisibility(0)
                CallIntent.callCommonWebView(
                    "3-3_shorter-sapra",
                    this,
                    getString(R.string.short_prayers)
                )
            }

            // The mass-readings, basilica-hymns and selected-propers actions share one order. The
            // file name and both labels are set first, because setSideMenuVisibility reads
            // selectedMenuItem and startChildFragment reads selectedGroup and mainFilename.
            R.id.weekly_mass_reading -> {
                mainFilename = "4-5_mass-readings"
                selectedGroup = getString(R.string.weekly_mass_reading)
                selectedMenuItem = getString(R.string.weekly_mass_reading)
                setSideMenuVisibility(1)
                CallIntent.startChildFragment(
                    CallIntent.getSeasonalCommonList(this),
                    selectedGroup!!,
                    mainFilename!!,
                    supportFragmentManager
                )
            }

            R.id.bysilica_hymns -> {
                mainFilename = "4-1_basilica-hymns"
                selectedGroup = getString(R.string.bysilica_hymns)
                selectedMenuItem = getString(R.string.bysilica_hymns)
                setSideMenuVisibility(1)
                CallIntent.startChildFragment(
                    CallIntent.getSeasonalCommonList(this),
                    selectedGroup!!,
                    mainFilename!!,
                    supportFragmentManager
                )
            }

            R.id.selected_proper -> {
                mainFilename = "4-2_seasonal-propers"
                selectedGroup = getString(R.string.selected_propers)
                selectedMenuItem = getString(R.string.selected_propers)
                setSideMenuVisibility(1)
                CallIntent.startChildFragment(
                    CallIntent.getSeasonalCommonList(this),
                    selectedGroup!!,
                    mainFilename!!,
                    supportFragmentManager
                )
            }

            // Unlike the actions beside it, this one leaves drawer visibility unchanged. It opens
            // the seasonal web view at position 0 with the this_week title and the bautha file
            // base name.
            R.id.bautha -> {
                mainFilename = "4-3_bautha"
                selectedGroup = getString(R.string.bautha)
                selectedMenuItem = getString(R.string.bautha)
                CallIntent.callSeasonWebView(
                    this,
                    getString(R.string.this_week),
                    selectedGroup!!,
                    0,
                    mainFilename!!
                )
            }

            // Opens the list screen directly with CallIntent.getWayOfCrossList. It passes
            // selectedGroup for both of the first two label arguments and the literal "Seasonal".
            R.id.way_of_cross -> {
                mainFilename = "4-4_stations-of-the-cross"
                selectedGroup = getString(R.string.way_of_the_cross)
                selectedMenuItem = getString(R.string.way_of_the_cross)
                setSideMenuVisibility(1)
                startActivity(
                    ListItemActivity.start(
                        this,
                        selectedGroup!!,
                        selectedGroup!!,
                        getString(R.string.way_of_the_cross),
                        mainFilename!!,
                        0,
                        "Seasonal",
                        CallIntent.getWayOfCrossList(this),""
                    )
                )
            }

            // Each common-prayer action opens the common web view with a fixed file base name and
            // the common section title. None of them changes drawer visibility or shared fields.
            R.id.common_lord_prayer -> {
                CallIntent.callCommonWebView("6-1_lords-prayer", this, getString(R.string.common))
            }

            R.id.common_lord_prayer_abun -> {
                CallIntent.callCommonWebView(
                    "6-7_lords-prayer-abun",
                    this,
                    getString(R.string.common)
                )
            }

            R.id.common_hail_mary -> {
                CallIntent.callCommonWebView("6-2_hail-mary", this, getString(R.string.common))
            }

            R.id.common_glory_be -> {
                CallIntent.callCommonWebView("6-3_glory-be", this, getString(R.string.common))
            }

            R.id.common_creed -> {
                CallIntent.callCommonWebView("6-6_creed", this, getString(R.string.common))
            }

            R.id.common_confession -> {
                CallIntent.callCommonWebView("6-4_confession", this, getString(R.string.common))
            }

            R.id.common_act_contribution -> {
                CallIntent.callCommonWebView("6-5_acts-of-contrition", this, getString(R.string.common))
            }

            // The essay list is given its first file with the .html extension, unlike the other
            // file names in this method, and passes "Essay" as its section string.
            R.id.essay_chaldean -> {
                selectedGroup = getString(R.string.the_chaldean_liturgy_by_mar_sarhad)
                startActivity(
                    ListItemActivity.start(
                        this,
                        selectedGroup!!,
                        getString(R.string.the_chaldean_liturgy_by_mar_sarhad),
                        getString(R.string.the_chaldean_liturgy_by_mar_sarhad),
                        "7-1_intro-essay.html",
                        0,
                        "Essay",
                        CallIntent.essayChaldeanChildrenList,""
                    )
                )
            }

            // Both single-essay actions open EssayWebview with an empty file argument, position 0
            // and the essay title. selectedGroup is the only field they update.
            R.id.essay_perpetual -> {
                selectedGroup = getString(R.string.perpetual_jubilee)
                startActivity(EssayWebview.start(
                    this,
                    getString(R.string.perpetual_jubilee),
                    selectedGroup!!,
                    0,
                    "",
                    getString(R.string.perpetual_jubilee)
                ))
            }

            R.id.essay_translator -> {
                selectedGroup = getString(R.string.translator_preface_by_fr_andrew_younan)
                startActivity(EssayWebview.start(
                    this,
                    getString(R.string.translator_preface_by_fr_andrew_younan),
                    selectedGroup!!,
                    0,
                    "",
                    getString(R.string.translator_preface_by_fr_andrew_younan)
                ))
            }

            // Homilies by season reuses the seasonal child list and the "4-5_mass-readings" base
            // name, but narrows the drawer to group 5 instead of group 1, so the homilies submenu
            // rules apply.
            R.id.homiles_season -> {
                selectedMenuItem = getString(R.string.homilies_by_seasons)
                selectedGroup = getString(R.string.homilies_by_seasons)
                setSideMenuVisibility(5)
                CallIntent.startChildFragment(
                    CallIntent.getSeasonalCommonList(this),
                    selectedGroup!!,
                    "4-5_mass-readings",
                    supportFragmentManager
                )
            }

            R.id.homilies_priest -> {
                selectedMenuItem = getString(R.string.homilies_by_Priest)
                selectedGroup = getString(R.string.homilies_by_Priest)
                setSideMenuVisibility(5)
                // CallIntent.homiliesPriest is nullable, and the !! in the argument list throws
                // when it is null.
                startActivity(
                    ListItemActivity.start(
                        this,
                        selectedGroup!!,
                        getString(R.string.homilies_by_Priest).parseHtml(),
                        getString(R.string.homilies_by_Priest),
                        "",
                        0,
                        "Homilies",
                        CallIntent.homiliesPriest!!,""
                    )
                )
            }

            // getDayName gives the full weekday name in English, whatever the device locale.
            // calendarDate, when set, replaces today's date.
            R.id.today_morning -> {
                calendar = Calendar.getInstance()
                val date = calendar.time
                dayName = if(calendarDate != null){
                    val date = DateHelper.getDateFromString(calendarDate!!)
                    DateHelper.getDayName(date)
                } else{
                    DateHelper.getDayName(date)
                }
                val intent = Intent(this, TodaysPrayerWebView::class.java)
                intent.putExtra("FILE_NAME_TO_READ", "1-2_sapra")
                // weekAndSeason!! throws unless initViews has already assigned it. The week number
                // goes out as an Int extra and the season name as a String.
                intent.putExtra("WEEK_NUMBER_SELECTED_FROM_", weekAndSeason!!.second)
                intent.putExtra("SEASON_NAME", weekAndSeason!!.first)
                intent.putExtra("DAY_NAME", dayName)
                // FROM_SCREEN carries selectedGroup, which is "Today" or "Calendar" when the Today
                // or Calendar fragment was the last one started from here.
                intent.putExtra("FROM_SCREEN", selectedGroup)
                startActivity(intent)
            }

            // Adds 24 hours to calendarDate, when set, or else to today, and takes that weekday,
            // so a Monday gives "Tuesday".
            R.id.today_night -> {
                calendar = Calendar.getInstance()
                if (calendarDate != null) calendar.time = DateHelper.getDateFromString(calendarDate!!)
                calendar.add(Calendar.HOUR, 24)
                val date = calendar.time
                dayName = DateHelper.getDayName(date)
                val intent = Intent(this, TodaysPrayerWebView::class.java)
                intent.putExtra("FILE_NAME_TO_READ", "1-3_night")
                intent.putExtra("WEEK_NUMBER_SELECTED_FROM_", weekAndSeason!!.second)
                intent.putExtra("SEASON_NAME", weekAndSeason!!.first)
                intent.putExtra("DAY_NAME", dayName)
                intent.putExtra("FROM_SCREEN", selectedGroup)
                startActivity(intent)
            }

            // Evening prayer uses the following day's name. When calendarDate is set, that date
            // plus 24 hours is used. The !! throws if getDateFromString cannot parse
            // calendarDate.
            R.id.today_eve -> {
                calendar = Calendar.getInstance()
                calendar.add(Calendar.HOUR, 24)
                val date = calendar.time
                dayName = if (calendarDate != null) {
                    val nextDay = Calendar.getInstance()
                    nextDay.time = DateHelper.getDateFromString(calendarDate!!)!!
                    nextDay.add(Calendar.HOUR,24)
                    DateHelper.getDayName(nextDay.time)
                } else {
                    DateHelper.getDayName(date)
                }
                val intent = Intent(this, TodaysPrayerWebView::class.java)
                intent.putExtra("FILE_NAME_TO_READ", "1-1_ramsha")
                intent.putExtra("WEEK_NUMBER_SELECTED_FROM_", weekAndSeason!!.second)
                intent.putExtra("SEASON_NAME", weekAndSeason!!.first)
                intent.putExtra("DAY_NAME", dayName)
                intent.putExtra("FROM_SCREEN", selectedGroup)
                startActivity(intent)
            }

            // fromScreen has to be fixed before selectedGroup is overwritten below, because the
            // resultLauncher callback only sees fromScreen. Any other group, including null, maps
            // to "Calendar".
            R.id.today_weekly -> {
                if(selectedGroup == "Today") {
                    fromScreen = "Today"
                } else {
                    fromScreen = "Calendar"
                }
                selectedGroup = getString(R.string.weekly_propers)
                val weeklyPropersIntent = ListItemActivity.start(
                    this,
                    selectedGroup!!,
                    getString(R.string.weekly_propers),
                    getString(R.string.weekly_propers),
                    "4-4_stations-of-the-cross",
                    0,
                    fromScreen!!,
                    CallIntent.weeklyProperList!!,""
                )
                // Launched for a result, so the choice made on the list screen comes back to
                // resultLauncher, which then opens the matching prayer.
                resultLauncher.launch(weeklyPropersIntent)
            }

            // Reuses selectedGroup and mainFilename from an earlier seasonal action. Both !!
            // operators throw if no such action has run in this activity instance.
            R.id.thisweek -> {
                setSideMenuVisibility(1)
                CallIntent.callSeasonWebView(
                    this,
                    getString(R.string.this_week),
                    selectedGroup!!,
                    0,
                    mainFilename!!
                )
            }

            // Every weekly_* action has the same shape. It builds weekList from
            // WeeklyMassReading.getWeekData with a per-season argument and narrows the drawer to
            // group 1. It then either opens the season's web view when the selected-propers group
            // is active, or opens the list screen with weekList. The season title is passed once
            // through parseHtml and once as the raw string.
            R.id.weekly_subara -> {
                weekList = WeeklyMassReading.getWeekData(4)
                setSideMenuVisibility(1)
                // Example: after selected_proper, selectedGroup equals this string, so the web
                // view opens at position 0. After weekly_mass_reading or bysilica_hymns, the list
                // screen opens with the week data built above.
                if(selectedGroup == getString(R.string.selected_propers)){
                    CallIntent.callSeasonWebView(
                        this,
                        getString(R.string.advent_subara).parseHtml(),
                        selectedGroup!!,
                        0,
                        mainFilename!!
                    )
                } else {
                    startActivity(
                        ListItemActivity.start(
                            this,
                            selectedGroup!!,
                            getString(R.string.advent_subara).parseHtml(),
                            getString(R.string.advent_subara),
                            mainFilename!!,
                            0,
                            "Seasonal",
                            weekList!!,""
                        )
                    )
                }
            }

            R.id.weekly_christmas -> {
                weekList = WeeklyMassReading.getWeekData(2)
                setSideMenuVisibility(1)
                if(selectedGroup == getString(R.string.selected_propers)){
                    CallIntent.callSeasonWebView(
                        this,
                        getString(R.string.christmas).parseHtml(),
                        selectedGroup!!,
                        0,
                        mainFilename!!
                    )
                } else {
                    startActivity(
                        ListItemActivity.start(
                            this,
                            selectedGroup!!,
                            getString(R.string.christmas).parseHtml(),
                            getString(R.string.christmas),
                            mainFilename!!,
                            0,
                            "Seasonal",
                            weekList!!,""
                        )
                    )
                }
            }

            R.id.weekly_epiphany -> {
                weekList = WeeklyMassReading.getWeekData(8)
                setSideMenuVisibility(1)
                if(selectedGroup == getString(R.string.selected_propers)){
                    CallIntent.callSeasonWebView(
                        this,
                        getString(R.string.epiphany).parseHtml(),
                        selectedGroup!!,
                        0,
                        mainFilename!!
                    )
                } else {
                    startActivity(
                        ListItemActivity.start(
                            this,
                            selectedGroup!!,
                            getString(R.string.epiphany).parseHtml(),
                            getString(R.string.epiphany),
                            mainFilename!!,
                            0,
                            "Seasonal",
                            weekList!!,""
                        )
                    )
                }
            }

            R.id.weekly_lent -> {
                weekList = WeeklyMassReading.getWeekData(7)
                setSideMenuVisibility(1)
                if(selectedGroup == getString(R.string.selected_propers)){
                    CallIntent.callSeasonWebView(
                        this,
                        getString(R.string.lent).parseHtml(),
                        selectedGroup!!,
                        0,
                        mainFilename!!
                    )
                } else {
                    startActivity(
                        ListItemActivity.start(
                            this,
                            selectedGroup!!,
                            getString(R.string.lent).parseHtml(),
                            getString(R.string.lent),
                            mainFilename!!,
                            0,
                            "Seasonal",
                            weekList!!,""
                        )
                    )
                }
            }

            R.id.weekly_resurrection -> {
                // Passes 7, as lent, apostles and repentance do. These four actions differ only in
                // title strings.
                weekList = WeeklyMassReading.getWeekData(7)
                setSideMenuVisibility(1)
                if(selectedGroup == getString(R.string.selected_propers)){
                    CallIntent.callSeasonWebView(
                        this,
                        getString(R.string.resurrection).parseHtml(),
                        selectedGroup!!,
                        0,
                        mainFilename!!
                    )
                } else {
                    startActivity(
                        ListItemActivity.start(
                            this,
                            selectedGroup!!,
                            getString(R.string.resurrection).parseHtml(),
                            getString(R.string.resurrection),
                            mainFilename!!,
                            0,
                            "Seasonal",
                            weekList!!,""
                        )
                    )
                }
            }

            R.id.weekly_penecot -> {
                weekList = WeeklyMassReading.getWeekData(1)
                setSideMenuVisibility(1)
                if(selectedGroup == getString(R.string.selected_propers)){
                    CallIntent.callSeasonWebView(
                        this,
                        getString(R.string.pentecost).parseHtml(),
                        selectedGroup!!,
                        0,
                        mainFilename!!
                    )
                } else {
                    startActivity(
                        ListItemActivity.start(
                            this,
                            selectedGroup!!,
                            getString(R.string.pentecost).parseHtml(),
                            getString(R.string.pentecost),
                            mainFilename!!,
                            0,
                            "Seasonal",
                            weekList!!,""
                        )
                    )
                }
            }

            R.id.weekly_apostles -> {
                weekList = WeeklyMassReading.getWeekData(7)
                setSideMenuVisibility(1)
                if(selectedGroup == getString(R.string.selected_propers)){
                    CallIntent.callSeasonWebView(
                        this,
                        getString(R.string.apostles).parseHtml(),
                        selectedGroup!!,
                        0,
                        mainFilename!!
                    )
                } else {
                    startActivity(
                        ListItemActivity.start(
                            this,
                            selectedGroup!!,
                            getString(R.string.apostles).parseHtml(),
                            getString(R.string.apostles),
                            mainFilename!!,
                            0,
                            "Seasonal",
                            weekList!!,""
                        )
                    )
                }
            }

            R.id.weekly_repetance -> {
                weekList = WeeklyMassReading.getWeekData(7)
                setSideMenuVisibility(1)
                if(selectedGroup == getString(R.string.selected_propers)){
                    CallIntent.callSeasonWebView(
                        this,
                        getString(R.string.repentance).parseHtml(),
                        selectedGroup!!,
                        0,
                        mainFilename!!
                    )
                } else {
                    startActivity(
                        ListItemActivity.start(
                            this,
                            selectedGroup!!,
                            getString(R.string.repentance).parseHtml(),
                            getString(R.string.repentance),
                            mainFilename!!,
                            0,
                            "Seasonal",
                            weekList!!,""
                        )
                    )
                }
            }

            R.id.weekly_holy -> {
                weekList = WeeklyMassReading.getWeekData(10)
                setSideMenuVisibility(1)
                if(selectedGroup == getString(R.string.selected_propers)){
                    CallIntent.callSeasonWebView(
                        this,
                        getString(R.string.holy_cross).parseHtml(),
                        selectedGroup!!,
                        0,
                        mainFilename!!
                    )
                } else {
                    startActivity(
                        ListItemActivity.start(
                            this,
                            selectedGroup!!,
                            getString(R.string.holy_cross).parseHtml(),
                            getString(R.string.holy_cross),
                            mainFilename!!,
                            0,
                            "Seasonal",
                            weekList!!,""
                        )
                    )
                }
            }

            R.id.weekly_church -> {
                weekList = WeeklyMassReading.getWeekData(4)
                setSideMenuVisibility(1)
                if(selectedGroup == getString(R.string.selected_propers)){
                    CallIntent.callSeasonWebView(
                        this,
                        getString(R.string.crowning_church).parseHtml(),
                        selectedGroup!!,
                        0,
                        mainFilename!!
                    )
                } else {
                    startActivity(
                        ListItemActivity.start(
                            this,
                            selectedGroup!!,
                            getString(R.string.crowning_church).parseHtml(),
                            getString(R.string.crowning_church),
                            mainFilename!!,
                            0,
                            "Seasonal",
                            weekList!!,""
                        )
                    )
                }
            }
        }

        // Called for every item, not only hymns. Its when matches only hymn ids, so it does
        // nothing for the others. The item is then checked and the drawer closed, even when an
        // activity has just been started.
        handleHymnsMenuAction(menuItem)


        // Mark the selected menu item as checked
        menuItem.isChecked = true
        // Close the DrawerLayout
        binding.drawerLayout.closeDrawers()
    }

    /**
     * Handles the hymn entries. Mass and seasonal hymns open a child list fragment under drawer
     * group 2 and record selectedMenuItem so their own entry is hidden. The other hymn entries
     * open DevotionalWebview at position 0 with a fixed file base name and update only
     * selectedGroup.
     */
    fun handleHymnsMenuAction(menuItem: MenuItem){
        when (menuItem.itemId) {
            R.id.devotional_mass_hymns -> {
                selectedGroup = getString(R.string.devotional_mass_hymns)
                selectedMenuItem = getString(R.string.devotional_mass_hymns)
                setSideMenuVisibility(2)
                CallIntent.startHymnsChildListFragment(CallIntent.getHymnsMassHymnsList(this),selectedGroup!!,"mass-hymns",supportFragmentManager)
            }

            R.id.devotional_qurbana_hymns -> {
                selectedGroup = getString(R.string.devotional_qurbana_hymns)
                startActivity(
                    DevotionalWebview.start(
                        this,
                        "",
                        selectedGroup!!,
                        0,
                        "5-1_qurbana",
                        getString(R.string.devotional_qurbana_hymns)
                    )
                )
            }

            R.id.devotional_seasonal_hymns_nbsp -> {
                selectedGroup = getString(R.string.devotional_seasonal_hymns_nbsp)
                selectedMenuItem = getString(R.string.devotional_seasonal_hymns_nbsp)
                setSideMenuVisibility(2)
                CallIntent.startHymnsChildListFragment(CallIntent.getHymnsSeasonalHymnsList(this),selectedGroup!!,"seasonal-hymns",supportFragmentManager)
            }

            R.id.devotional_marian_hymns -> {
                selectedGroup = getString(R.string.devotional_marian_hymns)
                startActivity(
                    DevotionalWebview.start(
                        this,
                        "",
                        selectedGroup!!,
                        0,
                        "5-2_marian",
                        getString(R.string.devotional_marian_hymns)
                    )
                )
            }

            R.id.devotional_st_joseph_hymns -> {
                selectedGroup = getString(R.string.devotional_st_joseph_hymns)
                startActivity(
                    DevotionalWebview.start(
                        this,
                        "",
                        selectedGroup!!,
                        0,
                        "5-7_stjoseph",
                        getString(R.string.devotional_st_joseph_hymns)
                    )
                )
            }

            R.id.devotional_martyrs_hymns_nbsp -> {
                selectedGroup = getString(R.string.devotional_martyrs_hymns_nbsp)
                startActivity(
                    DevotionalWebview.start(
                        this,
                        "",
                        selectedGroup!!,
                        0,
                        "5-3_martyrs-hymns",
                        getString(R.string.devotional_martyrs_hymns_nbsp)
                    )
                )
            }

            R.id.devotional_glorification_hymns -> {
                selectedGroup = getString(R.string.devotional_glorification_hymns)
                startActivity(
                    DevotionalWebview.start(
                        this,
                        "",
                        selectedGroup!!,
                        0,
                        "5-6_glorification",
                        getString(R.string.devotional_glorification_hymns)
                    )
                )
            }
        }
    }
    /**
     * Unpacks bundled content only when the folder is absent under filesDir. An existing folder is
     * left as it is, so unpacking happens once unless the folder is removed.
     */
    private fun checkIfFolderExist() {
        val file = File(filesDir, "emmanuel")
        Log.d(TAG, "checkIfFolderExist:$file")
        if (!file.exists()) {
            WeeklyMassReading.unzipFromAssets(this)
        }
    }

    /**
     * Reads the notifications JSON and posts every entry at once, without alarms. The list index
     * picks the screen each notification opens, and indexes from 25 upward use the else branch.
     * The index is also the notification id, so a second run replaces earlier notifications
     * instead of adding more. Unlike scheduleNotifications, it reads the file without an existence
     * check, so a missing file throws.
     */
    fun testNotifications() {

        val file = File(filesDir, "emmanuel/content/notifications.json")
        val jsonString = file.bufferedReader().use { it.readText() }
        val notifications = Gson().fromJson(jsonString, NotificationsData::class.java).notifications
        // notifications can be null after parsing, and then nothing is posted.
        notifications?.forEachIndexed { index, notification ->
            EMLog.d(TAG, "date is " + notification.title + " " + index + " ")
            // FLAG_IMMUTABLE keeps the wrapped intent from being changed by whoever fires the
            // PendingIntent, and Android 12 (S) and later require one of the mutability flags.
            val pendingIntent: PendingIntent = when (index) {
                0 -> {
                    PendingIntent.getActivity(
                        this,
                        0,
                        NotificationFunctions.bauthaMonday(this),
                        PendingIntent.FLAG_IMMUTABLE
                    )
                }
                1 -> {
                    PendingIntent.getActivity(
                        this,
                        0,
                        NotificationFunctions.bauthaTuesday(this),
                        PendingIntent.FLAG_IMMUTABLE
                    )
                }
                2 -> {
                    PendingIntent.getActivity(
                        this,
                        0,
                        NotificationFunctions.bauthaTuesday(this),
                        PendingIntent.FLAG_IMMUTABLE
                    )
                }
                3 -> {
                    PendingIntent.getActivity(
                        this,
                        0,
                        NotificationFunctions.bauthaWednesday(this),
                        PendingIntent.FLAG_IMMUTABLE
                    )
                }
                4 -> {
                    PendingIntent.getActivity(
                        this,
                        0,
                        NotificationFunctions.marAbbaDay1(this),
                        PendingIntent.FLAG_IMMUTABLE
                    )
                }
                5 -> {
                    PendingIntent.getActivity(
                        this,
                        0,
                        NotificationFunctions.marAbbaDay2(this),
                        PendingIntent.FLAG_IMMUTABLE
                    )
                }
                6 -> {
                    PendingIntent.getActivity(
                        this,
                        0,
                        NotificationFunctions.marAbbaDay3(this),
                        PendingIntent.FLAG_IMMUTABLE
                    )
                }
                7 -> {
                    PendingIntent.getActivity(
                        this,
                        0,
                        NotificationFunctions.marAbbaDay4(this),
                        PendingIntent.FLAG_IMMUTABLE
                    )
                }
                8 -> {
                    PendingIntent.getActivity(
                        this,
                        0,
                        NotificationFunctions.marAbbaDay5(this),
                        PendingIntent.FLAG_IMMUTABLE
                    )
                }
                9 -> {
                    PendingIntent.getActivity(
                        this,
                        0,
                        NotificationFunctions.marAbbaDay6(this),
                        PendingIntent.FLAG_IMMUTABLE
                    )
                }
                10 -> {
                    PendingIntent.getActivity(
                        this,
                        0,
                        NotificationFunctions.marAbbaDay7(this),
                        PendingIntent.FLAG_IMMUTABLE
                    )
                }
                11 -> {
                    PendingIntent.getActivity(
                        this,
                        0,
                        NotificationFunctions.marAbbaDay8(this),
                        PendingIntent.FLAG_IMMUTABLE
                    )
                }
                12 -> {
                    PendingIntent.getActivity(
                        this,
                        0,
                        NotificationFunctions.marAbbaDay9(this),
                        PendingIntent.FLAG_IMMUTABLE
                    )
                }
                13 -> {
                    PendingIntent.getActivity(
                        this,
                        0,
                        NotificationFunctions.mainActivity(this),
                        PendingIntent.FLAG_IMMUTABLE
                    )
                }
                14 -> {
                    PendingIntent.getActivity(
                        this,
                        0,
                        NotificationFunctions.mainActivity(this),
                        PendingIntent.FLAG_IMMUTABLE
                    )
                }
                15 -> {
                    PendingIntent.getActivity(
                        this,
                        0,
                        NotificationFunctions.martyrHymns(this),
                        PendingIntent.FLAG_IMMUTABLE
                    )
                }
                16 -> {
                    PendingIntent.getActivity(
                        this,
                        0,
                        NotificationFunctions.martyrHymns(this),
                        PendingIntent.FLAG_IMMUTABLE
                    )
                }
                17 -> {
                    PendingIntent.getActivity(
                        this,
                        0,
                        NotificationFunctions.basilicaHymnsSlywa(this),
                        PendingIntent.FLAG_IMMUTABLE
                    )
                }
                18 -> {
                    PendingIntent.getActivity(
                        this,
                        0,
                        NotificationFunctions.marianHymns(this),
                        PendingIntent.FLAG_IMMUTABLE
                    )
                }
                19 -> {
                    PendingIntent.getActivity(
                        this,
                        0,
                        NotificationFunctions.mainActivity(this),
                        PendingIntent.FLAG_IMMUTABLE
                    )
                }
                20 -> {
                    PendingIntent.getActivity(
                        this,
                        0,
                        NotificationFunctions.basilicaHymnsSlywa(this),
                        PendingIntent.FLAG_IMMUTABLE
                    )
                }
                21 -> {
                    PendingIntent.getActivity(
                        this,
                        0,
                        NotificationFunctions.devotionalQurbana(this),
                        PendingIntent.FLAG_IMMUTABLE
                    )
                }
                22 -> {
                    PendingIntent.getActivity(
                        this,
                        0,
                        NotificationFunctions.wayOfTheCross(this),
                        PendingIntent.FLAG_IMMUTABLE
                    )
                }
                23 -> {
                    PendingIntent.getActivity(
                        this,
                        0,
                        NotificationFunctions.resurrectionWeek2(this),
                        PendingIntent.FLAG_IMMUTABLE
                    )
                }
                24->{
                    PendingIntent.getActivity(
                        this,
                        0,
                        NotificationFunctions.basilicaHymnsWeek1(this),
                        PendingIntent.FLAG_IMMUTABLE
                    )
                }

                else -> {
                    PendingIntent.getActivity(
                        this,
                        0,
                        NotificationFunctions.marAbbaDay1(this),
                        PendingIntent.FLAG_IMMUTABLE
                    )
                }
            }
            val helper = OreoNotificationHelper(this)
            // Missing titles and descriptions get fixed placeholder text, so an incomplete entry
            // is still posted.
            helper.notify(index, helper.getNotification(notification.title ?: "no title",notification.description ?: "desc", pendingIntent))
        }
    }


    /**
     * The path is resolved against filesDir, where checkIfFolderExist unpacks content.
     */
    private fun isAssetExists(pathInAssetsDir: String): Boolean {
        val file = File(filesDir, pathInAssetsDir)
        return file.exists()
    }
    /**
     * Reads the unpacked notifications JSON and sets one exact wake-up alarm for each entry whose
     * parsed date is later than now. Each alarm fires MyNotificationBroadcast with title, body and
     * applink extras. Nothing happens when the file is absent. The method runs on every launch,
     * and re-registering with an equal PendingIntent makes AlarmManager replace the earlier alarm
     * instead of adding a second one.
     */
    private fun scheduleNotifications() {
        Log.d(TAG, "notification check")
        if (isAssetExists("emmanuel/content/notifications.json")) {
            Log.d(TAG, "notification file check")
            val file = File(filesDir, "emmanuel/content/notifications.json")
            val notifyString = file.bufferedReader().use { it.readText() }
            Log.d(TAG, "notifyString $notifyString")
            val notifyData = Gson().fromJson(notifyString, NotificationsData::class.java)
            Log.d(TAG, "notifyData $notifyData")
            // This pass only logs each entry's raw date, past ones included.
            notifyData.notifications?.forEachIndexed { index, notification ->
                EMLog.d(TAG, "date is " + notification.date + " " + index + " ")
            }
            // Schedule an alarm for each notification dated in the future
            var exactAlarmsAsked = false
            // The filter drops entries whose parsedDate() is null or not after the current
            // instant. The indexes below count only the remaining entries.
            notifyData.notifications?.filter { it.parsedDate()?.after(Date()) == true }
                ?.forEachIndexed { index, notification ->
                    EMLog.d(
                        TAG,
                        "filtered date is " + notification.date + " " + index + " "
                    )
                    // Explicit intent to MyNotificationBroadcast. The extras NOTIFICATION_TITLE,
                    // NOTIFICATION_BODY and NOTIFICATION_TAG carry the entry's title, description
                    // and applink.
                    val alarmIntent = Intent(this, MyNotificationBroadcast::class.java)
                    alarmIntent.putExtra("NOTIFICATION_TITLE", notification.title)
                    alarmIntent.putExtra("NOTIFICATION_BODY", notification.description)
                    alarmIntent.putExtra("NOTIFICATION_TAG", notification.applink)
                    val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        // The request code is the filtered index plus a fixed offset, so each
                        // remaining entry gets its own PendingIntent. Example: the third future
                        // entry uses the offset plus 2. FLAG_UPDATE_CURRENT writes the new extras
                        // into an existing matching PendingIntent.
                        PendingIntent.getBroadcast(
                            applicationContext,
                            index + 234324243,
                            alarmIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                    } else {
                        PendingIntent.getBroadcast(
                            applicationContext,
                            index + 234324243,
                            alarmIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                    }
                    val alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
                    // From Android 12 an exact alarm needs the schedule-exact-alarm permission.
                    // When canScheduleExactAlarms is false, this notification gets no alarm and
                    // the system settings screen opens instead, once for the whole loop.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        if (alarmManager.canScheduleExactAlarms()) {
                            notification.parsedDate()?.let {
                                // RTC_WAKEUP takes wall-clock milliseconds and wakes the device.
                                // The allow-while-idle variant still fires while the device is in
                                // Doze.
                                alarmManager.setExactAndAllowWhileIdle(
                                    AlarmManager.RTC_WAKEUP,
                                    it.time,
                                    pendingIntent
                                )
                            }

                        } else if (!exactAlarmsAsked) {
                            exactAlarmsAsked = true
                            val intent = Intent()
                            intent.action = Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
                            startActivity(intent)
                        }
                    } else {
                        // Below Android 12 (S), exact alarms need no runtime check, so the alarm
                        // is set whenever parsedDate() is non-null.
                        notification.parsedDate()?.let {
                            alarmManager.setExactAndAllowWhileIdle(
                                AlarmManager.RTC_WAKEUP,
                                it.time,
                                pendingIntent
                            )
                        }
                    }
                }
        }
    }

    /**
     * Order matters here. Asset unpacking comes first, then notifications, the header, the drawer
     * and the first fragment. weekAndSeason is computed last, so it stays null until this method
     * returns. Fragment commits are asynchronous, so the fragments started here run after it is
     * set.
     */
    private fun initViews() {
        // The content folder is unpacked first, so the notifications file exists when it is read.
        checkIfFolderExist()
        // Both calls do file I/O on the main thread during onCreate, so the time they take adds
        // directly to startup.
        scheduleNotifications()

        updateHeader(binding.headerTitle, getString(R.string.app_name), true)
        setupDrawerContent(binding.nvView)
        // Content version stored as a double in shared preferences, or 0.0 if never stored. It is
        // shown next to the app version in the drawer's version label.
        val contentVersion =
            sharedPrefManager.getDoublePreference("VERSION_FILE_DEV_5_2_Prod_1", 0.0)
        binding.versionTV.text = "V 5.3 cv-$contentVersion"

        // Navigate to the fragment requested by the launching intent
        if (intent.hasExtra("Navigating_to_fragment_")) {
            // Navigating_to_fragment_ takes priority over FROM_SCREEN. Its value has to be one of
            // the upper-case keys in startNavigationFromSelected, or an in-progress alert is
            // shown.
            val selected = intent.getStringExtra("Navigating_to_fragment_")!!
            startNavigationFromSelected(selected)
        } else {
            if (intent.hasExtra("FROM_SCREEN")) {
                // Only "Home", "Setting" and "Calendar" are matched. Any other FROM_SCREEN value
                // starts no fragment.
                when (intent.getStringExtra("FROM_SCREEN")) {
                    "Home" -> {
                        startHomeFragment()
                    }
                    "Setting" -> {
                        startSettingsFragment()
                    }
                    "Calendar" -> {
                        startCalendarFragment()
                    }
                }
            } else {
                startHomeFragment()
            }
        }

        // The header's back icon opens the left drawer rather than going back.
        binding.headerTitle.backIconIv.setOnClickListener {
            binding.drawerLayout.openDrawer(Gravity.LEFT)
        }

        // Kotlin's infix and binds tighter than !=, so this masks FLAG_DEBUGGABLE out of the
        // flags. Remote WebView inspection is turned on only for debuggable builds.
        if (0 != applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) {
            WebView.setWebContentsDebuggingEnabled(true)
        }

        // Can be null when no WebView provider is available, hence the safe call in the log line.
        val webViewPackage = WebView.getCurrentWebViewPackage()
        EMLog.d(TAG, "WebView version: ${webViewPackage?.versionName}")

        val context = this
        // The adapter is built from the three seasonalData entries, the click callback below and 0
        // as its last argument.
        drawerListAdapter = DrawerListAdapter(
            seasonalData,
            context,
            drawerItemClickCallback,
            0
        )

        // The calendar data supplies the seasons, and getWeekNumberAndCurrentSeason places a date
        // within them. The date is calendarDate when set, otherwise the calendar field's time,
        // which is still the creation instant at this point.
        val data = getCalendarData(context)
        Log.d("HomeFragment...","size.." + data.calendarObj.seasonsObj.seasonData.size)
        weekAndSeason = if (calendarDate != null){
            val date = DateHelper.getDateFromString(calendarDate!!)
            getWeekNumberAndCurrentSeason(date, data)
        } else{
            val date = calendar.time
            getWeekNumberAndCurrentSeason(date, data)

        }

        Log.d("HomeFragment...","season.." + weekAndSeason!!.first +"...week..." +weekAndSeason!!.second)
    }

    /**
     * Passed to DrawerListAdapter. Its handler body is empty, so clicks reported through it start
     * no action in this activity.
     */
    private val drawerItemClickCallback = object :
        OnItemClickListener.OnItemTypeCallback {
        override fun onItemClickedType(view: View, position: Int, type: Int) {

        }
    }

    override fun onErrorCalled(message: String) {
        this.showSnackbar(message!!)
    }

    /**
     * The seasonal, essay, today, devotional, common, homilies and short-prayer fragments go on
     * the back stack, so back returns to the previous fragment. The calendar, home and settings
     * fragments replace without it. onBackPressed compares against the tag given in each
     * transaction.
     */
    private fun startSeasonalFragment() {
        val fragment = SeasonalFragment()
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment, "seasonFragment").addToBackStack(null)
            .commit()

    }

    private fun startEssayFragment() {
        val fragment = EssayFragment()
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment, "essayFragment").addToBackStack(null)
            .commit()
    }

    /**
     * Sets selectedGroup to "Calendar" before the swap, so today_weekly and
     * setSideMenuVisibility(6) see the Calendar context. This fragment is not on the back stack,
     * and onBackPressed replaces it with Home.
     */
    private fun startCalendarFragment() {
        selectedGroup = "Calendar"
        val fragment = CalendarFragment()
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment, "calendarFragment")
            .commit()
    }

    /**
     * Marks the Today context in selectedGroup and also passes "Today" to the fragment as its
     * FROM_SCREEN argument.
     */
    private fun startTodayFragment() {
        selectedGroup = "Today"
        val fragment = TodayFragment()
        val newBundle = Bundle()
        newBundle.putString("FROM_SCREEN", "Today")
        fragment.arguments = newBundle
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment, "todayFragment").addToBackStack(null)
            .commit()
    }

    /**
     * Maps the upper-case keys from the launching intent or the left-navigation callback to the
     * same starters the drawer uses. Only HOME and SETTINGS reset drawer visibility. Any other key
     * shows an in-progress alert and leaves the current fragment in place.
     */
    fun startNavigationFromSelected(selected: String){
        when(selected) {
            "CALENDAR" -> {
                startCalendarFragment()
            }

            "COMMON" -> {
                startCommonFragment()
            }

            "DEVOTIONAL" -> {
                startDevotionalFragment()
            }

            "ESSAYS" -> {
                startEssayFragment()
            }

            "HOMILIES" -> {
                startHomiliesFragment()
            }

            "SHORT PRAYERS" -> {
                startShortPrayerFragment()
            }

            "SEASONAL" -> {
                startSeasonalFragment()
            }

            "TODAY" -> {
                startTodayFragment()
            }

            "HOME" -> {
                setSideMenuVisibility(-1)
                startHomeFragment()
            }

            "SETTINGS" -> {
                setSideMenuVisibility(-1)
                startSettingsFragment()
            }

            else -> {
                showAlertDialogOk(
                    "In Progress",
                    "This module is under development."
                )
            }
        }
    }

    /**
     * Hides every top-level drawer item except the one titled "Option". Matching uses the
     * displayed title, and title!! throws for an item that has none.
     */
    private fun removeAllVisibility(view: NavigationView){
        val navigationViewMenu: Menu = view.menu
        for (index in 0 until navigationViewMenu.size()) {
            val menuItem: MenuItem = navigationViewMenu.getItem(index)
            if (menuItem.title!! != "Option") {
                menuItem.isVisible = false
            }
        }
    }
    /**
     * Builds the home layout. Every top-level item is made visible, then all but "Option" and
     * "Related links" are hidden again, so those two remain. Matching uses title text, so changing
     * either title changes what stays visible.
     */
    fun manageHomeSideMenuVisibility(view: NavigationView){
        val navigationViewMenu: Menu = view.menu
        for (index in 0 until navigationViewMenu.size()) {
            val menuItem: MenuItem = navigationViewMenu.getItem(index)
            menuItem.isVisible = true
            if (menuItem.title!! != "Option" && menuItem.title!! != "Related links") {
                menuItem.isVisible = false
            }
        }

    }

    /**
     * Writes the given text straight into the header title. onBackPressed resets that title on
     * every back press.
     */
    fun setHeaderTitle(date: String){
        binding.headerTitle.titleTV.text = date
    }

    /**
     * Only index 6 is acted on, and other indexes are ignored. Item 6 gets the title "Today" in
     * the Today context and the given season name otherwise.
     */
    fun setSeasonName(index: Int, seasonName: String){
        if(index == 6){
            if(selectedGroup == "Today"){
                binding.nvView.menu.getItem(6).title =
                    "Today"
            } else{
                binding.nvView.menu.getItem(6).title =
                    seasonName
            }
            setMenuTitle(6)
        }
    }

    /**
     * index is a position in the top-level drawer menu, or -1 for the home layout. For index 2 the
     * steps are: hide every item but "Option", show item 2, reveal its whole submenu, then hide
     * the entry matching selectedMenuItem. getItem throws for an index outside the menu.
     */
    fun setSideMenuVisibility(index: Int){
        if(index == -1){
            manageHomeSideMenuVisibility(binding.nvView)
        } else{
            removeAllVisibility(binding.nvView)
        }


        // Set the selected menu item to be shown


        if(index >= 0){
            binding.nvView.menu.getItem(index).isVisible = true
        }

        // Only groups 1, 2 and 5 have per-entry hiding of the open item.
        if(index == 1 || index == 2 || index == 5){
            manageSubMenuItemVisibility(selectedMenuItem, index)
        }

        // For group 7, submenu entries 1 to 10 get titles from strings passed through parseHtml,
        // and entry 0 keeps its title. The group title follows selectedGroup when it is one of the
        // three seasonal labels.
        if(index == 7){
            val item = binding.nvView.menu.getItem(index)
            val subMenu = item.subMenu
            subMenu?.getItem(1)?.title = getString(R.string.advent_subara).parseHtml()
            subMenu?.getItem(2)?.title = getString(R.string.christmas).parseHtml()
            subMenu?.getItem(3)?.title = getString(R.string.epiphany).parseHtml()
            subMenu?.getItem(4)?.title = getString(R.string.lent).parseHtml()
            subMenu?.getItem(5)?.title = getString(R.string.resurrection).parseHtml()
            subMenu?.getItem(6)?.title = getString(R.string.pentecost).parseHtml()
            subMenu?.getItem(7)?.title = getString(R.string.apostles).parseHtml()
            subMenu?.getItem(8)?.title = getString(R.string.repentance).parseHtml()
            subMenu?.getItem(9)?.title = getString(R.string.holy_cross).parseHtml()
            subMenu?.getItem(10)?.title = getString(R.string.crowning_church).parseHtml()

            if(selectedGroup == getString(R.string.weekly_mass_reading)){
                binding.nvView.menu.getItem(7).title =
                    getString(R.string.weekly_mass_reading)
                setMenuTitle(7)
            }

            if(selectedGroup == getString(R.string.bysilica_hymns)){
                binding.nvView.menu.getItem(7).title =
                    getString(R.string.bysilica_hymns)
                setMenuTitle(7)
            }

            if(selectedGroup == getString(R.string.selected_propers)){
                binding.nvView.menu.getItem(7).title =
                    getString(R.string.selected_propers)
                setMenuTitle(7)
            }
        }

        // Same rule as setSeasonName, but the title for any context other than Today comes from
        // weekAndSeason, which the !! requires to be set.
        if(index == 6){
            if(selectedGroup == "Today"){
                binding.nvView.menu.getItem(6).title =
                    "Today"
            } else{
                binding.nvView.menu.getItem(6).title =
                    weekAndSeason!!.first
            }
            setMenuTitle(6)
        }
    }

    // Function to manage the visibility of items within a submenu based on the selected menu item
    private fun manageSubMenuItemVisibility(selectedMenuItem: String?, index: Int) {
        // subMenu!! throws when the item at index has no submenu. Every entry is made visible
        // first, so an entry hidden on an earlier call comes back before the new one is hidden.
        val item = binding.nvView.menu.getItem(index)
        val subMenu = item.subMenu
        val size = subMenu!!.size()
        for (i in 0 until size) {

            val menuItem = item.subMenu?.getItem(i)

            print( "manageSubMenuItemVisibility menu items: ${menuItem!!.title}")
            menuItem.isVisible = true
        }
        // This chain runs for every index. findItem returns null when the id is not in this
        // submenu, so for groups 2 and 5 it hides nothing. Example: selectedMenuItem equal to the
        // bautha string under group 1 hides bautha and leaves the other entries visible.
        if(selectedMenuItem == getString(R.string.weekly_mass_reading)){
            if(item.subMenu?.findItem(R.id.weekly_mass_reading) != null){
                item.subMenu?.findItem(R.id.weekly_mass_reading)?.setVisible(false)
            }
        }else if(selectedMenuItem == getString(R.string.bysilica_hymns)){
            if(item.subMenu?.findItem(R.id.bysilica_hymns) != null){
                item.subMenu?.findItem(R.id.bysilica_hymns)?.setVisible(false)
            }
        }else if(selectedMenuItem == getString(R.string.selected_propers)){
            if(item.subMenu?.findItem(R.id.selected_proper) != null){
                item.subMenu?.findItem(R.id.selected_proper)?.setVisible(false)
            }
        }else if(selectedMenuItem == getString(R.string.way_of_the_cross)){
            if(item.subMenu?.findItem(R.id.way_of_cross) != null){
                item.subMenu?.findItem(R.id.way_of_cross)?.setVisible(false)
            }
        }else if(selectedMenuItem == getString(R.string.bautha)){
            if(item.subMenu?.findItem(R.id.bautha) != null){
                item.subMenu?.findItem(R.id.bautha)?.setVisible(false)
            }
        }

        // Groups 2 and 5 each hide their own matching entry. A selectedMenuItem of "" or null
        // matches nothing, and the whole submenu stays visible.
        if(index == 2){
            if(selectedMenuItem == getString(R.string.devotional_mass_hymns)){
                item.subMenu?.findItem(R.id.devotional_mass_hymns)?.setVisible(false)
            } else if(selectedMenuItem == getString(R.string.devotional_qurbana_hymns)){
                item.subMenu?.findItem(R.id.devotional_qurbana_hymns)?.setVisible(false)
            } else if(selectedMenuItem == getString(R.string.devotional_seasonal_hymns_nbsp)){
                item.subMenu?.findItem(R.id.devotional_seasonal_hymns_nbsp)?.setVisible(false)
            } else if(selectedMenuItem == getString(R.string.devotional_marian_hymns)){
                item.subMenu?.findItem(R.id.devotional_marian_hymns)?.setVisible(false)
            } else if(selectedMenuItem == getString(R.string.devotional_st_joseph_hymns)){
                item.subMenu?.findItem(R.id.devotional_st_joseph_hymns)?.setVisible(false)
            } else if(selectedMenuItem == getString(R.string.devotional_martyrs_hymns_nbsp)){
                item.subMenu?.findItem(R.id.devotional_martyrs_hymns_nbsp)?.setVisible(false)
            } else if(selectedMenuItem == getString(R.string.devotional_glorification_hymns)){
                item.subMenu?.findItem(R.id.devotional_glorification_hymns)?.setVisible(false)
            }
        }

        if(index == 5){
            if(selectedMenuItem == getString(R.string.homilies_by_Priest)){
                item.subMenu?.findItem(R.id.homilies_priest)?.setVisible(false)
            }else if(selectedMenuItem == getString(R.string.homilies_by_seasons)){
                item.subMenu?.findItem(R.id.homiles_season)?.setVisible(false)
            }
        }


    }

    /**
     * Registers the inherited left-navigation callback, which logs the chosen key and forwards it
     * to startNavigationFromSelected, and attaches an ActionBarDrawerToggle to the drawer.
     * syncState makes the toggle's indicator match whether the drawer is open.
     */
    private fun setUpDrawer() {
        startingLeftNavigation(binding.drawerLayout) {
            EMLog.d(TAG, it)
            startNavigationFromSelected(it)
        }
        val drawerFragment: NavigationDrawerFragment? =
            supportFragmentManager
                .findFragmentByTag("nav drawer") as NavigationDrawerFragment?
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        val toggle = ActionBarDrawerToggle(this, binding.drawerLayout, R.string.nav_open, R.string.nav_close)
        binding.drawerLayout.addDrawerListener(toggle)
        toggle.syncState()
    }

    private fun startDevotionalFragment() {

        val fragment = DevotionalFragment()
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment, "devotionalFragment")
            .addToBackStack(null)
            .commit()
    }

    private fun startCommonFragment() {

        val fragment = CommonFragment()
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment, "commonFragment")
            .addToBackStack(null)
            .commit()

    }

    private fun startHomeFragment() {

        val fragment = HomeFragment()
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment, "Home")
            .commit()

    }

    private fun startHomiliesFragment() {
        val fragment = HomiliesFragment()
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment, "homiliesFragment")
            .addToBackStack(null)
            .commit()
    }

    private fun startSettingsFragment() {
        val fragment = SettingsFragment()
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment, "settingsFragment")
            .commit()
    }

    private fun startShortPrayerFragment() {
        val fragment = ShortPrayerFragment()
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment, "shortPrayerFragment")
            .addToBackStack(null)
            .commit()
    }

    /**
     * An open drawer is closed, and that consumes the press. Otherwise the header title is reset
     * before anything else. currentFragment()!! throws when the container holds no fragment.
     */
    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(Gravity.LEFT)) {
            binding.drawerLayout.closeDrawers()
            return
        }
        binding.headerTitle.titleTV.text = "Emmanuel"
        // Home restores the home drawer layout, then the default handling runs. That handling pops
        // a back-stack entry if one exists and otherwise finishes the activity.
        if(currentFragment()!!.tag == "Home"){
            setSideMenuVisibility(-1)
            super.onBackPressed()
        } else if (currentFragment()!!.tag == "seasonFragment"){
            // Clearing selectedMenuItem means the next submenu reveal hides no entry.
            selectedMenuItem = ""
            setSideMenuVisibility(-1)
            super.onBackPressed()
        } else if (currentFragment()!!.tag == "homiliesFragment"){
            selectedMenuItem = ""
            setSideMenuVisibility(-1)
            super.onBackPressed()
        } else if (currentFragment()!!.tag == "shortPrayerFragment"){
            setSideMenuVisibility(-1)
            super.onBackPressed()
        } else if (currentFragment()!!.tag == "settingsFragment"){
            // Settings and Calendar were never put on the back stack, so back replaces them with
            // Home instead of popping. The activity stays open.
            startHomeFragment()
        } else if (currentFragment()!!.tag == "calendarFragment"){
            startHomeFragment()
        } else {
            super.onBackPressed()
        }

    }

    /**
     * Returns the fragment in fragment_container, or null when the container is empty.
     * onBackPressed reads its tag to choose a branch.
     */
    fun currentFragment(): Fragment? {
        return supportFragmentManager.findFragmentById(R.id.fragment_container)
    }

    private fun setMenuTitle(index: Int) {
    }

    fun onItemClickAction(action: Int, item: SeasonalDataNew) {
    }

    /**
     * Registered in a property initialiser, which runs during construction, because
     * registerForActivityResult has to be called before the activity reaches STARTED. Only
     * RESULT_OK with a data intent is handled. SUB_TODAY_CALENDAR defaults to 100, which matches
     * no branch, so a missing extra does nothing.
     */
    var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            Log.d(TAG,"resultLauncherDoSomeTask...: ")
            val resultIntent = result.data
            if (resultIntent != null) {
                // 0 opens "1-2_sapra" for the current or chosen day. 1 opens "1-1_ramsha" and 2
                // opens "1-3_night", both for the following day. 3 reopens the weekly propers
                // list.
                val prayerChoice = resultIntent.getIntExtra("SUB_TODAY_CALENDAR", 100)
                if(prayerChoice == 0){
                    calendar = Calendar.getInstance()
                    val date = calendar.time
                    dayName = if(calendarDate != null){
                        val date = DateHelper.getDateFromString(calendarDate!!)
                        DateHelper.getDayName(date)
                    } else{
                        DateHelper.getDayName(date)
                    }
                    val intent = Intent(this, TodaysPrayerWebView::class.java)
                    intent.putExtra("FILE_NAME_TO_READ", "1-2_sapra")
                    intent.putExtra("WEEK_NUMBER_SELECTED_FROM_", weekAndSeason!!.second)
                    intent.putExtra("SEASON_NAME", weekAndSeason!!.first)
                    intent.putExtra("DAY_NAME", dayName)
                    // FROM_SCREEN here is fromScreen ("Today" or "Calendar"), not selectedGroup,
                    // which today_weekly has already replaced with the weekly propers label.
                    intent.putExtra("FROM_SCREEN", fromScreen)
                    startActivity(intent)
                } else if (prayerChoice == 1) {
                    calendar = Calendar.getInstance()
                    calendar.add(Calendar.HOUR, 24)
                    val date = calendar.time
                    dayName = if(calendarDate != null){
                        val nextDay = Calendar.getInstance()
                        // The !! throws when getDateFromString returns null for calendarDate.
                        nextDay.time = DateHelper.getDateFromString(calendarDate!!)!!
                        nextDay.add(Calendar.HOUR,24)
                        DateHelper.getDayName(nextDay.time)
                    } else{
                        DateHelper.getDayName(date)
                    }
                    val intent = Intent(this, TodaysPrayerWebView::class.java)
                    intent.putExtra("FILE_NAME_TO_READ", "1-1_ramsha")
                    intent.putExtra("WEEK_NUMBER_SELECTED_FROM_", weekAndSeason!!.second)
                    intent.putExtra("SEASON_NAME", weekAndSeason!!.first)
                    intent.putExtra("DAY_NAME", dayName)
                    intent.putExtra("FROM_SCREEN", fromScreen)
                    startActivity(intent)
                } else if(prayerChoice == 2){
                    calendar = Calendar.getInstance()
                    if (calendarDate != null) calendar.time = DateHelper.getDateFromString(calendarDate!!)
                    calendar.add(Calendar.HOUR, 24)
                    // Example: with calendarDate null at Friday 20:00, adding 24 hours gives
                    // Saturday 20:00, so DAY_NAME is "Saturday".
                    dayName = DateHelper.getDayName(calendar.time)
                    val intent = Intent(this, TodaysPrayerWebView::class.java)
                    intent.putExtra("FILE_NAME_TO_READ", "1-3_night")
                    intent.putExtra("WEEK_NUMBER_SELECTED_FROM_", weekAndSeason!!.second)
                    intent.putExtra("SEASON_NAME", weekAndSeason!!.first)
                    intent.putExtra("DAY_NAME", dayName)
                    intent.putExtra("FROM_SCREEN", fromScreen)
                    startActivity(intent)
                } else if(prayerChoice == 3){
                    // Opens the same list as today_weekly, with the weekly_propers string as each
                    // of the first three labels. It uses plain startActivity, so a choice made in
                    // this second list does not come back to this callback.
                    startActivity(
                        ListItemActivity.start(
                            this,
                            getString(R.string.weekly_propers),
                            getString(R.string.weekly_propers),
                            getString(R.string.weekly_propers),
                            "4-4_stations-of-the-cross",
                            0,
                            fromScreen!!,
                            CallIntent.weeklyProperList!!,""
                        )
                    )

                }
            }
        }
    }
}
