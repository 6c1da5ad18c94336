package stubserver

/**
 * The stand-in's routes for e-deals (personal offers): a customer's offers on the cart's
 * selvivik resource, from the seed's "personalOffers" by customer id (none when the seed
 * names none for the customer). The offers are the cart's: a cart the stand-in does not hold is
 * refused as the cart routes refuse it.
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
}
