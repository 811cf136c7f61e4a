package model

/** A saved or found city; two cities are the same city when their ids are. */
class City(val id: String, @JvmField var name: String?) {
    @JvmField
    var highlighted = false

    /**
     * name and highlighted play no part, so a renamed city still equals, and replaces, the stored
     * one.
     */
    override fun equals(other: Any?) = other is City && other.id == id

    override fun hashCode() = id.hashCode()
}
