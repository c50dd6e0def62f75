/*
 * Shows a list of rows for one group and turns a tap on a row, or a position sent back by a screen
 * it opened, into the next reading screen. onCreate reads the group, file name and caller screen
 * from the intent, fills the list, and works out the season and week for today or for the calendar
 * date. It then wires the row-tap handler and the side drawer. Every child screen is opened
 * through one result launcher registered at construction. When a child finishes with RESULT_OK and
 * a position under a SUB_* key, the init block maps that position, by caller screen and group, to
 * the next screen to open. A pick in this screen's own drawer ends it and returns the position to
 * the screen that started it.
 */
package com.obvevex.app.views.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.util.Log
import android.view.Gravity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvevex.app.EMApp
import com.obvevex.app.R
import com.obvevex.app.adapter.MainListAdapter
import com.obvevex.app.adapter.SubSeasonalAdapter
import com.obvevex.app.adapter.WeekListAdapter
import com.obvevex.app.databinding.FragmentListItemBinding
import com.obvevex.app.helpers.DateHelper
import com.obvevex.app.helpers.EMLog
import com.obvevex.app.helpers.getCalendarData
import com.obvevex.app.helpers.getWeekNumberAndCurrentSeason
import com.obvevex.app.helpers.parseHtml
import com.obvevex.app.models.NavigationDrawerFragment
import com.obvevex.app.models.NavigationDrawerItem
import com.obvevex.app.viewmodel.EmptyViewModel
import com.obvevex.app.views.base.Today.TodaysPrayerWebView
import com.obvevex.app.views.devotional.DevotionalWebview
import com.obvevex.app.views.devotional.NovenaActivity
import com.obvevex.app.views.essays.EssayWebview
import com.obvevex.app.views.home.massreading.SeasonalWebview
import com.obvevex.app.views.homilies.HomiliesWebView
import com.example.mytask.ChildItemData
import com.example.mytask.WeekData
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

/**
 * Hilt fills the two injected ArrayList fields during super.onCreate, before onCreate reads them.
 * The result callback and the tap handler also read them later.
 */
@AndroidEntryPoint
class ListItemActivity : Hilt_ListItemActivity() {

    lateinit var subAdapter: SubSeasonalAdapter
    lateinit var seasonAdapter: MainListAdapter
    /**
     * Group title from GROUP_SELECTED_IS. Most branches compare it with string resources, so it
     * must match a resource's text exactly for that branch to run.
     */
    var groupSlected: String? = null
    /**
     * Week option from WEEK_SELECTED_IS, forwarded as the week argument to the seasonal and
     * by-season homily screens. Those paths use !!, so a missing extra throws there.
     */
    var weekSelected: String? = null
    /**
     * Heading from SEASON_TITLE, placed into the from_the_season format string for the header
     * link.
     */
    var sesonTitle: String? = null
    /**
     * Set only when fromScreen is "Calendar", from EMApp.calendarDate. While it is null or empty,
     * the current date drives the season lookup in onCreate.
     */
    var calendarDate: String? = null
    /**
     * Holds the PREVIOUS_SCREEN extra. It decides whether initSideNavigation builds a drawer (null
     * skips it), and the essay result path passes it on as the heading with !!.
     */
    var hideTitle: String? = null
    /**
     * Weekday name of the date in use. Each Today or Calendar tap recomputes it and sends it as
     * DAY_NAME.
     */
    var dayName: String? = null
    /**
     * Read from NUMBER_OF_WEEKS, with 0 when the extra is absent.
     */
    var numberOfWeeks: Int? = 0
    /**
     * Read from WEEK_NUMBER_SELECTED_FROM_, which start() does not put, so it is 0 for intents
     * built by start().
     */
    var weekNumber: Int? = null
    /**
     * Rows shown by weekListAdapter, copied from listItem in onCreate. The sanctuary result path
     * indexes into it by position, and most launches copy it into injectedWeekList first.
     */
    private var weekList: ArrayList<WeekData> = ArrayList()
    private lateinit var weekListAdapter: WeekListAdapter
    /**
     * first is the season name and second is the week number, as sent under SEASON_NAME and
     * WEEK_NUMBER_SELECTED_FROM_. It is set in onCreate and replaced by some Today and Calendar
     * taps, so a later tap sees whatever value was stored last.
     */
    var weekAndSeason: Pair<String, Int>? = null
    /**
     * Reset to now at the start of each Today or Calendar tap. The 24-hour Saturday shift is
     * therefore applied at most once per tap and never adds up over several taps.
     */
    var calendar: Calendar = Calendar.getInstance()
    /**
     * Parcelable list from LIST_ITEM; onCreate copies its entries into weekList.
     */
    private var listItem: ArrayList<WeekData> = ArrayList()

    /**
     * Cleared and refilled from weekList before most launches, so any holder of this same instance
     * sees this screen's rows when the next screen opens.
     */
    @Inject
    lateinit var injectedWeekList: ArrayList<WeekData>

    /**
     * Supplies the drawer entry titles for callers other than Today and Calendar.
     */
    @Inject
    lateinit var injectedCommonList: ArrayList<ChildItemData>

    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Caller screen from FROM_SCREEN, such as "Seasonal", "Homilies", "Devotional", "HYMNS",
     * "Essay", "Common", "Today" or "Calendar". Both the tap handler and the result callback
     * branch on its exact text.
     */
    var fromScreen: String? = null
    /**
     * Content file from FILE_NAME_TO_READ, forwarded to child screens. The paths that pass it with
     * !! throw if the extra was absent.
     */
    var fileName: String? = null
    /**
     * The only launcher for child screens, so a result from any child comes back to the callback
     * in init.
     */
    var seasonalLaucher: ActivityResultLauncher<Intent>

    /**
     * Created on first access, which is the setUpLoader call in onCreate.
     */
    private val viewmodel by lazy { ViewModelProvider(this)[EmptyViewModel::class.java] }
    /**
     * NONE mode skips locking, so the binding must be touched from one thread only. Here that is
     * the main thread, in onCreate and in view listeners.
     */
    val binding: FragmentListItemBinding by lazy(LazyThreadSafetyMode.NONE) {
        FragmentListItemBinding.inflate(layoutInflater)
    }

