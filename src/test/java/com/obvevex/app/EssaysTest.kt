/*
 * Covers the Essays tile end to end. It opens the essay list, follows the chapter list into a
 * chapter page and moves through chapters with the page's js bridge callbacks. It then opens the
 * other two essays. Finally it fakes results from the screens' left drawers and checks which
 * screen main starts next. Screens are reached with TestSupport.tap and TestSupport.follow, and
 * Robolectric's shadow of main answers the drawer results.
 */
package com.obvevex.app

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.obvevex.app.views.essays.EssayFragment
import com.obvevex.app.views.essays.EssayWebview
import com.obvevex.app.views.home.ListItemActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Home's Essays tile: the liturgy chapters paged with Next/Prev, the preface, the jubilee. */
@RunWith(RobolectricTestRunner::class)
class EssaysTest {

    @Test
    fun essaysOpenAndChaptersPage() {
        val main = TestSupport.home(R.id.essaysIV)
        val fragment = main.supportFragmentManager.findFragmentById(R.id.fragment_container)
        // The first text is the list heading; the three essay rows follow in order.
        assertTrue(fragment is EssayFragment)
        assertEquals(listOf("Essay", "The Chaldean Liturgy by Mar Sarhad", "Translator's Preface by Fr. Andrew Younan", "Perpetual Jubilee"),
            TestSupport.texts(fragment!!.requireView()))

        TestSupport.tap(main.findViewById(R.id.fragment_container), "The Chaldean Liturgy by Mar Sarhad")
        val chapters = TestSupport.follow<ListItemActivity>(main)
        // Counts adapter items rather than texts, because the recycler may not lay out all eleven
        // rows.
        assertEquals(11, chapters.findViewById<RecyclerView>(R.id.rvWeekList).adapter!!.itemCount)
        assertTrue(TestSupport.texts(chapters).containsAll(listOf("Introductory Remarks on Our Identity", "Liturgy of the Hours")))

        TestSupport.tap(chapters.findViewById(R.id.rvWeekList), "Liturgy of the Hours")
        val essay = TestSupport.follow<EssayWebview>(chapters)
        // The second row, Liturgy of the Hours, opens chapter 2 of 11.
        assertTrue(TestSupport.page(essay).contains("chapter 2 of 11: Liturgy of the Hours"))
        assertTrue(TestSupport.page(essay).contains("<span>Liturgy of the Hours</span>"))
        // The page's Next/Prev words reach the activity through the "js" bridge.
        val js = shadowOf(essay.findViewById<WebView>(R.id.webview)).getJavascriptInterface("js") as EssayWebview.JavaScriptInterface
        js.callback("Next")
        assertTrue(TestSupport.page(essay).contains("chapter 3 of 11: The Liturgical Year"))
        js.callback("Prev")
        js.callback("Prev")
        // Next from chapter 2 reaches chapter 3; two Prev calls then reach chapter 1.
        assertTrue(TestSupport.page(essay).contains("chapter 1 of 11: Introductory Remarks"))
        // Prev on the first chapter and other clicked words leave the page where it is.
        js.callback("Prev")
        js.callback("Introductory Remarks on Our Identity")
        // Still chapter 1: Prev there and a word that is not Next or Prev change nothing.
        assertTrue(TestSupport.page(essay).contains("chapter 1 of 11: Introductory Remarks"))

        TestSupport.tap(main.findViewById(R.id.fragment_container), "Translator's Preface by Fr. Andrew Younan")
        assertTrue(TestSupport.page(TestSupport.follow<EssayWebview>(main)).contains("Translator's preface by Fr. Andrew Younan."))
        TestSupport.tap(main.findViewById(R.id.fragment_container), "Perpetual Jubilee")
        assertTrue(TestSupport.page(TestSupport.follow<EssayWebview>(main)).contains("Introduction to the basilica meditations (Perpetual Jubilee)."))
    
        // Picks in the screens' left drawers chain: the list opens the jubilee, the jubilee the preface,
        // the preface the list again, and the list the jubilee.
        fun picked(key: String, position: Int): Intent {
            // Takes the screen that main last started and returns a result to main as if that
            // screen closed with the chosen drawer position.
            val screen = shadowOf(main).nextStartedActivity
            shadowOf(main).receiveResult(screen, Activity.RESULT_OK, Intent().putExtra(key, position))
            TestSupport.idle()
            // Peeks rather than pops, so the screen started now is the one the next call answers.
            return shadowOf(main).peekNextStartedActivity() ?: throw AssertionError("$key $position opened nothing")
        }
        // Starts the chapter list again so the first answered result comes from it.
        TestSupport.tap(main.findViewById(R.id.fragment_container), "The Chaldean Liturgy by Mar Sarhad")
        // Position 2 of the list's side navigation opens the jubilee essay.
        assertEquals("Perpetual Jubilee", picked("SELECTED_FROM_SIDE_NAVIGATION", 2).getStringExtra("GROUP_SELECTED_IS"))
        // Position 1 of the jubilee's essay navigation opens the preface.
        assertEquals("Translator's Preface by Fr. Andrew Younan", picked("ESSAY_NAVIGATION", 1).getStringExtra("GROUP_SELECTED_IS"))
        // Position 0 of the preface's essay navigation reopens the chapter list.
        assertEquals(ListItemActivity::class.java.name, picked("ESSAY_NAVIGATION", 0).component!!.className)
        // The reopened list behaves as before: position 2 leads back to the jubilee.
        assertEquals("Perpetual Jubilee", picked("SELECTED_FROM_SIDE_NAVIGATION", 2).getStringExtra("GROUP_SELECTED_IS"))
    }
}
