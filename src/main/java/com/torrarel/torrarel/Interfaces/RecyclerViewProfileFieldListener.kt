/*
 * Combines click, text and switch callbacks so one object receives every row event.
 */
package com.torrarel.torrarel.Interfaces

interface RecyclerViewProfileFieldListener : RecyclerViewClickListener, RecyclerViewEditTextListener, RecyclerViewSwitchListener
