/*
 * Helpers creating view binding delegates for fragments and activities.
 */
package com.prinovex.crophesy.helpers.degates

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T) =
    FragmentViewBindingDelegate(this, viewBindingFactory)

/**
 * Inflates once on first access, with no synchronization, so use it from one thread; it does not
 * set the content view.
 */
fun <T : ViewBinding> AppCompatActivity.viewBinding(bindingInflater: (LayoutInflater) -> T) =
    lazy(
        LazyThreadSafetyMode.NONE
    ) {
        bindingInflater.invoke(layoutInflater)
    }
