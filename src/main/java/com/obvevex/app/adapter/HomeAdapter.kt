/*
 * Shows LocalImageData items as data-bound image rows, each given the item and the shared
 * HomeViewModel. Submitted lists are diffed with ImageDiffCallback. onCreateViewHolder inflates a
 * binding into an ImageViewHolder, and onBindViewHolder passes it the viewModel and the current
 * item.
 */
package com.obvevex.app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obvevex.app.databinding.ItemImageLayoutBinding
import com.obvevex.app.models.LocalImageData
import com.obvevex.app.viewmodel.HomeViewModel

class HomeAdapter(private val viewModel: HomeViewModel) :

    ListAdapter<LocalImageData, RecyclerView.ViewHolder>(ImageDiffCallback())  {
    fun onImageClicked(): ((LocalImageData) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemImageLayoutBinding.inflate(layoutInflater, parent, false)
        return ImageViewHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates ImageViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as ImageViewHolder).bind(viewModel, item)
    }

    class ImageViewHolder(private val binding: ItemImageLayoutBinding) :
            RecyclerView.ViewHolder(binding.root) {
        fun bind(viewModel: HomeViewModel, item: LocalImageData) {
            binding.viewwmodel = viewModel
            binding.localImage = item
            // Applies the new variables now rather than on the next frame, so a recycled row
            // doesn't briefly show its previous item.
            binding.executePendingBindings()
        }
    }
}
