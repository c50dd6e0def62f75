package com.example.mytask

import android.os.Parcel
import android.os.Parcelable

/**
 * A grid tile: its label and the drawable resource id shown with it. Parcelable by hand so lists of
 * it travel in fragment arguments.
 */
class ChildItemData(val name: String, imageId: Int) : Parcelable {
    val img: Int = imageId

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(img)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChildItemData> {
            override fun createFromParcel(parcel: Parcel): ChildItemData =
                ChildItemData(parcel.readString()!!, parcel.readInt())

            override fun newArray(size: Int): Array<ChildItemData?> = arrayOfNulls(size)
        }
    }
}
