/*
 * Wraps the platform date picker in a fragment. It reports the chosen day to a callback as a Date
 * at local midnight, or reports null when the user cancels. newInstance packs the starting date,
 * as epoch milliseconds, and the callback into the argument bundle. onCreateDialog unpacks them,
 * so it must run before onDateSet or onCancel use the action field.
 */
package com.torrarel.torrarel.Dialogs

import android.app.DatePickerDialog
import android.app.Dialog
import android.app.DialogFragment
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.widget.DatePicker
import java.io.Serializable
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DatePickerDialogFragment: DialogFragment(), DatePickerDialog.OnDateSetListener{

    private lateinit var date: Date
    private lateinit var action: (Date?) -> Unit

    companion object {
        fun newInstance(date: Date, action: (Date?) -> Unit): DatePickerDialogFragment{
            val fragmentArgs = Bundle()

            // A Bundle cannot hold a Date directly, so it is stored as milliseconds and rebuilt
            // with Date(long) in onCreateDialog.
            fragmentArgs.putLong("date", date.time)

            if (action is Serializable){
                fragmentArgs.putSerializable("action", action)
            } else {
                Log.e("DatePickerDF", "not serializable")
            }


            val fragment = DatePickerDialogFragment()
            fragment.arguments = fragmentArgs

            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (this.arguments == null){
            throw Exception("You must construct DatePickerDialogFragment with newInstance, not the default constructor")
        }

        this.date = Date(this.arguments.getLong("date"))
        this.action = this.arguments.getSerializable("action") as (Date?) -> Unit

        val calendar = Calendar.getInstance(TimeZone.getDefault(), Locale.US)
        calendar.time = this.date

        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, as DatePickerDialog expects, so the value passes through
        // unchanged; January is 0.
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        // The fragment itself is the listener, so a confirmed choice arrives in onDateSet.
        return DatePickerDialog(activity, this, year, month, day)
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val calendar = Calendar.getInstance(TimeZone.getDefault(), Locale.US)

        // set(year, month, day) keeps the current time of day of the fresh calendar, which is why
        // hour, minute, second and millisecond are reset below.
        calendar.set(year, month, dayOfMonth)
        // set to the start of the selected day
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)

        // Example: picking day 14 of month index 2 while the clock reads 15:42:07 gives day 14 of
        // that month at 00:00:00.000 in the default time zone.
        this.action(calendar.time)
    }

    override fun onCancel(dialog: DialogInterface?) {
        // A null tells the caller the dialog closed without a choice. It is sent before the base
        // class handles the cancel.
        action(null)

        super.onCancel(dialog)
    }


}
