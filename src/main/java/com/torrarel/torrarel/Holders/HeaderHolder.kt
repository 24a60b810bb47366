/*
 * Makes a whole header row clickable and passes the tapped view and the row's adapter position to
 * the listener. Taps are ignored when the holder has no valid position or the view is null.
 */
package com.torrarel.torrarel.Holders

import android.support.v7.widget.RecyclerView
import android.view.View

import com.torrarel.torrarel.Interfaces.RecyclerViewClickListener

class HeaderHolder(v: View, listener: RecyclerViewClickListener) : RecyclerView.ViewHolder(v), View.OnClickListener {

    private var listener: RecyclerViewClickListener
    private var v: View

    init {

        this.v = v
        this.listener = listener
        v.setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        if (adapterPosition != RecyclerView.NO_POSITION && v != null) {
            listener.onClick(v, (adapterPosition))
        }
    }

}
