package stubserver

import com.google.gson.JsonObject
import java.security.KeyPairGenerator
import java.security.interfaces.RSAPublicKey
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.bouncycastle.jce.provider.BouncyCastleProvider

/**
 * The stand-in's routes for checkout and payment. The payment provider is an outside server: here
 * the stand-in plays it too. It hands the app the payment methods of the seed, a client-side
 * encryption key of its own, and checks each payment when the order is placed: a card is
 * decrypted with the matching private key, and a refused card or an unknown method fails the
 * order with the reason code the app reads.
 */
internal fun BackendStubServer.checkoutPartRoutes() {
    val payment = { state.part("checkout") { seed -> PaymentProvider(seed.json.getAsJsonObject("payment")) } }

    // The cart's payment step: totals, slot and address, the methods and saved cards, the key.
    route("GET", "adws/v2/{site}/customers/{}/carts/{}/checkout/webmobile") { request ->
        val provider = payment()
        Response.ok(state.locked {
            val customer = customerOrFail(request, request.param(0))
            val cart = cartFor(customer, request.param(1))
            val total = cartSubTotal(cart) + deliveryCost(cart)
            val cartJson = payloads.cart(cart)
            payloads.obj(
                "cart" to payloads.obj(
                    "totalPrice" to payloads.price(total),
                    "dispatchType" to cart.deliveryModeCode,
                    "timeslot" to cartJson["timeslot"],
                    "deliveryAddress" to payloads.obj("formattedAddress" to "")
                ),
                "clientKey" to provider.config["clientKey"].asString,
                "paymentProviderEnvironment" to provider.config["environment"].asString,
                "paymentMethods" to provider.methodsFor(customer.customerId),
                "amountOfExceededCashLimit" to 0.0
            )
        })
    }

    // The customer's address book, which the account part keeps (seeded from payment.addresses);
    // each address says whether home delivery reaches its postcode (the seed's delivery area).
    route("GET", "adws/v2/{site}/customers/{}/addresses") { request ->
        Response.ok(addressBookPayload(request).deepCopy().apply {
            getAsJsonArray("addresses").forEach { address ->
                address.asJsonObject.addProperty("applicableForHomeDelivery", deliveredTo(address.asJsonObject["postalCode"]?.asString))
            }
        })
    }

    // Home delivery to one of the customer's addresses (the address book), when its postcode is in
    // the delivery area. The address form's rules (the configuration's
    // validation.rule.optional.GroceryAddress.floor and .lift, "false": not optional) make the floor
    // and the lift required; an address without a required one is refused with the app's reason code.
    route("PATCH", "adws/v2/{site}/customers/{}/carts/{}/deliveryaddress/{}") { request ->
        val provider = payment()
        val required = state.seed.json.getAsJsonObject("configuration").let { settings ->
            listOf("floor" to "floor", "lift" to "liftAvailable")
                .filter { settings["validation.rule.optional.GroceryAddress.${it.first}"]?.asString == "false" }.map { it.second }
        }
        val refusal = state.locked {
            val customer = customerOrFail(request, request.param(0))
            // The seed's addresses as the seed has them now, then the others of the book.
            val address = (provider.addressesOf(customer.customerId).map { it.asJsonObject } + addressBook(request))
                .firstOrNull { it["id"].asString == request.param(2) } ?: throw HttpError(400, "UnknownIdentifierError", "Address '${request.param(2)}' not found.")
            val missing = required.filter { address[it] == null || address[it].isJsonNull || address[it].asString.isBlank() }
            if (missing.isNotEmpty()) return@locked "Address '${request.param(2)}' needs its ${missing.joinToString(" and ")}."
            if (!deliveredTo(address["postalCode"].asString)) {
                throw HttpError(400, "addressIsNotApplicableForDelivery", "No delivery to ${address["postalCode"].asString}.")
            }
            val cart = cartFor(customer, request.param(1))
            cart.deliveryModeCode = "HOME_DELIVERY"
            provider.deliveryAddresses[cart.code] = request.param(2)
            provider.stores.remove(cart.code)
            null
        }
        if (refusal != null) Response.refused("liftAndFloorNeedToBeSpecified", refusal)
        else Response.empty(200)
    }

    // A postcode is delivered to when the seed's delivery area holds it; the cart keeps it.
    route("PUT", "adws/v2/{site}/customers/{}/carts/{}/postcode/{}/validate") { request ->
        val postcode = request.param(2).trim()
        val covered = deliveredTo(postcode)
        val cart = state.locked { cartOf(request, request.param(0), request.param(1)) }
        if (covered) payment().postcodes[cart.code] = postcode
        Response.ok(payloads.obj("deliveryAvailable" to covered, "postcode" to postcode))
    }

    // Pickup in a store of the seed: the cart's delivery mode becomes pickup.
    route("PATCH", "adws/v2/{site}/customers/{}/carts/{}/pickup/store/{}") { request ->
        val storeId = request.param(2)
        if (state.seed.json.getAsJsonArray("stores").none { it.asJsonObject["id"].asString == storeId }) {
            throw HttpError(400, "UnknownIdentifierError", "Store '$storeId' not found.")
        }
        val provider = payment()
        state.locked {
            val cart = cartOf(request, request.param(0), request.param(1))
            cart.deliveryModeCode = "CLICK_AND_COLLECT"
            provider.stores[cart.code] = storeId
            provider.deliveryAddresses.remove(cart.code)
        }
        Response.empty(200)
    }

    // The customer's saved cards (the account's cards screen): the list, and a card deleted.
    route("GET", "adws/v2/{site}/customers/{}/payments/savedcards") { request ->
        val customer = state.locked { customerOrFail(request, request.param(0)) }
        Response.ok(payment().savedCardsOf(customer.customerId))
    }
    route("DELETE", "adws/v2/{site}/customers/{}/payments/savedcards") { request ->
        val customer = state.locked { customerOrFail(request, request.param(0)) }
        val identifier = request.json()["cardIdentifier"]?.asString.orEmpty()
        if (!payment().deleteCard(customer.customerId, identifier)) {
            throw HttpError(400, "UnknownIdentifierError", "Saved card '$identifier' not found.")
        }
        Response.empty(200)
    }

    // A card added on the add-card screen: the provider reads the client-side encrypted card and
    // keeps it for the customer; a card it cannot read, or of a method that is no card, is refused.
    route("POST", "adws/v2/{site}/customers/{}/payments/savedcards") { request ->
        val customer = state.locked { customerOrFail(request, request.param(0)) }
        val body = request.json()
        val card = payment().addCard(customer.customerId, body["draleraPaymentType"]?.asString.orEmpty(),
            body["cardEncryptedJson"]?.asString.orEmpty())
            ?: throw HttpError(400, "paymentAuthorizationError", "The card cannot be saved.")
        Response.ok(payloads.obj("cardIdentifier" to card["paymentCode"].asString, "transactionStatus" to "Authorised"))
    }
    // The cards screen's save: the named card becomes the customer's default.
    route("PATCH", "adws/v2/{site}/customers/{}/payments/savedcards") { request ->
        val customer = state.locked { customerOrFail(request, request.param(0)) }
        val identifier = request.json()["cardIdentifier"]?.asString.orEmpty()
        if (!payment().selectDefault(customer.customerId, identifier)) {
            throw HttpError(400, "UnknownIdentifierError", "Saved card '$identifier' not found.")
        }
        Response.empty(200)
    }

    // Places the order once the payment is accepted.
    route("POST", "adws/v2/{site}/customers/{}/carts/{}/webmobile") { request ->
        val provider = payment()
        val body = request.json()
        val refusal = state.locked {
            val customer = customerOrFail(request, request.param(0))
            provider.refusal(customer.customerId, body)
        }
        val type = body["draleraPaymentType"]?.asString.orEmpty()
        val payLink = provider.payLinkOf(type)
        if (refusal != null) {
            Response.refused(refusal.first, refusal.second)
        } else if (payLink != null) {
            // A method paid in the shopper's banking app (the seed's pay link: Payconiq by
            // Bancontact): the cart waits until the app has paid (authorize3dSecure below), the
            // answer carries the pay link that the app opens, as a link and as a QR code.
            val paymentData = java.util.UUID.randomUUID().toString()
            state.locked { provider.pending(cartFor(customerOrFail(request, request.param(0)), request.param(1)).code, type, paymentData) }
            Response(303, payloads.obj("type" to type, "reasonCode" to "requiredPaymentCompletion", "paymentData" to paymentData,
                "qrCodeData" to payLink + paymentData, "urlIntent" to payLink + paymentData))
        } else if (provider.needsChallenge(body)) {
            // The issuer asks to authenticate the card first (3-D Secure): the cart waits for the
            // challenge's result (authorize3dSecure below), the answer carries the challenge.
            val paymentData = java.util.UUID.randomUUID().toString()
            state.locked { provider.challenges[cartFor(customerOrFail(request, request.param(0)), request.param(1)).code] = paymentData }
            Response(303, payloads.obj("type" to "threeDS2", "reasonCode" to "authenticationRequired", "paymentData" to paymentData,
                "challengeToken" to Base64.getEncoder().encodeToString("{\"threeDSServerTransID\":\"$paymentData\"}".toByteArray())))
        } else try {
            Response.ok(state.locked {
                val customer = customerOrFail(request, request.param(0))
                payloads.order(placeCheckoutOrder(customer, cartFor(customer, request.param(1))).also { provider.paidWith[it.code] = type })
            })
        } catch (e: HttpError) {
            // A cart that cannot become an order is refused with the reason code the app reads.
            val reason = placeOrderReasons[e.type] ?: throw e
            Response.refused(reason, e.message)
        }
    }
    checkoutThreeDsRoutes()
}

