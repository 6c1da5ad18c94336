/*
 * Returns the Boolean it is given unchanged, as a reusable function object.
 */
package home2

object BooleanIdentityMapper : (Boolean) -> Boolean by { it }
