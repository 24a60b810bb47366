/*
 * Runs the notification opt-in step of the tutorial: the user either requests a token refresh or
 * unsubscribes the device, and both choices then hand off to the same routing step. That step
 * reads the accounts preferences file, starts the next screen based on a stored Twitter flag, and
 * finishes the host activity.
 */
package com.torrarel.torrarel.TutorialPage

import android.app.Fragment
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.torrarel.torrarel.LandingPage.LandingPageActivity
import com.torrarel.torrarel.R
import com.torrarel.torrarel.StyleKit.TorrarelStyleKit
import com.torrarel.torrarel.StyleKit.TorrarelView.TorrarelButton
import com.torrarel.torrarel.Utility.TorrarelApplication
import com.torrarel.torrarel.Utility.TorrarelNotificationManager

class NotificationFragment:Fragment() {

   private lateinit var rootView:View

   override fun onCreateView(inflater: LayoutInflater,
                             container: ViewGroup?, savedInstanceState: Bundle?): View? {

      // Inflates without attaching, because the fragment manager adds the returned view to the
      // container itself.
      rootView = inflater.inflate(R.layout.fragment_notification, container, false)

      val allowNotifButton:TorrarelButton = rootView.findViewById(R.id.allowNotifications)
      allowNotifButton.setOnClickListener { allowNotifications() }

      val noNotifButton:TextView = rootView.findViewById(R.id.noNotificationsText)
      noNotifButton.setOnClickListener { noNotifications() }

      val notificationIcon:ImageView = rootView.findViewById(R.id.notificationIcon)
      notificationIcon.setImageBitmap(TorrarelStyleKit.imageOfPushNotificationIcon())

      return rootView // Layout for this fragment
   }

   private fun allowNotifications():Unit {
      // With the safe calls, a null application instance or service skips the refresh, but
      // navigation still proceeds.
      TorrarelApplication.instance?.torrarelInstanceIDListenerService?.onTokenRefresh()
      checkTwitterStatusAndMoveOn()
   }

   private fun noNotifications():Unit {
      TorrarelNotificationManager().unsubscribeDevice(activity)
      checkTwitterStatusAndMoveOn()
   }

   private fun checkTwitterStatusAndMoveOn():Unit {
      val prefs = activity.getSharedPreferences(
         getString(R.string.ACCOUNTS_FILE_KEY), Context.MODE_PRIVATE)

      // Only a stored true value leads to the landing page; a missing key or false goes to Twitter
      // setup.
      if(prefs.contains("twitter_connected") && prefs.getBoolean("twitter_connected", false)) {
         val intent = Intent(activity, LandingPageActivity::class.java)
         // Clearing the task leaves the landing page as the only activity, so Back cannot return
         // into the tutorial.
         intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or
            Intent.FLAG_ACTIVITY_NEW_TASK
         startActivity(intent)
         activity.finish()
      } else {
         startActivity(Intent(activity, TwitterSetupActivity::class.java))
         activity.finish()
      }
   }
}
