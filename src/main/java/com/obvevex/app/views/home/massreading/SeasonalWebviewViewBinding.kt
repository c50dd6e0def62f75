package com.obvevex.app.views.home.massreading

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import com.obvevex.app.databinding.ActivitySeasonalWebviewBinding

/**
 * Each invocation inflates a fresh binding from the activity's layoutInflater, unattached.
 */
class SeasonalWebviewViewBinding(private val activity: AppCompatActivity) : ( ) -> ViewBinding {
    override fun invoke() = ActivitySeasonalWebviewBinding.inflate(activity.layoutInflater)
}
