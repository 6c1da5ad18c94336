package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** The stand-in's routes for search, shop, listing and product details. */
internal fun BackendStubServer.searchRoutes() {
}

/**
 * The potential promotion that `seed-search.json` gives a product (`searchPromotions`, by product
 * code), in the shape of the app's Promotion: running from ten days ago to twenty days ahead, shown
 * on the product. A product without one gets an empty list.
 */
internal fun Payloads.searchPromotions(seed: JsonObject, product: BackendState.Product): JsonArray {
    val promo = seed.getAsJsonObject("searchPromotions")?.getAsJsonObject(product.code) ?: return arr(emptyList())
    val format = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss")
    val start = LocalDate.now().minusDays(10).atStartOfDay().format(format)
    val end = LocalDate.now().plusDays(20).atStartOfDay().format(format)
    return arr(listOf(obj(
        "code" to promo["code"].asString, "promotionType" to "Potential", "promotionClassName" to "ProductPercentageDiscountPromotion",
        "title" to promo["title"].asString, "description" to promo["title"].asString,
        "simplePromotionMessage" to promo["message"].asString,
        "startDate" to start, "endDate" to end, "fromDate" to start, "toDate" to end, "promoStartDate" to start,
        "couldFireMessages" to arr(listOf(promo["message"].asString)), "firedMessages" to arr(emptyList()),
        "priority" to 100, "toDisplay" to true, "discountPointsPromotion" to false, "range" to false,
        "redemptionLevel" to "MASS", "qualifyingCount" to 1
    )))
}

/**
 * The product's price with its promotion's percentage off (`searchPromotions`' `percentOff`) as the
 * struck-through discounted price; a product without a promotion keeps [price] as it is.
 */
internal fun Payloads.searchPromoPrice(seed: JsonObject, product: BackendState.Product, price: JsonObject): JsonObject {
    val percent = seed.getAsJsonObject("searchPromotions")?.getAsJsonObject(product.code)?.get("percentOff")?.asDouble ?: return price
    val discounted = Math.round(product.price * (100 - percent)) / 100.0
    return price.apply {
        addProperty("showStrikethroughPrice", true)
        addProperty("discountedPrice", discounted)
        addProperty("discountedPriceFormatted", formatted(discounted))
        addProperty("discountedIntValue", discounted.toInt().toString())
    }
}

/** Whether `seed-search.json` gives [product] a promotion (the promotions listing holds it). */
internal fun searchHasPromotion(seed: JsonObject, product: BackendState.Product): Boolean =
    seed.getAsJsonObject("searchPromotions")?.has(product.code) == true
