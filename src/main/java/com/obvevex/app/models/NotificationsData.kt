/*
 * A Gson wrapper for the "notifications" list, left null when absent.
 */
package com.obvevex.app.models

import com.google.gson.annotations.SerializedName

data class NotificationsData (
    @SerializedName("notifications")
    var notifications: MutableList<Notification>? = null
)
