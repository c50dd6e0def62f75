/*
 * Shows the three short prayers (morning Sapra, evening Ramsha, night) as a two-column grid and
 * opens the tapped one in CommonWebViewActivity through a result launcher. When the view is
 * created, it works out the season and week from the app's calendar data, then stores and logs
 * them. A tap is matched by its title string to choose the prayer file, and Sapra switches to a
 * Sunday variant based on today's day name. If the web view returns RESULT_OK with a
 * GROUP_NAVIGATION index from 0 to 2, the same choice is made again and launched through the same
 * launcher, so navigation can chain from one prayer to the next.
 */
package com.obvevex.app.views.shortprayer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.prinovex.crophesy.helpers.degates.viewBinding
import com.obvevex.app.EMApp
import com.obvevex.app.R
import com.obvevex.app.adapter.MainListAdapter
import com.obvevex.app.databinding.FragmentSeasonalBinding
import com.obvevex.app.helpers.DateHelper
import com.obvevex.app.helpers.getCalendarData
import com.obvevex.app.helpers.getWeekNumberAndCurrentSeason
import com.obvevex.app.helpers.parseHtml
import com.obvevex.app.viewmodel.EmptyViewModel
import com.obvevex.app.views.base.MyBaseFragment
import com.example.mytask.CalendarData
import com.example.mytask.SeasonalDataNew
import com.example.mytask.WeekData
import java.util.Calendar

class ShortPrayerFragment : MyBaseFragment(R.layout.fragment_seasonal) {

    val binding by viewBinding(FragmentSeasonalBinding::bind)
    /**
     * First holds the season name and second the week number, both set in onViewCreated.
     */
    var weekAndSeason: Pair<String, Int>? = null
    lateinit var seasonAdapter: MainListAdapter
    /**
     * When non-null, this date string is parsed by DateHelper.getDateFromString and used instead
     * of the current time; this fragment never assigns it, so it stays null unless set from
     * outside.
     */
    var calendarDate: String? = null
    /**
     * Read from the fragment arguments in onCreate; the click lambda's parameter of the same name
     * shadows it.
     */
    var selectedGroup: String? = null
    /**
     * Replaced with a fresh instance before each day-name check, so the Sunday test uses the
     * moment of the tap, not the moment the fragment was created.
     */
    var calendar: Calendar = Calendar.getInstance()
    var dayName: String? = null

    val weeklyProperList by lazy {
        arrayListOf(
            WeekData("Sunday Mass Reading", 1),
            WeekData("Basilica Hymns", 2),
            WeekData("Seasonal Propers", 3),
        )
    }

    /**
     * Lazy because getString needs an attached context. The tiles are in the order morning,
     * evening, night, which matches GROUP_NAVIGATION indices 0, 1 and 2 in the result callback.
     */
    private val seasonalData: List<SeasonalDataNew> by lazy {
        arrayListOf(
            SeasonalDataNew(getString(R.string.morning_prayer_sapra), R.drawable.sapra_morning, null),
            SeasonalDataNew(getString(R.string.evening_prayers_ramsha), R.drawable.ramsha_eve, null),
            SeasonalDataNew(getString(R.string.night_prayer), R.drawable.night, null),
        )
    }

