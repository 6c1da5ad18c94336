/*
 * A single-method functional interface taking an Int, so a lambda can implement it.
 */
package app.navigation7

fun interface IntAction {

    fun accept(value: Int)
}
