/*
 * Shows the child tiles of one main-grid card in a two-column grid and sends a tap to the matching
 * reading page. onViewCreated reads the tile list, the selected group and the content file name
 * from the arguments, copies the list into the injected list, and hands it to SubSeasonalAdapter.
 * The adapter's click callback gives a group, the tapped item and an option: the group picks one
 * of four branches, and the item picks a season within it. A season either opens a web view
 * activity directly or pushes a ListItemFragment holding that season's week list onto the
 * activity's back stack.
 */
package com.obvevex.app.views.home

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.obvevex.app.R
import com.obvevex.app.adapter.SubSeasonalAdapter
import com.obvevex.app.databinding.FragmentSeasonalBinding
import com.obvevex.app.helpers.CallIntent
import com.obvevex.app.helpers.WeeklyMassReading
import com.obvevex.app.helpers.parseHtml
import com.obvevex.app.viewmodel.EmptyViewModel
import com.prinovex.crophesy.helpers.degates.viewBinding
import com.obvevex.app.views.home.massreading.SeasonalWebview
import com.obvevex.app.views.homilies.HomiliesWebView
import com.example.mytask.ChildItemData
import com.example.mytask.WeekData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChildItemFragment : Hilt_ChildItemFragment(R.layout.fragment_seasonal) {

    /**
     * Filled by Hilt; onViewCreated empties it and copies this screen's tiles in, so the object
     * keeps its identity while its contents are replaced each time the view is created.
     */
    @Inject
    lateinit var injectedCommonList: ArrayList<ChildItemData>

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException. A
     * new adapter is made each time the view is recreated, for example on return from a pushed
     * ListItemFragment.
     */
    lateinit var subAdapter: SubSeasonalAdapter
    /**
     * Empty until onViewCreated replaces it with the list from the arguments.
     */
    var commonList = listOf<ChildItemData>()
    /**
     * Holds the "selectedGroup" argument, or null when it is absent; it is only handed to the
     * adapter.
     */
    var selectedGroup :String ?= null
    /**
     * Holds the "mainFileName" argument. Every branch except Weekly Mass Reading's "This week"
     * reads it with !!, so a missing argument fails only when one of those branches runs on a tap,
     * not when the screen opens.
     */
    var mainFileName : String ?= null
    val stationList: List<String> by lazy { listOf<String>() }

    /**
     * The view model is scoped to this fragment, so it outlives configuration changes. Because it
     * is lazy, it is created when setUpLoader first reads it.
     */
    private val viewmodel by lazy {
        ViewModelProvider(this).get(
            EmptyViewModel::class.java
        )
    }
    /**
     * Bound to the fragment's view on first access, here when the recycler view is set up in
     * onViewCreated.
     */
    val binding: FragmentSeasonalBinding by viewBinding(FragmentSeasonalBinding::bind)

    /**
     * Runs on every view creation, including after a ListItemFragment is popped off the back
     * stack, so the arguments are read again and the adapter and click handler are rebuilt each
     * time.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before anything else because the loader observers are bound to viewLifecycleOwner,
        // which exists only from onViewCreated on; setUpLoader also calls initObservers, which is
        // empty here.
        setUpLoader(viewmodel)

      // The `!!` throws NullPointerException when the arguments carry no "list". The keys "list",
      // "selectedGroup" and "mainFileName" must stay identical to the ones the callers put.
      commonList = requireArguments().getParcelableArrayList<ChildItemData>("list")!!
        // An absent key gives null here rather than an exception, unlike "list" above.
        selectedGroup = requireArguments().getString("selectedGroup")
        // Also null when absent; see the mainFileName field for where that matters.
        mainFileName = requireArguments().getString("mainFileName")
        // Cleared before adding, so the injected list holds exactly this screen's tiles and not an
        // earlier screen's tiles with these appended.
        injectedCommonList.clear()
        injectedCommonList.addAll(commonList)

        // selectedGroup is nullable and goes to the adapter unchanged when the arguments lack it.
        subAdapter = SubSeasonalAdapter(commonList, selectedGroup, requireContext())
        val recyclerView = binding.recyclerView
        // Two tiles per row.
        recyclerView.layoutManager = androidx.recyclerview.widget.GridLayoutManager(requireContext(), 2)
        recyclerView.adapter = subAdapter

        // Opens the week list or the web view that belongs to the tapped group and season
        subAdapter.setOnClickItem { group, selectedItem, option ->
            var fileName :String?= null

            // group is compared with localized string resources, so the adapter must pass the same
            // resource text; a group equal to none of the four names does nothing on tap.
            if (group == getString(R.string.weekly_mass_reading)) {
                // Branches are tried top to bottom and the first equal one wins; an item matching
                // no branch does nothing. Example: an item equal to the plain text of
                // R.string.lent runs the Lent branch after the checks for "This week", Advent,
                // Christmas and Epiphany fail.
                when (selectedItem) {
                    "This week" -> {
                        // This is the only branch that uses a fixed file name instead of
                        // mainFileName; it opens the web view through CallIntent with 0 as the
                        // number.
                        fileName = "4-5_mass-readings"
                        CallIntent.callSeasonWebView(requireContext(), option, group,0,fileName)
                    }
                    // The resource text goes through parseHtml so that markup or entities in it
                    // are stripped before it is compared with the plain item text; the title
                    // handed on below is the unstripped getString value.
                    parseHtml(getString(R.string.advent_subara)) -> {
                        // Each season passes its own count to getWeekData: 4 for advent_subara, 2
                        // for christmas, 8 for epiphany, 7 for lent, resurrection, apostles and
                        // repentance, 1 for Pentecost, 10 for holy_cross and 4 for
                        // crowning_church, in every group that builds week lists.
                        val weeks = WeeklyMassReading.getWeekData(4)
                        // Only this branch goes through CallIntent.callListItemFragment with the
                        // activity's fragment manager; the other seasons in every group use this
                        // class's private callListItemFragment.
                        CallIntent.callListItemFragment(group,option, getString(R.string.advent_subara),mainFileName!!,  0,"Seasonal",weeks,requireActivity().supportFragmentManager)
                    }

                    parseHtml(getString(R.string.christmas)) -> {
                        val weeks = WeeklyMassReading.getWeekData(2)
                        // numberOfWeeks is 0 in every call from this class; the week rows travel
                        // in weeks instead.
                        callListItemFragment(group,option, getString(R.string.christmas),mainFileName!!,  0,"Seasonal",weeks)

                    }
                    parseHtml(getString(R.string.epiphany)) -> {
                        val weeks = WeeklyMassReading.getWeekData(8)
                        callListItemFragment(group,option, getString(R.string.epiphany),mainFileName!!,  0,"Seasonal",weeks)
                    }

                    parseHtml(getString(R.string.lent)) -> {
                        val weeks = WeeklyMassReading.getWeekData(7)
                        callListItemFragment(group,option, getString(R.string.lent),mainFileName!!,  0,"Seasonal",weeks)
                    }
                    parseHtml(getString(R.string.resurrection)) -> {
                        val weeks = WeeklyMassReading.getWeekData(7)
                        callListItemFragment(group,option, getString(R.string.resurrection),mainFileName!!,  0,"Seasonal",weeks)
                    }
                    "Pentecost" -> {
                        val weeks = WeeklyMassReading.getWeekData(1)
                        callListItemFragment(group,  option, "Pentecost",mainFileName!!,  0,"Seasonal",weeks)
                    }
                    parseHtml(getString((R.string.apostles))) -> {
                        val weeks = WeeklyMassReading.getWeekData(7)
                        callListItemFragment(group,option, getString(R.string.apostles),mainFileName!!,  0,"Seasonal",weeks)
                    }
                    parseHtml(getString(R.string.repentance)) -> {
                        val weeks = WeeklyMassReading.getWeekData(7)
                        callListItemFragment(group,option, getString(R.string.repentance),mainFileName!!,  0,"Seasonal",weeks)
                    }
                    parseHtml(getString(R.string.holy_cross)) -> {
                        val weeks = WeeklyMassReading.getWeekData(10)
                        callListItemFragment(group, option, getString(R.string.holy_cross) ,mainFileName!!,  0,"Seasonal",weeks)
                    }
                    parseHtml(getString(R.string.crowning_church)) -> {
                        val weeks = WeeklyMassReading.getWeekData(4)
                        callListItemFragment(group, option, getString(R.string.crowning_church),mainFileName!!,  0,"Seasonal",weeks)
                    }
                }

            } else if(group == getString(R.string.bysilica_hymns)) {

                // Same seasons and week counts as Weekly Mass Reading, but here "This week" opens
                // SeasonalWebview with mainFileName and an empty file name, and Advent uses the
                // private callListItemFragment.
                when (selectedItem) {
                    "This week" -> {
                        fileName =""
                        requireActivity().let {
                            // SeasonalWebview.start builds the intent that startActivity launches;
                            // its arguments are option, group, 0, mainFileName and the file name,
                            // in that order.
                            it.startActivity(SeasonalWebview.start(
                                it,
                                option,
                                group,
                                0,
                                mainFileName!!,
                                fileName
                            ))
                        }
                    }
                    parseHtml(getString(R.string.advent_subara)) -> {
                        val weeks = WeeklyMassReading.getWeekData(4)
                        callListItemFragment(group,option, getString(R.string.advent_subara),mainFileName!!,  0,"Seasonal",weeks)
                    }

                    parseHtml(getString(R.string.christmas)) -> {
                        val weeks = WeeklyMassReading.getWeekData(2)
                        callListItemFragment(group,option, getString(R.string.christmas),mainFileName!!,  0,"Seasonal",weeks)

                    }
                    parseHtml(getString(R.string.epiphany)) -> {
                        val weeks = WeeklyMassReading.getWeekData(8)
                        callListItemFragment(group,option, getString(R.string.epiphany),mainFileName!!,  0,"Seasonal",weeks)
                    }

                    parseHtml(getString(R.string.lent)) -> {
                        val weeks = WeeklyMassReading.getWeekData(7)
                        callListItemFragment(group,option, getString(R.string.lent),mainFileName!!,  0,"Seasonal",weeks)
                    }
                    parseHtml(getString(R.string.resurrection)) -> {
                        val weeks = WeeklyMassReading.getWeekData(7)
                        callListItemFragment(group,option, getString(R.string.resurrection),mainFileName!!,  0,"Seasonal",weeks)
                    }
                    "Pentecost" -> {
                        val weeks = WeeklyMassReading.getWeekData(1)
                        callListItemFragment(group,  option, "Pentecost",mainFileName!!,  0,"Seasonal",weeks)
                    }
                    parseHtml(getString((R.string.apostles))) -> {
                        val weeks = WeeklyMassReading.getWeekData(7)
                        callListItemFragment(group,option, getString(R.string.apostles),mainFileName!!,  0,"Seasonal",weeks)
                    }
                    parseHtml(getString(R.string.repentance)) -> {
                        val weeks = WeeklyMassReading.getWeekData(7)
                        callListItemFragment(group,option, getString(R.string.repentance),mainFileName!!,  0,"Seasonal",weeks)
                    }
                    parseHtml(getString(R.string.holy_cross)) -> {
                        val weeks = WeeklyMassReading.getWeekData(10)
                        callListItemFragment(group, option, getString(R.string.holy_cross),mainFileName!!,  0,"Seasonal",weeks)
                    }
                    parseHtml(getString(R.string.crowning_church)) -> {
                        val weeks = WeeklyMassReading.getWeekData(4)
                        callListItemFragment(group, option, getString(R.string.crowning_church),mainFileName!!,  0,"Seasonal",weeks)
                    }
                }

            }
            else if(group == getString(R.string.selected_propers)) {
                // No week lists in this group: each of the eleven items, "This week" included,
                // opens SeasonalWebview with identical arguments and an empty file name, so the
                // page opened depends only on option, group and mainFileName, not on which season
                // was tapped.
                when (selectedItem) {
                    "This week" -> {
                        fileName =""
                        requireActivity().let {
                            it.startActivity(SeasonalWebview.start(
                                it,
                                option,
                                group,
                                0,
                                mainFileName!!,
                                fileName
                            ))
                        }
                    }
                    parseHtml(getString(R.string.advent_subara)) -> {
                        requireActivity().let {
                            it.startActivity(SeasonalWebview.start(
                                it,
                                option,
                                group,
                                0,
                                mainFileName!!,
                                ""
                            ))
                        }
                    }

                    parseHtml(getString(R.string.christmas)) -> {
                        requireActivity().let {
                            it.startActivity(SeasonalWebview.start(
                                it,
                                option,
                                group,
                                0,
                                mainFileName!!,
                                ""
                            ))
                        }

                    }
                    parseHtml(getString(R.string.epiphany)) -> {
                        requireActivity().let {
                            it.startActivity(SeasonalWebview.start(
                                it,
                                option,
                                group,
                                0,
                                mainFileName!!,
                                ""
                            ))
                        }
                    }

                    parseHtml(getString(R.string.lent)) -> {
                        requireActivity().let {
                            it.startActivity(SeasonalWebview.start(
                                it,
                                option,
                                group,
                                0,
                                mainFileName!!,
                                ""
                            ))
                        }
                    }
                    parseHtml(getString(R.string.resurrection)) -> {
                        requireActivity().let {
                            it.startActivity(SeasonalWebview.start(
                                it,
                                option,
                                group,
                                0,
                                mainFileName!!,
                                ""
                            ))
                        }
                    }
                    "Pentecost" -> {
                       requireActivity().let {
                           it.startActivity(SeasonalWebview.start(
                               it,
                               option,
                               group,
                               0,
                               mainFileName!!,
                               ""
                           ))
                       }
                    }
                    parseHtml(getString((R.string.apostles))) -> {
                        requireActivity().let {
                            it.startActivity(SeasonalWebview.start(
                                it,
                                option,
                                group,
                                0,
                                mainFileName!!,
                                ""
                            ))
                        }
                    }
                    parseHtml(getString(R.string.repentance)) -> {
                        requireActivity().let {
                            it.startActivity(SeasonalWebview.start(
                                it,
                                option,
                                group,
                                0,
                                mainFileName!!,
                                ""
                            ))
                        }
                    }
                    parseHtml(getString(R.string.holy_cross)) -> {
                        requireActivity().let {
                            it.startActivity(SeasonalWebview.start(
                                it,
                                option,
                                group,
                                0,
                                mainFileName!!,
                                ""
                            ))
                        }
                    }
                    parseHtml(getString(R.string.crowning_church)) -> {
                        requireActivity().let {
                            it.startActivity(SeasonalWebview.start(
                                it,
                                option,
                                group,
                                0,
                                mainFileName!!,
                                ""
                            ))
                        }
                    }
                }

            }
            else if(group == getString(R.string.homilies_by_seasons)) {
                // Homilies: "This week" opens HomiliesWebView, and each season pushes a week list
                // with "Homilies" as fromScreen, using the same counts as the other groups.
                when (selectedItem) {
                    "This week" -> {
                        fileName =""
                        requireActivity().let {
                            // HomiliesWebView.start takes mainFileName before the 0, the reverse
                            // of SeasonalWebview.start; keep each call's own order when editing.
                            it.startActivity(HomiliesWebView.start(
                                it,
                                option,
                                group,
                                mainFileName!!,
                                0,
                                fileName
                            ))
                        }
                    }
                    parseHtml(getString(R.string.advent_subara)) -> {
                        val weeks = WeeklyMassReading.getWeekData(4)
                        // Differs from the Seasonal branches only in the FROM_SCREEN value put
                        // into the new fragment's arguments.
                        callListItemFragment(
                            group,
                            option,
                            getString(R.string.advent_subara),
                            mainFileName!!,
                            0,
                            "Homilies",
                            weeks
                        )
                    }

                    parseHtml(getString(R.string.christmas)) -> {
                        val weeks = WeeklyMassReading.getWeekData(2)
                        callListItemFragment(
                            group,
                            option,
                            getString(R.string.christmas),
                            mainFileName!!,
                            0,
                            "Homilies",
                            weeks
                        )

                    }
                    parseHtml(getString(R.string.epiphany)) -> {
                        val weeks = WeeklyMassReading.getWeekData(8)
                        callListItemFragment(
                            group,
                            option,
                            getString(R.string.epiphany),
                            mainFileName!!,
                            0,
                            "Homilies",
                            weeks
                        )
                    }

                    parseHtml(getString(R.string.lent)) -> {
                        val weeks = WeeklyMassReading.getWeekData(7)
                        callListItemFragment(
                            group,
                            option,
                            getString(R.string.lent),
                            mainFileName!!,
                            0,
                            "Homilies",
                            weeks
                        )
                    }
                    parseHtml(getString(R.string.resurrection)) -> {
                        val weeks = WeeklyMassReading.getWeekData(7)
                        callListItemFragment(
                            group,
                            option,
                            getString(R.string.resurrection),
                            mainFileName!!,
                            0,
                            "Homilies",
                            weeks
                        )
                    }
                    "Pentecost" -> {
                        val weeks = WeeklyMassReading.getWeekData(1)
                        callListItemFragment(
                            group,
                            option,
                            "Pentecost",
                            mainFileName!!,
                            0,
                            "Homilies",
                            weeks
                        )
                    }
                    parseHtml(getString((R.string.apostles))) -> {
                        val weeks = WeeklyMassReading.getWeekData(7)
                        callListItemFragment(
                            group,
                            option,
                            getString(R.string.apostles),
                            mainFileName!!,
                            0,
                            "Homilies",
                            weeks
                        )
                    }
                    parseHtml(getString(R.string.repentance)) -> {
                        val weeks = WeeklyMassReading.getWeekData(7)
                        callListItemFragment(
                            group,
                            option,
                            getString(R.string.repentance),
                            mainFileName!!,
                            0,
                            "Homilies",
                            weeks
                        )
                    }
                    parseHtml(getString(R.string.holy_cross)) -> {
                        val weeks = WeeklyMassReading.getWeekData(10)
                        callListItemFragment(
                            group,
                            option,
                            getString(R.string.holy_cross),
                            mainFileName!!,
                            0,
                            "Homilies",
                            weeks
                        )
                    }
                    parseHtml(getString(R.string.crowning_church)) -> {
                        val weeks = WeeklyMassReading.getWeekData(4)
                        callListItemFragment(
                            group,
                            option,
                            getString(R.string.crowning_church),
                            mainFileName!!,
                            0,
                            "Homilies",
                            weeks
                        )
                    }
                }


            }
        }

    }
    /**
     * Left empty: setUpLoader calls it, and this screen observes nothing beyond the loader and
     * error streams.
     */
    override fun initObservers() {
    }

    /**
     * Left empty, so an error message posted by the view model produces no visible result on this
     * screen.
     */
    override fun onErrorCalled(message: String) {
    }

    /**
     * Pushes a ListItemFragment for one season. The week list, group, option, title, count, file
     * name and origin all go into its arguments; option is stored under WEEK_SELECTED_IS.
     */
    private fun callListItemFragment( selectedGroup: String,  option: String,title: String,   mainFileName: String,  numberOfWeeks:Int, fromScreen :String, weeklist: java.util.ArrayList<WeekData>) {

        val fragment = ListItemFragment()
        val bundle = Bundle()
        // These key names must match the ones ListItemFragment reads; a misspelt key is not caught
        // here.
        bundle.putParcelableArrayList("LIST_ITEM", weeklist)
        bundle.putString("GROUP_SELECTED_IS", selectedGroup)
        bundle.putString("WEEK_SELECTED_IS", option)
        bundle.putString("SEASON_TITLE", title)
        bundle.putInt("NUMBER_OF_WEEKS", numberOfWeeks)
        bundle.putString("FILE_NAME_TO_READ", mainFileName)
        bundle.putString("FROM_SCREEN", fromScreen)
        fragment.arguments = bundle

        // Uses the activity's fragment manager, so R.id.fragment_container must be in the activity
        // layout. addToBackStack(null) makes Back pop the list and recreate this fragment's view,
        // which runs onViewCreated again.
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .addToBackStack(null)
            .commit()
    }
}
