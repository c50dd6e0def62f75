/*
 * Navigation helpers that start web-view activities with a file name and group attached, swap
 * fragments into R.id.fragment_container with argument bundles, and supply fixed menu lists of
 * ChildItemData and WeekData. Some lists come from functions that build a new list on each call
 * and resolve their labels through the given Context; others are lazy properties that are built
 * once and then shared. The list types match the list parameters of the fragment launchers, which
 * put them into the Bundle. Each fragment launcher replaces the container's content and adds the
 * step to the back stack, so Back returns to the previous screen. The launchers that take a
 * nullable Context do nothing when it is null.
 */
package com.obvevex.app.helpers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.obvevex.app.R
import com.obvevex.app.views.devotional.ChildItemsFragment
import com.obvevex.app.views.devotional.DevotionalWebview
import com.obvevex.app.views.home.ChildItemFragment
import com.obvevex.app.views.home.ListItemFragment
import com.obvevex.app.views.home.massreading.SeasonalWebview
import com.obvevex.app.views.shortprayer.CommonWebViewActivity
import com.example.mytask.ChildItemData
import com.example.mytask.WeekData

object CallIntent {
    /**
     * Passes the file name and group as intent extras under fixed string keys, so the receiving
     * activity has to read exactly these keys.
     */
    fun callCommonWebView(fileName: String,context: Context, groupSelected: String){
        val intent = Intent(context, CommonWebViewActivity::class.java)
        intent.putExtra("FILE_NAME_TO_READ", fileName)
        intent.putExtra("GROUP_SELECTED_IS", groupSelected)
        context.startActivity(intent)
    }
    /**
     * Puts the list and both strings in the fragment's arguments before the transaction runs.
     * Because the arguments are a Bundle, they survive fragment recreation.
     */
    fun startChildFragment(commonList: ArrayList<ChildItemData>, selectedGroup: String,mainFileName:String, fragmentmanager: FragmentManager) {
        val childFragment = ChildItemFragment()
        val bundle = Bundle()
        // Storing the list this way needs ChildItemData to be Parcelable, and the list is
        // parcelled when the state is saved.
        bundle.putParcelableArrayList("list", commonList)
        bundle.putString("selectedGroup", selectedGroup)
        bundle.putString("mainFileName", mainFileName)
        childFragment.arguments = bundle

        // addToBackStack(null) lets Back undo the replace. commit() runs asynchronously, and
        // calling it after the host's state has been saved throws IllegalStateException.
        fragmentmanager.beginTransaction().replace(R.id.fragment_container, childFragment).addToBackStack(null).commit()
    }

    /**
     * Builds a new list of 11 entries on each call. Most labels are resolved through the given
     * context, so they follow its current locale.
     */
    fun getSeasonalCommonList(context: Context): ArrayList<ChildItemData> {
        return arrayListOf(
            ChildItemData("This week", R.drawable.thisweek),
            ChildItemData(context.getString(R.string.advent_subara), R.drawable.advent),
            ChildItemData(context.getString(R.string.christmas), R.drawable.yalda),
            ChildItemData(context.getString(R.string.epiphany), R.drawable.dinha),
            ChildItemData(context.getString(R.string.lent), R.drawable.swama),
            ChildItemData(context.getString(R.string.resurrection), R.drawable.qymata),
            ChildItemData("Pentecost", R.drawable.pentecost),
            ChildItemData(context.getString(R.string.apostles), R.drawable.apostles),
            ChildItemData(context.getString(R.string.repentance),R.drawable.repentance),
            ChildItemData(context.getString(R.string.holy_cross),R.drawable.holy_cross),
            ChildItemData(context.getString(R.string.crowning_church),R.drawable.church)
        )
    }

    /**
     * Each entry's number is its list position plus one. For example, "Intro" at index 0 carries
     * 1, "Station 14" at index 14 carries 15, and "Acts of Contrition" at index 16 carries 17.
     */
    fun getWayOfCrossList(context: Context): ArrayList<WeekData> {
        return arrayListOf(
            WeekData("Intro",1),
            WeekData("Station 1",2),
            WeekData("Station 2",3),
            WeekData("Station 3",4),
            WeekData("Station 4",5),
            WeekData("Station 5",6),
            WeekData("Station 6",7),
            WeekData("Station 7",8),
            WeekData("Station 8",9),
            WeekData("Station 9",10),
            WeekData("Station 10",11),
            WeekData("Station 11",12),
            WeekData("Station 12",13),
            WeekData("Station 13",14),
            WeekData("Station 14",15),
            WeekData("Closing Prayers",16),
            WeekData("Acts of Contrition",17)
        )
    }

