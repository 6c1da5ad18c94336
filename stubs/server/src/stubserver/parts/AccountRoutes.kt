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
}
