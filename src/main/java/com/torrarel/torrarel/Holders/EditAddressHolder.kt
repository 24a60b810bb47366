/*
 * Binds one row of an address-editing list. A row is either a text or number field under a title
 * and hint, or a title beside a tinted location icon and a switch, with the field hidden. The
 * constructor wires the field once. Losing focus hides the soft keyboard, and each text change
 * goes to the listener with the row's adapter position, so the listener knows which row was
 * edited. bindEditAddress reconfigures the same views for each row, because a recycled holder
 * keeps whatever the previous row set.
 */
package com.torrarel.torrarel.Holders

import android.app.Activity
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView

import com.torrarel.torrarel.Interfaces.RecyclerViewEditTextListener
import com.torrarel.torrarel.Objects.EditAddressEditType
import com.torrarel.torrarel.R
import com.torrarel.torrarel.StyleKit.TorrarelStyleKit

class EditAddressHolder (v: View, listener: RecyclerViewEditTextListener) : RecyclerView.ViewHolder(v) {

    private val listener: RecyclerViewEditTextListener
    private var titleText: String? = null
    private var editTextHint: String? = null
    /**
     * Defaults to TEXT until bindEditAddress supplies the row's type.
     */
    private var editType: EditAddressEditType? = null

    /**
     * Not assigned in this class; reading it before a caller sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activity : Activity
    var view: View

    init {
        view = v
        this.listener = listener
        editType = EditAddressEditType.TEXT

        // Hides the keyboard only when focus leaves the field, such as when the user moves to
        // another row; gaining focus does nothing.
        view.findViewById<EditText>(R.id.editText).setOnFocusChangeListener(object: View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (!hasFocus) {
                    hideKeyboard(v)
                }
            }
        })

        view.findViewById<EditText>(R.id.editText).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // The position is NO_POSITION while the holder is detached or its item is being
                // removed; skipping those changes keeps the listener from getting an index that
                // matches no row.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    listener.onTextChanged(s, start, before, count, adapterPosition)
                }
            }

        })

    }

    /**
     * Shows exactly one of the two layouts; each branch sets the visibility of the icon, switch
     * and field so a recycled holder does not keep views from the other type.
     */
    fun bindEditAddress(titleText: String, editTextHint: String?, editType: EditAddressEditType) {
        this.titleText = titleText
        this.editTextHint = editTextHint
        this.editType = editType

        if (this.editType == EditAddressEditType.SWITCH) {
            view.findViewById<ImageView>(R.id.locationImage).visibility = View.VISIBLE
            view.findViewById<ImageView>(R.id.locationImage).setColorFilter(PorterDuffColorFilter(TorrarelStyleKit.torrarelTintColor, PorterDuff.Mode.SRC_IN))
            view.findViewById<Switch>(R.id.locationSwitch).visibility = View.VISIBLE
            // Places the title at the start side of the switch, so a long title stops before the
            // switch rather than running under it.
            val titleParams = RelativeLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT)
            titleParams.addRule(RelativeLayout.START_OF, R.id.locationSwitch)
            view.findViewById<TextView>(R.id.titleText).layoutParams = titleParams
            view.findViewById<TextView>(R.id.titleText).text = titleText
            view.findViewById<TextView>(R.id.titleText).setTextColor(TorrarelStyleKit.torrarelTintColor)
            view.findViewById<EditText>(R.id.editText).visibility = View.GONE
        } else {
            view.findViewById<ImageView>(R.id.locationImage).visibility = View.GONE
            view.findViewById<Switch>(R.id.locationSwitch).visibility = View.GONE
            view.findViewById<EditText>(R.id.editText).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.titleText).text = titleText
            view.findViewById<TextView>(R.id.titleText).setTextColor(TorrarelStyleKit.torrarelTintColor)
            view.findViewById<EditText>(R.id.editText).hint = editTextHint
            // Only the non-switch branch changes inputType; the SWITCH case cannot be reached here
            // because the outer check already handled it.
            when (editType) {
                EditAddressEditType.NUMBER -> {
                    view.findViewById<EditText>(R.id.editText).inputType = InputType.TYPE_CLASS_NUMBER
                }
                EditAddressEditType.TEXT -> {
                    view.findViewById<EditText>(R.id.editText).inputType = InputType.TYPE_CLASS_TEXT
                }
                EditAddressEditType.SWITCH -> {}
            }
        }

    }

    /**
     * Uses the window token of the view that lost focus; the 0 flag asks for no special hide
     * behaviour.
     */
    private fun hideKeyboard(v: View?) {
        val imm = view.context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(v!!.windowToken, 0)
    }
}
