package com.obvevex.app.managers

import android.content.Context
import android.content.SharedPreferences
import com.obvevex.app.constants.KBConstants

/**
 * The app's settings and stored content version, in one private SharedPreferences file shared by
 * the whole process. Doubles are stored as the bits of a Long, so they read back exactly.
 */
class SharedPrefManager private constructor(context: Context) {
    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun getPreference(key: String): String? = preferences.getString(key, null)

    /** Null when nothing is stored under key. */
    fun getPreferenceDefNull(key: String): String? = preferences.getString(key, null)

    fun getIntPreference(key: String, defaultValue: Int = KBConstants.TEXT_SIZE_MEDIUM): Int =
        preferences.getInt(key, defaultValue)

    fun getDoublePreference(key: String, defaultValue: Double): Double =
        if (preferences.contains(key)) Double.fromBits(preferences.getLong(key, 0L)) else defaultValue

    fun setPreference(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    fun setPreference(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    fun setPreference(key: String, value: Double) {
        preferences.edit().putLong(key, value.toRawBits()).apply()
    }

    companion object {
        private const val PREFERENCES_NAME = "emmanuel_preferences"

        @Volatile
        private var instance: SharedPrefManager? = null

        @JvmStatic
        fun getInstance(context: Context): SharedPrefManager =
            instance ?: synchronized(this) {
                instance ?: SharedPrefManager(context.applicationContext).also { instance = it }
            }
    }
}
