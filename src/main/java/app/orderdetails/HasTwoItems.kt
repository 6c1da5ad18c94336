/*
 * Predicate that is true only for lists of exactly two elements; an empty list gives false.
 */
package app.orderdetails

private val HasTwoItems: (List<Any>) -> Boolean = { array -> array.size == 2 }
