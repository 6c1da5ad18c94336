package app.points3

import app.cart3.AddToCartUseCase
import app.cart3.CartClearMapper
import app.cart3.EnqueueCartFetchUseCase
import app.cart4.CartSource
import app.cartedit.EditModeMapper
import app.cartedit.VoidToProviderMapper
import app.charity2.OfferDataDto
import app.charity2.OffersOverviewDataDto
import app.charity2.PartnerDto
import app.checkout2.CurrencyUseCase
import app.checkout2.SupportPhoneNumberUseCase
import app.checkout2.UseCase
import app.clipboard.ClipboardTextSource
import app.config3.ConfigurationLoader
import app.offers.usecase.ActivatedPartnersUseCase
import app.offers.usecase.PartnerDetailsUseCase
import app.offers.usecase.PartnerOfferActivationUseCase
import app.offers.usecase.PointsBurnUseCase
import app.session.CheckSessionExpiredUseCase
import app.session.StartSessionUseCase
import app.session.StringToSessionMapper
import be.dralera.core.model.dto.cart.UserCart
import be.dralera.core.model.reference.Currency
import be.dralera.data.offers.overview.data.model.request.OfferActionQuery
import be.dralera.data.offers.overview.data.model.request.PartnerDetailsQuery
import be.dralera.data.offers.overview.data.model.request.PartnerOfferActionQuery
import drarivio.ui.OffersStateZipper
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import listitem.ListItem2
import javax.inject.Inject

/**
 * The use cases behind the offers overview and the partner offer screens, with the flows that
 * combine them around the current cart. Parameter order is the one AppComponentFactory passes.
 */
class OfferUseCases @Inject constructor(
    val userCartHelper: CartSource,
    val pointsBalanceUseCase: PointsBalanceProvider,
    val pointsUseCase: PointsUseCase,
    val currentCurrencyUseCase: CurrencyUseCase,
    val activateBurnOfferUseCase: GeneralBurnPointsUseCase,
    val deactivateBurnOfferUseCase: GeneralBurnOfferUseCase,
    val vibrationAddToCartUseCase: EditModeMapper,
    val updateProductQuantityInCartUseCase: AddToCartUseCase,
    val fetchCartUseCase: EnqueueCartFetchUseCase,
    val checkSessionExpiredUseCase: CheckSessionExpiredUseCase,
    val startSessionUseCase: StartSessionUseCase,
    val sessionValueUseCase: StringToSessionMapper,
    private val productQuantitiesUseCase: CartClearMapper,
    val getSupportPhoneNumberUseCase: SupportPhoneNumberUseCase,
    val getActivatedPartnerOffersUseCase: ActivatedPartnersUseCase,
    val redeemVoucherUseCase: PointsBurnUseCase,
    val partnerOfferActivationUseCase: PartnerOfferActivationUseCase,
    val copyTextToClipboardUseCase: ClipboardTextSource,
    val copyConfirmation: VoidToProviderMapper,
    val partnerDetailsUseCase: PartnerDetailsUseCase,
    val featureFlags: ConfigurationLoader
) {
    /** The customer care number offered in the restricted-account dialogs. */
    val customerCareContact: SupportPhoneNumberUseCase
        get() = getSupportPhoneNumberUseCase

    val getCurrentCurrencyUseCase: CurrencyUseCase
        get() = currentCurrencyUseCase

    /**
     * Quantity in the basket per product code; the overview shows these as badges.
     */
    val offerCountsStream: UseCase<Flowable<Map<String, Int>>, Void?> =
        object : UseCase<Flowable<Map<String, Int>>, Void?> {
            @Suppress("UNCHECKED_CAST")
            override fun execute(params: Void?): Flowable<Map<String, Int>> =
                productQuantitiesUseCase.execute(params) as Flowable<Map<String, Int>>
        }

    fun activateOffer(offer: OfferDataDto): Completable = activateOffer(offer.offerId)

    /** Activates a points offer for the current cart. */
    fun activateOffer(offerId: String): Completable =
        userCartHelper.observeCart().flatMapCompletable { cart ->
            activateBurnOfferUseCase.execute(OfferActionQuery(offerId, cart))
        }

    fun deactivateOffer(offer: OfferDataDto): Completable =
        userCartHelper.observeCart().flatMapCompletable { cart ->
            deactivateBurnOfferUseCase.execute(OfferActionQuery(offer.offerId, cart))
        }

    /**
     * The activated partner offers of the current cart, paired with whether there is any.
     */
    fun loadActivatedPartners(): Single<Pair<Boolean, List<ListItem2>>> =
        userCartHelper.observeCart()
            .flatMap(GetActivatedPartnerOffersRef(getActivatedPartnerOffersUseCase))
            .map(NonEmptyListPairMapper)

    /**
     * Builds the overview from the points balance and the offer rows of the cart; the activated
     * partners given become its third part, and their presence is passed to the offer mapping.
     */
    fun buildOverview(activatedPartners: Pair<Boolean, List<Any>>): Single<OffersOverviewDataDto> {
        val balance = userCartHelper.observeCart().flatMap { cart -> pointsBalanceUseCase.execute(cart) }
        val offers = userCartHelper.observeCart()
            .zipWith(currentCurrencyUseCase.execute(null), BiFunction { cart: UserCart, currency: Currency -> Pair(cart, currency) })
            .map(CartPointsMapper(activatedPartners.first))
            .flatMap { params -> pointsUseCase.execute(params) }
        return Single.zip(balance, offers, OffersStateZipper(activatedPartners))
    }

    /** Loads one activated partner offer by its activation code. */
    fun getActivatedPartnerOffer(activationCode: String): Single<List<PartnerDto>> =
        userCartHelper.observeCart()
            .flatMap { cart ->
                getActivatedPartnerOffersUseCase.getActivatedPartner(PartnerOfferActionQuery(activationCode, cart, true))
            }
            .map { rows -> rows.filterIsInstance<PartnerDto>() }

    /** Loads the details of a partner offer that is not activated yet. */
    fun getPartnerDetails(partnerCode: String): Single<List<PartnerDto>> =
        userCartHelper.observeCart()
            .flatMap { cart -> partnerDetailsUseCase.execute(PartnerDetailsQuery(partnerCode, cart)) }
            .map { rows -> rows.filterIsInstance<PartnerDto>() }

    /** Activates a partner offer and loads it in its activated state. */
    fun activatePartnerOffer(partnerCode: String): Single<List<PartnerDto>> =
        userCartHelper.observeCart()
            .flatMap { cart -> partnerOfferActivationUseCase.execute(OfferActionQuery(partnerCode, cart)) }
            .map { rows -> rows.filterIsInstance<PartnerDto>() }
}
