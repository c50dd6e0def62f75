/*
 * Builds the Intents that open the app's reading screens, one function per reading. Each function
 * points at a fixed activity and fills the extras that screen reads: a group name, a content file,
 * a week or day label, and a number. The three list-screen builders also attach a parcelable
 * WeekData list under LIST_ITEM. Only dinhHeast touches the object's mutable fields. It reads
 * calendarDate, which nothing here assigns, so a caller must set it first. It then overwrites
 * dayName, weekAndSeason and calendar on every call.
 */
package com.obvevex.app.helpers

import android.content.Context
import android.content.Intent
import com.obvevex.app.views.MainActivity
import com.obvevex.app.views.base.Today.TodaysPrayerWebView
import com.obvevex.app.views.devotional.DevotionalWebview
import com.obvevex.app.views.home.ListItemActivity
import com.obvevex.app.views.home.massreading.SeasonalWebview
import com.example.mytask.WeekData
import java.util.Calendar
import java.util.Date

object NotificationFunctions {
    /**
     * State written by dinhHeast; because the object is a singleton, each call replaces whatever
     * the previous call left here.
     */
    var dayName: String? = null
    var weekAndSeason: Pair<String,Int>? = null
    /**
     * Date text that dinhHeast parses with DateHelper.getDateFromString; it must be non-null
     * before that call, since dinhHeast dereferences it with !! and would throw
     * NullPointerException.
     */
    var calendarDate: String? = null
    var  calendar: Calendar = Calendar.getInstance()

/**
 * Opens MainActivity with no extras, unlike every other builder here.
 */
fun mainActivity(context: Context):Intent{
   return  Intent(context,MainActivity::class.java)
}
    /**
     * The three Ba'utha builders all read 4-3_bautha and differ only in
     * WEEK_NUMBER_SELECTED_FROM_, which is 1, 2 and 3 for Monday to Wednesday; WEEK_SELECTED_IS is
     * the four-letter text null, not a Kotlin null.
     */
    fun bauthaMonday(context: Context):Intent{
        var intent = Intent(context, SeasonalWebview::class.java)
        intent.putExtra("GROUP_SELECTED_IS", "Ba'utha")
        intent.putExtra("WEEK_SELECTED_IS",    "null")
        intent.putExtra("WEEK_NUMBER_SELECTED_FROM_", 1)
        intent.putExtra("FILE_NAME_TO_READ","4-3_bautha")
      return  intent
    }
    fun bauthaTuesday(context: Context):Intent{
        var intent = Intent(context, SeasonalWebview::class.java)
        intent.putExtra("GROUP_SELECTED_IS", "Ba'utha")
        intent.putExtra("WEEK_SELECTED_IS",    "null")
        intent.putExtra("WEEK_NUMBER_SELECTED_FROM_", 2)
        intent.putExtra("FILE_NAME_TO_READ","4-3_bautha")
       return  intent
    }
    fun bauthaWednesday(context: Context):Intent{
        var intent = Intent(context, SeasonalWebview::class.java)
        intent.putExtra("GROUP_SELECTED_IS", "Ba'utha")
        intent.putExtra("WEEK_SELECTED_IS",    "null")
        intent.putExtra("WEEK_NUMBER_SELECTED_FROM_", 3)
        intent.putExtra("FILE_NAME_TO_READ","4-3_bautha")
       return  intent
    }



