/*
 * Shows a two-column grid with two homily categories and sends each tap down one of two routes. A
 * tap reaches SeasonalAdapter's click callback, which compares the tapped group name against
 * string resources. The seasons route refills the injected list with the season entries and swaps
 * a ChildItemFragment into the activity's fragment_container. The priest route refills the
 * injected list with the two category entries and starts ListItemActivity through resultLauncher.
 * When that activity returns RESULT_OK, its SELECTED_FROM_SIDE_NAVIGATION extra picks one of the
 * same two routes, so control can loop back through the launcher more than once.
 */
package com.obvevex.app.views.homilies

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.prinovex.crophesy.helpers.degates.viewBinding
import com.obvevex.app.R
import com.obvevex.app.adapter.SeasonalAdapter
import com.obvevex.app.databinding.FragmentSeasonalBinding
import com.obvevex.app.helpers.CallIntent
import com.obvevex.app.viewmodel.EmptyViewModel
import com.obvevex.app.views.MainActivity
import com.obvevex.app.views.home.ChildItemFragment
import com.obvevex.app.views.home.ListItemActivity
import com.obvevex.app.views.home.ListItemFragment
import com.example.mytask.ChildItemData
import com.example.mytask.SeasonalData
import com.example.mytask.WeekData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HomiliesFragment : Hilt_HomiliesFragment(R.layout.fragment_seasonal) {

    val binding: FragmentSeasonalBinding by viewBinding(FragmentSeasonalBinding::bind)
    lateinit var seasonalAdapter: SeasonalAdapter

    /**
     * The fragment never reads this list. It only clears and refills it before each navigation, so
     * any other holder of this same instance sees the entries for the current route.
     */
    @Inject
    lateinit var injectedCommonList: ArrayList<ChildItemData>

    /**
     * These are the same two labels and icons as seasonalData. On the priest route they become the
     * contents of injectedCommonList. Because getString is used, first access must happen while
     * the fragment is attached.
     */
    val childItemData: ArrayList<ChildItemData> by lazy {
        arrayListOf(
            ChildItemData(
                getString(R.string.homilies_by_seasons),
                R.drawable.homilies_season
            ),
            ChildItemData(
                getString(R.string.homilies_by_Priest),
                R.drawable.homilies_priest
            ),
        )
    }

    /**
     * Eleven season tiles, where the first and seventh labels are literals rather than resources.
     * The list is both the "list" argument of ChildItemFragment and the new contents of
     * injectedCommonList.
     */
    val commonList1: ArrayList<ChildItemData> by lazy {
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
     * Same names in the same order as priestList, numbered 1 to 8. Keep both lists aligned when
     * editing.
     */
    val commonList: ArrayList<WeekData> by lazy {
        arrayListOf(
            WeekData("Mar Elias Tomar", 1),
            WeekData("Mar Yonan Kaddo Rassam", 2),
            WeekData("Mar Benyamin Nuri", 3),
            WeekData("Fr.Thomas Gorial", 4),
            WeekData("Fr.Peter Nissan", 5),
            WeekData("Fr.Joseph Hanna", 6),
            WeekData("Fr.Mark Daoud", 7),
            WeekData("Fr.Luke Barkho", 8),
        )
    }


    val priestList: List<String> by lazy {
        listOf(
            "Mar Elias Tomar",
            "Mar Yonan Kaddo Rassam",
            "Mar Benyamin Nuri",
            "Fr.Thomas Gorial",
            "Fr.Peter Nissan",
            "Fr.Joseph Hanna",
            "Fr.Mark Daoud",
            "Fr.Luke Barkho")
    }

    /**
     * These are the two grid tiles, each with an empty child list. Their titles come from the same
     * resources that the click callback compares against, so the match holds in every locale.
     */
    private val seasonalData: List<SeasonalData<String>> by lazy {
        listOf(
            SeasonalData(
                requireContext().getString(R.string.homilies_by_seasons),
                R.drawable.homilies_season,
                emptyList()
            ),
            SeasonalData(
                requireContext().getString(R.string.homilies_by_Priest),
                R.drawable.homilies_priest,
                emptyList()
            ),
        )
    }

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so the same instance
     * survives configuration changes. It is only handed to setUpLoader.
     */
    private val viewmodel: EmptyViewModel by lazy {
        ViewModelProvider(this)[EmptyViewModel::class.java]
    }

    override fun initObservers() {

    }

    override fun onErrorCalled(message: String) {

    }




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).setSideMenuVisibility(-1)
        this@HomiliesFragment.setUpLoader(viewmodel)
        binding.titleTV.text = "Homilies"
        val gridView = binding.recyclerView
        // seasonalAdapter is lateinit and is first assigned here, so reading it before
        // onViewCreated throws. Each new view gets a fresh adapter.
        seasonalAdapter = SeasonalAdapter(seasonalData, requireContext())
        // With a span count of 2, both tiles sit in a single row.
        gridView.layoutManager = GridLayoutManager(requireContext(), 2)
        gridView.adapter = seasonalAdapter

        binding.titleTV.text = getString(R.string.homilies)

        // selectedItem is not used. If the group matches neither resource string, the tap does
        // nothing.
        seasonalAdapter.setOnClickItem { selectedGroup, selectedItem,option ->
            if(selectedGroup == getString(R.string.homilies_by_seasons)){
                // Calling clear and then addAll replaces the contents in place, so the injected
                // instance itself is kept. Reassigning the property would break that sharing.
                injectedCommonList.clear()
                injectedCommonList.addAll(commonList1)
                (activity as MainActivity).setSelectedMenuItem(getString(R.string.homilies_by_seasons))
                (activity as MainActivity).setSideMenuVisibility(5)
                startChildFragment(commonList1,selectedGroup,"4-5_mass-readings")
            }
            else if(selectedGroup == getString(R.string.homilies_by_Priest)){
                injectedCommonList.clear()
                injectedCommonList.addAll(childItemData)
                (activity as MainActivity).setSelectedMenuItem(getString(R.string.homilies_by_Priest))
                (activity as MainActivity).setSideMenuVisibility(5)
                // ListItemActivity.start only builds the Intent. Launching it through
                // resultLauncher sends its result to the callback below.
                val intent = ListItemActivity.start(
                    activity as FragmentActivity,
                    selectedGroup,
                    option,
                    getString(R.string.homilies_by_Priest),
                    "",
                    0,
                    "Homilies",
                    CallIntent.homiliesPriest,getString(R.string.homilies_by_Priest)
                )
                resultLauncher.launch(intent)
            }
        }

    }

    /**
     * The launcher is registered in a property initializer, so registration runs during
     * construction. The result API requires this to happen before the fragment is created, and
     * registering it in onViewCreated would throw IllegalStateException.
     */
    var resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            Log.d(TAG, "resultLauncherDoSomeTask...: ")
            // A missing data Intent gives null, and a missing extra gives the default 100. Neither
            // value matches the cases below, so no navigation happens.
            val value = result.data?.getIntExtra("SELECTED_FROM_SIDE_NAVIGATION",100)
            when(value)
            {
                0->{
                    injectedCommonList.clear()
                    injectedCommonList.addAll(commonList1)
                    // This is the same seasons route as a tap, but without the side-menu calls,
                    // which the caller has presumably already made.
                    startChildFragment(commonList1,getString(R.string.homilies_by_seasons),"4-5_mass-readings")}
                1->{
                    injectedCommonList.clear()
                    injectedCommonList.addAll(childItemData)
                    // Unlike the tap route, the selected option and the title are both the priest
                    // label here, because no adapter option exists.
                    val intent = ListItemActivity.start(
                        activity as FragmentActivity,getString(R.string.homilies_by_Priest), getString(R.string.homilies_by_Priest),getString(R.string.homilies_by_Priest)
                        ,"",0,"Homilies",CallIntent.homiliesPriest,getString(R.string.homilies_by_Priest))
                    // Relaunching through the same launcher means the next result also lands in
                    // this callback. This lets side-navigation choices be chained.
                    startHomilies(intent)
                }
            }
        }
    }

    /**
     * This works at any time after construction, because the launcher is registered before the
     * fragment is created.
     */
    fun startHomilies(intent: Intent){
        resultLauncher.launch(intent)
    }

    /**
     * The list travels as a parcelable ArrayList, so ChildItemData must be Parcelable. Using
     * replace together with addToBackStack(null) means Back pops the child and shows this fragment
     * again.
     */
    private fun startChildFragment(list: ArrayList<ChildItemData>,selectedGroup: String,mainFileName:String) {
        val childFragment = ChildItemFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("list",list)
                    putString("selectedGroup", selectedGroup)
                    putString("mainFileName", mainFileName)
                }
        }

        (activity as FragmentActivity).supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, childFragment) // Ensure this container ID exists in your activity layout
            .addToBackStack(null)
            .commit()
    }


    /**
     * The function packs the week list and its labels under the keys that ListItemFragment reads.
     * It then swaps that fragment into fragment_container with the same replace and back-stack
     * behaviour as startChildFragment.
     */
    private fun callListItemFragment(selectedGroup: String, option: String, title:String,mainFileName:String,numberOfWeeks: Int, fromScreen:String, weekList: ArrayList<WeekData>) {
        val listItemFragment = ListItemFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList("LIST_ITEM",weekList)
                putString("GROUP_SELECTED_IS", selectedGroup)
                putString("WEEK_SELECTED_IS", option)
                putString("SEASON_TITLE", title)
                putInt("NUMBER_OF_WEEKS", numberOfWeeks)
                putString("FILE_NAME_TO_READ", mainFileName)
                putString("FROM_SCREEN", fromScreen)
            }
        }

        (activity as FragmentActivity).supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, listItemFragment) // Ensure this container ID exists in your activity layout
            .addToBackStack(null)
            .commit()
    }


}
