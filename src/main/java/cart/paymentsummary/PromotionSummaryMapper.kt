/*
 * Builds the promotions section of the payment summary as a list holding at most one expandable
 * title row. Its children are the discount rows followed by the promotion price rows. Non-zero
 * prices of the listed promotion types are sorted by a fixed type rank and given string resources,
 * while empties discounts are handed to the injected empties mapper. The section total comes from
 * the price whose type is TYPE_AUTO, and without that price or without any child the result is
 * empty.
 */
package cart.paymentsummary

import androidx.annotation.StringRes
import app.platform.StringProvider
import be.dralera.core.model.dto.Discount
import be.dralera.my.R
import cart.CartPrice
import cart.rows.ExpandableSectionContent
import cart.rows.ExpandableSectionTitle
import javax.inject.Inject
import mapping.Mapper
import listitem.ListItem2 as ListItem

class PromotionSummaryMapper @Inject constructor(
    private val emptiesDiscountMapper: EmptiesSectionMapper,
    private val stringRepository: StringProvider
) : Mapper<PromotionSummaryMapper.Params, List<ListItem>> {

    /**
     * Returns either an empty list or a list with the single title row.
     */
    override fun map(from: Params): List<ListItem> {
        val result = arrayListOf<ListItem>()

        val prices = from.prices

        // Every type that passes the filter has an entry in typeOrder, so getValue in the sort
        // cannot throw here. For example, a member price (rank 7) sorts before a wine price (rank
        // 10), and prices of equal type keep their input order because the sort is stable.
        val contentItems = prices.asSequence()
            .filter {
                // A price of a listed type is still dropped when its value is exactly 0.0.
                // TYPE_AUTO is kept out because it holds the section total and is not a child row.
                it.value != 0.0 && it.type in listOf(
                    TYPE_ORDER_PROMO,
                    TYPE_ORDER_PERSONALIZED_PROMO,
                    TYPE_MEMBER,
                    TYPE_PROMO_BURN,
                    TYPE_PROMO_MASSPRODUCTPROMO,
                    TYPE_PROMO_BOOSTER,
                    TYPE_PROMOTIONAL,
                    TYPE_PERSONILIZED,
                    TYPE_WINE,
                    TYPE_EMPLOYEE_DISCOUNT,
                    TYPE_EMPTIES_DISCOUNT,
                    TYPE_VELSARIO,
                    TYPE_WALLET,
                    TYPE_BOOSTCONNECT_OFFER
                ) && it.type != TYPE_AUTO
            }
            .sortedWith(compareBy { typeOrder.getValue(it.type) })
            .map { mapToAdapterItem(it) }
            .toList()

        // Discount rows come first in input order, then the sorted price rows. A discount whose
        // formattedValue is null or empty shows the empty-string resource instead of a money
        // value.
        val allSpecialRows = from.discounts.map {
            ExpandableSectionContent(
                color = R.color.payment_summary_promotion_text_color,
                title = it.label,
                value = if (!it.formattedValue.isNullOrEmpty())
                    stringRepository.getFormattedString(
                        R.string.cart_view_payment_summary_promotion_money_format,
                        it.formattedValue
                    )
                else
                    stringRepository.getString(R.string.empty_string),
                info = it.info
            )
        } + contentItems
        // Both conditions are needed for the title row: at least one child and a TYPE_AUTO price.
        // If children exist but no TYPE_AUTO price does, the section is left out entirely.
        if (allSpecialRows.isNotEmpty()) {
            prices.find {
                it.type == TYPE_AUTO
            }?.also {
                result.add(
                    ExpandableSectionTitle(
                        title = stringRepository.getString(R.string.payment_summary_item_promotion_promotions),
                        value = stringRepository.getFormattedString(
                            R.string.cart_view_payment_summary_promotion_money_format,
                            it.formattedValue
                        ),
                        children = allSpecialRows,
                        color = R.color.payment_summary_promotion_text_color
                    )
                )
            }
        }

        return result
    }

    /**
     * Picks the title and info string resources for one filtered price from its type. A type
     * outside the when throws IllegalArgumentException, but map only passes types that have a
     * branch.
     */
    private fun mapToAdapterItem(cartPrice: CartPrice): ExpandableSectionContent {
        val (title, info) = when (cartPrice.type) {
            TYPE_WINE -> Pair(
                R.string.payment_summary_item_promotion_wine,
                R.string.payment_summary_item_promotion_info_wine
            )
            TYPE_PERSONILIZED -> Pair(
                R.string.payment_summary_item_promotion_personalized_offers,
                R.string.payment_summary_item_promotion_personalized_offers_info
            )
            TYPE_PROMOTIONAL -> Pair(
                R.string.payment_summary_item_promotion_code,
                R.string.payment_summary_item_promotion_code_info
            )
            TYPE_MEMBER -> Pair(
                R.string.payment_summary_item_promotion_members,
                R.string.payment_summary_item_promotion_members_info
            )
            TYPE_ORDER_PROMO -> Pair(
                R.string.payment_summary_item_promotion_order_discounts,
                R.string.payment_summary_item_promotion_order_discounts_info
            )
            TYPE_ORDER_PERSONALIZED_PROMO -> Pair(
                R.string.payment_summary_item_order_personalized_discounts,
                R.string.payment_summary_item_order_personalized_discounts_info
            )
            TYPE_PROMO_MASSPRODUCTPROMO -> Pair(
                R.string.payment_summary_item_promotion_mass_product_promotions,
                R.string.payment_summary_item_promotion_mass_product_promotions_info
            )
            TYPE_PROMO_BURN -> Pair(
                R.string.payment_summary_item_promotion_burn,
                R.string.payment_summary_item_promotion_burn_info
            )
            TYPE_PROMO_BOOSTER -> Pair(
                R.string.payment_summary_item_promotion_promo_booster,
                R.string.payment_summary_item_promotion_promo_booster_info
            )
            // Empties discount rows are built by their own mapper
            TYPE_EMPTIES_DISCOUNT -> Pair(-1, -1)
            TYPE_EMPLOYEE_DISCOUNT -> Pair(
                R.string.payment_summary_item_employee_discount,
                R.string.payment_summary_item_employee_discount_info
            )
            TYPE_VELSARIO -> Pair(
                R.string.velsario_purchasedetails_promotion_title,
                R.string.velsario_purchasedetails_promotion_info
            )
            TYPE_WALLET -> Pair(
                R.string.payment_summary_item_digital_wallet,
                R.string.payment_summary_item_digital_wallet_info
            )
            TYPE_BOOSTCONNECT_OFFER -> Pair(
                R.string.order_summary_boostconnect_offer,
                R.string.order_summary_boostconnect_offer_tooltip
            )
            else -> throw IllegalArgumentException("Cart price not a promotion price")
        }

        // Only the TYPE_EMPTIES_DISCOUNT branch sets -1, so only those prices skip the string
        // lookup and are built by emptiesDiscountMapper.
        return if (title == -1)
            emptiesDiscountMapper.map(cartPrice)
        else createPromotionRow(stringRepository, title, cartPrice.formattedValue, info)
    }

    /**
     * prices supplies both the promotion lines and the TYPE_AUTO total; discounts become the
     * leading child rows.
     */
    data class Params(val prices: List<CartPrice>, val discounts: List<Discount>, val isIbiza : Boolean)

    /**
     * Gives the display rank of each promotion type, lowest first. A type added to the filter in
     * map also needs an entry here, or the sort throws, and a branch in mapToAdapterItem.
     */
    private val typeOrder = mapOf(
        TYPE_AUTO to 0,
        TYPE_ORDER_PROMO to 1,
        TYPE_PROMO_MASSPRODUCTPROMO to 2,
        TYPE_PROMO_BURN to 3,
        TYPE_VELSARIO to 4,
        TYPE_PROMO_BOOSTER to 5,
        TYPE_PROMOTIONAL to 6,
        TYPE_MEMBER to 7,
        TYPE_PERSONILIZED to 8,
        TYPE_ORDER_PERSONALIZED_PROMO to 9,
        TYPE_WINE to 10,
        TYPE_EMPTIES_DISCOUNT to 11,
        TYPE_WALLET to 12,
        TYPE_EMPLOYEE_DISCOUNT to 13,
        TYPE_BOOSTCONNECT_OFFER to 14
    )

    companion object {

        // CartPrice.type values of the promotion lines, as PromotionPriceMapper numbers them.
        // TYPE_AUTO is totalDiscounts, the section total.
        const val TYPE_PERSONILIZED = 1
        const val TYPE_PROMOTIONAL = 2
        const val TYPE_WINE = 3
        const val TYPE_AUTO = 4
        const val TYPE_MEMBER = 12
        const val TYPE_ORDER_PROMO = 13
        const val TYPE_ORDER_PERSONALIZED_PROMO = 14
        const val TYPE_PROMO_MASSPRODUCTPROMO = 15
        const val TYPE_PROMO_BURN = 17
        const val TYPE_PROMO_BOOSTER = 18
        const val TYPE_EMPTIES_DISCOUNT = 19
        const val TYPE_VELSARIO = 20
        const val TYPE_EMPLOYEE_DISCOUNT = 22
        const val TYPE_WALLET = 24
        const val TYPE_BOOSTCONNECT_OFFER = 25

        @JvmStatic
        private fun createPromotionRow(
            stringProvider: StringProvider,
            @StringRes title: Int,
            value: String?,
            @StringRes info: Int?
        ): ExpandableSectionContent {
            return ExpandableSectionContent(color = R.color.payment_summary_promotion_text_color,
                title = stringProvider.getString(title),
                value = stringProvider.getFormattedString(
                    R.string.cart_view_payment_summary_promotion_money_format,
                    value.toString()
                ),
                info = info?.let { stringProvider.getString(it) } ?: ""
            )

        }
    }
}
