package com.obvevex.app

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.CalendarView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.obvevex.app.views.MainActivity
import com.obvevex.app.views.base.Calendar.CalendarFragment
import com.obvevex.app.views.base.Today.TodayFragment
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlarmManager
import java.io.File
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.TextStyle
import java.util.Locale

/** The Calendar screen; picking a date opens Today for that date. */
@RunWith(RobolectricTestRunner::class)
class CalendarTest {

    @Test
    fun pickingADateOpensTodayForThatDate() {
        TestSupport.installContent()
        val main = openCalendar()
        assertTrue(main.currentFragment() is CalendarFragment)

        val saturday = pick(main, LocalDate.of(2026, 9, 12))
        assertTrue(saturday is TodayFragment)
        assertEquals("Sat 2026-09-12", header(main))
        assertEquals(listOf("Season of The Holy Cross (Slywa)", "Week 1", "Morning prayer (Sapra)", "Evening prayer (Ramsha)",
            "Night prayer", "Weekly propers"), TestSupport.texts(saturday.requireView()))

        // Back returns to the month; a day late in Epiphany (dinhaend) reads as Epiphany, four weeks on.
        main.onBackPressed()
        TestSupport.idle()
        assertTrue(main.currentFragment() is CalendarFragment)
        val lateEpiphany = pick(main, LocalDate.of(2026, 1, 20))
        assertEquals("Tue 2026-01-20", header(main))
        assertEquals(listOf("Season of Epiphany (Dinha)", "Week 5"), TestSupport.texts(lateEpiphany.requireView()).take(2))

        // A day before the first season of calendar.json has no season: week 0, and the screen still opens.
        main.onBackPressed()
        TestSupport.idle()
        val unknown = pick(main, LocalDate.of(2023, 11, 1))
        assertEquals(listOf("Season of ", "Week 0"), TestSupport.texts(unknown.requireView()).take(2))
    }

    companion object {
        /** MainActivity on its Calendar screen, as the drawers' Calendar row opens it (exact alarms allowed, as USE_EXACT_ALARM grants). */
        fun openCalendar(): MainActivity {
            ShadowAlarmManager.setCanScheduleExactAlarms(true)
            return TestSupport.launch(Intent(TestSupport.context, MainActivity::class.java).putExtra("FROM_SCREEN", "Calendar"))
        }

        /** The Today screen of a calendar day, and its activity. */
        fun openDay(day: LocalDate): Pair<MainActivity, Fragment> = openCalendar().let { it to pick(it, day) }

        /** Moves the month view to the day's month, clicks the day (as TalkBack does) and returns the screen it opens. */
        fun pick(main: MainActivity, day: LocalDate): Fragment {
            val calendar = main.findViewById<CalendarView>(R.id.exOneCalendar)
            calendar.date = day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
            TestSupport.idle()
            val name = "${day.month.getDisplayName(TextStyle.FULL, Locale.getDefault())} ${day.year}"
            val month = views(calendar).first { it.javaClass.simpleName == "SimpleMonthView" &&
                it.accessibilityNodeProvider.createAccessibilityNodeInfo(1).contentDescription.endsWith(name) }
            month.accessibilityNodeProvider.performAction(day.dayOfMonth, AccessibilityNodeInfo.ACTION_CLICK, null)
            TestSupport.idle()
            return main.currentFragment()!!
        }

        /** Taps the row that shows text: the nearest view above the text that takes clicks. */
        fun tap(root: View, text: String) {
            var view = views(root).first { it is TextView && it.text.toString() == text }
            do view = view.parent as View while (!view.hasOnClickListeners())
            view.performClick()
            TestSupport.idle()
        }

        fun views(view: View): List<View> =
            listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

        fun header(main: MainActivity): String =
            main.findViewById<View>(R.id.header_title).findViewById<TextView>(R.id.titleTV).text.toString()

        /** The text of the first element the selector finds equals the text of the excerpt file. */
        fun assertSpliced(page: Document, selector: String, excerpt: String) {
            val file = File(TestSupport.context.filesDir, "emmanuel/content/excerpts/$excerpt.html")
            assertEquals(Jsoup.parse(file).text(), page.selectFirst(selector)!!.text())
        }
    }
}
