package app.inject.factories

import app.cart.gift.CartProduct2
import app.cart.gift.GiveAwayCartProduct
import app.misc.toImageUrl
import app.order.mapping.ProductDetailsMappers
import be.dralera.core.model.dto.order.OrderDetails
import be.dralera.core.model.retrofit.response.EntriesItem
import be.dralera.core.model.retrofit.response.OrderDetailsResponse
import listitem.ListItem2
import orderdetails2.OrderDetailsMapper

/*
 * The order details screen's conversions from the order response.
 */

/**
 * The order as the top sections show it. Missing texts become empty strings; the status label
 * is the delivery status text the status mapper gives for the response.
 */
fun OrderDetailsMapper.toDto(response: OrderDetailsResponse): OrderDetails =
    OrderDetails(
        code = response.code,
        date = response.date ?: "",
        status = response.status ?: "",
        statusDisplay = response.statusDisplay ?: "",
        paymentType = response.paymentType ?: "",
        statusLabelText = orderStatusDateMapper.map(response),
        dispatchType = response.dispatchType ?: "",
        trackingId = response.trackingId ?: "",
        // Where a tracked delivery goes: the Directions route runs from the driver to this address.
        destination = response.deliveryAddress?.formattedAddress ?: ""
    )

/**
 * A give-away entry of the order as a gift row: the entry's total price stands for both prices,
 * and maxProductQuantity caps the quantity. An entry without a product gives null.
 */
fun ProductDetailsMappers.toDto(maxProductQuantity: String, entry: EntriesItem): GiveAwayCartProduct? {
    val product = entry.product ?: return null
    val totalPrice = entry.totalPrice?.formattedValue ?: ""
    return GiveAwayCartProduct(
        mainData = productMainDataResponseToDtoMapper.toShortProductInfo(maxProductQuantity, product),
        brand = product.manufacturerName ?: "",
        subBrand = product.manufacturerSubBrandName ?: "",
        name = product.name ?: "",
        imageUrl = product.groupedImages.toImageUrl(envConfig),
        formattedPrice = totalPrice,
        productUnit = "",
        discountedFormattedPrice = totalPrice,
        quantity = entry.quantity ?: 0,
        potentialPromotionInfo = promotionMapper.map(product.potentialPromotions)
    )
}

/** An ordered product row (substitutes included). */
fun ListItem2.isProductItem(): Boolean = this is CartProduct2

/**
 * Also true for every ordered product row: the substitutes this picks are product rows too, and
 * checkSelectedItem then keeps the chosen ones.
 */
fun ListItem2.isNotProductItem(): Boolean = this is CartProduct2

/** A substitute the customer picked (an alternate entry). The row must be a CartProduct2. */
fun checkSelectedItem(item: ListItem2): Boolean = (item as CartProduct2).isAlternate

/** A product that was not picked as a substitute, so it may have been replaced. */
fun checkUnSelectedItem(item: ListItem2): Boolean = !(item as CartProduct2).isAlternate
