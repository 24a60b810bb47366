/*
 * Tests EditProfileActivity against the stub server: each test seeds a signed-in user's metadata,
 * opens the editor, edits rows by their widget type and checks what UpdateUser wrote back. Rows
 * are reached by fixed adapter positions, scrolled into view and awaited, since they bind lazily.
 * The save button stays hidden until a value differs from the seed, and a successful save closes
 * the screen. Dates go through the app's datetime adapter both when seeding and when comparing.
 * Failures must show a dialog and keep the screen open.
 */
package com.torrarel.torrarel.ProfilePage

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import com.torrarel.stub.Store
import com.torrarel.torrarel.R
import com.torrarel.torrarel.TestSupport
import com.torrarel.torrarel.Utility.CustomTypeAdapters
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.text.DateFormat
import java.util.Calendar
import java.util.GregorianCalendar

/** Editing the profile (EditProfileActivity): the seed's detail fields, edited by type, saved with UpdateUser. */
@RunWith(RobolectricTestRunner::class)
class EditProfileTest {
    private val app = RuntimeEnvironment.getApplication()
    // rows: header 0, nickname 1, backupEmail 2, mobile 3, birthday 4, header 5, favouriteDrink 6, householdSize 7, newsletter 8, bestContactTime 9
    private val nickname = 1; private val mobile = 3; private val birthday = 4; private val newsletter = 8; private val bestContactTime = 9
    /**
     * This is the adapter the app uses, so seeded and expected date values are encoded exactly as
     * the app stores them.
     */
    private val dates = CustomTypeAdapters.instance.datetimeAdapter

    private fun openEditor(email: String, metadata: Map<String, Any>): Pair<Activity, Store.User> {
        TestSupport.signIn(email)
        val user = TestSupport.server.store().userByEmail(email)
        // Metadata is changed under the store's monitor, the same one every other store access
        // here takes, before the screen fetches it.
        synchronized(TestSupport.server.store()) { user.metadata.putAll(metadata) }
        val activity = TestSupport.launch(Intent(app, EditProfileActivity::class.java))
        val list = activity.findViewById<RecyclerView>(R.id.accountInformationSections)
        // both fetches of the first display (onCreateView, onStart) answered and the list filled
        TestSupport.awaitAnswers("the detail fields")
        // Ten rows, two headers and eight fields, prove the seeded fields were laid out.
        assertEquals(10, list.adapter!!.itemCount)
        assertEquals("Nickname", row(activity, nickname).findViewById<TextView>(R.id.headerText).text.toString())
        return activity to user
    }

    private fun row(activity: Activity, position: Int): View {
        val list = activity.findViewById<RecyclerView>(R.id.accountInformationSections)
        // Scrolling first lets positions beyond the visible area get a view holder.
        list.scrollToPosition(position)
        TestSupport.waitUntil("row $position") { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun save(activity: Activity) = activity.findViewById<TextView>(R.id.secondaryButton)

    /**
     * Waits for any shown dialog and casts it to the caller's type without checking, so the caller
     * must know which picker is open.
     */
    private fun <T> picker(): T {
        TestSupport.waitUntil("a picker") { ShadowDialog.getLatestDialog()?.isShowing == true }
        @Suppress("UNCHECKED_CAST") return ShadowDialog.getLatestDialog() as T
    }

    /**
     * Builds a Date in the default time zone from year, zero-based month, day, hour and minute;
     * local(2020, Calendar.JANUARY, 2, 9, 30) is 2 January 2020 at 09:30 local time.
     */
    private fun local(vararg fields: Int) = GregorianCalendar(fields[0], fields[1], fields[2], fields[3], fields[4]).time

    @Test
    fun editedTextAndSwitchAreSavedAndTheScreenCloses() {
        // mobile is seeded as a Long and shown as its digits.
        val (activity, user) = openEditor("edit-text@torrarel.test", mapOf("nickname" to "Old", "mobile" to 5551230000L))
        val text = row(activity, nickname).findViewById<EditText>(R.id.editInformation)
        assertEquals("Old", text.text.toString())
        val phone = row(activity, mobile).findViewById<EditText>(R.id.editInformation)
        assertEquals("5551230000", phone.text.toString())
        assertEquals(View.INVISIBLE, save(activity).visibility)
        text.setText("Nicky")
        // One edited field is enough to reveal the button with the label "Save".
        assertEquals(View.VISIBLE to "Save", save(activity).visibility to save(activity).text.toString())
        row(activity, newsletter).findViewById<Switch>(R.id.itemSwitch).performClick()
        row(activity, mobile).findViewById<EditText>(R.id.editInformation).setText("5551234567")

        save(activity).performClick()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.loading).visibility)
        TestSupport.waitUntil("the screen closes") { activity.isFinishing }
        // Values are compared as strings, so the Long seed, the edited mobile and the switch's
        // boolean all read as text, and map equality proves that only these three keys are stored.
        assertEquals(mapOf("nickname" to "Nicky", "mobile" to "5551234567", "newsletter" to "true"),
                synchronized(TestSupport.server.store()) { user.metadata.mapValues { it.value.toString() } })
        assertEquals(25L, TestSupport.server.store().points(user))
    }

