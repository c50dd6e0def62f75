package com.obvevex.app.views.base.Today

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.obvevex.app.databinding.ActivitySeasonalWebviewBinding

/**
 * Each invoke inflates a new binding, so callers that need a single view tree must keep the
 * result.
 */
internal class TodaysPrayerWebViewSpecialInlinedViewBinding1(
    private val thisViewBinding: AppCompatActivity,
) :
    () -> ActivitySeasonalWebviewBinding {
    override fun invoke(): ActivitySeasonalWebviewBinding {
        return ActivitySeasonalWebviewBinding.inflate(thisViewBinding.layoutInflater)
    }
}
