/*
 * Shows a two-column grid of seven hymn groups and turns a tap on a group, or a section index sent
 * back from a launched screen, into one of three kinds of navigation. Groups with sub-items (mass
 * and seasonal) swap in a ChildItemsFragment with a child list. The other groups launch an
 * activity, DevotionalWebview or ListItemActivity, with a file name. Every activity launch goes
 * through the single launcher registered in the initializer, so a screen opened from here can
 * report a side-navigation choice back and this fragment opens that section next. Before each
 * navigation the injected shared list is refilled with the seven group entries.
 */
package com.obvevex.app.views.devotional

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.prinovex.crophesy.helpers.degates.viewBinding
import com.obvevex.app.R
import com.obvevex.app.adapter.SeasonalAdapter
import com.obvevex.app.databinding.FragmentSeasonalBinding
import com.obvevex.app.helpers.CallIntent
import com.obvevex.app.helpers.parseHtml
import com.obvevex.app.viewmodel.EmptyViewModel
import com.obvevex.app.views.MainActivity
import com.obvevex.app.views.home.ListItemActivity
import com.example.mytask.ChildItemData
import com.example.mytask.SeasonalData
import com.example.mytask.WeekData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DevotionalFragment : Hilt_DevotionalFragment(R.layout.fragment_seasonal) {
    val binding by viewBinding(FragmentSeasonalBinding::bind)

    /**
     * This list is only refilled here, never replaced: each navigation path clears it and adds
     * commonList, so any holder of this same instance sees the seven group entries.
     */
    @Inject
    lateinit var injectedCommonList: ArrayList<ChildItemData>

    /**
     * Assigned in onViewCreated; reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var seasonAdapter: SeasonalAdapter

    /**
     * Fourteen literal labels, not string resources, so they stay the same in every locale; built
     * lazily on first read.
     */
    val stationList by lazy {
        listOf(
            "Station 1 - Pesukavin Simhasanam",
            "Station 2 - Yesuvinte Marravu",
            "Station 3 - Yesuvinte Mukham Thudaykunnu",
            "Station 4 - Anummayude Marodu Kandumuttunnu",
            "Station 5 - Cyrenekaran Simon",
            "Station 6 - Veronica",
            "Station 7 - Yesu Veendum Veezhunnu",
            "Station 8 - Jerusalemile Sthreekal",
            "Station 9 - Yesu Vendum Veezhunnu",
            "Station 10 - Yesu Vasthra ratham akkappettunnu",
            "Station 11 - Yesu Marakurishil aniyikkappettunnu",
            "Station 12 - Yesu Marakurishil Marikunnu",
            "Station 13 - Yesuvine Marakurishil Ninnuingeduthituunnu",
            "Station 14 - Yesuvine Kallarayil Adakkam Cheyyunnu"
        )
    }

    /**
     * Seven entries in the same order as seasonalData and the side-navigation indices 0..6 in the
     * result handler. Because getString needs an attached context, the first read must happen
     * while the fragment is attached.
     */
    val commonList by lazy {
        arrayListOf(
            ChildItemData(getString(R.string.devotional_mass_hymns), R.drawable.mass),
            ChildItemData(getString(R.string.devotional_qurbana_hymns), R.drawable.qurbana),
            ChildItemData(
                getString(R.string.devotional_seasonal_hymns_nbsp),
                R.drawable.seasonal_hymns
            ),
            ChildItemData(getString(R.string.devotional_marian_hymns), R.drawable.marian_hymns),
            ChildItemData(
                getString(R.string.devotional_st_joseph_hymns),
                R.drawable.st_joseph_hymns
            ),
            ChildItemData(
                getString(R.string.devotional_martyrs_hymns_nbsp),
                R.drawable.martyr_hymns
            ),
            ChildItemData(
                getString(R.string.devotional_glorification_hymns),
                R.drawable.glorification
            ),
        )
    }

    /**
     * The grid's data source: each entry pairs a title and image with sub-names, and only the mass
     * group has a non-empty sub-list (six names). The titles come from the same string resources
     * the click handler compares against, so matching depends on both using identical resources.
     */
    private val seasonalData: List<SeasonalData<String>> by lazy {
        listOf(
            SeasonalData(
                getString(R.string.devotional_mass_hymns),
                R.drawable.mass,
                listOf("Sanctuary", "Shuraya", "Presentation", "Peace", "Completion", "Communion")
            ),
            SeasonalData(
                getString(R.string.devotional_qurbana_hymns),
                R.drawable.qurbana,
                emptyList()
            ),
            SeasonalData(
                getString(R.string.devotional_seasonal_hymns_nbsp),
                R.drawable.seasonal_hymns,
                emptyList()
            ),
            SeasonalData(
                getString(R.string.devotional_marian_hymns),
                R.drawable.marian_hymns,
                emptyList()
            ),
            SeasonalData(
                getString(R.string.devotional_st_joseph_hymns),
                R.drawable.st_joseph_hymns,
                emptyList()
            ),
            SeasonalData(
                getString(R.string.devotional_martyrs_hymns_nbsp),
                R.drawable.martyr_hymns,
                emptyList()
            ),
            SeasonalData(
                getString(R.string.devotional_glorification_hymns),
                R.drawable.glorification,
                emptyList()
            )
        )
    }

    /**
     * Filled from the fragment arguments in onCreate; it stays null when no arguments or no such
     * key were supplied.
     */
    var selectedGroup: String? = null
    /**
     * Created on first access with this fragment as owner, so the ViewModel lives as long as the
     * fragment and is not shared with the activity.
     */
    private val viewmodel: EmptyViewModel by lazy {
        ViewModelProvider(this).get(EmptyViewModel::class.java)
    }

    /**
     * Six children for the mass group, passed as the "list" argument of ChildItemsFragment;
     * requireContext throws if this is first read while detached.
     */
    val massHymnsList by lazy {
        arrayListOf(
            ChildItemData(requireContext().getString(R.string.mass_hymns_sanctuary), R.drawable.mass_sanctuary),
            ChildItemData(requireContext().getString(R.string.mass_hymns_shuraya), R.drawable.mass_shuraya),
            ChildItemData(requireContext().getString(R.string.mass_hymns_presentation), R.drawable.mass_presentation),
            ChildItemData(requireContext().getString(R.string.mass_hymns_peace), R.drawable.mass_peace),
            ChildItemData(requireContext().getString(R.string.mass_hymns_completion), R.drawable.mass_completion),
            ChildItemData(requireContext().getString(R.string.mass_hymns_communion), R.drawable.mass_communion),

        )
    }

    /**
     * Thirteen children for the seasonal group, handed to ChildItemsFragment the same way as
     * massHymnsList.
     */
    val seasonalHymnsList by lazy {
        arrayListOf(
            ChildItemData(requireContext().getString(R.string.seasonal_hymns_advent), R.drawable.seasonal_advent),
            ChildItemData(requireContext().getString(R.string.seasonal_hymns_christmas), R.drawable.seasonal_christmas),
            ChildItemData(requireContext().getString(R.string.seasonal_hymns_epiphany), R.drawable.seasonal_epiphany),
            ChildItemData(requireContext().getString(R.string.seasonal_hymns_lent), R.drawable.seasonal_lent),
            ChildItemData(requireContext().getString(R.string.seasonal_hymns_palm_sunday), R.drawable.seasonal_palm_sunday),
            ChildItemData(requireContext().getString(R.string.seasonal_hymns_holy_week), R.drawable.seasonal_holy_week ),
            ChildItemData(requireContext().getString(R.string.seasonal_hymns_resurrection), R.drawable.seasonal_resurrection, ),
            ChildItemData(requireContext().getString(R.string.seasonal_hymns_ascension), R.drawable.seasonal_ascension),
            ChildItemData(requireContext().getString(R.string.seasonal_hymns_pentecost), R.drawable.seasonal_pentecost,),
            ChildItemData(requireContext().getString(R.string.seasonal_hymns_apostles), R.drawable.seasonal_apostles),
            ChildItemData(requireContext().getString(R.string.seasonal_hymns_repentance), R.drawable.seasonal_repentance,),
            ChildItemData(requireContext().getString(R.string.seasonal_hymns_holy_cross), R.drawable.seasonal_cross),
            ChildItemData(requireContext().getString(R.string.seasonal_hymns_crowing_of_the_church), R.drawable.seasonal_crowningchurch),
        )
    }

    /**
     * Thirty-nine week entries, each with an empty second field, built lazily from string
     * resources.
     */
    val QurbanaList by lazy {
        arrayListOf(
            WeekData(getString(R.string.qurbana_week_of_the_pharisee), ""),
            WeekData(getString(R.string.qurbana_week_of_the_publican), ""),
            WeekData(getString(R.string.qurbana_week_of_the_prodigal_sons), ""),
            WeekData(getString(R.string.qurbana_friday_of_denha), ""),
            WeekData(getString(R.string.qurbana_saturday_of_denha), ""),
            WeekData(getString(R.string.qurbana_sunday_of_denha), ""),
            WeekData(getString(R.string.qurbana_friday_of_happada), ""),
            WeekData(getString(R.string.qurbana_saturday_of_happada), ""),
            WeekData(getString(R.string.qurbana_sunday_of_happada), ""),
            WeekData(getString(R.string.qurbana_week_of_the_passover), ""),
            WeekData(getString(R.string.qurbana_annunciation_sunday), ""),
            WeekData(getString(R.string.qurbana_sunday_of_st_thomas), ""),
            WeekData(getString(R.string.qurbana_sunday_of_the_fig_tree), ""),
            WeekData(getString(R.string.qurbana_sunday_of_the_cross), ""),
            WeekData(getString(R.string.qurbana_sunday_before_the_cross), ""),
            WeekData(getString(R.string.qurbana_monday_of_the_holy_week), ""),
            WeekData(getString(R.string.qurbana_tuesday_of_the_holy_week), ""),
            WeekData(getString(R.string.qurbana_wednesday_of_the_holy_week), ""),
            WeekData(getString(R.string.qurbana_maundy_thursday), ""),
            WeekData(getString(R.string.qurbana_good_friday), ""),
            WeekData(getString(R.string.qurbana_holy_saturday), ""),
            WeekData(getString(R.string.qurbana_the_resurrection), ""),
            WeekData(getString(R.string.qurbana_sunday_of_thomas), ""),
            WeekData(getString(R.string.qurbana_second_sunday_after_resurrection), ""),
            WeekData(getString(R.string.qurbana_third_sunday_of_resurrection), ""),
            WeekData(getString(R.string.qurbana_fourth_sunday_of_resurrection), ""),
            WeekData(getString(R.string.qurbana_fifth_sunday), ""),
            WeekData(getString(R.string.qurbana_sixth_sunday), ""),
            WeekData(getString(R.string.qurbana_the_ascension_day), ""),
            WeekData(getString(R.string.qurbana_sunday_of_pentecost), ""),
            WeekData(getString(R.string.qurbana_apostles_and_the_faith), ""),
            WeekData(getString(R.string.qurbana_apostles_of_the_kantharados), ""),
            WeekData(getString(R.string.qurbana_apostles_and_martyrs_of_the_greek), ""),
            WeekData(getString(R.string.qurbana_evangelists_of_the_holy_church), ""),
            WeekData(getString(R.string.qurbana_weeks_of_yovel), ""),
            WeekData(getString(R.string.qurbana_weeks_of_nineveh), ""),
            WeekData(getString(R.string.qurbana_sunday_of_the_church), ""),
            WeekData(getString(R.string.qurbana_exahltation_of_the_cross), ""),
            WeekData(getString(R.string.qurbana_sunday_of_the_house), ""),
        )
    }

    /**
     * Twenty-two entries. The martyrs routes pass CallIntent.martyrHymnsList (Monday..Saturday).
     */
    val martyrHymnsList by lazy {
        arrayListOf(
            WeekData(getString(R.string.martyr_hymns_st_stephen), ""),
            WeekData(getString(R.string.martyr_hymns_st_john), ""),
            WeekData(getString(R.string.martyr_hymns_sts_dula_and_noonita), ""),
            WeekData(getString(R.string.martyr_hymns_st_lalsh), ""),
            WeekData(getString(R.string.martyr_hymns_st_bema), ""),
            WeekData(getString(R.string.martyr_hymns_st_matthew), ""),
            WeekData(getString(R.string.martyr_hymns_st_euphemia), ""),
            WeekData(getString(R.string.martyr_hymns_st_peter_and_paul), ""),
            WeekData(getString(R.string.martyr_hymns_st_addai_and_maree), ""),
            WeekData(getString(R.string.martyr_hymns_st_mukias_of_thodoopra), ""),
            WeekData(getString(R.string.martyr_hymns_sts_mari_shimon_hanania), ""),
            WeekData(getString(R.string.martyr_hymns_sts_rufail_saliba_and_companions), ""),
            WeekData(getString(R.string.martyr_hymns_sreestsudansprder_mukias_ahistaryos), ""),
            WeekData(getString(R.string.martyr_hymns_st_gregory), ""),
            WeekData(getString(R.string.martyr_hymns_st_theirocher), ""),
            WeekData(getString(R.string.martyr_hymns_st_nafukupathpr), ""),
            WeekData(getString(R.string.martyr_hymns_st_dhulappahadhur), ""),
            WeekData(getString(R.string.martyr_hymns_st_noble), ""),
            WeekData(getString(R.string.martyr_hymns_sts_bosomma_and_horrilse), ""),
            WeekData(getString(R.string.martyr_hymns_st_abo_slavayachion), ""),
            WeekData(getString(R.string.martyr_hymns_st_abo_slavayachion1), ""),
            WeekData(getString(R.string.martyr_hymns_st_abo_slavayachion2), ""),
        )
    }

    /**
     * Ten prayer entries with empty second fields, built on first read while the fragment is
     * attached.
     */
    val prayersList by lazy {
        arrayListOf(
            WeekData(getString(R.string.prayers_the_lord_prayer), ""),
            WeekData(getString(R.string.prayers_daily_prayer), ""),
            WeekData(getString(R.string.prayers_morning_prayer), ""),
            WeekData(getString(R.string.prayers_queen_of_heaven), ""),
            WeekData(getString(R.string.prayers_evening_prayer), ""),
            WeekData(getString(R.string.prayers_before_mealtime), ""),
            WeekData(getString(R.string.prayers_after_mealtime), ""),
            WeekData(getString(R.string.prayers_prayer_before_bed), ""),
            WeekData(getString(R.string.prayers_an_invocation_to_the_holy_spirit), ""),
            WeekData(getString(R.string.prayers_song_of_st_gregory), "")
        )
    }

    /**
     * Nine entries, one per novena day resource, built lazily like the other lists.
     */
    val prayersMarAbbaNovenaList by lazy {
        arrayListOf(
            WeekData(getString(R.string.prayers_mar_abba_novena_day1), ""),
            WeekData(getString(R.string.prayers_mar_abba_novena_day2), ""),
            WeekData(getString(R.string.prayers_mar_abba_novena_day3), ""),
            WeekData(getString(R.string.prayers_mar_abba_novena_day4), ""),
            WeekData(getString(R.string.prayers_mar_abba_novena_day5), ""),
            WeekData(getString(R.string.prayers_mar_abba_novena_day6), ""),
            WeekData(getString(R.string.prayers_mar_abba_novena_day7), ""),
            WeekData(getString(R.string.prayers_mar_abba_novena_day8), ""),
            WeekData(getString(R.string.prayers_mar_abba_novena_day9), ""),
        )
    }

    /**
     * Non-null and not lateinit, so the initializer below must assign it before construction ends.
     */
    var seasonalLaucher: ActivityResultLauncher<Intent>

    /**
     * registerForActivityResult has to be called before the fragment reaches the created state,
     * which is why registration sits in the initializer rather than in onViewCreated.
     */
    init {
        // Opens the hymn section picked from the side navigation of the launched screen
        seasonalLaucher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                Log.d(TAG, "Devotional Fragment Activity Result: ")
                // Any other result code, such as a cancel from Back, leaves this fragment as it
                // is.
                if (result.resultCode == Activity.RESULT_OK) {

                    Log.d(TAG, "resultLauncherDoSomeTask...: ")
                    // Null when the returned intent is missing and 100 when the extra is absent;
                    // neither matches a branch below, so fileName stays empty and nothing opens.
                    val sideNavIndex =
                        result.data?.getIntExtra("SELECTED_FROM_SIDE_NAVIGATION", 100)

                    // Branches 1, 3, 4 and 6 only fill these two values, and the shared launch
                    // after the when opens them; branches that navigate themselves leave fileName
                    // empty so that launch is skipped.
                    var title = ""
                    var fileName = ""
                    // The index follows the seasonalData order: 0 mass, 1 qurbana, 2 seasonal, 3
                    // marian, 4 St Joseph, 5 martyrs, 6 glorification. Reordering either side
                    // breaks the mapping.
                    when (sideNavIndex) {
                        // Mass group: same steps as tapping its card, so the menu state and child
                        // list match whichever way the user arrives.
                        0 -> {
                            injectedCommonList.clear()
                            injectedCommonList.addAll(commonList)
                            (activity as MainActivity).setSelectedMenuItem(getString(R.string.devotional_mass_hymns))
                            (activity as MainActivity).setSideMenuVisibility(2)
                            // activity!! and the MainActivity casts require the fragment to be
                            // attached to MainActivity when the result arrives; otherwise they
                            // throw.
                            startChildListFragment(massHymnsList, getString(R.string.devotional_mass_hymns), "mass-hymns", activity!!.supportFragmentManager)
                        }

                        // Example: index 1 sets title to the qurbana string and fileName to
                        // "5-1_qurbana", then the block after the when launches DevotionalWebview
                        // with ("", title, 0, "5-1_qurbana", title).
                        1 -> {
                            title = getString(R.string.devotional_qurbana_hymns)
                            fileName = "5-1_qurbana"
                        }

                        // Seasonal group: replaces this fragment with the thirteen-item seasonal
                        // child list and keeps it on the back stack.
                        2 -> {
                            injectedCommonList.clear()
                            injectedCommonList.addAll(commonList)
                            (activity as MainActivity).setSelectedMenuItem(getString(R.string.devotional_seasonal_hymns_nbsp))
                            (activity as MainActivity).setSideMenuVisibility(2)
                            startChildListFragment(seasonalHymnsList, getString(R.string.devotional_seasonal_hymns_nbsp), "seasonal-hymns", activity!!.supportFragmentManager)
                        }

                        3 -> {
                            title = getString(R.string.devotional_marian_hymns)
                            fileName = "5-2_marian"
                        }

                        4 -> {
                            title = getString(R.string.devotional_st_joseph_hymns)
                            fileName = "5-7_stjoseph"

                        }

                        // Martyrs group: unlike the tap path, there is no adapter url here, so the
                        // parsed group title is passed in both of the first two text positions.
                        5 -> {
                            injectedCommonList.clear()
                            injectedCommonList.addAll(commonList)
                            // Launching through the same launcher means this new screen's result
                            // also returns to this callback.
                            startDevotional(
                                ListItemActivity.start(
                                    requireContext(),
                                    parseHtml(getString(R.string.devotional_martyrs_hymns_nbsp)),
                                    parseHtml(getString(R.string.devotional_martyrs_hymns_nbsp)),
                                    getString(R.string.devotional_martyrs_hymns_nbsp),
                                    "5-3_martyrs-hymns",
                                    0,
                                    "HYMNS",
                                    CallIntent.martyrHymnsList,
                                    getString(R.string.devotional_martyrs_hymns_nbsp)
                                )
                            )
                        }

                        // Glorification: falls through to the shared webview launch with
                        // "5-6_glorification".
                        6 -> {
                            title =
                                getString(R.string.devotional_glorification_hymns)
                            fileName = "5-6_glorification"

                        }
                    }
                    // Only branches that set a file name reach here; indices 0, 2, 5 and unmatched
                    // values skip it.
                    if (fileName.isNotEmpty()) {
                        // Refilled right before the launch so the opened screen reads the seven
                        // group entries from the injected list.
                        injectedCommonList.clear()
                        injectedCommonList.addAll(commonList)
                        // The first text argument is empty and the title is passed twice, matching
                        // the tap path for the same groups.
                        startDevotional(
                            DevotionalWebview.start(
                                requireContext(),
                                "",
                                title,
                                0,
                                fileName,
                                title
                            )
                        )
                    }
                }
            }
    }

    /**
     * The argument is read here, before any view exists, so it is already set when onViewCreated
     * runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null-safe: a fragment created without arguments gets null rather than a crash.
        selectedGroup = arguments?.getString("selectedGroup")
    }

    /**
     * Builds the grid and attaches the click handler; each view recreation builds a new adapter,
     * while the lazy lists are reused.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passes the fragment-scoped ViewModel to the base class's loader setup.
        setUpLoader(viewmodel)
        // The title is a fixed literal rather than a resource, so it is not translated.
        binding.titleTV.text = "HYMNS"

        // First read of seasonalData happens here, while attached, so its getString calls are
        // valid.
        seasonAdapter = SeasonalAdapter(seasonalData, requireContext())

        binding.recyclerView.apply {
            // Two columns: the seven groups fill four rows, and the last row holds one card.
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = seasonAdapter
        }
        // The lambda's selectedGroup shadows the field of the same name, so the field is not read
        // here. The tapped title is compared against string resources in order, and the first
        // equal branch wins; a title matching none does nothing.
        seasonAdapter.setOnClickItem { selectedGroup, _, url ->
            if (selectedGroup == getString(R.string.devotional_mass_hymns)) {
                injectedCommonList.clear()
                injectedCommonList.addAll(commonList)
                (activity as MainActivity).setSelectedMenuItem(getString(R.string.devotional_mass_hymns))
                (activity as MainActivity).setSideMenuVisibility(2)
                // Swaps in the child list inside the activity's fragment_container; the back stack
                // entry lets Back return to this grid.
                startChildListFragment(massHymnsList, selectedGroup, "mass-hymns", activity!!.supportFragmentManager)
            } else if (selectedGroup == getString(R.string.devotional_qurbana_hymns)) {
                injectedCommonList.clear()
                injectedCommonList.addAll(commonList)
                // Qurbana has no sub-list, so it opens the webview directly with file
                // "5-1_qurbana" instead of a child fragment.
                startDevotional(
                    DevotionalWebview.start(
                        requireContext(),
                        "",
                        selectedGroup,
                        0,
                        "5-1_qurbana",
                        getString(R.string.devotional_qurbana_hymns)
                    )
                )
            } else if (selectedGroup == getString(R.string.devotional_seasonal_hymns_nbsp)) {
                injectedCommonList.clear()
                injectedCommonList.addAll(commonList)
                (activity as MainActivity).setSelectedMenuItem(getString(R.string.devotional_seasonal_hymns_nbsp))
                (activity as MainActivity).setSideMenuVisibility(2)
                startChildListFragment(seasonalHymnsList, selectedGroup, "seasonal-hymns", activity!!.supportFragmentManager)
            } else if (selectedGroup == getString(R.string.devotional_martyr_humns)) {
                injectedCommonList.clear()
                injectedCommonList.addAll(commonList)
                // Passes the adapter's url as the second argument and CallIntent.martyrHymnsList
                // as the list, with "HYMNS" as the section label.
                startDevotional(
                    ListItemActivity.start(
                        requireContext(),
                        selectedGroup,
                        url,
                        getString(R.string.devotional_martyr_humns),
                        "5-3_martyrs-hymns",
                        0,
                        "HYMNS",
                        CallIntent.martyrHymnsList,
                        getString(R.string.devotional_martyr_humns)
                    )
                )
            } else if (selectedGroup == getString(R.string.devotional_marian_hymns)) {
                injectedCommonList.clear()
                injectedCommonList.addAll(commonList)
                // Marian: webview with "5-2_marian", the tapped title as the heading, and the
                // resource string as the last argument.
                startDevotional(
                    DevotionalWebview.start(
                        requireContext(),
                        "",
                        selectedGroup,
                        0,
                        "5-2_marian",
                        getString(R.string.devotional_marian_hymns)
                    )
                )
            } else if (selectedGroup == getString(R.string.devotional_st_joseph_hymns)) {
                injectedCommonList.clear()
                injectedCommonList.addAll(commonList)
                // St Joseph: same shape as the Marian branch, with file "5-7_stjoseph".
                startDevotional(
                    DevotionalWebview.start(
                        requireContext(),
                        "",
                        selectedGroup,
                        0,
                        "5-7_stjoseph",
                        getString(R.string.devotional_st_joseph_hymns)
                    )
                )
            } else if (selectedGroup == getString(R.string.devotional_martyrs_hymns_nbsp)) {
                injectedCommonList.clear()
                injectedCommonList.addAll(commonList)
                // Matches the title used in seasonalData, so this is the branch a martyrs card tap
                // reaches; the arguments mirror the branch above.
                startDevotional(
                    ListItemActivity.start(
                        requireContext(),
                        selectedGroup,
                        url,
                        getString(R.string.devotional_martyrs_hymns_nbsp),
                        "5-3_martyrs-hymns",
                        0,
                        "HYMNS",
                        CallIntent.martyrHymnsList,
                        getString(R.string.devotional_martyrs_hymns_nbsp)
                    )
                )
            } else if (selectedGroup == getString(R.string.devotional_glorification_hymns)) {
                injectedCommonList.clear()
                injectedCommonList.addAll(commonList)
                // Glorification: webview with "5-6_glorification".
                startDevotional(
                    DevotionalWebview.start(
                        requireContext(),
                        "",
                        selectedGroup,
                        0,
                        "5-6_glorification",
                        getString(R.string.devotional_glorification_hymns)
                    )
                )
            }
        }
    }


    /**
     * Required by the base class; nothing is observed here.
     */
    override fun initObservers() {

    }

    /**
     * Required by the base class; the message is not shown or logged here.
     */
    override fun onErrorCalled(message: String) {

    }

    /**
     * Single entry point for activity launches, so every opened screen reports back to the
     * callback registered in the initializer.
     */
    fun startDevotional(intent: Intent) {
        seasonalLaucher.launch(intent)
    }

    /**
     * Builds a ChildItemsFragment from a list, a group title and a base file name, then puts it in
     * place of the current content.
     */
    fun startChildListFragment(
        list: ArrayList<ChildItemData>,
        selectedGroup: String,
        mainFileName: String,
        fragmentmanager: FragmentManager
    ) {
        // A fresh instance each call; its state comes only from the bundle below.
        val fragment = ChildItemsFragment()
        val bundle = Bundle()
        // The values arrive under the keys "list", "selectedGroup" and "mainFileName" in the new
        // fragment's arguments, so renaming a key changes what it receives. putParcelableArrayList
        // requires ChildItemData to be Parcelable.
        bundle.putParcelableArrayList("list", list)
        bundle.putString("selectedGroup", selectedGroup)
        bundle.putString("mainFileName", mainFileName)

        fragment.arguments = bundle
        // replace removes this fragment's view from fragment_container, and addToBackStack(null)
        // lets Back restore it; commit schedules the change rather than running it at once.
        fragmentmanager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .addToBackStack(null)
            .commit()

    }
}
