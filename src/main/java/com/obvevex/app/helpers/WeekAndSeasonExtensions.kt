/*
 * Lets a Date or a Context call the top-level season and calendar helpers directly; each wrapper
 * passes its receiver as the first argument.
 */
package com.obvevex.app.helpers

import android.content.Context
import com.example.mytask.CalendarData
import java.util.Date

/** Extension forms of getWeekNumberAndCurrentSeason and getCalendarData. */
fun Date.getWeekNumberAndCurrentSeason(calendarData: CalendarData): Pair<String, Int> =
    getWeekNumberAndCurrentSeason(this, calendarData)

fun Context.getCalendarData(): CalendarData = getCalendarData(this)
