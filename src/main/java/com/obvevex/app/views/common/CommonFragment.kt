/*
 * Shows the ten fixed "Common" prayers as a two-column grid and opens the screen that matches the
 * tapped title. The first eight entries open CommonPageWebview with a named page, and the last two
 * open ListItemActivity with a list of sub-items. Every screen is launched through one
 * ActivityResultLauncher registered when the fragment is constructed. When a launched screen
 * returns RESULT_OK with a side-navigation index, the fragment opens the entry at that position,
 * so screens can chain from one Common page to another. Before either list screen opens, the
 * injected shared list is refilled with the ten common entries.
 */
package com.obvevex.app.views.common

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
import com.obvevex.app.adapter.MainListAdapter
import com.obvevex.app.databinding.FragmentSeasonalBinding
import com.obvevex.app.helpers.CallIntent
import com.obvevex.app.helpers.parseHtml
import com.obvevex.app.viewmodel.EmptyViewModel
import com.obvevex.app.views.base.MyBaseFragment
import com.obvevex.app.views.home.ListItemActivity
import com.example.mytask.ChildItemData
import com.example.mytask.SeasonalDataNew
import com.example.mytask.WeekData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt fragment built on the fragment_seasonal layout. It needs injectedCommonList from Hilt, and
 * it sets the title "Common" rather than a seasonal title.
 */
@AndroidEntryPoint
class CommonFragment : Hilt_CommonFragment(R.layout.fragment_seasonal) {

    /**
     * List instance supplied by Hilt. This fragment only ever replaces its whole contents with
     * commonList just before opening ListItemActivity, and never reads it.
     */
    @Inject
    lateinit var injectedCommonList: ArrayList<ChildItemData>

    override fun initObservers() {
    }

    override fun onErrorCalled(message: String) {
    }

    lateinit var seasonAdapter: MainListAdapter

    /**
     * Ten title and drawable pairs in the same order as seasonalData. It is lazy because getString
     * needs an attached fragment, so it must not be touched before onAttach.
     */
    val commonList: ArrayList<ChildItemData> by lazy {
        arrayListOf(
            ChildItemData(getString(R.string.the_lord_s_prayer), R.drawable.lords_prayer),
            ChildItemData(getString(R.string.the_lord_s_prayer_abun), R.drawable.lord_prayer_abbun),
            ChildItemData(getString(R.string.hail_mary), R.drawable.hail_merry),
            ChildItemData(getString(R.string.glory_be), R.drawable.glory_be),
            ChildItemData(getString(R.string.creed), R.drawable.creed),
            ChildItemData(getString(R.string.confession), R.drawable.confession),
            ChildItemData(getString(R.string.acts_of_contrition), R.drawable.contribution),
            ChildItemData(getString(R.string.qurbana_adoration), R.drawable.qurbana),
            ChildItemData(
                getString(R.string.devotional_various_prayers), R.drawable.various_prayer
            ),
            ChildItemData(
                getString(R.string.devotional_mar_abba), R.drawable.mar_abba
            )
        )
    }

    /**
     * Eleven lazily built titles that mix literal strings with resource strings. requireContext
     * throws if this is first read while the fragment is detached.
     */
    val seasonTitles: List<String> by lazy {
        listOf<String>(
            "This week",
            requireContext().getString(R.string.advent_subara),
            requireContext().getString(R.string.christmas),
            requireContext().getString(R.string.epiphany),
            "Lent",
            "Resurrection/Ascension",
            "Pentecost",
            "The Apostles",
            "Repentance",
            "The Holy Cross",
            "The Crowning of the Church",
        )
    }

    val stationList: List<String> by lazy {
        createStationList()
    }

    /**
     * Sub-items for the various-prayers entry, taken from CallIntent.prayersList at first access.
     */
    val prayersList: ArrayList<WeekData> by lazy {
        createPrayersList()
    }

