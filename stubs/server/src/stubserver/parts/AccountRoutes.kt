package stubserver

/**
 * What the account part keeps beside the shared state: the password reset tokens issued, by customer
 * id; the phone verification tokens issued, by token; the SMS codes sent, by phone number (digits).
 */
internal class AccountState(seed: Seed) {
    val resetTokens = LinkedHashMap<String, String>()
    val phoneTokens = LinkedHashMap<String, PhoneToken>()
    val smsCodes = LinkedHashMap<String, String>()
    /** The newsletters that each customer (by id) has chosen, by newsletter code. */
    val newsletters = LinkedHashMap<String, MutableMap<String, Boolean>>()
    /** Each customer's (by id) birth date as the profile update gives it, "dd/MM/yyyy". */
    val birthDates = LinkedHashMap<String, String>()
    /**
     * The customers (by id) whose password has expired (the seed's users marked "passwordExpired"):
     * their sign-in answers that the password no longer meets the policy until they change it.
     */
    val expiredPasswords: MutableSet<String> = seed.json.getAsJsonArray("users").map { it.asJsonObject }
        .filter { it["passwordExpired"]?.asBoolean == true }.mapTo(LinkedHashSet()) { it["customerId"].asString }
}

/** A phone verification token: the number (digits only) it is for, whether it is verified, the wrong codes tried. */
internal class PhoneToken(val phone: String, var verified: Boolean, var wrongCodes: Int = 0)

/** The digits of a phone number, so that "+32 470..." and "++32470..." name the same number. */
internal fun phoneDigits(phone: String?) = phone.orEmpty().filter(Char::isDigit)

internal val BackendStubServer.accountState: AccountState
    get() = state.part("account", ::AccountState)

/** The phone verification token that the request's phoneNumberVerificationToken header names, or null. */
private fun BackendStubServer.phoneToken(request: Request) =
    accountState.phoneTokens[request.headers["phonenumberverificationtoken"].orEmpty()]

/** The customer whose mobile number (with or without its country code) has these digits, or null; the caller holds the lock. */
private fun BackendState.customerByMobile(number: String) = phoneDigits(number).takeIf { it.isNotEmpty() }?.let { digits ->
    customers.values.firstOrNull { phoneDigits(it.mobileNumber) == digits || phoneDigits(it.mobileNumberCode + it.mobileNumber) == digits }
}

