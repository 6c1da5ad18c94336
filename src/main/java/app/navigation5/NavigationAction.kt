/*
 * A fun interface, so a lambda can stand in for perform.
 */
package app.navigation5

fun interface NavigationAction {
    fun perform()
}
