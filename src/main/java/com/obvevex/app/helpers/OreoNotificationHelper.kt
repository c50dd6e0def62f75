package com.obvevex.app.helpers

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.obvevex.app.R

/**
 * NotificationChannel exists only from API 26, so this class must not be built on older versions.
 */
@RequiresApi(api = Build.VERSION_CODES.O)
class OreoNotificationHelper
/**
 * Registers notification channels, which can be used later by individual notifications.
 *
 * @param context The application context
 */
(context: Context) : ContextWrapper(context) {
    private var notifManager: NotificationManager? = null
    private val CHANNEL_ID: String = "com.obvevex.app"
    private val CHANNEL_NAME: String = "Emmanuel_Notifications"

    init {
        // Runs on every construction. Re-creating an existing channel ID does not change its
        // importance or lights once the channel exists.
        createChannels()
    }

    private fun createChannels() {
        val channel1 = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT)
        channel1.apply {
            enableLights(true)
            lightColor = ContextCompat.getColor(baseContext, R.color.secondary)
            setShowBadge(true)
            lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        }

        getManager().createNotificationChannel(channel1)
    }

    /**
     * Cancel all shown notifications.
     */
    fun cancel() {


        // Removes every notification this app has posted, not only those on this helper's channel.
        getManager().cancelAll()

    }


    /**
     * Get a notification builder for this helper's channel.
     *
     * @param title
     * @param body
     * @param pendingIntent
     * @return
     */
    fun getNotification( title: String, body: String,pendingIntent: PendingIntent): NotificationCompat.Builder {

       // CHANNEL_ID must match the channel created in init, or the notification is not shown on
       // API 26+. There the channel's IMPORTANCE_DEFAULT governs instead of this priority.
       // Auto-cancel dismisses the notification when it is tapped.
       return  NotificationCompat.Builder(this , CHANNEL_ID)
                .setContentTitle(title)
                .setContentText(body)
                .setSmallIcon(R.mipmap.ic_launcher)
               .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)


    }



    /**
     * Send a notification.
     *
     * @param id   The ID of the notification
     * @param notification The notification builder
     */
    fun notify(id: Int, notification: NotificationCompat.Builder) {
        // Posting again with the same id replaces the notification already shown.
        NotificationManagerCompat.from(this).notify(id,notification.build())

    }

    /**
     * Get the notification manager.
     *
     * @return The system service NotificationManager
     */
    private fun getManager(): NotificationManager {
        if (notifManager == null) {
            // Looked up once and cached for later calls.
            notifManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }
        return notifManager as NotificationManager
    }



}
