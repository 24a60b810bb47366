/*
 * Counts started activities so the app as a whole is seen entering and leaving the foreground. A
 * session start is logged when the count rises from zero, and a session end when it drops back to
 * zero.
 */
package com.torrarel.torrarel.Utility

import android.app.Activity
import android.app.Application
import android.os.Bundle

import java.util.Date

class AppLifecycleTracker : Application.ActivityLifecycleCallbacks {
    private var numStarted = 0

    override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity?) {
        if (numStarted == 0) {
            TorrarelApplication.instance?.interactionManager?.logSessionStart(Date())
        }

        // The increment comes after the zero check so that only the first start logs. When the
        // user moves between activities, the next activity starts before the previous one stops,
        // so the count never touches zero in between.
        ++numStarted
    }

    override fun onActivityResumed(activity: Activity?) {}

    override fun onActivityPaused(activity: Activity?) {}

    override fun onActivityStopped(activity: Activity?) {
        --numStarted

        if (numStarted == 0) {
            TorrarelApplication.instance?.interactionManager?.logSessionEnd(Date())
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle?) {}

    override fun onActivityDestroyed(activity: Activity?) {}
}
