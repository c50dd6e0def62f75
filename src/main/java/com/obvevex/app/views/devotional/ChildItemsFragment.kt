/*
 * Shows one devotional group's child entries in a two-column grid, and opens the matching reading
 * screen when an entry is tapped. onCreate reads the fragment arguments, which supply the item
 * list, the group label and a file name. onViewCreated hands these to the adapter, and the tap
 * handler dispatches by comparing the group and item labels against string resources. Every child
 * screen is started through the single seasonalLaucher. Its result callback reads a
 * side-navigation index from the returned intent and reopens the chosen entry through the same
 * handlers, so navigation can chain from screen to screen. Before each launch, the injected list
 * is reset to this fragment's items.
 */
package com.obvevex.app.views.devotional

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
import com.obvevex.app.R
import com.obvevex.app.adapter.SubSeasonalAdapter
import com.obvevex.app.databinding.FragmentSeasonalBinding
import com.obvevex.app.helpers.parseHtml
import com.obvevex.app.helpers.WeeklyMassReading
import com.obvevex.app.viewmodel.EmptyViewModel
import com.obvevex.app.views.home.ListItemActivity
import com.obvevex.app.views.home.ListItemFragment
import com.obvevex.app.views.home.massreading.SeasonalWebview
import com.example.mytask.ChildItemData
import com.example.mytask.WeekData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The Hilt-generated base class takes the fragment_seasonal layout id. Hilt injects fields during
 * onAttach, so injectedCommonList is already set when onCreate uses it.
 */
