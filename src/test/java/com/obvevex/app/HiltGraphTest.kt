/*
 * Checks under Robolectric that the application carries one generated Hilt singleton component,
 * that a fragment and the activity it opens receive the same injected list, and that Hilt view
 * models built through an activity's default factory get a repository. The first test clicks its
 * way from the main screen's Homilies tile through the fragment to the list screen. The second
 * reads each view model's repository field by reflection and compares their DAOs. clickableWith
 * turns a label into the view that actually takes the click.
 */
package com.obvevex.app

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.obvevex.app.repository.ImageRepository
import com.obvevex.app.viewmodel.HomeViewModel
import com.obvevex.app.viewmodel.InsertDataViewModel
import com.obvevex.app.viewmodel.NukeViewModel
import com.obvevex.app.views.MainActivity
import com.obvevex.app.views.home.ListItemActivity
import com.obvevex.app.views.homilies.HomiliesFragment
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app builds its own Hilt graph; injected lists are shared; the Hilt view models get their repository. */
@RunWith(RobolectricTestRunner::class)
class HiltGraphTest {

    @Test
    fun appBuildsTheGraphAndAnActivityAndAFragmentShareTheLists() {
        TestSupport.installContent()
        val app = TestSupport.context as EMApp
        // The cast to Any makes the check look at the class the app object really has at run time.
        assertTrue((app as Any) is Hilt_EMApp)
        assertTrue(app.generatedComponent() is EMApp_HiltComponents.SingletonC)
        // Two calls giving the same instance shows the component is built once and then kept.
        assertSame(app.generatedComponent(), app.generatedComponent())

        val main = TestSupport.launch<MainActivity>(Intent(app, MainActivity::class.java))
        // The tile click swaps HomiliesFragment into fragment_container, and idling lets that
        // transaction complete before the fragment is looked up.
        main.findViewById<View>(R.id.homiliesIV).performClick()
        TestSupport.idle()
        val fragment = main.supportFragmentManager.findFragmentById(R.id.fragment_container) as HomiliesFragment
        // The fragment fills its injected list and opens an activity that is injected the same list.
        fragment.requireView().clickableWith("Homilies by Priest").performClick()
        TestSupport.idle()
        // This is the ListItemActivity reached from main after the click on the priest row.
        val list = TestSupport.follow<ListItemActivity>(main)
        assertSame(fragment.injectedCommonList, list.injectedCommonList)
        // The names are checked in list order, so seasons must come before priest.
        assertEquals(listOf("Homilies by Seasons", "Homilies by Priest"), list.injectedCommonList.map { it.name })
    }

    @Test
    fun hiltViewModelsComeFromAnActivitysDefaultFactoryWithTheirRepository() {
        val main = TestSupport.launch<MainActivity>(Intent(TestSupport.context, MainActivity::class.java))
        // Because the default factory is HiltViewModelFactory, a plain ViewModelProvider(main) can
        // build the Hilt view models below without any custom factory.
        assertTrue(main.defaultViewModelProviderFactory is HiltViewModelFactory)
        val repositories = listOf(HomeViewModel::class.java, InsertDataViewModel::class.java, NukeViewModel::class.java).map {
            val vm = ViewModelProvider(main)[it]
            // The field is read by reflection with access checks turned off, so the view models
            // need no public getter for it.
            it.getDeclaredField("repository").apply { isAccessible = true }.get(vm) as ImageRepository
        }
        // Each repository has its DAO, from the one singleton database.
        assertTrue(repositories.all { it.imageDataDao === repositories[0].imageDataDao })
        // HomeViewModel's members injector fills its upload API (a lateinit read throws if not).
        ViewModelProvider(main)[HomeViewModel::class.java].imageuploadApi
    }

    /**
     * Searches depth first for the first TextView whose text equals text exactly, then climbs
     * parents until one has a click listener, because a row may take the click on a container
     * rather than on its label. When nothing matches it throws an AssertionError naming the text.
     * If no ancestor has a listener, the climb ends at a parent that is not a View and the cast
     * fails.
     */
    private fun View.clickableWith(text: String): View {
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var v = find(this) ?: throw AssertionError("no '$text'")
        while (!v.hasOnClickListeners()) v = v.parent as View
        return v
    }
}
