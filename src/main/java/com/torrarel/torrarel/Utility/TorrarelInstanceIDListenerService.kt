/*
 * Reacts to Firebase Instance ID token refreshes by subscribing the device with the new token and
 * then registering one Android notification channel per TorrarelNotificationType. The context
 * field lets the application run the same steps on an instance it creates itself. Each helper
 * resolves its context the same way, as the field when set and the service otherwise. Below
 * Android O no channels are made, and notificationChannelForCategory returns null. Each channel
 * takes its id, title and description from string resources, and each category has a fixed
 * importance.
 */
package com.torrarel.torrarel.Utility

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.Log

import com.torrarel.torrarel.R
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.FirebaseInstanceIdService

class TorrarelInstanceIDListenerService : FirebaseInstanceIdService() {

    /**
     * Set on the instance the application makes itself. While this is null, the service is the
     * one the system started, and it serves as its own context.
     */
    var context: Context? = null
    /**
     * Called when the InstanceID token is updated.
     */
    override fun onTokenRefresh() {
        // Get updated InstanceID token.
        val refreshedToken = FirebaseInstanceId.getInstance().token

        // A null token skips both subscribing and channel creation.
        refreshedToken?.let {
            Log.d("TorrarelInstanceIDService", "Refreshed token")
            sendRegistrationToServer(refreshedToken)
        }
    }

    /**
     * Subscribes the device with the new token and sets up the notification channels.
     *
     * @param refreshedToken The new token.
     */
    private fun sendRegistrationToServer(refreshedToken: String) {

        // with the context set, or the system-started service's own
        (this.context ?: this).let {
            // Channels are created only after the subscribe call.
            TorrarelNotificationManager.instance.subscribeDevice(refreshedToken, it)
            createNotificationChannels()
        }

    }

