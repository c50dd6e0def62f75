package com.obvevex.app.helpers

/**
 * Fills the lakhu-mara placeholders {{lm.eng}}, {{lm.eng2}}, {{lm.cha}} and {{lm.cha2}} in valueOf
 * with the verses of the template's lakhu-mara ver: "ramsha" (evening) and "sapra" (morning) have
 * their own, any other ver (or none) gets the default ones.
 */
data class LakhuMaraMapper(val tagVersion: String?, val valueOf: String) {

    fun returnMappedString(): String {
        val mapper = when (tagVersion) {
            "ramsha" -> UtilFunction.ramshaMapper
            "sapra" -> UtilFunction.sapraMapper
            else -> UtilFunction.defaultMapper
        }
        var text = valueOf
        for ((key, verse) in mapper) {
            text = text.replace(key, verse, false)
        }
        return text
    }
}
