/*
 * Callback for a tap on a RecyclerView item, reporting its position.
 */
package com.torrarel.torrarel.Interfaces

import android.view.View

interface RecyclerViewClickListener {
    fun onClick(view: View, position: Int)
}
