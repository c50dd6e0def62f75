// Stand-in for pokercc's ExpandableAdapter (pokercc.android.expandablerecyclerview), not the real
// library: only the members that the app's adapter/ExpandableAdapter.kt overrides and calls.
// Rows are laid out flat: each group, followed by its children while it is expanded. A click on a
// group row toggles it.
package pokercc.android.expandablerecyclerview

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class ExpandableAdapter<VH : ExpandableAdapter.ViewHolder> : RecyclerView.Adapter<VH>() {

    abstract class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    // When true, expanding a group collapses the others.
    var onlyOneGroupExpand = false

    private val expandedGroups = mutableSetOf<Int>()
    private var recyclerView: RecyclerView? = null

    abstract fun getGroupCount(): Int
    abstract fun getChildCount(groupPosition: Int): Int
    abstract fun onCreateGroupViewHolder(viewGroup: ViewGroup, viewType: Int): VH
    abstract fun onCreateChildViewHolder(viewGroup: ViewGroup, viewType: Int): VH
    abstract fun onBindGroupViewHolder(holder: VH, groupPosition: Int, expand: Boolean, payloads: List<Any>)
    abstract fun onBindChildViewHolder(holder: VH, groupPosition: Int, childPosition: Int, payloads: List<Any>)
    abstract fun onGroupViewHolderExpandChange(holder: VH, groupPosition: Int, animDuration: Long, expand: Boolean)

    fun isExpand(groupPosition: Int): Boolean = groupPosition in expandedGroups

    fun expandGroup(groupPosition: Int, anim: Boolean) {
        if (isExpand(groupPosition)) return
        if (onlyOneGroupExpand) expandedGroups.toList().forEach { collapseGroup(it, anim) }
        val position = flatPosition(groupPosition)
        expandedGroups += groupPosition
        groupExpandChanged(groupPosition, position, anim, true)
        notifyItemRangeInserted(position + 1, getChildCount(groupPosition))
    }

    fun collapseGroup(groupPosition: Int, anim: Boolean) {
        if (!isExpand(groupPosition)) return
        val position = flatPosition(groupPosition)
        expandedGroups -= groupPosition
        groupExpandChanged(groupPosition, position, anim, false)
        notifyItemRangeRemoved(position + 1, getChildCount(groupPosition))
    }

    @Suppress("UNCHECKED_CAST")
    private fun groupExpandChanged(groupPosition: Int, position: Int, anim: Boolean, expand: Boolean) {
        val holder = recyclerView?.findViewHolderForAdapterPosition(position) as VH? ?: return
        onGroupViewHolderExpandChange(holder, groupPosition, if (anim) ANIM_DURATION else 0L, expand)
    }

    private fun shownChildren(groupPosition: Int) = if (isExpand(groupPosition)) getChildCount(groupPosition) else 0

    private fun flatPosition(groupPosition: Int) = (0 until groupPosition).sumOf { 1 + shownChildren(it) }

    // (group, child) of a flat position; child is -1 for the group row itself.
    private fun locate(position: Int): Pair<Int, Int> {
        var rest = position
        for (group in 0 until getGroupCount()) {
            if (rest == 0) return group to -1
            rest -= 1
            if (rest < shownChildren(group)) return group to rest
            rest -= shownChildren(group)
        }
        throw IndexOutOfBoundsException("position $position of $itemCount")
    }

    override fun getItemCount(): Int = flatPosition(getGroupCount())

    override fun getItemViewType(position: Int): Int = if (locate(position).second < 0) GROUP_TYPE else CHILD_TYPE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        if (viewType != GROUP_TYPE) return onCreateChildViewHolder(parent, viewType)
        val holder = onCreateGroupViewHolder(parent, viewType)
        holder.itemView.setOnClickListener {
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                val group = locate(position).first
                if (isExpand(group)) collapseGroup(group, true) else expandGroup(group, true)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: VH, position: Int) = onBindViewHolder(holder, position, mutableListOf())

    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        val (group, child) = locate(position)
        if (child < 0) onBindGroupViewHolder(holder, group, isExpand(group), payloads)
        else onBindChildViewHolder(holder, group, child, payloads)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }

    private companion object {
        const val GROUP_TYPE = 1
        const val CHILD_TYPE = 2
        const val ANIM_DURATION = 300L
    }
}