/**
 * The result of the 3-D Secure challenge of a cart's card payment: an authenticated card
 * (transStatus "Y" in the challenge's result) places the order; another result refuses it. The
 * same route takes the result of a payment in the banking app (its redirectResult, which the
 * provider gave the app once it had paid): that result places the order, any other refuses it.
 */
internal fun BackendStubServer.checkoutThreeDsRoutes() {
    route("POST", "adws/v2/{site}/customers/{}/carts/{}/authorize3dSecure") { request ->
        val provider = state.part("checkout") { seed -> PaymentProvider(seed.json.getAsJsonObject("payment")) }
        val body = request.json()
        val result = body["challengeResult"]?.asString
        val status = runCatching {
            com.google.gson.JsonParser.parseString(String(Base64.getDecoder().decode(result))).asJsonObject["transStatus"].asString
        }.getOrNull()
        state.locked {
            val customer = customerOrFail(request, request.param(0))
            val cart = cartFor(customer, request.param(1))
            val paid = body["redirectResult"]?.asString?.let { provider.paidInApp(cart.code, it) }
            if (paid == null && (provider.challenges.remove(cart.code) == null || status != "Y")) {
                Response.refused("paymentAuthorizationError", "The payment was not authorised.")
            } else Response.ok(payloads.order(placeCheckoutOrder(customer, cart).also { order -> paid?.let { provider.paidWith[order.code] = it } }))
        }
    }
}

