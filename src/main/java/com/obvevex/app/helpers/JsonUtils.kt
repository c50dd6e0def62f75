package com.obvevex.app.helpers

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object JsonUtils {
    /**
     * Parses json into T with Gson; the type, generics included, comes from the call site.
     */
    inline fun <reified T> fromJson(json: String): T =
        Gson().fromJson(json, object : TypeToken<T>() {}.type)
}
