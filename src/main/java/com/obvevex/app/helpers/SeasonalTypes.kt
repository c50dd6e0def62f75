/*
 * Numbered seasonal content kinds; fromInt returns the kind with a given number and throws
 * NoSuchElementException when none matches.
 */
package com.obvevex.app.helpers

enum class SeasonalTypes(val value: Int){
    WEEKLY_MASS_READING(1),
    BASILICA_HYMNS(2),
    SELECTED_PROPERS(3),
    BAUTHA(4),
    WAY_OF_THE_CROSS(5);

    companion object {
        fun fromInt(value: Int): SeasonalTypes = values().first { it.value == value }
    }
}
