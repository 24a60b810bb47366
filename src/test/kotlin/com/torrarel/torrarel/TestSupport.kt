package com.torrarel.torrarel

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.torrarel.stub.StubServer
import com.torrarel.torrarel.Utility.TorrarelApplication
import com.torrarel.torrarel.Utility.TorrarelAuthenticationManager
import org.junit.Assert.assertNotNull
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File
import java.io.FileOutputStream

/** Shared by the tests: the in-process stub server, bounded waits, and following the app's own intents. */
object TestSupport {

    val server: StubServer get() = StubServer.start()

    /** Runs the main looper until [done] holds (Volley and Apollo answer on other threads). */
    fun waitUntil(what: String, timeoutMillis: Long = 15000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /**
     * Waits until every Apollo call the app has started (the screens' fetches, mutations) has been
     * answered and what the answers posted to the main thread has run, also when that work starts
     * more calls. Apollo counts a call as active until its callback has returned.
     */
    fun awaitAnswers(what: String, timeoutMillis: Long = 60000) {
        val client = TorrarelApplication.getInstance().clientManager.client
        waitUntil(what, timeoutMillis) {
            client.activeCallsCount() == 0 && run { shadowOf(Looper.getMainLooper()).idle(); client.activeCallsCount() == 0 }
        }
    }

    /** The next activity the app started, or null. */
    fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** Creates, starts and resumes the activity an intent names, as Android would. */
    fun launch(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Launches the activity the app started last; fails when it started none. */
    fun followStarted(): Activity {
        var intent: Intent? = nextStarted()
        assertNotNull("the app started no activity", intent)
        while (true) intent = nextStarted() ?: break
        return launch(intent!!)
    }

    /** Waits until the app starts an activity of [type] (other started intents are dropped) and returns its intent. */
    fun awaitStarted(type: Class<out Activity>): Intent {
        var found: Intent? = null
        waitUntil("${type.simpleName} started") {
            generateSequence { nextStarted() }.forEach { if (it.component?.className == type.name) found = it }
            found != null
        }
        return found!!
    }

    /** Title and message of the alert dialog showing last, or null when none shows. */
    fun shownDialog(): Pair<String, String>? {
        val dialog = ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing } ?: return null
        return shadowOf(dialog).title.toString() to shadowOf(dialog).message.toString()
    }

    /** Presses a button (DialogInterface.BUTTON_POSITIVE…) of the alert dialog showing last and lets its answer run. */
    fun pressDialogButton(which: Int) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick()
        waitUntil("the dialog's answer") { true }
    }

    /** A verified account on the server; signed in through the app's own email login. */
    fun signIn(email: String, password: String = "secret-pass"): Activity {
        val store = server.store()
        if (store.userByEmail(email) == null) store.createUser(email, password).status = "active"
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var finished: Boolean? = null
        TorrarelAuthenticationManager.instance.loginWithEmail(email, password, false, activity) { ok, _ -> finished = ok }
        waitUntil("email login") { finished != null }
        if (finished != true) fail("login of $email failed")
        return activity
    }

    /** Visible texts of a view tree, in order. */
    fun visibleTexts(view: View): List<String> {
        if (!view.isShown) return emptyList()
        if (view is TextView) return listOf(view.text.toString()).filter { it.isNotBlank() }
        if (view is ViewGroup) return (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        return emptyList()
    }

    /** Draws the activity's window to target/screens/[name].png and returns that file. */
    fun screenshot(activity: Activity, name: String, width: Int = 480, height: Int = 800): File {
        val root = activity.window.decorView.rootView
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/screens/$name.png")
        out.parentFile.mkdirs()
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return out
    }
}
