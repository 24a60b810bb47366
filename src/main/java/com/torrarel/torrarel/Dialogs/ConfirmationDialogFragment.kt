/*
 * Builds a two-button alert dialog whose texts and callback travel in the fragment's argument
 * bundle. newInstance fills the bundle, and onCreateDialog reads every value back each time the
 * dialog is built. Because the values come from the bundle rather than from constructor
 * parameters, they are still there after the fragment is re-created.
 */
package com.torrarel.torrarel.Dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.app.DialogFragment
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import java.io.Serializable

class ConfirmationDialogFragment: DialogFragment(){

    private lateinit var title: String
    private lateinit var message: String
    private lateinit var positiveText: String
    private lateinit var negativeText: String
    private lateinit var action: (DialogInterface, Int) -> Unit

    companion object {
        fun newInstance(title: String, message: String, positiveText: String, negativeText: String,
                        action: (DialogInterface, Int) -> Unit): ConfirmationDialogFragment{
            val fragmentArgs = Bundle()

            fragmentArgs.putString("title", title)
            fragmentArgs.putString("message", message)
            fragmentArgs.putString("positiveText", positiveText)
            fragmentArgs.putString("negativeText", negativeText)

            // A Bundle can only hold the callback as a Serializable, so a lambda that is not one
            // is only logged and never stored.
            if (action is Serializable){
                fragmentArgs.putSerializable("action", action)
            } else {
                Log.e("ConfirmationFragment", "not serializable")
            }


            val fragment = ConfirmationDialogFragment()
            fragment.arguments = fragmentArgs

            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // A fragment made with the default constructor has no bundle to read, so it fails at once
        // here.
        if (this.arguments == null){
            throw Exception("You must construct ConfirmationDialogFragment with newInstance, not the default constructor")
        }

        this.title = this.arguments.getString("title")
        this.message = this.arguments.getString("message")
        this.positiveText = this.arguments.getString("positiveText")
        this.negativeText = this.arguments.getString("negativeText")
        this.action = this.arguments.getSerializable("action") as (DialogInterface, Int) -> Unit

        val builder = AlertDialog.Builder(activity)

        builder.setTitle(title)
        builder.setMessage(message)

        // Both buttons call the same callback; its which argument tells them apart, being
        // DialogInterface.BUTTON_POSITIVE or DialogInterface.BUTTON_NEGATIVE.
        builder.setPositiveButton(positiveText) { dialog: DialogInterface, which: Int -> action(dialog, which) }
        builder.setNegativeButton(negativeText) { dialog: DialogInterface, which: Int -> action(dialog, which)}

        return builder.create()
    }
}
