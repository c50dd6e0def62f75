/*
 * Plain JVM tests of two text splicers used on prayer pages. petitionMapper replaces each
 * {{petition}} with a feast chosen by season. LakhuMaraMapper fills four lm placeholders with
 * English and transliterated verses chosen by hour. Both are built from a key and the text and
 * read back through returnMappedString.
 */
package com.obvevex.app

import com.obvevex.app.helpers.LakhuMaraMapper
import com.obvevex.app.helpers.petitionMapper
import org.junit.Assert.assertEquals
import org.junit.Test

/** The rules the prayer pages splice with: the petition's feast for the season, and the lakhu-mara verses of the hour. */
class MappingRulesTest {

    @Test
    fun petitionNamesTheFeastOfTheSeason() {
        val text = "For the {{petition}}; again the {{petition}}."
        // Several seasons share a feast. Keys are case-sensitive: "sawma" gives Fasting, but
        // "Sawma" and null both fall through to Cross.
        val feasts = mapOf("sawma" to "Fasting", "triduum" to "Fasting", "dinha" to "Dawning", "subara" to "Birth",
            "yalda" to "Birth", "apostles" to "Spirit", "pentecost" to "Spirit", "resurrection" to "Resurrection",
            "ascension" to "Ascension", "church" to "Cross", "repentance" to "Cross", "cross" to "Cross", "Sawma" to "Cross", null to "Cross")
        for ((season, feast) in feasts) {
            // The season is the assertion message, and the text holds two placeholders, so every
            // occurrence must be replaced.
            assertEquals(season, "For the $feast; again the $feast.", petitionMapper(season, text).returnMappedString())
        }
        // Text without the placeholder comes back unchanged.
        assertEquals("No placeholder here.", petitionMapper("sawma", "No placeholder here.").returnMappedString())
    }

    @Test
    fun lakhuMaraTakesTheVersesOfItsHour() {
        // {{lm.eng}} appears twice, so the expected strings show both occurrences filled.
        val text = "{{lm.eng}} | {{lm.eng2}} | {{lm.cha}} | {{lm.cha2}} | {{lm.eng}}"
        assertEquals("In the morning, O Lord, you hear my voice | and in the morning I prepare and present myself to you. | " +
            "Marya, b-sapra tishma' qal, | wab-sapra ittayaw w-ith-hze lakh | In the morning, O Lord, you hear my voice",
            LakhuMaraMapper("sapra", text).returnMappedString())
        assertEquals("I rejoiced when I heard them say: | let us go to the house of the Lord! | Hdyth kadh amryn waw ly: | " +
            "l-bayteh d-Marya azynan! | I rejoiced when I heard them say:", LakhuMaraMapper("ramsha", text).returnMappedString())
        val default = "It is good to give thanks to the Lord | and sing praise to your Name, O Most High. | Taw l-mawdayu l-Marya | " +
            "wal-mizmar la-Shmakh Mrayma. | It is good to give thanks to the Lord"
        assertEquals(default, LakhuMaraMapper("default", text).returnMappedString())
        // An unknown hour and a null hour both give the same default verses.
        assertEquals(default, LakhuMaraMapper(null, text).returnMappedString())
    }
}
