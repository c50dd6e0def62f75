/*
 * Lets DiffUtil match old and new LocalImageData rows by imageId, then rebind a matched row only
 * when the two objects are not equal.
 */
package com.obvevex.app.adapter

import androidx.recyclerview.widget.DiffUtil
import com.obvevex.app.models.LocalImageData

internal class ImageDiffCallback : DiffUtil.ItemCallback<LocalImageData>() {
    override fun areItemsTheSame(oldItem: LocalImageData, newItem: LocalImageData): Boolean {
        return oldItem.imageId == newItem.imageId
    }

    override fun areContentsTheSame(oldItem: LocalImageData, newItem: LocalImageData): Boolean {
        return oldItem == newItem
    }
}
