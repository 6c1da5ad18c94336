/*
 * Gathers the cart, session, campaign, package and configuration use cases for the product details
 * screen and composes Rx chains from them. Most offer methods read the cart once through
 * userCartHelper.observeCart(), map it into a request with a small function object, then flatMap
 * into a handler or use case. Handlers built with this whole object can reach any injected use
 * case, while others get only the one they need. The class keeps no mutable state of its own.
 */
package app.productdetails

import app.bindings.FastDeliveryCartItemsUseCase
import app.bindings.FastDeliveryEligibilityUseCase
import app.campaign.model.CampaignChannel
import app.cart.gift.CartProduct2
import cart2.CartObservableUseCase
import cart2.FetchProposePackageDataUseCase
import cart2.ProposePackageCartUseCase
import cart2.ProposePackageDataUseCase
import cart2.ProposePackageListUseCase
import app.cart3.AddToCartUseCase
import app.cart3.CartClearMapper
import app.cart3.FetchCartFlow
import app.cart3.FetchCartRequest
import app.cart3.EnqueueCartFetchUseCase
import app.cart4.CartSource
import app.cartedit.EditModeMapper
import app.checkout2.CurrencyUseCase
import app.config3.ConfigurationLoader
import app.criteo.banner.SendCriteoEventUseCase
import legal.LoadLegalPageContentUseCase
import app.session.CheckSessionExpiredUseCase
import app.session.StartSessionUseCase
import app.session.StringToSessionMapper
import campaign.cart.CampaignDataUseCase
import campaign.cart.CampaignOfferActionUseCase
import campaign.cart.ObserveCartUseCase
import domain.auth.GuestStatusUseCase
import javax.inject.Inject
import io.reactivex.Completable
import io.reactivex.Single
import app.campaign.model.CampaignOffer

/**
 * checkLoginStateUseCase is not a property under its own name; it is kept only as
 * unauthorizedState.
 */
class CampaignOfferActions @Inject constructor(
    val observeProductsQuantityInCartUseCase: CartClearMapper,
    val updateProductQuantityUseCase: AddToCartUseCase,
    val saveLocallyAddedProductUseCase: StringToSessionMapper,
    val checkIfTimeslotReservationToLaunchUseCase: FastDeliveryEligibilityUseCase,
    val checkIsSessionExpiredUseCase: CheckSessionExpiredUseCase,
    val startSessionUseCase: StartSessionUseCase,
    val fetchCartUseCase: EnqueueCartFetchUseCase,
    val userCartHelper: CartSource,
    val loadLegalPageContentUseCase: LoadLegalPageContentUseCase,
    val observeFetchCartStateUseCase: FetchCartFlow,
    val observeProductsPackageInCartUseCase: CartObservableUseCase,
    val fetchProposePackageDataUseCase: ProposePackageDataUseCase,
    val observeFetchProposePackageStateUseCase: ProposePackageCartUseCase,
    val addProductIdToListForGettingDataUseCase: FetchProposePackageDataUseCase,
    val observeProductsForGetDataListUseCase: ProposePackageListUseCase,
    val getCurrentCurrencyUseCase: CurrencyUseCase,
    val vibrationUseCase: EditModeMapper,
    val activateCampaignOfferUseCase: ObserveCartUseCase,
    val deactivateCampaignOfferUseCase: CampaignOfferActionUseCase,
    val observeFastDeliveryServiceUseCase: FastDeliveryCartItemsUseCase,
    checkLoginStateUseCase: GuestStatusUseCase,
    val loadConfigurationUseCase: ConfigurationLoader,
    val getCampaignUseCase: CampaignDataUseCase,
    val productDetailsCampaignOfferMapper: CampaignOfferDetailsMapper,
    val sendCriteoEventUseCase: SendCriteoEventUseCase,
    val observeAmendCartStateUseCase: FetchCartRequest
) {

    /** The cart's product quantities by product code; run it with unwrap(). */
    val basketChanges get() = observeProductsQuantityInCartUseCase

    /** Whether the user is a guest (not signed in); run it with unwrap(). */
    val unauthorizedState: GuestStatusUseCase = checkLoginStateUseCase

    /**
     * Makes sure a cart session is open before an offer changes the cart: an expired session (or
     * any session, when restart is true) is started again; a live one is kept.
     */
    fun validateCart(restart: Boolean): Completable =
        checkIsSessionExpiredUseCase.execute(null)
            .flatMapCompletable { expired ->
                if (expired || restart) startSessionUseCase.execute(null) else Completable.complete()
            }

    // Maps the cart with the campaign and offer ids through UserCartMapperLambda, then lets
    // CampaignOfferQueryHandler, which gets this whole object and the flow state, carry out the
    // change.
    fun activateOffer(campaignId: String, offerId: String, flowState: CampaignChannel) =
        userCartHelper.observeCart()
            .map(UserCartMapperLambda(campaignId, offerId))
            .flatMapCompletable(CampaignOfferQueryHandler(this, flowState))

    // Unlike activateOffer, the executor gets only deactivateCampaignOfferUseCase and no flow
    // state.
    fun deactivateOffer(campaignId: String, offerId: String): Completable = userCartHelper.observeCart()
        .map(CartQueryFactory(campaignId, offerId))
        .flatMapCompletable(CampaignOfferExecutor(deactivateCampaignOfferUseCase))

    // Expands the one cart read into an Observable through CartRequestFactory and maps each item
    // with CampaignMapper; loadOffer keeps only the first item and fails with
    // NoSuchElementException when none arrives.
    fun observeCampaignProduct(campaignId: String, productId: String) =
        userCartHelper.observeCart()
            .flatMapObservable(CartRequestFactory(this, campaignId))
            .map(CampaignMapper(this, productId))

    // Adds the item with quantity i and runs two steps that each get this object. The chain ends
    // with a pair of fetch state and quantity, which ProductDetailsCartMapper turns into the
    // result; on a fetch error the result fails after its local step.
    fun loadCartItem(cartItem: CartProduct2, i: Int): Completable =
        updateProductQuantityUseCase.addProduct(Pair(cartItem, i))
            .flatMap(ItemQuantityUpdater(this))
            .flatMap(AddToCartActionHandler(this))
            .flatMapCompletable(ProductDetailsCartMapper(this, cartItem))

    // The campaign's offer that holds the product, read once.
    fun loadOffer(campaignId: String, productId: String): Single<CampaignOffer> =
        observeCampaignProduct(campaignId, productId)
            .map { it as CampaignOffer }
            .firstOrError()

    /** Refreshes the cart so its count follows the change, then passes [count] on. */
    fun updateCartCount(count: Int): Single<Int> = observeCampaignState(this).toSingleDefault(count)

    // Wraps the flag in EditModeMapper.Params and returns the use case's Completable unchanged.
    fun vibrate(b: Boolean): Completable {
        return vibrationUseCase.execute(EditModeMapper.Params(b))
    }

    companion object {
        /**
         * JvmStatic makes this a static method for Java callers. It maps the cart with
         * CartSyncMapper and runs the result through fetchCartUseCase, and updateCartCount relies
         * on it.
         */
        @JvmStatic
        fun observeCampaignState(activity: CampaignOfferActions) =
            activity.userCartHelper.observeCart()
                .map(CartSyncMapper)
                .flatMapCompletable(FetchRequestExecutor(activity.fetchCartUseCase))
    }
}
