/*
 * True only when the flag and is_subscription_enabled are both true; otherwise the resource is not
 * read.
 */
package app.checkout3

import be.dralera.my.R

class SubscriptionEnabledMapper(
    val useCase: FreeGiftBannerUseCase
) : (Boolean) -> Boolean {

    override fun invoke(enabled: Boolean): Boolean =
        enabled && useCase.featureSwitcherRepository.getBoolean(R.bool.is_subscription_enabled)
}
