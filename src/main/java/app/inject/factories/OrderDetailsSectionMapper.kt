/*
 * Turns an order details backend response into the ordered list of list items that the order
 * screen shows. map converts the response once into order details, which feed the date, map,
 * header and status sections. It then appends sections from the aliased OrderDetailsMapper, the
 * discount section, the payment totals and finally the product list. The order status and the
 * Params flags decide which top sections appear. When substitution is enabled, products linked
 * through replaceReferences are regrouped, and each group is followed by a ReplacedProductDto
 * card.
 */
package app.inject.factories

import android.text.TextUtils
import app.misc.MiscUtils
import app.cart.entry.PromotionPriceMapper
import app.cart.gift.CartProduct2
import app.cart.gift.ReplacedProductDto
import app.cart.mapper.ProductDetailsMapper
import listitem.ListItem2
import app.order.mapping.PaymentSummaryMapper
import cart.paymentsummary.DefaultDiscountSectionMapper
import be.dralera.my.R
import be.dralera.core.model.dto.Discount
import be.dralera.core.model.dto.loyalty.LoyaltyPointsData
import be.dralera.core.model.reference.Currency
import be.dralera.core.model.retrofit.response.EntriesItem
import be.dralera.core.model.retrofit.response.OrderDetailsResponse
import mapping.Mapper
import order.sections.OrderDateSection
import order.sections.OrderEditControls
import order.sections.OrderHeaderSection
import order.sections.OrderMapSection
import order.sections.OrderSectionTitle
import order.sections.OrderStatusLabel
import orderdetails2.OrderDetailsMapper
import app.inject.factories.OrderDetailsMapper as OrderDataToSectionMapper
import javax.inject.Inject

/**
 * This class represents common UI section mapper for orders returned
 * from backend.
 */