    /**
     * Nine entries WeekData("Day 1", 1) through WeekData("Day 9", 9), built by mapping the range
     * 1..9, for the Mar Abba novena list.
     */
    val prayersMarAbbaNovenaList: ArrayList<WeekData> by lazy {
        createPrayersMarAbbaNovenaList()
    }
    private fun createStationList() = emptyList<String>()
    private fun createPrayersList() = CallIntent.prayersList
    private fun createPrayersMarAbbaNovenaList() = ArrayList((1..9).map { WeekData("Day $it", it) })

    /**
     * Grid contents. The position of each entry here (0 to 9) matches the index handled in the
     * result callback, so reordering this list without changing the when branches would open the
     * wrong page after side navigation. The third argument is null for all ten entries.
     */
    private val seasonalData: List<SeasonalDataNew> by lazy {
        arrayListOf<SeasonalDataNew>(
            SeasonalDataNew(getString(R.string.the_lord_s_prayer), R.drawable.lords_prayer, null),
            SeasonalDataNew(
                getString(R.string.the_lord_s_prayer_abun), R.drawable.lord_prayer_abbun, null
            ),
            SeasonalDataNew(getString(R.string.hail_mary), R.drawable.hail_merry, null),
            SeasonalDataNew(getString(R.string.glory_be), R.drawable.glory_be, null),
            SeasonalDataNew(getString(R.string.creed), R.drawable.creed, null),
            SeasonalDataNew(getString(R.string.confession), R.drawable.confession, null),
            SeasonalDataNew(getString(R.string.acts_of_contrition), R.drawable.contribution, null),
            SeasonalDataNew(getString(R.string.qurbana_adoration), R.drawable.qurbana, null),
            SeasonalDataNew(
                getString(R.string.devotional_various_prayers), R.drawable.various_prayer, null
            ),
            SeasonalDataNew(
                getString(R.string.devotional_mar_abba), R.drawable.mar_abba, null
            ),
        )
    }

    /**
     * Scoped to this fragment through ViewModelProvider(this). It is created on first use in
     * onViewCreated and handed to the base class loader setup.
     */
    private val viewmodel: EmptyViewModel by lazy {
        ViewModelProvider(this)[EmptyViewModel::class.java]
    }

