/*
 * Shows the hours of prayer for one day, either the current date or a date passed in the
 * arguments, as a two-column grid of cards under a season and week header, and opens the chosen
 * prayer. onCreate reads FROM_SCREEN and, unless it is "Today", CALENDAR_DATE; onViewCreated then
 * picks the card list by weekday, loads calendarData, works out weekAndSeason for the header and
 * wires the card clicks. A prayer click works out the day that prayer belongs to, sets dayName and
 * weekAndSeason, and launches the reader through resultLauncher. When the reader returns RESULT_OK
 * with SUB_TODAY_CALENDAR, the callback repeats the same logic for the requested prayer and starts
 * it directly. The fields calendar, dayName and weekAndSeason are shared by all of these paths,
 * and each path overwrites them before reading them.
 */
package com.obvevex.app.views.base.Today

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.prinovex.crophesy.helpers.degates.viewBinding
import com.obvevex.app.EMApp
import com.obvevex.app.R
import com.obvevex.app.adapter.MainListAdapter
import com.obvevex.app.constants.SeasonTitle
import com.obvevex.app.databinding.FragmentSeasonalBinding
import com.obvevex.app.helpers.CallIntent
import com.obvevex.app.helpers.DateHelper
import com.obvevex.app.helpers.getWeekNumberAndCurrentSeason
import com.obvevex.app.helpers.getCalendarData
import com.obvevex.app.viewmodel.EmptyViewModel
import com.obvevex.app.views.MainActivity
import com.obvevex.app.views.base.MyBaseFragment
import com.obvevex.app.views.home.ListItemActivity
import com.obvevex.app.views.home.ListItemFragment
import com.example.mytask.CalendarData
import com.example.mytask.SeasonalDataNew
import com.example.mytask.WeekData
import java.util.Calendar

class TodayFragment : MyBaseFragment(R.layout.fragment_seasonal) {

    /**
     * Taken from the arguments. "Today" makes the screen follow the current time; any other value,
     * null included, makes onCreate read CALENDAR_DATE. It is also sent on as the FROM_SCREEN
     * extra, and the weekly propers paths force it with !!, so it must be non-null there.
     */
    var fromScreen: String? = null
    /**
     * Date string parsed with DateHelper.getDateFromString; when null, every path uses the current
     * time from Calendar.getInstance() instead.
     */
    var calendarDate: String? = null
    lateinit var seasonAdapter: MainListAdapter
    /**
     * Assigned in onViewCreated; the date lookups in the click handler and in the result callback
     * read it, so they depend on onViewCreated having run first.
     */
    lateinit var calendarData: CalendarData
    /**
     * Three fixed entries, each a title and a number, handed to ListItemActivity when the weekly
     * propers card is clicked.
     */
    val weeklyProperList: ArrayList<WeekData> by lazy {
        arrayListOf(
            WeekData(
                "Sunday Mass Reading",
                1
            ),
            WeekData(
                "Basilica Hymns",
                2
            ),
            WeekData(
                "Seasonal Propers",
                3
            ),
        )
    }

    /**
     * Season name in first and week number in second, from getWeekNumberAndCurrentSeason. The
     * header uses the value for the day itself; each prayer path then replaces it with the value
     * for its own day.
     */
    var weekAndSeason: Pair<String, Int>? = null
    override fun initObservers() {}
    /**
     * Cards used on every day except Saturday. The click handler matches a card by its title
     * string, so these titles must stay equal to the string resources it compares against. The
     * list is lazy because getString needs the fragment to be attached to a context.
     */
    private val seasonalData: List<SeasonalDataNew> by lazy {
        arrayListOf(
            SeasonalDataNew(
                getString(R.string.morning_prayer_sapra),
                R.drawable.sapra_morning,
                null
            ),
            SeasonalDataNew(
                getString(R.string.evening_prayers_ramsha),
                R.drawable.ramsha_eve,
                null
            ),
            SeasonalDataNew(
                getString(R.string.night_prayer),
                R.drawable.night,
                null
            ),
            SeasonalDataNew(
                getString(R.string.weekly_propers),
                R.drawable.weekly_mass_reading,
                null
            ),
        )
    }
    /**
     * Same four cards, used when the shown day is a Saturday; only the night card image differs,
     * because night prayer on Saturday opens the Sunday vigil.
     */
    private val seasonalDataNight: List<SeasonalDataNew> by lazy {
        arrayListOf(
            SeasonalDataNew(
                getString(R.string.morning_prayer_sapra),
                R.drawable.sapra_morning,
                null
            ),
            SeasonalDataNew(
                getString(R.string.evening_prayers_ramsha),
                R.drawable.ramsha_eve,
                null
            ),
            SeasonalDataNew(
                getString(R.string.night_prayer),
                R.drawable.night_sunday_vigil,
                null
            ),
            SeasonalDataNew(
                getString(R.string.weekly_propers),
                R.drawable.weekly_mass_reading,
                null
            ),
        )
    }

