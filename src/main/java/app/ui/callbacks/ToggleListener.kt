/*
 * Single-method callback receiving the new enabled state after a toggle.
 */
package app.ui.callbacks

fun interface ToggleListener {
    fun onToggled(isEnabled: Boolean)
}