    /**
     * lazy builds the list once, on first access, and the default lazy mode synchronizes that
     * first build. Later reads return the same ArrayList instance, so any change a caller makes is
     * seen by every later reader.
     */
    val QurbanaList: ArrayList<WeekData> by lazy {
        arrayListOf(
            WeekData("Adoration",1),
            WeekData("Eucharist Hymn",2)
        )
    }
    /**
     * Six entries numbered 1 to 6 in list order. Like the other lazy lists, this one is created
     * once and shared.
     */
    val martyrHymnsList: ArrayList<WeekData> by lazy {
        arrayListOf(
            WeekData("Monday", 1),
            WeekData("Tuesday", 2),
            WeekData("Wednesday", 3),
            WeekData("Thursday", 4),
            WeekData("Friday", 5),
            WeekData("Saturday", 6)
        )
    }
    /**
     * Nine entries numbered 1 to 9, in the same order as the list.
     */
    val prayersList: ArrayList<WeekData> by lazy {
        arrayListOf(
            WeekData("House blessing",1), WeekData("Meal Blessing",2), WeekData("Prayer for study",3),
            WeekData("Prayers for Safe Travel",4), WeekData("Prayers for Protection",5), WeekData("Prayers for Healing",6),
            WeekData("Other Blessings",7), WeekData("Venerations and Acts",8), WeekData("Mar Abba Novena",9)
        )
    }

    /**
     * When context is null, let skips the block, so nothing starts and the caller is not told. The
     * Intent is built by SeasonalWebview.start, which receives the four inputs plus a fixed empty
     * final argument.
     */
    fun callSeasonWebView(context: Context?,option:String,  selectedGroup: String, index : Int, fileName: String) {
        context?.let {
            it.startActivity(SeasonalWebview.start(
                it,
                option,
                selectedGroup,
                index,
                fileName,
                "",
            ))
        }
    }

    /**
     * Follows the same null-context rule and argument order as callSeasonWebView, but targets
     * DevotionalWebview.start.
     */
    fun callDevotionalWebView(context: Context?,option:String,  selectedGroup: String, index: Int, fileName: String) {
        context?.let {
            it.startActivity(DevotionalWebview.start(
                it,
                option,
                selectedGroup,
                index,
                fileName,
                "",
            ))
        }
    }

    /**
     * Packs all seven inputs into the new fragment's arguments and then replaces the container's
     * content, adding the step to the back stack.
     */
    fun callListItemFragment(
        selectedGroup: String,
        option: String,
        title: String,
        mainFileName: String,
        numberOfWeeks: Int,
        fromScreen: String,
        weekList: ArrayList<WeekData>,
        fragmentmanager: FragmentManager
    ) {
        val listItemFragment = ListItemFragment()
        val bundle = Bundle()
        // Putting weekList in the Bundle needs WeekData to be Parcelable.
        bundle.putParcelableArrayList("LIST_ITEM", weekList)
        // Uses the same group and file-name key strings as the intent extras in callCommonWebView,
        // but here they are fragment arguments.
        bundle.putString("GROUP_SELECTED_IS", selectedGroup)
        bundle.putString("WEEK_SELECTED_IS", option)
        bundle.putString("SEASON_TITLE", title)
        // Stored separately from weekList, so this count is not derived from the list's size.
        bundle.putInt("NUMBER_OF_WEEKS", numberOfWeeks)
        bundle.putString("FILE_NAME_TO_READ", mainFileName)
        bundle.putString("FROM_SCREEN", fromScreen)
        listItemFragment.arguments = bundle

        fragmentmanager.beginTransaction().replace(R.id.fragment_container, listItemFragment)
            .addToBackStack(null).commit()
    }
    /**
     * Eleven entries numbered 1 to 11, which match their list positions plus one.
     */
    val essayChaldeanChildrenList: ArrayList<WeekData> by lazy {
        arrayListOf(
            WeekData("Introductory Remarks on Our Identity",1),
            WeekData("Liturgy of the Hours",2),
            WeekData("The Liturgical Year",3),
            WeekData("The Anaphora of Addai & Mari",4),
            WeekData("The History of the Mass and the Liturgical Reform", 5),
            WeekData("Baptism & Confirmation",6),
            WeekData("Absolution & Confession",7),
            WeekData("Nishan & Marriage",8),
            WeekData("Anointing & Funeral",9),
            WeekData("Conclusion",10),
            WeekData("Appendices & Works Cited",11),
        )
    }
    /**
     * Eight entries numbered 1 to 8 in list order, built once on first access.
     */
    val homiliesPriest: ArrayList<WeekData> by lazy {
        arrayListOf(
            WeekData("Mar Emanuel Shaleta", 1),
            WeekData("Mar Sarhad Yawsip Jammo", 2),
            WeekData("Mar Bawai Soro", 3),
            WeekData("Fr.Michael Bazzi", 4),
            WeekData("Fr.Andrew Younan", 5),
            WeekData("Fr.Ankido Sipo", 6),
            WeekData("Fr.Simon Esshaki", 7),
            WeekData("Fr.Daniel Shaba", 8)
        )
    }
    /**
     * Three entries numbered 1 to 3.
     */
    val weeklyProperList: ArrayList<WeekData> by lazy {
        arrayListOf(
            WeekData("Sunday Mass Reading", 1),
            WeekData("Basilica Hymns", 2),
            WeekData("Seasonal Propers", 3)
        )
    }