    /**
     * Binding obtained from the fragment's view with FragmentSeasonalBinding.bind, so it is only
     * usable while the view exists.
     */
    val binding: FragmentSeasonalBinding by viewBinding(FragmentSeasonalBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Publishes the grid list to the application object during onCreate. This also forces the
        // lazy seasonalData to build here, which works because the fragment is attached by now.
        EMApp.setWeeklyMassReadingList(seasonalData)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpLoader(viewmodel)
        binding.titleTV.text = "Common"

        // The adapter receives seasonalData directly, so grid order, click titles and
        // side-navigation indices all come from the same list.
        seasonAdapter = MainListAdapter(seasonalData, requireContext())
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.adapter = seasonAdapter
        // A click is matched by comparing selectedGroup with localized string resources, not by
        // position. A title that equals none of the ten strings does nothing. The option argument
        // is forwarded only to ListItemActivity.
        seasonAdapter.setOnClickItem { selectedGroup, selectedItem, option ->
            if (selectedGroup == getString(R.string.the_lord_s_prayer)) {
                // Each webview branch passes the parsed page, the "common" string as the section
                // and the tapped title. It launches through startTheActivity so that the returned
                // result reaches resultLauncher.
                startTheActivity(
                    CommonPageWebview.start(
                        requireContext(),
                        parseHtml("6-1_lords-prayer"),
                        getString(R.string.common),
                        getString(R.string.the_lord_s_prayer)
                    )
                )
            } else if (selectedGroup == getString(R.string.the_lord_s_prayer_abun)) {
                startTheActivity(
                    CommonPageWebview.start(
                        requireContext(),
                        parseHtml("6-7_lords-prayer-abun"),
                        getString(R.string.common),
                        getString(R.string.the_lord_s_prayer_abun)
                    )
                )

            } else if (selectedGroup == getString(R.string.hail_mary)) {
                startTheActivity(
                    CommonPageWebview.start(
                        requireContext(),
                        parseHtml("6-2_hail-mary"),
                        getString(R.string.common),
                        getString(R.string.hail_mary)
                    )
                )


            } else if (selectedGroup == getString(R.string.glory_be)) {
                startTheActivity(
                    CommonPageWebview.start(
                        requireContext(),
                        parseHtml("6-3_glory-be"),
                        getString(R.string.common),
                        getString(R.string.glory_be)
                    )
                )
            } else if (selectedGroup == getString(R.string.creed)) {
                startTheActivity(
                    CommonPageWebview.start(
                        requireContext(),
                        parseHtml("6-6_creed"),
                        getString(R.string.common),
                        getString(R.string.creed)
                    )
                )

            } else if (selectedGroup == getString(R.string.confession)) {
                startTheActivity(
                    CommonPageWebview.start(
                        requireContext(),
                        parseHtml("6-4_confession"),
                        getString(R.string.common),
                        getString(R.string.confession)
                    )
                )

            } else if (selectedGroup == getString(R.string.acts_of_contrition)) {
                startTheActivity(
                    CommonPageWebview.start(
                        requireContext(),
                        parseHtml("6-5_acts-of-contrition"),
                        getString(R.string.common),
                        getString(R.string.acts_of_contrition)
                    )
                )
            } else if (selectedGroup == getString(R.string.qurbana_adoration)) {
                // The adoration entry passes the plain name "6-8_adoration" to CommonPageWebview
                // instead of running it through parseHtml, unlike the other seven pages.
                startTheActivity(
                    CommonPageWebview.start(
                        requireContext(),
                        "6-8_adoration",
                        getString(R.string.common),
                        getString(R.string.qurbana_adoration)
                    )
                )
            } else if (selectedGroup == getString(R.string.devotional_various_prayers)) {
                // Clearing before adding keeps the injected list at exactly ten entries. Without
                // the clear, two taps would leave 20 items, because the same instance persists
                // across clicks.
                injectedCommonList.clear()
                injectedCommonList.addAll(commonList)
                // The various-prayers entry opens the list screen with page name
                // "5-3_martyrs-hymns", index 0, section "Common" and prayersList as its rows.
                startTheActivity(
                    ListItemActivity.start(
                    requireContext(),
                    selectedGroup,
                    option,
                    getString(R.string.devotional_various_prayers),
                    "5-3_martyrs-hymns",
                    0,
                    "Common",
                    prayersList,
                    getString(R.string.devotional_various_prayers)
                )
                )
            } else if (selectedGroup == getString(R.string.devotional_mar_abba)) {
                injectedCommonList.clear()
                injectedCommonList.addAll(commonList)
                // The Mar Abba entry opens the same list screen with "6-9-9_novena" and the nine
                // generated day entries.
                startTheActivity(
                    ListItemActivity.start(
                    requireContext(),
                    selectedGroup,
                    option,
                    getString(R.string.devotional_mar_abba),
                    "6-9-9_novena",
                    0,
                    "Common",
                    prayersMarAbbaNovenaList,
                    getString(R.string.devotional_mar_abba)
                )
                )
            }
        }
    }

    // Opens CommonPageWebview for the given file name
    fun callCommonWebView(fileName: String) {
        // activity!! throws if the fragment is detached. This path uses startActivity, so any
        // result from this screen does not come back through resultLauncher, unlike
        // startTheActivity.
        val intent = Intent(activity!!, CommonPageWebview::class.java).apply {
            // The file name travels only in the "FILE_NAME_TO_READ" extra, not through
            // CommonPageWebview.start.
            putExtra("FILE_NAME_TO_READ", fileName)
        }
        startActivity(intent)
    }


    /**
     * Declared without an initializer and assigned once in init, so it is set before any method
     * can launch through it.
     */
    var resultLauncher: ActivityResultLauncher<Intent>

