/*
 * Shows a list of WeekData rows in a RecyclerView, inflating week_list_item for each holder and
 * putting the item's title into its TextView on bind. Clicks are wired once per holder when it is
 * created. A tap reports the row's title and weekNumber to the callback set through
 * setOnClickItem, and does nothing more if no callback was set.
 */
package com.obvevex.app.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvevex.app.R
import com.example.mytask.WeekData

class WeekListAdapter(private var weekData:ArrayList<WeekData>):RecyclerView.Adapter<WeekListAdapter.MyViewHolder>() {

    private var onClickItem:((String,Int)->Unit)?=null
    fun setOnClickItem(f: (String,Int)->Unit) { onClickItem = f }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        val v = LayoutInflater.from(parent.context).inflate(R.layout.week_list_item,parent,false)

        // The lambda passed here is empty, so on a tap only the onClickItem callback does any
        // work.
        return MyViewHolder(v).listen { pos, type ->

        }

    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val data = weekData[position]

        Log.i("week data...",data.title)

        holder.title.text = data.title

    }

    override fun getItemCount() = weekData.size

    fun <T :RecyclerView.ViewHolder>T.listen(event: (position:Int,type:Int)->Unit):T{

        itemView.setOnClickListener {

            event.invoke(adapterPosition,itemViewType)

            // adapterPosition is read at tap time, so the reported item matches the row's current
            // place in weekData.
            onClickItem?.invoke(weekData[adapterPosition].title,weekData[adapterPosition].weekNumber)

        }

        return this

    }

    inner class MyViewHolder(view:View):RecyclerView.ViewHolder(view){

        var title: TextView = view.findViewById(R.id.title)

    }

}
