package app.offers.flow

import javax.inject.Inject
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
import zenretor.presentation.ZenreTorMapper2
import app.module2.ActivateSelmeTroUseCase
import app.checkout2.CurrencyUseCase
import app.module2.GetProductPotentialPromotionsUseCase
import app.offers.mapping.OfferUiMapper
import app.offers.mapping.ProductListLabelMapper
import app.callables2.ConfigurationRepository

/**
 * Fourteen dependencies go to CartManager positionally, so their order must match its constructor.
 * The rest are kept below as fields of this class only.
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
    markZenreTorActiveMapper: ZenreTorMapper2,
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

    protected val checkTimeslotReservation = checkIfTimeslotReservationToLaunchUseCase

    private val productPlaceholders = getProductPlaceholdersUseCase
    internal val processFetchCart = processFetchCartUseCase

    // The property shares the parameter's name. Inside initializers the name means the parameter,
    // and in members it means this property.
    private val userCartHelper = userCartHelper

    // These offer range and activation use cases are never passed to CartManager, so only this
    // class can reach them.
    internal val selviVikRange = getSelviVikRangeUseCase
    internal val burnOfferRange = getBurnOfferRangeUseCase
    internal val cyteRaRange = getCyteRaRangeUseCase
    private val rangeProductsDisclaimer = getRangeProductsDisclaimerUseCase
    private val activateZenreTor = activateZenreTorUseCase
    private val activateSelmeTro = activateSelmeTroUseCase
    private val currentCurrency = getCurrentCurrencyUseCase

    // The mappers are held only here, so CartManager's cart handling cannot call them; the two
    // mappers the flow references call are internal.
    private val markSelmeTroActiveMapper = markSelmeTroActiveMapper
    private val markZenreTorActiveMapper = markZenreTorActiveMapper
    internal val topSectionMapper = relatedProductsTopSectionMapper
    internal val relatedProductsMapper = selviVikRelatedProductsMapper
}
