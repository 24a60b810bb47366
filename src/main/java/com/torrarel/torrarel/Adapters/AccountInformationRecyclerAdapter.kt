/*
 * Shows a list of AccountItem entries in a RecyclerView, choosing one of four row layouts per
 * item. getItemViewType turns the item's header flag and UserDetailFieldType into an
 * AccountInformationItemViewType key. onCreateViewHolder inflates the matching layout and holder,
 * and onBindViewHolder writes the item's value into the view before handing the item to the
 * holder. In each value row a usable inputValue overrides existingValue, so an edit shows instead
 * of the stored value.
 */
package com.torrarel.torrarel.Adapters

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import com.torrarel.torrarel.Holders.AccountInformationHolder
import com.torrarel.torrarel.Holders.AccountInformationSwitchHolder
import com.torrarel.torrarel.Holders.AccountInformationTappableHolder
import com.torrarel.torrarel.Holders.HeaderHolder
import com.torrarel.torrarel.Interfaces.RecyclerViewClickListener
import com.torrarel.torrarel.Interfaces.RecyclerViewProfileFieldListener
import com.torrarel.torrarel.Objects.AccountItem
import com.torrarel.torrarel.R
import com.torrarel.torrarel.StyleKit.TorrarelStyleKit
import com.torrarel.torrarel.Utility.inflate
import com.torrarel.torrarel.type.UserDetailFieldType
import java.text.DateFormat
import java.util.ArrayList
import java.util.Date

/**
 * The adapter keeps the caller's list itself rather than a copy, so changes to it show only after
 * the caller notifies the adapter.
 */
