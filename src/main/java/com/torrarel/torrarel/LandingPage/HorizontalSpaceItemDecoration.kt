package com.torrarel.torrarel.LandingPage

import android.graphics.Rect
import android.support.v7.widget.RecyclerView
import android.view.View

/**
 * Adds space pixels to the left of every item but the first, so the space falls only between
 * items.
 */
class HorizontalSpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = space
        }
    }
}
