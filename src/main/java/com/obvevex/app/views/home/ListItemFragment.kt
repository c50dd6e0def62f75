/*
 * Shows a list of entries passed in through the fragment arguments and, when an entry is tapped,
 * opens a reading or prayer screen chosen from FROM_SCREEN, the selected group and the tapped
 * title. onCreate copies the arguments into fields. onViewCreated fills the list, works out the
 * current season and week from the calendar data, sets the header texts and installs the click
 * handler. The handler reads those fields and weekAndSeason only when a tap happens, so it relies
 * on both lifecycle methods having run. Two private helpers can append numbered weeks or push a
 * child fragment onto the back stack.
 */
package com.obvevex.app.views.home

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.prinovex.crophesy.helpers.degates.viewBinding
import com.obvevex.app.R
import com.obvevex.app.adapter.MainListAdapter
import com.obvevex.app.adapter.SubSeasonalAdapter
import com.obvevex.app.adapter.WeekListAdapter
import com.obvevex.app.databinding.FragmentListItemBinding
import com.obvevex.app.helpers.DateHelper
import com.obvevex.app.helpers.EMLog
import com.obvevex.app.helpers.getCalendarData
import com.obvevex.app.helpers.getWeekNumberAndCurrentSeason
import com.obvevex.app.viewmodel.EmptyViewModel
import com.obvevex.app.views.base.MyBaseFragment
import com.obvevex.app.views.base.Today.TodaysPrayerWebView
import com.obvevex.app.views.devotional.DevotionalWebview
import com.obvevex.app.views.devotional.NovenaActivity
import com.obvevex.app.views.essays.EssayWebview
import com.obvevex.app.views.home.massreading.SeasonalWebview
import com.obvevex.app.views.homilies.HomiliesWebView
import com.example.mytask.ChildItemData
import com.example.mytask.WeekData
import java.util.Calendar

/**
 * The layout id is handed to the base fragment, so the view is inflated there, and binding
 * attaches to that inflated view.
 */
class ListItemFragment : MyBaseFragment(R.layout.fragment_list_item) {

