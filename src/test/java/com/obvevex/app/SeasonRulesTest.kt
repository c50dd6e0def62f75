/*
 * Checks the date rules against a five-season calendar built in memory, with no content files
 * involved. getWeekNumberAndCurrentSeason turns a date into a (season, week) pair, and daysCount
 * gives a day count for the date. DateHelper parses the date texts the content uses. Every date is
 * built in the system default zone, the same zone the helpers' results are compared in.
 */
package com.obvevex.app

import com.example.mytask.CalendarData
import com.example.mytask.CalendarData.Season
import com.obvevex.app.helpers.DateHelper
import com.obvevex.app.helpers.daysCount
import com.obvevex.app.helpers.getWeekNumberAndCurrentSeason
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date

/** The rules under Today, Calendar and the propers: season and week of a date; the dates of the content files. */
@RunWith(RobolectricTestRunner::class)
class SeasonRulesTest {

    /**
     * The seasons leave gaps: none covers 2026-11-28, 2027-02-07 to 2027-02-13, or anything after
     * 2027-04-03. The out-of-season test uses these gaps.
     */
    private val calendar = CalendarData(CalendarData.CalendarObj(CalendarData.SeasonsObj(listOf(
        Season("subara", "2026-11-29", "2026-12-24"),
        Season("yalda", "2026-12-25", "2027-01-05"),
        Season("dinha", "2027-01-06", "2027-01-09"),
        Season("dinhaend", "2027-01-10", "2027-02-06"),
        Season("sawma", "2027-02-14", "2027-04-03"),
    ))))

    /**
     * Defaults to local midnight, so at("2027-01-06", "08:30") is 8:30 that morning in the system
     * zone.
     */
    private fun at(day: String, time: String = "00:00"): Date =
        Date.from(LocalDateTime.parse("${day}T$time").atZone(ZoneId.systemDefault()).toInstant())

    private fun seasonAndWeek(day: String, time: String = "00:00") = getWeekNumberAndCurrentSeason(at(day, time), calendar)

    @Test
    fun weeksCountFromTheSeasonStartWhateverTheHour() {
        // Weeks count in whole days from the season start, so the hour never moves a date into the
        // next week. 2026-12-05 23:59 is day 6, which is still week 1. 2026-12-06 00:01 is day 7,
        // week 2. 2026-12-24 is day 25, and 25 / 7 = 3, so week 4.
        assertEquals("subara" to 1, seasonAndWeek("2026-11-29"))
        assertEquals("subara" to 1, seasonAndWeek("2026-12-05", "23:59"))
        assertEquals("subara" to 2, seasonAndWeek("2026-12-06", "00:01"))
        assertEquals("subara" to 4, seasonAndWeek("2026-12-24", "18:00"))
        assertEquals("yalda" to 1, seasonAndWeek("2026-12-25"))
        assertEquals("yalda" to 2, seasonAndWeek("2027-01-05", "12:00"))
    }

    @Test
    fun dinhaendIsReportedAsDinhaFourWeeksOn() {
        // A dinhaend date is reported as dinha, with its own week plus 4. 2027-01-10 is week 1 of
        // dinhaend, so dinha 5. 2027-02-06 is day 27, week 4, so dinha 8.
        assertEquals("dinha" to 1, seasonAndWeek("2027-01-09"))
        assertEquals("dinha" to 5, seasonAndWeek("2027-01-10"))
        assertEquals("dinha" to 6, seasonAndWeek("2027-01-17", "08:00"))
        assertEquals("dinha" to 8, seasonAndWeek("2027-02-06"))
    }

    @Test
    fun aDateOutsideEverySeasonHasNoSeasonAndWeekZero() {
        // The three dates are in the February gap, one minute before the first season, and one day
        // after sawma ends. Each gives an empty name and week 0, and daysCount gives 0.
        assertEquals("" to 0, seasonAndWeek("2027-02-10"))
        assertEquals("" to 0, seasonAndWeek("2026-11-28", "23:59"))
        assertEquals("" to 0, seasonAndWeek("2027-04-04"))
        assertEquals(0, daysCount(at("2027-04-04"), calendar))
    }

    @Test
    fun contentDatesParseAndBadTextIsNull() {
        // A date alone parses to local midnight, while getLocalServiceDate needs a date and a time
        // with seconds. Slashes, an impossible day such as February 30, empty text, a date without
        // a time and free words all give null.
        assertEquals(at("2026-09-12"), DateHelper.getDateFromString("2026-09-12"))
        assertEquals(at("2027-01-06", "08:30"), DateHelper.getLocalServiceDate("2027-01-06 08:30:00"))
        assertNull(DateHelper.getDateFromString("12/09/2026"))
        assertNull(DateHelper.getDateFromString("2026-02-30"))
        assertNull(DateHelper.getDateFromString(""))
        assertNull(DateHelper.getLocalServiceDate("2027-01-06"))
        assertNull(DateHelper.getLocalServiceDate("next week"))
    }
}