    /**
     * Uses the same bundle keys and back-stack transaction as startChildFragment, but the target
     * is the ChildItemsFragment from the devotional package.
     */
    fun startHymnsChildListFragment(
        commonList: ArrayList<ChildItemData>, selectedGroup: String, mainFileName: String, fragmentmanager: FragmentManager
    ) {
        val childFragment = ChildItemsFragment()
        val bundle = Bundle()
        bundle.putParcelableArrayList("list", commonList)
        bundle.putString("selectedGroup", selectedGroup)
        bundle.putString("mainFileName", mainFileName)
        childFragment.arguments = bundle

        fragmentmanager.beginTransaction().replace(R.id.fragment_container, childFragment).addToBackStack(null).commit()
    }

    /**
     * Builds a new list of five entries, with labels read from string resources through the given
     * context on each call.
     */
    fun getHymnsMassHymnsList(context: Context): ArrayList<ChildItemData> {
        return arrayListOf(
            ChildItemData(context.getString(R.string.mass_hymns_sanctuary), R.drawable.mass_sanctuary),
            ChildItemData(context.getString(R.string.mass_hymns_presentation), R.drawable.mass_presentation),
            ChildItemData(context.getString(R.string.mass_hymns_peace), R.drawable.mass_peace),
            ChildItemData(context.getString(R.string.mass_hymns_completion), R.drawable.mass_completion),
            ChildItemData(context.getString(R.string.mass_hymns_communion), R.drawable.mass_communion)
        )
    }
    /**
     * Builds a new list of 12 entries on each call. This is one more entry than
     * getSeasonalCommonList, because this list adds an ascension item between resurrection and
     * pentecost.
     */
    fun getHymnsSeasonalHymnsList(context: Context): ArrayList<ChildItemData> {
        return arrayListOf(
            ChildItemData(context.getString(R.string.seasonal_hymns_this_week), R.drawable.seasonal_this_week),
            ChildItemData(context.getString(R.string.seasonal_hymns_advent), R.drawable.seasonal_advent),
            ChildItemData(context.getString(R.string.seasonal_hymns_christmas), R.drawable.seasonal_christmas),
            ChildItemData(context.getString(R.string.seasonal_hymns_epiphany), R.drawable.seasonal_epiphany),
            ChildItemData(context.getString(R.string.seasonal_hymns_lent), R.drawable.seasonal_lent),
            ChildItemData(context.getString(R.string.seasonal_hymns_resurrection), R.drawable.seasonal_resurrection),
            ChildItemData(context.getString(R.string.seasonal_hymns_ascension), R.drawable.seasonal_ascension),
            ChildItemData(context.getString(R.string.seasonal_hymns_pentecost), R.drawable.seasonal_pentecost),
            ChildItemData(context.getString(R.string.seasonal_hymns_apostles), R.drawable.seasonal_apostles),
            ChildItemData(context.getString(R.string.seasonal_hymns_repentance), R.drawable.seasonal_repentance),
            ChildItemData(context.getString(R.string.seasonal_hymns_holy_cross), R.drawable.seasonal_cross),
            ChildItemData(context.getString(R.string.seasonal_hymns_crowing_of_the_church), R.drawable.seasonal_crowningchurch)
        )
    }


}
