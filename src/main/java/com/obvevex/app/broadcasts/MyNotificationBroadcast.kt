/*
 * Turns a broadcast into one posted notification. It reads the title, body and tag extras, picks a
 * navigation Intent from NotificationFunctions by matching the tag, and wraps that Intent in an
 * activity PendingIntent. It then hands all three to OreoNotificationHelper, which builds and
 * posts the notification. Nothing is kept between broadcasts, so each receive depends only on its
 * Intent, and every notification is posted under the one NOTIFICATION_ID.
 */
package com.obvevex.app.broadcasts

import android.app.PendingIntent
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.obvevex.app.constants.ExtraIntents.NOTIFICATION_BODY
import com.obvevex.app.constants.ExtraIntents.NOTIFICATION_TAG
import com.obvevex.app.constants.ExtraIntents.NOTIFICATION_TITLE
import com.obvevex.app.helpers.EMLog
import com.obvevex.app.helpers.NotificationFunctions
import com.obvevex.app.helpers.OreoNotificationHelper

/**
 * A single id shared by every notification this receiver posts, declared at top level so other
 * code can refer to the same id.
 */
const val NOTIFICATION_ID = 1

class MyNotificationBroadcast : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Missing title or body extras fall back to fixed strings, so the title and body are never
        // null.
        val title = intent.getStringExtra(NOTIFICATION_TITLE) ?: "Emmanuel"
        val msg = intent.getStringExtra(NOTIFICATION_BODY) ?: "Croptic reader app"
        // A missing tag becomes an empty string, which matches no case below and so reaches the
        // else branch.
        val type = intent.getStringExtra(NOTIFICATION_TAG) ?: ""
        EMLog.d("TAG", "onReceiving the intent $type")
        // Tags are compared as exact, case-sensitive strings, angle brackets included. For
        // example, "<<Bautha Wednesday>>" differs in case from the listed tag and so opens
        // mainActivity instead.
        val pendingIntent: PendingIntent = when (type) {
            "<<Devotionals Qurbana>>" -> {
                val navigation = NotificationFunctions.devotionalQurbana(context)
                // Every branch uses request code 0. FLAG_UPDATE_CURRENT replaces the extras of an
                // existing PendingIntent for an equal Intent, so the tap opens this notification's target.
                // FLAG_IMMUTABLE sets the mutability that Android 12 and later require apps to
                // declare.
                PendingIntent.getActivity(context, 0, navigation, FLAG_IMMUTABLE or FLAG_UPDATE_CURRENT)
            }
            "<<BAUTHA WEDNESDAY>>" -> {
                val navigation = NotificationFunctions.bauthaWednesday(context)
                PendingIntent.getActivity(context, 0, navigation, FLAG_IMMUTABLE or FLAG_UPDATE_CURRENT)
            }
            "<<MAR ABBA DAY1>>" -> {
                // The nine Mar Abba tags differ only in their day number, and each has its own
                // NotificationFunctions target, day 1 through day 9.
                val navigation = NotificationFunctions.marAbbaDay1(context)
                PendingIntent.getActivity(context, 0, navigation, FLAG_IMMUTABLE or FLAG_UPDATE_CURRENT)
            }
            "<<MAR ABBA DAY2>>" -> {
                val navigation = NotificationFunctions.marAbbaDay2(context)
                PendingIntent.getActivity(context, 0, navigation, FLAG_IMMUTABLE or FLAG_UPDATE_CURRENT)
            }
            "<<MAR ABBA DAY3>>" -> {
                val navigation = NotificationFunctions.marAbbaDay3(context)
                PendingIntent.getActivity(context, 0, navigation, FLAG_IMMUTABLE or FLAG_UPDATE_CURRENT)
            }

            "<<MAR ABBA DAY4>>" -> {
                val navigation = NotificationFunctions.marAbbaDay4(context)
                PendingIntent.getActivity(context, 0, navigation, FLAG_IMMUTABLE or FLAG_UPDATE_CURRENT)
            }

            "<<MAR ABBA DAY5>>" -> {
                val navigation = NotificationFunctions.marAbbaDay5(context)
                PendingIntent.getActivity(context, 0, navigation, FLAG_IMMUTABLE or FLAG_UPDATE_CURRENT)
            }
            "<<MAR ABBA DAY6>>" -> {
                val navigation = NotificationFunctions.marAbbaDay6(context)
                PendingIntent.getActivity(context, 0, navigation, FLAG_IMMUTABLE or FLAG_UPDATE_CURRENT)
            }
            "<<MAR ABBA DAY7>>" -> {
                val navigation = NotificationFunctions.marAbbaDay7(context)
                PendingIntent.getActivity(context, 0, navigation, FLAG_IMMUTABLE or FLAG_UPDATE_CURRENT)
            }
            "<<MAR ABBA DAY8>>" -> {
                val navigation = NotificationFunctions.marAbbaDay8(context)
                PendingIntent.getActivity(context, 0, navigation, FLAG_IMMUTABLE or FLAG_UPDATE_CURRENT)
            }

            "<<MAR ABBA DAY9>>" -> {
                val navigation = NotificationFunctions.marAbbaDay9(context)
                PendingIntent.getActivity(context, 0, navigation, FLAG_IMMUTABLE or FLAG_UPDATE_CURRENT)
            }

            "<<Basilica Hymn Slywa>>" -> {
                val navigation = NotificationFunctions.basilicaHymnsSlywa(context)
                PendingIntent.getActivity(context, 0, navigation, FLAG_IMMUTABLE or FLAG_UPDATE_CURRENT)
            }

            "<<Basilica Hymn Resurrection2>>" -> {
                // This tag opens resurrectionWeek2, not one of the basilicaHymns targets that the
                // other Basilica Hymn tags use.
                val navigation = NotificationFunctions.resurrectionWeek2(context)
                PendingIntent.getActivity(context, 0, navigation, FLAG_IMMUTABLE or FLAG_UPDATE_CURRENT)
            }

            "<<Dinha Feast>>" -> {
                // Dinha Feast, Basilica Hymn Sulaqa and Basilica Hymn Christmas Week1 all open the
                // same basilicaHymnsWeek1 target.
                val navigation = NotificationFunctions.basilicaHymnsWeek1(context)
                PendingIntent.getActivity(context, 0, navigation, FLAG_IMMUTABLE or FLAG_UPDATE_CURRENT)
            }

            "<<Basilica Hymn Sulaqa>>" -> {
                val navigation = NotificationFunctions.basilicaHymnsWeek1(context)
                PendingIntent.getActivity(context, 0, navigation, FLAG_IMMUTABLE or FLAG_UPDATE_CURRENT)
            }

            "<<Basilica Hymn Christmas Week1>>" -> {
                val navigation = NotificationFunctions.basilicaHymnsWeek1(context)
                PendingIntent.getActivity(context, 0, navigation, FLAG_IMMUTABLE or FLAG_UPDATE_CURRENT)
            }

            "<<Marian Hymns>>" -> {
                val navigation = NotificationFunctions.marianHymns(context)
                PendingIntent.getActivity(context, 0, navigation, FLAG_IMMUTABLE or FLAG_UPDATE_CURRENT)
            }

            "<<MARTYR HYMNS>>" -> {
                val navigation = NotificationFunctions.martyrHymns(context)
                PendingIntent.getActivity(context, 0, navigation, FLAG_IMMUTABLE or FLAG_UPDATE_CURRENT)
            }

            "<<BAUTHA TUESDAY>>" -> {
                // Bautha tags exist for Monday, Tuesday and Wednesday, and each has its own
                // target.
                val navigation = NotificationFunctions.bauthaTuesday(context)
                PendingIntent.getActivity(context, 0, navigation, FLAG_IMMUTABLE or FLAG_UPDATE_CURRENT)
            }

            "<<BAUTHA MONDAY>>" -> {
                val navigation = NotificationFunctions.bauthaMonday(context)
                PendingIntent.getActivity(context, 0, navigation, FLAG_IMMUTABLE or FLAG_UPDATE_CURRENT)
            }

            "<<Way of the Cross>>" -> {
                val navigation = NotificationFunctions.wayOfTheCross(context)
                PendingIntent.getActivity(context, 0, navigation, FLAG_IMMUTABLE or FLAG_UPDATE_CURRENT)
            }

            else -> {
                // This is the fallback for an empty or unlisted tag: the tap opens whatever
                // mainActivity builds.
                val navigation = NotificationFunctions.mainActivity(context)
                PendingIntent.getActivity(context, 0, navigation, FLAG_IMMUTABLE or FLAG_UPDATE_CURRENT)
            }


        }
        // A new helper is built on each receive from the receiver's context.
        val helper =
            OreoNotificationHelper(context)
        // The chosen PendingIntent goes into the notification together with the resolved title and
        // body.
        val notification = helper.getNotification(title, msg, pendingIntent)
        // Each broadcast posts under the same fixed id as every earlier post, rather than under a
        // new id.
        helper.notify(
            NOTIFICATION_ID,
            notification
        )
    }
}
