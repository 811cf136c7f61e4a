package ext

import android.os.SystemClock
import android.view.View

/** A click listener that lets one click through per half second. */
fun View.setOnSingleClickListener(action: (View) -> Unit) {
    // Starting at -500 lets the first click through. After a click at 900 ms, the next one passes
    // from 1400 ms.
    var lastClick = -500L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= 500) {
            lastClick = now
            action(it)
        }
    }
}
