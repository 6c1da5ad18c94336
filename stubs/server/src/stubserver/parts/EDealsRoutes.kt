package stubserver

import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** The flash offers that each customer activated, by customer id; dropped with the stand-in's reset. */
internal class EDealsState {
    val activatedFlashOffers = HashMap<String, LinkedHashSet<String>>()
}

/**
 * The stand-in's routes for e-deals (personal offers): a customer's offers on the cart's
 * selvivik resource, from the seed's "personalOffers" by customer id (none when the seed
 * names none for the customer). The offers are the cart's: a cart the stand-in does not hold is
 * refused as the cart routes refuse it. Flash offers (cytera) come from the seed's "flashOffers" by
 * customer id (seed-edeals.json): each with its products, valid for its days from today, active
 * once the customer activated it; one redeemed, or one the customer has not, cannot be activated.
 */
internal fun BackendStubServer.edealsRoutes() {
    route("GET", "adws/v2/{site}/customers/{}/carts/{}/selvivik") { request ->
        val body = state.locked {
            val customer = customerOrFail(request, request.param(0))
            cartOf(request, request.param(0), request.param(1))
            val offers = state.seed.json.getAsJsonObject("personalOffers")?.getAsJsonArray(customer.customerId)
            payloads.obj("selmeTroList" to (offers?.map { it.asJsonObject.deepCopy() } ?: emptyList()))
        }
        Response.ok(body)
    }
    route("GET", "adws/v2/{site}/customers/{}/carts/{}/cytera") { request ->
        val body = state.locked {
            val customer = customerOrFail(request, request.param(0))
            cartOf(request, request.param(0), request.param(1))
            val activated = edeals().activatedFlashOffers[customer.customerId] ?: emptySet<String>()
            payloads.obj("zenreTorList" to flashOffers(customer.customerId).map { flashOffer(it, it["id"].asString in activated) })
        }
        Response.ok(body)
    }
    route("POST", "adws/v2/{site}/customers/{}/carts/{}/cytera/{}") { request ->
        state.locked {
            val customer = customerOrFail(request, request.param(0))
            cartOf(request, request.param(0), request.param(1))
            val offer = flashOffers(customer.customerId).firstOrNull { it["id"].asString == request.param(2) }
            val activated = edeals().activatedFlashOffers.getOrPut(customer.customerId) { LinkedHashSet() }
            when {
                offer == null -> Response.refused("unknownIdentifier", "No flash offer '${request.param(2)}'")
                offer["redeemed"]?.asBoolean == true || offer["id"].asString in activated ->
                    Response.refused("zenreTorCanNotBeActivated", "Flash offer '${request.param(2)}' is used or active")
                else -> { activated.add(offer["id"].asString); null }
            }
        } ?: Response.empty(200)
    }
}

private fun BackendStubServer.edeals() = state.part("edeals") { EDealsState() }

private fun BackendStubServer.flashOffers(customerId: String) =
    state.seed.json.getAsJsonObject("flashOffers")?.getAsJsonArray(customerId)?.map { it.asJsonObject } ?: emptyList()

/** A flash offer as the app reads it: redemption ends at the end of its last valid day (dd/MM/yyyy HH:mm:ss). */
private fun BackendStubServer.flashOffer(json: com.google.gson.JsonObject, active: Boolean) = payloads.obj(
    "id" to json["id"].asString, "name" to json["name"].asString, "promotion" to json["promotion"].asString,
    "promotionId" to json["id"].asString, "active" to active, "offerRedeemed" to (json["redeemed"]?.asBoolean == true),
    "range" to false, "basketPromo" to (json["basketPromo"]?.asBoolean == true), "maxUses" to json["maxUses"]?.asInt,
    "redemptionEndDate" to LocalDate.now().plusDays(json["daysValid"].asLong).atTime(23, 59, 59)
        .format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss")),
    "products" to (json.getAsJsonArray("products")?.mapNotNull { state.products[it.asString] }?.map { payloads.product(it) } ?: emptyList<Any>()))
