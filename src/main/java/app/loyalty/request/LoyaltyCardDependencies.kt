package app.loyalty.request

import app.user.FullUserInfoUseCase
import app.async.tasks.ConfigurationLookupUseCase
import app.cart4.CartSource
import app.config3.ConfigurationLoader
import app.delivery.DefaultAddressUseCase
import app.delivery.GetCitiesUseCase
import app.delivery.GetRegionsUseCase
import app.helpandsupport.GetSupportPhoneNumberUseCase
import app.inject.factory.GetLoyaltyUseCase
import app.inject.factory.SaveLoyaltyUseCase
import app.loyalty.navigation.LoyaltyNavigator
import app.checkout.delivery.ValidatePostalCodeUseCase
import app.referencedata.ReferenceDataCountriesRepository
import app.userprefs.LoadSelroRelUseCase
import addressselection.LoadCheckoutUseCase
import addressselection.LoadPaymentUseCase
import legal.LoadLegalPageContentUseCase
import loyalty.support.OptGroupMapper
import mivetro.MiveTroUseCase
import io.reactivex.Single

/**
 * Parameters declared without val exist only in the constructor and are not exposed as properties.
 * Consumers reach the rest by property name; for example, OptGroupsMapper uses selroRelMapper.
 */
class LoyaltyCardDependencies constructor(
    val prefsRepository: ConfigurationLookupUseCase,
    val optInRepository: ReferenceDataCountriesRepository,
    val localeProvider: DefaultAddressUseCase,
    val selroRelService: LoadSelroRelUseCase,
    val selroRelMapper: OptGroupMapper,
    val couponRepository: ConfigurationLoader,
    val clock: GetSupportPhoneNumberUseCase,
    val navigator: LoyaltyNavigator,
    val tracker: LoadLegalPageContentUseCase,
    val messages: List<String>,
    val userRepository: GetLoyaltyUseCase,
    citiesUseCase: GetCitiesUseCase,
    regionsUseCase: GetRegionsUseCase,
    loadCheckoutUseCase: LoadCheckoutUseCase,
    loadPaymentUseCase: LoadPaymentUseCase,
    val schedulers: FullUserInfoUseCase,
    val storage: CartSource,
    miveTroUseCase: MiveTroUseCase,
    validatePostalCodeUseCase: ValidatePostalCodeUseCase,
    val configProvider: SaveLoyaltyUseCase,
    val cardRequestRepository: RequestLoyaltyCardUseCase
) {
    /** Refreshes the user's profile once a card was requested. */
    val interactor: FullUserInfoUseCase get() = schedulers

    /**
     * The country the form preselects: that of the user's default address, else of the first
     * address; empty when there is none.
     */
    fun defaultCountryIso(): Single<String> = localeProvider.execute(null)
        .firstOrError()
        .map { addresses ->
            val address = addresses.firstOrNull { it.defaultAddress == true } ?: addresses.firstOrNull()
            address?.country?.isoCode.orEmpty()
        }
}
