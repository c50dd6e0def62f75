/*
 * Shows SeasonalData<String> entries as cards, each with its name and an image fetched by Coil
 * from img, and forwards taps to the callback set through setOnClickItem. Item count and contents
 * come straight from the constructor list.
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
import com.example.mytask.SeasonalData

class SeasonalAdapter(private val seasonalData: List<SeasonalData<String>>, var context: Context) : RecyclerView.Adapter<SeasonalAdapter.ViewHolder>() {
    /**
     * Null until setOnClickItem runs, so the safe call drops early taps.
     */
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
        val data: SeasonalData<String> = seasonalData.get(position)
        holder.titleTV.text=data.name

        // Coil loads asynchronously into the holder's ImageView. A new load on a recycled view
        // replaces its earlier request.
        holder.sampleIV.load(data.img)

        holder.cardView.setOnClickListener {
            // Uses the displayed name for both name and id, with the literal text "null" as url.
            val name=holder.titleTV.text.toString()
            onClickItem?.invoke(name,name,"null")
        }
    }

    override fun getItemCount(): Int {
        return seasonalData.size
    }
}
