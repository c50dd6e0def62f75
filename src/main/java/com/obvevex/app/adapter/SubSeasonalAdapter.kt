/*
 * Shows ChildItemData entries as cards whose titles pass through parseHtml, with Coil-loaded
 * images, and reports taps together with the group given at construction. selectedGroup is fixed
 * for each adapter, so every tap from one instance carries the same group.
 */
package com.obvevex.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.obvevex.app.R
import com.obvevex.app.helpers.parseHtml
import com.example.mytask.ChildItemData

class SubSeasonalAdapter(private val seasonalData: List<ChildItemData>, private val selectedGroup: String?, var context: Context) :
    RecyclerView.Adapter<SubSeasonalAdapter.ViewHolder>() {
    private var onClickItem:((name:String,id:String,url:String)->Unit)?=null
    fun setOnClickItem(f: (name:String,id:String,url:String)->Unit) { onClickItem = f }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleTV :TextView =itemView.findViewById(R.id.title_text)
        val sampleIV : ImageView  = itemView.findViewById(R.id.sampleIV)
        val cardView :CardView = itemView.findViewById(R.id.container_view)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater =
            LayoutInflater.from(context).inflate(R.layout.seasonal_parent_item, parent, false)

        return ViewHolder(inflater)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data: ChildItemData = seasonalData.get(position)
        // The view shows the parsed form of data.name, and taps later read that parsed form rather
        // than the raw string.
        holder.titleTV.text=parseHtml(data.name)
        holder.sampleIV.load(data.img)

        holder.cardView.setOnClickListener {
            val name=holder.titleTV.text.toString()
            // Sends the group first, then the displayed name as both id and url. selectedGroup
            // must be non-null by the time of the tap, or the !! throws NullPointerException.
            onClickItem?.invoke(selectedGroup!!,name,name)
        }
    }

    override fun getItemCount(): Int {
        return seasonalData.size
    }
}
