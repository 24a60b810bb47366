package com.torrarel.torrarel.TutorialPage

import android.app.Fragment
import android.os.Build
import android.os.Bundle
import android.support.v7.app.AppCompatActivity

import com.torrarel.torrarel.R

class NotificationActivity:AppCompatActivity() {

   public override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)

      // The theme must be set before setContentView so the inflated layout uses it; API 23 and
      // above get a separate theme.
      if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
         setTheme(R.style.AppTheme21)
      } else {
         setTheme(R.style.AppTheme23)
      }

      setContentView(R.layout.activity_notification)

      // This is where we put in our custom fragments, using the fragment manager
      val notificationFrag:Fragment = NotificationFragment()
      // A recreated activity keeps the fragment the system restored.
      if (savedInstanceState == null) fragmentManager.beginTransaction().add(R.id.notification_view, notificationFrag).commit()
   }
}
