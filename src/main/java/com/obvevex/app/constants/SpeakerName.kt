/*
 * Maps a short camel-case speaker key to a full display name. The match is exact and
 * case-sensitive, and any unknown key is returned unchanged, so callers get a displayable string
 * either way; for example, "guest" comes back as "guest".
 */
package com.obvevex.app.constants

import android.content.Context

object SpeakerName {
    fun getSpeakerName(context: Context, title: String): String {
        return when (title) {
            "marSarhad" -> {
                "Mar Sarhad Yawsip Jammo"
            }

            "frSimon" -> {
                "Fr.Simon Esshaki"
            }

            "frDaniel" -> {
                "Fr.Daniel Shaba"
            }

            "marBawai" -> {
                "Mar Bawai Soro"
            }

            "frAnkido" -> {
                "Fr.Ankido Sipo"
            }

            "frAndrew" -> {
                "Fr.Andrew Younan"
            }

            "marShaleta" -> {
                "Mar Emanuel Shaleta"
            }

            "frBazzi"-> "Fr.Michael Bazzi"

            else -> return title
        }
    }
}
