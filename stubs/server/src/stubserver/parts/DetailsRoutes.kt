package stubserver

import com.google.gson.JsonArray
import java.util.Locale

/**
 * The stand-in's routes for product details and Health / Nutri-Score: the signed-in customer's
 * Nutri-Score profile, computed from the customer's purchases with their Nutri-Score letters
 * ("nutriscore" in seed-details.json). Purchases scored A or B earn the Nutri boost discount
 * (discountPercent of their amount) up to the monthly cap.
 */
internal fun BackendStubServer.detailsRoutes() {
    val base = "adws/v2/{site}/customers/{}/nutriscore"

    fun euro(value: Double) = "€ " + String.format(Locale.ROOT, "%.2f", value).replace('.', ',')

    // The profile: this month's boost (saved, still available, the cap), the total saved and no swap.
    route("GET", "$base/profile") { request ->
        val customer = customerOrFail(request, request.param(0))
        val nutri = state.seed.json.getAsJsonObject("nutriscore")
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
            "nutriscoreSwap" to emptyList<Any>()
        ))
    }
}
