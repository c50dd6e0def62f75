package com.obvevex.app.views.home.massreading

import com.example.mytask.WeekData

/**
 * Returns a new mutable list on every call, so callers cannot affect each other. Numbers run 1 to
 * 17 consecutively, one per entry.
 */
internal object SeasonalWebviewStationList : ( ) -> ArrayList<WeekData> {
    override fun invoke() = arrayListOf(
        WeekData("Intro", 1),
        WeekData("Station 1", 2),
        WeekData("Station 2", 3),
        WeekData("Station 3", 4),
        WeekData("Station 4", 5),
        WeekData("Station 5", 6),
        WeekData("Station 6", 7),
        WeekData("Station 7", 8),
        WeekData("Station 8", 9),
        WeekData("Station 9", 10),
        WeekData("Station 10", 11),
        WeekData("Station 11", 12),
        WeekData("Station 12", 13),
        WeekData("Station 13", 14),
        WeekData("Station 14", 15),
        WeekData("Closing Prayers", 16),
        WeekData("Acts of Contrition", 17),
    )
}
