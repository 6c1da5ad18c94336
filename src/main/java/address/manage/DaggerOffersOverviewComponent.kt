package address.manage

import analytics.AnalyticsProvision
import app.di13.AppComponentProvider
import app.ui.base.BaseActivity
import be.dralera.feature.ibiza.offers.overview.ui.charity.search.CharitySearchActivity
import cart.CartProvision
import config.ConfigProvision
import customer.CustomerProvision
import loyalty.LoyaltyProvision
import platform.PlatformProvision
import routing.RoutingProvision
import settings.SettingsProvision
import shared.ApiProvision
import shared.DataProvision
import shared.SessionProvision
import shared.UserProvision
import store.StoreLocatorProvision
import store.StoreProvision

/**
 * The offers-overview graph of the charity search activity. The activity holds no fields of its
 * own, so injecting it fills the base activity's fields from the application graph.
 */
class DaggerOffersOverviewComponent private constructor(private val baseComponent: AppComponentProvider) {

    internal fun inject(activity: CharitySearchActivity) {
        baseComponent.inject(activity as BaseActivity)
    }

    class Builder {
        private var baseComponent: AppComponentProvider? = null

        fun baseComponent(component: AppComponentProvider) = apply { baseComponent = component }
        // Each slice is the application component itself, which the base component already
        // gives access to, so nothing is kept from them.
        fun platformProvision(@Suppress("UNUSED_PARAMETER") provision: PlatformProvision) = this
        fun offersOverviewDependencies(@Suppress("UNUSED_PARAMETER") provision: OffersOverviewDependencies) = this
        fun apiProvision(@Suppress("UNUSED_PARAMETER") provision: ApiProvision) = this
        fun dataProvision(@Suppress("UNUSED_PARAMETER") provision: DataProvision) = this
        fun analyticsProvision(@Suppress("UNUSED_PARAMETER") provision: AnalyticsProvision) = this
        fun customerProvision(@Suppress("UNUSED_PARAMETER") provision: CustomerProvision) = this
        fun userProvision(@Suppress("UNUSED_PARAMETER") provision: UserProvision) = this
        fun loyaltyProvision(@Suppress("UNUSED_PARAMETER") provision: LoyaltyProvision) = this
        fun configProvision(@Suppress("UNUSED_PARAMETER") provision: ConfigProvision) = this
        fun sessionProvision(@Suppress("UNUSED_PARAMETER") provision: SessionProvision) = this
        fun storeProvision(@Suppress("UNUSED_PARAMETER") provision: StoreProvision) = this
        fun storeLocatorProvision(@Suppress("UNUSED_PARAMETER") provision: StoreLocatorProvision) = this
        fun cartProvision(@Suppress("UNUSED_PARAMETER") provision: CartProvision) = this
        fun routingProvision(@Suppress("UNUSED_PARAMETER") provision: RoutingProvision) = this
        fun settingsProvision(@Suppress("UNUSED_PARAMETER") provision: SettingsProvision) = this

        // Fails when the base component was not set, as a generated builder does.
        fun build(): DaggerOffersOverviewComponent = DaggerOffersOverviewComponent(checkNotNull(baseComponent) { "AppComponentProvider must be set" })
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