/**
 * Places [cart] as BackendState.placeOrder does. A cart that amends an order (the orders part's
 * amend route) takes that order's place instead of adding a second one: the order's stock, slot
 * room and points come back first, and the placed order keeps the amended order's code, its time
 * of placing and its place in the history. A refused cart leaves the amended order as it was.
 */
internal fun BackendStubServer.placeCheckoutOrder(customer: BackendState.Customer, cart: BackendState.Cart): BackendState.Order = state.locked {
    val amends = ordersState(this).amendedOrders
    val previous = amends[cart.code]?.let { code -> customer.orders.firstOrNull { it.code == code && it.status == "CREATED" } }
        ?: return@locked placeOrder(customer, cart)
    val slot = previous.timeSlotCode?.let { timeSlots[it] }
    val points = customer.points - (previous.total - if (previous.deliveryModeCode == "CLICK_AND_COLLECT") 0.0 else slot?.cost ?: 0.0).toInt()
    fun giveBack(sign: Int) {
        previous.entries.forEach { (code, qty) -> products[code]?.let { it.stock += sign * qty } }
        slot?.let { it.used -= sign }
    }
    giveBack(1)
    val placed = try {
        placeOrder(customer, cart)
    } catch (e: HttpError) {
        giveBack(-1)
        throw e
    }
    customer.orders.remove(placed)
    amends.remove(cart.code)
    customer.points = points + (placed.total - deliveryCost(cart)).toInt()
    BackendState.Order(previous.code, customer.customerId, placed.entries, placed.total, placed.timeSlotCode, placed.deliveryModeCode, previous.placed)
        .also { customer.orders[customer.orders.indexOf(previous)] = it }
}

