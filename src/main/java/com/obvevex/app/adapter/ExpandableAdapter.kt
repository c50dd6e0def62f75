/*
 * Drives a two-level expandable list. Each SeasonalData entry is a group row showing a name and an
 * image, and each of its option strings is a child row rendered from HTML. Tapping a group expands
 * it, remembers its name in selectedGroup and reports it through onClickItem. Tapping a child
 * reports selectedGroup, the child's visible text and its raw option. Group and child holders are
 * distinct types, created by the matching create method and cast back in the bind methods.
 */
package com.obvevex.app.adapter

import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.ViewGroup
import coil.load
import com.obvevex.app.databinding.SeasonalChildItemBinding
import com.obvevex.app.databinding.SeasonalParentItemBinding
import com.example.mytask.SeasonalData
import pokercc.android.expandablerecyclerview.ExpandableAdapter.ViewHolder

class ExpandableAdapter(private val seasonalData: List<SeasonalData<String>>) :
    pokercc.android.expandablerecyclerview.ExpandableAdapter<ViewHolder>() {
    var selectedGroup : String = "Weekly Mass Reading"
    var onClickItem:((String,String,String)->Unit)?=null
    override fun getGroupCount(): Int {
        return seasonalData.size
    }

    override fun getChildCount(groupPosition: Int): Int {
        return seasonalData.get(groupPosition).options.size
    }

    override fun onCreateGroupViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return SeasonalGroupVH(
            SeasonalParentItemBinding.inflate(
                LayoutInflater.from(
                    viewGroup.context
                ), viewGroup, false
            )
        )
    }

    override fun onCreateChildViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {

        return SeasonalChildVH(
            SeasonalChildItemBinding.inflate(
                LayoutInflater.from(
                    viewGroup.context
                ), viewGroup, false
            )
        )
    }

    override fun onBindGroupViewHolder(
        holder: ViewHolder,
        groupPosition: Int,
        expand: Boolean,
        payloads: List<Any>
    ) {
        // A non-empty payload skips the whole group rebind, leaving the row's text, image and
        // listeners as they were.
        if (payloads.isEmpty()) {
            (holder as SeasonalGroupVH).binding.let { binding ->

                val data = seasonalData.get(groupPosition)
                binding.titleText.text = data.name
                // An empty listener makes the title clickable, so taps on the title itself are
                // consumed there and do not reach containerView.
                binding.titleText.setOnClickListener {

                }

                binding.sampleIV.load(data.img)

                binding.containerView.setOnClickListener {
                    expandGroup(groupPosition,true)
                    selectedGroup = binding.titleText.text.toString()
                    // The third argument is the literal string "null", not a null value.
                    onClickItem?.let {callBack-> callBack(selectedGroup,selectedGroup,"null") }
                }

            }
        }
    }

    override fun onBindChildViewHolder(
        holder: ViewHolder,
        groupPosition: Int,
        childPosition: Int,
        payloads: List<Any>
    ) {
        (holder as SeasonalChildVH).binding.let { binding ->

            val option = seasonalData.get(groupPosition).options.get(childPosition)
            val text: Spanned = Html.fromHtml(option, Html.FROM_HTML_MODE_LEGACY)

            binding.title.text = text
            binding.childGroupCl.setOnClickListener {
                // selectedGroup is whichever group was last tapped, or Weekly Mass Reading before
                // any tap, and is not read from groupPosition. For an option <b>Intro</b> the call
                // gets (selectedGroup, "Intro", "<b>Intro</b>").
                onClickItem?.let {callBack-> callBack(selectedGroup, binding.title.text.toString(), option) }

            }
        }
    }

    override fun onGroupViewHolderExpandChange(
        holder: ViewHolder,
        groupPosition: Int,
        animDuration: Long,
        expand: Boolean
    ) {

        holder as SeasonalGroupVH
        // The flag is set on each expand change, not at construction, so it applies only once a
        // first change has happened.
        this.onlyOneGroupExpand = true


    }


}

class SeasonalGroupVH(val binding: SeasonalParentItemBinding) : ViewHolder(binding.root)

class SeasonalChildVH(val binding: SeasonalChildItemBinding) : ViewHolder(binding.root)
