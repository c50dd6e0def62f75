package com.example.mytask

import android.os.Parcel
import android.os.Parcelable

/**
 * One row of a week / day / station list: its title, the number the content files are keyed by,
 * and whether the row is selected. Written as Parcelable by hand (no parcelize plugin in the build).
 */
data class WeekData(val title: String, val weekNumber: Int, var isSelected: Boolean = false) : Parcelable {

    /** Lists that carry a title only; the second text is not kept and the number is 0. */
    constructor(title: String, @Suppress("UNUSED_PARAMETER") subTitle: String) : this(title, 0)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(weekNumber)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WeekData> {
            override fun createFromParcel(parcel: Parcel): WeekData =
                WeekData(parcel.readString()!!, parcel.readInt(), parcel.readInt() == 1)

            override fun newArray(size: Int): Array<WeekData?> = arrayOfNulls(size)
        }
    }
}