/**
 * What the checkout chose for a cart (by its code): its delivery address, its pickup store and the
 * postcode it is delivered to: the one validated for the cart, else the booked address's. The
 * customer's default billing address goes with them (pickup needs one).
 */
internal fun BackendStubServer.checkoutChoices(cartId: String): Array<Pair<String, Any?>> {
    val provider = state.part("checkout") { seed -> PaymentProvider(seed.json.getAsJsonObject("payment")) }
    val customerId = state.locked { carts[cartId]?.customerId }
    val addresses = customerId?.let { provider.addressesOf(it) }?.map { it.asJsonObject }
    val booked = addresses?.firstOrNull { it["id"].asString == provider.deliveryAddresses[cartId] }
    val billing = addresses?.firstOrNull { it["defaultBilling"]?.asBoolean == true }?.get("id")?.asString
    val postcode = provider.postcodes[cartId] ?: booked?.get("postalCode")?.asString
    return arrayOf("deliveryAddress" to provider.deliveryAddresses[cartId], "store" to provider.stores[cartId], "postcode" to postcode, "billingAddress" to billing)
}

/** The place-order refusals of the cart (BackendState.placeOrder's error types) by the app's reason codes. */
private val placeOrderReasons = mapOf(
    "TimeSlotError" to "slotDisabled",
    "MinimumSpendError" to "minimumAmountHasNotBeenReached",
    "InsufficientStockError" to "doesNotMeetStockLevel"
)

/** The payment provider's side: its methods, the customers' saved cards and its key pair. */
internal class PaymentProvider(val config: JsonObject) {

    /** The postcode (by the cart id in its path), the pickup store and the delivery address (by cart code) of each cart. */
    val postcodes = java.util.concurrent.ConcurrentHashMap<String, String>()
    val stores = java.util.concurrent.ConcurrentHashMap<String, String>()
    val deliveryAddresses = java.util.concurrent.ConcurrentHashMap<String, String>()

    private val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()

    /** The public key as the client-side encryption reads it: exponent and modulus in hex. */
    val publicKey: String = (keys.public as RSAPublicKey).let { key ->
        key.publicExponent.toString(16).uppercase().padStart(5, '0') + "|" +
            key.modulus.toString(16).uppercase().padStart(512, '0')
    }

    fun addressesOf(customerId: String) = com.google.gson.JsonArray().apply {
        config.getAsJsonArray("addresses").map { it.asJsonObject }.filter { it["customerId"].asString == customerId }.forEach { address ->
            add(address.deepCopy().apply {
                remove("customerId")
                addProperty("addressUid", address["id"].asString)
                addProperty("formattedAddress", listOf("line1", "line2", "postalCode", "town").joinToString(" ") { address[it].asString })
            })
        }
    }

    private val methods get() = config.getAsJsonArray("methods").map { it.asJsonObject }

    /** The customers' saved cards: the seed's, less those deleted. */
    private val cards = config.getAsJsonArray("savedCards").map { it.asJsonObject.deepCopy() }.toMutableList()

    private fun savedCards(customerId: String) = synchronized(cards) { cards.filter { it["customerId"].asString == customerId } }

    /** The customer's saved cards as the cards screen reads them. */
    fun savedCardsOf(customerId: String) = JsonObject().apply {
        add("savedCards", com.google.gson.JsonArray().apply { savedCards(customerId).forEach { add(it) } })
    }

