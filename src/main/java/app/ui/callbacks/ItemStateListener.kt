/*
 * Reports an expandable section's new open state, its title and position.
 */
package app.ui.callbacks

import cart.rows.ExpandableSectionTitle

fun interface ItemStateListener {
    fun onItemStateChanged(isOpened: Boolean, item: ExpandableSectionTitle, position: Int)
}
