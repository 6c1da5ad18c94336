/*
 * Runs an offer's range screen: it stores each offer from the interactor's offer stream and builds
 * a top section from it, activates the offer on request, and writes the returned top item and
 * products into LiveData. combinedState merges topSection, productsLiveData and the base class's
 * two code maps into one CartListState for the list. Activation sets an in-progress flag on the
 * top section first, then replaces the top item and products on success or sends the error to
 * handleActivationError. offerType decides which activation and which analytics event apply, and
 * the stored offer must be of the matching subtype. Errors from the offer stream go to
 * handleError2 instead.
 */
package selvivik

import app.usecase.invoke
import app.navigation16.ErrorDialogPresenter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.address.error.AppException
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.core.model.reference.Currency
import be.dralera.data.cart.entity.cart.CartListState
import be.dralera.data.personal.offers.data.model.dto.RelatedProductsTopSection
import be.dralera.data.personal.offers.data.model.dto.zenretor.ZenreTor
import be.dralera.data.personal.offers.data.model.dto.selmetro.BaseOffer
import be.dralera.data.personal.offers.data.model.dto.selmetro.SelmeTro
import be.dralera.my.R
import app.misc.isTrue
import app.cart.gift.CartProduct2
import errorcontainer.ErrorContainerNavigation
import a9.LoyaltyErrorHandler
import extensions.cast
import extensions.isNotNullOrBlank
import analytics.flashdeals.FlashDealsActivateFromRangeEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import listitem.ListItem2 as BaseProduct
import listitems.EmptyStateModel
import rx.ListsUseCases
import app.list2.ListView
import livedata.combine
import app.module.CrashReporter
import app.module.LogSink
import app.listing2.ObneTiaListener
import navigation.strategy.NavigationStrategy
import app.offers.navigation.OffersNavigator
import analytics.events.SelmeTroActivatedFromRangeScreen as ActivateSelmeTroFromRangeEvent
import app.analytics.mapper.AnalyticsProductMapper
import app.analytics.mapper.TrackedProductFactory
import app.cart2.ProductListViewModel
import shop.navigation.ShopNavigation
import product.QuantityCalculator
import app.sollaro.SollaRoContract
import app.sollaro.SollaRoHeader
import app.offers.flow.RelatedProductsContract
import app.offers.flow.RelatedProductsViewModel
import app.recipes.toggle.MealRecipesToggleUseCases
import errorcontainer.ErrorContainerOwner
import errorcontainer.TileErrorViewModel as ShoppingListsTile
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import ui.state.ScreenState
import ui.state.UIState as UiState

/**
 * Ten constructor arguments go to ProductListViewModel, and several are also kept here. Two
 * UnifiedErrorHandler instances are injected: unifiedErrorOfferHandler takes offer-stream errors
 * in handleError2, and unifiedErrorHandler takes activation errors in handleActivationError.
 */
