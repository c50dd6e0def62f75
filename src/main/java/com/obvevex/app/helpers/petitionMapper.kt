/*
 * Pairs a season tag with a text and fills that text's {{petition}} token with the word chosen for
 * the tag. Several tags share a word, for example sawma and triduum both give Fasting. A null tag,
 * or any tag not listed, falls back to Cross, so dinhaend gets Cross and not Dawning.
 */
package com.obvevex.app.helpers

data class petitionMapper(val tagVersion:String?, val valueOf: String) {

     fun returnMappedString(): String {
         return when(tagVersion){
             "ascension"-> getCompleteTextWithReplace(valueOf, "Ascension")
             "church" -> getCompleteTextWithReplace(valueOf, "Cross")
             "repentance"-> getCompleteTextWithReplace(valueOf, "Cross")
             "sawma" -> getCompleteTextWithReplace(valueOf, "Fasting")
             "triduum" -> getCompleteTextWithReplace(valueOf, "Fasting")
             "dinha" -> getCompleteTextWithReplace(valueOf, "Dawning")
             "subara" -> getCompleteTextWithReplace(valueOf, "Birth")
             "yalda" -> getCompleteTextWithReplace(valueOf, "Birth")
             "apostles" -> getCompleteTextWithReplace(valueOf, "Spirit")
             "pentecost" -> getCompleteTextWithReplace(valueOf, "Spirit")
             "resurrection" -> getCompleteTextWithReplace(valueOf, "Resurrection")
             else -> getCompleteTextWithReplace(valueOf, "Cross")
         }

    }
}