    /* creates notification channels for all the channels in the Torrarel Notification Categories */
    private fun createNotificationChannels() {

        // Resolved again here, with the same precedence that sendRegistrationToServer uses.
        val context = this.context ?: this

        // NotificationChannel exists only from API 26 (O); on older versions this method does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val channelsForCreation : MutableList<NotificationChannel> = ArrayList()

            // for each notification category, set up a notification channel with the right settings
            for (item : TorrarelNotificationType in TorrarelNotificationType.values()) {
                // On O and later, notificationChannelForCategory builds a channel for every
                // category. So continue never fires here, and the list holds one channel per enum
                // value.
                val channel = notificationChannelForCategory(item) ?: continue
                channelsForCreation.add(channel)
            }

            // Creating a channel whose id already exists keeps the user's settings and updates
            // only its name and description. Running this on every token refresh is therefore
            // harmless.
            context.getSystemService(NotificationManager::class.java)
                    .createNotificationChannels(channelsForCreation)
        }
    }

    /**
     * The version check guards the NotificationChannel constructor. createNotificationChannels
     * calls this only on O and later, so the null return is not reached from there.
     */
    private fun notificationChannelForCategory(category: TorrarelNotificationType) : NotificationChannel? {

        val context = this.context ?: this

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // get id, name, description, and importance
            val channelId: String
            val channelName: String
            val channelDescription: String
            val importance: Int

            // Each val is assigned in every branch, so a new TorrarelNotificationType value will not
            // compile until it gets a branch here.
            when (category) {
                TorrarelNotificationType.STORE_ORDER -> {
                    // Ids come from string resources. Changing one registers a new channel and
                    // leaves the old one on the device.
                    channelId = context.getString(R.string.notification_channel_id_store_order)
                    channelName = context.getString(R.string.notification_title_store_order)
                    channelDescription = context.getString(R.string.notification_description_store_order)
                    importance = NotificationManager.IMPORTANCE_DEFAULT
                }
                TorrarelNotificationType.STORE_ORDER_FAILED -> {
                    channelId = context.getString(R.string.notification_channel_id_store_order_failed)
                    channelName = context.getString(R.string.notification_title_store_order_failed)
                    channelDescription = context.getString(R.string.notification_description_store_order_failed)
                    importance = NotificationManager.IMPORTANCE_DEFAULT
                }
                TorrarelNotificationType.CAMPAIGN_PARTICIPATION -> {
                    channelId = context.getString(R.string.notification_channel_id_campaign_participation)
                    channelName = context.getString(R.string.notification_title_campaign_participation)
                    channelDescription = context.getString(R.string.notification_description_campaign_participation)
                    // Campaign participation is the only category given IMPORTANCE_HIGH.
                    importance = NotificationManager.IMPORTANCE_HIGH
                }
                TorrarelNotificationType.CAMPAIGN_ORDER -> {
                    channelId = context.getString(R.string.notification_channel_id_campaign_order)
                    channelName = context.getString(R.string.notification_title_campaign_order)
                    channelDescription = context.getString(R.string.notification_description_campaign_order)
                    importance = NotificationManager.IMPORTANCE_DEFAULT
                }
                TorrarelNotificationType.CAMPAIGN_ORDER_FAILED -> {
                    channelId = context.getString(R.string.notification_channel_id_campaign_order_failed)
                    channelName = context.getString(R.string.notification_title_campaign_order_failed)
                    channelDescription = context.getString(R.string.notification_description_campaign_order_failed)
                    importance = NotificationManager.IMPORTANCE_DEFAULT
                }
                TorrarelNotificationType.SUBSCRIBED_CAMPAIGN_UPDATE -> {
                    channelId = context.getString(R.string.notification_channel_id_subscribed_campaign_update)
                    channelName = context.getString(R.string.notification_title_subscribed_campaign_update)
                    channelDescription = context.getString(R.string.notification_description_subscribed_campaign_update)
                    importance = NotificationManager.IMPORTANCE_DEFAULT
                }
                TorrarelNotificationType.PROMOTED_POST -> {
                    channelId = context.getString(R.string.notification_channel_id_promoted_post)
                    channelName = context.getString(R.string.notification_title_promoted_post)
                    channelDescription = context.getString(R.string.notification_description_promoted_post)
                    importance = NotificationManager.IMPORTANCE_DEFAULT
                }
                TorrarelNotificationType.TROPHY_EARNED -> {
                    channelId = context.getString(R.string.notification_channel_id_trophy_earned)
                    channelName = context.getString(R.string.notification_title_trophy_earned)
                    channelDescription = context.getString(R.string.notification_description_trophy_earned)
                    // Trophy, level-up and points channels use IMPORTANCE_LOW, which the system
                    // shows without sound.
                    importance = NotificationManager.IMPORTANCE_LOW
                }
                TorrarelNotificationType.LEVEL_UP -> {
                    channelId = context.getString(R.string.notification_channel_id_level_up)
                    channelName = context.getString(R.string.notification_title_level_up)
                    channelDescription = context.getString(R.string.notification_description_level_up)
                    importance = NotificationManager.IMPORTANCE_LOW
                }
                TorrarelNotificationType.POINTS_EARNED -> {
                    channelId = context.getString(R.string.notification_channel_id_points_earned)
                    channelName = context.getString(R.string.notification_title_points_earned)
                    channelDescription = context.getString(R.string.notification_description_points_earned)
                    importance = NotificationManager.IMPORTANCE_LOW
                }
                TorrarelNotificationType.POLL -> {
                    channelId = context.getString(R.string.notification_channel_id_poll)
                    channelName = context.getString(R.string.notification_title_poll)
                    channelDescription = context.getString(R.string.notification_description_poll)
                    importance = NotificationManager.IMPORTANCE_DEFAULT
                }
                TorrarelNotificationType.OTHER -> {
                    channelId = context.getString(R.string.notification_channel_id_other)
                    channelName = context.getString(R.string.notification_title_other)
                    channelDescription = context.getString(R.string.notification_description_other)
                    importance = NotificationManager.IMPORTANCE_DEFAULT
                }
            }

            // The importance given here sets only the starting level; after the channel exists,
            // the user's choice takes precedence.
            val channel = NotificationChannel(channelId, channelName, importance)
            channel.description = channelDescription
            return channel
        }
        // Reached only below Android O.
        return null
    }
}