    /**
     * registerForActivityResult must run before the fragment is created. Registering in the
     * constructor's init block satisfies that, whereas registering in onViewCreated would throw.
     */
    init {
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    Log.d(TAG, "resultLauncherDoSomeTask...: ")
                    val data = result.data
                    // If data is null, valueReturned is null. If the extra is missing it defaults
                    // to 100. Neither value matches a branch below, so no screen opens.
                    val valueReturned =
                        data?.getIntExtra("SELECTED_FROM_SIDE_NAVIGATION", 100)

                    // The index follows seasonalData order. For example, a returned 4 selects the
                    // fifth entry, the creed, and opens "6-6_creed". Values outside 0 to 9 are
                    // ignored.
                    when (valueReturned) {
                        0 -> {
                            startTheActivity(
                                CommonPageWebview.start(
                                    requireContext(),
                                    parseHtml("6-1_lords-prayer"),
                                    getString(R.string.common),
                                    getString(R.string.the_lord_s_prayer)
                                )
                            )
                        }

                        1 -> {
                            startTheActivity(
                                CommonPageWebview.start(
                                    requireContext(),
                                    parseHtml("6-7_lords-prayer-abun"),
                                    getString(R.string.common),
                                    getString(R.string.the_lord_s_prayer_abun)
                                )
                            )
                        }

                        2 -> {
                            startTheActivity(
                                CommonPageWebview.start(
                                    requireContext(),
                                    parseHtml("6-2_hail-mary"),
                                    getString(R.string.common),
                                    getString(R.string.hail_mary)
                                )
                            )
                        }

                        3 -> {
                            startTheActivity(
                                CommonPageWebview.start(
                                    requireContext(),
                                    parseHtml("6-3_glory-be"),
                                    getString(R.string.common),
                                    getString(R.string.glory_be)
                                )
                            )
                        }

                        4 -> {
                            startTheActivity(
                                CommonPageWebview.start(
                                    requireContext(),
                                    parseHtml("6-6_creed"),
                                    getString(R.string.common),
                                    getString(R.string.creed)
                                )
                            )

                        }

                        5 -> {
                            startTheActivity(
                                CommonPageWebview.start(
                                    requireContext(),
                                    parseHtml("6-4_confession"),
                                    getString(R.string.common),
                                    getString(R.string.confession)
                                )

                            )
                        }

                        6 -> {
                            startTheActivity(
                                CommonPageWebview.start(
                                    requireContext(),
                                    parseHtml("6-5_acts-of-contrition"),
                                    getString(R.string.common),
                                    getString(R.string.acts_of_contrition)
                                )
                            )
                        }

                        7 -> {
                            startTheActivity(
                                CommonPageWebview.start(
                                    requireContext(),
                                    "6-8_adoration",
                                    getString(R.string.common),
                                    getString(R.string.qurbana_adoration)
                                )
                            )

                        }

                        8 -> {
                            // The same refill as the click path applies here, so the injected list
                            // holds the ten common entries whichever way the list screen is
                            // reached.
                            injectedCommonList.clear()
                            injectedCommonList.addAll(commonList)
                            startTheActivity(
                                ListItemActivity.start(
                                requireContext(),
                                getString(R.string.devotional_various_prayers),
                                "null",
                                getString(R.string.devotional_various_prayers),
                                "5-3_martyrs-hymns",
                                0,
                                "Common",
                                prayersList,
                                getString(R.string.devotional_various_prayers)
                            )
                            )
                        }

                        9 -> {
                            injectedCommonList.clear()
                            injectedCommonList.addAll(commonList)
                            startTheActivity(
                                ListItemActivity.start(
                                requireContext(),
                                getString(R.string.devotional_mar_abba),
                                "null",
                                getString(R.string.devotional_mar_abba),
                                "6-9-9_novena",
                                0,
                                "Common",
                                prayersMarAbbaNovenaList,
                                getString(R.string.devotional_mar_abba)
                            )
                            )
                        }
                    }
                }
            }

    }

    /**
     * Every navigation from this fragment except callCommonWebView goes through here. The launched
     * screen's result therefore always returns to resultLauncher, which may launch the next Common
     * page through this same method.
     */
    fun startTheActivity(intent: Intent) {
        resultLauncher.launch(intent)
    }
}
