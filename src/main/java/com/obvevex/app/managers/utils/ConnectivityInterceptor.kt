package com.obvevex.app.managers.utils

import android.content.Context
import com.obvevex.app.helpers.isOnline
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Fails a request before it is sent when the device has no network; the IOException reaches the
 * caller like any other network failure.
 */
class ConnectivityInterceptor(private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!isOnline(context)) {
            throw IOException("NO_INTERNET_CONNECTION")
        }
        return chain.proceed(chain.request())
    }
}
