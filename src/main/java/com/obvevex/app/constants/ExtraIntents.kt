/*
 * Collects the string keys used to name Intent extras and related values, so a sender and a reader
 * such as MyNotificationBroadcast agree on NOTIFICATION_TITLE, NOTIFICATION_BODY and
 * NOTIFICATION_TAG. Each is a const val, inlined at compile time wherever it is used.
 */
package com.obvevex.app.constants

object ExtraIntents {
    const val FROM_SCREEN: String = "FROM_SCREEN"
    /**
     * The key sent is the value "GROUP_SELECTED_IS", not the constant's name, and WEEK_SELECTED
     * likewise sends "WEEK_SELECTED_IS". Code that writes the literal name would therefore not
     * match.
     */
    const val GROUP_SELECTED = "GROUP_SELECTED_IS"
    const val PREVIOUS_SCREEN = "PREVIOUS_SCREEN"
    const val LIST_OF_WEEKS = "LIST_OF_WEEKS"
    const val NUMBER_OF_WEEKS = "NUMBER_OF_WEEKS"
    const val DAY_NAME = "DAY_NAME"
    const val WEEK_NUMBER = "WEEK_NUMBER_SELECTED_FROM_"
    const val WEEK_SELECTED = "WEEK_SELECTED_IS"
    const val LIST_ITEM = "LIST_ITEM"
    const val NAME = "NAME"
    const val EMMANUEL_FOLDER_NAME = "emmanuel"
    const val FILE_NAME = "FILE_NAME_TO_READ"
    const val SEASON_TITLE = "SEASON_TITLE"
    const val SEASON_NAME = "SEASON_NAME"

    const val CALENDAR_DATE = "CALENDAR_DATE"
    const val IS_MODE_CHANGED = "IS_MODE_CHANGED"
    const val VERSION_FILES = "VERSION_FILE_DEV_5_2_Prod_1"
    const val NOTIFICATION_TAG = "NOTIFICATION_TAG"
    const val NOTIFICATION_TITLE = "NOTIFICATION_TITLE"
    const val NOTIFICATION_BODY = "NOTIFICATION_BODY"
    const val NAVIGATE_TO_FRAGMENT = "Navigating_to_fragment_"
    const val NOTIFICATION_NUMBER = "NOTIFICATION_NUMBER"
    const val GROUP_NAVIGATION = "GROUP_NAVIGATION"
    const val DEVOTIONAL_NAVIGATION = "DEVOTIONAL_NAVIGATION"
    const val SUB_DEVOTIONAL = "SUB_DEVOTIONAL"
    const val SEASONAL_NAVIGATION = "SEASONAL_NAVIGATION"
    const val ESSAY_NAVIGATION = "ESSAY_NAVIGATION"
    const val HOMILIES_NAVIGATION = "HOMILIES_NAVIGATION"
    const val SUB_ESSAY = "SUB_ESSAY"
    const val SUB_HOMILIES = "SUB_HOMILIES"
    const val SUB_SEASONAL = "SUB_SEASONAL"
    const val SELECTED_FROM_SIDE_NAVIGATION = "SELECTED_FROM_SIDE_NAVIGATION"
    const val PRAYER_TIME = "PRAYER_TIME"
    const val SUB_TODAY_CALENDAR = "SUB_TODAY_CALENDAR"

}
