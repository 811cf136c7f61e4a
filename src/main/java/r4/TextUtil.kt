/*
 * Concatenates two strings in order, with no separator.
 */
package r4

object TextUtil {
    @JvmStatic
    fun join(first: String, second: String) = first + second
}
