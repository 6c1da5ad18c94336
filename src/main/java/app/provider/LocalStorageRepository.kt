package app.provider

import app.menu.MenuProviderImpl
import app.storage.KeyValueStorage

/**
 * The menus come from MenuProviderImpl over the given storage; this adds the shopping list's
 * offline card flag.
 */
class LocalStorageRepository(private val localStorage: KeyValueStorage) : MenuProviderImpl(localStorage) {

    /** Whether the shopping list shows its offline card: true until the user closes it once. */
    val offlineCard: Boolean
        get() = !localStorage.getBoolean(KEY_OFFLINE_CARD_CLOSED, false)

    fun closeOfflineCard() {
        localStorage.setBoolean(KEY_OFFLINE_CARD_CLOSED, true)
    }

    companion object {
        private const val KEY_OFFLINE_CARD_CLOSED = "be.dralera.my.shopping_list.offline_card_closed"
    }
}
