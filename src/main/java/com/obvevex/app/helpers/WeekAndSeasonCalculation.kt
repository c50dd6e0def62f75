/*
 * Works out the current liturgical season and its 1-based week number from the calendar.json that
 * unzipFromAssets extracts into filesDir. getCalendarData must succeed first, because the other
 * two functions walk its seasonData list. daysCount finds the week number from the first season
 * that has not yet ended. getWeekNumberAndCurrentSeason then pairs that number with the season
 * whose date range contains the day.
 */
package com.obvevex.app.helpers

import android.content.Context
import android.util.Log
import com.example.mytask.CalendarData
import java.io.File
import java.io.IOException
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Despite its name, this returns a week number and not a day count. It relies on seasonData being
 * in date order, because it stops at the first season whose end date falls on or after date. If no
 * season matches, it returns 0.
 */
fun daysCount(date: Date, calendarData: CalendarData): Int {
    val c = Calendar.getInstance()
    c.time = date
    val timeInSecond: Long = TimeUnit.MILLISECONDS.toSeconds(c.timeInMillis)  // 10 digit
    Log.d("HomeFragment...", "time..." + timeInSecond)
    var days = 0
    for (info in calendarData.calendarObj.seasonsObj.seasonData) {
        val vDate = DateHelper.getDateFromString((info.end))!!
            .toInstant()
            .atZone(ZoneId.systemDefault())
            .toLocalDate()
        val cvDate = date
            .toInstant()
            .atZone(ZoneId.systemDefault())
            .toLocalDate()
        println("getWeekNumberAndCurrentSeason Dates: ${vDate} ${cvDate} ")
        // A non-negative day count means the season ends today or later.
        if(ChronoUnit.DAYS.between(cvDate, vDate)>= 0){
            val sDate = DateHelper.getDateFromString((info.start))!!
                .toInstant()
                .atZone(ZoneId.systemDefault())
                .toLocalDate()

            val c2 = date
                .toInstant()
                .atZone(ZoneId.systemDefault())
                .toLocalDate()
            // WEEKS.between counts whole 7-day blocks and truncates. For example, a start date of
            // Jan 6 and a date of Jan 20 give 2 weeks, which the increment turns into week 3. A
            // date a few days before the start also truncates to 0, giving week 1.
            var a = ChronoUnit.WEEKS.between(sDate, c2)

            ++a
            // Example: a dinhaend date 10 days after the season start gives 1, then 2 after the
            // increment, then 6 in total.
            if(info.name =="dinhaend"){
                days = a.toInt()
                days+=4 // dinhaend weeks are counted four further on
            }else {
                days = a.toInt()
            }
            break
        }
    }
    Log.d("ContentValues", "daysCount: $days")

    return days
}

/**
 * A time-stripped date makes the inclusive start/end comparisons work on whole days. If no season
 * range contains the date, the result is ("", 0).
 */
fun getWeekNumberAndCurrentSeason(date: Date,calender: CalendarData): Pair<String, Int> {
    val dateWithoutTime : Date = DateHelper.resetDateWithoutTime(date)
    val daysCount: Int = daysCount(dateWithoutTime, calender)
    println("getWeekNumberAndCurrentSeason " + daysCount + " " + dateWithoutTime)
    for (data in calender.calendarObj.seasonsObj.seasonData) {
        val startSeason = data.start
        val endSeason = data.end

        val startSeasonDate = DateHelper.getDateFromStringAsLocal(startSeason)
        val endSeasonDate = DateHelper.getDateFromStringAsLocal(endSeason)

        // Direct Date comparison
        if (dateWithoutTime.compareTo(startSeasonDate) >= 0 &&
            dateWithoutTime.compareTo(endSeasonDate) <= 0) {
            var currentSeason: String = data.name

            // dinhaend is reported under the dinha name, while daysCount has already moved its
            // week number on by four, so it reads as a later part of dinha.
            if (currentSeason == "dinhaend") {
                currentSeason = "dinha"
            }
            Log.d("ContentValues", "getWeekNumberAndCurrentSeason $daysCount $currentSeason")
            return Pair(currentSeason, daysCount)
        }
    }
    return Pair("", 0)
}
/**
 * Reads the file from filesDir, not from the APK assets. If the file is missing, or reading it
 * throws IOException, calendarData stays null and the final !! throws NullPointerException.
 */
fun getCalendarData(context: Context): CalendarData {
    var calendarData :CalendarData? = null
    try {
        if (isAssetExists("emmanuel/content/calendar.json",context)) {
            val file = File(context.filesDir, "emmanuel/content/calendar.json")
            val jsonString = file.readText()
            Log.e("HomeFragment", "jsonString..." + jsonString)
            calendarData = JsonUtils.fromJson(jsonString)
        }
    } catch (e: IOException) {
        Log.e("HomeFragment...", e.toString())
    }
    return calendarData!!
}

private fun isAssetExists(pathInAssetsDir: String, context: Context): Boolean {
    val file = File(context.filesDir, pathInAssetsDir )
    return file.exists()
}