    @Test
    fun datesArePickedShownAndSaved() {
        val saved = local(2020, Calendar.JANUARY, 2, 9, 30)
        val (activity, user) = openEditor("edit-dates@torrarel.test", mapOf("bestContactTime" to dates.encode(saved)))
        val shortDateTime = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT)
        assertEquals(shortDateTime.format(saved), row(activity, bestContactTime).findViewById<TextView>(R.id.infoText).text.toString())
        assertEquals("Pick a date", row(activity, birthday).findViewById<TextView>(R.id.infoText).hint.toString())

        // the date and then the time set back to the saved value: nothing to save
        row(activity, bestContactTime).performClick()
        // Confirming the date opens the time picker next; both are set back to the saved 2 January
        // 2020, 09:30.
        picker<DatePickerDialog>().apply { updateDate(2020, Calendar.JANUARY, 2); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        TestSupport.waitUntil("the time picker") { ShadowDialog.getLatestDialog() is TimePickerDialog }
        picker<TimePickerDialog>().apply { updateTime(9, 30); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        TestSupport.waitUntil("the row") { true }
        // A picked value equal to the saved one is not a change, so save stays hidden.
        assertEquals(View.INVISIBLE, save(activity).visibility)
        assertEquals(shortDateTime.format(saved), row(activity, bestContactTime).findViewById<TextView>(R.id.infoText).text.toString())

        row(activity, birthday).performClick()
        picker<DatePickerDialog>().apply { updateDate(1990, Calendar.MAY, 17); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        // A date-only field is expected at midnight local time and is shown in the short date
        // format.
        val picked = local(1990, Calendar.MAY, 17, 0, 0)
        TestSupport.waitUntil("the picked date") { row(activity, birthday).findViewById<TextView>(R.id.infoText).text.toString() == DateFormat.getDateInstance(DateFormat.SHORT).format(picked) }
        assertEquals(View.VISIBLE, save(activity).visibility)

        save(activity).performClick()
        TestSupport.waitUntil("the screen closes") { activity.isFinishing }
        // bestContactTime keeps its seeded encoding while birthday gains the encoding of the
        // picked date.
        assertEquals(mapOf("bestContactTime" to dates.encode(saved), "birthday" to dates.encode(picked)),
                synchronized(TestSupport.server.store()) { HashMap(user.metadata) })
    }

    @Test
    fun savingNothingOrFailingShowsItsDialog() {
        val (activity, user) = openEditor("edit-errors@torrarel.test", mapOf("nickname" to "Old"))
        val text = row(activity, nickname).findViewById<EditText>(R.id.editInformation)
        text.setText("New")
        // Typing the seeded text back counts as no change.
        text.setText("Old")
        assertEquals(View.INVISIBLE, save(activity).visibility)
        // A save tapped while the button is hidden, with nothing changed, answers with the
        // unknown-error dialog.
        save(activity).performClick()
        TestSupport.waitUntil("the dialog") { TestSupport.shownDialog() != null }
        assertEquals(app.getString(R.string.unknown_error_description), TestSupport.shownDialog()!!.first)
        ShadowDialog.getLatestDialog().dismiss()

        // the account is gone on the server: UpdateUser answers with a GraphQL error
        synchronized(TestSupport.server.store()) { TestSupport.server.store().users.remove(user.id) }
        // The text must differ from the seed again, otherwise this save would end in the
        // unknown-error dialog instead of reaching the server.
        text.setText("New")
        save(activity).performClick()
        TestSupport.waitUntil("the error dialog") { TestSupport.shownDialog() != null }
        assertEquals(app.getString(R.string.graphql_error_description), TestSupport.shownDialog()!!.first)
        // On the server's failure the screen stays open and the loading overlay is not left
        // visible.
        assertFalse(activity.isFinishing)
        assertTrue(activity.findViewById<View>(R.id.loading).visibility != View.VISIBLE)
    }
}
