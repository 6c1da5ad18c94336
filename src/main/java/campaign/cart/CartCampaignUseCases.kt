/*
 * Bundles the cart and campaign use cases behind one injected object and builds four flows on top
 * of them. Offer activation, offer deactivation and campaign lookup first read the cart from the
 * cart source, then hand a query with the campaign id, and the offer id where needed, to the
 * matching use case. fetchCart adds a product, waits for the next cart fetch state and lets
 * CartFetchStateMapper fail on an error state or record the product locally. The mappers receive
 * this object so they can reach its use cases.
 */
package campaign.cart

import javax.inject.Inject
import campaign2.CampaignOfferActionQuery
import campaign2.CampaignQuery
import app.cart4.CartSource
import app.language.GetSelectedLanguageUseCase
import domain.auth.GuestStatusUseCase
import app.campaign.CampaignWrapper
import app.campaign.model.CampaignChannel
import app.cart.gift.ProductWithPromotions
import app.session.CheckSessionExpiredUseCase
import app.session.StartSessionUseCase
import app.session.StringToSessionMapper
import app.cart3.AddToCartUseCase
import app.cart3.CartClearMapper
import app.cart3.FetchCartFlow
import app.cart3.FetchCartUseCase
import app.checkout2.CurrencyUseCase
import app.cartedit.EditModeMapper

import io.reactivex.Completable
import io.reactivex.Single

class CartCampaignUseCases @Inject constructor(
    val userCartHelper: CartSource,
    val getCampaignUseCase: CampaignDataUseCase,
    val languageUseCase: GetSelectedLanguageUseCase,
    val optInCampaignUseCase: MaxTotalQuantityUseCase,
    val optOutFromCampaignUseCase: MaxItemQuantityUseCase,
    val checkLoginStateUseCase: GuestStatusUseCase,
    val activateCampaignOfferUseCase: ObserveCartUseCase,
    val deactivateCampaignOfferUseCase: CampaignOfferActionUseCase,
    val observeProductsQuantityInCartUseCase: CartClearMapper,
    val vibrationUseCase: EditModeMapper,
    val updateProductQuantityInCartUseCase: AddToCartUseCase,
    val checkIsSessionExpiredUseCase: CheckSessionExpiredUseCase,
    val fetchCartUseCase: FetchCartUseCase,
    val startSessionUseCase: StartSessionUseCase,
    val saveLocallyAddedProductUseCase: StringToSessionMapper,
    val getTransferredStampsUseCase: TransferredStampsUseCase,
    val markTransferredStampsNotificationReadUseCase: UserInfoUseCase,
    val getCurrentCurrencyUseCase: CurrencyUseCase,
    val observeFetchCart: FetchCartFlow
) {

    /**
     * Activation goes through CampaignOfferRequestMapper and ActivateOfferParamsMapper, so its
     * failures pass through the campaign error mapping of ObserveCartUseCase.
     */
    fun activateOffer(campaignId: String, offerId: String, flowState: CampaignChannel): Completable {
        // observeCart yields a single cart, and a failure there ends the flow before any
        // activation starts.
        val queries = userCartHelper.observeCart().map(CampaignOfferRequestMapper(campaignId, offerId)::invoke)
        return queries.flatMapCompletable(ActivateOfferParamsMapper(this, flowState)::invoke)
    }

    /**
     * Builds the same kind of query inline and hands it straight to the deactivation use case,
     * without the activation mappers.
     */
    fun deactivateOffer(campaignId: String, offerId: String): Completable {
        val queries = userCartHelper.observeCart().map {
            CampaignOfferActionQuery(userCart = it, campaignId = campaignId, offerId = offerId)
        }
        return queries.flatMapCompletable(deactivateCampaignOfferUseCase::execute)
    }

    fun observeCampaign(campaignId: String): Single<CampaignWrapper> =
        userCartHelper.observeCart().flatMap {
            // The cart is read again each time the campaign is observed; the query carries only
            // the campaign id and that cart.
            getCampaignUseCase.execute(
                CampaignQuery(
                    campaignId = campaignId,
                    userCart = it
                )
            )
        }

    /**
     * Adds the product, then checks the cart fetch state and the resulting quantity; the returned
     * completable finishes only after all of these steps.
     */
    fun fetchCart(cartId: Int, cartQuery: ProductWithPromotions): Completable {
        // The product comes first and the cart id second, the order addProduct takes.
        val productRequestQuery = Pair(cartQuery, cartId)
        // The add gives the product's new quantity; the next state of the cart fetch that the add
        // started is paired with it.
        val fetchedCart = updateProductQuantityInCartUseCase.addProduct(productRequestQuery).flatMap { quantity ->
            observeFetchCart.execute(null).firstOrError().map { Pair(it.first, quantity as Int?) }
        }
        // A null or non-positive quantity completes without saving; an error fetch state fails
        // with its cause.
        return fetchedCart.flatMapCompletable(CartFetchStateMapper(this, cartQuery)::invoke)
    }
}
