/*
 * Shows a day's prayer menu for either a date passed in the launch intent or the current time, and
 * opens the matching prayer text in a web view activity. onCreate first calls initViews, which
 * reads the date extra, builds the list and attaches every click handler. It then resolves the
 * season name and week number once into weekAndSeason. Each click handler works out a weekday name
 * and sends it with the season, the week number and a file key, under extra keys the receiving
 * activities read.
 */
package com.obvevex.app.views.base.Today

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvevex.app.R
import com.obvevex.app.adapter.ExpandableAdapter
import com.obvevex.app.databinding.ActivityTodaysBinding
import com.obvevex.app.helpers.DateHelper
import com.obvevex.app.helpers.EMLog
import com.obvevex.app.helpers.getCalendarData
import com.obvevex.app.helpers.getWeekNumberAndCurrentSeason
import com.obvevex.app.views.base.MySideNavigationActivity
import com.obvevex.app.views.shortprayer.CommonWebViewActivity
import com.example.mytask.SeasonalData
import java.util.Calendar
import kotlin.LazyThreadSafetyMode

class TodayPrayerActivity : MySideNavigationActivity() {
    /**
     * Assigned in initViews before its onClickItem callback is set, so it must not be touched
     * before that call.
     */
    lateinit var seasonAdapter: ExpandableAdapter

    /**
     * Null when the activity was launched without the "CALENDAR_DATE" extra; every handler then
     * falls back to the current time.
     */
    var calendarDate: String? = null

    /**
     * The season name is first and the week number second, as the handlers put them into
     * "SEASON_NAME" and "WEEK_NUMBER_SELECTED_FROM_". It is set at the end of onCreate and read
     * with !! in every click handler.
     */
    var weekAndSeason: Pair<String, Int>? = null
    /**
     * Holds the weekday name most recently computed by a click handler, overwritten on each click.
     */
    var dayName: String? = null


    companion object {
        /**
         * The date string must be in a form DateHelper.getDateFromString can parse. initViews
         * reads it back under the same "CALENDAR_DATE" key.
         */
        fun start(ctx: Context, date: String) {
            ctx.startActivity(Intent(ctx, TodayPrayerActivity::class.java).apply {
                putExtra("CALENDAR_DATE", date)
            })
        }
    }


