/*
 * Returns the given list itself, typed only as an Iterable.
 */
package home2

object ListToIterableMapper : (List<Any>) -> Iterable<Any> by { it }
