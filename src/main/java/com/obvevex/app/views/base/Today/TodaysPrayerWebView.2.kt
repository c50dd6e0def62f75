package com.obvevex.app.views.base.Today

import android.util.Log
import com.obvevex.app.constants.SeasonTitle
import com.obvevex.app.constants.WeekDay
import com.obvevex.app.views.base.MyAppCompatActivity
import org.jsoup.Jsoup

/**
 * Activity that fills the excerptSelected slots with excerpt file names chosen from fileName,
 * seasonName, weekNumber and dayName and from the markers found in the page. A branch leaves the
 * slots it does not assign with whatever they already held, which is null on a fresh instance.
 */
class TodaysPrayerWebView : MyAppCompatActivity() {
    private var fileName: String? = null
    private var seasonName: String? = null
    /**
     * Read with !! in several branches, so it must be set before startJsoup runs for those file
     * names. Where it goes into a string template unchecked, a null is written as the text "null".
     */
    private var weekNumber: Int? = null
    private var dayName: String? = null
    private var excerptSelected: String? = null
    private var excerptSelected1: String? = null
    private var excerptSelected2: String? = null
    private var excerptSelected3: String? = null
    private var excerptSelected4: String? = null
    private var excerptSelected5: String? = null
    private var excerptSelected6: String? = null
    private var excerptSelected7: String? = null
    private var excerptSelected8: String? = null
    private var excerptSelected9: String? = null
    private var excerptSelected10: String? = null
    private var excerptSelected11: String? = null
    private var excerptSelected12: String? = null
    private var excerptSelected13: String? = null
    private var excerptSelected14: String? = null
    private var excerptSelected15: String? = null
    private var excerptSelected16: String? = null


