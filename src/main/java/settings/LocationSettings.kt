/*
 * Holds the in-memory autoLocate switch, which starts true and is not saved.
 */
package settings

object LocationSettings {
    @JvmField var autoLocate = true

    fun setAutoLocate(on: Boolean) {
        autoLocate = on
    }
}
