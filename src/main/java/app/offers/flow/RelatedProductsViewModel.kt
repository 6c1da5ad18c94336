/*
 * Adds the offer screen's state and actions to the cart handling inherited from CartManager, which
 * receives most of the injected dependencies. The screen pushes the opened offer into a
 * BehaviorSubject, reads the active currency and turns offers into top-section rows. Activating an
 * offer chains three steps into one Single: the activation itself, a read of the user's cart, and
 * a reload of the offer's product range for that cart. The result pairs the top row, mapped from
 * the offer marked active, with the range's rows. The two offer kinds order the steps differently:
 * the personal offer reads the cart first and passes it to its activation, while the flash offer
 * activates first and reads the cart afterwards.
 */
package app.offers.flow

import be.dralera.core.model.reference.Currency
import be.dralera.data.personal.offers.data.model.dto.SelmeTroData
import be.dralera.data.personal.offers.data.model.dto.selmetro.BaseOffer
import be.dralera.data.personal.offers.data.model.dto.selmetro.SelmeTro
import be.dralera.data.personal.offers.data.model.dto.zenretor.ZenreTor
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import listitem.ListItem2
import app.cart2.CartManager
import app.cart3.CartClearMapper
import app.cart3.FetchCartFlow
import app.cart3.FetchCartUseCase
import app.cart3.AddToCartUseCase
import app.bindings.FastDeliveryEligibilityUseCase
import app.bindings.FastDeliveryCartItemsUseCase
import product2.ProductFetcher
import app.session.StringToSessionMapper
import app.session.SessionSyncUseCase
import app.cart4.CartRefresher
import app.cart4.CartSource
import app.module2.GetSelviVikWithLimitUseCase
import app.offers.burn.BurnOfferUseCase
import zenretor.presentation.ZenreTorDataUseCase
import personal.offers.mapping.DisclaimerTitleMapper
import personal.offers.mapping.ActivatedOfferMapper
import cart2.ProposePackageCartUseCase
import cart2.CartObservableUseCase
import cart2.ProposePackageListUseCase
import cart2.ProposePackageDataUseCase
import cart2.FetchProposePackageDataUseCase
import app.cartedit.EditModeMapper
import zenretor.presentation.ActivateZenreTorUseCase
import zenretor.presentation.MarkZenreTorActiveMapper
import app.module2.ActivateSelmeTroUseCase
import app.checkout2.CurrencyUseCase
import app.module2.GetProductPotentialPromotionsUseCase
import app.offers.mapping.OfferUiMapper
import app.offers.mapping.ProductListLabelMapper
import app.callables2.ConfigurationRepository

/**
 * Fourteen of the injected dependencies go to CartManager in the order its constructor takes them;
 * the others this screen needs are kept below as fields.
 */
