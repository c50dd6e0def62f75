/*
 * Shows the home screen and turns taps on its category images and its today row into navigation
 * requests on the host MainActivity, each identified by a fixed uppercase label. Listeners are
 * attached in onViewCreated, once the fragment_home views exist. Every handler casts activity to
 * MainActivity, so this fragment assumes that host.
 */
package com.obvevex.app.views.home

import android.os.Bundle
import android.view.View

import com.prinovex.crophesy.helpers.degates.viewBinding
import com.obvevex.app.R
import com.obvevex.app.databinding.FragmentHomeBinding
import com.obvevex.app.views.MainActivity
import com.obvevex.app.views.base.MyBaseFragment

class HomeFragment : MyBaseFragment(R.layout.fragment_home) {
    /**
     * The binding is built from the inflated view by FragmentHomeBinding::bind, so it is only
     * usable from onViewCreated onward.
     */
    private val binding: FragmentHomeBinding by viewBinding(FragmentHomeBinding::bind)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).setSideMenuVisibility(-1)
        binding.let {
            // Each listener sends its own literal label, so renaming a label changes the value
            // startNavigationFromSelected receives.
            it.shortsPrayerIV.setOnClickListener {
                (activity as MainActivity).startNavigationFromSelected("SHORT PRAYERS")
            }
            it.seasonalIV.setOnClickListener {
                (activity as MainActivity).startNavigationFromSelected("SEASONAL")
            }
            it.devotionalIV.setOnClickListener {
                (activity as MainActivity).startNavigationFromSelected("DEVOTIONAL")
            }
            it.commonIV.setOnClickListener {
                (activity as MainActivity).startNavigationFromSelected("COMMON")
            }
            it.essaysIV.setOnClickListener {
                (activity as MainActivity).startNavigationFromSelected("ESSAYS")
            }
            it.homiliesIV.setOnClickListener {
                (activity as MainActivity).startNavigationFromSelected("HOMILIES")
            }
            it.todayRl.setOnClickListener {
                (activity as MainActivity).startNavigationFromSelected("TODAY")
            }
        }
    }

    /**
     * Left empty, so this screen observes nothing and ignores errors passed to onErrorCalled.
     */
    override fun initObservers() {
    }

    override fun onErrorCalled(message: String) {
    }

}
