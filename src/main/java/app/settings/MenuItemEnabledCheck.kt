/*
 * Decides, for one adapter position, whether the divider decoration puts its larger gap there,
 * based on the item types in the fragment's adapter.
 */
package app.settings

class MenuItemEnabledCheck(private val fragment: SettingsAndPrivacyFragment) : (Int) -> Boolean {
    override fun invoke(position: Int): Boolean {
        val items = fragment.adapter.items
        val logoutItem = items.find { it.type == 1 }
        // Example: for types [0,1,2], positions 0 and 1 give true. A position past the list's end
        // throws.
        return if (logoutItem != null && items[position].type == 1) {
            true
        } else {
            val loginItem = items.find { it.type == 4 }
            if (loginItem != null) {
                items[position].type == 3
            } else {
                items[position].type == 0
            }
        }
    }
}