    /**
     * Created on first access, which is the setUpLoader call in onViewCreated.
     * ViewModelProvider(this) scopes it to this fragment, so it outlives configuration changes of
     * the view.
     */
    private val viewmodel: EmptyViewModel by lazy {
        ViewModelProvider(this).get(EmptyViewModel::class.java)
    }
     /**
      * Built with FragmentListItemBinding::bind, which needs the fragment's view, so this class
      * reads it only from onViewCreated onward.
      */
     val binding by viewBinding(FragmentListItemBinding::bind)
     /**
      * These string fields are filled from the arguments in onCreate and stay null when a key is
      * absent. The click handler force-unwraps groupSlected, and for some screens weekSelected and
      * fileName, so the caller must supply those for the screens that use them.
      */
     var groupSlected: String? = null
      var weekSelected: String? = null
     var sesonTitle: String? = null
     var fileName: String? = null
     var fromScreen: String? = null
    /**
     * Read from NUMBER_OF_WEEKS, defaulting to 0 when the key is missing.
     */
    var numberOfWeeks: Int? = 0
    /**
     * first is the season name and second the week number. It is assigned in onViewCreated before
     * any tap can reach the handler that sends both values on.
     */
    var weekAndSeason: Pair<String, Int>? = null
    var dayName: String? = null
    /**
     * Holds the time the fragment was created. The Today branches replace it with a fresh instance
     * at tap time, so the day name follows the moment of the tap.
     */
    var calendar = Calendar.getInstance()
     /**
      * When non-null, this date string is parsed by DateHelper and used instead of the current
      * time, both for the season lookup and for the day name.
      */
     var calendarDate: String? = null
    private lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var seasonAdapter: MainListAdapter
    lateinit var subAdapter: SubSeasonalAdapter
    private lateinit var weekListAdapter: WeekListAdapter
    /**
     * weekList is the list given to WeekListAdapter, so it is changed in place and followed by
     * notifyDataSetChanged. listItem keeps the list read from the arguments.
     */
    private var weekList: ArrayList<WeekData> = ArrayList()
    private var listItem: ArrayList<WeekData> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires the fragment to be created with an arguments Bundle; without one, onCreate
        // throws here.
        val arguments = arguments!!
        groupSlected= arguments.getString("GROUP_SELECTED_IS")
        weekSelected = arguments.getString("WEEK_SELECTED_IS")
        sesonTitle = arguments.getString("SEASON_TITLE")
        fileName= arguments.getString("FILE_NAME_TO_READ")
        fromScreen = arguments.getString("FROM_SCREEN")
        // LIST_ITEM must be present. A missing list makes this !! fail and stops the fragment in
        // onCreate.
        listItem= arguments.getParcelableArrayList<WeekData>("LIST_ITEM")!!
        numberOfWeeks = arguments.getInt("NUMBER_OF_WEEKS",0)
    }


    /**
     * Nothing in this fragment is observed, so the override has an empty body.
     */
    override fun initObservers() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is the first read of viewmodel, so the lazy block creates it here and passes it to
        // the base fragment's loader setup.
        setUpLoader(viewmodel)
        linearLayoutManager = LinearLayoutManager(activity)
        weekListAdapter = WeekListAdapter(weekList)
        binding.rvWeekList.layoutManager = linearLayoutManager
        binding.rvWeekList.itemAnimator = DefaultItemAnimator()
        binding.rvWeekList.adapter = weekListAdapter
        // weekList is filled only after it has been handed to the adapter. The
        // notifyDataSetChanged call that follows asks the RecyclerView to rebind every row.
        weekList.addAll(listItem)
        Log.i("week data...",weekList.toString())
        weekListAdapter.notifyDataSetChanged()


        // The loaded calendar data feeds the season lookup below. The log reads
        // calendarObj.seasonsObj.seasonData, so that chain has to be present.
        val calendarObject = getCalendarData(requireActivity())
        Log.d("HomeFragment...", "size.." + calendarObject.calendarObj.seasonsObj.seasonData.size)
        // A set calendarDate takes priority. With it null, calendar.time is the fragment's
        // creation time, so the season and week reflect when the fragment was made.
        if(calendarDate != null)
        {
            weekAndSeason = getWeekNumberAndCurrentSeason(
                DateHelper.getDateFromString(calendarDate!!),
                calendarObject
            )
        }else {
            weekAndSeason = getWeekNumberAndCurrentSeason(calendar.time, calendarObject)
        }
        // Logs the season (first) and the week number (second) that the Today branches later send
        // on.
        Log.d("HomeFragment...", "season.." + weekAndSeason!!.first + "...week..." + weekAndSeason!!.second)

        EMLog.d(TAG, "Group selected $groupSlected weekSelected $weekSelected")
        binding.titleTv.text = groupSlected
        val spanned =
            Html.fromHtml(getString(R.string.from_the_season, sesonTitle), Html.FROM_HTML_MODE_LEGACY)
        binding.fromSeasonOfTv.text = spanned
        // itemTitle carries the tapped item's label and is matched against fixed strings below.
        // itemNumber is the numeric value passed on to the seasonal, homily, essay and martyr-hymn
        // screens.
        weekListAdapter.setOnClickItem { itemTitle, itemNumber ->
            if (fromScreen == "Seasonal") {
                // weekSelected, groupSlected and fileName must be non-null here or the tap throws.
                // The tapped number is passed on as the selected entry.
                startActivity(SeasonalWebview.start(
                    requireActivity(),
                    weekSelected!!,
                    groupSlected!!,
                    itemNumber,
                    fileName!!,
                    ""
                ))
            }

            if (fromScreen == "Homilies") {
                // The group is compared with string resources, so the caller must pass exactly
                // that resource text as GROUP_SELECTED_IS. Any other group opens nothing.
                if (groupSlected == getString(R.string.homilies_by_seasons)) {
                    startActivity(HomiliesWebView.start(
                        requireActivity(),
                        weekSelected!!,
                        groupSlected!!,
                        fileName!!,
                        itemNumber,
                        ""
                    ))
                } else if (groupSlected == getString(R.string.homilies_by_Priest)) {
                    // Each title maps to a fixed file key, with an empty week and item number 0. A
                    // title not listed opens nothing.
                    when (itemTitle) {
                        "Mar Bawai Soro" -> {
                            // activity?.let skips the launch when the fragment is not attached,
                            // where requireActivity would throw.
                            activity?.let {
                                startActivity(HomiliesWebView.start(
                                    it,
                                    "",
                                    groupSlected!!,
                                    "marBawai",
                                    0, ""
                                ))
                            }
                        }

                        "Fr.Michael Bazzi" -> {
                            activity?.let {
                                startActivity(HomiliesWebView.start(
                                    it,
                                    "",
                                    groupSlected!!,
                                    "frBazzi",
                                    0, ""
                                ))
                            }
                        }

                        "Fr.Daniel Shaba" -> {
                            activity?.let {
                                startActivity(HomiliesWebView.start(
                                    it,
                                    "",
                                    groupSlected!!,
                                    "frDaniel",
                                    0, ""
                                ))
                            }
                        }

                        "Fr.Simon Esshaki" -> {
                            activity?.let {
                                startActivity(HomiliesWebView.start(
                                    it,
                                    "",
                                    groupSlected!!,
                                    "frSimon",
                                    0, ""
                                ))
                            }
                        }

                        "Mar Sarhad Yawsip Jammo" -> {
                            activity?.let {
                                startActivity(HomiliesWebView.start(
                                    it,
                                    "",
                                    groupSlected!!,
                                    "marSarhad",
                                    0, ""
                                ))
                            }
                        }

                        "Fr.Andrew Younan" -> {
                            activity?.let {
                                startActivity(HomiliesWebView.start(
                                    it,
                                    "",
                                    groupSlected!!,
                                    "frAndrew",
                                    0, ""
                                ))
                            }
                        }

                        "Fr.Ankido Sipo" -> {
                            activity?.let {
                                startActivity(HomiliesWebView.start(
                                    it,
                                    "",
                                    groupSlected!!,
                                    "frAnkido",
                                    0, ""
                                ))
                            }
                        }

                        "Mar Emanuel Shaleta" -> {
                            activity?.let {
                                startActivity(HomiliesWebView.start(
                                    it,
                                    "",
                                    groupSlected!!,
                                    "marShaleta",
                                    0, ""
                                ))
                            }
                        }
                    }
                }
            }


            // Each Today entry works out the day name at tap time but sends the week and season
            // found in onViewCreated. For example, with calendarDate null and a tap just after
            // midnight, DAY_NAME names the new day while the week and season still come from view
            // creation.
            if (fromScreen == "Today") {
                when(itemTitle){
                    "Basilica Hymns"->{
                        calendar = Calendar.getInstance()
                        if(calendarDate != null)
                        {
                            // getDayName gives the full weekday name in English, whatever the
                            // device locale, as the receiving screen expects.
                            dayName = DateHelper.getDayName(DateHelper.getDateFromString(calendarDate!!))
                        }else
                        {
                            dayName = DateHelper.getDayName(calendar.time)
                        }
                        // These extra keys must match the ones TodaysPrayerWebView reads.
                        // WEEK_NUMBER_SELECTED_FROM_ carries the Int from weekAndSeason.second,
                        // and FROM_SCREEN passes on "Today".
                        val intent = Intent(requireActivity(), TodaysPrayerWebView::class.java)
                        intent.putExtra("FILE_NAME_TO_READ", "4-1_basilica-hymns")
                        intent.putExtra("WEEK_NUMBER_SELECTED_FROM_", weekAndSeason!!.second)
                        intent.putExtra("SEASON_NAME", weekAndSeason!!.first)
                        intent.putExtra("DAY_NAME", dayName)
                        intent.putExtra("FROM_SCREEN", fromScreen)
                        startActivity(intent)
                    }
                    "Seasonal Propers"->{
                        // Follows the same steps as the Basilica Hymns branch; only the file name
                        // differs.
                        calendar = Calendar.getInstance()
                        if(calendarDate != null)
                        {
                            dayName = DateHelper.getDayName(DateHelper.getDateFromString(calendarDate!!))
                        }else
                        {
                            dayName = DateHelper.getDayName(calendar.time)
                        }
                        val intent = Intent(requireActivity(), TodaysPrayerWebView::class.java)
                        intent.putExtra("FILE_NAME_TO_READ", "4-2_seasonal-propers")
                        intent.putExtra("WEEK_NUMBER_SELECTED_FROM_", weekAndSeason!!.second)
                        intent.putExtra("SEASON_NAME", weekAndSeason!!.first)
                        intent.putExtra("DAY_NAME", dayName)
                        intent.putExtra("FROM_SCREEN", fromScreen)
                        startActivity(intent)
                    }
                    "Sunday Mass Reading"->{
                        // Again the same steps, with the mass-readings file.
                        calendar = Calendar.getInstance()
                        if(calendarDate != null)
                        {
                            dayName = DateHelper.getDayName(DateHelper.getDateFromString(calendarDate!!))
                        }else
                        {
                            dayName = DateHelper.getDayName(calendar.time)
                        }
                        val intent = Intent(requireActivity(), TodaysPrayerWebView::class.java)
                        intent.putExtra("FILE_NAME_TO_READ", "4-5_mass-readings")
                        intent.putExtra("WEEK_NUMBER_SELECTED_FROM_", weekAndSeason!!.second)
                        intent.putExtra("SEASON_NAME", weekAndSeason!!.first)
                        intent.putExtra("DAY_NAME", dayName)
                        intent.putExtra("FROM_SCREEN", fromScreen)
                        startActivity(intent)
                    }
                }

            }

            if (fromScreen == "Essay") {
                // Every essay opens the same intro file, and the tapped title and number select
                // the entry within it. groupSlected must be non-null.
                activity?.let { startActivity(EssayWebview.start(it,itemTitle,groupSlected!!,itemNumber,"7-1_intro-essay.html","")) }
            }

            if(fromScreen == "HYMNS"){
                // For this group the tapped title, the tapped number and the fileName argument go
                // straight to the devotional screen. fileName must be non-null here.
                if(groupSlected == getString(R.string.devotional_martyr_humns)){
                    activity?.let {
                        startActivity(DevotionalWebview.start(it,
                            itemTitle,
                            groupSlected!!,
                            itemNumber,
                            fileName!!,
                        ""))
                    }
                }else {
                    // This if chain and the when below test itemTitle against titles that do not
                    // overlap, so a tap launches at most one screen. Every launch in this group
                    // sends an empty title, item number 0 and a fixed file key.
                    if (itemTitle == "Adoration") {
                        activity?.let {
                            startActivity(DevotionalWebview.start(it,
                                "",
                                groupSlected!!,
                                0,
                                "5-1-1_adoration",
                                ""))
                        }
                    } else if (itemTitle == "Eucharist Hymn") {
                        activity?.let {
                            startActivity(DevotionalWebview.start(it,
                                "",
                                groupSlected!!,
                                0,
                                "5-1-2_qurbana",
                                ""))
                        }
                    }
                    when (itemTitle) {
                        "Other Blessings" -> {
                            activity?.let {
                                startActivity(DevotionalWebview.start(it,
                                    "",
                                    groupSlected!!,
                                    0,
                                    "6-9-7_other",
                                    ""))
                            }
                        }

                        "Meal Blessing" -> {
                            activity?.let {
                                startActivity(DevotionalWebview.start(it,
                                    "",
                                    groupSlected!!,
                                    0,
                                    "6-9-2_meal",
                                    ""))
                            }
                        }

                        "Prayer for study" -> {
                            activity?.let {
                                startActivity(DevotionalWebview.start(it,
                                    "",
                                    groupSlected!!,
                                    0,
                                    "6-9-3_study",
                                    ""))
                            }
                        }

                        "Prayers for Healing" -> {
                            activity?.let {
                                startActivity(DevotionalWebview.start(it,
                                    "",
                                    groupSlected!!,
                                    0,
                                    "6-9-6_healing",
                                    ""))
                            }
                        }

                        "House blessing" -> {
                            activity?.let {
                                startActivity(DevotionalWebview.start(it,
                                    "",
                                    groupSlected!!,
                                    0,
                                    "6-9-1_house",
                                    ""))
                            }
                        }

                        "Prayers for Protection" -> {
                            activity?.let {
                                startActivity(DevotionalWebview.start(it,
                                    "",
                                    groupSlected!!,
                                    0,
                                    "6-9-5_protection",
                                    ""))
                            }
                        }

                        "Venerations and Acts" -> {
                            activity?.let {
                                startActivity(DevotionalWebview.start(it,
                                    "",
                                    groupSlected!!,
                                    0,
                                    "6-9-8_acts",
                                    ""))
                            }
                        }

                        "Mar Abba Novena" -> {
                            // Starts NovenaActivity with no extras. It goes through
                            // requireActivity rather than activity?.let, so here the fragment must
                            // be attached.
                            val intent = Intent(activity, NovenaActivity::class.java)
                            requireActivity().startActivity(intent)
                        }

                        "Prayers for Safe Travel" -> {
                            activity?.let {
                                startActivity(DevotionalWebview.start(it,
                                    "",
                                    groupSlected!!,
                                    0,
                                    "6-9-4_travel",
                                    ""))
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Puts the list and the two names into a Bundle under the keys list, selectedGroup and
     * mainFileName, which ChildItemFragment must read. replace swaps out whatever fills
     * R.id.fragment_container in the host activity. addToBackStack lets Back return here. The host
     * layout must contain that container.
     */
    private fun startChildFragment(
        commonList: ArrayList<ChildItemData>,
        selectedGroup: String,
        mainFileName: String
    ) {
        val childFragment = ChildItemFragment()
        val args = Bundle()
        args.putParcelableArrayList("list", commonList)
        args.putString("selectedGroup", selectedGroup)
        args.putString("mainFileName", mainFileName)
        childFragment.arguments = args

        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, childFragment)
            .addToBackStack(null)
            .commit()
    }
    /**
     * Appends to weekList without clearing it, so any rows already present stay in front. For
     * example, data 3 adds Week 1, Week 2 and Week 3, while data 0 or less adds nothing because
     * the range is empty.
     */
    private fun prepareWeekData(data: Int) {
        // One "Week" entry per week number, starting at 1
        for (i in 1..data) {
            weekList.add(WeekData("Week", i))
        }
        // weekListAdapter must already exist, so this can only run after onViewCreated.
        weekListAdapter.notifyDataSetChanged()
    }

    /**
     * Errors reported through the base fragment are ignored here.
     */
    override fun onErrorCalled(message: String) {
    }

}
