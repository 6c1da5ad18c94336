/*
 * Returns the same list instance, only retyped as Iterable; nothing is copied.
 */
package app.orderdetails

internal val ListToIterableMapper: (List<Any>) -> Iterable<Any> = { list -> list }