/** The stand-in's routes for account, addresses, registration and login. */
internal fun BackendStubServer.accountRoutes() {
    // Forgot password by e-mail: a known customer gets a reset token (the mail with its link is the
    // backend's part); an unknown e-mail is refused, and so is one that is no e-mail address
    // (invalidUidByPattern, the reason the app reads).
    // A mobile number instead of the e-mail: the customer with that number gets a phone verification
    // token for it, and the answer names the number and the token that the SMS code is sent for.
    route("POST", "adws/v2/{site}/forgottenpasswordtokens") { request ->
        val userId = request.json()["userId"]?.asString.orEmpty()
        state.locked { customerByMobile(userId) }?.let { customer ->
            val phone = "+" + customer.mobileNumberCode + customer.mobileNumber
            val token = java.util.UUID.randomUUID().toString()
            state.locked { accountState.phoneTokens[token] = PhoneToken(phoneDigits(phone), false) }
            return@route Response.ok(payloads.obj("phoneNumber" to phone, "token" to token, "verified" to false))
        }
        if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(userId)) {
            return@route Response.refused("invalidUidByPattern", "This is not an e-mail address.")
        }
        val customer = state.locked { findCustomerByUid(userId) }
            ?: throw HttpError(400, "UnknownIdentifierError", "No customer with this e-mail.")
        state.locked { accountState.resetTokens[customer.customerId] = java.util.UUID.randomUUID().toString() }
        Response.empty(202)
    }
    // The verified number's token buys a reset token for the customer with that number.
    route("POST", "adws/v2/{site}/forgottenpasswordtokens/mobilenumber/token") { request ->
        state.locked {
            val token = phoneToken(request)?.takeIf { it.verified }
                ?: throw HttpError(400, "invalidMobileNumberVerificationToken", "The number is not verified.")
            val customer = customerByMobile(token.phone) ?: throw HttpError(400, "UnknownIdentifierError", "No customer with this number.")
            val reset = java.util.UUID.randomUUID().toString()
            accountState.resetTokens[customer.customerId] = reset
            Response.ok(payloads.obj("token" to reset))
        }
    }
    // The reset token's customer gets the new password; the token is used up.
    route("POST", "adws/v2/{site}/forgottenpasswordtokens/mobilenumber/reset") { request ->
        val newPassword = request.json()["newPassword"].asString
        state.locked {
            val resetToken = request.headers["resetpasswordtoken"].orEmpty()
            val customerId = accountState.resetTokens.entries.firstOrNull { it.value == resetToken }?.key
                ?: throw HttpError(400, "tokenInvalidatedError", "The reset token is not valid.")
            accountState.resetTokens.remove(customerId)
            customers.getValue(customerId).password = newPassword
        }
        Response.empty(200)
    }
    // Change password: the customer's current password must match (else refused as userPwMismatch,
    // the reason the app reads); the new one replaces it (and an expired password is expired no more).
    route("PUT", "adws/v2/{site}/customers/current/changepassword") { request ->
        val json = request.json()
        state.locked {
            val customer = customerOrFail(request, "current")
            if (customer.password != json["oldPassword"]?.asString) {
                return@locked Response.refused("userPwMismatch", "The current password is wrong.")
            }
            customer.password = json["newPassword"].asString
            accountState.expiredPasswords.remove(customer.customerId)
            Response.empty(200)
        }
    }
    // The current customer's own data: the communication language, the name, the mobile number, the
    // birth date and the e-mail that the request gives; a blank first or last name is refused as a validation error on that
    // field, and so is a new mobile number without a verified token for it (the
    // phoneNumberVerificationToken header).
    route("PATCH", "adws/v2/{site}/customers/current") { request ->
        val json = request.json()
        fun text(key: String) = json[key]?.takeIf { !it.isJsonNull }?.asString
        state.locked<Response?> {
            val customer = customerOrFail(request, "current")
            listOf("firstName", "lastName").firstOrNull { json.has(it) && text(it).isNullOrBlank() }?.let {
                return@locked Response(400, payloads.obj("reasonCode" to "validationError", "errors" to listOf(payloads.obj(
                    "type" to "ValidationError", "subject" to it, "reason" to "missing", "message" to "The field '$it' is required."))))
            }
            val phone = phoneDigits((text("mobileNumberCode") ?: customer.mobileNumberCode) + (text("mobileNumber") ?: customer.mobileNumber))
            val token = phoneToken(request)
            if (phone != phoneDigits(customer.mobileNumberCode + customer.mobileNumber) && request.query("skipPhoneNumberVerification") != "true" &&
                (token == null || !token.verified || token.phone != phone)) {
                return@locked Response.refused("phoneNumberVerificationRequired", "The new mobile number is not verified.")
            }
            // A new e-mail (uid) needs the customer's password and must not be another customer's.
            text("uid")?.takeIf { !it.equals(customer.uid, ignoreCase = true) }?.let { uid ->
                if (customer.password != text("password")) {
                    return@locked Response.refused("userPwMismatch", "The password is wrong.")
                }
                if (findCustomerByUid(uid) != null) {
                    return@locked Response.refused("userExists", "The e-mail is already in use.")
                }
                customer.uid = uid
            }
            json.getAsJsonObject("language")?.get("isocode")?.asString?.let { customer.language = it }
            text("firstName")?.let { customer.firstName = it }
            text("lastName")?.let { customer.lastName = it }
            text("mobileNumber")?.let { customer.mobileNumber = it }
            text("mobileNumberCode")?.let { customer.mobileNumberCode = it }
            // The birth date comes as its day, month and year; a request without all three keeps the old one.
            listOf("dateOfBirthDay", "dateOfBirthMonth", "dateOfBirthYear").map(::text).takeIf { parts -> parts.all { it != null } }
                ?.let { accountState.birthDates[customer.customerId] = it.joinToString("/") }
            null
        } ?: Response.empty(200)
    }
    accountNewsletterRoutes()
    accountPaymentMethodRoutes()
    accountAddressRoutes()
    accountPhoneVerificationRoutes()
}

/**
 * Phone number verification by SMS: a token for a number (verified at once when the number is
 * already the customer's, or once a code sent to it was confirmed), a code sent by SMS for the
 * token's number (kept in smsCodes, as the phone would receive it), and the code confirmed: a
 * wrong code is refused, the third wrong one ends the token's attempts.
 */
