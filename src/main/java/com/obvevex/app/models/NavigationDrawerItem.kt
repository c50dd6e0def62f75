/*
 * Holds one drawer row as a title and a drawable id, and makes it Parcelable so rows can travel in
 * a Bundle or Intent. Two fixed menus are built by pairing a titles array with an images array
 * index by index. Both builders loop over the titles, so each images array must be at least as
 * long as its titles array or the lookup throws.
 */
package com.obvevex.app.models

import android.os.Parcel
import android.os.Parcelable
import com.obvevex.app.R

class NavigationDrawerItem() : Parcelable
{
    @JvmField var title: String? = null
    @JvmField var imageId: Int = 0
    fun setTitle(t: String?) { title = t }
    fun setImageId(i: Int) { imageId = i }

    override fun describeContents(): Int
    {
        // No file descriptors are written, so no content flags are reported.
        return 0
    }

    override fun writeToParcel(dest: Parcel?, flags: Int)
    {
        // createFromParcel must read the same values in the same order.
        dest!!.writeString(title); dest.writeInt(imageId)
    }

    companion object
    {
        // Builds the ten-item main menu; for example index 7 pairs "SETTINGS" with
        // R.drawable.settings, and index 9 pairs "TODAY" with R.drawable.book_mark.
        fun getData(): List<NavigationDrawerItem>
        {
            val data = ArrayList<NavigationDrawerItem>()
            val imageIds = getImages()
            val titles = getTitles()
            for (i in titles.indices)
            {
                val current = NavigationDrawerItem()
                current.title = titles[i]
                current.imageId = imageIds[i]
                data.add(current)
            }
            return data
        }

        private fun getImages(): IntArray
        {
            return intArrayOf(
                R.drawable.home,
                R.drawable.book_mark,
                R.drawable.book_mark,
                R.drawable.book_mark,
                R.drawable.book_mark,
                R.drawable.book_mark,
                R.drawable.book_mark,
                R.drawable.settings,
                R.drawable.calendar,
                R.drawable.book_mark
            )
        }

        private fun getTitles(): Array<String>
        {
            return arrayOf(
                "HOME",
                "SHORT PRAYERS",
                "SEASONAL",
                "DEVOTIONAL",
                "COMMON",
                "ESSAYS",
                "HOMILIES",
                "SETTINGS",
                "CALENDAR",
                "TODAY"
            )
        }

        // @JvmField exposes CREATOR as a static field, which the Android Parcelable mechanism
        // looks up by name to rebuild items.
        @JvmField
        val CREATOR = object : Parcelable.Creator<NavigationDrawerItem> {
            override fun createFromParcel(parcel: Parcel): NavigationDrawerItem = NavigationDrawerItem().apply {
                // Reads back the title and image written by writeToParcel.
                title = parcel.readString(); imageId = parcel.readInt()
            }

            // Gives an array of the requested size filled with nulls, used when reading arrays of
            // items.
            override fun newArray(size: Int): Array<NavigationDrawerItem?> {
                return arrayOfNulls(size)
            }
        }

        // Builds the eight-item alternate menu, in which HOME and SETTINGS come last, at indices 6
        // and 7, after the six bookmark entries.
        fun getData_two(): List<NavigationDrawerItem>
        {
            val data = ArrayList<NavigationDrawerItem>()
            val imageIds = getImages2()

            val titles = getTitles2()
            for (i in titles.indices)
            {
                val current = NavigationDrawerItem()
                current.title = titles[i]
                current.imageId = imageIds[i]
                data.add(current)
            }
            return data
        }

        // In the order of getTitles2.
        private fun getImages2(): IntArray
        {
            return intArrayOf(
                R.drawable.book_mark,
                R.drawable.book_mark,
                R.drawable.book_mark,
                R.drawable.book_mark,
                R.drawable.book_mark,
                R.drawable.book_mark,
                R.drawable.home,
                R.drawable.settings
            )
        }

        private fun getTitles2(): Array<String>
        {
            return arrayOf(
                "SHORT PRAYERS",
                "SEASONAL",
                "DEVOTIONALS",
                "COMMON",
                "ESSAYS",
                "HOMILIES",
                "HOME",
                "SETTINGS"
            )
        }
    }

}
