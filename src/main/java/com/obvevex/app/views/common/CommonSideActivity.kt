/*
 * Shows a menu of six common prayers, and each button opens CommonWebViewActivity with
 * FILE_NAME_TO_READ set to that prayer's content name. onCreate sets the layout first, then
 * initViews wires the header, the buttons and the left drawer.
 */
package com.obvevex.app.views.common

import android.content.Intent
import android.os.Bundle
import com.obvevex.app.databinding.ActivityCommonSideBinding
import com.obvevex.app.helpers.EMLog
import com.obvevex.app.views.base.MySideNavigationActivity
import com.obvevex.app.views.shortprayer.CommonWebViewActivity

class CommonSideActivity : MySideNavigationActivity() {
    /**
     * Inflated on first access in onCreate's setContentView call.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCommonSideBinding.inflate(layoutInflater)
    }
    override fun initObservers() {
        TODO("Not yet implemented")
    }

    override fun onErrorCalled(message: String) {
        TODO("Not yet implemented")
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initViews()
    }

    private fun initViews() {
        // Sets the header title to "Common".
        updateHeader(binding.headerTitle,"Common")

       binding.lordsPrayerMB.setOnClickListener {
           val intent = Intent(this, CommonWebViewActivity::class.java)
           intent.putExtra("FILE_NAME_TO_READ", "6-1_lords-prayer")
           startActivity(intent)
       }

        binding.hailMaryMB.setOnClickListener {
            val intent = Intent(this, CommonWebViewActivity::class.java)
            intent.putExtra("FILE_NAME_TO_READ", "6-2_hail-mary")
            startActivity(intent)
        }


        binding.gloryBeMB.setOnClickListener {
            val intent = Intent(this, CommonWebViewActivity::class.java)
            intent.putExtra("FILE_NAME_TO_READ", "6-3_glory-be")
            startActivity(intent)
        }

        // The content names do not follow button order; creed uses 6-6 and sits before
        // confession's 6-4.
        binding.creedMB.setOnClickListener {
            val intent = Intent(this, CommonWebViewActivity::class.java)
            intent.putExtra("FILE_NAME_TO_READ", "6-6_creed")
            startActivity(intent)
        }

        binding.confessionMB.setOnClickListener {
            val intent = Intent(this, CommonWebViewActivity::class.java)
            intent.putExtra("FILE_NAME_TO_READ", "6-4_confession")
            startActivity(intent)
        }

        binding.actsMB.setOnClickListener {
            val intent = Intent(this, CommonWebViewActivity::class.java)
            intent.putExtra("FILE_NAME_TO_READ", "6-5_acts-of-contrition")
            startActivity(intent)
        }

        // Left drawer selections are only logged.
        startingLeftNavigation(binding.drawerLayout

        ) {
            EMLog.d(TAG, "selected")
        }

    }

}
