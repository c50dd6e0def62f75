package com.obvevex.app.managers

import android.content.Context

/**
 * Created by RetrofitModule before it builds each Retrofit; the Retrofit itself is built there, so
 * this holds nothing.
 */
class RetrofitManager(@Suppress("UNUSED_PARAMETER") context: Context)
