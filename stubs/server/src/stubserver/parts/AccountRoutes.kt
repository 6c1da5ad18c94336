package stubserver

/** What the account part keeps beside the shared state: the password reset tokens issued, by customer id. */
internal class AccountState {
    val resetTokens = LinkedHashMap<String, String>()
}

internal val BackendStubServer.accountState: AccountState
    get() = state.part("account") { AccountState() }

/** The stand-in's routes for account, addresses, registration and login. */
internal fun BackendStubServer.accountRoutes() {
    // Forgot password by e-mail: a known customer gets a reset token (the mail with its link is the
    // backend's part); an unknown e-mail is refused.
    route("POST", "adws/v2/{site}/forgottenpasswordtokens") { request ->
        val userId = request.json()["userId"]?.asString.orEmpty()
        val customer = state.locked { findCustomerByUid(userId) }
            ?: throw HttpError(400, "UnknownIdentifierError", "No customer with this e-mail.")
        state.locked { accountState.resetTokens[customer.customerId] = java.util.UUID.randomUUID().toString() }
        Response.empty(202)
    }
    // Change password: the customer's current password must match; the new one replaces it.
    route("PUT", "adws/v2/{site}/customers/current/changepassword") { request ->
        val json = request.json()
        state.locked {
            val customer = customerOrFail(request, "current")
            if (customer.password != json["oldPassword"]?.asString) {
                throw HttpError(400, "PasswordMismatchError", "The current password is wrong.")
            }
            customer.password = json["newPassword"].asString
        }
        Response.empty(200)
    }
    accountPaymentMethodRoutes()
    accountAddressRoutes()
}

/** The payment methods of a cart, which the account menu reads to show its payment cards row. */
internal fun BackendStubServer.accountPaymentMethodRoutes() {
    route("GET", "adws/v2/{site}/customers/{}/carts/{}/payments/methods/{}") { request ->
        val provider = state.part("checkout") { seed -> PaymentProvider(seed.json.getAsJsonObject("payment")) }
        val customerId = state.locked {
            cartOf(request, request.param(0), request.param(1))
            customerFor(request.param(0), request.customerId)?.customerId ?: "anonymous"
        }
        Response.ok(provider.methodsFor(customerId))
    }
}

/**
 * The customers' address books, from the seed's "addresses" (by customer id) and what the app
 * adds, edits and deletes.
 */
internal class AccountAddresses(seed: com.google.gson.JsonObject?) {
    val byCustomer = LinkedHashMap<String, MutableList<com.google.gson.JsonObject>>().apply {
        seed?.entrySet()?.forEach { (customerId, list) -> put(customerId, list.asJsonArray.map { it.asJsonObject.deepCopy() }.toMutableList()) }
    }
}

internal val BackendStubServer.accountAddresses: AccountAddresses
    get() = state.part("accountAddresses") { seed -> AccountAddresses(seed.json.getAsJsonObject("addresses")) }

internal fun BackendStubServer.accountAddressRoutes() {
    fun book(request: Request): MutableList<com.google.gson.JsonObject> {
        val customer = customerOrFail(request, request.param(0))
        return accountAddresses.byCustomer.getOrPut(customer.customerId) { ArrayList() }
    }
    route("GET", "adws/v2/{site}/customers/{}/addresses") { request ->
        Response.ok(state.locked { payloads.obj("addresses" to book(request).filter { it["visibleInAddressBook"]?.asBoolean != false }) })
    }
    route("DELETE", "adws/v2/{site}/customers/{}/addresses/{}") { request ->
        state.locked {
            val addresses = book(request)
            if (!addresses.removeIf { it["id"].asString == request.param(1) }) {
                throw HttpError(400, "UnknownIdentifierError", "Address '${request.param(1)}' not found.")
            }
        }
        Response.empty(200)
    }
}
