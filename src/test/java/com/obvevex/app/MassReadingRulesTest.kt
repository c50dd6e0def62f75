/*
 * Checks three WeeklyMassReading helpers under Robolectric: a percentage-to-text-size conversion
 * based on 14 sp, a word capitaliser and a builder for numbered week lists.
 */
package com.obvevex.app

import com.obvevex.app.helpers.WeeklyMassReading
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules in WeeklyMassReading the readers rest on. */
@RunWith(RobolectricTestRunner::class)
class MassReadingRulesTest {

    @Test
    fun textSizeIsAPercentageOf14SpRoundedDown() {
        assertEquals(listOf(7, 14, 21, 28, 42), listOf(50, 100, 150, 200, 300).map { WeeklyMassReading.calculateTextInSp(it) })
        // 115% of 14 is 16.1, which rounds down to 16.
        assertEquals(16, WeeklyMassReading.calculateTextInSp(115))
    }

    @Test
    fun capsRuleCapitalisesEachWordOnly() {
        assertEquals("Holy Week", WeeklyMassReading.getCapsSentences("HOLY week"))
        assertEquals("Mar Abba", WeeklyMassReading.getCapsSentences("mar ABBA"))
        // Empty input gives empty output.
        assertEquals("", WeeklyMassReading.getCapsSentences(""))
        // An empty word between two spaces adds no extra space.
        assertEquals("Holy Week", WeeklyMassReading.getCapsSentences("holy  week"))
    }

    @Test
    fun weekListsNumberTheirWeeksFromOne() {
        val weeks = WeeklyMassReading.getWeekData(4)
        assertEquals(listOf("Week 1", "Week 2", "Week 3", "Week 4"), weeks.map { it.title })
        assertEquals(listOf(1, 2, 3, 4), weeks.map { it.weekNumber })
        // Zero weeks gives an empty list, not an error.
        assertEquals(0, WeeklyMassReading.getWeekData(0).size)
    }
}
