package com.obvevex.app.helpers

import android.content.Context
import com.example.mytask.CalendarData
import java.util.Date

/** Extension forms of getWeekendNumberAndCurrenSeason and getCalendarData. */
fun Date.getWeekendNumberAndCurrenSeason(calendarData: CalendarData): Pair<String, Int> =
    getWeekendNumberAndCurrenSeason(this, calendarData)

fun Context.getCalendarData(): CalendarData = getCalendarData(this)
