/*
 * Supplies a CartRepository and its CartDataSource under settings-named getters.
 */
package settings

import app.cart.facade.CartRepository

interface SettingsProvider {

    fun getSettings(): CartRepository

    fun getSettingsBuilder(): CartRepository.CartDataSource
}