class AccountInformationRecyclerAdapter(private val accountInformationList: ArrayList<AccountItem>, private val listener: RecyclerViewProfileFieldListener): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The header flag is checked first, so a header item that also has a type still renders as a
     * header. Otherwise the field type picks the row: PHONE gives TEXT (1) and DATETIME gives DATE
     * (3).
     */
    override fun getItemViewType(position: Int): Int {
        // A position past the end of the list falls back to the header kind instead of throwing.
        if (position >= accountInformationList.size) return AccountInformationItemViewType.HEADER.keyValue
        val accountItem = accountInformationList[position]

        if (accountItem.header) {
            return AccountInformationItemViewType.HEADER.keyValue
        } else if (accountItem.type != null) {
            when (accountItem.type) {
                UserDetailFieldType.STRING, UserDetailFieldType.EMAIL,  UserDetailFieldType.PHONE,  UserDetailFieldType.INT ->
                    return AccountInformationItemViewType.TEXT.keyValue
                UserDetailFieldType.BOOLEAN ->
                    return AccountInformationItemViewType.SWITCH.keyValue
                UserDetailFieldType.DATE, UserDetailFieldType.DATETIME ->
                    return AccountInformationItemViewType.DATE.keyValue
                UserDetailFieldType.ENUM ->
                    return AccountInformationItemViewType.ENUM.keyValue
                else -> {}
            }
        }

        // An item that is not a header but has a null type, or a type none of the branches name,
        // is shown as a header row.
        return AccountInformationItemViewType.HEADER.keyValue
    }

    override fun getItemCount(): Int {
        return accountInformationList.size
    }

    /**
     * TEXT and any key not matched above both get the plain text row, while DATE and ENUM share
     * the tappable row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == AccountInformationItemViewType.HEADER.keyValue) {
            val view = parent.inflate(R.layout.list_item_header, false)
            // Header rows need the listener to also be a RecyclerViewClickListener; otherwise this
            // cast throws ClassCastException.
            HeaderHolder(view, listener as RecyclerViewClickListener)
        } else if (viewType == AccountInformationItemViewType.DATE.keyValue || viewType == AccountInformationItemViewType.ENUM.keyValue) {
            val view = parent.inflate(R.layout.list_item_account_tappable, false)
            AccountInformationTappableHolder(view, listener)
        } else if (viewType == AccountInformationItemViewType.SWITCH.keyValue) {
            val view = parent.inflate(R.layout.list_item_account_switch, false)
            AccountInformationSwitchHolder(view, listener)
        } else {
            val view = parent.inflate(R.layout.list_item_account_information, false)
            AccountInformationHolder(view, listener)
        }
    }

    /**
     * Each branch sets the row's value on every bind, even to null or false, so a recycled view
     * does not keep the previous item's value.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Matches the bounds guard in getItemViewType, so an out-of-range position binds nothing.
        if (position >= accountInformationList.size) return

        val accountItem = accountInformationList[position]

        when (holder) {
            is HeaderHolder -> {
                // Header rows show only the title, and pointText is hidden.
                holder.itemView.findViewById<TextView>(R.id.leadText).text = accountItem.title
                holder.itemView.findViewById<TextView>(R.id.leadText).setTextColor(TorrarelStyleKit.textColorPrimary)
                holder.itemView.findViewById<TextView>(R.id.pointText).visibility = View.GONE
            }

            is AccountInformationSwitchHolder -> {
                // Starts false, so a missing or non-Boolean value leaves the switch off. A Boolean
                // inputValue is read second and wins over existingValue.
                var value = false

                when (accountItem.type) {
                    UserDetailFieldType.BOOLEAN -> {
                        if (accountItem.existingValue is Boolean) {
                            value = accountItem.existingValue as Boolean
                        }
                        if (accountItem.inputValue is Boolean) {
                            value = accountItem.inputValue as Boolean
                        }
                    }
                    else -> {}
                }

                holder.view.findViewById<Switch>(R.id.itemSwitch).isChecked = value
                holder.bindAccountInformation(accountItem)
            }

            is AccountInformationTappableHolder -> {
                // For dates, a Date is formatted in the default locale's SHORT style and a String
                // is shown as it is. inputValue is checked after existingValue, so it wins
                // whenever it is non-null.
                var value: String? = null

                when (accountItem.type) {
                    UserDetailFieldType.DATE -> {
                        if (accountItem.existingValue != null) {
                            if (accountItem.existingValue is Date) {
                                value = DateFormat.getDateInstance(DateFormat.SHORT).format(accountItem.existingValue as Date)
                            } else if (accountItem.existingValue is String?) {
                                value = accountItem.existingValue as String?
                            }
                        }

                        if (accountItem.inputValue != null) {
                            if (accountItem.inputValue is Date) {
                                value = DateFormat.getDateInstance(DateFormat.SHORT).format(accountItem.inputValue as Date)
                            } else if (accountItem.inputValue is String?) {
                                value = accountItem.inputValue  as String?
                            }
                        }
                    }
                    UserDetailFieldType.DATETIME -> {
                        if (accountItem.existingValue != null) {
                            if (accountItem.existingValue is Date) {
                                // DATETIME uses the SHORT style for both the date part and the
                                // time part.
                                value = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(accountItem.existingValue as Date)
                            } else if (accountItem.existingValue is String?) {
                                value = accountItem.existingValue as String?
                            }
                        }

                        if (accountItem.inputValue != null) {
                            if (accountItem.inputValue is Date) {
                                value = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(accountItem.inputValue as Date)
                            } else if (accountItem.inputValue is String?) {
                                value = accountItem.inputValue  as String?
                            }
                        }
                    }
                    UserDetailFieldType.ENUM -> {
                        // A null existingValue passes the String? check and leaves value null.
                        // inputValue replaces it only when it is a non-null String.
                        if (accountItem.existingValue is String?) {
                            value = accountItem.existingValue as String?
                        }
                        if (accountItem.inputValue is String) {
                            value = accountItem.inputValue as String?
                        }
                    }
                    else -> {}
                }

                holder.view.findViewById<TextView>(R.id.infoText).text = value
                holder.bindAccountInformation(accountItem)
            }

            is AccountInformationHolder -> {

                // value stays null for types outside these branches, which clears the field.
                var value: String? = null

                when (accountItem.type) {
                    UserDetailFieldType.STRING, UserDetailFieldType.EMAIL -> {
                        // As in the enum case, a null existingValue is accepted here, while
                        // inputValue must be a non-null String to override it.
                        if (accountItem.existingValue is String?) {
                            value = accountItem.existingValue as String?
                        }
                        if (accountItem.inputValue is String) {
                            value = accountItem.inputValue as String?
                        }
                    }
                    // A Long is shown with toString, so 42 becomes "42". The input value overrides
                    // only when it is a String.
                    UserDetailFieldType.INT, UserDetailFieldType.PHONE -> {
                        if (accountItem.existingValue != null) {
                            if (accountItem.existingValue is Long) {
                                value = (accountItem.existingValue as Long).toString()
                            } else if (accountItem.existingValue is String?) {
                                value = accountItem.existingValue as String?
                            }
                        }
                        if (accountItem.inputValue is String) {
                            value = accountItem.inputValue as String?
                        }
                    }
                    else -> {}
                }
                // The EDITABLE buffer type lets the user change the text in place.
                holder.view.findViewById<EditText>(R.id.editInformation).setText(value, TextView.BufferType.EDITABLE)
                holder.bindAccountInformation(accountItem)
            }
        }
    }
}
