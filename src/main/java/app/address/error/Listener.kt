/*
 * Callback contract with one action hook that takes no arguments.
 */
package app.address.error

interface Listener {
    fun onAction()
}