    /**
     * NONE skips locking, which is enough while the binding is only reached from the main thread
     * in onCreate and its click callbacks.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityTodaysBinding.inflate(layoutInflater)
    }


    override fun initObservers() {

    }

    /**
     * Each click handler replaces this with a fresh Calendar.getInstance(), so it never keeps a
     * date between clicks.
     */
    var calendar: Calendar = Calendar.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Must run before the season lookup below, because initViews is what fills calendarDate
        // from the intent.
        initViews()
        val calendarData = getCalendarData(this)
        Log.d("HomeFragment...", "size.." + calendarData.calendarObj.seasonsObj.seasonData.size)
        if (calendarDate != null) {
            // A passed-in date sets the season and week from that day rather than from now.
            weekAndSeason = getWeekNumberAndCurrentSeason(DateHelper.getDateFromString(calendarDate!!), calendarData)
        } else {
            weekAndSeason = getWeekNumberAndCurrentSeason(calendar.time, calendarData)
        }
        Log.d("HomeFragment...", "season.." + weekAndSeason!!.first + "...week..." + weekAndSeason!!.second)

    }

    override fun onErrorCalled(message: String) {
    }

    /**
     * These texts double as the item keys matched in the onClickItem when branch, so a rename here
     * needs the same rename there or the click does nothing.
     */
    val commonList by lazy {
        listOf(
            "Sunday Mass Reading",
            "Basilica Hymns",
            "Seasonal Propers",
        )
    }
    /**
     * getString needs a live Context, so this is first read in initViews during onCreate.
     */
    private val seasonalData by lazy {
        listOf(
            SeasonalData(
                getString(R.string.weekly_propers),
                R.drawable.icon_seasonal,
                commonList
            )
        )
    }

    private fun initViews() {
        calendarDate = intent.getStringExtra("CALENDAR_DATE")
        updateHeader(binding.headerTitle, "Emmanuel", true)
        seasonAdapter = ExpandableAdapter(seasonalData)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = seasonAdapter
        }

        binding.eveningPrayerMb.setOnClickListener {
            calendar = Calendar.getInstance()
            // The evening prayer uses the following day's name, for example a passed date on a
            // Monday gives "Tuesday".
            calendar.add(Calendar.HOUR, 24)
            if (calendarDate != null) {

                // A separate Calendar is used here, so the shared calendar still holds now plus 24
                // hours for the else branch.
                val mCal = Calendar.getInstance()
                mCal.time = DateHelper.getDateFromString(calendarDate!!)
                mCal.add(Calendar.HOUR, 24)
                // getDayName gives the full weekday name in English, such as "Monday".
                dayName = DateHelper.getDayName(mCal.time)
            } else {
                dayName = DateHelper.getDayName(calendar.time)
            }

            val intent = Intent(this, TodaysPrayerWebView::class.java)
            intent.putExtra("FILE_NAME_TO_READ", "1-1_ramsha")
            intent.putExtra("WEEK_NUMBER_SELECTED_FROM_", weekAndSeason!!.second)
            intent.putExtra("SEASON_NAME", weekAndSeason!!.first)
            intent.putExtra("DAY_NAME", dayName)
            startActivity(intent)
        }

        // Like the evening handler, this also shifts to the next day, but it opens
        // CommonWebViewActivity instead of TodaysPrayerWebView.
        binding.nightPrayersMb.setOnClickListener {
            calendar = Calendar.getInstance()
            // The date is set before the 24-hour shift, so both the passed-date and current-time
            // cases move forward one day.
            if (calendarDate != null) calendar.time = DateHelper.getDateFromString(calendarDate!!)
            calendar.add(Calendar.HOUR, 24)
            dayName = DateHelper.getDayName(calendar.time)
            val intent = Intent(this, CommonWebViewActivity::class.java)
            intent.putExtra("FILE_NAME_TO_READ", "1-3_night")
            intent.putExtra("WEEK_NUMBER_SELECTED_FROM_", weekAndSeason!!.second)
            intent.putExtra("SEASON_NAME", weekAndSeason!!.first)
            intent.putExtra("DAY_NAME", dayName)
            startActivity(intent)
        }
        startingLeftNavigation(binding.drawerLayout) {
            EMLog.d(TAG, it)
        }
        // The morning prayer uses the same day's name without any shift.
        binding.morningPrayersMb.setOnClickListener {
            calendar = Calendar.getInstance()
            if (calendarDate != null)
                dayName = DateHelper.getDayName(DateHelper.getDateFromString(calendarDate!!))
            else
                dayName = DateHelper.getDayName(calendar.time)

            val intent = Intent(this, TodaysPrayerWebView::class.java)
            intent.putExtra("FILE_NAME_TO_READ", "1-2_sapra")
            intent.putExtra("WEEK_NUMBER_SELECTED_FROM_", weekAndSeason!!.second)
            intent.putExtra("SEASON_NAME", weekAndSeason!!.first)
            intent.putExtra("DAY_NAME", dayName)
            startActivity(intent)
        }
        // The group is compared against the same string resource used as the SeasonalData title,
        // so taps in any other group are ignored.
        seasonAdapter.onClickItem = { group, item, option ->
            if (group.equals(getString(R.string.weekly_propers))) {
                // Each branch uses the same day as the morning prayer and differs only in the file
                // key sent.
                when (item) {
                    "Sunday Mass Reading" -> {
                        // The fresh instance is only used when no date was passed in.
                        calendar = Calendar.getInstance();
                        if (calendarDate != null) {
                            dayName = DateHelper.getDayName(DateHelper.getDateFromString(calendarDate!!))
                        } else {
                            dayName = DateHelper.getDayName(calendar.time)
                        }
                        val intent = Intent(
                            this@TodayPrayerActivity,
                            TodaysPrayerWebView::class.java
                        )
                        // The extra key names here and below must match what TodaysPrayerWebView
                        // reads.
                        intent.putExtra("FILE_NAME_TO_READ", "4-5_mass-readings")
                        intent.putExtra("WEEK_NUMBER_SELECTED_FROM_", weekAndSeason!!.second)
                        intent.putExtra("SEASON_NAME", weekAndSeason!!.first)
                        intent.putExtra("DAY_NAME", dayName)
                        startActivity(intent)
                    }

                    "Seasonal Propers" -> {
                        calendar = Calendar.getInstance();
                        if (calendarDate != null) {
                            dayName = DateHelper.getDayName(DateHelper.getDateFromString(calendarDate!!))
                        } else {
                            dayName = DateHelper.getDayName(calendar.time)
                        }
                        val intent = Intent(this@TodayPrayerActivity, TodaysPrayerWebView::class.java)
                        intent.putExtra("FILE_NAME_TO_READ", "4-2_seasonal-propers")
                        intent.putExtra("WEEK_NUMBER_SELECTED_FROM_", weekAndSeason!!.second)
                        intent.putExtra("SEASON_NAME", weekAndSeason!!.first)
                        intent.putExtra("DAY_NAME", dayName)
                        startActivity(intent)
                    }

                    "Basilica Hymns" -> {
                        calendar = Calendar.getInstance()
                        if (calendarDate != null) {
                            dayName = DateHelper.getDayName(DateHelper.getDateFromString(calendarDate!!))
                        } else {
                            dayName = DateHelper.getDayName(calendar.time)
                        }
                        // Uses the same target activity and extras as the other two entries; only
                        // the file key differs.
                        val intent = Intent(this@TodayPrayerActivity, TodaysPrayerWebView::class.java)
                        intent.putExtra("FILE_NAME_TO_READ", "4-1_basilica-hymns")
                        intent.putExtra("WEEK_NUMBER_SELECTED_FROM_", weekAndSeason!!.second)
                        intent.putExtra("SEASON_NAME", weekAndSeason!!.first)
                        intent.putExtra("DAY_NAME", dayName)
                        startActivity(intent)
                    }
                }
            }
        }
    }
}
