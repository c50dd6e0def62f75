/*
 * Shows SeasonalDataNew names as a RecyclerView list, one week_list_item row each. Title taps
 * become debounced calls on the shared OnItemTypeCallback, carrying the row position and the
 * adapter's fixed type, so one callback can serve several lists.
 */
package com.obvevex.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvevex.app.OnItemClickListener
import com.obvevex.app.R
import com.example.mytask.SeasonalDataNew

/**
 * The list reference is read on each bind and count, so after changing its contents a notify call
 * is needed for rows to refresh.
 */
class DrawerListAdapter(private val seasonalData:List<SeasonalDataNew>,
                        var context: Context,
                        var onItemTypeCallback: OnItemClickListener.OnItemTypeCallback,
                        var type:Int
                        ) :
    RecyclerView.Adapter<DrawerListAdapter.ViewHolder>() {
    var onClickItem:((String,String,String)->Unit)?=null
    // inflating the item layout
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.week_list_item, parent, false)
        return ViewHolder(view)
    }

    // binding the data with item
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = seasonalData[position]
        holder.titleTV.text = data.name
        // A new listener per bind means its one-second debounce restarts whenever the row is
        // rebound, and the position passed is the one current at this bind.
        holder.titleTV.setOnClickListener(OnItemClickListener(position, type, onItemTypeCallback))

    }

    override fun getItemCount(): Int {
        return seasonalData.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Throws if the item layout's title view is not a TextView.
         */
        val titleTV: TextView = itemView.findViewById(R.id.title)

        }

    }
