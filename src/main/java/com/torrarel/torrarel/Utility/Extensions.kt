/*
 * Adds a ViewGroup.inflate shortcut that inflates a layout with this group as its parent,
 * unattached by default.
 */
package com.torrarel.torrarel.Utility

import android.support.annotation.LayoutRes
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
}
