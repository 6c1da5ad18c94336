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
import javax.inject.Inject

/**
 * Groups the guest details screen's dependencies so they are injected as one object.
 * setPreGuestAccountUseCase is a TokenFlagClearer, and the fragment reaches setPreGuestAccount
 * through its repository.
 */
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
)
