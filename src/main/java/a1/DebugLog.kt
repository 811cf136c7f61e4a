package a1

import android.util.Log

/**
 * The tag is passed last, and the line written is the prefix, a closing bracket, a space, then the
 * message.
 */
object DebugLog {
    /** Writes prefix + message under tag; the first two arguments are names the build hides and stay unread. */
    @JvmStatic
    fun print(hiddenClass: String, hiddenMethod: String, prefix: String, message: String, tag: String) = Log.d(tag, "$prefix] $message")
}