    /**
     * registerForActivityResult must run before the activity reaches STARTED, and registering
     * during construction meets that. The callback acts only on RESULT_OK; any other result,
     * including Back, is ignored. Each block reads its own extra key and gets 100 when the key is
     * absent, which falls to the mappings' else branches.
     */
    init {
        seasonalLaucher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    Log.d(
                        TAG, "resultLauncherDoSomeTask...: "
                    )
                    val selectedSeasonal = result.data?.getIntExtra("SUB_SEASONAL", 100)
                    if (fromScreen == "Seasonal") {
                        // Seasonal results turn position p into week p+1 for p from 0 to 16. For
                        // example, 4 opens week 5, while 17 or the default 100 gives null and
                        // nothing opens.
                        val selectedNumWeek = when (selectedSeasonal) {
                            0 -> {
                                1
                            }

                            1 -> {
                                2
                            }

                            2 -> {
                                3
                            }

                            3 -> {
                                4
                            }

                            4 -> {
                                5
                            }

                            5 -> {
                                6
                            }

                            6 -> {
                                7
                            }

                            7 -> {
                                8
                            }

                            8 -> {
                                9
                            }

                            9 -> {
                                10
                            }

                            10 -> {
                                11
                            }

                            11 -> {
                                12
                            }

                            12 -> {
                                13
                            }

                            13 -> {
                                14
                            }

                            14 -> {
                                15
                            }

                            15 -> {
                                16
                            }

                            16 -> {
                                17
                            }

                            else -> {
                                null
                            }
                        }
                        // The injected list is refilled before opening, as on a tap, and the last
                        // argument is passed empty.
                        if (selectedNumWeek != null) {
                            injectedWeekList.clear()
                            injectedWeekList.addAll(weekList)
                            val intent = SeasonalWebview.start(
                                this, weekSelected!!, groupSlected!!, selectedNumWeek, fileName!!,""
                            )
                            startSeasonal(intent)
                        }
                    }
                    // Read for every result, but used only when fromScreen is "Homilies".
                    val selectedHomilies = result.data?.getIntExtra("SUB_HOMILIES", 100)
                    if (fromScreen == "Homilies") {
                        if (groupSlected == getString(R.string.homilies_by_seasons)) {
                            // By-season homilies turn positions 0 to 9 into numbers 1 to 10; for
                            // example, 0 opens number 1. Any other value opens nothing.
                            val selectedNumWeek = when (selectedHomilies) {
                                0 -> {
                                    1
                                }

                                1 -> {
                                    2
                                }

                                2 -> {
                                    3
                                }

                                3 -> {
                                    4
                                }

                                4 -> {
                                    5
                                }

                                5 -> {
                                    6
                                }

                                6 -> {
                                    7
                                }

                                7 -> {
                                    8
                                }

                                8 -> {
                                    9
                                }

                                9 -> {
                                    10
                                }

                                else -> {
                                    null
                                }
                            }
                            if (selectedNumWeek != null) {
                                val intent = HomiliesWebView.start(
                                    this,
                                    weekSelected!!,
                                    groupSlected!!,
                                    fileName!!,
                                    selectedNumWeek,""
                                )
                                startSeasonal(intent)
                            }
                        } else if (groupSlected == getString(R.string.homilies_by_Priest)) {
                            // By-priest homilies use the parsed group resource as heading. Each
                            // position from 0 to 7 opens a fixed file id with number p+1 and a
                            // fixed title. Other positions match no branch of the when, so nothing
                            // happens. The tap handler opens the same file ids by title, with
                            // number 0.
                            val groupName = getString(R.string.homilies_by_Priest).parseHtml()
                            when (selectedHomilies) {
                                0 -> {
                                    startSeasonal(
                                        HomiliesWebView.start(
                                            this,
                                            "",
                                            groupName,
                                            "marShaleta",
                                            1,
                                            "Mar Emanuel Shaleta"
                                        )
                                    )
                                }

                                1 -> {
                                    startSeasonal(
                                        HomiliesWebView.start(
                                            this,
                                            "",
                                            groupName,
                                            "marSarhad",
                                            2,
                                            "Mar Sarhad Yawsip Jammo"
                                        )
                                    )
                                }

                                2 -> {
                                    startSeasonal(
                                        HomiliesWebView.start(
                                            this,
                                            "",
                                            groupName,
                                            "marBawai",
                                            3,
                                            "Mar Bawai Soro"
                                        )
                                    )
                                }

                                3 -> {
                                    startSeasonal(
                                        HomiliesWebView.start(
                                            this,
                                            "",
                                            groupName,
                                            "frBazzi",
                                            4,
                                            "Fr.Michael Bazzi"
                                        )
                                    )
                                }

                                4 -> {
                                    startSeasonal(
                                        HomiliesWebView.start(
                                            this,
                                            "",
                                            groupName,
                                            "frAndrew",
                                            5,
                                            "Fr.Andrew Younan"
                                        )
                                    )
                                }

                                5 -> {
                                    startSeasonal(
                                        HomiliesWebView.start(
                                            this,
                                            "",
                                            groupName,
                                            "frAnkido",
                                            6,
                                            "Fr.Ankido Sipo"
                                        )
                                    )
                                }

                                6 -> {
                                    startSeasonal(
                                        HomiliesWebView.start(
                                            this,
                                            "",
                                            groupName,
                                            "frSimon",
                                            7,
                                            "Fr.Simon Esshaki"
                                        )
                                    )
                                }

                                7 -> {
                                    startSeasonal(
                                        HomiliesWebView.start(
                                            this,
                                            "",
                                            groupName,
                                            "frDaniel",
                                            8,
                                            "Fr.Daniel Shaba"
                                        )
                                    )
                                }
                            }
                        }
                    }
                    // This block is keyed on the group resource alone, with no fromScreen test, so
                    // it runs for any caller whose group text matches. Positions 0 to 10 become
                    // numbers 1 to 11; for example, 10 opens number 11.
                    val selectedEssay = result.data?.getIntExtra("SUB_ESSAY", 100)
                    if (groupSlected == getString(R.string.the_chaldean_liturgy_by_mar_sarhad)) {
                        val selectedNumWeek = when (selectedEssay) {
                            0 -> {
                                1
                            }

                            1 -> {
                                2
                            }

                            2 -> {
                                3
                            }

                            3 -> {
                                4
                            }

                            4 -> {
                                5
                            }

                            5 -> {
                                6
                            }

                            6 -> {
                                7
                            }

                            7 -> {
                                8
                            }

                            8 -> {
                                9
                            }

                            9 -> {
                                10
                            }

                            10 -> {
                                11
                            }

                            else -> {
                                null
                            }
                        }
                        // The essay screen gets the parsed group resource as heading, plus
                        // fileName and hideTitle. Both of those use !!, so both extras must have
                        // been present.
                        if (selectedNumWeek != null) {
                            val groupName =
                                getString(R.string.the_chaldean_liturgy_by_mar_sarhad).parseHtml()
                            startSeasonal(
                                EssayWebview.start(
                                    this,
                                    "",
                                    groupName,
                                    selectedNumWeek,
                                    fileName!!,
                                    hideTitle!!
                                )
                            )
                        }
                    }
                    // For the sanctuary group, the position is resolved through weekList and
                    // handed to the same handler that taps use. A returned position and a tap on
                    // that row therefore open the same file.
                    if (fromScreen == "Devotional") {
                        val selectedDevotional =
                            result.data?.getIntExtra("SUB_DEVOTIONAL", 100)
                        if (groupSlected == getString(R.string.mass_hymns_sanctuary)) {
                            // The position indexes weekList directly. The checks turn a missing
                            // result or an out-of-range position into a no-op, including the 100
                            // default unless the list holds more than 100 entries.
                            if (selectedDevotional != null && selectedDevotional < weekList.size) {
                                val data = weekList[selectedDevotional]
                                handleDevotionalSelection(data.title, data.weekNumber)
                            }
                        }
                    }
                    // HYMNS results share the SUB_DEVOTIONAL key with the Devotional and Common
                    // blocks; which block acts depends only on fromScreen.
                    val selectedDevo = result.data?.getIntExtra("SUB_DEVOTIONAL", 100)
                    if (fromScreen == "HYMNS") {
                        // Positions 0 to 5 pick a fixed title. Any other value gives an empty
                        // title, and nothing opens. The launch uses the parsed martyr-hymns
                        // resource as both week name and group name, with number 1 and fileName.
                        if (groupSlected == getString(R.string.devotional_various_prayers)) {
                            val selectedTitle = when (selectedDevo) {
                                0 -> {
                                    "House blessing"
                                }

                                1 -> {
                                    "Meal Blessing"
                                }

                                2 -> {
                                    "Prayer for study"
                                }

                                3 -> {
                                    "Prayers for Safe Travel"
                                }

                                4 -> {
                                    "Prayers for Protection"
                                }

                                5 -> {
                                    "Saturday"
                                }

                                else -> {
                                    ""
                                }
                            }
                            if (selectedTitle.isNotEmpty()) {
                                val weekName =
                                    getString(R.string.devotional_martyr_humns).parseHtml()
                                val groupName =
                                    getString(R.string.devotional_martyr_humns).parseHtml()
                                startSeasonal(
                                    DevotionalWebview.start(
                                        this,
                                        weekName,
                                        groupName,
                                        1,
                                        fileName!!,
                                        selectedTitle
                                    )
                                )
                            }
                        }
                        // Positions 0 and 1 open fixed file ids with numbers 1 and 0 and the raw
                        // groupSlected as heading. groupSlected is non-null here because it just
                        // matched a resource. Other positions open nothing.
                        if (groupSlected == getString(R.string.devotional_qurbana)) {
                            when (selectedDevo) {
                                0 -> {
                                    startSeasonal(
                                        DevotionalWebview.start(
                                            this, "", groupSlected!!, 1, "5-1-1_adoration", "Adoration"
                                        )
                                    )
                                }

                                1 -> {
                                    startSeasonal(
                                        DevotionalWebview.start(
                                            this,
                                            "",
                                            groupSlected!!,
                                            0,
                                            "5-1-2_qurbana",
                                            "Eucharist Hymn"
                                        )
                                    )
                                }
                            }
                        } else if (groupSlected == getString(R.string.devotional_martyrs_hymns_nbsp) || groupSlected == getString(
                                R.string.devotional_martyr_humns
                            )
                        ) {
                            // Both martyr-hymn resources lead to this branch. Positions 0 to 5
                            // become 1 to 6, and anything else, including the default 100, opens
                            // nothing.
                            val selectedWeek = when (selectedDevo) {
                                0 -> {
                                    1
                                }

                                1 -> {
                                    2
                                }

                                2 -> {
                                    3
                                }

                                3 -> {
                                    4
                                }

                                4 -> {
                                    5
                                }

                                5 -> {
                                    6
                                }

                                else -> {
                                    null
                                }
                            }
                            if (selectedWeek != null) {
                                val weekName =
                                    getString(R.string.devotional_martyr_humns).parseHtml()
                                val groupName =
                                    getString(R.string.devotional_martyr_humns).parseHtml()
                                // Only 1 to 6 reach this mapping, so the else branch is taken only
                                // by 6, which is named Saturday. For example, position 2 gives 3
                                // and "Wednesday".
                                val name = when (selectedWeek) {
                                    1 -> {
                                        "Monday"
                                    }

                                    2 -> {
                                        "Tuesday"
                                    }

                                    3 -> {
                                        "Wednesday"
                                    }

                                    4 -> {
                                        "Thursday"
                                    }

                                    5 -> {
                                        "Friday"
                                    }

                                    else -> {
                                        "Saturday"
                                    }
                                }
                                startSeasonal(
                                    DevotionalWebview.start(
                                        this,
                                        weekName,
                                        groupName,
                                        selectedWeek,
                                        fileName!!,
                                        name
                                    )
                                )
                            }
                        } else if (groupSlected == getString(R.string.devotional_various_prayers)) {
                            // Positions 0 to 7 each open a fixed file id with number 0 and a fixed
                            // title. Position 8 opens NovenaActivity instead of a web page. Any
                            // other value opens nothing.
                            val groupName =
                                getString(R.string.devotional_various_prayers).parseHtml()
                            when (selectedDevo) {
                                0 -> {
                                    startSeasonal(
                                        DevotionalWebview.start(
                                            this,
                                            "",
                                            groupName,
                                            0,
                                            "6-9-1_house",
                                            "House blessing"
                                        )
                                    )
                                }

                                1 -> {
                                    startSeasonal(
                                        DevotionalWebview.start(
                                            this, "", groupName, 0, "6-9-2_meal", "Meal Blessing"
                                        )
                                    )
                                }

                                2 -> {
                                    startSeasonal(
                                        DevotionalWebview.start(
                                            this,
                                            "",
                                            groupName,
                                            0,
                                            "6-9-3_study",
                                            "Prayer for study"
                                        )
                                    )
                                }

                                3 -> {
                                    startSeasonal(
                                        DevotionalWebview.start(
                                            this,
                                            "",
                                            groupName,
                                            0,
                                            "6-9-4_travel",
                                            "Prayers for Safe Travel"
                                        )
                                    )
                                }

                                4 -> {
                                    startSeasonal(
                                        DevotionalWebview.start(
                                            this,
                                            "",
                                            groupName,
                                            0,
                                            "6-9-5_protection",
                                            "Prayers for Protection"
                                        )
                                    )
                                }

                                5 -> {
                                    startSeasonal(
                                        DevotionalWebview.start(
                                            this,
                                            "",
                                            groupName,
                                            0,
                                            "6-9-6_healing",
                                            "Prayers for Healing"
                                        )
                                    )
                                }

                                6 -> {
                                    startSeasonal(
                                        DevotionalWebview.start(
                                            this,
                                            "",
                                            groupName,
                                            0,
                                            "6-9-7_other",
                                            "Other Blessings"
                                        )
                                    )
                                }

                                7 -> {
                                    startSeasonal(
                                        DevotionalWebview.start(
                                            this, "", groupName, 0, "6-9-8_acts", "Venerations and Acts"
                                        )
                                    )
                                }

                                8 -> {
                                    // No extras are added, so NovenaActivity is started with only
                                    // its class. Its result still returns through the shared
                                    // launcher.
                                    val intent = Intent(this, NovenaActivity::class.java)
                                    startSeasonal(intent)
                                }
                            }
                        } else if (groupSlected == getString(R.string.devotional_mar_abba)) {
                            val groupName =
                                getString(R.string.devotional_mar_abba).parseHtml()
                            // Novena positions 0 to 8 become days 1 to 9, and the title is built
                            // from the day. For example, position 3 opens day 4 titled "Day 4".
                            val novenaDay = when (selectedDevo) {
                                0 -> {
                                    1
                                }

                                1 -> {
                                    2
                                }

                                2 -> {
                                    3
                                }

                                3 -> {
                                    4
                                }

                                4 -> {
                                    5
                                }

                                5 -> {
                                    6
                                }

                                6 -> {
                                    7
                                }

                                7 -> {
                                    8
                                }

                                8 -> {
                                    9
                                }

                                else -> {
                                    null
                                }
                            }
                            if (novenaDay != null) {
                                startSeasonal(
                                    DevotionalWebview.start(
                                        this,
                                        "",
                                        groupName,
                                        novenaDay,
                                        "6-9-9_novena",
                                        "Day $novenaDay"
                                    )
                                )
                            }
                        }
                    }
                    // Uses the same SUB_DEVOTIONAL key as the blocks above. For a "Common" caller,
                    // the value goes to handleCommonSideMenuAction, which gets null when the
                    // result carries no data intent.
                    val selectedCommon = result.data?.getIntExtra("SUB_DEVOTIONAL", 100)
                    if (fromScreen == "Common") {
                        handleCommonSideMenuAction(selectedCommon)
                    }
                }
            }
    }

    /**
     * Launches through the shared launcher, so this child's result also comes back to the init
     * callback.
     */
    fun startSeasonal(seasonalIntent: Intent) {
        seasonalLaucher.launch(seasonalIntent)
    }

    /**
     * Builds the left drawer for the current caller and sets how a pick is answered. Each pick
     * sets RESULT_OK with the chosen position and finishes. The screen that started this one acts
     * on the choice; this screen does not.
     */
    fun initSideNavigation() {
        // Today and Calendar list the names from EMApp.todayCalendarData and return the pick under
        // SUB_TODAY_CALENDAR.
        if (fromScreen == "Today" || fromScreen == "Calendar") {
            val newList = arrayListOf<NavigationDrawerItem>()
            EMApp.todayCalendarData.forEach { sdn ->
                newList.add(NavigationDrawerItem().apply { title = sdn.name })
            }
            val fragment = NavigationDrawerFragment.newInstance(
                newList, fromScreen!!, "LeftNav"
            )
            // replace removes any fragment already in nav_start_fragment. commit is asynchronous,
            // so the click listener below is set on the instance before it is attached.
            supportFragmentManager.beginTransaction().replace(R.id.nav_start_fragment, fragment)
                .commit()
            fragment.setOnPositionClicked { id: Int ->
                val returnIntent = Intent()
                returnIntent.putExtra("SUB_TODAY_CALENDAR", id)
                setResult(RESULT_OK, returnIntent)
                finish()
            }
        } else {
            // Other callers list injectedCommonList names and return picks under
            // SELECTED_FROM_SIDE_NAVIGATION. An empty and a non-empty hideTitle build the same
            // drawer; only null skips it, and then this method adds no fragment.
            if (hideTitle == "") {
                val newList = arrayListOf<NavigationDrawerItem>()

                injectedCommonList.forEach { sdn ->
                    newList.add(NavigationDrawerItem().apply { title = sdn.name })
                }

                // hideTitle was read from this same PREVIOUS_SCREEN extra and is non-null in this
                // branch, so the !! on it holds. fromScreen!! throws if FROM_SCREEN was absent.
                val fragment = NavigationDrawerFragment.newInstance(
                    newList, fromScreen!!, "LeftNav", intent.getStringExtra(
                        "PREVIOUS_SCREEN"
                    )!!
                )

                supportFragmentManager.beginTransaction().replace(R.id.nav_start_fragment, fragment)
                    .commit()

                fragment.setOnPositionClicked { id: Int ->
                    val returnIntent = Intent()
                    returnIntent.putExtra("SELECTED_FROM_SIDE_NAVIGATION", id)
                    setResult(RESULT_OK, returnIntent)
                    finish()
                }
            } else if (hideTitle != null) {
                val newList = arrayListOf<NavigationDrawerItem>()

                injectedCommonList.forEach { sdn ->
                    newList.add(NavigationDrawerItem().apply { title = sdn.name })
                }

                val fragment = NavigationDrawerFragment.newInstance(
                    newList, fromScreen!!, "LeftNav", intent.getStringExtra(
                        "PREVIOUS_SCREEN"
                    )!!
                )

                supportFragmentManager.beginTransaction().replace(R.id.nav_start_fragment, fragment)
                    .commit()

                fragment.setOnPositionClicked { id: Int ->
                    val returnIntent = Intent()
                    returnIntent.putExtra("SELECTED_FROM_SIDE_NAVIGATION", id)
                    setResult(RESULT_OK, returnIntent)
                    finish()
                }
            }
        }
    }

    /**
     * Reads the extras, fills the list, resolves season and week, then wires the header, the row
     * taps and the drawer. The extras must be read first because the tap handler and
     * initSideNavigation branch on them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // setUpLoader is a base-class hook; passing the view model here creates it.
        setUpLoader(viewmodel)
        groupSlected = intent.getStringExtra("GROUP_SELECTED_IS")
        weekSelected = intent.getStringExtra("WEEK_SELECTED_IS")
        sesonTitle = intent.getStringExtra("SEASON_TITLE")
        fileName = intent.getStringExtra("FILE_NAME_TO_READ")
        fromScreen = intent.getStringExtra("FROM_SCREEN")
        // !! throws if LIST_ITEM is missing. start() always puts it, so intents built there pass.
        listItem = intent.getParcelableArrayListExtra("LIST_ITEM")!!
        numberOfWeeks = intent.getIntExtra("NUMBER_OF_WEEKS", 0)
        weekNumber = intent.getIntExtra("WEEK_NUMBER_SELECTED_FROM_", 0)
        hideTitle = intent.getStringExtra("PREVIOUS_SCREEN")
        linearLayoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The adapter is built while weekList is still empty. The rows added below appear after
        // the notifyDataSetChanged call.
        weekListAdapter = WeekListAdapter(weekList)
        binding.rvWeekList.layoutManager = linearLayoutManager
        binding.rvWeekList.itemAnimator = DefaultItemAnimator()
        binding.rvWeekList.adapter = weekListAdapter
        weekList.addAll(listItem)
        // First fill of the injected list, so it mirrors this screen's rows before any tap or
        // result.
        injectedWeekList.clear()
        injectedWeekList.addAll(weekList)
        Log.i("week data...", weekList.toString())
        weekListAdapter.notifyDataSetChanged()

        // Tapping the season header finishes with RESULT_OK and okay=true, which the caller can
        // tell apart from a drawer pick by its key.
        binding.fromSeasonOfTv.setOnClickListener {
            val returnIntent = Intent()
            returnIntent.putExtra("okay", true)
            setResult(RESULT_OK, returnIntent)
            finish()
        }
        // Loaded once here; the Today and Calendar taps reuse this value for their season lookups.
        val calendarData = getCalendarData(this)
        Log.d("HomeFragment...", "size.." + calendarData.calendarObj.seasonsObj.seasonData.size)
        // Only the Calendar caller uses the app-wide calendar date; for other callers calendarDate
        // stays null.
        if (fromScreen == "Calendar") {
            calendarDate = EMApp.calendarDate
        }
        // A non-empty date string is parsed and looked up. Null or "" falls back to the current
        // time.
        if (calendarDate != null && calendarDate != "") {
            val date = DateHelper.getDateFromString(calendarDate!!)
            weekAndSeason = date.getWeekNumberAndCurrentSeason(calendarData)
        } else {
            weekAndSeason =
                calendar.time.getWeekNumberAndCurrentSeason(calendarData)
        }

        // The !! holds because both branches above assign weekAndSeason.
        val season = weekAndSeason!!.first
        Log.d(
            "HomeFragment...",
            "season.." + season + "...week..." + weekAndSeason!!.second
        )
        EMLog.d(TAG, "Group selected $groupSlected weekSelected $weekSelected")

        binding.titleTv.text = groupSlected
        // from_the_season is a format string that takes sesonTitle. It is parsed as HTML so its
        // markup shows as styled text; the two-argument fromHtml needs API 24 or newer.
        val html = getString(R.string.from_the_season, sesonTitle)
        val spanned: Spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        binding.fromSeasonOfTv.text = spanned
        // itemTitle is the tapped title and itemNumber is its number. fromScreen holds a single
        // value, so at most one of these screen blocks matches a tap.
        weekListAdapter.setOnClickItem { itemTitle, itemNumber ->
            if (fromScreen == "Devotional") {
                handleDevotionalSelection(itemTitle, itemNumber)
            }
            // Seasonal taps pass the row's own number as the week, while the result path derives
            // it from a position.
            if (fromScreen == "Seasonal") {
                injectedWeekList.clear()
                injectedWeekList.addAll(weekList)
                val intent = SeasonalWebview.start(
                    this, weekSelected!!, groupSlected!!, itemNumber, fileName!!,""
                )
                seasonalLaucher.launch(intent)
            }
            // Homily taps refill the injected list for any group. Only the by-season group
            // forwards itemNumber.
            if (fromScreen == "Homilies") {
                injectedWeekList.clear()
                injectedWeekList.addAll(weekList)
                if (groupSlected == getString(R.string.homilies_by_seasons)) {
                    val intent = HomiliesWebView.start(
                        this, weekSelected!!, groupSlected!!, fileName!!, itemNumber,""
                    )
                    seasonalLaucher.launch(intent)
                } else if (groupSlected == getString(R.string.homilies_by_Priest)) {
                    // By-priest rows are matched on exact title text. Each opens a fixed file id
                    // with number 0, the raw groupSlected and the title itself. A title not listed
                    // here opens nothing.
                    when (itemTitle) {
                        "Mar Bawai Soro" -> {
                            val intent =
                                HomiliesWebView.start(this, "", groupSlected!!, "marBawai", 0,"Mar Bawai Soro")
                            seasonalLaucher.launch(intent)
                        }

                        "Fr.Michael Bazzi" -> {
                            val intent =
                                HomiliesWebView.start(this, "", groupSlected!!, "frBazzi", 0,"Fr.Michael Bazzi")
                            seasonalLaucher.launch(intent)
                        }

                        "Fr.Daniel Shaba" -> {
                            val intent =
                                HomiliesWebView.start(this, "", groupSlected!!, "frDaniel", 0,"Fr.Daniel Shaba")
                            seasonalLaucher.launch(intent)
                        }

                        "Fr.Simon Esshaki" -> {
                            val intent =
                                HomiliesWebView.start(this, "", groupSlected!!, "frSimon", 0,"Fr.Simon Esshaki")
                            seasonalLaucher.launch(intent)
                        }

                        "Mar Sarhad Yawsip Jammo" -> {
                            val intent =
                                HomiliesWebView.start(this, "", groupSlected!!, "marSarhad", 0,"Mar Sarhad Yawsip Jammo")
                            seasonalLaucher.launch(intent)
                        }

                        "Fr.Andrew Younan" -> {
                            val intent =
                                HomiliesWebView.start(this, "", groupSlected!!, "frAndrew", 0,"Fr.Andrew Younan")
                            seasonalLaucher.launch(intent)
                        }

                        "Fr.Ankido Sipo" -> {
                            val intent =
                                HomiliesWebView.start(this, "", groupSlected!!, "frAnkido", 0,"Fr.Ankido Sipo")
                            seasonalLaucher.launch(intent)
                        }

                        "Mar Emanuel Shaleta" -> {
                            val intent =
                                HomiliesWebView.start(this, "", groupSlected!!, "marShaleta", 0,"Mar Emanuel Shaleta")
                            seasonalLaucher.launch(intent)
                        }
                    }
                }
            }
            // Today and Calendar rows are matched on title. Each opens TodaysPrayerWebView with a
            // file id, week, season, day name and the caller screen.
            if (fromScreen == "Today" || fromScreen == "Calendar") {
                when (itemTitle) {
                    "Basilica Hymns" -> {
                        // Reset so the Saturday shift below starts from now and not from an
                        // earlier shifted value.
                        calendar = Calendar.getInstance()
                        if (calendarDate != null) {
                            val cal = Calendar.getInstance()
                            cal.time = DateHelper.getDateFromString(calendarDate!!)
                            // dayName is taken before the shift. A Saturday therefore stays
                            // "Saturday" in DAY_NAME, while week and season come from the date
                            // plus 24 hours, that is, the Sunday that follows.
                            dayName = DateHelper.getDayName(cal.time)
                            if (dayName == "Saturday") {
                                cal.add(Calendar.HOUR, 24)
                            }
                            // The recomputed pair replaces the stored weekAndSeason, so later taps
                            // on "Seasonal Propers" see the shifted week.
                            weekAndSeason = cal.time.getWeekNumberAndCurrentSeason(calendarData)
                        } else {
                            dayName = DateHelper.getDayName(calendar.time)
                            if (dayName == "Saturday") {
                                calendar.add(Calendar.HOUR, 24)
                            }
                            weekAndSeason =
                                calendar.time.getWeekNumberAndCurrentSeason(calendarData)
                        }
                        val intent = Intent(this, TodaysPrayerWebView::class.java)
                        intent.putExtra("FILE_NAME_TO_READ", "4-1_basilica-hymns")
                        intent.putExtra(
                            "WEEK_NUMBER_SELECTED_FROM_", weekAndSeason!!.second
                        )
                        intent.putExtra("SEASON_NAME", weekAndSeason!!.first)
                        intent.putExtra("DAY_NAME", dayName)
                        intent.putExtra("FROM_SCREEN", fromScreen)
                        seasonalLaucher.launch(intent)
                    }

                    "Seasonal Propers" -> {
                        // Only the day name is recomputed here. Week and season come from whatever
                        // weekAndSeason holds: the onCreate value, or the one left by an earlier
                        // Basilica or Sunday tap. No Saturday shift is applied for this row.
                        calendar = Calendar.getInstance()
                        if (calendarDate != null && calendarDate != "") {
                            val date = DateHelper.getDateFromString(calendarDate!!)
                            dayName = DateHelper.getDayName(date)
                        } else {
                            dayName = DateHelper.getDayName(calendar.time)
                        }
                        val intent = Intent(this, TodaysPrayerWebView::class.java)
                        intent.putExtra("FILE_NAME_TO_READ", "4-2_seasonal-propers")
                        intent.putExtra(
                            "WEEK_NUMBER_SELECTED_FROM_", weekAndSeason!!.second
                        )
                        intent.putExtra("SEASON_NAME", weekAndSeason!!.first)
                        intent.putExtra("DAY_NAME", dayName)
                        intent.putExtra("FROM_SCREEN", fromScreen)
                        seasonalLaucher.launch(intent)
                    }

                    "Sunday Mass Reading" -> {
                        // Follows the same steps as the Basilica row: take the day name, move a
                        // Saturday forward 24 hours, then look up week and season and store them.
                        calendar = Calendar.getInstance()
                        if (calendarDate != null) {
                            val cal = Calendar.getInstance()
                            cal.time = DateHelper.getDateFromString(calendarDate!!)

                            dayName =
                                DateHelper.getDayName(cal.time)
                            if (dayName == "Saturday") {
                                cal.add(Calendar.HOUR, 24)
                            }
                            weekAndSeason = cal.time.getWeekNumberAndCurrentSeason(calendarData)
                        } else {
                            dayName =
                                DateHelper.getDayName(calendar.time)
                            if (dayName == "Saturday") {
                                calendar.add(Calendar.HOUR, 24)
                            }

                            weekAndSeason =
                                calendar.time.getWeekNumberAndCurrentSeason(calendarData)
                        }

                        val intent = Intent(this, TodaysPrayerWebView::class.java)
                        intent.putExtra("FILE_NAME_TO_READ", "4-5_mass-readings")
                        intent.putExtra(
                            "WEEK_NUMBER_SELECTED_FROM_", weekAndSeason!!.second
                        )
                        intent.putExtra("SEASON_NAME", weekAndSeason!!.first)
                        intent.putExtra("DAY_NAME", dayName)
                        intent.putExtra("FROM_SCREEN", fromScreen)
                        seasonalLaucher.launch(intent)
                    }
                }
            }
            // Essay taps open something only for the essay group resource. The row title becomes
            // the week name and the raw resource text the heading.
            if (fromScreen == "Essay") {
                if (groupSlected == getString(R.string.the_chaldean_liturgy_by_mar_sarhad)) {
                    injectedWeekList.clear()
                    injectedWeekList.addAll(weekList)
                    val previousTitle = getString(R.string.the_chaldean_liturgy_by_mar_sarhad)
                    val intent = EssayWebview.start(
                        this, itemTitle, groupSlected!!, itemNumber, fileName!!, previousTitle
                    )
                    seasonalLaucher.launch(intent)
                }
            }
            // The injected list is refilled for every HYMNS tap, even when no branch below opens
            // anything.
            if (fromScreen == "HYMNS") {
                injectedWeekList.clear()
                injectedWeekList.addAll(weekList)
                // Martyr-hymn rows forward their title and number, with the raw resource as
                // heading.
                if (groupSlected == getString(R.string.devotional_martyr_humns)) {
                    val previousTitle = getString(R.string.devotional_martyr_humns)
                    val intent = DevotionalWebview.start(
                        this, itemTitle, groupSlected!!, itemNumber, fileName!!, previousTitle
                    )
                    seasonalLaucher.launch(intent)
                } else if (itemTitle == "Adoration" || itemTitle == "Eucharist Hymn") {
                    val fileId = if (itemTitle == "Adoration") "5-1-1_adoration" else "5-1-2_qurbana"
                    val intent = DevotionalWebview.start(
                        this, "", groupSlected!!, 0, fileId, ""
                    )
                    seasonalLaucher.launch(intent)
                } else if (groupSlected == getString(R.string.devotional_martyrs_hymns_nbsp)) {
                    val previousTitle = getString(R.string.devotional_martyrs_hymns_nbsp)
                    val intent = DevotionalWebview.start(
                        this, itemTitle, groupSlected!!, itemNumber, fileName!!, previousTitle
                    )
                    seasonalLaucher.launch(intent)
                }
            }
            // Common taps refill the injected list first; the group then decides how the row is
            // resolved.
            if (fromScreen == "Common") {
                injectedWeekList.clear()
                injectedWeekList.addAll(weekList)
                if (groupSlected == getString(R.string.devotional_various_prayers)) {
                    // Titles map to fixed file ids, the same ones the result path reaches by
                    // position. An unlisted title gives "" and falls to the novena check below.
                    val fileId = when (itemTitle) {
                        "Other Blessings" -> {
                            "6-9-7_other"
                        }

                        "Meal Blessing" -> {
                            "6-9-2_meal"
                        }

                        "Prayer for study" -> {
                            "6-9-3_study"
                        }

                        "Prayers for Healing" -> {
                            "6-9-6_healing"
                        }

                        "House blessing" -> {
                            "6-9-1_house"
                        }

                        "Prayers for Protection" -> {
                            "6-9-5_protection"
                        }

                        "Venerations and Acts" -> {
                            "6-9-8_acts"
                        }

                        "Prayers for Safe Travel" -> {
                            "6-9-4_travel"
                        }

                        else -> {
                            ""
                        }
                    }
                    if (fileId.isNotEmpty()) {
                        val intent =
                            DevotionalWebview.start(this, "", groupSlected!!, 0, fileId, itemTitle)
                        seasonalLaucher.launch(intent)
                    } else if (itemTitle == "Mar Abba Novena") {
                        seasonalLaucher.launch(Intent(this, NovenaActivity::class.java))
                    }
                }

                // Rows in the devotional_mar_abba group forward their title and number, with the
                // raw resource as heading and fileName.
                if (groupSlected == getString(R.string.devotional_mar_abba)) {
                    val devotional = getString(R.string.devotional_mar_abba)
                    val intent = DevotionalWebview.start(
                        this, itemTitle, groupSlected!!, itemNumber, fileName!!, devotional
                    )
                    seasonalLaucher.launch(intent)
                }
            }
        }
        // Called after the extras are read, because it branches on fromScreen and hideTitle.
        initSideNavigation()
        // The header's back icon opens the drawer instead of leaving the screen. Gravity.LEFT
        // names the left edge whatever the layout direction.
        binding.headerTitle.backIconIv.setOnClickListener {
            binding.drawerLayout.openDrawer(Gravity.LEFT)
        }
    }

    /**
     * Base-class hook, left empty here.
     */
    override fun initObservers() {}

    /**
     * Base-class error hook; errors passed to it are dropped.
     */
    override fun onErrorCalled(message: String) {}

    /**
     * Shows ChildItemFragment in fragment_container, with the list, group and file name as
     * arguments. addToBackStack lets Back pop it and bring back what the container held before.
     */
    private fun startChildFragment(
        commonList: ArrayList<ChildItemData>, selectedGroup: String, mainFileName: String
    ) {
        val childFragment = ChildItemFragment()
        val args = Bundle().apply {
            putParcelableArrayList("list", commonList)
            putString(
                "selectedGroup", selectedGroup
            )
            putString(
                "mainFileName", mainFileName
            )
        }
        childFragment.arguments = args

        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, childFragment)
            .addToBackStack(null).commit()
    }

    /**
     * Appends rows titled "Week", numbered 1 to weekNumber, after any rows weekList already holds,
     * then redraws. For example, 3 adds Week 1, 2 and 3; 0 or less adds none, but the redraw still
     * runs.
     */
    private fun prepareWeekData(weekNumber: Int) {
        for (i in 1..weekNumber) {
            val weekData = WeekData("Week", i)
            weekList.add(weekData)
        }
        weekListAdapter.notifyDataSetChanged()
    }

    companion object {
        /**
         * Builds the intent that onCreate reads. option becomes the week, title the season
         * heading, and previousTitle the PREVIOUS_SCREEN value that decides whether a drawer is
         * built. weekList travels as a parcelable list extra, which requires WeekData to be
         * Parcelable.
         */
        fun start(
            context: Context,
            selectedGroup: String,
            option: String,
            title: String,
            mainFileName: String,
            numberOfWeeks: Int,
            fromScreen: String,
            weekList: ArrayList<WeekData>,
            previousTitle: String,
        ): Intent {
            val intent = Intent(context, ListItemActivity::class.java)
            intent.putExtra("GROUP_SELECTED_IS", selectedGroup)
            intent.putExtra("WEEK_SELECTED_IS", option)
            intent.putExtra("SEASON_TITLE", title)
            intent.putExtra("FILE_NAME_TO_READ", mainFileName)
            intent.putExtra("FROM_SCREEN", fromScreen)
            // LIST_ITEM is always put, which onCreate relies on with its !!.
            intent.putParcelableArrayListExtra("LIST_ITEM", weekList)
            intent.putExtra("NUMBER_OF_WEEKS", numberOfWeeks)
            intent.putExtra("PREVIOUS_SCREEN", previousTitle)
            return intent
        }
    }

    /**
     * Resolves a position returned by a child for "Common" callers, by group.
     */
    private fun handleCommonSideMenuAction(commonNavigation: Int?) {
        if (groupSlected == getString(R.string.devotional_various_prayers)) {
            // Various prayers map positions 0 to 7 to a file id and title pair; for example, 1
            // gives "6-9-2_meal" and "Meal Blessing". Null or any other value gives two empty
            // strings, and the check below opens nothing.
            val (fileId, title) = when (commonNavigation) {
                0 -> {
                    "6-9-1_house" to "House blessing"
                }

                1 -> {
                    "6-9-2_meal" to "Meal Blessing"
                }

                2 -> {
                    "6-9-3_study" to "Prayer for study"
                }

                3 -> {
                    "6-9-4_travel" to "Prayers for Safe Travel"
                }

                4 -> {
                    "6-9-5_protection" to "Prayers for Protection"
                }

                5 -> {
                    "6-9-6_healing" to "Prayers for Healing"
                }

                6 -> {
                    "6-9-7_other" to "Other Blessings"
                }

                7 -> {
                    "6-9-8_acts" to "Venerations and Acts"
                }

                else -> {
                    "" to ""
                }
            }
            if (fileId.isNotEmpty()) {
                // The heading is the parsed group resource, and the number passed is always 0.
                val devotional =
                    getString(R.string.devotional_various_prayers).parseHtml()
                startSeasonal(
                    DevotionalWebview.start(
                        this, "", devotional, 0, fileId, title
                    )
                )
            }
        } else if (groupSlected == getString(R.string.devotional_mar_abba)) {
            // Positions 0 to 8 become days 1 to 9. Everything else, including null, becomes 0,
            // which the check below turns into no action.
            val novenaDay = when (commonNavigation) {
                0 -> {
                    1
                }

                1 -> {
                    2
                }

                2 -> {
                    3
                }

                3 -> {
                    4
                }

                4 -> {
                    5
                }

                5 -> {
                    6
                }

                6 -> {
                    7
                }

                7 -> {
                    8
                }

                8 -> {
                    9
                }

                else -> {
                    0
                }
            }
            if (novenaDay > 0) {
                val groupName =
                    getString(R.string.devotional_mar_abba).parseHtml()
                startSeasonal(
                    DevotionalWebview.start(
                        this, "", groupName, novenaDay, "6-9-9_novena", "Day $novenaDay"
                    )
                )
            }
        }
    }

    /**
     * Resolves a sanctuary hymn title to a file id and opens it with number 0, using the title as
     * both week name and heading. Both a row tap and a returned position end here. The injected
     * list is refilled before the group test, so the refill happens for every group.
     */
    private fun handleDevotionalSelection(selectedTitle: String, selectedNumWeek: Int) {
        injectedWeekList.clear()
        injectedWeekList.addAll(weekList)
        System.out.print(weekList)
        if (groupSlected == getString(R.string.mass_hymns_sanctuary)) {
            // selectedNumWeek plays no part; only the exact title text picks the file. An unlisted
            // title yields "", and nothing opens.
            val selectedURL = when (selectedTitle) {
                "Advent (Subara)" -> {
                    "hymn-sanctuary-subara"
                }
                "This Season" -> {
                    "5-4-1_sanctuary"
                }
                "Christmas (Yalda)" -> {
                    "hymn-sanctuary-yalda"
                }
                "Epiphany (Dinha)" -> {
                    "hymn-sanctuary-dinha"
                }
                "Lent (Sawma)" -> {
                    "hymn-sanctuary-sawma"
                }
                "Cross / Moses (Slywa)" -> {
                    "hymn-sanctuary-cross"
                }
                "Resurrection (Qyamta)" -> {
                    "hymn-sanctuary-resurrection"
                }
                "Ascension (Sulaqa)" -> {
                    "hymn-sanctuary-ascension"
                }
                "Apostles (Shlyhe)" -> {
                    "hymn-sanctuary-apostles"
                }
                "Repentance / Summer (Tyawutha)" -> {
                    "hymn-sanctuary-repentance"
                }
                "Pentecost" -> {
                    "hymn-sanctuary-pentecost"
                }
                "Crowning of the Church (Kulal Eta)" -> {
                    "hymn-sanctuary-church"
                }
                else -> {
                    ""
                }
            }
            if (selectedURL.isNotEmpty()) {
                val intent = DevotionalWebview.start(
                    this, selectedTitle, groupSlected!!, 0, selectedURL, selectedTitle
                )
                seasonalLaucher.launch(intent)
            }
        }
    }
}