    /**
     * The nine novena builders share one file and keep the label and the number in step, so
     * marAbbaDay4 sends "Day 4" with 4; when editing one, change both together.
     */
    fun marAbbaDay1(context: Context):Intent{
        var intent = Intent(context, DevotionalWebview::class.java)
        intent.putExtra("GROUP_SELECTED_IS", "Mar Abba Novena")
        intent.putExtra("FILE_NAME_TO_READ","6-9-9_novena")
        intent.putExtra("WEEK_SELECTED_IS", "Day 1")
        intent.putExtra("WEEK_NUMBER_SELECTED_FROM_", 1)
        return  intent
    }
    fun marAbbaDay2(context: Context):Intent{
        var intent = Intent(context, DevotionalWebview::class.java)
        intent.putExtra("GROUP_SELECTED_IS", "Mar Abba Novena")
        intent.putExtra("FILE_NAME_TO_READ","6-9-9_novena")
        intent.putExtra("WEEK_SELECTED_IS", "Day 2")
        intent.putExtra("WEEK_NUMBER_SELECTED_FROM_", 2)
        return  intent
    }
    fun marAbbaDay3(context: Context):Intent{
        var intent = Intent(context, DevotionalWebview::class.java)
        intent.putExtra("GROUP_SELECTED_IS", "Mar Abba Novena")
        intent.putExtra("FILE_NAME_TO_READ","6-9-9_novena")
        intent.putExtra("WEEK_SELECTED_IS", "Day 3")
        intent.putExtra("WEEK_NUMBER_SELECTED_FROM_", 3)
        return  intent
    }
    fun marAbbaDay4(context: Context):Intent{
        var intent = Intent(context, DevotionalWebview::class.java)
        intent.putExtra("GROUP_SELECTED_IS", "Mar Abba Novena")
        intent.putExtra("FILE_NAME_TO_READ","6-9-9_novena")
        intent.putExtra("WEEK_SELECTED_IS", "Day 4")
        intent.putExtra("WEEK_NUMBER_SELECTED_FROM_", 4)
        return  intent
    }
    fun marAbbaDay5(context: Context):Intent{
        var intent = Intent(context, DevotionalWebview::class.java)
        intent.putExtra("GROUP_SELECTED_IS", "Mar Abba Novena")
        intent.putExtra("FILE_NAME_TO_READ","6-9-9_novena")
        intent.putExtra("WEEK_SELECTED_IS", "Day 5")
        intent.putExtra("WEEK_NUMBER_SELECTED_FROM_", 5)
        return  intent
    }
    fun marAbbaDay6(context: Context):Intent{
        var intent = Intent(context, DevotionalWebview::class.java)
        intent.putExtra("GROUP_SELECTED_IS", "Mar Abba Novena")
        intent.putExtra("FILE_NAME_TO_READ","6-9-9_novena")
        intent.putExtra("WEEK_SELECTED_IS", "Day 6")
        intent.putExtra("WEEK_NUMBER_SELECTED_FROM_", 6)
        return  intent
    }
    fun marAbbaDay7(context: Context):Intent{
        var intent = Intent(context, DevotionalWebview::class.java)
        intent.putExtra("GROUP_SELECTED_IS", "Mar Abba Novena")
        intent.putExtra("FILE_NAME_TO_READ","6-9-9_novena")
        intent.putExtra("WEEK_SELECTED_IS", "Day 7")
        intent.putExtra("WEEK_NUMBER_SELECTED_FROM_", 7)
        return  intent
    }
    fun marAbbaDay8(context: Context):Intent{
        var intent = Intent(context, DevotionalWebview::class.java)
        intent.putExtra("GROUP_SELECTED_IS", "Mar Abba Novena")
        intent.putExtra("FILE_NAME_TO_READ","6-9-9_novena")
        intent.putExtra("WEEK_SELECTED_IS", "Day 8")
        intent.putExtra("WEEK_NUMBER_SELECTED_FROM_", 8)
        return  intent
    }
    fun marAbbaDay9(context: Context):Intent{
        var intent = Intent(context, DevotionalWebview::class.java)
        intent.putExtra("GROUP_SELECTED_IS", "Mar Abba Novena")
        intent.putExtra("FILE_NAME_TO_READ","6-9-9_novena")
        intent.putExtra("WEEK_SELECTED_IS", "Day 9")
        intent.putExtra("WEEK_NUMBER_SELECTED_FROM_",9)
        return  intent
    }

