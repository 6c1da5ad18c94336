/*
 * Builds the graph for OffersOverviewFragment, which holds nothing but the application component.
 * Callers get a Builder from builder(), set baseComponent, may pass any of the slices, and then
 * call build(). inject then passes the fragment on to the base component. The slice setters return
 * the builder unchanged, so they chain in any order and calling one twice does nothing.
 */
package address.manage

import app.di13.AppComponentProvider
import app.ui.base.BaseFragment
import card.CardProvision
import core.DataProvision
import core.NavigationProvision
import core.SettingsProvision
import core.UserProvision
import customer.CustomerProvision
import dialogs.DialogNavigationProvision
import dialogs.DialogProvision
import errorhandling.ErrorHandlingProvision
import freedelivery.OffersOverviewFragment
import loyalty.LoyaltyProvision
import network.NetworkProvision
import points.PointsProvision
import rewards.RewardsProvision
import tracking.TrackingProvision

/**
 * The free-delivery offer details graph. Injecting the screen hands it the application's view
 * model factory, where FreeDeliveryOfferDetailsViewModel is looked up.
 */
class DaggerFreeDeliveryOfferDetailsComponent private constructor(private val baseComponent: AppComponentProvider) {

    /**
     * The fragment is passed on as a BaseFragment, so the base component's BaseFragment overload
     * fills only the fields declared on BaseFragment and none declared on OffersOverviewFragment
     * itself.
     */
    fun inject(fragment: OffersOverviewFragment) {
        baseComponent.inject(fragment as BaseFragment)
    }

    class Builder {
        /**
         * Stays null until baseComponent() is called; build() reads it once to create the
         * component.
         */
        private var baseComponent: AppComponentProvider? = null

        /**
         * A later call replaces an earlier component, and the builder is returned so calls can
         * chain.
         */
        fun baseComponent(component: AppComponentProvider) = apply { baseComponent = component }
        // Each slice is the application component itself, which the base component already
        // gives access to, so nothing is kept from them.
        fun pointsProvision(@Suppress("UNUSED_PARAMETER") provision: PointsProvision) = this
        fun offersOverviewProvision(@Suppress("UNUSED_PARAMETER") provision: OffersOverviewProvision) = this
        fun navigationProvision(@Suppress("UNUSED_PARAMETER") provision: NavigationProvision) = this
        fun dataProvision(@Suppress("UNUSED_PARAMETER") provision: DataProvision) = this
        fun trackingProvision(@Suppress("UNUSED_PARAMETER") provision: TrackingProvision) = this
        fun errorHandlingProvision(@Suppress("UNUSED_PARAMETER") provision: ErrorHandlingProvision) = this
        fun userProvision(@Suppress("UNUSED_PARAMETER") provision: UserProvision) = this
        fun loyaltyProvision(@Suppress("UNUSED_PARAMETER") provision: LoyaltyProvision) = this
        fun networkProvision(@Suppress("UNUSED_PARAMETER") provision: NetworkProvision) = this
        fun settingsProvision(@Suppress("UNUSED_PARAMETER") provision: SettingsProvision) = this
        fun dialogProvision(@Suppress("UNUSED_PARAMETER") provision: DialogProvision) = this
        fun dialogNavigationProvision(@Suppress("UNUSED_PARAMETER") provision: DialogNavigationProvision) = this
        fun customerProvision(@Suppress("UNUSED_PARAMETER") provision: CustomerProvision) = this
        fun cardProvision(@Suppress("UNUSED_PARAMETER") provision: CardProvision) = this
        fun rewardsProvision(@Suppress("UNUSED_PARAMETER") provision: RewardsProvision) = this

        // Fails when the base component was not set, as a generated builder does.
        fun build(): DaggerFreeDeliveryOfferDetailsComponent = DaggerFreeDeliveryOfferDetailsComponent(checkNotNull(baseComponent) { "AppComponentProvider must be set" })
    }

    /**
     * The constructor is private, so builder() is the way in from outside this class; each call
     * starts a fresh Builder with no base component set.
     */
    companion object {
        /**
         * Lets Java callers write DaggerFreeDeliveryOfferDetailsComponent.builder() without going
         * through Companion.
         */
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
