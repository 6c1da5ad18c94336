/*
 * Functional interface mapping an Int colour reference to a colour Int.
 */
package app.platform

fun interface ColorResolver {
	fun getColor(colorRes: Int): Int
}
