/*
 * Resolves feature flags from three sources: local overrides kept in key-value storage, settings
 * from the cached remote configuration, and boolean resources read through the BooleanReader. The
 * Ibiza state is written by updateIbizaState or updateIbizaStateAsync. It and the burn-partners
 * state are read back under the companion's keys by the toggle-state methods and by ibizaActive
 * and burnPartnersEnabled. Those last two branch on the stored string and fall back to a resource
 * default for an unrecognised value. Most results are Singles subscribed on the io scheduler; the
 * three observe methods are not.
 */
package app.toggles

import io.reactivex.Completable
import io.reactivex.Single
import be.dralera.feature.toggles.R
import app.callables2.ConfigurationRepository
import resources.BooleanReader
import app.ibiza.toggle.IbizaToggleItem
import javax.inject.Inject
import app.storage.KeyValueStorage
import io.reactivex.schedulers.Schedulers

class FeatureToggleRepository @Inject constructor(
    internal val storage: KeyValueStorage,
    private val configurationRepository: ConfigurationRepository.ConfigurationCache,
    internal val featureSwitcherRepository: BooleanReader
) : FeatureToggles {


    /**
     * Stores the item's state string as the Ibiza override, which ibizaActive reads on its next
     * call; the write runs on the io scheduler once subscribed.
     */
    override fun updateIbizaState(state: IbizaToggleItem): Completable {
        return Completable.fromAction {
                storage.setString(IBIZA_TOGGLE_KEY, state.state)
        }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Reads the stored Ibiza state, or "Auto" when nothing is stored; orEmpty turns a null from
     * storage into an empty string.
     */
    override fun ibizaToggleState(): Single<IbizaToggleItem> {
        return Single.fromCallable {
            IbizaToggleItem(
                storage.getString(IBIZA_TOGGLE_KEY, "Auto").orEmpty()
            )
        }
            .subscribeOn(Schedulers.io())
    }

    /**
     * There is no subscribeOn here, so the resource is read on whatever thread subscribes; the
     * same holds for observeCompleteProfile and observeSavingsBanner.
     */
    override fun observeIbizaState(): Single<Boolean> {
        return Single.fromCallable {
            featureSwitcherRepository.getBoolean(R.bool.is_bankend_ibiza_state_updated)
        }
    }

    override fun burnPartnersToggleState(): Single<IbizaToggleItem> {
        return Single.fromCallable {
            IbizaToggleItem(
                storage.getString(LOCAL_BURN_PARTNERS_TOGGLE_KEY, "On").orEmpty()
            )
        }
            .subscribeOn(Schedulers.io())
    }

    override fun observeCompleteProfile(): Single<Boolean> {
        return Single.fromCallable {
            featureSwitcherRepository.getBoolean(R.bool.is_complete_profile_enabled)
        }
    }

    override fun ibizaActive(): Single<Boolean> {

        // This storage read happens when ibizaActive is called, on the caller's thread, not when
        // the returned Single is subscribed.
        val ibizaToggleState = storage.getString(IBIZA_TOGGLE_KEY, "Auto")

        // "Off" and "On" force the answer, "Auto" defers to the cached setting (absent means
        // false), and any other value, such as an empty string, uses the resource default.
        return when (ibizaToggleState) {
            "Off" -> {
                Single.just(false)
            }
            "On" -> {
                Single.just(true)
            }
            "Auto" -> {
                // follow the remote configuration
                val configValue =
                    configurationRepository.getCachedSetting("feature.ibiza.active")
                        .map { it.toBoolean() }
                        .toSingle(false)
                configValue
            }
            else -> {
                // error case, return default
                Single.just(featureSwitcherRepository.getBoolean(R.bool.ibiza_enabled_default_value))
            }
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Each cached-setting flag parses the value with toBoolean, so only "true" in any letter case
     * gives true: "TRUE" is true, "yes" or "1" is false, and an absent setting yields false.
     */
    override fun earnBurnHubActive(): Single<Boolean> {
        return configurationRepository.getCachedSetting("feature.earn.burn.hub.active")
            .map { it.toBoolean() }
            .toSingle(false)
            .subscribeOn(Schedulers.io())
    }

    override fun loyaltyOnboardingEnabled(): Single<Boolean> {
        return configurationRepository.getCachedSetting("feature.new.loyalty.program.onboarding.enabled")
            .map { it.toBoolean() }
            .toSingle(false)
            .subscribeOn(Schedulers.io())
    }

    override fun loyaltyQuavoLixEnabled(): Single<Boolean> {
        return configurationRepository.getCachedSetting("feature.loyalty.spend.band.enabled")
            .map { it.toBoolean() }
            .toSingle(false)
            .subscribeOn(Schedulers.io())
    }

    override fun loyaltyWalletHistoryEnabled(): Single<Boolean> {
        return configurationRepository.getCachedSetting("feature.loyalty.digital.wallet.history.enabled")
            .map { it.toBoolean() }
            .toSingle(false)
            .subscribeOn(Schedulers.io())
    }

    override fun savingsOverviewEnabled(): Single<Boolean> {
        return configurationRepository.getCachedSetting("feature.savings.overview.enabled")
            .map { it.toBoolean() }
            .toSingle(false)
            .subscribeOn(Schedulers.io())
    }

    override fun observeSavingsBanner(): Single<Boolean> {
        return Single.fromCallable {
            featureSwitcherRepository.getBoolean(R.bool.is_savings_banner_enabled)
        }
    }

    /**
     * Burn partners default to "On" when nothing is stored; "On" does not force true but uses the
     * remote setting, while "Off" forces false.
     */
    override fun burnPartnersEnabled(): Single<Boolean> {
        val burnPartnersState =
            storage.getString(LOCAL_BURN_PARTNERS_TOGGLE_KEY, "On")

        return when (burnPartnersState) {
            "Off" -> {
                Single.just(false)
            }
            "On" -> {
                configurationRepository.getCachedSetting("feature.loyalty.burn.partner.offers.enabled")
                    .map { it.toBoolean() }
                    .toSingle(false)
                    .subscribeOn(Schedulers.io())
            }
            else -> {
                // error, return default
                Single.just(featureSwitcherRepository.getBoolean(R.bool.is_burn_partners_default_value))
            }
        }.subscribeOn(Schedulers.io())
    }

    override fun digitalWalletDiscountEnabled(): Single<Boolean> {
        return configurationRepository.getCachedSetting("feature.digital.wallet.discount.enabled")
            .map { it.toBoolean() }
            .toSingle(false)
            .subscribeOn(Schedulers.io())
    }

    override fun massCyteRaTimerEnabled(): Single<Boolean> {
        return configurationRepository.getCachedSetting("feature.mass.flash.offers.timer.with.no.activation.enabled")
            .map { it.toBoolean() }
            .toSingle(false)
            .subscribeOn(Schedulers.io())
    }

    override fun mobileDashboardCarouselEnabled(): Single<Boolean> {
        return configurationRepository.getCachedSetting("feature.mobile.appx.homepage.dashboard.carousel.enabled")
            .map { it.toBoolean() }
            .toSingle(false)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Offers only "On" and "Off"; refreshToggles adds "Auto", the state ibizaActive resolves
     * through remote configuration.
     */
    override fun toggleDefaults(): Single<List<IbizaToggleItem>> {
        return Single.fromCallable {
            listOf(IbizaToggleItem("On"), IbizaToggleItem("Off"))
        }.subscribeOn(Schedulers.io())
    }

    override fun refreshToggles(): Single<List<IbizaToggleItem>> {
        return Single.fromCallable {
            listOf(IbizaToggleItem("On"), IbizaToggleItem("Off"), IbizaToggleItem("Auto"))
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Performs the same write as updateIbizaState.
     */
    override fun updateIbizaStateAsync(state: IbizaToggleItem): Completable {
        return Completable.fromAction {
            storage.setString(IBIZA_TOGGLE_KEY, state.state)
        }
            .subscribeOn(Schedulers.io())
    }


    /**
     * Storage keys shared by the methods that write and read each override; changing one leaves
     * values stored under the old key unread.
     */
    companion object {
        const val IBIZA_TOGGLE_KEY = "be.dralera.my.ibiza_toggle"
        const val LOCAL_BURN_PARTNERS_TOGGLE_KEY = "be.dralera.my.local.burn.partners.toggle"
    }

    /**
     * Both the remote setting and the resource must be true, e.g. remote true with resource false
     * gives false; the resource read sits in a map after subscribeOn, so it runs on the io thread.
     */
    override fun dropInMobileEnabled(): Single<Boolean> {
        return configurationRepository.getCachedSetting("feature.drop.in.mobile.enabled")
            .map { it.toBoolean() }
            .toSingle(false)
            .subscribeOn(Schedulers.io())
            .map { isBackendDropinEnabled ->
                val isDropinEnabled = featureSwitcherRepository.getBoolean(R.bool.is_payment_drop_in_enabled)

                isBackendDropinEnabled && isDropinEnabled
            }
    }
}
