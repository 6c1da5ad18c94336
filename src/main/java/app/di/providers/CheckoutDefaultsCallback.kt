/*
 * Forwards received checkout defaults to the owner's local repository through applyStock and does
 * nothing else.
 */
package app.di.providers

import app.checkout.CheckoutDefaultsInfo

class CheckoutDefaultsCallback(private val owner: CheckoutRepositoryImpl) : (CheckoutDefaultsInfo) -> Unit {
    override fun invoke(defaultsInfo: CheckoutDefaultsInfo) {
        owner.localRepository.applyStock(defaultsInfo)
    }
}
