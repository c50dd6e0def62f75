package com.obvevex.app.views.home

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import com.obvevex.app.databinding.FragmentListItemBinding

/**
 * Each call inflates a new FragmentListItemBinding with no parent view.
 */
class ListItemActivityViewBinding(private val activity: AppCompatActivity) : ( ) -> ViewBinding {
    override fun invoke() = FragmentListItemBinding.inflate(activity.layoutInflater)
}
