/*
 * Shows EditAddressItem entries as editable rows in a RecyclerView. Every position reports view
 * type 1, and both branches of onCreateViewHolder inflate the same layout into an
 * EditAddressHolder tied to the shared edit-text listener. Binding writes the item's existing
 * value into the field, then passes its text, placeholder and type to the holder.
 */
package com.torrarel.torrarel.Adapters

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.torrarel.torrarel.Holders.EditAddressHolder
import com.torrarel.torrarel.Interfaces.RecyclerViewEditTextListener
import com.torrarel.torrarel.Objects.EditAddressItem
import com.torrarel.torrarel.R
import com.torrarel.torrarel.Utility.inflate
import java.util.ArrayList

class EditAddressRecyclerAdapter(private val editAddressItems: ArrayList<EditAddressItem>, private val listener: RecyclerViewEditTextListener): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        // A single constant kind lets RecyclerView reuse any row for any position.
        return 1
    }

    override fun getItemCount(): Int {
        return editAddressItems.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditAddressHolder {
        return when (viewType) {
            1 -> {
                val view = parent.inflate(R.layout.list_item_edit_address, false)
                EditAddressHolder(view, listener)
            }
            else -> {
                val view = parent.inflate(R.layout.list_item_edit_address, false)
                EditAddressHolder(view, listener)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is EditAddressHolder -> {
                val item = editAddressItems[position]
                // Setting the text on every bind replaces whatever a recycled row held, clearing
                // it when existingValue is null.
                holder.view.findViewById<EditText>(R.id.editText).setText(item.existingValue, TextView.BufferType.EDITABLE)
                holder.bindEditAddress(titleText = item.text, editTextHint = item.placeholder, editType = item.type)
            }
        }
    }


}
