/*
 * Backs the free-gift screen. ListLoadedAction fills subFreeGifts with gift rows, and the add
 * handler reads them back to find a gift being replaced. Cart operations go straight to
 * productHandler. A gift click or addition starts Rx work on the io scheduler, observed on the
 * main thread, and each observer is added to disposables. Errors reach handleError through the
 * handler classes, and analytics events go to analyticsTracker.
 */
package freegift

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import androidx.lifecycle.MutableLiveData
import app.analytics.mapper.AnalyticsProductMapper
import app.cart.gift.CartProduct2
import app.cart.usecases.DraneLioCoordinator
import app.cart2.NoOpRxAction
import app.cart5.LambdaDispatcher
import app.list2.ListView
import app.module.LogSink
import app.navigation5.NavigationAction
import app.subscription.gift.AddFreeGiftEvent
import app.subscription.gift.RemoveFreeGiftEvent
import app.ui.base.BaseViewModel
import app.ui.synomex.DraneLioContract
import be.dralera.core.data.analytics.AnalyticsProductData
import be.dralera.core.data.analytics.ObneTiaData
import be.dralera.core.data.analytics.TrackedProduct
import be.dralera.core.model.dto.dranelio.DraneLioDto
import be.dralera.core.model.dto.dranelio.DraneLioStatus
import be.dralera.core.model.reference.Currency
import cart2.CartProductViewModel
import cart2.ProductCartView
import listitem.ListItem2
import navigation.screens.MainNavigator
import io.reactivex.internal.observers.CallbackCompletableObserver
import io.reactivex.internal.observers.ConsumerSingleObserver
import rx.ListsUseCases
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import utils.StringUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class FreeGiftViewModel @Inject constructor(
    log: LogSink,
    private val draneLioInteractor: DraneLioCoordinator,
    private val listsNavigation: ListView,
    private val listInteractor: ListsUseCases,
    internal val freeGiftChoiceNav: NavigationAction,
    private val checkoutNavigator: MainNavigator,
    private val productHandler: CartProductViewModel,
    private val analyticsProductDataMapper: AnalyticsProductMapper,
    val analyticsTracker: AsyncAction<TrackingKeyProvider>
) : BaseViewModel(log), DraneLioContract, ProductCartView {
    /**
     * Written by ListLoadedAction and read in onDraneLioAdded, so it stays empty until the list
     * has loaded.
     */
    val subFreeGifts: MutableLiveData<List<ListItem2>> = MutableLiveData()

    /**
     * The cart's free gifts mapped to list rows (the free-gift use case emits the mapped list).
     */
    @Suppress("UNCHECKED_CAST")
    fun loadFreeGifts(): Single<List<ListItem2>> =
        draneLioInteractor.draneLioUseCase.execute(null) as Single<List<ListItem2>>

    override fun onCartUpdated() = Unit

    override fun onLimitReached(maxQuantity: Int) {
        productHandler.onLimitReached(maxQuantity)
    }

    override fun addProductToCart(
        product: CartProduct2,
        quantityToAdd: Int,
        maxQuantity: Int,
        isUpdatedPacket: Boolean,
        stockLevel: String?,
        isSynoMexItem: Boolean
    ) {
        productHandler.addProductToCart(
            product,
            quantityToAdd,
            maxQuantity,
            isUpdatedPacket,
            stockLevel,
            isSynoMexItem
        )
    }

    override fun onProductAdded(
        product: CartProduct2,
        quantity: Int,
        maxQuantity: Int
    ) {
        productHandler.onProductAdded(product, quantity, maxQuantity)
    }

    override fun onError() = Unit

    override fun onDraneLioClicked(
        draneLio: DraneLioDto
    ) {
        // Login is ensured before the currency lookup, and the lookup runs only if that step
        // completes.
        val currencyRequest = listInteractor.ensureLoggedIn()
            .andThen(listInteractor.getCurrentCurrency())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // Builds an impression for one unit with type "SUBSCRIPTION". The final flag only records
        // whether the gift has a non-empty image URL.
        val onSuccess = { currency: Currency ->
            val isoCode = currency.isoCode
            val analyticsProduct = AnalyticsProductData(
                draneLio.mainData.code,
                draneLio.name,
                1,
                draneLio.mainData.price,
                isoCode,
                "SUBSCRIPTION",
                StringUtils.hasContent(draneLio.imageUrl)
            )

            listsNavigation.trackImpression(
                ObneTiaData("free-gift-screen", analyticsProduct),
                false
            )
        }
        // Errors go through FreeGiftErrorHandler, which casts this contract back to
        // FreeGiftViewModel and calls handleError.
        val observer = ConsumerSingleObserver<Currency>(
            LambdaDispatcher(24, onSuccess),
            LambdaDispatcher(28, FreeGiftErrorHandler(this))
        )
        currencyRequest.subscribe(observer)
        // Adding the subscribed observer ties the request's lifetime to the view model's
        // disposables.
        disposables.add(observer)
    }

    override fun onDraneLioAdded(draneLio: DraneLioDto) {
        // Status updates run in the background, and completion does nothing. The cart and
        // analytics steps below run right away and do not wait for this update.
        val statusUpdate = draneLioInteractor.updateDraneLioStatusUseCase
            .execute(DraneLioStatus.DELETE_FROM_BASKET)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val statusObserver = CallbackCompletableObserver(
            LambdaDispatcher(14, SubscriptionErrorHandler(this)),
            NoOpRxAction()
        )
        statusUpdate.subscribe(statusObserver)
        disposables.add(statusObserver)

        val cartProduct = draneLio.toProductData()

        val quantity = cartProduct.count + 1
        // The requested quantity is one above the gift's current count (a count of 0 asks for 1),
        // and the maximum quantity is fixed at 1.
        productHandler.addProductToCart(cartProduct, quantity, 1, false, null, false)

        val items = subFreeGifts.value ?: emptyList()

        val code = cartProduct.mainData.code

        if (items.isNotEmpty()) {
            // Every item in the list must be a DraneLioDto, or this cast throws.
            val numberFreeGiftsInBasket = items.count { item -> (item as DraneLioDto).chosen }

            if (numberFreeGiftsInBasket >= 1) {
                // The replaced gift is the first chosen row whose code differs from the gift just
                // added. If none exists, no remove event is sent.
                val oldGiftInBasket = (subFreeGifts.value?.firstOrNull { item -> // this gift removed from basket
                    item is DraneLioDto && item.chosen && item.code != code
                } as? DraneLioDto)
                    ?.toProductData()

                if (oldGiftInBasket != null) {
                val productType = findChosenPromotionType(oldGiftInBasket.mainData.code, items)
                val trackedProduct = oldGiftInBasket.toTrackedProducts(productType)

                analyticsTracker.execute(
                    RemoveFreeGiftEvent(trackedProduct),
                    null
                )
                }
            }
        }

        // Looks up the promotion type by code in the loaded rows. When none matches,
        // toTrackedProducts falls back to the product's own promotion info.
        val productType = findChosenPromotionType(code, items)
        val trackedProducts = cartProduct.toTrackedProducts(productType)

        analyticsTracker.execute(
            AddFreeGiftEvent(trackedProducts),
            null
        )
    }

    /**
     * Maps a cart product to a one-element list holding a tracked product with quantity 1 for
     * analytics.
     */
    fun CartProduct2.toTrackedProducts(promotionType: String?): List<TrackedProduct> {
        val productMainData = mainData
        val code = productMainData.code
        val description = name
        val price = productMainData.price

        // The currency is whatever comes before the first digit of the formatted price. For
        // example, "€12,99" gives index 1 and currency "€". A price that starts with a digit gives
        // index 0, and one with no digit gives -1; both give a null currency.
        val mapped = formattedPrice.indexOfFirst(predicate = Char::isDigit)

        // Leading non-digit part of the formatted price
        val currency = when {
            mapped > 0 -> formattedPrice.substring(0, mapped)
            else -> null
        }

        // An explicit promotion type takes precedence over the product's potential promotion info.
        val productType = promotionType ?: potentialPromotionInfo?.promotionType
        val inStock = StringUtils.hasContent(imageUrl)
        val analyticsProduct = AnalyticsProductData(
            code,
            description,
            1,
            price,
            currency,
            productType,
            inStock
        )
        return listOf(analyticsProductDataMapper.toTrackedProduct(analyticsProduct))
    }

    override fun onQuantityUpdated(newQuantity: Int, product: CartProduct2) {
        productHandler.onQuantityUpdated(newQuantity, product)
    }

    override fun onBasketUpdated() {
        // Any basket update closes the flow with a false result.
        checkoutNavigator.finishWithResult(false)
    }

    /**
     * Routes errors to handleError. A DraneLioContract that is not a FreeGiftViewModel makes the
     * cast throw ClassCastException.
     */
    class FreeGiftErrorHandler(private val viewModel: DraneLioContract) : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            (viewModel as FreeGiftViewModel).handleError(throwable)
        }
    }

    companion object {
        /**
         * Copies the gift's display and pricing fields into a cart product. The gift's quantity
         * becomes count, and potentialPromotions is a one-element list of the promotion info, or
         * null when there is none.
         */
        fun DraneLioDto.toProductData(): CartProduct2 {
            return CartProduct2(
                mainData = mainData,
                brand = brand,
                subBrand = subBrand,
                name = name,
                imageUrl = imageUrl,
                formattedPrice = formattedPrice,
                discountedFormattedPrice = discountedFormattedPrice,
                productUnit = productUnit,
                potentialPromotionInfo = potentialPromotionInfo,
                potentialGiftInfo = potentialGiftInfo,
                count = quantity,
                pricePerWeight = pricePerWeight,
                extraPromoMessageTextColor = extraPromoMessageTextColor,
                potentialPromotions = this.potentialPromotionInfo?.let { listOf(it) }
            )
        }

        /**
         * Matches on code and takes the first match. Items that are not DraneLioDto are
         * skipped.
         */
        fun findChosenPromotionType(code: String, freeGifts: List<ListItem2>): String? {
            // Returns null for an empty list or when no gift has the code.
            return freeGifts.filterIsInstance<DraneLioDto>()
                .find { it.code == code }
                ?.promotionType
        }
    }
}
