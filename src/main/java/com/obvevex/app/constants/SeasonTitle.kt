package com.obvevex.app.constants

import android.content.Context
import com.obvevex.app.R
import com.obvevex.app.helpers.parseHtml

object SeasonTitle {
    /**
     * Maps a lowercase season key to its display title. Matching is case-sensitive. "pentecost" is
     * a fixed literal. Any unknown key is returned unchanged through the early return.
     */
    fun getSeasonTitle(context: Context, title: String): String {
        return when (title) {
            "subara" -> context.getString(R.string.advent_subara).parseHtml()
            "resurrection" -> context.getString(R.string.resurrection).parseHtml()
            "dinha" -> context.getString(R.string.epiphany).parseHtml()
            "sawma" -> context.getString(R.string.lent).parseHtml()
            "yalda" -> context.getString(R.string.christmas).parseHtml()
            "pentecost" -> "Pentecost"
            "church" -> context.getString(R.string.crowning_church).parseHtml()
            "cross" -> context.getString(R.string.holy_cross).parseHtml()
            "apostles" -> context.getString(R.string.apostles).parseHtml()
            "repentance" -> context.getString(R.string.repentance).parseHtml()

            else -> return title
        }
    }
}
