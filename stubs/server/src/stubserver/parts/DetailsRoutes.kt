package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.Locale

/**
 * The stand-in's routes for product details and Health / Nutri-Score: a promotion code's
 * products, and the signed-in customer's Nutri-Score profile, computed from the customer's
 * purchases with their Nutri-Score letters ("nutriscore" in seed-details.json). Purchases scored
 * A or B earn the Nutri boost discount (discountPercent of their amount) up to the monthly cap.
 */
/**
 * The case that a product sold by case ("caseSize" in its seed entry) is proposed in, on every
 * product payload and in the package proposal that the app asks for when such a product goes back
 * to 0 (the product's fields code, productProposedPackaging and productProposedPackaging2): a whole
 * case while the stock holds one, else none (0). Null for a product not sold by case.
 */
internal val BackendState.Product.caseOnOffer: Int?
    get() = json["caseSize"]?.asInt?.let { if (it <= stock) it else 0 }

internal fun BackendStubServer.detailsRoutes() {
    val base = "adws/v2/{site}/customers/{}/nutriscore"

    // A promotion code's products (the promotion's message in the details): the products whose
    // potential promotion (searchPromotions in seed-search.json) has that code, with the promotion.
    route("GET", "adws/v2/{site}/customers/{}/carts/{}/products/promo/{}") { request ->
        cartOf(request, request.param(0), request.param(1))
        Response.ok(state.locked {
            val found = products.values.filter { product ->
                payloads.searchPromotions(seed.json, product).any { it.asJsonObject["code"].asString == request.param(2) }
            }
            payloads.obj(
                "applicableProducts" to payloads.products(found, 0, maxOf(found.size, 1), "relevance", null),
                "groceryPromotionData" to found.firstOrNull()?.let { payloads.searchPromotions(seed.json, it)[0] }
            )
        })
    }

    // The cart's cross-sell products (the basket's carousel): the products that the seed's
    // "crossSell" names for the cart's lines, without those already in the cart, at most
    // maxItemsToDisplay of them.
    route("GET", "adws/v2/{site}/customers/{}/carts/{}/products/mode/RELATED_PRODUCTS") { request ->
        val cart = cartOf(request, request.param(0), request.param(1))
        val related = state.seed.json.getAsJsonObject("crossSell")
        val max = request.query("maxItemsToDisplay")?.toIntOrNull() ?: Int.MAX_VALUE
        Response.ok(state.locked {
            val found = cart.entries.keys.flatMap { code -> related?.getAsJsonArray(code)?.map { it.asString }.orEmpty() }
                .distinct().filter { it !in cart.entries }.mapNotNull { products[it] }.take(max)
            payloads.products(found, 0, maxOf(found.size, 1), "relevance", null)
        })
    }

    fun purchasesOf(customerId: String) = state.seed.json.getAsJsonObject("nutriscore").getAsJsonObject("purchases")
        ?.getAsJsonArray(customerId)?.map { it.asJsonObject } ?: emptyList()

    fun letterOf(code: String) = state.seed.json.getAsJsonObject("nutriscore").getAsJsonObject("letters")[code]?.asString

    fun betterThan(code: String): List<BackendState.Product> = state.locked {
        val product = products[code] ?: throw HttpError(400, "UnknownIdentifierError", "Product with code '$code' not found.")
        val letter = letterOf(code) ?: "E"
        products.values.filter { it.category == product.category && (letterOf(it.code) ?: "E") < letter }
            .sortedBy { letterOf(it.code) }
    }

    fun nutriProduct(product: BackendState.Product) = state.locked { payloads.product(product) }.apply {
        letterOf(product.code)?.let { addProperty("nutriScoreLetter", it) }
    }

    // The swap the profile proposes: the customer's bought product with the worst letter below B
    // that has a better product in its category, with the best of those.
    fun swap(purchases: JsonArray): JsonObject? = purchases.map { it.asJsonObject }
        .filter { it["letter"].asString > "B" }
        .sortedByDescending { it["letter"].asString }
        .firstNotNullOfOrNull { bought ->
            betterThan(bought["product"].asString).firstOrNull()?.let { better ->
                payloads.obj(
                    "boughtProduct" to nutriProduct(state.locked { products.getValue(bought["product"].asString) }),
                    "proposedProduct" to nutriProduct(better)
                )
            }
        }

    fun euro(value: Double) = "€ " + String.format(Locale.ROOT, "%.2f", value).replace('.', ',')

    // The profile: this month's boost (saved, still available, the cap), the total saved and no swap.
    // While the service is switched off ("available": false in "nutriscore") the profile is refused
    // by its reason, featureDisabled; while it is down ("down": true) it fails with a server error,
    // and "refused" counts the profiles it failed.
    route("GET", "$base/profile") { request ->
        val customer = customerOrFail(request, request.param(0))
        val nutri = state.seed.json.getAsJsonObject("nutriscore")
        if (nutri["available"]?.asBoolean == false) {
            return@route Response.refused("featureDisabled", "The Nutri-Score service is switched off.")
        }
        if (nutri["down"]?.asBoolean == true) {
            state.locked { nutri.addProperty("refused", (nutri["refused"]?.asInt ?: 0) + 1) }
            throw HttpError(500, "ServerError", "The Nutri-Score profile could not be loaded.")
        }
        val purchases = nutri.getAsJsonObject("purchases")?.getAsJsonArray(customer.customerId) ?: JsonArray()
        val cap = nutri["monthlyCap"].asDouble
        val healthy = purchases.map { it.asJsonObject }.filter { it["letter"].asString in setOf("A", "B") }
            .sumOf { it["amount"].asDouble }
        val saved = minOf(cap, Math.round(healthy * nutri["discountPercent"].asDouble) / 100.0)
        Response.ok(payloads.obj(
            "ixvoRioCap" to payloads.obj(
                "availableToSaveThisMonth" to euro(cap - saved),
                "availableToTotalAmountRatio" to (cap - saved) / cap,
                "savedThisMonth" to euro(saved),
                "totalAmountToSaveThisMonth" to euro(cap),
                "discount" to "${nutri["discountPercent"].asInt}%",
                "currentIxvoRioType" to "AB"
            ),
            "ixvoRioTotal" to payloads.obj("totalIxvoRioMoney" to euro(saved)),
            "nutriscoreSwap" to listOfNotNull(swap(purchases))
        ))
    }

    // The customer's purchases counted per Nutri-Score letter (the period is the stand-in's one month).
    route("GET", "$base/score") { request ->
        val counts = purchasesOf(customerOrFail(request, request.param(0)).customerId).groupingBy { it["letter"].asString }.eachCount()
        Response.ok(payloads.obj(
            "scores" to counts.toSortedMap().map { (letter, count) -> payloads.obj("nutriScoreLetter" to letter, "productsCount" to count) },
            "isCalculated" to true
        ))
    }

    // The products the customer bought with one Nutri-Score letter.
    route("GET", "$base/products") { request ->
        val score = request.query("score").orEmpty()
        val codes = purchasesOf(customerOrFail(request, request.param(0)).customerId).filter { it["letter"].asString == score }
            .map { it["product"].asString }
        Response.ok(payloads.obj("products" to codes.mapNotNull { code -> state.locked { products[code] }?.let { nutriProduct(it) } }))
    }

    // The healthier alternatives of a product: the products of its category with a better
    // Nutri-Score letter, best first.
    route("GET", "$base/products/{}") { request ->
        customerOrFail(request, request.param(0))
        Response.ok(payloads.obj("products" to betterThan(request.param(1)).map { nutriProduct(it) }))
    }
}
