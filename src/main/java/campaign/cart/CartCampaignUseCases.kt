package campaign.cart

import javax.inject.Inject
import campaign2.CampaignOfferActionQuery
import cart.UserCartManager
import language.GetLanguageUseCase
import domain.auth.GuestStatusUseCase
import app.campaign.model.CampaignChannel
import product.CartProduct
import app.session.CheckSessionExpiredUseCase
import app.session.StartSessionUseCase
import app.session.StringToSessionMapper
import app.cart3.AddToCartUseCase
import app.cart3.CartClearMapper
import app.cart3.FetchCartFlow
import shopping.FetchCartUseCase
import app.checkout2.CurrencyUseCase
import app.cartedit.EditModeMapper

class CartCampaignUseCases @Inject constructor(
    val userCartHelper: UserCartManager,
    val getCampaignUseCase: CampaignDataUseCase,
    val languageUseCase: GetLanguageUseCase,
    val optInCampaignUseCase: ProductDetailsActions,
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
    val getTransferredStampsUseCase: ViewDataBindingBase,
    val markTransferredStampsNotificationReadUseCase: LaunchInteractor,
    val getCurrentCurrencyUseCase: CurrencyUseCase,
    val observeFetchCart: FetchCartFlow
) {

    /**
     * Each cart from observeCart becomes a query for this campaign and offer. That query goes,
     * with flowState, to the activate use case.
     */
    fun activateOffer(campaignId: String, offerId: String, flowState: CampaignChannel): pw0.k_2<*> {
        val queries = pw0.s_2(userCartHelper.observeCart(), CampaignOfferRequestMapper(campaignId, offerId)::invoke)
        return pw0.k_2(queries, ActivateOfferParamsMapper(this, flowState)::invoke)
    }

    /**
     * This is like activateOffer but without a flow state. Each query goes straight to the
     * deactivate use case.
     */
    fun deactivateOffer(campaignId: String, offerId: String): pw0.k_2<*> {
        val queries = pw0.s_2(userCartHelper.observeCart()) {
            CampaignOfferActionQuery(cart = it, campaignId = campaignId, offerId = offerId)
        }
        return pw0.k_2(queries, deactivateCampaignOfferUseCase::execute)
    }

    fun observeCampaign(campaignId: String): pw0.j_2<*> =
        pw0.j_2(userCartHelper.observeCart()) {
            // The language is read again each time this lambda runs, not once per call of
            // observeCampaign.
            getCampaignUseCase.execute(
                CampaignsDataParams(
                    id = campaignId,
                    cart = it,
                    selectedLanguage = languageUseCase.getLanguage()
                )
            )
        }

    fun fetchCart(cartId: Int, cartQuery: CartProduct): pw0.k_2<*> {
        // The pair order is product first, cart id second.
        val productRequestQuery = Pair(cartQuery, cartId)
        // This lambda ignores what addProduct produced and observes the cart through
        // observeFetchCart instead.
        val updatedCart = pw0.j_2(updateProductQuantityInCartUseCase.addProduct(productRequestQuery)) {
            observeFetchCart.observeFetchCart()
        }
        val fetchedCart = pw0.j_2(updatedCart) { fetchCartUseCase.fetchCart(it) }
        // The mapper gets the same cartQuery that was added, so the local save records that
        // product.
        return pw0.k_2(fetchedCart, CartFetchStateMapper(this, cartQuery)::invoke)
    }
}