    /**
     * Created on first use; onViewCreated passes it to setUpLoader.
     */
    private val viewmodel: EmptyViewModel by lazy {
        ViewModelProvider(this).get(
            EmptyViewModel::class.java
        )
    }

    val binding by viewBinding(FragmentSeasonalBinding::bind)
    /**
     * Registered as a field initializer, so the launcher exists before the fragment is created,
     * which the Activity Result API requires. Every launch in the click handler comes back here.
     */
    var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            Log.d(TAG, "resultLauncherDoSomeTask...: ")
            val data: Intent? = result.data
            // getIntExtra returns a plain Int, so selectedPrayer is null only when no Intent came
            // back. A missing extra yields the default 100, which matches no branch and falls
            // through to the empty else.
            val selectedPrayer: Int? =
                data?.getIntExtra("SUB_TODAY_CALENDAR", 100)
            if (selectedPrayer != null) {

                // 0 = morning, 1 = evening, 2 = night, 3 = weekly propers
                when (selectedPrayer) {
                    0 -> {
                        // Reset to the current time because an earlier evening or Saturday night
                        // path may have moved the shared calendar forward by 24 hours.
                        calendar = Calendar.getInstance()
                        if (calendarDate != null) {
                            val date = DateHelper.getDateFromString(calendarDate!!)
                            dayName = DateHelper.getDayName(date)
                            // Morning prayer takes the week and season of the day itself, with no
                            // shift.
                            weekAndSeason = getWeekNumberAndCurrentSeason(date, calendarData)
                        } else {
                            dayName = DateHelper.getDayName(calendar.time)
                            weekAndSeason = getWeekNumberAndCurrentSeason(calendar.time, calendarData)
                        }

                        val intent = Intent(activity!!, TodaysPrayerWebView::class.java)
                        // These day name comparisons expect English names, which getDayName gives
                        // whatever the device locale.
                        if (dayName.equals("Sunday")) {
                            intent.putExtra("FILE_NAME_TO_READ", "1-6_sunday-sapra")
                        } else {
                            intent.putExtra("FILE_NAME_TO_READ", "1-2_sapra")
                        }
                        intent.putExtra("WEEK_NUMBER_SELECTED_FROM_", weekAndSeason!!.second)
                        intent.putExtra("SEASON_NAME", weekAndSeason!!.first)
                        intent.putExtra("DAY_NAME", dayName)
                        intent.putExtra("FROM_SCREEN", fromScreen)

                        startActivity(intent)
                    }

                    1 -> {
                        // Evening prayer belongs to the next day. For example, a Saturday date
                        // plus 24 hours gives "Sunday", which selects the Sunday ramsha file and
                        // Sunday's week and season.
                        calendar = Calendar.getInstance()
                        calendar.add(Calendar.HOUR, 24)
                        // With a given date the shift is applied to a local copy, and that copy
                        // sets both dayName and weekAndSeason.
                        if (calendarDate != null) {
                            val cal: Calendar = Calendar.getInstance()
                            cal.time = DateHelper.getDateFromString(calendarDate!!)
                            cal.add(Calendar.HOUR, 24)
                            dayName = DateHelper.getDayName(cal.time)
                            weekAndSeason = getWeekNumberAndCurrentSeason(cal.time, calendarData)
                        } else {
                            dayName = DateHelper.getDayName(calendar.time)
                            weekAndSeason = getWeekNumberAndCurrentSeason(calendar.time, calendarData)
                        }

                        val intent = Intent(activity!!, TodaysPrayerWebView::class.java)
                        if (dayName.equals("Sunday")) {
                            intent.putExtra("FILE_NAME_TO_READ", "1-4_sunday-ramsha")
                        } else {
                            intent.putExtra("FILE_NAME_TO_READ", "1-1_ramsha")
                        }
                        intent.putExtra("WEEK_NUMBER_SELECTED_FROM_", weekAndSeason!!.second)
                        intent.putExtra("SEASON_NAME", weekAndSeason!!.first)
                        intent.putExtra("DAY_NAME", dayName)
                        intent.putExtra("FROM_SCREEN", fromScreen)

                        startActivity(intent)
                    }

                    2 -> {
                        calendar = Calendar.getInstance()
                        // The day name comes from the day itself, so DAY_NAME stays "Saturday"
                        // even when the vigil is chosen.
                        if (calendarDate != null) calendar.time = DateHelper.getDateFromString(calendarDate!!)
                        dayName = DateHelper.getDayName(calendar.time)
                        val intent = Intent(activity!!, TodaysPrayerWebView::class.java)
                        if (dayName.equals("Saturday")) {
                            intent.putExtra("FILE_NAME_TO_READ", "1-5_sunday-vigil")
                            // Only on Saturday is the calendar moved to Sunday, and only after
                            // dayName has been read. The vigil therefore carries Sunday's week and
                            // season, while every other night keeps its own day's week.
                            calendar.add(Calendar.HOUR, 24)
                        } else {
                            intent.putExtra("FILE_NAME_TO_READ", "1-3_night")
                        }
                        weekAndSeason =
                            getWeekNumberAndCurrentSeason(calendar.time, calendarData)

                        intent.putExtra("WEEK_NUMBER_SELECTED_FROM_", weekAndSeason!!.second)
                        intent.putExtra("SEASON_NAME", weekAndSeason!!.first)
                        intent.putExtra("DAY_NAME", dayName)
                        intent.putExtra("FROM_SCREEN", fromScreen)

                        startActivity(intent)
                    }
                    // Opens the weekly propers list with fixed titles, a fixed file name and week
                    // 0. This path uses CallIntent.weeklyProperList rather than the local
                    // weeklyProperList, and forces both it and fromScreen with !!.
                    3 -> {
                        startActivity(
                            ListItemActivity.start(
                                activity!!,
                                getString(R.string.weekly_propers),
                                getString(R.string.weekly_propers),
                                getString(R.string.weekly_propers), "4-4_stations-of-the-cross", 0,
                                fromScreen!!, CallIntent.weeklyProperList!!, getString(R.string.weekly_propers)
                            )
                        )
                    }
                    else -> {

                    }
                }
            }

        }
    }
    /**
     * Holds the current time by default. The prayer paths replace it and, for evening and Saturday
     * night, move it forward by 24 hours; it is not restored afterwards.
     */
    var calendar: Calendar = Calendar.getInstance()
    /**
     * Usually the English weekday from DateHelper.getDayName. The header step in onViewCreated
     * overwrites it with a DateFormat "EEE" abbreviation, but every path that compares it against
     * "Sunday" or "Saturday" reassigns it first.
     */
    var dayName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            fromScreen = arguments!!.getString("FROM_SCREEN")
            // String?.equals returns false on null, so a missing FROM_SCREEN also leads to reading
            // CALENDAR_DATE. When FROM_SCREEN is "Today", any CALENDAR_DATE in the arguments is
            // ignored.
            if (!fromScreen.equals("Today")) {
                calendarDate = arguments!!.getString("CALENDAR_DATE")
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpLoader(viewmodel)

        // Chooses the card list by the shown day's weekday: Saturday gets the vigil image for the
        // night card. The same list is also handed to EMApp.todayCalendarChild.
        if (calendarDate != null) {
            val cal: Calendar = Calendar.getInstance()
            cal.time = DateHelper.getDateFromString(calendarDate!!)
            dayName = DateHelper.getDayName(cal.time)
            println("Home calendarDate = $calendarDate ${dayName}")
            if (dayName.equals("Saturday")) {

                seasonAdapter = MainListAdapter(seasonalDataNight, requireContext())
                EMApp.todayCalendarChild(seasonalDataNight)
            } else {
                seasonAdapter = MainListAdapter(seasonalData, requireContext())
                EMApp.todayCalendarChild(seasonalData)
            }
        } else {
            dayName = DateHelper.getDayName(calendar.time)
            if (dayName.equals("Saturday")) {

                seasonAdapter = MainListAdapter(seasonalDataNight, requireContext())
                EMApp.todayCalendarChild(seasonalDataNight)
            } else {
                seasonAdapter = MainListAdapter(seasonalData, requireContext())
                EMApp.todayCalendarChild(seasonalData)
            }
        }

        // Loaded here, before the week and season lookup below and before any card can be clicked,
        // since both of those read it.
        calendarData = getCalendarData(requireActivity())
        Log.d("HomeFragment...", "size.." + calendarData.calendarObj.seasonsObj.seasonData.size)

        // The header uses the week and season of the shown day itself, with none of the 24-hour
        // shifts used by the evening and night prayers.
        if (calendarDate != null) {
            weekAndSeason = getWeekNumberAndCurrentSeason(
                DateHelper.getDateFromString(calendarDate!!),
                calendarData
            )
        } else {

            weekAndSeason = getWeekNumberAndCurrentSeason(calendar.time, calendarData)
        }

        binding.weakTv.visibility = View.VISIBLE
        // The season name in first goes through SeasonTitle.getSeasonTitle for the title; the week
        // number is shown as it is, so a pair holding week 3 shows "Week 3".
        binding.titleTV.text =
            "Season of " + SeasonTitle.getSeasonTitle(requireActivity(), weekAndSeason!!.first)
        binding.weakTv.text = "Week " + weekAndSeason!!.second

        // For a given date the activity header shows the locale's short weekday followed by the
        // raw date string, for example "Sat " plus calendarDate. This relies on calendarDate being
        // set whenever fromScreen is not "Today".
        if (!fromScreen.equals("Today")) {
            val cal: Calendar = Calendar.getInstance()
            cal.time = DateHelper.getDateFromString(calendarDate!!)
            dayName = DateFormat.format("EEE", cal.time).toString()
            (getActivity() as MainActivity).setHeaderTitle(dayName + " " + calendarDate)

        }
        Log.d(
            "HomeFragment...",
            "season.." + weekAndSeason!!.first + "...week..." + weekAndSeason!!.second
        )
        binding.recyclerView.apply {
            // Two columns, so the four cards form a two-by-two grid.
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = seasonAdapter
        }
        // The group is identified by comparing its title with string resources; option is passed
        // on only in the weekly propers branch, where it becomes the second argument to
        // ListItemActivity.start.
        seasonAdapter.setOnClickItem { selectedGroup, selectedItem, option ->
            if (selectedGroup == getString(R.string.morning_prayer_sapra)) {
                // Reset for the same reason as above. Morning prayer uses the day itself, with no
                // shift, and its own week: an evening or night prayer may have moved weekAndSeason
                // to the next day.
                calendar = Calendar.getInstance()
                if (calendarDate != null) {
                    val date = DateHelper.getDateFromString(calendarDate!!)
                    dayName = DateHelper.getDayName(date)
                    weekAndSeason = getWeekNumberAndCurrentSeason(date, calendarData)
                } else {
                    dayName = DateHelper.getDayName(calendar.time)
                    weekAndSeason = getWeekNumberAndCurrentSeason(calendar.time, calendarData)
                }

                val intent = Intent(activity!!, TodaysPrayerWebView::class.java)
                if (dayName.equals("Sunday")) {
                    intent.putExtra("FILE_NAME_TO_READ", "1-6_sunday-sapra")
                } else {
                    intent.putExtra("FILE_NAME_TO_READ", "1-2_sapra")
                }
                intent.putExtra("WEEK_NUMBER_SELECTED_FROM_", weekAndSeason!!.second)
                intent.putExtra("SEASON_NAME", weekAndSeason!!.first)
                intent.putExtra("DAY_NAME", dayName)
                intent.putExtra("FROM_SCREEN", fromScreen)

                // Launched through resultLauncher rather than startActivity, so a RESULT_OK reply
                // from the reader can chain into another prayer in the callback above.
                resultLauncher.launch(intent)
            } else if (selectedGroup == getString(R.string.night_prayer)) {
                val intent = Intent(activity!!, TodaysPrayerWebView::class.java)
                calendar = Calendar.getInstance()
                // With a given date the Saturday shift goes to a local copy and the shared
                // calendar stays at the current time; without one, the shared calendar itself is
                // moved forward by 24 hours.
                if (calendarDate != null) {
                    val cal: Calendar = Calendar.getInstance()
                    cal.time = DateHelper.getDateFromString(calendarDate!!)
                    dayName = DateHelper.getDayName(cal.time)
                    if (dayName.equals("Saturday")) {
                        intent.putExtra("FILE_NAME_TO_READ", "1-5_sunday-vigil")
                        cal.add(Calendar.HOUR, 24)
                    } else {
                        intent.putExtra("FILE_NAME_TO_READ", "1-3_night")
                    }
                    weekAndSeason = getWeekNumberAndCurrentSeason(cal.time, calendarData)
                } else {
                    dayName = DateHelper.getDayName(calendar.time)
                    if (dayName.equals("Saturday")) {
                        intent.putExtra("FILE_NAME_TO_READ", "1-5_sunday-vigil")
                        calendar.add(Calendar.HOUR, 24)
                    } else {
                        intent.putExtra("FILE_NAME_TO_READ", "1-3_night")
                    }
                    weekAndSeason = getWeekNumberAndCurrentSeason(calendar.time, calendarData)
                }

                intent.putExtra("WEEK_NUMBER_SELECTED_FROM_", weekAndSeason!!.second)
                intent.putExtra("SEASON_NAME", weekAndSeason!!.first)
                intent.putExtra("DAY_NAME", dayName)
                intent.putExtra("FROM_SCREEN", fromScreen)
                resultLauncher.launch(intent)
            } else if (selectedGroup == getString(R.string.evening_prayers_ramsha)) {
                // The same next-day rule as in the result callback: a Friday date gives "Saturday"
                // and the weekday ramsha file, and a Saturday date gives the Sunday ramsha file.
                calendar = Calendar.getInstance()
                calendar.add(Calendar.HOUR, 24)
                val intent = Intent(activity!!, TodaysPrayerWebView::class.java)
                if (calendarDate != null) {
                    val cal: Calendar = Calendar.getInstance()
                    cal.time = DateHelper.getDateFromString(calendarDate!!)
                    cal.add(Calendar.HOUR, 24)
                    dayName = DateHelper.getDayName(cal.time)
                    weekAndSeason = getWeekNumberAndCurrentSeason(cal.time, calendarData)
                } else {
                    dayName = DateHelper.getDayName(calendar.time)
                    weekAndSeason = getWeekNumberAndCurrentSeason(calendar.time, calendarData)

                }

                if (dayName.equals("Sunday")) {
                    intent.putExtra("FILE_NAME_TO_READ", "1-4_sunday-ramsha")
                } else {
                    intent.putExtra("FILE_NAME_TO_READ", "1-1_ramsha")
                }
                intent.putExtra("WEEK_NUMBER_SELECTED_FROM_", weekAndSeason!!.second)
                intent.putExtra("SEASON_NAME", weekAndSeason!!.first)
                intent.putExtra("DAY_NAME", dayName)
                intent.putExtra("FROM_SCREEN", fromScreen)

                resultLauncher.launch(intent)
            } else if (selectedGroup == getString(R.string.weekly_propers)) {
                // Unlike the callback, this path passes the clicked option and the local
                // weeklyProperList.
                val intent = ListItemActivity.start(
                    activity!!,
                    selectedGroup,
                    option, getString(R.string.weekly_propers), "4-4_stations-of-the-cross", 0,
                    fromScreen!!, weeklyProperList, getString(R.string.weekly_propers)
                )

                resultLauncher.launch(intent)

            }

        }

        // For "Today" only the label "Today" is passed to MainActivity. For a chosen date the
        // season name, calendarDate and weekAndSeason are all published to MainActivity, and
        // calendarDate is also passed to EMApp.selectedCalendarDate.
        if (fromScreen != null && fromScreen.equals("Today")) {
            (getActivity() as MainActivity).setSeasonName(6, "Today")
        } else {
            (getActivity() as MainActivity).setSeasonName(6, weekAndSeason!!.first)
            (getActivity() as MainActivity).calendarDate = calendarDate
            (getActivity() as MainActivity).weekAndSeason = weekAndSeason
            EMApp.selectedCalendarDate(calendarDate)
        }
    }

    /**
     * Errors reported through the base fragment are ignored here.
     */
    override fun onErrorCalled(message: String) {
    }

    /**
     * Opens ListItemFragment in place of R.id.fragment_container, with its arguments packed into a
     * Bundle under the keys shown. Adding the transaction to the back stack lets Back return to
     * this screen.
     */
    private fun callListItemFragment(
        selectedGroup: String,
        option: String,
        seasonMainTitle: String,
        fileNameToShow: String,
        weekNumberSelected: Int,
        fromScreen: String,
        weeklyProperList: ArrayList<WeekData>
    ) {

        val fragment = ListItemFragment()
        val bundle = Bundle()
        // WeekData must be Parcelable for putParcelableArrayList to accept the list; the receiving
        // fragment reads it back under "LIST_ITEM".
        bundle.putParcelableArrayList("LIST_ITEM", weeklyProperList)
        bundle.putString("GROUP_SELECTED_IS", selectedGroup)
        bundle.putString("WEEK_SELECTED_IS", option)
        bundle.putString("SEASON_TITLE", seasonMainTitle)
        bundle.putInt("NUMBER_OF_WEEKS", weekNumberSelected)
        bundle.putString("FILE_NAME_TO_READ", fileNameToShow)
        bundle.putString("FROM_SCREEN", fromScreen)

        fragment.arguments = bundle
        val fragmentManager = activity!!.supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.fragment_container, fragment)
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()

    }
}
