/*
 * Renders drawer entries as an HTML-formatted title with an icon, and can hide the title of
 * whichever entry's raw title equals groupSelected. A tap fires onItemClicked with the entry and
 * then onPositionClicked with its position; both are optional. For the right-hand menu, each
 * holder rescales its title once, when it is created, by a stored percentage preference.
 */
package com.obvevex.app.adapter

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.obvevex.app.R
import com.obvevex.app.constants.KBConstants
import com.obvevex.app.managers.SharedPrefManager
import com.obvevex.app.models.NavigationDrawerItem

class NavigationDrawerAdapter(
    private val context: Context,
    data: List<NavigationDrawerItem>,
    private val sideMenu: String? = "LEFT"
) :
    RecyclerView.Adapter<NavigationDrawerAdapter.MyViewHolder>() {
    private val mDataList: List<NavigationDrawerItem>
    private var groupSelected: String? = null
    var onItemClicked:((item:NavigationDrawerItem)->Unit)? = null
    var onPositionClicked:((position: Int)->Unit)? = null

    /**
     * Stores the name and rebinds every row. A name that matches no title leaves all titles
     * visible.
     */
    fun getItemToHide(name: String) {
        groupSelected = name
        notifyDataSetChanged()
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView = itemView.findViewById(R.id.nav_tv)
        var imgView: ImageView = itemView.findViewById(R.id.nav_img)

        init {
            itemView.setOnClickListener {
                onItemClicked?.invoke(mDataList[absoluteAdapterPosition])
                onPositionClicked?.invoke(absoluteAdapterPosition)
            }

            // Scale the right-hand menu's text by the user's text size preference
            if (sideMenu.equals("RIGHT", ignoreCase = false)) {
                // Only an exact "RIGHT" matches, since ignoreCase is false, so the default "LEFT"
                // skips scaling. The code converts the layout's pixel size back to sp and
                // multiplies it by the preference divided by 100; for example, 14sp with a stored
                // 120 becomes 16.8sp. This runs in init, so rebinding a holder doesn't apply the
                // factor again.
                val size = title.textSize / title.resources.displayMetrics.scaledDensity
                val factor =
                    SharedPrefManager.getInstance(context)
                        .getIntPreference(
                            KBConstants.TEXT_SIZE,
                            KBConstants.TEXT_SIZE_MEDIUM
                        ) /
                            100f
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, size * factor)
            }
        }

        fun setData(current: NavigationDrawerItem, position: Int) {
            // A null title sets the text to null, which leaves the view empty, instead of parsing
            // HTML.
            title.text = current.title?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
            imgView.setImageResource(current.imageId)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val root = LayoutInflater.from(context).inflate(R.layout.nav_drawer_list_item, parent, false)
        return MyViewHolder(root)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.setData(mDataList[position], position)
        // Compares against the raw title string, before HTML parsing. A recycled holder shows its
        // title again when its new row doesn't match.
        if (groupSelected == mDataList[position].title) {
            holder.title.visibility = View.GONE
        } else {
            holder.title.visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    /**
     * Keeps the given list as it is. Rows are read straight from it by position.
     */
    init {
        mDataList = data
    }
}