    /**
     * A local property delegated with by lazy is built on first read, which is the
     * putParcelableArrayListExtra call below, and a fresh list is made on every invocation.
     * WeekData has to be Parcelable for that call to accept the list.
     */
    fun martyrHymns(context: Context):Intent{
        val martyrHymnsList: ArrayList<WeekData> by lazy {
            arrayListOf(WeekData("Monday", 1), WeekData("Tuesday", 2), WeekData("Wednesday", 3),
                WeekData("Thursday", 4), WeekData("Friday", 5), WeekData("Saturday", 6))
        }
        // Routes to the list screen rather than a webview, with NUMBER_OF_WEEKS 0 and FROM_SCREEN
        // HYMNS, the same shape devotionalQurbana uses.
        var intent = Intent(context, ListItemActivity::class.java)
        intent.putExtra("GROUP_SELECTED_IS", "Martyr humns")
        intent.putExtra("WEEK_SELECTED_IS",    "null")
        intent.putExtra("SEASON_TITLE",       "Martyr humns")
        intent.putExtra("FILE_NAME_TO_READ",  "5-3_martyrs-hymns")
        intent.putExtra("FROM_SCREEN", "HYMNS")
        intent.putParcelableArrayListExtra("LIST_ITEM", martyrHymnsList)
        intent.putExtra("NUMBER_OF_WEEKS", 0)
        return intent
    }

    fun marianHymns(context: Context):Intent{
        var intent = Intent(context, DevotionalWebview::class.java)
        intent.putExtra("GROUP_SELECTED_IS", "Marian hymns")
        intent.putExtra("FILE_NAME_TO_READ","5-2_marian")
        intent.putExtra("WEEK_SELECTED_IS", "")
        intent.putExtra("WEEK_NUMBER_SELECTED_FROM_", 0)
       return  intent
    }
    /**
     * Same list-screen shape as martyrHymns, with two entries numbered 1 and 2.
     */
    fun devotionalQurbana(context: Context):Intent{
        val QurbanaList: ArrayList<WeekData> by lazy {
            arrayListOf(WeekData("Adoration", 1), WeekData("Eucharist Hymn", 2))
        }

        var intent = Intent(context, ListItemActivity::class.java)
        intent.putExtra("GROUP_SELECTED_IS", "Qurbana")
        intent.putExtra("WEEK_SELECTED_IS",    "null")
        intent.putExtra("SEASON_TITLE", "Qurbana")
        intent.putExtra("FILE_NAME_TO_READ","")
        intent.putExtra("FROM_SCREEN", "HYMNS")
        intent.putParcelableArrayListExtra("LIST_ITEM", QurbanaList)
        intent.putExtra("NUMBER_OF_WEEKS", 0)
       return intent
    }


    /**
     * The basilica builders share the 4-1_basilica-hymns file and pick a season by label plus
     * number: 1 for Christmas, 2 for Resurrection / Ascension.
     */
    fun basilicaHymnsWeek1(context: Context):Intent{
        var intent = Intent(context, SeasonalWebview::class.java)
        intent.putExtra("GROUP_SELECTED_IS", "Basilica Hymns")
        intent.putExtra("WEEK_SELECTED_IS", "Christmas (Yalda)")
        intent.putExtra("WEEK_NUMBER_SELECTED_FROM_", 1)
        intent.putExtra("FILE_NAME_TO_READ","4-1_basilica-hymns")
        return  intent
    }
    fun resurrectionWeek2(context: Context):Intent{
        var intent = Intent(context, SeasonalWebview::class.java)
        intent.putExtra("GROUP_SELECTED_IS", "Basilica Hymns")
        intent.putExtra("WEEK_SELECTED_IS", "Resurrection / Ascension (Qyamta / Sulaqa)")
        intent.putExtra("WEEK_NUMBER_SELECTED_FROM_", 2)
        intent.putExtra("FILE_NAME_TO_READ","4-1_basilica-hymns")
        return  intent
    }







