/*
 * Wraps the platform time picker in a fragment. It changes only the hour and minute of a given
 * Date and passes the result to a callback, or passes null on cancel. newInstance packs the start
 * time, as epoch milliseconds, and the callback into the argument bundle. onCreateDialog must
 * unpack them before onTimeSet reads the date field.
 */
package com.torrarel.torrarel.Dialogs

import android.app.Dialog
import android.app.DialogFragment
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.format.DateFormat
import android.util.Log
import android.widget.TimePicker
import java.io.Serializable
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class TimePickerDialogFragment: DialogFragment(), TimePickerDialog.OnTimeSetListener{

    private lateinit var date: Date
    private lateinit var action: (Date?) -> Unit

    companion object {
        fun newInstance(date: Date, action: (Date?) -> Unit): TimePickerDialogFragment{
            val fragmentArgs = Bundle()

            fragmentArgs.putLong("date", date.time)
            if (action is Serializable){
                fragmentArgs.putSerializable("action", action)
            } else {
                Log.e("TimePickerDF", "not serializable")
            }


            val fragment = TimePickerDialogFragment()
            fragment.arguments = fragmentArgs

            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (this.arguments == null){
            throw Exception("You must construct TimePickerDialogFragment with newInstance, not the default constructor")
        }

        this.date = Date(this.arguments.getLong("date"))
        this.action = this.arguments.getSerializable("action") as (Date?) -> Unit

        val calendar = Calendar.getInstance(TimeZone.getDefault(), Locale.US)
        calendar.time = this.date

        val hourOfDay = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)

        // The clock shows 12 or 24 hours to match the device setting, but hourOfDay arrives as 0
        // to 23 either way.
        return TimePickerDialog(activity, this, hourOfDay, minute, DateFormat.is24HourFormat(activity))
    }

    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        val calendar = Calendar.getInstance(TimeZone.getDefault(), Locale.US)
        // Starting from the original date keeps its day, so only the time of day changes.
        calendar.time = this.date

        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
        calendar.set(Calendar.MINUTE, minute)
        // Example: an original time of 18:20:45 with 09:05 chosen gives 09:05:00 on the same day.
        calendar.set(Calendar.SECOND, 0)

        action(calendar.time)
    }

    override fun onCancel(dialog: DialogInterface?) {
        // Cancelling reports null rather than the original date, so the caller can tell that no
        // time was picked.
        action(null)

        super.onCancel(dialog)
    }


}