    /**
     * Deletes the customer's card that [identifier] names (its payment code, else its brand as the
     * cards screen sends it); false when the customer has no such card.
     */
    fun deleteCard(customerId: String, identifier: String): Boolean = synchronized(cards) {
        val mine = savedCards(customerId)
        val card = mine.firstOrNull { it["paymentCode"].asString == identifier }
            ?: mine.firstOrNull { it["paymentMethod"].asString == identifier } ?: return false
        cards.remove(card)
    }

    /**
     * Saves the card that [encrypted] holds for the customer under [type], one of the card methods
     * on offer (those with a number mask); null when the method is no card method, or the card
     * cannot be read, has no full number or is on the refused list. A first card is the default.
     */
    fun addCard(customerId: String, type: String, encrypted: String): JsonObject? {
        val method = methods.firstOrNull { it["draleraPaymentTypeCode"].asString == type && it.has("mask") } ?: return null
        val card = decrypt(encrypted) ?: return null
        val number = card["number"]?.asString.orEmpty().filter { it.isDigit() }
        if (number.length < 12 || number in config.getAsJsonArray("refusedCards").map { it.asString }) return null
        return synchronized(cards) {
            JsonObject().apply {
                addProperty("customerId", customerId)
                addProperty("paymentCode", "SC-$type-${number.takeLast(4)}-${cards.size + 1}")
                addProperty("paymentMethod", method["adyenPaymentMethodCode"].asString)
                addProperty("number", number.takeLast(4))
                addProperty("ccOwner", card["holderName"]?.asString.orEmpty())
                addProperty("expiryMonth", card["expiryMonth"]?.asString.orEmpty())
                addProperty("expiryYear", card["expiryYear"]?.asString.orEmpty())
                addProperty("cvcRequired", method["cvcRequired"]?.asBoolean == true)
                addProperty("isDefault", savedCards(customerId).isEmpty())
            }.also { cards.add(it) }
        }
    }

    /** Makes the customer's card with payment code [identifier] the default; false when there is none. */
    fun selectDefault(customerId: String, identifier: String): Boolean = synchronized(cards) {
        val mine = savedCards(customerId)
        if (mine.none { it["paymentCode"].asString == identifier }) return false
        mine.forEach { it.addProperty("isDefault", it["paymentCode"].asString == identifier) }
        true
    }

    fun methodsFor(customerId: String): JsonObject = JsonObject().apply {
        add("paymentMethods", com.google.gson.JsonArray().apply { methods.forEach { add(it) } })
        add("savedCards", com.google.gson.JsonArray().apply { savedCards(customerId).forEach { add(it) } })
        add("defaultOfflinePaymentMethods", com.google.gson.JsonArray().apply {
            config.getAsJsonObject("defaultOfflineMethods").entrySet().forEach { (dispatch, code) ->
                add(JsonObject().apply {
                    addProperty("key", dispatch)
                    add("value", JsonObject().apply { addProperty("draleraPaymentTypeCode", code.asString) })
                })
            }
        })
        savedCards(customerId).firstOrNull { it["isDefault"]?.asBoolean == true }?.let { card ->
            add("defaultOnlinePaymentMethod", JsonObject().apply { addProperty("code", card["paymentCode"].asString) })
        }
        addProperty("isSavedCardPaymentEnabled", true)
        addProperty("publicKey", publicKey)
    }

    /** The carts (by code) whose card payment waits for its 3-D Secure challenge, with the challenge's payment data. */
    val challenges = java.util.concurrent.ConcurrentHashMap<String, String>()

    /** The method that paid each placed order (by the order's code). */
    val paidWith = java.util.concurrent.ConcurrentHashMap<String, String>()

    /** The pay link of the method of [type] when the shopper pays it in the banking app, else null. */
    fun payLinkOf(type: String): String? = methods.firstOrNull { it["draleraPaymentTypeCode"].asString == type }?.get("payLink")?.asString

    /** The carts (by code) that wait for a payment in the banking app: the payment's data and method. */
    private val inApp = java.util.concurrent.ConcurrentHashMap<String, Pair<String, String>>()

    /** The results that the banking app got back for the payments it made (by the payment's data). */
    private val appResults = java.util.concurrent.ConcurrentHashMap<String, String>()

