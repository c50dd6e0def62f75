/*
 * Builds two singleton Retrofit clients for the same base URL, which comes from string resources.
 * One is plain, and the other adds a bearer token read from shared preferences. Both clients set a
 * JSON content-type header, run a connectivity interceptor and, in any environment other than
 * production, log full request and response bodies. The image upload API is created from the
 * token-bearing client, so every upload carries the stored token.
 */
package com.obvevex.app.di

import android.content.Context
import com.obvevex.app.R
import com.obvevex.app.constants.KBEnv
import com.obvevex.app.helpers.EMLog
import com.obvevex.app.managers.RetrofitManager
import com.obvevex.app.managers.SharedPrefManager
import com.obvevex.app.managers.utils.ConnectivityInterceptor
import com.obvevex.app.repository.ImageUploadApi
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object RetrofitModule {
    /**
     * Log tag used for the token presence message.
     */
    val TAG =RetrofitModule::class.java.simpleName

    /*
     * Providing Retrofit and okhttp . Intercepting the request to add headers
     * */
    @DefaultRetrofit
    @Provides
    @Singleton
    fun retrofitManager(@ApplicationContext context: Context): Retrofit {
        RetrofitManager(context)
        val interceptor =
            Interceptor { chain ->
                chain.proceed(chain.request().newBuilder().addHeader("content-type", "application/json").build())
            }

        // OkHttp runs application interceptors in the order they are added, so the header is set
        // first and logging, added last, sees the final request.
        val okHttpClient = OkHttpClient.Builder().addInterceptor(interceptor).addInterceptor(ConnectivityInterceptor(context))
        // Any environment string that does not equal the production constant turns on BODY
        // logging, which prints headers and bodies to the log.
        if (KBEnv.PROD_MODE != context.getString(R.string.environment)) {
            val logging = HttpLoggingInterceptor()
            logging.level = HttpLoggingInterceptor.Level.BODY
            okHttpClient.addInterceptor(logging)
        }


        val gSon = GsonBuilder().create()

        val builder = Retrofit.Builder().baseUrl(context.getString(R.string.base_url))
            .addConverterFactory(GsonConverterFactory.create(gSon)).client(okHttpClient.build())

        return builder.build()
    }


    @UserRetrofit
    @Provides
    @Singleton
    fun userRetrofitManager(@ApplicationContext context: Context, sharedPrefManager: SharedPrefManager): Retrofit {
        RetrofitManager(context)
        // The token is read only once, when this singleton is built, and the interceptor keeps
        // that value. A token saved later is not sent by this instance. If no token is stored,
        // requests go out with no Authorization header.
        val token = sharedPrefManager.getPreferenceDefNull("token")
        // A stored token goes with every request as a bearer credential.
        val interceptor =
            Interceptor { chain ->
                chain.proceed(chain.request().newBuilder().addHeader("content-type", "application/json")
                    .apply { token?.let { addHeader("Authorization", "Bearer $it") } }.build())
            }


        // Logs only whether a token exists, never its value.
        EMLog.d(TAG,"getting token ${if (token != null) "present" else "absent"}")
        val okHttpClient = OkHttpClient.Builder().addInterceptor(interceptor).addInterceptor(ConnectivityInterceptor(context))
        if (KBEnv.PROD_MODE != context.getString(R.string.environment)) {
            val logging = HttpLoggingInterceptor()
            logging.level = HttpLoggingInterceptor.Level.BODY
            okHttpClient.addInterceptor(logging)
        }
        val gSon = GsonBuilder().create()

        val builder = Retrofit.Builder().baseUrl(context.getString(R.string.base_url))
            .addConverterFactory(GsonConverterFactory.create(gSon)).client(okHttpClient.build())

        return builder.build()
    }

    //    providing the image upload api service
    @Provides
    fun provideAnalyticService(@UserRetrofit retrofit: Retrofit): ImageUploadApi {
        // This binding has no scope, so each injection creates a new service proxy from the single
        // user Retrofit.
        return retrofit.create(ImageUploadApi::class.java)
    }


}
