/*
 * Opens the day view for whatever date the user picks in the month view. It swaps that view into
 * the activity's container and keeps this screen on the back stack.
 */
package com.obvevex.app.views.base.Calendar

import android.os.Bundle
import android.view.View
import android.widget.CalendarView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.obvevex.app.R
import com.obvevex.app.constants.ExtraIntents
import com.obvevex.app.helpers.DateHelper
import com.obvevex.app.views.base.Today.TodayFragment
import java.util.Calendar

/**
 * A month view; picking a day opens TodayFragment for that day (FROM_SCREEN "Calendar",
 * CALENDAR_DATE in DateHelper's format). Back returns here.
 */
class CalendarFragment : Fragment(R.layout.fragment_calendar) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireViewById throws instead of returning null if exOneCalendar is missing from the
        // layout.
        ViewCompat.requireViewById<CalendarView>(view, R.id.exOneCalendar).setOnDateChangeListener { _, year, month, dayOfMonth ->
            val day = Calendar.getInstance().apply { set(year, month, dayOfMonth) }
            val fragment = TodayFragment()
            fragment.arguments = Bundle().apply {
                putString(ExtraIntents.FROM_SCREEN, "Calendar")
                putString(ExtraIntents.CALENDAR_DATE, DateHelper.getStringFromDate(day.time))
            }
            parentFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragment, "todayFragment")
                .addToBackStack(null)
                .commit()
        }
    }
}