    fun basilicaHymnsSlywa(context: Context):Intent{
        // Entries come from WeeklyMassReading.getWeekData(10) rather than a local list, and the
        // result is sent as LIST_ITEM, so it must be an ArrayList of a Parcelable type.
        val massReadingList = WeeklyMassReading.getWeekData(10)
        var intent = Intent(context, ListItemActivity::class.java)
        intent.putExtra("GROUP_SELECTED_IS", "Basilica Hymns")
        intent.putExtra("WEEK_SELECTED_IS",    "The Holy Cross (Slywa)")
        intent.putExtra("SEASON_TITLE","The Holy Cross (Slywa)")
        intent.putExtra("FILE_NAME_TO_READ",  "4-1_basilica-hymns")
        intent.putExtra("FROM_SCREEN", "Seasonal")
        intent.putParcelableArrayListExtra("LIST_ITEM", massReadingList)
        intent.putExtra("NUMBER_OF_WEEKS", 0)
        // Among the builders here, this is the only one that sets PREVIOUS_SCREEN.
        intent.putExtra("PREVIOUS_SCREEN", "")
        return intent
    }


    fun wayOfTheCross(context: Context):Intent{
        // Numbers run one ahead of the station labels because Intro takes 1: Station 1 is 2,
        // Station 14 is 15, and the list ends at 17 with Acts of Contrition.
        val stationList: ArrayList<WeekData> by lazy {
            arrayListOf(WeekData("Intro", 1), WeekData("Station 1", 2), WeekData("Station 2", 3),
                WeekData("Station 3", 4), WeekData("Station 4", 5), WeekData("Station 5", 6),
                WeekData("Station 6", 7), WeekData("Station 7", 8), WeekData("Station 8", 9),
                WeekData("Station 9", 10), WeekData("Station 10", 11), WeekData("Station 11", 12),
                WeekData("Station 12", 13), WeekData("Station 13", 14), WeekData("Station 14", 15),
                WeekData("Closing Prayers", 16), WeekData("Acts of Contrition", 17))
        }

        var intent = Intent(context, ListItemActivity::class.java)
        intent.putExtra("GROUP_SELECTED_IS", "Way of the cross")
        intent.putExtra("WEEK_SELECTED_IS",    "null")
        intent.putExtra("SEASON_TITLE","Way of the cross")
        intent.putExtra("FILE_NAME_TO_READ",  "4-4_stations-of-the-cross")
        intent.putExtra("FROM_SCREEN", "Seasonal")
        intent.putParcelableArrayListExtra("LIST_ITEM", stationList)
        intent.putExtra("NUMBER_OF_WEEKS", 0)
        return intent
    }


    /**
     * Works out the season and week for calendarDate using the data from getCalendarData, then
     * opens TodaysPrayerWebView on the basilica hymns file with that season, week and day name.
     */
    fun dinhHeast(context: Context):Intent{
         val calendarData = getCalendarData(context)
            // This first lookup uses the unshifted date. The branch below recomputes
            // weekAndSeason, so on a Saturday the lookup on the shifted date replaces this result.
            weekAndSeason =  getWeekNumberAndCurrentSeason(DateHelper.getDateFromString(calendarDate!!),calendarData)
            calendar =Calendar.getInstance()


                    if (calendarDate != null) {
                        val c = Calendar.getInstance()
                        // dayName is taken from the original date before any shift, so a Saturday
                        // still sends DAY_NAME Saturday while the week lookup runs on Sunday's
                        // date.
                        c.setTime(DateHelper.getDateFromString(calendarDate!!))
                        dayName = DateHelper.getDayName(c.getTime())

                        // A Saturday is counted with the following day's week
                        if (dayName == "Saturday") {
                            // Calendar rolls the month and year over when adding hours, so a
                            // Saturday 31 May becomes Sunday 1 June at the same clock time.
                            c.add(Calendar.HOUR, 24)
                        }
                        val compDate: Date = c.time
                        weekAndSeason = getWeekNumberAndCurrentSeason(compDate,calendarData)
                    }


                var intent = Intent(context, TodaysPrayerWebView::class.java)
                intent.putExtra("FILE_NAME_TO_READ","4-1_basilica-hymns")
                // The pair holds the season name first and the week number second; !! throws if
                // the last lookup left weekAndSeason null.
                intent.putExtra("WEEK_NUMBER_SELECTED_FROM_", weekAndSeason!!.second)
                intent.putExtra("SEASON_NAME", weekAndSeason!!.first)
                intent.putExtra("DAY_NAME", dayName)
                intent.putExtra("FROM_SCREEN","Today")
          return intent

    }




    }