internal fun BackendStubServer.accountPhoneVerificationRoutes() {
    fun token(request: Request) = phoneToken(request)
        ?: throw HttpError(400, "InvalidTokenError", "Unknown phone number verification token.")
    route("POST", "adws/v2/{site}/phonenumbers/verification/token") { request ->
        val phoneNumber = request.json()["phoneNumber"].asString
        val token = java.util.UUID.randomUUID().toString()
        val verified = state.locked {
            val customer = state.customerFor("current", request.customerId)
            val verified = customer != null && (phoneDigits(phoneNumber) == phoneDigits(customer.mobileNumberCode + customer.mobileNumber) ||
                accountState.phoneTokens.values.any { it.verified && it.phone == phoneDigits(phoneNumber) })
            accountState.phoneTokens[token] = PhoneToken(phoneDigits(phoneNumber), verified)
            verified
        }
        Response.ok(payloads.obj("phoneNumber" to phoneNumber, "token" to token, "verified" to verified))
    }
    route("POST", "adws/v2/{site}/phonenumbers/verification/verify") { request ->
        state.locked {
            val token = token(request)
            if (token.phone != phoneDigits(request.json()["phoneNumber"]?.asString)) {
                return@locked Response.refused("phoneNumbersMismatch", "The number is not the token's number.")
            }
            accountState.smsCodes[token.phone] = "%06d".format(java.util.Random().nextInt(1_000_000))
            Response.empty(200)
        }
    }
    route("POST", "adws/v2/{site}/phonenumbers/verification/confirm") { request ->
        val json = request.json()
        state.locked {
            val token = token(request)
            when {
                token.wrongCodes >= 3 -> Response.refused("verificationCodeMaxAttemptsReached", "Too many wrong codes.")
                accountState.smsCodes[token.phone] != json["confirmationCode"]?.asString -> {
                    token.wrongCodes++
                    if (token.wrongCodes >= 3) Response.refused("verificationCodeMaxAttemptsReached", "Too many wrong codes.")
                    else Response.refused("verificationCodeInvalid", "The code is not the one sent.")
                }
                else -> {
                    token.verified = true
                    Response.empty(200)
                }
            }
        }
    }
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
 * The customers' address books, one list per customer id: seeded from the checkout's addresses
 * (the seed's payment.addresses, each with the customer it belongs to), then changed by what the
 * app adds, edits and deletes. The checkout's address list reads the same book.
 */
internal class AccountAddresses(seed: com.google.gson.JsonArray?) {
    val byCustomer = LinkedHashMap<String, MutableList<com.google.gson.JsonObject>>()
    private var lastId = 0

    init {
        seed?.map { it.asJsonObject }?.forEach { address ->
            byCustomer.getOrPut(address["customerId"].asString) { ArrayList() }.add(shaped(address.deepCopy().apply {
                remove("customerId")
                addProperty("streetName", address["line1"]?.asString)
                addProperty("houseNumberName", address["line2"]?.asString)
            }))
        }
    }

    /** The address as the app reads it: uid, street lines and formatted address from its fields. */
    fun shaped(address: com.google.gson.JsonObject) = address.apply {
        addProperty("addressUid", this["id"].asString)
        addProperty("line1", this["streetName"]?.asString.orEmpty())
        addProperty("line2", this["houseNumberName"]?.asString.orEmpty())
        addProperty("formattedAddress", listOf("line1", "line2", "postalCode", "town").joinToString(" ") { this[it]?.asString.orEmpty() })
        if (!has("visibleInAddressBook")) addProperty("visibleInAddressBook", true)
    }

    fun newId() = "A9%03d".format(++lastId)
}

internal val BackendStubServer.accountAddresses: AccountAddresses
    get() = state.part("accountAddresses") { seed -> AccountAddresses(seed.json.getAsJsonObject("payment")?.getAsJsonArray("addresses")) }

/** The customer's (path part 0) address book; the caller holds the state's lock. */
internal fun BackendStubServer.addressBook(request: Request): MutableList<com.google.gson.JsonObject> {
    val customer = customerOrFail(request, request.param(0))
    return accountAddresses.byCustomer.getOrPut(customer.customerId) { ArrayList() }
}

/** The customer's addresses that the address book shows, as `GET customers/{c}/addresses` answers. */
internal fun BackendStubServer.addressBookPayload(request: Request) =
    state.locked { payloads.obj("addresses" to addressBook(request).filter { it["visibleInAddressBook"]?.asBoolean != false }) }

internal fun BackendStubServer.accountAddressRoutes() {
    fun find(request: Request) = addressBook(request).firstOrNull { it["id"].asString == request.param(1) }
        ?: throw HttpError(400, "UnknownIdentifierError", "Address '${request.param(1)}' not found.")
    // The address's fields as the request gives them; a missing postcode, street or town is refused.
    fun apply(address: com.google.gson.JsonObject, body: com.google.gson.JsonObject) {
        body.entrySet().filter { !it.value.isJsonNull }.forEach { (key, value) -> address.add(key, value.deepCopy()) }
        listOf("postalCode", "streetName", "town").firstOrNull { address[it]?.asString.isNullOrBlank() }?.let {
            throw HttpError(400, "ValidationError", "The field '$it' is required.")
        }
        accountAddresses.shaped(address)
    }
    // An address saved as a billing address is the book's one billing address, as a default pick makes it.
    fun keepOneBilling(request: Request, address: com.google.gson.JsonObject) {
        if (address["billingAddress"]?.asBoolean != true) return
        addressBook(request).forEach { other -> listOf("defaultBilling", "billingAddress").forEach { other.addProperty(it, other === address) } }
    }
    // The regions of a country and the cities of a region, from the seed's delivery regions.
    fun regions(country: String) = state.seed.json.getAsJsonArray("deliveryRegions")
        .map { it.asJsonObject }.filter { it["countryIso"].asString == country }
    route("GET", "adws/v2/{site}/delivery/countries/{}/regions") { request ->
        Response.ok(payloads.obj("regions" to regions(request.param(0)).map { region ->
            region.deepCopy().apply { remove("cities") }
        }))
    }
    route("GET", "adws/v2/{site}/delivery/countries/{}/regions/{}/cities") { request ->
        val region = regions(request.param(0)).firstOrNull { it["isocode"].asString == request.param(1) }
            ?: throw HttpError(400, "UnknownIdentifierError", "Region '${request.param(1)}' not found.")
        Response.ok(payloads.obj("cities" to region.getAsJsonArray("cities")))
    }
    // A postcode is covered when the seed's delivery area (payment.deliveryPostcodes) holds it.
    route("GET", "adws/v2/{site}/delivery/postcode/{}/validate") { request ->
        val postcode = request.param(0).trim()
        val covered = deliveredTo(postcode)
        Response.ok(payloads.obj("deliveryAvailable" to covered, "postcode" to postcode))
    }
    route("GET", "adws/v2/{site}/customers/{}/addresses/{}") { request ->
        Response.ok(state.locked { find(request).deepCopy() })
    }
    route("PATCH", "adws/v2/{site}/customers/{}/addresses/{}") { request ->
        val body = request.json()
        state.locked {
            val address = find(request)
            val edited = address.deepCopy().also { apply(it, body) }
            edited.entrySet().forEach { (key, value) -> address.add(key, value) }
            // An address made the default (a list's pick) is the book's one shipping / billing address.
            listOf("defaultShipping" to "shippingAddress", "defaultBilling" to "billingAddress").filter { body[it.first]?.asBoolean == true }
                .forEach { (default, flag) -> addressBook(request).forEach { other -> listOf(default, flag).forEach { other.addProperty(it, other === address) } } }
            keepOneBilling(request, address)
        }
        Response.empty(200)
    }
    route("POST", "adws/v2/{site}/customers/{}/addresses") { request ->
        val body = request.json()
        state.locked {
            val address = com.google.gson.JsonObject().apply { addProperty("id", accountAddresses.newId()) }
            apply(address, body)
            addressBook(request).add(address)
            keepOneBilling(request, address)
        }
        Response.empty(201)
    }
    route("DELETE", "adws/v2/{site}/customers/{}/addresses/{}") { request ->
        state.locked {
            if (!addressBook(request).removeIf { it["id"].asString == request.param(1) }) {
                throw HttpError(400, "UnknownIdentifierError", "Address '${request.param(1)}' not found.")
            }
        }
        Response.empty(200)
    }
}

/**
 * The customer's newsletters (communication preferences): the seed's groups (`newsletters` in
 * seed-account.json), each newsletter ticked as the customer chose it, else as the seed has it; a
 * save records the ticks that the request gives (a code that no group holds is refused).
 */
internal fun BackendStubServer.accountNewsletterRoutes() {
    fun groups() = state.seed.json.getAsJsonArray("newsletters").map { it.asJsonObject }
    route("GET", "adws/v2/{site}/customers/{}/newsletters/{}") { request ->
        val chosen = state.locked { accountState.newsletters[customerOrFail(request, request.param(0)).customerId].orEmpty() }
        Response.ok(payloads.obj("optGroups" to groups().map { group ->
            group.deepCopy().apply {
                getAsJsonArray("opts").map { it.asJsonObject }.forEach { opt ->
                    chosen[opt["code"].asString]?.let { opt.addProperty("checked", it) }
                }
            }
        }))
    }
    route("PUT", "adws/v2/{site}/customers/{}/newsletters") { request ->
        val ticks = request.json().getAsJsonObject("newsLetterTypes")?.entrySet().orEmpty().associate { it.key to it.value.asBoolean }
        val codes = groups().flatMap { group -> group.getAsJsonArray("opts").map { it.asJsonObject["code"].asString } }
        ticks.keys.firstOrNull { it !in codes }?.let { throw HttpError(400, "UnknownIdentifierError", "No newsletter '$it'.") }
        state.locked {
            accountState.newsletters.getOrPut(customerOrFail(request, request.param(0)).customerId) { LinkedHashMap() }.putAll(ticks)
        }
        Response.ok(payloads.obj("result" to "SUBSCRIPTIONS_UPDATED"))
    }
}
