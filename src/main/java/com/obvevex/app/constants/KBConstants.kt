/*
 * Holds string keys for display mode, orientation and text size, plus five text-size levels rising
 * from 50 to 300. The fields are plain val rather than const, so callers read them through the
 * object instead of having them inlined.
 */
package com.obvevex.app.constants

object KBConstants {
    val IMAGE_DIRECTORY_NAME: String = "kotlinbasenew"
    val DEFAULT_MODE: String = "DEFAULTMODE"
    val CONFIG_MODE: String = "CONFIGMODE"
    val PORTRAIT: String = "PORTRAIT"
    val LANDSCAPE: String = "LANDSCAPE"
    val DAY_MODE: String = "DayMode"
    val NIGHT_MODE: String = "NightMode"
    val TEXT_SIZE: String = "TextSize"
    val TEXT_SIZE_SMALL: Int = 50
    val TEXT_SIZE_MEDIUM: Int = 100
    val TEXT_SIZE_LARGE: Int = 150
    val TEXT_SIZE_EXTRA_LARGE: Int = 200
    val TEXT_SIZE_DOUBLE_LARGE: Int = 300
}
