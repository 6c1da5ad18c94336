/*
 * Groups the use cases and helpers that the guest address view model needs, all injected through
 * one constructor. Besides the injected properties, it offers alias getters that return those same
 * instances under the names the view model uses. It also has two no-argument wrappers for
 * countries and checkout defaults, a Completable for after guest registration, and a configuration
 * lookup by key.
 */
package app.guestaddress

import app.referencedata.ReferenceDataCountriesRepository
import app.checkout.CheckoutDefaultsHelper
import app.user.GuestRegisterUseCase
import app.user.UpdateGuestUserUseCase
import app.delivery.GetAddressesUseCase
import address.manage2.ManageAddressWithParamsUseCase
import onboarding.CheckIfUidExistsUseCase
import app.config3.ConfigurationLoader
import app.user.TokenFlagClearer
import app.guest.GuestParamsUseCase
import app.checkout4.CleanCompanyDataUseCase
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class YourDetailsUseCases @Inject constructor(
    val loadCountriesUseCase: ReferenceDataCountriesRepository,
    val checkoutDefaultsHelper: CheckoutDefaultsHelper,
    val updateAddressForAnonymousUseCase: ManageAddressUseCase,
    val registerGuestUseCase: GuestRegisterUseCase,
    val updateGuestUseCase: UpdateGuestUserUseCase,
    val loadAddressesUseCase: GetAddressesUseCase,
    val editAddressInfoUseCase: ManageAddressWithParamsUseCase,
    val checkIfUidExistsUseCase: CheckIfUidExistsUseCase,
    val loadConfigurationUseCase: ConfigurationLoader,
    val setPreGuestAccountUseCase: TokenFlagClearer,
    val setGuestUseCase: GuestParamsUseCase,
    val cleanCompanyDataUseCase: CleanCompanyDataUseCase
) {
    // The names GuestAddressViewModel reaches these by.
    val countriesUseCase = NoArgUseCase { loadCountriesUseCase.loadCountries() }
    /**
     * Each wrapper is built once per holder around a lambda that calls the injected helper. The
     * guest follow-up, by contrast, is a getter, so every read calls execute(null) again.
     */
    val checkoutDefaultsUseCase = NoArgUseCase { checkoutDefaultsHelper.observeLocalCheckoutInfo() }
    /**
     * Returns this holder, so getConfig is reached as configProvider.getConfig(key).
     */
    val configProvider: YourDetailsUseCases get() = this
    /**
     * Each alias is a getter over a constructor property, so both names give the same instance.
     */
    val checkIfUidExists: CheckIfUidExistsUseCase get() = checkIfUidExistsUseCase
    val updateAddressUseCase: ManageAddressWithParamsUseCase get() = editAddressInfoUseCase
    val addressSaver: ManageAddressUseCase get() = updateAddressForAnonymousUseCase
    val updateGuestInfoUseCase: UpdateGuestUserUseCase get() = updateGuestUseCase
    val setGuestInfoUseCase: GuestRegisterUseCase get() = registerGuestUseCase

    /** Run after a new guest is registered: the checkout state is refreshed for the new account. */
    val guestInfoFollowUp: Completable get() = cleanCompanyDataUseCase.execute(null)

    /** The configured value for the key, or "" when it is missing or cannot be loaded. */
    fun getConfig(key: String): Single<String> = loadConfigurationUseCase.execute(key)
}
