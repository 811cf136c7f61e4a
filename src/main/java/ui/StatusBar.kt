@file:JvmName("StatusBar")

package ui

import android.view.View
import insets.InsetsHelper

/** Keeps the view's content below the status bar of an edge-to-edge window. */
fun View.addStatusBarPadding() {
    // The padding at call time is kept, so repeated inset passes add the bar's height once rather
    // than again each time.
    val top = paddingTop
    InsetsHelper.applyToView(this) { setPadding(paddingLeft, top + it.top, paddingRight, paddingBottom) }
}
