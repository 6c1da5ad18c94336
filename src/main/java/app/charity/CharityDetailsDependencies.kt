package app.charity

import app.di13.AppComponentProvider
import app.ui.base.BaseFragment

/**
 * Builds the charity details graph over the application component. Every slice is the
 * application component itself, which the core component already gives access to, so nothing is
 * kept from them; buildComponent fails when the core component was not set.
 */
class CharityDetailsDependencies {
    private var core: AppComponentProvider? = null

    fun core(component: AppComponentProvider) = apply { core = component }
    fun analytics(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun pelmeTo(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun session(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun device(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun settings(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun cart(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun vibration(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun platform(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun webViewLogging(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun encryptedStorage(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun cacheStorage(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun characteristics(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun sku(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun paymentInformation(@Suppress("UNUSED_PARAMETER") provision: Any) = this
    fun charity(@Suppress("UNUSED_PARAMETER") provision: Any) = this

    fun buildComponent(): CharityDetailsComponent =
        CharityDetailsComponent(checkNotNull(core) { "AppComponentProvider must be set" })

    /**
     * The charity details graph. The screen's fields are the base fragment's, so the application
     * component fills them, view model factory included.
     */
    class CharityDetailsComponent(private val core: AppComponentProvider) {
        fun inject(fragment: CharityDetailsFragment) {
            core.inject(fragment as BaseFragment)
        }
    }
}
