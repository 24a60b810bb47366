/*
 * Shows a dismiss-only alert dialog with a given title and message. newInstance puts both strings
 * into the fragment's arguments Bundle, and onCreateDialog reads them back into the lateinit
 * fields before building the AlertDialog, so the fragment has to come from newInstance. Arguments
 * survive the system recreating the fragment, which constructor parameters would not.
 */
package com.torrarel.torrarel.Dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.app.DialogFragment
import android.content.DialogInterface
import android.os.Bundle
import com.torrarel.torrarel.Exceptions.TorrarelException

class DismissableDialogFragment: DialogFragment(){

    private lateinit var title: String
    private lateinit var message: String

    companion object {
        /**
         * Shows the exception's title and message; a missing title leaves the dialog without one.
         */
        fun newInstance(exception: TorrarelException): DismissableDialogFragment{
            return newInstance(exception.title ?: "", exception.message ?: "")
        }

        fun newInstance(title: String, message: String): DismissableDialogFragment{
            val fragmentArgs = Bundle()

            fragmentArgs.putString("title", title)
            fragmentArgs.putString("message", message)

            val fragment = DismissableDialogFragment()
            fragment.arguments = fragmentArgs

            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // newInstance always sets arguments, so null means the default constructor was used;
        // throwing here stops a dialog being built from title and message that were never set.
        if (this.arguments == null){
            throw Exception("You must construct DismissableDialogFragment with newInstance, not the default constructor")
        }

        this.title = this.arguments.getString("title")
        this.message = this.arguments.getString("message")

        val builder = AlertDialog.Builder(activity)

        builder.setTitle(title)
        builder.setMessage(message)

        // The only button closes the dialog.
        builder.setPositiveButton(android.R.string.ok) { dialog: DialogInterface, _: Int -> dialog.dismiss() }

        return builder.create()
    }
}