@Suppress("LongParameterList")
class OfferDetailViewModel @Inject constructor(
    loginNavigation: ObneTiaListener,
    listsNavigation: ListView,
    quantityLimitHandler: QuantityCalculator,
    private val interactor: RelatedProductsViewModel,
    private val listsInteractor: ListsUseCases,
    internal val analyticsTracker: AsyncAction<TrackingKeyProvider>,
    remoteLogger: CrashReporter,
    private val unifiedErrorOfferHandler: UnifiedErrorHandler,
    private val unifiedErrorHandler: UnifiedErrorHandler,
    retryErrorHandler: LoyaltyErrorHandler,
    private val analyticsProductData: AnalyticsProductMapper,
    logger: LogSink,
    private val selviVikNavigation: OffersNavigator,
    private val alertMessageNavigator: ErrorDialogPresenter,
    productsNavigator: ShopNavigation,
    private val productToTrackedProductMapper: TrackedProductFactory,
    errorContainerNavigation: ErrorContainerNavigation,
    checkShoppingListsTileAvailabilityUseCase: MealRecipesToggleUseCases
) : ProductListViewModel(
    loginNavigation,
    listsNavigation,
    listsInteractor,
    interactor,
    quantityLimitHandler,
    remoteLogger,
    retryErrorHandler,
    logger,
    alertMessageNavigator,
    productsNavigator
), RelatedProductsContract, SollaRoContract, ErrorContainerOwner {

    /**
     * refresh and showShoppingLists delegate to this tile. In init it is given the view model's
     * own disposables, so its subscriptions are cleared together with this class's subscriptions.
     */
    private val shoppingListsTile = ShoppingListsTile(
        errorContainerNavigation = errorContainerNavigation,
        checkShoppingListsTileAvailabilityUseCase = checkShoppingListsTileAvailabilityUseCase,
        analyticsTracker = analyticsTracker,
        isShoppingListsVisible = true
    )

    /**
     * Assigned in doOnNext of the init stream, before updateTopSection runs, so it always holds
     * the latest emitted offer. The activation methods and showCartContent read it; reading it
     * before the first emission throws UninitializedPropertyAccessException.
     */
    lateinit var offer: BaseOffer
    override val isLoading = MutableLiveData<Boolean>()
    val navigationLiveData: MutableLiveData<NavigationStrategy> = MutableLiveData()

    /**
     * Matched only against the two companion constants. With any other value or null,
     * onActivateOffer and onActivateClick do nothing and showCartContent tracks no event.
     */
    val offerType = MutableLiveData<String>()
    val pageTitle = MutableLiveData<String>()
    /**
     * Starts with a default RelatedProductsTopSection, so setInProgress has a section to copy
     * before any offer replaces it.
     */
    val topSection = MutableLiveData<BaseProduct>(RelatedProductsTopSection())

    /** The offer's range products, replaced after each activation. */
    val productsLiveData = MutableLiveData<List<BaseProduct>>()

    // Builds the list state from the top section, the products and both code maps
    val combinedState: MediatorLiveData<CartListState> = topSection.combine(
        productsLiveData,
        quantitiesByCodeLiveData,
        productsByCodeLiveData
    ) { topSectionItem, products, quantitiesByCode, productsByCode ->
        val items = ArrayList<BaseProduct>()
        // The top item is shown only when it is a RelatedProductsTopSection with a non-blank
        // description, an EmptyStateModel or a SollaRoHeader. Each of these checks is false
        // for null, so the `!!` below never runs on a null item.
        val section = topSectionItem as? RelatedProductsTopSection
        if (section?.topSectionDescription.isNotNullOrBlank() ||
            topSectionItem is EmptyStateModel ||
            topSectionItem is SollaRoHeader
        ) {
            items.add(topSectionItem!!)
        }
        // The `!!` here and below require productsLiveData and both code maps to hold values when
        // this block runs; in this class productsLiveData is assigned only by a successful
        // activation.
        items.addAll(products!!)
        // An empty product list gives EMPTY with no rows, even when a top item was collected
        // above. For example, a top section with a description and zero products still shows no
        // rows.
        val state = if (products.isEmpty()) {
            UiState(emptyList(), ScreenState.EMPTY)
        } else {
            UiState(items, ScreenState.CONTENT)
        }
        CartListState(state, quantitiesByCode!!, productsByCode!!)
    }

    /**
     * Only the shopping lists tile is refreshed; the offer and its products are not reloaded.
     */
    override fun refresh() {
        shoppingListsTile.refresh()
    }

    init {
        // The interactor's offer is cast to Observable<BaseOffer> and observed on the main thread,
        // so the LiveData writes in updateTopSection happen there. An error ends this subscription
        // and is passed to handleError2.
        disposables.add(
            interactor.offer.cast<Observable<BaseOffer>>()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { offer = it }
                .subscribe(
                    { updateTopSection(it) },
                    { handleError2(it) }
                )
        )

        // The provider returns the same disposables instance, so clearing this view model also
        // clears the tile's work.
        shoppingListsTile.setDisposablesProvider { disposables }
    }

    override fun showShoppingLists(): LiveData<Boolean> = shoppingListsTile.showShoppingLists()

    /**
     * Only personalized offers are handled here, while onActivateClick also handles flash offers.
     * It returns without activating when the stored offer is not a SelmeTro.
     */
    override fun onActivateOffer() {
        when (offerType.value) {
            PERSONALIZED_OFFERS -> {
                activateSelmeTro(offer as? SelmeTro ?: return)
            }
        }
    }

    /**
     * The type string and the offer's class must agree. For example, offerType "flash-offers" with
     * a stored SelmeTro returns without activating anything.
     */
    override fun onActivateClick() {
        when (offerType.value) {
            FLASH_OFFERS -> {
                activateZenreTor(offer as? ZenreTor ?: return)
            }
            PERSONALIZED_OFFERS -> {
                activateSelmeTro(offer as? SelmeTro ?: return)
            }
        }
    }

    /**
     * Both range exceptions show the same cancelable error dialog, whose button navigates back.
     * Any other throwable goes to unifiedErrorOfferHandler.
     */
    fun handleError2(throwable: Throwable) {
        when (throwable) {
            is AppException.SelviVikRangeException -> alertMessageNavigator.showErrorDialog(
                title = throwable.title,
                message = throwable.message,
                positiveButtonTextRes = R.string.application_error_dialog_positive_button_title,
                onPositiveClicked = { selviVikNavigation.navigateBack() },
                cancelable = true
            )
            is AppException.CyteRaRangeException -> alertMessageNavigator.showErrorDialog(
                title = throwable.title,
                message = throwable.message,
                positiveButtonTextRes = R.string.application_error_dialog_positive_button_title,
                onPositiveClicked = { selviVikNavigation.navigateBack() },
                cancelable = true
            )
            else -> unifiedErrorOfferHandler.onHandle(throwable)
        }
    }

    /**
     * Counts of zero or below are ignored. Otherwise the user's available lists are loaded first,
     * because the add-to-cart event is built with them; a failure to load them is dropped and no
     * event is tracked.
     */
    override fun onQuantityIncreased(
        itemsCount: Int,
        product: CartProduct2
    ) {
        if (itemsCount <= 0) return
        disposables.add(
            listsInteractor.availableUserListsObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { availableLists ->
                        analyticsTracker.execute(
                            analyticsProductData.addToCartEvent(product, itemsCount, availableLists),
                            null
                        )
                    },
                    { }
                )
        )
    }

    /**
     * Mirrors onQuantityIncreased, but builds a remove-from-cart event instead.
     */
    override fun onQuantityDecreased(
        itemsCount: Int,
        product: CartProduct2
    ) {
        if (itemsCount <= 0) return
        disposables.add(
            listsInteractor.availableUserListsObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { availableLists ->
                        analyticsTracker.execute(
                            analyticsProductData.removeFromCartEvent(product, itemsCount, availableLists),
                            null
                        )
                    },
                    { }
                )
        )
    }

    /**
     * The result is destructured into the new top item and the product list, and both replace the
     * current values. Non-empty products lead to showCartContent, which tracks the event with
     * those products; empty products track the event at once with an empty list.
     * setInProgress(false) is called only on the error path.
     */
    fun activateSelmeTro(offer: SelmeTro) {
        setInProgress(true)
        disposables.add(
            interactor.activateSelmeTro(offer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { (topSectionItem, products) ->
                        topSection.value = topSectionItem
                        productsLiveData.value = products

                        // Reads back the value just set; isTrue makes a null result count as
                        // false.
                        if (productsLiveData.value?.isNotEmpty().isTrue()) {
                            showCartContent()
                        } else {
                            analyticsTracker.execute(
                                ActivateSelmeTroFromRangeEvent(
                                    offer.id,
                                    emptyList(),
                                    offer.name
                                ), null
                            )
                        }
                    },
                    ::handleActivationError
                )
        )
    }

    /**
     * Same flow as activateSelmeTro, but for a ZenreTor and with the flash-deals event.
     */
    private fun activateZenreTor(offer: ZenreTor) {
        setInProgress(true)
        disposables.add(
            interactor.activateZenreTor(offer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { (topSectionItem, products) ->
                        topSection.value = topSectionItem
                        productsLiveData.value = products

                        if (productsLiveData.value?.isNotEmpty().isTrue()) {
                            showCartContent()
                        } else {
                            analyticsTracker.execute(
                                FlashDealsActivateFromRangeEvent(
                                    offer.id,
                                    emptyList(),
                                    offer.name
                                ), null
                            )
                        }
                    },
                    { handleActivationError(it) }
                )
        )
    }

    /**
     * The flag is cleared first, so the top section leaves its in-progress state before any dialog
     * appears. Reasons are matched as exact strings, and a reason not listed shows nothing. "Not
     * allowed" reasons show a cancelable info dialog that stays on the screen. The other listed
     * reasons show a confirm dialog that navigates back; "maxActivationReached" also uses these
     * unknown-identifier texts.
     */
    fun handleActivationError(throwable: Throwable) {
        setInProgress(false)
        val unknownMessage = R.string.edeals_range_header_item_activation_unknown_identifier_error_message
        val unknownTitle = R.string.edeals_range_header_item_activation_unknown_identifier_error_title
        val notAllowedMessage = R.string.edeals_range_header_item_activation_not_allowed_error_message
        val notAllowedTitle = R.string.edeals_range_header_item_activation_not_allowed_error_title
        when (throwable) {
            is AppException.ActivateZenreTorException -> {
                when (throwable.reason) {
                    "notDiplaMember",
                    "benefitNotAvailableForLoyaltyProfile",
                    "notAllowedToAccessCyteRa" -> {
                        alertMessageNavigator.showInfoDialog(
                            title = notAllowedTitle,
                            message = notAllowedMessage,
                            positiveButtonTextRes = R.string.edeals_range_header_item_activation_not_allowed_error_action,
                            cancelable = true
                        )
                    }
                    "zenreTorCanNotBeActivated",
                    "selmeTroCannotBeActivated",
                    "unknownIdentifier" -> {
                        alertMessageNavigator.showConfirmDialog(
                            title = unknownTitle,
                            message = unknownMessage,
                            positiveButtonTextRes = R.string.edeals_range_header_item_activation_unknown_identifier_error_action,
                            onPositiveClicked = { selviVikNavigation.navigateBack() }
                        )
                    }
                }
            }
            is AppException.ActivateSelmeTroException -> {
                when (throwable.reason) {
                    "notAllowedToAccessPO" -> {
                        alertMessageNavigator.showInfoDialog(
                            title = notAllowedTitle,
                            message = notAllowedMessage,
                            positiveButtonTextRes = R.string.edeals_range_header_item_activation_not_allowed_error_action,
                            cancelable = true
                        )
                    }
                    "maxActivationReached",
                    "selmeTroCannotBeActivated",
                    "unknownIdentifier" -> {
                        alertMessageNavigator.showConfirmDialog(
                            title = unknownTitle,
                            message = unknownMessage,
                            positiveButtonTextRes = R.string.edeals_range_header_item_activation_unknown_identifier_error_action,
                            onPositiveClicked = { selviVikNavigation.navigateBack() }
                        )
                    }
                }
            }
            else -> {
                // This handler is a separate injected instance from the one handleError2 uses.
                unifiedErrorHandler.onHandle(throwable)
            }
        }
    }

    /**
     * The top section is replaced only when the offer has a non-blank description; otherwise the
     * current item, for example the default one, stays. Offers that are neither ZenreTor nor
     * SelmeTro return before any assignment. Each branch calls the mapTopSection overload for its
     * smart-cast type.
     */
    fun updateTopSection(offer: BaseOffer) {
        if (offer.hasTopSectionDescription()) {
            topSection.value = when (offer) {
                is SelmeTro -> interactor.mapTopSection(
                    offer
                )
                is ZenreTor -> interactor.mapTopSection(
                    offer
                )
                else -> return
            }
        }
    }

    /**
     * Only RelatedProductsTopSection carries the flag, so an EmptyStateModel or SollaRoHeader
     * is left as is. Unchanged values are skipped so combinedState is not recomputed.
     */
    fun setInProgress(isInProgress: Boolean) {
        (topSection.value as? RelatedProductsTopSection)?.let { section ->
            if (section.isInProgress != isInProgress) {
                // copy creates a new instance, so observers of topSection see a change and
                // combinedState is rebuilt with the new flag.
                topSection.value = section.copy(isInProgress = isInProgress)
            }
        }
    }

    // Tracks the activation together with the products shown for the offer
    fun showCartContent() {
        // The currency is loaded before the event is built, because each tracked product needs it.
        // Each branch casts offer to the type that offerType names, which the activation paths
        // have already checked. Errors are dropped, so no event is tracked when the currency fails
        // to load.
        disposables.add(
            interactor.currency.cast<Single<Currency>>()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { currency ->
                        when (offerType.value) {
                            FLASH_OFFERS -> analyticsTracker.execute(
                                FlashDealsActivateFromRangeEvent(
                                    offer.id,
                                    mapProductsWithCurrency(currency!!),
                                    (offer as ZenreTor).name
                                ), null
                            )
                            PERSONALIZED_OFFERS -> analyticsTracker.execute(
                                ActivateSelmeTroFromRangeEvent(
                                    offer.id,
                                    mapProductsWithCurrency(currency!!),
                                    (offer as SelmeTro).name
                                ), null
                            )
                        }
                    },
                    { }
                )
        )
    }

    /**
     * Any BaseOffer subtype other than ZenreTor or SelmeTro counts as having no description.
     */
    fun BaseOffer.hasTopSectionDescription(): Boolean {
        return when (this) {
            is ZenreTor -> topSectionDescription.isNotNullOrBlank()
            is SelmeTro -> topSectionDescription.isNotNullOrBlank()
            else -> false
        }
    }

    /**
     * These strings are compared with offerType.value to choose both the activation and the
     * analytics event.
     */
    companion object {
        private const val FLASH_OFFERS = "flash-offers"
        private const val PERSONALIZED_OFFERS = "personalized-offers"

        /**
         * Only the CartProduct2 items in productsLiveData are mapped, each with quantityDelta 1.
         * For example, three items of which two are CartProduct2 give two tracked products.
         * hasOfferImage is true when the product's promotion title is non-blank. When
         * productsLiveData is null the result is an empty list.
         */
        fun OfferDetailViewModel.mapProductsWithCurrency(currency: Currency) =
            productsLiveData.value
                ?.filterIsInstance<CartProduct2>()
                ?.map { product ->
                    productToTrackedProductMapper.buildTrackedProduct(
                        TrackedProductFactory.Params(
                            product = product,
                            quantityDelta = 1,
                            currency = currency,
                            hasOfferImage = product.potentialPromotionInfo?.title.isNotNullOrBlank()
                        )
                    )
                }
                ?.toList()
                .orEmpty()
    }
}
