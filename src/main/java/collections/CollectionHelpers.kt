/*
 * Gives Java callers a list's first element, or null when the list is empty.
 */
package collections

object CollectionHelpers {
    @JvmStatic
    fun <T> firstOrNull(list: List<T>): T? = list.firstOrNull()
}
