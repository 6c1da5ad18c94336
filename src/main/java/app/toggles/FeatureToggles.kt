package app.toggles

import io.reactivex.Completable
import io.reactivex.Single
import app.ibiza.toggle.IbizaToggleItem

/**
 * Contract for feature flags. Each one comes from a locally stored override, a remote
 * configuration value or a bundled boolean resource. Nothing runs until the returned Single or
 * Completable is subscribed.
 */
interface FeatureToggles {
    fun updateIbizaState(state: IbizaToggleItem): Completable

    fun ibizaToggleState(): Single<IbizaToggleItem>
    fun observeIbizaState(): Single<Boolean>

    fun burnPartnersToggleState(): Single<IbizaToggleItem>
    fun observeCompleteProfile(): Single<Boolean>

    fun earnBurnHubActive(): Single<Boolean>
    fun ibizaActive(): Single<Boolean>
    fun loyaltyOnboardingEnabled(): Single<Boolean>
    fun loyaltyQuavoLixEnabled(): Single<Boolean>
    fun loyaltyWalletHistoryEnabled(): Single<Boolean>

    fun savingsOverviewEnabled(): Single<Boolean>
    fun observeSavingsBanner(): Single<Boolean>
    fun burnPartnersEnabled(): Single<Boolean>
    fun digitalWalletDiscountEnabled(): Single<Boolean>
    fun massCyteRaTimerEnabled(): Single<Boolean>
    fun mobileDashboardCarouselEnabled(): Single<Boolean>

    /**
     * The states the environment screen offers: burn partners can be forced on or off, the Ibiza
     * toggle can also be left on "Auto" (remote configuration decides).
     */
    fun toggleDefaults(): Single<List<IbizaToggleItem>>
    fun refreshToggles(): Single<List<IbizaToggleItem>>

    /**
     * Writes the same stored state as updateIbizaState.
     */
    fun updateIbizaStateAsync(state: IbizaToggleItem): Completable

    fun dropInMobileEnabled(): Single<Boolean>
}
