/*
 * Turns a lowercase day name into a number from Monday 1 to Sunday 7. Any other string, including
 * a capitalised "Monday", also yields 1.
 */
package com.obvevex.app.constants

object WeekDay {
    fun getWeekDay(title: String): Int {
        return when (title) {
            "tuesday" -> 2

            "wednesday" -> 3

            "thursday" -> 4

            "friday" -> 5

            "saturday" -> 6

            "sunday" -> 7

            "monday" -> 1

            else -> return 1
        }
    }
}