class OrderDetailsSectionMapper @Inject constructor(
    private val orderDataToSectionMapper: OrderDataToSectionMapper,
    private val paymentPriceMapper: PromotionPriceMapper,
    private val orderDetailsMapper: OrderDetailsMapper,
    private val paymentMapper: DefaultDiscountSectionMapper,
    private val orderDetailsPaymentTotalMapper: PaymentSummaryMapper
) : Mapper<OrderDetailsSectionMapper.Params, List<ListItem2>> {

    /**
     * Inputs for one mapping pass; ixvoRioV2Enabled is passed on twice, once inside
     * PaymentSummaryConfig and once as ixvoRioV2Ui.
     */
    data class Params(
        val maxProductQuantity: String,
        val response: OrderDetailsResponse,
        val loyaltyPointsData: LoyaltyPointsData,
        val amendIsNotAvailable: Boolean,
        val isNeedInformationAboutPoints: Boolean,
        val currency: Currency,
        val discounts: List<Discount>,
        val showMap: Boolean,
        val isIbiza: Boolean,
        val isLogin: Boolean = false,
        val isDigitalWalletDiscountEnabled: Boolean = false,
        val isLoyaltyUser: Boolean = false,
        val isSubstituteEnabled: Boolean,
        val ixvoRioV2Enabled: Boolean
    )


    /**
     * Sections are appended in a fixed order: status-driven top sections, then the data sections,
     * discount summary, payment totals, and products last.
     */
    override fun map(params: Params) = ArrayList<ListItem2>().apply {
        /**
         * Only the top sections read these converted details; the later mappers take the raw
         * response.
         */
        val orderDetails = orderDetailsMapper.toDto(params.response)

        // Piece together the UI sections
        val sourceObjects = ArrayList<ListItem2>().apply {
            add(OrderDateSection(orderDetails))
            // The map appears only for planned deliveries that have a tracking id, so an empty id
            // hides it even when showMap is true.
            if (params.showMap && orderDetails.status == "DELIVERY_PLANNED" && orderDetails.trackingId.isNotEmpty()) {
                add(OrderMapSection(orderDetails, null, false))
            }
            // This when has no else branch, so any other status adds no header section.
            when (orderDetails.status) {
                "DELIVERED",
                "AUTO_CLOSED",
                "CANCELLED",
                "NOTDELIVERED",
                "NOT_DELIVERED",
                "COMPLETED" -> add(OrderHeaderSection(orderDetails.code))
            }
            // Only open orders (PLACED or AMENDED) get the status title, status label and edit
            // controls.
            if (orderDetails.status == "PLACED" ||
                orderDetails.status == "AMENDED"
            ) {
                add(
                    OrderSectionTitle(
                        title = orderDetailsMapper.stringRepository.getString2(R.string.history_order_details_status_section_title),
                        id = "StatusSectionTitleId"
                    )
                )
                add(
                    OrderStatusLabel(
                        orderDetails.statusLabelText,
                        orderDetails.status,
                        orderDetails.orderStatusTextColor
                    )
                )

                // This reduces to paymentType != "ONLINE_PAYMENT" || !amendIsNotAvailable. For
                // example, an ONLINE_PAYMENT order with amendIsNotAvailable = true gives false,
                // and any other payment type gives true.
                val needToShowBottomButton =
                    orderDetails.paymentType != "ONLINE_PAYMENT" || (orderDetails.paymentType == "ONLINE_PAYMENT" &&
                            !params.amendIsNotAvailable)

                add(
                    OrderEditControls(
                        isAmendAllowed = needToShowBottomButton,
                        order = orderDetails
                    )
                )
            }
        }
        addAll(sourceObjects)

        /**
         * These sections always come after the top sections, whatever the status is.
         */
        addAll(orderDataToSectionMapper.map(params.response))

        // -- Payment summary
        addAll(
            paymentMapper.map(
                be.dralera.core.model.dto.DiscountSectionParams(
                    params.loyaltyPointsData,
                    params.response.totalPoints ?: "",
                    paymentPriceMapper.toPriceLines(params.response),
                    params.response.specialActionsQuantity,
                    params.isNeedInformationAboutPoints,
                    params.currency,
                    0.0,
                    "AB",
                    paymentSummaryConfig = be.dralera.core.model.dto.cart.PaymentSummaryConfig(
                        false,
                        params.isLogin,
                        params.isDigitalWalletDiscountEnabled,
                        params.isLoyaltyUser,
                        params.ixvoRioV2Enabled
                    ),
                    discounts = params.discounts,
                    hasGiveAway = MiscUtils.isTrue(params.response.entries?.any { MiscUtils.isTrue(it?.giveAway) }),
                    creditAmount = params.response.superPlusCreditAmount?.value ?: 0.0,
                    dispatchType = params.response.dispatchType ?: "",
                    isIbiza = params.isIbiza,
                    ixvoRioV2Ui = params.ixvoRioV2Enabled,
                    miniCartSubtotal = params.response.totalPriceWithoutDiscounts?.formattedValue
                        ?: ""
                )
            )
        )
        /**
         * Payment totals follow the discount section and come before the products.
         */
        addAll(orderDetailsPaymentTotalMapper.map(params.response))

        // -- Products
        addAll(
            mapProductList(
                params.response.entries,
                params.maxProductQuantity,
                params.isSubstituteEnabled,
            )
        )
    }

    /**
     * Builds the products section: a title first, then one item per non-null entry that maps to an
     * item. It is regrouped only when isSubstituteEnabled is true.
     */
    private fun mapProductList(
        entries: List<EntriesItem?>?,
        maxProductQuantity: String,
        isSubstituteEnabled: Boolean
    ): java.util.ArrayList<ListItem2> {
        // This is a var because the substitution branch replaces it with a new list.
        var productSectionObjects = ArrayList<ListItem2>().apply {
            val updatedMaxProductQuantity = maxProductQuantity
            add(
                OrderSectionTitle(
                    title = orderDetailsMapper.stringRepository.getString2(R.string.history_order_details_products_section_title),
                    id = "ProductsSectionTitleId"
                )
            )
            // Null entries are skipped, and a null entries list leaves only the title.
            entries?.asSequence()?.filterNotNull()?.forEach {
                // Give-away entries use their own mapper and never go through the replacement-code
                // path.
                val item: ListItem2? = if (MiscUtils.isTrue(it.giveAway)) {
                    orderDetailsMapper.giveAwayOrderDetailsProductMapper.toDto(updatedMaxProductQuantity, it)
                } else {
                    // Joins the entry numbers of the alternate entries with ", ". For example,
                    // alternates 3 and 5 give "3, 5", and no alternates give "".
                    val replacementProductsCodes =
                        it.alternateOrderEntries?.map { alternateProduct -> alternateProduct?.entryNumber }
                            ?.let { codes -> TextUtils.join(", ", codes) } ?: ""
                    // An entry with no product yields a null item, which is then dropped.
                    it.product?.let { info ->
                        orderDetailsMapper.productResponseToDtoMapper
                            .map(
                                ProductDetailsMapper.ProductDetailsParams(
                                    updatedMaxProductQuantity,
                                    info,
                                    replacementProductsCodes,
                                    entryNumber = it.entryNumber ?: "",
                                    totalQuantity = it.quantity.toString(),
                                    totalPriceFormattedForQuantity = it.totalPrice?.formattedValue ?: ""
                                )
                            )
                    }
                }
                item?.let { addedItem ->
                    add(addedItem)
                }
            }
        }

        // Substitution regrouping runs after every entry is mapped, because it needs to see the
        // whole list.
        if (isSubstituteEnabled) {
            productSectionObjects = productSectionObjects.toMutableList().reorderProducts()
        }

        return productSectionObjects
    }

    /**
     * Puts each product next to its replacement group. Items that are not CartProduct2, such as
     * the section title, keep their positions.
     */
    private inline fun <reified T : ListItem2> List<T>.reorderProducts(): ArrayList<ListItem2> {
        val newProductSectionObjects = ArrayList<ListItem2>()
        // These candidates are gathered up front so they can be matched by product code.
        val selectedList = this.asSequence().filter(ListItem2::isNotProductItem).filter(
            ::checkSelectedItem).toMutableList()
        // These are the products whose replaceReferences are searched; the casts below require
        // them to be CartProduct2.
        val allReplacedProducts = this.asSequence().filter(ListItem2::isProductItem).filter(::checkUnSelectedItem).toList()
        val insertedList = mutableListOf<ListItem2>()

        // Example: [Title, A(code 1), B(code 2), R(replaceReferences "1, 2")], with A and B in
        // selectedList and R in allReplacedProducts, becomes [Title, A', B',
        // ReplacedProductDto(R)].
        this.forEach { item ->
            if (item is CartProduct2) {
                // This skips products already emitted as part of an earlier group, and the
                // referencing product itself, so nothing is output twice.
                if (!insertedList.contains(item)) {
                    // Find the product with matched promotion codes
                    val replacedByProduct = allReplacedProducts.findLast { product ->
                        product as CartProduct2
                        // The split uses the same ", " separator that the codes were joined with
                        // in mapProductList.
                        val promotionCodes = TextUtils.split(product.replaceReferences, ", ")
                        promotionCodes.contains(item.productCode)
                    }

                    // findLast means that when several products reference this code, the last one
                    // in the list wins.
                    if (replacedByProduct != null) {
                        replacedByProduct as CartProduct2
                        val promotionCodes = TextUtils.split(replacedByProduct.replaceReferences, ", ")
                        // Only candidates from selectedList are grouped. The current item is
                        // therefore dropped if its code is referenced but it is not in
                        // selectedList.
                        val matchedMappedReplacementProducts = selectedList.filter {
                            it as CartProduct2
                            promotionCodes.contains(it.productCode)
                        }

                        // Recording the group members and the referencing product here makes their
                        // later iterations skip them.
                        insertedList.addAll(matchedMappedReplacementProducts)
                        insertedList.add(replacedByProduct)
                        // These copies carry withReplacedProductDto = true. insertedList keeps the
                        // originals, which the contains check compares against.
                        val list = matchedMappedReplacementProducts.map {
                            it as CartProduct2
                            it.copy(withReplacedProductDto = true)
                        }

                        newProductSectionObjects.addAll(list)
                        // This card is built from the referencing product's brand, sub-brand, name
                        // and image, and always closes its group.
                        newProductSectionObjects.add(ReplacedProductDto(
                            replacedByProduct.brand,
                            replacedByProduct.subBrand,
                            replacedByProduct.name,
                            replacedByProduct.imageUrl
                        ))
                    } else {
                        // A product with no referencing product stays unchanged in its original
                        // position.
                        newProductSectionObjects.add(item)
                    }
                }
            } else {
                newProductSectionObjects.add(item)
            }
        }
        return newProductSectionObjects
    }
}
