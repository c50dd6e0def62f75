/*
 * Shows the seasonal home screen as a two-column grid of five sections and routes a tap on a
 * section to its content. onViewCreated builds MainListAdapter from the lazily built seasonalData
 * and registers a click handler that matches the tapped group name against string resources. Three
 * sections open a child fragment through CallIntent with commonList1. Way of the Cross and Bautha
 * first refill the injected lists and then start ListItemActivity with their own week lists. The
 * lazy lists read string resources, so they may only be touched once the fragment is attached.
 */
package com.obvevex.app.views.home

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.prinovex.crophesy.helpers.degates.viewBinding
import com.obvevex.app.R
import com.obvevex.app.adapter.MainListAdapter
import com.obvevex.app.adapter.SubSeasonalAdapter
import com.obvevex.app.databinding.FragmentSeasonalBinding
import com.obvevex.app.helpers.CallIntent
import com.obvevex.app.viewmodel.EmptyViewModel
import com.obvevex.app.views.MainActivity
import com.obvevex.app.views.base.MyBaseFragment
import com.example.mytask.ChildItemData
import com.example.mytask.SeasonalDataNew
import com.example.mytask.WeekData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SeasonalFragment : Hilt_SeasonalFragment(R.layout.fragment_seasonal) {
    val binding: FragmentSeasonalBinding by viewBinding(FragmentSeasonalBinding::bind)
    /**
     * Five entries with the same titles, icons and order as seasonalData. They are copied into
     * injectedCommonList before ListItemActivity is started for Way of the Cross or Bautha.
     */
    val wayOfCrossChildItem by lazy {
        arrayListOf(
            ChildItemData(getString(R.string.weekly_mass_reading), R.drawable.weekly_mass_reading),
            ChildItemData(getString(R.string.bysilica_hymns), R.drawable.basilica_hymns),
            ChildItemData(getString(R.string.selected_propers), R.drawable.selected_propers),
            ChildItemData(getString(R.string.bautha), R.drawable.bautha),
            ChildItemData(getString(R.string.way_of_the_cross), R.drawable.way_of_cross)
        )
    }
    /**
     * Plain titles that match commonList1 one for one. Two of the eleven are literals rather than
     * resources, so they stay in English whatever the locale.
     */
    val commonList: List<String> by lazy {
        listOf(
            "This week",
            requireContext().getString(R.string.advent_subara),
            requireContext().getString(R.string.christmas),
            requireContext().getString(R.string.epiphany),
            requireContext().getString(R.string.lent),
            requireContext().getString(R.string.resurrection),
            "Pentecost",
            requireContext().getString(R.string.apostles),
            requireContext().getString(R.string.repentance),
            requireContext().getString(R.string.holy_cross),
            requireContext().getString(R.string.crowning_church)
        )
    }
    /**
     * Eleven season entries with "This week" first. Being lazy, it is built once, and that single
     * ArrayList instance is shared by four seasonalData tiles and by every CallIntent call below.
     */
    val commonList1 by lazy {
        arrayListOf(
            ChildItemData("This week", R.drawable.thisweek),
            ChildItemData(requireContext().getString(R.string.advent_subara), R.drawable.advent),
            ChildItemData(requireContext().getString(R.string.christmas), R.drawable.yalda),
            ChildItemData(requireContext().getString(R.string.epiphany), R.drawable.dinha),
            ChildItemData(requireContext().getString(R.string.lent), R.drawable.swama),
            ChildItemData(requireContext().getString(R.string.resurrection), R.drawable.qymata),
            ChildItemData("Pentecost", R.drawable.pentecost),
            ChildItemData(requireContext().getString(R.string.apostles), R.drawable.apostles),
            ChildItemData(requireContext().getString(R.string.repentance), R.drawable.repentance),
            ChildItemData(requireContext().getString(R.string.holy_cross), R.drawable.holy_cross),
            ChildItemData(requireContext().getString(R.string.crowning_church), R.drawable.church)
        )
    }
    /**
     * Only the Way of the Cross and Bautha branches fill this list. This fragment writes to it but
     * never reads it.
     */
    @Inject
    lateinit var injectedCommonList: ArrayList<ChildItemData>

    /**
     * Every matched branch clears this list, and only Bautha refills it, so after any other tap it
     * is left empty.
     */
    @Inject
    lateinit var injectedWeekList: ArrayList<WeekData>
    /**
     * Seventeen steps numbered 1 to 17 in display order, from Intro through Closing Prayers and
     * Acts of Contrition. This list is handed to ListItemActivity for Way of the Cross.
     */
    val stationList by lazy {
        arrayListOf(
            WeekData("Intro", 1),
            WeekData("Station 1", 2),
            WeekData("Station 2", 3),
            WeekData("Station 3", 4),
            WeekData("Station 4", 5),
            WeekData("Station 5", 6),
            WeekData("Station 6", 7),
            WeekData("Station 7", 8),
            WeekData("Station 8", 9),
            WeekData("Station 9", 10),
            WeekData("Station 10", 11),
            WeekData("Station 11", 12),
            WeekData("Station 12", 13),
            WeekData("Station 13", 14),
            WeekData("Station 14", 15),
            WeekData("Closing Prayers", 16),
            WeekData("Acts of Contrition", 17)
        )
    }

    /**
     * Three days numbered 1 to 3. They are used both to refill injectedWeekList and as the list
     * given to ListItemActivity for Bautha.
     */
    val bauthaList by lazy {
        arrayListOf(
            WeekData("Monday",1),
            WeekData("Tuesday",2),
            WeekData("Wednesday",3)
        )
    }
    /**
     * The five grid tiles. Bautha is the only tile with a null child list. Each title must equal a
     * string compared in the click handler, or a tap on that tile falls through every branch and
     * does nothing.
     */
    private val seasonalData: List<SeasonalDataNew> by lazy {
        arrayListOf(
            SeasonalDataNew(
                getString(R.string.weekly_mass_reading),
                R.drawable.weekly_mass_reading,commonList1
            ),
            SeasonalDataNew(getString(R.string.bysilica_hymns),
                R.drawable.basilica_hymns,commonList1),
            SeasonalDataNew(getString(R.string.selected_propers),
                R.drawable.selected_propers,commonList1),
            SeasonalDataNew(getString(R.string.bautha),
                R.drawable.bautha,null),
            SeasonalDataNew(getString(R.string.way_of_the_cross),
                R.drawable.way_of_cross,commonList1)
        )
    }
    /**
     * Created on first access and scoped to this fragment through ViewModelProvider(this), then
     * handed to setUpLoader in onViewCreated.
     */
    private val viewmodel: EmptyViewModel by lazy {
        ViewModelProvider(this)[EmptyViewModel::class.java]
    }
    lateinit var subAdapter: SubSeasonalAdapter
    /**
     * Set from the "selectedGroup" argument in onCreate. It is null when the fragment has no
     * arguments or no such key.
     */
    var selectedGroup: String? = null
    lateinit var seasonAdapter: MainListAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selectedGroup = arguments?.getString("selectedGroup")
    }

    override fun initObservers() {

    }

    override fun onErrorCalled(message: String) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).setSideMenuVisibility(-1)
        setUpLoader(viewmodel)
        binding.titleTV.text="Seasonal"
        // This is the first access to seasonalData, which also builds commonList1, so the context
        // is available by now.
        seasonAdapter=MainListAdapter(seasonalData,requireContext())
        // With two columns, the five tiles fill rows of 2, 2 and 1, leaving the Way of the Cross
        // tile alone on the last row.
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
       binding.recyclerView.adapter = seasonAdapter
        // Replaces the literal set two lines above, so the displayed title comes from the string
        // resource.
        binding.titleTV.text=getString(R.string.seasonal)
        seasonAdapter.setOnClickItem {
                // The lambda's selectedGroup shadows the field set in onCreate, so branching uses
                // the tapped tile's title. selectedItem and option are not read here.
                selectedGroup, selectedItem,option->
            if (selectedGroup == getString(R.string.weekly_mass_reading)) {
                injectedWeekList.clear()
                (activity as MainActivity).setSelectedMenuItem(getString(R.string.weekly_mass_reading))
                (activity as MainActivity).setSideMenuVisibility(1)
                // activity!! throws if the fragment is detached when the tap arrives. The three
                // fragment-based branches pass the same commonList1 and differ only in the group
                // title and the file-name string.
                CallIntent.startChildFragment(commonList1,selectedGroup, "4-5_mass-readings", activity!!.supportFragmentManager)
            }
            else if (selectedGroup == getString(R.string.bysilica_hymns)) {
                injectedWeekList.clear()
                (activity as MainActivity).setSelectedMenuItem(getString(R.string.bysilica_hymns))
                (activity as MainActivity).setSideMenuVisibility(1)
                CallIntent.startChildFragment(commonList1,selectedGroup, "4-1_basilica-hymns", activity!!.supportFragmentManager)
            }
            else if (selectedGroup == getString(R.string.selected_propers)) {
                injectedWeekList.clear()
                (activity as MainActivity).setSelectedMenuItem(getString(R.string.selected_propers))
                (activity as MainActivity).setSideMenuVisibility(1)
                CallIntent.startChildFragment(commonList1,selectedGroup, "4-2_seasonal-propers", activity!!.supportFragmentManager)
            }
            else if (selectedGroup == getString(R.string.way_of_the_cross)) {
                injectedWeekList.clear()
                (activity as MainActivity).setSelectedMenuItem(getString(R.string.way_of_the_cross))
                (activity as MainActivity).setSideMenuVisibility(1)
                // Replacing the injected list's contents before startActivity means anything that
                // later reads this same instance sees the five section items.
                injectedCommonList.clear()
                injectedCommonList.addAll(wayOfCrossChildItem)
                // selectedGroup is passed twice, followed by the section title, the file-name
                // string, 0, the screen name "Seasonal", stationList and the title again.
                val intent= ListItemActivity.start(requireContext(),selectedGroup,
                    selectedGroup,
                    getString(R.string.way_of_the_cross),
                    "4-4_stations-of-the-cross",0,"Seasonal",stationList, getString(R.string.way_of_the_cross))
                startActivity(intent)
            }
            else if (selectedGroup == getString(R.string.bautha)){
                injectedWeekList.clear()
                (activity as MainActivity).setSelectedMenuItem(getString(R.string.bautha))
                (activity as MainActivity).setSideMenuVisibility(1)
                // This is the only branch that refills injectedWeekList, here with the three days,
                // after the clear above.
                injectedWeekList.addAll(bauthaList)
                injectedCommonList.clear()
                injectedCommonList.addAll(wayOfCrossChildItem)
                val intent=ListItemActivity.start(requireContext(),selectedGroup, selectedGroup,
                    getString(R.string.bautha),
                    "4-3_bautha",
                    0,"Seasonal",bauthaList,getString(R.string.bautha))
                startActivity(intent)
            }
        }
    }
    /**
     * Builds a ChildItemFragment whose arguments carry the list and both strings under "list",
     * "selectedGroup" and "mainFileName", then swaps it into fragment_container.
     */
    private fun startChildFragment(list: ArrayList<ChildItemData>,selectedGroup: String,mainFileName:String) {
        val secondFragment = ChildItemFragment()
        val bundle = Bundle()
        bundle.putParcelableArrayList("list", list)
        bundle.putString("selectedGroup", selectedGroup)
        bundle.putString("mainFileName",mainFileName)
        secondFragment.arguments = bundle

        // addToBackStack(null) lets Back pop the replacement and bring this fragment back.
        activity!!.supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container,secondFragment)
            .addToBackStack(null).commit()
    }
    /**
     * Follows the same pattern for ListItemFragment: weekList goes in as a parcelable list under
     * LIST_ITEM, and option is stored under WEEK_SELECTED_IS.
     */
    private fun callListItemFragment(selectedGroup: String,option: String,title: String,mainFileName:String,numberOfWeeks: Int,fromScreen: String, weekList: ArrayList<WeekData>) {
        val listItemFragment = ListItemFragment()
        val bundle = Bundle()
        bundle.putParcelableArrayList("LIST_ITEM", weekList)
        bundle.putString("GROUP_SELECTED_IS", selectedGroup)
        bundle.putString("WEEK_SELECTED_IS", option)
        bundle.putString("SEASON_TITLE", title)
        bundle.putInt("NUMBER_OF_WEEKS", numberOfWeeks)
        bundle.putString("FILE_NAME_TO_READ", mainFileName)
        bundle.putString("FROM_SCREEN", fromScreen)
        listItemFragment.arguments = bundle
        activity!!.supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, listItemFragment).addToBackStack(null).commit()

    }


}
