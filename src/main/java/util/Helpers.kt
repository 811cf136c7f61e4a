package util

/** Small Kotlin collection and laziness helpers for the Java screens. */
object Helpers {
    /**
     * Throws IllegalArgumentException for null.
     */
    @JvmStatic
    fun <T : Any> requireNonNull(value: T?): T = requireNotNull(value)

    @JvmStatic
    fun <T> lazyOf(initializer: () -> T): Lazy<T> = lazy(initializer)

    /**
     * The items are copied, so the list can grow without touching the array.
     */
    @JvmStatic
    fun <T> mutableListOf(vararg items: T): MutableList<T> = items.toMutableList()

    @JvmStatic
    fun <T> listOf(vararg items: T): List<T> = items.toList()
}
