package com.torrarel.torrarel.Utility

import android.view.View

/**
 * Tracks one current pulley. An open one is shrunk before a new one opens.
 */
class PulleyManager {
    private var currentPulley: Pulley? = null

    fun startPulley(rootView: View, title: String) {
        val pulley = Pulley(rootView, title)
        changePulley(pulley)
    }

    fun stopPulley() {
        // currentPulley stays set after closing, so the next startPulley finds it closed and opens
        // directly.
        if (currentPulley != null) {
            if (!currentPulley!!.closed) {
                currentPulley?.closePulley()
            }
        }
    }

    private fun changePulley(newPulley: Pulley) {
        if (currentPulley != null) {
            if (currentPulley!!.closed) {
                // If no pulley is currently open, open the pulley
                newPulley.openPulley()
            } else {
                // Force close current pulley before opening new one
                currentPulley?.switchPulley(newPulley)
            }
        } else {
            // Current Pulley is nil -> open new pulley
            newPulley.openPulley()
        }
        // Points to the new pulley at once, even while a switch is still shrinking the old card.
        currentPulley = newPulley
    }
}
