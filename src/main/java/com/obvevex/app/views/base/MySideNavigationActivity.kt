package com.obvevex.app.views.base

import android.content.Intent
import androidx.drawerlayout.widget.DrawerLayout
import com.obvevex.app.R
import com.obvevex.app.constants.ExtraIntents
import com.obvevex.app.models.NavigationDrawerFragment
import com.obvevex.app.models.NavigationDrawerItem
import com.obvevex.app.views.MainActivity

/**
 * A screen with the app's left drawer (HOME, SHORT PRAYERS, SEASONAL, ...). On MainActivity a pick
 * goes to the screen's own handler; elsewhere the handler runs and MainActivity is then opened on
 * the picked section through the Navigating_to_fragment_ extra (clearing the screens above an
 * existing MainActivity, as the drawer's Home/Calendar/Settings rows do).
 */
abstract class MySideNavigationActivity : HeaderActivity() {
    private var isMainActivity = false

    fun setMainActivity(isMainActivity: Boolean) {
        this.isMainActivity = isMainActivity
    }

    /**
     * Puts the left drawer list in nav_start_fragment, mirroring startRightNavigation. It replaces
     * what the container holds, so a screen that adds its own list there does so after this call.
     */
    protected fun startingLeftNavigation(view: DrawerLayout, selected: ((str: String) -> Unit)) {
        val leftDrawerFragment = NavigationDrawerFragment
            .newInstance(NavigationDrawerItem.getData(), "", "LeftNav")
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.nav_start_fragment, leftDrawerFragment)
            .commit()

        leftDrawerFragment.onNavItemClicked = {
            it.title?.let { title ->
                selected(title)
                if (!isMainActivity) {
                    startActivity(
                        Intent(this, MainActivity::class.java)
                            .putExtra(ExtraIntents.NAVIGATE_TO_FRAGMENT, title)
                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    )
                }
            }
            view.closeDrawers()
        }
    }
}
