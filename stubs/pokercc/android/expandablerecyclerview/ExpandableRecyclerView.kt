// Stand-in for pokercc's expandable RecyclerView (pokercc.android.expandablerecyclerview), not the
// real library: the RecyclerView that the todays and seasonal layouts host an ExpandableAdapter in.
package pokercc.android.expandablerecyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class ExpandableRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs)
