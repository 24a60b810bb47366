/*
 * TextWatcher-style text change callback that also carries the item's position.
 */
package com.torrarel.torrarel.Interfaces

interface RecyclerViewEditTextListener {
    fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int, position: Int)
}