    // Parses the page, picks the excerpt file names for the current file name and logs them.
    private fun startJsoup(currentFile: String) {
        // Jsoup.parse(String) treats the argument as HTML markup, so currentFile must be the page
        // content and not a path.
        val jsoup = Jsoup.parse(currentFile)
        println("dayName : $dayName")
        // This takes the first "p span" carrying ng-hide. For "4-5_mass-readings" the same span is
        // picked again below, so its "day" text is replaced by "Week $weekNumber".
        val dayTV = jsoup.select("p span").firstOrNull {
            it.hasAttr("ng-hide")
        }
        dayTV?.text("day$weekNumber")
        // The fileName checks are separate ifs against distinct literals, so at most one branch
        // runs. Any other name sets no slots but still reaches startWebview and
        // setupRightNavigation.
        if (fileName == "1-1_ramsha") {
            // A ver that mentions date.weekOsc means the file name carries the week parity
            // (weekNumber % 2) instead of the week itself. For week 7 this gives
            // "audio-ramsha-$seasonName-1-$dayName.html", and without the marker
            // "audio-ramsha-$seasonName-7-$dayName.html". A negative week would give -1, because
            // Kotlin's % keeps the sign of the dividend.
            val psalmodyRamsha = jsoup.select("prayer-segment").firstOrNull { element ->
                element?.attr("ver")?.contains("date.weekOsc") == true
            }
            if (psalmodyRamsha!=null){
                excerptSelected = "audio-ramsha-$seasonName-${weekNumber!!%2}-$dayName.html"
            }
            else{
                excerptSelected = "audio-ramsha-$seasonName-$weekNumber-$dayName.html"
            }
            excerptSelected1 = "lakhu-mara.html"
            excerptSelected2 = "prayer-ramsha-sawma-intro-$seasonName.html"
            // The check is a plain substring test, so the first psalmody whose ver contains
            // date.weekOsc matches. That also covers ver values such as "after-{{date.weekOsc}}".
            val psalmodyBefore = jsoup.select("psalmody").firstOrNull { element->
                element?.attr("ver")?.contains("date.weekOsc") == true
            }
            if (psalmodyBefore!=null){
                excerptSelected3 = "psalmody-before-${weekNumber!!%2}-$dayName.html"
            }
            else{
                excerptSelected3 = "psalmody-before-$weekNumber-$dayName.html"
            }
            val hymnBefore = jsoup.select("hymn").firstOrNull { element->
                element?.attr("ver")?.contains("date.weekOsc") == true
            }
            if (hymnBefore!=null){
                excerptSelected4 = "hymn-before-${weekNumber!!%2}-$dayName.html"
            }
            else{
                excerptSelected4 = "hymn-before-$weekNumber-$dayName.html"
            }
            excerptSelected5 = "prayer-ramsha-post-hymn-$dayName.html"
            val psalmodyAfter = jsoup.select("psalmody").firstOrNull { element->
                element?.attr("ver")?.contains("after-{{date.weekOsc}}") == true
            }
            if (psalmodyAfter!=null){
                excerptSelected6 = "psalmody-after-${weekNumber!!%2}-$dayName.html"
            }
            else{
                excerptSelected6 = "psalmody-after-$weekNumber-$dayName.html"
            }
            // Either placeholder form leads to a name with the full week number, never the parity.
            val psalmodySawma7 = jsoup.select("psalmody").firstOrNull { element->
                element?.attr("ver")?.contains("seasonal-{{date.season}}-{{date.weekNum}}") == true || element?.attr("ver")?.contains("seasonal-{{date.season}}-{{date.weekOsc}}") == true
            }
            if (psalmodySawma7!=null) {
                // This looks at every psalmody element, not only psalmodySawma7. It matches when
                // any except attribute contains the "$seasonName-$weekNumber" text, and a match
                // switches to the day-specific file name.
                val psalmodySawma7Except = jsoup.select("psalmody").firstOrNull { element->
                    element?.attr("except")?.contains("$seasonName-${weekNumber!!}") == true }
                println("psalmody psalmodySawma7Except : $seasonName $psalmodySawma7Except")
                if (psalmodySawma7Except != null) {
                    excerptSelected7 = "psalmody-seasonal-$seasonName-${weekNumber!!}-$dayName.html"
                }
                else {
                    excerptSelected7 = "psalmody-seasonal-$seasonName-$weekNumber.html"
                }
                println("psalmody weekNumber : $weekNumber $excerptSelected7")
            }
            else{
                excerptSelected7 = "psalmody-seasonal-$seasonName-$weekNumber.html"
            }
            val hymnSawma7 = jsoup.select("hymn").firstOrNull { element->
                element?.attr("ver")?.contains("sanctuary-{{date.season}}-{{date.weekNum}}") == true
            }
            if (hymnSawma7!=null) {
                // As with psalmody, any hymn whose except attribute contains
                // "$seasonName-$weekNumber" selects the day-specific name.
                val hymnSawma7Except = jsoup.select("hymn").firstOrNull { element->
                    element?.attr("except")?.contains("$seasonName-${weekNumber!!}") == true }
                println("hymn hymnSawma7Except : $seasonName $hymnSawma7Except")
                if (hymnSawma7Except != null) {
                    excerptSelected8 = "hymn-seasonal-$seasonName-${weekNumber!!}-$dayName.html"
                }
                else {
                    excerptSelected8 = "hymn-sanctuary-$seasonName-$weekNumber.html"
                }
                println("hymn hymnSawma7Except excerptSelected8 : $excerptSelected8")
            }
            else{
                excerptSelected8 = "hymn-seasonal-$seasonName-$weekNumber.html"
            }
            excerptSelected9 = "prayer-ramsha-martyrs-intro-$seasonName.html"
            // dayName!! throws if dayName is null.
            excerptSelected16 = "prayer-ramsha-martyrs-$seasonName-"+WeekDay.getWeekDay(dayName!!)+".html"
            excerptSelected10 = "our-father-intro.html"
            excerptSelected11 = "our-father.html"
            excerptSelected12 = "prayer-ramsha-final-blessing-$dayName.html"
            excerptSelected13 = "qaddysha-alaha.html"
            // Only the season "sawma" gets season-specific petitions. Every other season shares
            // the weekday file.
            excerptSelected14 = if (seasonName == "sawma") {
                "petitions-ramsha-$seasonName.html"
            } else {
                "petitions-ramsha-weekday.html"
            }
            val hymnSawma7AfterHymn = jsoup.select("hymn").firstOrNull { element->
                element?.attr("ver")?.contains("after-{{date.weekOsc}}") == true
            }
            if (hymnSawma7AfterHymn!=null){
                excerptSelected15 = "hymn-after-${weekNumber!!%2}-$dayName.html"
            }
            else{
                excerptSelected15 = "hymn-after-$weekNumber-$dayName.html"
            }

            // Null slots are printed as "null" by string concatenation.
            Log.i(TAG,
                "All Files..." +
                        "" +
                        excerptSelected + "\n" +
                        excerptSelected1 + "\n" +
                        excerptSelected2 + "\n" +
                        excerptSelected3 + "\n" +
                        excerptSelected4 + "\n" +
                        excerptSelected5 + "\n" +
                        excerptSelected6 + "\n" +
                        excerptSelected7 + "\n" +
                        excerptSelected8 + "\n" +
                        excerptSelected9 + "\n" +
                        excerptSelected10 + "\n" +
                        excerptSelected11 + "\n" +
                        excerptSelected12 + "\n" +
                        excerptSelected13 + "\n" +
                        excerptSelected14 + "\n" +
                        excerptSelected15 + "\n" +
                        excerptSelected16 + "\n"
            )
        }
        if (fileName == "1-4_sunday-ramsha") {
            excerptSelected = "our-father.html"
            excerptSelected1 = "psalmody-ramsha-$seasonName-marmytha.html"
            excerptSelected2 = "lakhu-mara.html"
            val psalmodyBefore = jsoup.select("psalmody").firstOrNull { element->
                element?.attr("ver")?.contains("date.weekOsc") == true
            }
            if (psalmodyBefore!=null){
                excerptSelected3 = "psalmody-before-${weekNumber!!%2}-$dayName.html"
                Log.d(TAG, "startJsoup: $weekNumber" )
            }
            else{
                excerptSelected3 = "psalmody-before-$weekNumber-$dayName.html"
            }
            val hymnBefore = jsoup.select("hymn").firstOrNull { element->
                element?.attr("ver")?.contains("date.weekOsc") == true
            }
            if (hymnBefore!=null){
                excerptSelected4 = "hymn-before-${weekNumber!!%2}-$dayName.html"
            }
            else{
                excerptSelected4 = "hymn-before-$weekNumber-$dayName.html"
            }
            val psalmodyAfter = jsoup.select("psalmody").firstOrNull { element->
                element?.attr("ver")?.contains("after-{{date.weekOsc}}") == true
            }
            if (psalmodyAfter!=null){
                excerptSelected5 = "psalmody-after-${weekNumber!!%2}-$dayName.html"
            }
            else{
                excerptSelected5 = "psalmody-after-$weekNumber-$dayName.html"
            }
            val hymnSawma7AfterHymn = jsoup.select("hymn").firstOrNull { element->
                element?.attr("ver")?.contains("after-{{date.weekOsc}}") == true
            }
            if (hymnSawma7AfterHymn!=null){
                excerptSelected6 = "hymn-after-${weekNumber!!%2}-$dayName.html"
            }
            else{
                excerptSelected6 = "hymn-after-$weekNumber-$dayName.html"
            }
            excerptSelected7 = "qaddysha-alaha.html"

            // Unlike the ramsha branch, this only checks the weekOsc form and so uses the parity.
            val psalmodySawma7 = jsoup.select("psalmody").firstOrNull { element->
                element?.attr("ver")?.contains("seasonal-{{date.season}}-{{date.weekOsc}}") == true
            }
            if (psalmodySawma7!=null){
                excerptSelected8 = "psalmody-seasonal-$seasonName-${weekNumber!!%2}.html"
            }
            else{
                excerptSelected8 = "psalmody-seasonal-$seasonName-$weekNumber.html"
            }
            val hymnVigiln7 = jsoup.select("hymn").firstOrNull { element->
                element?.attr("ver")?.contains("basilica-{{date.season}}-{{date.weekNum}}") == true
            }
            // excerptSelected9 is assigned only when the basilica hymn marker exists. Otherwise it
            // keeps its previous value.
            if (hymnVigiln7!=null) {
                excerptSelected9 = "hymn-basilica-$seasonName-${weekNumber!!}.html"
                println("hymn-vigil basilica-{{date.season}}-{{date.weekNum}} : $excerptSelected9")
            }

            excerptSelected10 = "prayer-ramsha-$seasonName-cont.html"
            excerptSelected11 = "prayer-ramsha-final-cont.html"
            excerptSelected12 = if (seasonName == "sawma") {
                "petitions-ramsha-$seasonName.html"
            } else {
                "petitions-ramsha-weekday.html"
            }
            excerptSelected13 = "our-father1.html"
            // Slots 14 to 16 are not assigned in this branch, so the log shows their earlier
            // values or null.
            Log.i(TAG,
                "All Files..."
                        + excerptSelected + "\n"
                        + excerptSelected1 + "\n"
                        + excerptSelected2 + "\n"
                        + excerptSelected3 + "\n"
                        + excerptSelected4 + "\n"
                        + excerptSelected5 + "\n"
                        + excerptSelected6 + "\n"
                        + excerptSelected7 + "\n"
                        + excerptSelected8 + "\n"
                        + excerptSelected9 + "\n"
                        + excerptSelected10 + "\n"
                        + excerptSelected11 + "\n"
                        + excerptSelected12 + "\n"
                        + excerptSelected13 + "\n"
                        + excerptSelected14 + "\n"
                        + excerptSelected15 + "\n"
                        + excerptSelected16 + "\n"
            )
        }
        if (fileName == "1-2_sapra") {
            val psalmodySapa1 = jsoup.select("prayer-segment").firstOrNull { element->
                element?.attr("ver")?.contains("date.weekOsc") == true
            }
            if (psalmodySapa1!=null){
                excerptSelected = "audio-sapra-$seasonName-${weekNumber!!%2}-$dayName.html"
            }
            else{
                excerptSelected = "audio-sapra-$seasonName-$weekNumber-$dayName.html"
            }
            excerptSelected1 = "lakhu-mara.html"
            excerptSelected2 = "qaddysha-alaha.html"
            // The except lookup below runs only when the sapra-sunday hymn marker is present.
            val hymnSapa2 = jsoup.select("hymn").firstOrNull { element->
                element?.attr("ver")?.contains("seasonal-sapra-sunday-{{date.season}}-{{date.weekNum}}") == true
            }
            if (hymnSapa2!=null){
                val hymnSapa2Except = jsoup.select("hymn").firstOrNull { element->
                    element?.attr("except")?.contains("$seasonName-${weekNumber!!}") == true }
                if (hymnSapa2Except != null) {
                    excerptSelected3 = "hymn-seasonal-$seasonName-${weekNumber!!}-$dayName.html"
                }
                else {
                    excerptSelected3 = "hymn-seasonal-sapra-sunday-$seasonName-${weekNumber!!}.html"
                }
                println("easonal-sapra-sunday $seasonName $weekNumber $excerptSelected3")
            }
            else{
                excerptSelected3 = "hymn-seasonal-$seasonName-$weekNumber.html"
            }
            excerptSelected4 = "hymn-sapra-marian-meditation-$dayName.html"
            excerptSelected5 = "prayer-sapra-martyrs-intro-$seasonName.html"
            excerptSelected6 = "prayer-sapra-martyrs-$seasonName-"+WeekDay.getWeekDay(dayName!!)+".html"
            excerptSelected7 = "psalmody-sapra-meditation-$dayName.html"
            excerptSelected8 = "hymn-sapra-meditation-$dayName.html"
            excerptSelected9 = if (seasonName == "sawma") {
                "petitions-sapra-$seasonName.html"
            } else {
                "petitions-sapra-weekday.html"
            }
            excerptSelected10 = "our-father-intro.html"
            excerptSelected11 = "our-father.html"
            excerptSelected12 = "hymn-sapra-meditation-standard.html"

            Log.i(TAG,
                "All Files..."
                        + excerptSelected + "\n"
                        + excerptSelected1 + "\n"
                        + excerptSelected2 + "\n"
                        + excerptSelected3 + "\n"
                        + excerptSelected4 + "\n"
                        + excerptSelected5 + "\n"
                        + excerptSelected6 + "\n"
                        + excerptSelected7 + "\n"
                        + excerptSelected8 + "\n"
                        + excerptSelected9 + "\n"
                        + excerptSelected10 + "\n"
                        + excerptSelected11 + "\n"
                        + excerptSelected12
            )
        }
        // Slots from excerptSelected2 onward are not assigned here before setuppsalmody receives
        // the document.
        if (fileName == "1-6_sunday-sapra") {
            val hymnSapraSunday = jsoup.select("hymn").firstOrNull { element->
                element?.attr("ver")?.contains("seasonal-{{date.season}}-{{date.weekOsc}}") == true
            }
            if (hymnSapraSunday!=null){
                excerptSelected = "hymn-seasonal-$seasonName-${weekNumber!!%2}.html"
            }
            else{
                excerptSelected = "hymn-seasonal-$seasonName-$weekNumber.html"
            }
            val hymnSapraSecond = jsoup.select("hymn").firstOrNull { element->
                element?.attr("ver")?.contains("seasonal-sapra-sunday-{{date.season}}-{{date.weekNum}}") == true
            }
            // excerptSelected1 changes only when this marker exists. Otherwise it keeps its
            // previous value.
            if (hymnSapraSecond!=null) {
                excerptSelected1 = "hymn-seasonal-sapra-sunday-$seasonName-$weekNumber.html"
            }
            setuppsalmody(jsoup)
        }



        // The page's bound spans are overwritten with fixed text so the week and season show
        // without the page's own binding.
        if (fileName == "4-5_mass-readings") {
            val weekTV = jsoup.select("p span").firstOrNull {
                it.hasAttr("ng-hide")
            }
            weekTV?.text("Week $weekNumber")
            val seasonTV = jsoup.select("p span").firstOrNull {
                it.hasAttr("ng-bind-html")
            }
            // seasonName!! throws if seasonName is null.
            seasonTV?.text("${SeasonTitle.getSeasonTitle(this, seasonName!!)}")
            excerptSelected = "mass-$seasonName-$weekNumber.html"
            Log.i(TAG, "All Files...$excerptSelected")

        }
        if (fileName == "4-1_basilica-hymns") {
            val weekTV = jsoup.select("p span").firstOrNull {
                it.hasAttr("ng-show")
            }
            weekTV?.text("Week $weekNumber")
            val seasonTV = jsoup.select("p span").firstOrNull {
                it.hasAttr("ng-bind-html")
            }
            seasonTV?.text("${SeasonTitle.getSeasonTitle(this, seasonName!!)}")
            excerptSelected = "hymn-basilica-$seasonName-$weekNumber.html"
            excerptSelected1 = "hymn-basilica-$seasonName-$weekNumber-meditation.html"
            Log.i(TAG, "All Files...$excerptSelected\n$excerptSelected1")

        }
        if (fileName == "4-2_seasonal-propers") {
            val weekTV = jsoup.select("p span").firstOrNull {
                it.hasAttr("ng-show")
            }
            weekTV?.text("Week $weekNumber")
            val seasonTV = jsoup.select("p span").firstOrNull {
                it.hasAttr("ng-bind-html")
            }
            seasonTV?.text("${SeasonTitle.getSeasonTitle(this, seasonName!!)}")
            // Every element with class p_heading is removed from the parsed document before it is
            // handed to startWebview.
            val parentHeading = jsoup.getElementsByClass("p_heading")
            for (parent in parentHeading) {
                parent.remove()
            }
            // Both names always use the week parity, with no marker check. For week 4 this gives
            // "psalmody-seasonal-$seasonName-0.html".
            excerptSelected = "psalmody-seasonal-$seasonName-${weekNumber!!%2}.html"
            excerptSelected1 = "hymn-seasonal-$seasonName-${weekNumber!!%2}.html"
            // excerptSelected2 and excerptSelected3 are not assigned in this branch. The log shows
            // their earlier values or null.
            Log.i(TAG, "All Files..."
                    + excerptSelected+ "\n"
                    + excerptSelected1+ "\n"
                    + excerptSelected2+ "\n"
                    + excerptSelected3)

        }
        if (fileName == "1-5_sunday-vigil") {
            // The first two names use the parity, while the vigil hymn below uses the full week
            // number.
            excerptSelected = "hymn-seasonal-$seasonName-${weekNumber!!%2}.html"
            excerptSelected1 = "psalmody-seasonal-$seasonName-${weekNumber!!%2}.html"
            excerptSelected2 = "hymn-glorification-$seasonName.html"
            excerptSelected3 = "hymn-vigil-$seasonName-$weekNumber.html"
            if (seasonName == "sawma") {
                excerptSelected4 = "petitions-vigil-sawma.html"
            } else {
                excerptSelected4 = "petitions-vigil-sunday.html"
            }
            Log.i(TAG, "All Files..."
                    + excerptSelected+ "\n"
                    + excerptSelected1+ "\n"
                    + excerptSelected2+ "\n"
                    + excerptSelected3+ "\n"
                    + excerptSelected4)

        }


        // Both calls receive the document after all text edits and removals above, so any change
        // to it must happen before this point.
        startWebview(jsoup)
        setupRightNavigation(jsoup)
    }



}
