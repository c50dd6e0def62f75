package com.obvevex.app.views

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import com.obvevex.app.databinding.ActivityBottomNavigationBinding

/**
 * Each call inflates a new binding with no parent; nothing is cached or attached.
 */
class MainActivityViewBindingInflater(private val activity: AppCompatActivity) :
    () -> ViewBinding {
    override fun invoke(): ViewBinding =
        ActivityBottomNavigationBinding.inflate(activity.layoutInflater)

}