class RelatedProductsViewModel @Inject constructor(
    observeProductsQuantityInCartUseCase: CartClearMapper,
    updateProductQuantityInCartUseCase: AddToCartUseCase,
    saveLocallyAddedProductUseCase: StringToSessionMapper,
    checkIfTimeslotReservationToLaunchUseCase: FastDeliveryEligibilityUseCase,
    getProductPlaceholdersUseCase: ProductFetcher,
    fetchCartHelper: CartRefresher,
    processFetchCartUseCase: FetchCartUseCase,
    expirationSessionHelper: SessionSyncUseCase,
    observeFetchCartStateUseCase: FetchCartFlow,
    userCartHelper: CartSource,
    getSelviVikRangeUseCase: GetSelviVikWithLimitUseCase,
    getBurnOfferRangeUseCase: BurnOfferUseCase,
    getCyteRaRangeUseCase: ZenreTorDataUseCase,
    getRangeProductsDisclaimerUseCase: DisclaimerTitleMapper,
    observeFetchProposePackageStateUseCase: ProposePackageCartUseCase,
    observeProductsPackageInCartUseCase: CartObservableUseCase,
    observeProductsForGetDataListUseCase: ProposePackageListUseCase,
    fetchProposePackageDataUseCase: ProposePackageDataUseCase,
    addProductIdToListForGettingDataUseCase: FetchProposePackageDataUseCase,
    vibrationUseCase: EditModeMapper,
    activateZenreTorUseCase: ActivateZenreTorUseCase,
    activateSelmeTroUseCase: ActivateSelmeTroUseCase,
    getCurrentCurrencyUseCase: CurrencyUseCase,
    getProductPotentialPromotionsUseCase: GetProductPotentialPromotionsUseCase,
    markSelmeTroActiveMapper: ActivatedOfferMapper,
    markZenreTorActiveMapper: MarkZenreTorActiveMapper,
    relatedProductsTopSectionMapper: OfferUiMapper,
    selviVikRelatedProductsMapper: ProductListLabelMapper,
    observeFastDeliveryServiceUseCase: FastDeliveryCartItemsUseCase,
    configurationRepository: ConfigurationRepository
) : CartManager(
    updateProductQuantityInCartUseCase,
    fetchCartHelper,
    expirationSessionHelper,
    saveLocallyAddedProductUseCase,
    addProductIdToListForGettingDataUseCase,
    observeProductsQuantityInCartUseCase,
    observeProductsPackageInCartUseCase,
    observeFetchCartStateUseCase,
    fetchProposePackageDataUseCase,
    observeFetchProposePackageStateUseCase,
    observeProductsForGetDataListUseCase,
    vibrationUseCase,
    observeFastDeliveryServiceUseCase,
    configurationRepository
) {

    // Protected, so subclasses of this view model can reach the timeslot-reservation check.
    protected val checkTimeslotReservation = checkIfTimeslotReservationToLaunchUseCase

    private val productPlaceholders = getProductPlaceholdersUseCase
    // Internal, so code in the same module that is given this view model can run the cart fetch.
    internal val processFetchCart = processFetchCartUseCase

    // Both activation methods read the current cart through this source; the field shadows the
    // constructor parameter of the same name.
    private val userCartHelper = userCartHelper

    // The range sources for the three offer kinds are internal, so module code given this view
    // model can load an offer's range from them.
    internal val selviVikRange = getSelviVikRangeUseCase
    internal val burnOfferRange = getBurnOfferRangeUseCase
    internal val cyteRaRange = getCyteRaRangeUseCase
    private val rangeProductsDisclaimer = getRangeProductsDisclaimerUseCase
    // Activation calls for the two offer kinds: the personal one is given the offer id together
    // with the cart, the flash one only the offer id.
    private val activateZenreTor = activateZenreTorUseCase
    private val activateSelmeTro = activateSelmeTroUseCase
    private val currentCurrency = getCurrentCurrencyUseCase

    // The mappers are held only here, so CartManager's cart handling cannot call them; the two
    // mappers the flow references call are internal.
    private val markSelmeTroActiveMapper = markSelmeTroActiveMapper
    private val markZenreTorActiveMapper = markZenreTorActiveMapper
    // Turns an offer, as given or after it is marked active, into the screen's top row; internal
    // so module code given this view model can map the same way.
    internal val topSectionMapper = relatedProductsTopSectionMapper
    // Internal, so module code given this view model can reach the mapper for the range's product
    // rows.
    internal val relatedProductsMapper = selviVikRelatedProductsMapper

    /**
     * The offer the related-products screen shows. The screen pushes the opened offer in; late
     * subscribers get the latest one.
     */
    val offer: BehaviorSubject<BaseOffer> = BehaviorSubject.create()

    /** The active currency, looked up again on every subscription. */
    val currency: Single<Currency>
        get() = currentCurrency.execute(null)

    /** The top row of the screen for this offer. */
    fun mapTopSection(offer: BaseOffer): ListItem2 = topSectionMapper.map(offer)

    /**
     * Activates the personal offer for the current cart, then reloads the cart and the offer's
     * range. Emits the top section of the offer as now active, with the range's products; any
     * failure ends the Single with that error.
     */
    fun activateSelmeTro(offer: SelmeTro): Single<Pair<ListItem2, List<ListItem2>>> =
        userCartHelper.getUserCart()
            .flatMap { cart ->
                activateSelmeTro.execute(SelmeTroData(offer.id, cart))
                    .andThen(SelmeTroFetchLambda(this, offer.id).invoke(cart))
            }
            .map { products ->
                @Suppress("UNCHECKED_CAST")
                mapTopSection(markSelmeTroActiveMapper.map(offer)) to (products as List<ListItem2>)
            }

    /**
     * Same as activateSelmeTro for a flash offer: the activation reads the current cart itself,
     * and the range is reloaded for the cart read here.
     */
    fun activateZenreTor(offer: ZenreTor): Single<Pair<ListItem2, List<ListItem2>>> =
        activateZenreTor.execute(offer.id)
            .andThen(userCartHelper.getUserCart())
            .flatMap { cart -> ZenreTorFetchLambda(this, offer.id).invoke(cart) }
            .map { products ->
                @Suppress("UNCHECKED_CAST")
                mapTopSection(markZenreTorActiveMapper.map(offer)) to (products as List<ListItem2>)
            }
}