    private val viewmodel: EmptyViewModel by lazy {
        ViewModelProvider(this)[EmptyViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selectedGroup = arguments?.getString("selectedGroup")
        EMApp.setWeeklyMassReadingList(seasonalData)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpLoader(viewmodel)

        seasonAdapter = MainListAdapter(seasonalData, requireContext())
        // The !! throws if the fragment is detached, but onViewCreated only runs while it is
        // attached.
        val calendarData: CalendarData = activity!!.getCalendarData()
        Log.d(
            "HomeFragment...",
            "size.." + calendarData.calendarObj.seasonsObj.seasonData.size
        )
        // Example: with calendarDate null at a given time, the current date is looked up against
        // calendarData.
        weekAndSeason = if (calendarDate != null) {
            DateHelper.getDateFromString(calendarDate!!).getWeekNumberAndCurrentSeason(calendarData)
        } else {
            calendar.time.getWeekNumberAndCurrentSeason(calendarData)
        }
        val season = weekAndSeason!!.first
        val week = weekAndSeason!!.second
        Log.d("HomeFragment...", "season.." + season + "...week..." + week)

        binding.apply {
            // Two columns for three tiles give two rows, with the night prayer alone in the second
            // row.
            recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
            recyclerView.adapter = seasonAdapter
            titleTV.text = getString(R.string.short_prayers)
        }

        // The tapped title is compared with the same string resources used to build seasonalData,
        // so the two must stay identical or no branch matches and nothing opens.
        seasonAdapter.setOnClickItem { selectedGroup, selectedItem, option ->
            if (selectedGroup == getString(R.string.morning_prayer_sapra)) {
                calendar = Calendar.getInstance()
                dayName = DateHelper.getDayName(calendar.time)

                // Sundays use their own shorter Sapra
                val filename = if (dayName == "Sunday") "3-4_shorter-sunday-sapra"
                else "3-3_shorter-sapra"
                // Here the bare file name is passed, while the result callback passes the same
                // names through parseHtml first.
                resultLauncher.launch(
                    CommonWebViewActivity.start(
                        requireContext(),
                        filename,
                        getString(R.string.short_prayers),
                        getString(R.string.morning_prayer_sapra),
                    )
                )

            } else if (selectedGroup == getString(R.string.evening_prayers_ramsha)) {
                resultLauncher.launch(
                    CommonWebViewActivity.start(
                        requireContext(),
                        "3-1_shorter-ramsha",
                        getString(R.string.short_prayers),
                        getString(R.string.evening_prayers_ramsha),
                    )
                )
            } else if (selectedGroup == getString(R.string.night_prayer)) {
                resultLauncher.launch(
                    CommonWebViewActivity.start(
                        requireContext(),
                        "1-3_night",
                        getString(R.string.short_prayers),
                        getString(R.string.night_prayer),
                    )
                )
            }

        }
    }

    /**
     * Registered as a property initializer, so registration happens during construction;
     * registerForActivityResult must be called before the fragment reaches STARTED.
     */
    var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->

            if (result.resultCode == Activity.RESULT_OK) {
                Log.d(TAG, "resultLauncherDoSomeTask...: ")
                val data = result.data
                // If the extra is missing, the default of 100 matches no branch, so nothing
                // launches; a null result intent gives null and also launches nothing.
                val selectedPosition = data?.getIntExtra("GROUP_NAVIGATION", 100)
                if (selectedPosition != null) {
                    if (selectedPosition == 0) {
                        calendar = Calendar.getInstance()
                        dayName = DateHelper.getDayName(calendar.time)
                        val filename = if (dayName == "Sunday") "3-4_shorter-sunday-sapra"
                        else "3-3_shorter-sapra"
                        // Launching through the same launcher brings this screen's result back
                        // into this callback, allowing repeated hops between prayers.
                        startTheActivity(
                            CommonWebViewActivity.start(
                                requireContext(),
                                filename.parseHtml(),
                                getString(R.string.short_prayers),
                                getString(R.string.morning_prayer_sapra),
                            )
                        )
                    } else if (selectedPosition == 1) {
                        startTheActivity(
                            CommonWebViewActivity.start(
                                requireContext(),
                                "3-1_shorter-ramsha".parseHtml(),
                                getString(R.string.short_prayers),
                                getString(R.string.evening_prayers_ramsha),
                            )
                        )
                    } else if (selectedPosition == 2) {
                        startTheActivity(
                            CommonWebViewActivity.start(
                                requireContext(),
                                "1-3_night".parseHtml(),
                                getString(R.string.short_prayers),
                                getString(R.string.night_prayer),
                            )
                        )
                    }

                }
            }
        }

    /**
     * Routes every launch through resultLauncher so the opened screen's result returns to the
     * callback above.
     */
    fun startTheActivity(intent: Intent) {
        resultLauncher.launch(intent)
    }

    /**
     * Does nothing, so error messages passed to onErrorCalled have no effect here.
     */
    override fun onErrorCalled(message: String) {

    }

    /**
     * Does nothing; this fragment observes nothing from its view model.
     */
    override fun initObservers() {

    }

}