@AndroidEntryPoint
class ChildItemsFragment :
    Hilt_ChildItemsFragment(R.layout.fragment_seasonal) {

    /**
     * Items for the grid. onCreate replaces them with the "list" argument. The property starts as
     * an empty list, so it is never null before that.
     */
    var commonList = listOf<ChildItemData>()
    /**
     * Label of the group this screen shows. It becomes the screen title and goes to the adapter.
     * The result callback compares it against resource strings to pick a dispatch table. If the
     * "selectedGroup" argument is absent it stays null, no comparison matches, and results are
     * only logged.
     */
    var selectedGroup: String? = null
    /**
     * File name handed to SeasonalWebview and ListItemActivity. Every use is written
     * mainFileName!!, so each of those paths throws NullPointerException when the "mainFileName"
     * argument was not supplied.
     */
    var mainFileName: String? = null
    /**
     * Read from the hosting activity's intent extra "WEEK_SELECTED_IS", not from the fragment
     * arguments. It is null when that extra is absent.
     */
    var weekSelected: String? = null
    val stationList: List<String> by lazy { emptyList<String>() }
    /**
     * Twelve WeekData entries numbered 1 to 12, passed to ListItemActivity when the sanctuary item
     * is chosen. The list is built lazily on first use, and the same ArrayList instance is passed
     * on every later launch.
     */
    val sanchuaryItems by lazy { arrayListOf(WeekData("This Season", 1), WeekData("Advent (Subara)", 2), WeekData("Christmas (Yalda)", 3),
        WeekData("Epiphany (Dinha)", 4), WeekData("Lent (Sawma)", 5), WeekData("Resurrection (Qyamta)", 6), WeekData("Ascension (Sulaqa)", 7),
        WeekData("Pentecost", 8), WeekData("Apostles (Shlyhe)", 9), WeekData("Repentance / Summer (Tyawutha)", 10),
        WeekData("Cross / Moses (Slywa)", 11), WeekData("Crowning of the Church (Kulal Eta)", 12)) }
    /**
     * Scoped to this fragment through ViewModelProvider(this), so one instance is kept across
     * configuration changes. It is created lazily on its first access in onViewCreated.
     */
    private val viewmodel by lazy {
        ViewModelProvider(this)[EmptyViewModel::class.java]
    }
    /**
     * FragmentSeasonalBinding::bind works on the fragment's view, so reach binding only once the
     * view exists, as onViewCreated does.
     */
    val binding by viewBinding(FragmentSeasonalBinding::bind)
    /**
     * Assigned in onViewCreated. Reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var subAdapter: SubSeasonalAdapter

    /**
     * A list supplied by Hilt and changed in place, never reassigned. It is cleared and refilled
     * from commonList in onCreate and again right before each launch. That way the injected
     * instance holds this fragment's items whenever a new screen starts.
     */
    @Inject
    lateinit var injectedCommonList: ArrayList<ChildItemData>


    /**
     * Runs before onViewCreated, so commonList and selectedGroup are ready by the time the adapter
     * is built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // arguments!! throws when the fragment was created without a bundle. The "list" entry is
        // also required: the !! on the next line throws if it is missing.
        arguments!!.apply {
            commonList = getParcelableArrayList("list")!!
            selectedGroup = getString("selectedGroup")
            mainFileName = getString("mainFileName")
            // The safe calls give null when there is no host activity or the intent lacks the
            // extra. Nothing later in this class depends on the value.
            weekSelected = activity?.intent?.getStringExtra("WEEK_SELECTED_IS")
        }

        // Clearing before addAll replaces the contents rather than appending. Repeated calls on
        // the same instance, for example after the fragment is recreated, never stack copies of
        // the items.
        injectedCommonList.clear()
        injectedCommonList.addAll(commonList)

    }

    /**
     * Left empty: this screen registers no observers of its own with the base class.
     */
    override fun initObservers() {}

    /**
     * Left empty, so error messages routed here by the base class produce no effect on this
     * screen.
     */
    override fun onErrorCalled(message: String) {}

    /**
     * Builds the grid and wires item taps. setUpLoader receives the view model before any view is
     * populated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpLoader(viewmodel)

        // The group label doubles as the visible title.
        binding.titleTV.text = selectedGroup
        // The adapter gets the same list that was copied into injectedCommonList, together with
        // the group label and a context.
        subAdapter = SubSeasonalAdapter(
            commonList, selectedGroup, requireContext()
        )

        binding.recyclerView.apply {
            // A span count of 2 places two items per row. For example, the six mass-hymns entries
            // form three rows.
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = subAdapter
        }

        // The lambda's selectedGroup parameter shadows the field. Dispatch here uses the value the
        // adapter passes back, while the result callback later uses the field.
        subAdapter.setOnClickItem { selectedGroup, selectedItem, option ->
            Log.d(TAG, "Item list click: $selectedGroup")

            // Labels are matched against resource strings. Changing the text of one of these
            // resources changes which branch matches. A group that matches neither string makes a
            // tap do nothing beyond the log line.
            if (selectedGroup == getString(R.string.devotional_mass_hymns)) {
                handleMassHymnsItemSelection(selectedGroup, selectedItem)
            } else if (selectedGroup == getString(R.string.devotional_seasonal_hymns_nbsp)) {
                handleSeasonalHymnsItemSelection(selectedGroup, selectedItem)
            }
        }
    }

    /**
     * Maps a mass-hymns item label to its screen and launches it through seasonalLaucher. The
     * sanctuary item opens ListItemActivity with the fixed sanchuaryItems list. The other five
     * items open DevotionalWebview with a fixed file name, an empty title, weekNumber 0, and the
     * item's resource label as subtitle. A label matching none of the six changes nothing. The
     * result callback also calls this method, passing labels it picks by side-navigation index.
     */
    private fun handleMassHymnsItemSelection(selectedGroup: String, selectedItem: String) {
        if (selectedItem == getString(R.string.mass_hymns_sanctuary)) {
            // Reset the injected list before leaving, so it holds this group's items while the
            // next screen runs. Every branch in both handlers repeats this step.
            injectedCommonList.clear()
            injectedCommonList.addAll(commonList)

            Log.d("ChildItemsFragment ", "handleMassHymnsItemSelection: $selectedGroup $selectedItem")
            // The item label fills the first three text parameters and the last one.
            // "hymn-sanctuary-", 0 and the "Devotional" tag are passed literally, followed by the
            // twelve-entry season list.
            val intent = ListItemActivity.start(
                requireContext(),
                selectedItem,
                selectedItem,
                selectedItem,
                "hymn-sanctuary-",
                0,
                "Devotional",
                sanchuaryItems,
                selectedItem
            )
            // Launched for a result, so a side-navigation pick made on the next screen comes back
            // to seasonalLaucher's callback.
            seasonalLaucher.launch(intent)
        }

        else if (selectedItem == getString(R.string.mass_hymns_shuraya)) {
            injectedCommonList.clear()
            injectedCommonList.addAll(commonList)
            // Across the five webview branches, only fileNameToParse and subTitle differ. title
            // stays empty and weekNumber stays 0.
            val intent = DevotionalWebview.start(
                context = requireContext(),
                title = "",
                selectedFrag = selectedGroup,
                weekNumber = 0,
                fileNameToParse = "5-4-6_shuraya",
                subTitle = getString(R.string.mass_hymns_shuraya)
            )
            seasonalLaucher.launch(intent)
        }

        else if (selectedItem == getString(R.string.mass_hymns_presentation)) {
            injectedCommonList.clear()
            injectedCommonList.addAll(commonList)
            val intent = DevotionalWebview.start(
                context = requireContext(),
                title = "",
                selectedFrag = selectedGroup,
                weekNumber = 0,
                fileNameToParse = "5-4-2_presentation",
                subTitle = getString(R.string.mass_hymns_presentation)
            )
            seasonalLaucher.launch(intent)
        }

        else if (selectedItem == getString(R.string.mass_hymns_peace)) {
            injectedCommonList.clear()
            injectedCommonList.addAll(commonList)
            val intent = DevotionalWebview.start(
                context = requireContext(),
                title = "",
                selectedFrag = selectedGroup,
                weekNumber = 0,
                fileNameToParse = "5-4-3_peace",
                subTitle = getString(R.string.mass_hymns_peace)
            )
            seasonalLaucher.launch(intent)
        }

        else if (selectedItem == getString(R.string.mass_hymns_completion)) {
            injectedCommonList.clear()
            injectedCommonList.addAll(commonList)
            val intent = DevotionalWebview.start(
                context = requireContext(),
                title = "",
                selectedFrag = selectedGroup,
                weekNumber = 0,
                fileNameToParse = "5-4-4_completion",
                subTitle = getString(R.string.mass_hymns_completion)
            )
            seasonalLaucher.launch(intent)
        }

        else if (selectedItem == getString(R.string.mass_hymns_communion)) {
            injectedCommonList.clear()
            injectedCommonList.addAll(commonList)
            val intent = DevotionalWebview.start(
                context = requireContext(),
                title = "",
                selectedFrag = selectedGroup,
                weekNumber = 0,
                fileNameToParse = "5-4-5_communion",
                subTitle = getString(R.string.mass_hymns_communion)
            )
            seasonalLaucher.launch(intent)
        }

    }

    /**
     * Same pattern for seasonal hymns: fourteen labels, each mapped to one DevotionalWebview file
     * name. Only the "this week" entry sets a non-empty title and passes the tapped label as
     * subtitle. All others use an empty title and their resource label. A label matching none of
     * them does nothing.
     */
    private fun handleSeasonalHymnsItemSelection(selectedGroup: String, selectedItem: String) {
        if (selectedItem == getString(R.string.seasonal_hymns_this_week)) {
            injectedCommonList.clear()
            injectedCommonList.addAll(commonList)
            // This is the only seasonal entry whose title is filled in, using the same resource
            // string that matched the tap.
            val intent = DevotionalWebview.start(
                context = requireContext(),
                title = getString(R.string.seasonal_hymns_this_week),
                selectedFrag = selectedGroup,
                weekNumber = 0,
                fileNameToParse = "4-1_basilica-hymns",
                subTitle = selectedItem
            )
            // startSeasonal only calls seasonalLaucher.launch. This branch therefore behaves like
            // the ones below that call launch directly.
            startSeasonal(intent)
        } else if (selectedItem == getString(R.string.seasonal_hymns_advent)) {
            injectedCommonList.clear()
            injectedCommonList.addAll(commonList)
            val intent = DevotionalWebview.start(
                context = requireContext(),
                title = "",
                selectedFrag = selectedGroup,
                weekNumber = 0,
                fileNameToParse = "5-5-1_advent",
                subTitle = getString(R.string.seasonal_hymns_advent)
            )
            seasonalLaucher.launch(intent)
        } else if (selectedItem == getString(R.string.seasonal_hymns_christmas)) {
            injectedCommonList.clear()
            injectedCommonList.addAll(commonList)
            val intent = DevotionalWebview.start(
                context = requireContext(),
                title = "",
                selectedFrag = selectedGroup,
                weekNumber = 0,
                fileNameToParse = "5-5-2_christmas",
                subTitle = getString(R.string.seasonal_hymns_christmas)
            )
            seasonalLaucher.launch(intent)
        } else if (selectedItem == getString(R.string.seasonal_hymns_epiphany)) {
            injectedCommonList.clear()
            injectedCommonList.addAll(commonList)
            val intent = DevotionalWebview.start(
                context = requireContext(),
                title = "",
                selectedFrag = selectedGroup,
                weekNumber = 0,
                fileNameToParse = "5-5-3_epiphany",
                subTitle = getString(R.string.seasonal_hymns_epiphany)
            )
            seasonalLaucher.launch(intent)
        } else if (selectedItem == getString(R.string.seasonal_hymns_lent)) {
            injectedCommonList.clear()
            injectedCommonList.addAll(commonList)
            val intent = DevotionalWebview.start(
                context = requireContext(),
                title = "",
                selectedFrag = selectedGroup,
                weekNumber = 0,
                fileNameToParse = "5-5-4_lent",
                subTitle = getString(R.string.seasonal_hymns_lent)
            )
            seasonalLaucher.launch(intent)
        } else if (selectedItem == getString(R.string.seasonal_hymns_palm_sunday)) {
            injectedCommonList.clear()
            injectedCommonList.addAll(commonList)
            val intent = DevotionalWebview.start(
                context = requireContext(),
                title = "",
                selectedFrag = selectedGroup,
                weekNumber = 0,
                fileNameToParse = "5-5-13_palmsunday",
                subTitle = getString(R.string.seasonal_hymns_palm_sunday)
            )
            seasonalLaucher.launch(intent)
        } else if (selectedItem == getString(R.string.seasonal_hymns_holy_week)) {
            injectedCommonList.clear()
            injectedCommonList.addAll(commonList)
            val intent = DevotionalWebview.start(
                context = requireContext(),
                title = "",
                selectedFrag = selectedGroup,
                weekNumber = 0,
                fileNameToParse = "5-5-12_holyweek",
                subTitle = getString(R.string.seasonal_hymns_holy_week)
            )
            seasonalLaucher.launch(intent)
        } else if (selectedItem == getString(R.string.seasonal_hymns_resurrection)) {
            injectedCommonList.clear()
            injectedCommonList.addAll(commonList)
            val intent = DevotionalWebview.start(
                context = requireContext(),
                title = "",
                selectedFrag = selectedGroup,
                weekNumber = 0,
                fileNameToParse = "5-5-5_resurrection",
                subTitle = getString(R.string.seasonal_hymns_resurrection)
            )
            seasonalLaucher.launch(intent)
        } else if (selectedItem == getString(R.string.seasonal_hymns_ascension)) {
            injectedCommonList.clear()
            injectedCommonList.addAll(commonList)
            val intent = DevotionalWebview.start(
                context = requireContext(),
                title = "",
                selectedFrag = selectedGroup,
                weekNumber = 0,
                fileNameToParse = "5-5-6_ascension",
                subTitle = getString(R.string.seasonal_hymns_ascension)
            )
            seasonalLaucher.launch(intent)
        } else if (selectedItem == getString(R.string.seasonal_hymns_pentecost)) {
            injectedCommonList.clear()
            injectedCommonList.addAll(commonList)
            val intent = DevotionalWebview.start(
                context = requireContext(),
                title = "",
                selectedFrag = selectedGroup,
                weekNumber = 0,
                fileNameToParse = "5-5-7_pentecost",
                subTitle = getString(R.string.seasonal_hymns_pentecost)
            )
            seasonalLaucher.launch(intent)
        } else if (selectedItem == getString(R.string.seasonal_hymns_apostles)) {
            injectedCommonList.clear()
            injectedCommonList.addAll(commonList)
            val intent = DevotionalWebview.start(
                context = requireContext(),
                title = "",
                selectedFrag = selectedGroup,
                weekNumber = 0,
                fileNameToParse = "5-5-8_apostles",
                subTitle = getString(R.string.seasonal_hymns_apostles)
            )
            seasonalLaucher.launch(intent)
        } else if (selectedItem == getString(R.string.seasonal_hymns_repentance)) {
            injectedCommonList.clear()
            injectedCommonList.addAll(commonList)
            val intent = DevotionalWebview.start(
                context = requireContext(),
                title = "",
                selectedFrag = selectedGroup,
                weekNumber = 0,
                fileNameToParse = "5-5-9_repentance",
                subTitle = getString(R.string.seasonal_hymns_repentance)
            )
            seasonalLaucher.launch(intent)
        } else if (selectedItem == getString(R.string.seasonal_hymns_holy_cross)) {
            injectedCommonList.clear()
            injectedCommonList.addAll(commonList)
            val intent = DevotionalWebview.start(
                context = requireContext(),
                title = "",
                selectedFrag = selectedGroup,
                weekNumber = 0,
                fileNameToParse = "5-5-10_cross",
                subTitle = getString(R.string.seasonal_hymns_holy_cross)
            )
            seasonalLaucher.launch(intent)
        } else if (selectedItem == getString(R.string.seasonal_hymns_crowing_of_the_church)) {
            injectedCommonList.clear()
            injectedCommonList.addAll(commonList)
            val intent = DevotionalWebview.start(
                context = requireContext(),
                title = "",
                selectedFrag = selectedGroup,
                weekNumber = 0,
                fileNameToParse = "5-5-11_crowningchurch",
                subTitle = getString(R.string.seasonal_hymns_crowing_of_the_church)
            )
            seasonalLaucher.launch(intent)
        }
    }

    /**
     * Registered as a property initializer, so registration happens while the fragment is being
     * constructed. registerForActivityResult does not allow registration after the fragment has
     * been created. Every launch in this class goes through this launcher, so the callback runs
     * whenever any child screen finishes. A result code other than RESULT_OK is ignored entirely.
     */
    var seasonalLaucher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->

        if (result.resultCode == Activity.RESULT_OK) {
            // Logs the field, not a value from the result. This shows which group the callback is
            // about to dispatch for.
            Log.d(TAG, "resultLauncherDoSomeTask...: $selectedGroup")
            // The extra defaults to 100 when absent, and null comes back when there is no result
            // intent. No branch below handles either value, so such a result only logs. For
            // example, an extra of 3 with the mass-hymns group reopens Peace.
            val sideNavIndex = result.data?.getIntExtra("SELECTED_FROM_SIDE_NAVIGATION", 100)

            // Open the entry picked from the side navigation of the returning screen
            if (selectedGroup == getString(R.string.devotional_mass_hymns)) {
                // Indices 0 to 5 follow the order of the six mass-hymns items: 0 reopens the
                // sanctuary list and 5 opens Communion. Each call launches again through
                // seasonalLaucher, so the chain can continue.
                when (sideNavIndex) {
                    0 -> {
                        // The !! cannot throw here, because the equality test above already failed
                        // whenever selectedGroup was null.
                        handleMassHymnsItemSelection(
                            selectedGroup!!, getString(R.string.mass_hymns_sanctuary)
                        )
                    }
                    1 -> {
                        handleMassHymnsItemSelection(
                            selectedGroup!!, getString(R.string.mass_hymns_shuraya)
                        )
                    }
                    2 -> {
                        handleMassHymnsItemSelection(
                            selectedGroup!!, getString(R.string.mass_hymns_presentation)
                        )
                    }
                    3 -> {
                        handleMassHymnsItemSelection(
                            selectedGroup!!, getString(R.string.mass_hymns_peace)
                        )
                    }
                    4 -> {
                        handleMassHymnsItemSelection(
                            selectedGroup!!, getString(R.string.mass_hymns_completion)
                        )
                    }
                    5 -> {
                        handleMassHymnsItemSelection(
                            selectedGroup!!, getString(R.string.mass_hymns_communion)
                        )
                    }
                }
            } else if (selectedGroup == getString(R.string.devotional_seasonal_hymns_nbsp)) {
                // Indices 0 to 12 start at Advent, not at "this week". For example, index 4 gives
                // Palm Sunday, index 6 Resurrection and index 12 Crowning of the Church. The "this
                // week" entry can be reached only by a tap in the grid.
                when (sideNavIndex) {
                    0 -> {
                        handleSeasonalHymnsItemSelection(
                            selectedGroup!!, getString(R.string.seasonal_hymns_advent)
                        )
                    }
                    1 -> {
                        handleSeasonalHymnsItemSelection(
                            selectedGroup!!, getString(R.string.seasonal_hymns_christmas)
                        )
                    }
                    2 -> {
                        handleSeasonalHymnsItemSelection(
                            selectedGroup!!, getString(R.string.seasonal_hymns_epiphany)
                        )
                    }
                    3 -> {
                        handleSeasonalHymnsItemSelection(
                            selectedGroup!!, getString(R.string.seasonal_hymns_lent)
                        )
                    }
                    4 -> {
                        handleSeasonalHymnsItemSelection(
                            selectedGroup!!, getString(R.string.seasonal_hymns_palm_sunday)
                        )
                    }
                    5 -> {
                        handleSeasonalHymnsItemSelection(
                            selectedGroup!!, getString(R.string.seasonal_hymns_holy_week)
                        )
                    }
                    6 -> {
                        handleSeasonalHymnsItemSelection(
                            selectedGroup!!, getString(R.string.seasonal_hymns_resurrection)
                        )
                    }
                    7 -> {
                        handleSeasonalHymnsItemSelection(
                            selectedGroup!!, getString(R.string.seasonal_hymns_ascension)
                        )
                    }
                    8 -> {
                        handleSeasonalHymnsItemSelection(
                            selectedGroup!!, getString(R.string.seasonal_hymns_pentecost)
                        )
                    }
                    9 -> {
                        handleSeasonalHymnsItemSelection(
                            selectedGroup!!, getString(R.string.seasonal_hymns_apostles)
                        )
                    }
                    10 -> {
                        handleSeasonalHymnsItemSelection(
                            selectedGroup!!, getString(R.string.seasonal_hymns_repentance)
                        )
                    }
                    11 -> {
                        handleSeasonalHymnsItemSelection(
                            selectedGroup!!, getString(R.string.seasonal_hymns_holy_cross)
                        )
                    }
                    12 -> {
                        handleSeasonalHymnsItemSelection(
                            selectedGroup!!, getString(R.string.seasonal_hymns_crowing_of_the_church)
                        )
                    }
                }
            }

            // A separate if, not part of the chain above, so it is tested after a hymns branch has
            // run. It acts only when selectedGroup equals the selected-propers label. Each index
            // opens SeasonalWebview on mainFileName, with weekNumber 0 and the selected-propers
            // label as groupName; only the season label changes.
            if (selectedGroup == getString(R.string.selected_propers)) {
                // Eleven indices, 0 to 10. Index 0 is "This week", then seasons follow from
                // Advent, with Pentecost at 6. There is no Palm Sunday, Holy Week or Ascension
                // slot. Any index above 10 does nothing.
                when (sideNavIndex) {
                    0 -> {
                        // mainFileName!! throws if the "mainFileName" argument was not supplied.
                        // weekName gets the HTML-parsed label, while previousTitle gets the raw
                        // text of the same label.
                        startSeasonal(
                            SeasonalWebview.start(
                                requireContext(),
                                weekName = parseHtml("This week"),
                                groupName = parseHtml(getString(R.string.selected_propers)),
                                weekNumber = 0,
                                fileName = mainFileName!!,
                                previousTitle = "This week"
                            )
                        )
                    }
                    1 -> {
                        startSeasonal(
                            SeasonalWebview.start(
                                requireContext(),
                                weekName = parseHtml(getString(R.string.advent_subara)),
                                groupName = parseHtml(getString(R.string.selected_propers)),
                                weekNumber = 0,
                                fileName = mainFileName!!,
                                previousTitle = getString(R.string.advent_subara)
                            )
                        )
                    }
                    2 -> {
                        startSeasonal(
                            SeasonalWebview.start(
                                requireContext(),
                                weekName = parseHtml(getString(R.string.christmas)),
                                groupName = parseHtml(getString(R.string.selected_propers)),
                                weekNumber = 0,
                                fileName = mainFileName!!,
                                previousTitle = getString(R.string.christmas)
                            )
                        )
                    }
                    3 -> {
                        startSeasonal(
                            SeasonalWebview.start(
                                requireContext(),
                                weekName = parseHtml(getString(R.string.epiphany)),
                                groupName = parseHtml(getString(R.string.selected_propers)),
                                weekNumber = 0,
                                fileName = mainFileName!!,
                                previousTitle = getString(R.string.epiphany)
                            )
                        )
                    }
                    4 -> {
                        startSeasonal(
                            SeasonalWebview.start(
                                requireContext(),
                                weekName = parseHtml(getString(R.string.lent)),
                                groupName = parseHtml(getString(R.string.selected_propers)),
                                weekNumber = 0,
                                fileName = mainFileName!!,
                                previousTitle = getString(R.string.lent)
                            )
                        )
                    }
                    5 -> {
                        startSeasonal(
                            SeasonalWebview.start(
                                requireContext(),
                                weekName = parseHtml(getString(R.string.resurrection)),
                                groupName = parseHtml(getString(R.string.selected_propers)),
                                weekNumber = 0,
                                fileName = mainFileName!!,
                                previousTitle = getString(R.string.resurrection)
                            )
                        )
                    }
                    // Like index 0, this label is a literal English string rather than a string
                    // resource. weekName and previousTitle are built from that literal.
                    6 -> {
                        startSeasonal(
                            SeasonalWebview.start(
                                requireContext(),
                                weekName = parseHtml("Pentecost"),
                                groupName = parseHtml(getString(R.string.selected_propers)),
                                weekNumber = 0,
                                fileName = mainFileName!!,
                                previousTitle = "Pentecost"
                            )
                        )
                    }
                    7 -> {
                        startSeasonal(
                            SeasonalWebview.start(
                                requireContext(),
                                weekName = parseHtml(getString(R.string.apostles)),
                                groupName = parseHtml(getString(R.string.selected_propers)),
                                weekNumber = 0,
                                fileName = mainFileName!!,
                                previousTitle = getString(R.string.apostles)
                            )
                        )
                    }
                    8 -> {
                        startSeasonal(
                            SeasonalWebview.start(
                                requireContext(),
                                weekName = parseHtml(getString(R.string.repentance)),
                                groupName = parseHtml(getString(R.string.selected_propers)),
                                weekNumber = 0,
                                fileName = mainFileName!!,
                                previousTitle = getString(R.string.repentance)
                            )
                        )
                    }
                    9 -> {
                        startSeasonal(
                            SeasonalWebview.start(
                                requireContext(),
                                weekName = parseHtml(getString(R.string.holy_cross)),
                                groupName = parseHtml(getString(R.string.selected_propers)),
                                weekNumber = 0,
                                fileName = mainFileName!!,
                                previousTitle = getString(R.string.holy_cross)
                            )
                        )
                    }
                    10 -> {
                        startSeasonal(
                            SeasonalWebview.start(
                                requireContext(),
                                weekName = parseHtml(getString(R.string.crowning_church)),
                                groupName = parseHtml(getString(R.string.selected_propers)),
                                weekNumber = 0,
                                fileName = mainFileName!!,
                                previousTitle = getString(R.string.crowning_church)
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * A one-line wrapper over seasonalLaucher.launch. Anything launched through it comes back to
     * the same result callback.
     */
    fun startSeasonal(intent: Intent) {
        seasonalLaucher.launch(intent)
    }

    /**
     * Builds a ListItemActivity intent for the Lent weekly mass readings but does not launch it;
     * the caller must start it. The week list comes from WeeklyMassReading.getWeekData(7), and
     * mainFileName must be set or the !! throws. The five builders below repeat this shape,
     * changing only the season label and the getWeekData argument.
     */
    fun getLentIntent(): Intent {
        val weekData: ArrayList<WeekData> = WeeklyMassReading.getWeekData(7)
        // Arguments in order: the weekly-mass-reading title, the HTML-parsed season label, the raw
        // label, the file name, 0, the "Seasonal" tag, the week list, and the raw label again.
        return ListItemActivity.start(
            requireContext(),
            getString(R.string.weekly_mass_reading),
            parseHtml(getString(R.string.lent)),
            getString(R.string.lent),
            mainFileName!!,
            0,
            "Seasonal",
            weekData,
            getString(R.string.lent)
        )
    }

    /**
     * Identical to the Lent builder except for the resurrection label. It also passes 7 to
     * getWeekData.
     */
    fun getResurrectionIntent(): Intent {
        val weekData: ArrayList<WeekData> = WeeklyMassReading.getWeekData(7)
        return ListItemActivity.start(
            requireContext(),
            getString(R.string.weekly_mass_reading),
            parseHtml(getString(R.string.resurrection)),
            getString(R.string.resurrection),
            mainFileName!!,
            0,
            "Seasonal",
            weekData,
            getString(R.string.resurrection)
        )
    }

    /**
     * Unlike its neighbours, this builder passes 1 to getWeekData. Everything else follows the
     * Lent builder, using the pentecost label.
     */
    fun getPenteIntent(): Intent {
        val weekData = WeeklyMassReading.getWeekData(1)
        return ListItemActivity.start(
            requireContext(),
            getString(R.string.weekly_mass_reading),
            parseHtml(getString(R.string.pentecost)),
            getString(R.string.pentecost),
            mainFileName!!,
            0,
            "Seasonal",
            weekData,
            getString(R.string.pentecost)
        )
    }

    /**
     * Uses the apostles label and passes 7 to getWeekData, the same as the Lent builder.
     */
    fun getAposteleIntent(): Intent {
        val weekData = WeeklyMassReading.getWeekData(7)
        return ListItemActivity.start(
            requireContext(),
            getString(R.string.weekly_mass_reading),
            parseHtml(getString(R.string.apostles)),
            getString(R.string.apostles),
            mainFileName!!,
            0,
            "Seasonal",
            weekData,
            getString(R.string.apostles)
        )
    }

    /**
     * Uses the repentance label and passes 7 to getWeekData.
     */
    fun getRepentenceIntent(): Intent {
        val weekData = WeeklyMassReading.getWeekData(7)
        return ListItemActivity.start(
            requireContext(),
            getString(R.string.weekly_mass_reading),
            parseHtml(getString(R.string.repentance)),
            getString(R.string.repentance),
            mainFileName!!,
            0,
            "Seasonal",
            weekData,
            getString(R.string.repentance)
        )
    }

    /**
     * Passes 10 to getWeekData and uses the holy-cross label.
     */
    fun getHolyCrossIntent(): Intent {
        val weekData = WeeklyMassReading.getWeekData(10)
        return ListItemActivity.start(
            requireContext(),
            getString(R.string.weekly_mass_reading),
            parseHtml(getString(R.string.holy_cross)),
            getString(R.string.holy_cross),
            mainFileName!!,
            0,
            "Seasonal",
            weekData,
            getString(R.string.holy_cross)
        )
    }

    /**
     * Passes 4 to getWeekData. The name lacks the Intent suffix, but the function returns the same
     * kind of unlaunched ListItemActivity intent as the others.
     */
    fun getCrowning(): Intent {
        val weekData = WeeklyMassReading.getWeekData(4)
        return ListItemActivity.start(
            requireContext(),
            getString(R.string.weekly_mass_reading),
            parseHtml(getString(R.string.crowning_church)),
            getString(R.string.crowning_church),
            mainFileName!!,
            0,
            "Seasonal",
            weekData,
            getString(R.string.crowning_church)
        )
    }

    /**
     * An in-activity alternative to launching a new screen. It swaps a fresh ListItemFragment into
     * R.id.fragment_container of the hosting activity and adds the transaction to the back stack,
     * so Back restores this grid. Every parameter is copied unchanged into the new fragment's
     * arguments.
     */
    private fun callListItemFragment(
        selectedGroup: String,
        option: String,
        title: String,
        mainFileName: String,
        numberOfWeeks: Int,
        fromScreen: String,
        weekList : ArrayList<WeekData>
    ) {
        val myFragment = ListItemFragment()
        val args = Bundle()
        args.apply {
            // "WEEK_SELECTED_IS" is the same key onCreate reads from the activity intent. Here it
            // goes into fragment arguments instead, carrying the option parameter.
            putParcelableArrayList("LIST_ITEM", weekList)
            putString("GROUP_SELECTED_IS", selectedGroup)
            putString("WEEK_SELECTED_IS", option)
            putString("SEASON_TITLE", title)
            putInt("NUMBER_OF_WEEKS", numberOfWeeks)
            putString("FILE_NAME_TO_READ", mainFileName)
            putString("FROM_SCREEN", fromScreen)
        }

        myFragment.arguments = args
        // activity!! throws when the fragment is detached. commit() schedules the transaction
        // rather than running it at once, and committing after the host has saved its state throws
        // IllegalStateException.
        activity!!.supportFragmentManager.beginTransaction().replace(
            R.id.fragment_container,
            myFragment
        ).addToBackStack(null).commit()
    }

}
