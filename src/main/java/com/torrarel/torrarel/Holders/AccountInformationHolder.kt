/*
 * Binds one editable account field row: a tinted header label and an input whose hint comes from
 * the item's extra text. Row clicks and every text edit go to the shared
 * RecyclerViewProfileFieldListener with the holder's current adapter position, so the adapter maps
 * events back to its own items. When the input loses focus, the soft keyboard is hidden.
 */
package com.torrarel.torrarel.Holders

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import com.torrarel.torrarel.Interfaces.RecyclerViewProfileFieldListener
import com.torrarel.torrarel.Objects.AccountItem
import com.torrarel.torrarel.R
import com.torrarel.torrarel.StyleKit.TorrarelStyleKit

class AccountInformationHolder(v: View, private var listener: RecyclerViewProfileFieldListener) : RecyclerView.ViewHolder(v), View.OnClickListener {
    private var accountInformation: AccountItem? = null
    var view: View = v

    init {
        v.setOnClickListener(this)
        // Listeners are attached once per holder here rather than in bindAccountInformation, so a
        // recycled holder keeps them and only the position they report changes.
        v.findViewById<EditText>(R.id.editInformation).setOnFocusChangeListener(View.OnFocusChangeListener { currentV, hasFocus  ->
            if (!hasFocus) hideKeyboard(currentV)
        })

        view.findViewById<EditText>(R.id.editInformation).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Edits made while the holder is detached or being removed have no position, so
                // they are dropped instead of being reported against NO_POSITION (-1).
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    listener.onTextChanged(s, start, before, count, adapterPosition)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    override fun onClick(v: View?) {
        if (adapterPosition != RecyclerView.NO_POSITION && v != null) {
            listener.onClick(v, adapterPosition)
        }
    }

    fun bindAccountInformation(accountInformation: AccountItem) {
        this.accountInformation = accountInformation
        // LayoutParams take pixels, so the header is always 240 pixels wide whatever the screen
        // density, and its height follows its text.
        val params = RelativeLayout.LayoutParams(240, RelativeLayout.LayoutParams.WRAP_CONTENT)

        view.findViewById<TextView>(R.id.headerText).layoutParams = params
        view.findViewById<TextView>(R.id.headerText).text = accountInformation.title
        view.findViewById<TextView>(R.id.headerText).setTextColor(TorrarelStyleKit.torrarelTintColor)
        view.findViewById<EditText>(R.id.editInformation).hint = accountInformation.extraText
    }

    private fun hideKeyboard(view: View) {
        val imm = this.view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
