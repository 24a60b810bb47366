/*
 * Callback for a switch or checkbox toggle, reporting the item's position.
 */
package com.torrarel.torrarel.Interfaces

import android.widget.CompoundButton

interface RecyclerViewSwitchListener {
    fun onCheckedChanged(button: CompoundButton, checked: Boolean, position:Int)
}
