/*
 * Builds the price text for a product line at a given quantity from a Price. Every label first
 * requires unitPriceFormatted, currencySymbol and unit to have text and yields an empty result
 * otherwise; a unitCode of "pieces" selects a different layout. Only formattedPrice is kept as a
 * property; the init blocks around it compute their labels as local values.
 */
package app.recipes.model2

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import be.dralera.products.models.response.price.Price
import utils.StringUtils
import app.cart.gift.CartProduct2

class PriceLabel(nativePrice: Price, product: CartProduct2, quantity: Int) {

    init {
        nativePrice.value?.toDouble()
        // Per-unit price text; evaluated but not kept
        val formattedSinglePrice: String =
            if (
                !StringUtils.hasText(nativePrice.unitPriceFormatted) ||
                !StringUtils.hasText(nativePrice.currencySymbol) ||
                !StringUtils.hasText(nativePrice.unit)
            ) ""
            else if (nativePrice.unitCode == "pieces") {
                "  ${nativePrice.supplementaryPriceLabel1}"
            } else "${nativePrice.approximatePriceSymbol}${nativePrice.unitPriceFormatted}${
                nativePrice.currencySymbol
            }/${nativePrice.unit}"
    }

    val formattedPrice: String =
        if (
            !StringUtils.hasText(nativePrice.unitPriceFormatted) ||
            !StringUtils.hasText(nativePrice.currencySymbol) ||
            !StringUtils.hasText(nativePrice.unit)
        ) ""
        else if (nativePrice.unitCode != "pieces") {
            // For units other than pieces, a zero quantity gives text like "€ 0,00" with no
            // approximate symbol.
            if (quantity == 0)
                "${nativePrice.currencySymbol} 0,00"
            else {
                // The total is quantity times value, with a null value counted as 0.0, formatted
                // to two decimals; then every '.' in the whole string becomes ','. For example, 3
                // × 1.5 with the symbols "~" and "€" gives "~ € 4,50".
                val totalPrice = String.format("%.2f", quantity * (nativePrice.value ?: 0.0))
                "${nativePrice.approximatePriceSymbol} ${nativePrice.currencySymbol} $totalPrice".replace(".", ",")
            }
        } else {
            // Pieces units skip the approximate symbol and have no zero-quantity case, though 0 ×
            // value still formats as "€ 0,00".
            val totalPrice = String.format("%.2f", quantity * (nativePrice.value ?: 0.0))
            "${nativePrice.currencySymbol} $totalPrice".replace(".", ",")
        }


    init {
        // Quantity and unit price label with the price in bold; evaluated but not kept
        val unitPriceLabel: SpannableStringBuilder =
            if (
                !StringUtils.hasText(nativePrice.unitPriceFormatted) ||
                !StringUtils.hasText(nativePrice.currencySymbol) ||
                !StringUtils.hasText(nativePrice.unit)
            ) SpannableStringBuilder("") else {
                SpannableStringBuilder().append("$quantity x ").apply {
                    val boldStyle =
                        StyleSpan(android.graphics.Typeface.BOLD)
                    // The bold span starts after the "3 x " prefix, so it covers the optional
                    // approximate symbol, the currency and the price.
                    val start = length
                    if (nativePrice.unitCode != "pieces") {
                        append(nativePrice.approximatePriceSymbol)
                    }
                    append("${nativePrice.currencySymbol}${String.format("%.2f", nativePrice.value)}")
                    setSpan(boldStyle, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
    }
}
