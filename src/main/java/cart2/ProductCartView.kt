package cart2

import app.cart.gift.CartProduct2
import be.dralera.core.data.analytics.AnalyticsProductData
import product.QuantityCalculator

/**
 * This interface represents the view part of the MVP pattern for the add to basket step.
 * It define what the view can expose to the presenter.
 */
interface ProductCartView {
    /**
     * Notify the view from the update.
     */
    fun onCartUpdated()

    /**
     * Notify the view that the product is added.
     *
     * @param product The data for the added product
     * @param quantity quantity of product that is added to cart
     * @param previousQuantity quantity in cart before update
     */
    fun onProductAdded(product: CartProduct2, quantity: Int, previousQuantity: Int)

    /**
     * Notify the view of the new [quantity] for [product].
     */
    fun onQuantityUpdated(quantity: Int, product: CartProduct2)

    /**
     * Notify the view that the product was not added.
     */
    fun onError()

    /**
     * Add the product into the cart.
     *
     * @param product  ProductEntity to add into the basket
     * @param quantity quantity of product
     */
    @Suppress("LongParameterList")
    fun addProductToCart(product: CartProduct2, quantity: Int, maxQuantity: Int, openBasketScreen: Boolean, trackingName: String?, trackAdobe: Boolean)

    /**
     * Notify the view limit of quantity for the product is reached.
     *
     * @param quantity Maximum quantity for the current product allowed
     */
    fun onLimitReached(quantity: Int)

    /**
     * Helper for add to basket related actions.
     */
    object ProductCartHelper {

        /**
         * Add quantity to the cart, optionally show the basket screen, and track the quantity actually added.
         *
         * @param product          ProductEntity to add to the cart.
         * @param quantity         the quantity to add.
         * @param openBasketScreen true if the basket screen can be shown.
         */
        fun addToBasket(product: CartProduct2, quantity: Int, maxQuantity: Int, productHandler: CartProductViewModel, quantityLimitHandler: QuantityCalculator,

                        trackAddToBasket: Function1<List<AnalyticsProductData>, Any>,

                        screen: Int, openBasketScreen: Boolean, trackAdobe: Boolean) {
            val info = product.mainData

            // The add request is sent before the tracking check, whatever amount ends up tracked.
            productHandler.addProductToCart(product, quantity, maxQuantity, openBasketScreen, null, trackAdobe)
            // Tracking uses the quantity after clampQuantity, not the requested one.
            val fixedQTuantity = quantityLimitHandler.clampQuantity(info, quantity)
            // Only the increase over screen is tracked, e.g. clampQuantity giving 4 with screen 1
            // tracks 3.
            val addedQuantity = fixedQTuantity - screen
            // Nothing is tracked when the quantity did not grow.
            if (addedQuantity > 0) {
                val code = info.code
                val name = product.name
                val formattedPrice = product.formattedPrice
                val price = info.price
                // The text before the first digit of the price text, e.g. "EUR 2.50" gives "EUR ".
                // Null when the text starts with a digit or has none.
                val currency = formattedPrice.indexOfFirst { it.isDigit() }.takeIf { it > 0 }?.let { formattedPrice.substring(0, it) }
                val dataList = listOf(AnalyticsProductData(
                    productId = code,
                    name = name,
                    quantity = addedQuantity,
                    price = price,
                    currency = currency,
                    promotions = product.promotion?.promotionType,
                    category = (info).analyticsTrackedCategory,
                    isDeliveryDraneLio = info.isDeliverySubscriptionFreeGift
                ))
                // Always a single-item list for this product.
                trackAddToBasket(dataList)
            }
        }

        // Same as addProductToCart with trackAdobe forced to false.
        @Suppress("LongParameterList")
        fun addToBasketSilently(view: ProductCartView, product: CartProduct2, quantity: Int, maxQuantity: Int, openBasketScreen: Boolean, trackingName: String?) {
            view.addProductToCart(product, quantity, maxQuantity, openBasketScreen, trackingName, false)
        }
    }
}
