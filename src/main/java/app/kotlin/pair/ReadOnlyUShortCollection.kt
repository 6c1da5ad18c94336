/*
 * Exposes a ShortArray as a read-only collection of UShort values, converting by bit pattern in
 * both directions. Lookups convert the query to Short, and iterator converts every element into a
 * new list before iterating it.
 */
package app.kotlin.pair

import java.util.Arrays

class ReadOnlyUShortCollection(values: ShortArray = ShortArray(0)) : Collection<UShort> {

    // Holds the elements as signed shorts; empty when no values are given.
    private val storage: ShortArray? = values

    override val size: Int
        get() = storage!!.size

    /**
     * Example: 65535u becomes -1, so it matches a stored -1.
     */
    override fun contains(element: UShort): Boolean = storage!!.contains(element.toShort())

    override fun containsAll(elements: Collection<UShort>): Boolean =
        (elements as Collection<*>).all { it is UShort && storage!!.contains(it.toShort()) }

    override fun isEmpty(): Boolean = storage!!.isEmpty()

    override fun iterator(): Iterator<UShort> = storage!!.map { it.toUShort() }.iterator()

    override fun equals(other: Any?): Boolean = other is ReadOnlyUShortCollection && storage == other.storage

    override fun hashCode(): Int = Arrays.hashCode(storage)

    override fun toString(): String = "UShortArray(storage=" + Arrays.toString(storage) + ")"
}
