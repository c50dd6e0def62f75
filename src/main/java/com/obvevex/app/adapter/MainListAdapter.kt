/*
 * Lists a fixed set of SeasonalDataNew entries as cards with a name and a Coil-loaded image, and
 * reports card taps to one callback registered with setOnClickItem. The list is read only through
 * position and size, and the adapter sends no change notifications.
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
import com.example.mytask.SeasonalDataNew

class MainListAdapter(private val seasonalData: List<SeasonalDataNew>, var context: Context) : RecyclerView.Adapter<MainListAdapter.ViewHolder>() {
    /**
     * Stays null until setOnClickItem is called, so taps before then do nothing.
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
        val data: SeasonalDataNew = seasonalData.get(position)
        holder.titleTV.text=data.name

        holder.sampleIV.load(data.img)

        holder.cardView.setOnClickListener {
            // The name is read from the TextView at tap time and sent as both the name and id
            // arguments. The url argument is the four-letter string "null", not a null value.
            val name=holder.titleTV.text.toString()
            onClickItem?.invoke(name,name,"null")
        }
    }

    override fun getItemCount(): Int {
        return seasonalData.size
    }
}
