/*
 * Shows three essay entries in a two-column grid and opens a follow-up screen when one is tapped.
 * On creation it hands the essay list to EMApp.storeEssayData and reads two optional arguments.
 * When the view is created it builds the adapter, overwrites the injected list with three child
 * items and wires the tap handler. The first entry opens a list activity through resultLauncher,
 * and the other two open EssayWebview through essayLauncher. Each launcher reads an integer from
 * the returned Intent under its own key and starts the screen that integer selects.
 */
package com.obvevex.app.views.essays

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.prinovex.crophesy.helpers.degates.viewBinding
import com.obvevex.app.EMApp
import com.obvevex.app.R
import com.obvevex.app.adapter.SeasonalAdapter
import com.obvevex.app.databinding.FragmentSeasonalBinding
import com.obvevex.app.viewmodel.EmptyViewModel
import com.obvevex.app.views.home.ListItemActivity
import com.obvevex.app.views.home.ListItemFragment
import com.example.mytask.ChildItemData
import com.example.mytask.SeasonalData
import com.example.mytask.WeekData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EssayFragment : Hilt_EssayFragment(R.layout.fragment_seasonal) {

    /**
     * Assigned in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var seasonAdapter : SeasonalAdapter

    /**
     * The fragment changes this list's contents instead of replacing the reference, so any other
     * holder of the same injected instance sees the three essay items.
     */
    @Inject
    lateinit var injectedCommonList: ArrayList<ChildItemData>

    /**
     * Both this and selectedGroup stay null when the fragment has no arguments or a key is absent.
     */
    var mainFileName: String? = null
    var selectedGroup: String? = null

    /**
     * Lazy because getString needs an attached context. The first read happens in onCreate, and
     * list order sets the grid order.
     */
    private val seasonalData: List<SeasonalData<String>> by lazy {
        listOf(
            SeasonalData(getString(R.string.the_chaldean_liturgy_by_mar_sarhad), R.drawable.essay_liturgy, emptyList()),
            SeasonalData(getString(R.string.translator_preface_by_fr_andrew_younan), R.drawable.essay_preface, emptyList()),
            SeasonalData(getString(R.string.perpetual_jubilee), R.drawable.essay_jublee, emptyList())
        )
    }
    /**
     * Passed as weekList to ListItemActivity, numbered 1 to 11 in display order.
     */
    val commonList: ArrayList<WeekData> by lazy {
        arrayListOf(
            WeekData("Introductory Remarks on Our Identity", 1),
            WeekData("Liturgy of the Hours", 2),
            WeekData("The Liturgical Year", 3),
            WeekData("The Anaphora of Addai & Mari", 4),
            WeekData("The History of the Mass and the Liturgical Reform", 5),
            WeekData("Baptism & Confirmation", 6),
            WeekData("Absolution & Confession", 7),
            WeekData("Nishan & Marriage", 8),
            WeekData("Anointing & Funeral", 9),
            WeekData("Conclusion", 10),
            WeekData("Appendices & Works Cited", 11),
        )
    }
    /**
     * Copied into injectedCommonList on each onViewCreated.
     */
    val childItemData: ArrayList<ChildItemData> by lazy {
        arrayListOf(
            ChildItemData(getString(R.string.the_chaldean_liturgy_by_mar_sarhad), imageId = R.drawable.essay_liturgy),
            ChildItemData(getString(R.string.translator_preface_by_fr_andrew_younan), imageId = R.drawable.essay_preface),
            ChildItemData(getString(R.string.perpetual_jubilee), imageId = R.drawable.essay_jublee)
        )
    }

    /**
     * Scoped to this fragment and built on first use, which is the setUpLoader call.
     */
    private val viewmodel: EmptyViewModel by lazy {
        ViewModelProvider(this)[EmptyViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, and it is the first read that builds the lazy seasonalData.
        EMApp.storeEssayData(seasonalData)
        arguments?.let {
            mainFileName = it.getString("mainFileName")
            selectedGroup = it.getString("selectedGroup")
        }
    }
    val binding by viewBinding { FragmentSeasonalBinding.bind(it) }
    override fun initObservers() {}
    override fun onErrorCalled(message: String) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpLoader(viewmodel)

        binding.titleTV.setText("Essay")

        seasonAdapter = SeasonalAdapter(seasonalData, requireContext())
        // Clearing first makes the list hold exactly three items after each view creation.
        // Appending alone would grow it by three on every view recreation.
        injectedCommonList.clear()
        injectedCommonList.addAll(childItemData)

        // With a span count of 2, the three entries fill one full row and a second row with one
        // cell.
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.adapter = seasonAdapter

        // Taps are routed by comparing groupName with the localized titles. A groupName that
        // matches none of the three does nothing.
        seasonAdapter.setOnClickItem { groupName, itemName,option ->
            if(groupName == getString(R.string.the_chaldean_liturgy_by_mar_sarhad)){
                // Essays
                val intent = ListItemActivity.start(
                    requireActivity(),
                    groupName,
                    option,
                    title = getString(R.string.the_chaldean_liturgy_by_mar_sarhad),
                    "",
                    numberOfWeeks = 0,
                    fromScreen = "Essay",
                    weekList = commonList, getString(R.string.the_chaldean_liturgy_by_mar_sarhad)
                )
                startTheActivity(intent)
            }else if(groupName == getString(R.string.translator_preface_by_fr_andrew_younan)){
                // Uses the tapped itemName. The launcher callbacks pass an empty string in this
                // position instead.
                val intent = EssayWebview.start(requireContext(), itemName,groupName, 0, "",getString(R.string.translator_preface_by_fr_andrew_younan) )
                startEssay(intent)
            }else if(groupName == getString(R.string.perpetual_jubilee)){
                val intent = EssayWebview.start(requireContext(), itemName,groupName, 0, "",getString(R.string.perpetual_jubilee) )
                startEssay(intent)
            }

        }

    }

    /**
     * Assigned in the init block below rather than at declaration.
     */
    lateinit var resultLauncher: ActivityResultLauncher<Intent>
    fun startTheActivity(intent: Intent){
        resultLauncher.launch(intent)
    }
    /**
     * AndroidX requires registerForActivityResult to be called before the fragment is created. An
     * init block runs during construction, which meets that rule.
     */
    init {
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // There are no request codes
                Log.d(TAG,"resultLauncherDoSomeTask...: ")
                val data: Intent? = result.data
                // The value is 100 when the extra is missing and null when the result carries no
                // Intent. Neither matches a branch, so nothing opens. For example, an extra of 1
                // opens the preface essay.
                val action = data?.getIntExtra("SELECTED_FROM_SIDE_NAVIGATION", 100)
                when (action) {
                    0 -> {
                        // Unlike the tap path, this passes "7-1_intro-essay.html" as the file
                        // name.
                        val intent = ListItemActivity.start(
                            requireActivity(),
                            selectedGroup = getString(R.string.the_chaldean_liturgy_by_mar_sarhad),
                            option = getString(R.string.the_chaldean_liturgy_by_mar_sarhad),
                            title = getString(R.string.the_chaldean_liturgy_by_mar_sarhad),
                            "7-1_intro-essay.html",
                            numberOfWeeks = 0,
                            fromScreen = "Essay",
                            weekList = commonList, getString(R.string.the_chaldean_liturgy_by_mar_sarhad)
                        )
                        // Each follow-up goes through the launcher that reads its screen's result
                        // key (this one for the list screen, essayLauncher for the web essays), so
                        // navigation can chain any number of times.
                        startTheActivity(intent)
                    }

                    // Opens with an empty item name and the preface title as the group.
                    1 -> {
                        val intent = EssayWebview.start(requireContext(), "",getString(R.string.translator_preface_by_fr_andrew_younan), 0, "",getString(R.string.translator_preface_by_fr_andrew_younan) )
                        startEssay(intent)
                    }

                    // Same as branch 1, but for the jubilee essay.
                    2 -> {
                        val intent = EssayWebview.start(requireContext(), "",getString(R.string.perpetual_jubilee), 0, "",getString(R.string.perpetual_jubilee) )
                        startEssay(intent)
                    }
                }
            }
        }
    }

    lateinit var essayLauncher: ActivityResultLauncher<Intent>
    fun startEssay(intent: Intent){
        essayLauncher.launch(intent)
    }
    init {
        // Uses the same 0, 1 and 2 mapping as resultLauncher but reads the "ESSAY_NAVIGATION" key.
        // This lets a web essay ask for the next screen in the same way the list screen does.
        essayLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // There are no request codes
                Log.d(TAG,"resultLauncherDoSomeTask...: ")
                val data: Intent? = result.data
                // The default of 100 and a null data Intent both fall through the when, so a plain
                // OK result opens nothing.
                val action = data?.getIntExtra("ESSAY_NAVIGATION", 100)
                when (action) {
                    0 -> {
                        val intent = ListItemActivity.start(
                            requireActivity(),
                            selectedGroup = getString(R.string.the_chaldean_liturgy_by_mar_sarhad),
                            option = getString(R.string.the_chaldean_liturgy_by_mar_sarhad),
                            title = getString(R.string.the_chaldean_liturgy_by_mar_sarhad),
                            "7-1_intro-essay.html",
                            numberOfWeeks = 0,
                            fromScreen = "Essay",
                            weekList = commonList, getString(R.string.the_chaldean_liturgy_by_mar_sarhad)
                        )
                        // Opening the list screen goes through resultLauncher, so its reply is
                        // read under "SELECTED_FROM_SIDE_NAVIGATION".
                        startTheActivity(intent)
                    }

                    1 -> {
                        val intent = EssayWebview.start(requireContext(), "",getString(R.string.translator_preface_by_fr_andrew_younan), 0, "",getString(R.string.translator_preface_by_fr_andrew_younan) )
                        startEssay(intent)
                    }

                    2 -> {
                        val intent = EssayWebview.start(requireContext(), "",getString(R.string.perpetual_jubilee), 0, "",getString(R.string.perpetual_jubilee) )
                        startEssay(intent)
                    }
                }
            }
        }
    }

    /**
     * Shows the list inside this activity instead of starting ListItemActivity. The same values
     * travel as fragment arguments under the keys below.
     */
    private fun callListItemFragment(selectedGroup: String,option: String,title: String, fileName: String, numberofWeeks: Int, fromScreen : String,weekList: ArrayList<WeekData>) {
        val fragment = ListItemFragment()
        val bundle = Bundle()
        // putParcelableArrayList requires WeekData to be Parcelable.
        bundle.putParcelableArrayList("LIST_ITEM", weekList)
        bundle.putString("GROUP_SELECTED_IS",selectedGroup)
        bundle.putString("WEEK_SELECTED_IS",option)
        bundle.putString("SEASON_TITLE",title)
        bundle.putInt("NUMBER_OF_WEEKS", numberofWeeks)
        bundle.putString("FILE_NAME_TO_READ",fileName)
        bundle.putString("FROM_SCREEN",fromScreen)
        fragment.arguments = bundle
        // replace swaps whatever is in fragment_container for the new fragment.
        // addToBackStack(null) lets Back return here. commit only schedules the change, and it
        // throws if called after the activity's state has been saved.
        requireActivity().supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .addToBackStack(null)
            .commit()
    }

}
