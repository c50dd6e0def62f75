package com.example.mytask

/**
 * content/calendar.json as Gson reads it:
 * {"calendarObj":{"seasonsObj":{"seasonData":[{"name":"sawma","start":"2025-03-03","end":"2025-04-19"}]}}}
 * Dates are in DateHelper's format (yyyy-MM-dd).
 */
data class CalendarData(val calendarObj: CalendarObj) {
    data class CalendarObj(val seasonsObj: SeasonsObj)
    data class SeasonsObj(val seasonData: List<Season>)
    data class Season(val name: String, val start: String, val end: String)
}
