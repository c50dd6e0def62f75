/*
 * A drawer fragment that lists navigation items and, on the left-side variant, shows a row of
 * Home, Calendar and Setting shortcuts. A host builds it with newInstance. onCreateView then
 * builds the list before the shortcut row. List taps go to the adapter, which reports them back
 * through this fragment's item and position callbacks.
 */
package com.obvevex.app.models

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvevex.app.R
import com.obvevex.app.adapter.NavigationDrawerAdapter
import com.obvevex.app.helpers.argument
import com.obvevex.app.views.MainActivity

class NavigationDrawerFragment : Fragment()
{
    /**
     * Goes through the argument() delegate, unlike the plain fields below, which newInstance sets
     * directly.
     */
    var navItems: List<NavigationDrawerItem> by argument()
    var title: String? = null
    var typeNav: String? = null
    var previousTitle: String? = null
    var llOptionNav: LinearLayout? = null;
    var onNavItemClicked: ((item: NavigationDrawerItem) -> Unit)? = null
    /**
     * Private, so hosts register it through setOnPositionClicked; until then it stays null and
     * position clicks are ignored.
     */
    private var onPositionClicked: ((index: Int) -> Unit)? = null
    fun setOnPositionClicked(f: (index: Int) -> Unit) { onPositionClicked = f }
    var onGroupClicked: ((group: String) -> Unit)? = null

    companion object
    {
        @JvmStatic
        fun newInstance(navItems: List<NavigationDrawerItem>, groupSelected: String, typeNav: String, previousTitle: String = ""): NavigationDrawerFragment
        {
            val fragment = NavigationDrawerFragment()
            fragment.navItems = navItems
            fragment.title = groupSelected
            fragment.typeNav = typeNav
            fragment.previousTitle = previousTitle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        val view = inflater.inflate(R.layout.fragment_navigation_drawer, container, false)
        setUpRecyclerView(view)
        setUpOptionNav(view)
        return view
    }

    fun setUpOptionNav(view: View)
    {
        // Kept in a field so setUpOptionNavVisibility can change it later; a null typeNav or any
        // value other than "RightNav" counts as the left side and shows the row.
        llOptionNav = view.findViewById(R.id.llOptionNav)
        if(typeNav.equals("RightNav")){
            llOptionNav!!.visibility = View.INVISIBLE;
        }else{
            llOptionNav!!.visibility = View.VISIBLE;
        }
        // Each shortcut starts MainActivity with FLAG_ACTIVITY_CLEAR_TOP, so if MainActivity is
        // already in the task the activities above it are closed instead of a new copy being
        // stacked; activity!! throws if the fragment is detached when tapped.
        view.findViewById<LinearLayout>(R.id.nav_home).setOnClickListener {
            val intent = Intent(this@NavigationDrawerFragment.activity!!, MainActivity::class.java)
            intent.putExtra("FROM_SCREEN", "Home")
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP;
            startActivity(intent)
        }
        view.findViewById<LinearLayout>(R.id.nav_calendar).setOnClickListener {
            val intent = Intent(this@NavigationDrawerFragment.activity!!, MainActivity::class.java)
            intent.putExtra("FROM_SCREEN", "Calendar")
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP;
            startActivity(intent)
        }
        view.findViewById<LinearLayout>(R.id.nav_setting).setOnClickListener {
            val intent = Intent(this@NavigationDrawerFragment.activity!!, MainActivity::class.java)
            intent.putExtra("FROM_SCREEN", "Setting")
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP;
            startActivity(intent)
        }
    }

    private fun setUpRecyclerView(view: View?)
    {
        val recyclerView = view!!.findViewById<RecyclerView>(R.id.drawerList)
        val tvTitle = view.findViewById<TextView>(R.id.titleTV)
        val tvVersion = view.findViewById<TextView>(R.id.versionTV)
        // The adapter is told "RIGHT" only for typeNav "RightNav"; null or anything else gives
        // "LEFT".
        val adapter = NavigationDrawerAdapter(requireContext(), navItems, if(typeNav.equals("RightNav")) "RIGHT" else "LEFT")
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(activity)

        if(typeNav.equals("RightNav")){
            tvTitle.text = "Top"
            tvVersion.visibility = View.INVISIBLE
        }else{
            tvVersion.visibility = View.VISIBLE;
            tvTitle.text = title;
            tvVersion.text = "V 5.3"
        }

        // newInstance defaults previousTitle to an empty string, so on that path the adapter
        // always receives a title to hide.
        if (previousTitle != null){
            adapter.getItemToHide(previousTitle!!)
        }

        // The fragment callbacks are read at click time, so a host may set them after the view is
        // created.
        adapter.onItemClicked = {
            onNavItemClicked?.invoke(it)
        }

        adapter.onPositionClicked = {
            onPositionClicked?.invoke(it)
        }
    }
    /**
     * Call only after onCreateView has run, because llOptionNav is null before then and !! would
     * throw.
     */
    fun setUpOptionNavVisibility(isVisible: Boolean) {
        if(isVisible){
            llOptionNav!!.visibility = View.VISIBLE;
        }else{
            llOptionNav!!.visibility = View.INVISIBLE;
        }
    }
}