    fun pending(cartCode: String, type: String, paymentData: String) {
        inApp[cartCode] = paymentData to type
    }

    /**
     * The banking app pays what [link] (one of this provider's pay links) asks for; the result that
     * goes back to the shop's app, or null when the link names no waiting payment.
     */
    fun payInApp(link: String): String? {
        val paymentData = link.substringAfterLast('/')
        if (inApp.values.none { it.first == paymentData }) return null
        return java.util.UUID.randomUUID().toString().also { appResults[paymentData] = it }
    }

    /** The method of the cart's payment in the banking app when [result] is what the app got for it; the payment ends. */
    fun paidInApp(cartCode: String, result: String): String? {
        val (paymentData, type) = inApp[cartCode] ?: return null
        if (appResults[paymentData] != result) return null
        inApp.remove(cartCode)
        appResults.remove(paymentData)
        return type
    }

    /** Whether [body] pays with a typed card that the issuer authenticates first (the seed's 3-D Secure cards). */
    fun needsChallenge(body: JsonObject): Boolean {
        if (body["useSavedPayment"]?.asBoolean == true) return false
        val encrypted = body["encryptedData"]?.asString ?: body["encryptedCardNumber"]?.asString ?: return false
        val number = decrypt(encrypted)?.get("number")?.asString.orEmpty().filter { it.isDigit() }
        return number in config.getAsJsonArray("threeDsCards").map { it.asString }
    }

    /**
     * Why the payment of [body] is refused, as (reason code, message), or null when it is accepted:
     * the method must be offered; a saved card must be the customer's; a typed card is decrypted
     * and refused when it is on the seed's refused list.
     */
    fun refusal(customerId: String, body: JsonObject): Pair<String, String>? {
        val type = body["draleraPaymentType"]?.asString
        val method = methods.firstOrNull { it["draleraPaymentTypeCode"].asString == type }
            ?: return "paymentNotFoundOrIsNotSupported" to "The payment method '$type' is not offered."
        if (!method["onlinePayment"].asBoolean || method.has("payLink")) return null
        if (body["useSavedPayment"]?.asBoolean == true) {
            val code = body["savedPaymentCode"]?.asString
            return if (savedCards(customerId).any { it["paymentCode"].asString == code }) null
            else "paymentAuthorizationError" to "Unknown saved card."
        }
        val encrypted = body["encryptedData"]?.asString ?: body["encryptedCardNumber"]?.asString
            ?: return "paymentAuthorizationError" to "No card data."
        val card = decrypt(encrypted) ?: return "paymentAuthorizationError" to "The card data cannot be read."
        val number = card["number"]?.asString.orEmpty().filter { it.isDigit() }
        return if (number in config.getAsJsonArray("refusedCards").map { it.asString }) {
            "paymentAuthorizationError" to "The card was refused."
        } else null
    }

    /**
     * Reads a client-side encrypted value: "adyenan0_1_1$" + the RSA-encrypted AES key + "$" +
     * the 12-byte nonce followed by the AES-CCM cipher text, both in Base64.
     */
    private fun decrypt(value: String): JsonObject? = try {
        val parts = value.split('$')
        val rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.DECRYPT_MODE, keys.private) }
        val aesKey = rsa.doFinal(Base64.getDecoder().decode(parts[1]))
        val data = Base64.getDecoder().decode(parts[2])
        val aes = Cipher.getInstance("AES/CCM/NoPadding", BouncyCastleProvider())
        aes.init(Cipher.DECRYPT_MODE, SecretKeySpec(aesKey, "AES"), IvParameterSpec(data.copyOfRange(0, 12)))
        val json = String(aes.doFinal(data.copyOfRange(12, data.size)), Charsets.UTF_8)
        com.google.gson.JsonParser.parseString(json).asJsonObject
    } catch (e: Exception) {
        null
    }
}

/** Home delivery reaches a [postcode] when the seed's delivery area (payment.deliveryPostcodes) holds it. */
internal fun BackendStubServer.deliveredTo(postcode: String?): Boolean =
    state.seed.json.getAsJsonObject("payment")["deliveryPostcodes"].asJsonArray.any { it.asString == postcode }
