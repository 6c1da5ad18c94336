package domain

import app.checkout2.UseCase
import be.dralera.core.model.dto.cart.FetchState
import cart.Cart
import conditions.HomeCondition
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import listitem.ListItem2
import products.ProductDto

/**
 * Everything the home page loads and changes: its rows, the cart as seen from home, the user's
 * state and feature flags. Streams (Flowable) emit again whenever the underlying data changes.
 */
interface HomeInteractor {

    // The hero banner rows; the first row is always the hero itself.
    fun observeHeroComponents(): Flowable<List<ListItem2>>

    val staticComponents: Flowable<List<ListItem2>>

    fun observeSelviVik(): Flowable<List<ListItem2>>

    fun observeLoyaltyComponents(): Flowable<List<ListItem2>>

    // Rows of the delivery block for condition; selectedDeliveryType null keeps the stored type.
    fun loadDeliveryComponents(condition: HomeCondition, selectedDeliveryType: Int?): Single<List<ListItem2>>

    // Loads the products of one carousel into its component.
    fun loadProductComponent(componentId: String, query: String, category: String): Completable

    val criteoBanners: CriteoBannerSource

    val criteoEvents: CriteoEventSender

    fun sendCriteoBeacon(url: String): Completable

    // Static component types the user switched off; their rows are never kept.
    val ignoredStaticComponentTypes: List<Int>

    // The row id the list scrolls to on first show.
    val initialScrollTarget: Single<String>

    val cartIdMaybe: Maybe<String>

    val cart: Single<Cart>

    // Quantity in the cart by product code.
    val cartQuantities: Flowable<Map<String, Int>>

    // The code of each product whose cart entry changed.
    val cartUpdates: Flowable<String>

    val fetchStates: Flowable<FetchState>

    fun updateProductQuantity(product: ProductDto, quantity: Int, fromServing: Boolean): Completable

    fun retryAddToCart(productCode: String): Completable

    fun isBasketEmpty(): Single<Boolean>

    fun refreshCartData(): Completable

    fun refreshLoyaltyData(): Completable

    fun refreshOffersData(): Completable

    fun refreshProfileData(): Completable

    fun refreshDeliveryData(): Completable

    fun loadHomeProfile(): Single<HomeProfileResult>

    fun loadUserPicture(): Single<String>

    // A null condition asks whether the user is logged in.
    fun checkCondition(condition: HomeCondition?): Single<Boolean>

    val membershipCheck: UseCase<Single<Boolean>, HomeCondition>

    // Joins the loyalty programme; the parameter names the entry point for tracking.
    val joinLoyalty: UseCase<Completable, String>

    fun isLoggedIn(): Single<Boolean>

    fun isFeatureEnabled(key: String): Single<Boolean>

    fun getIntFeature(key: String): Single<Int>

    fun hasBoostProfile(): Single<Boolean>

    val loginStateChanges: Flowable<Boolean>

    val profileChanges: Flowable<Boolean>

    val deliveryChanges: Flowable<Boolean>

    val overlayVisibility: Flowable<Boolean>

    val notificationAvailability: Flowable<Boolean>

    // A null preference leaves the stored one unchanged.
    fun updateDeliveryPreferences(enabled: Boolean?): Completable

    val timeSlotsAvailable: Single<Boolean>

    // The ids of the personal offers behind the newsletter flag featureKey.
    fun loadNewsletterOffers(featureKey: String): Single<List<String>>
}
