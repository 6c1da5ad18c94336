package stubserver

import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** The stand-in's routes for the basket and delivery time slots. */
internal fun BackendStubServer.basketRoutes() {
    // Promo codes on a cart (PromoApi). A code the seed's `promoCodes` does not hold, an expired
    // one, or one whose minimum sub-total the cart does not reach, is refused (400 with the
    // reasonCode the app's error mapper reads) as "invalidPromotion"; a code already on the cart
    // as already applied; a code only for registered customers, for a guest.
    route("PATCH", "adws/v2/{site}/customers/{}/carts/{}/promotions") { request ->
        state.locked {
            val cart = cartOf(request, request.param(0), request.param(1))
            val code = request.json()["promotionCode"]?.asString.orEmpty().trim()
            val promo = basketPromos(this).codes[code.uppercase()]
            val applied = basketPromos(this).applied.getOrPut(cart.code) { LinkedHashSet() }
            val refusal = when {
                promo == null || promo.expired || cartSubTotal(cart) < promo.minimumSubTotal -> "invalidPromotion"
                promo.code in applied -> "givenPromotionHasAlreadyBeenApplied"
                !promo.forGuests && cart.customerId == "anonymous" -> "promoCodeNotApplicableForGuest"
                else -> null
            }
            if (refusal != null) {
                Response.refused(refusal, "Promo code '$code' refused: $refusal.")
            } else {
                applied.add(promo!!.code)
                cart.modified = System.currentTimeMillis()
                Response.ok(payloads.cart(cart))
            }
        }
    }
    route("DELETE", "adws/v2/{site}/customers/{}/carts/{}/promotions") { request ->
        state.locked {
            val cart = cartOf(request, request.param(0), request.param(1))
            basketPromos(this).applied[cart.code]?.remove(request.json()["promotionCode"]?.asString.orEmpty().uppercase())
        }
        Response.empty(200)
    }
    route("DELETE", "adws/v2/{site}/customers/{}/carts/{}/promotions/batch") { request ->
        state.locked {
            val cart = cartOf(request, request.param(0), request.param(1))
            val codes = request.json().getAsJsonArray("promoCodes")?.map { it.asString.uppercase() }.orEmpty()
            basketPromos(this).applied[cart.code]?.removeAll(codes.toSet())
        }
        Response.empty(200)
    }
    // The cart's applied codes that have expired since.
    route("GET", "adws/v2/{site}/customers/{}/carts/{}/expiredPromoCodes") { request ->
        Response.ok(state.locked {
            val cart = cartOf(request, request.param(0), request.param(1))
            val promos = basketPromos(this)
            val expired = promos.applied[cart.code].orEmpty().mapNotNull { promos.codes[it] }.filter { it.expired }
            payloads.obj("expiredVouchersOrPromoCodes" to expired.map {
                payloads.obj("code" to it.code, "name" to it.name, "startDate" to it.startDate, "endDate" to it.endDate)
            })
        })
    }
    // The code that a guest may use: the first one of the seed open to guests.
    route("GET", "adws/v2/{site}/customers/current/carts/current/applicablePromoCode") { _ ->
        Response.ok(state.locked {
            val promo = basketPromos(this).codes.values.firstOrNull { it.forGuests && !it.expired }
            payloads.obj("promotionCode" to promo?.code, "promotionValue" to promo?.let { payloads.formatted(it.discount) })
        })
    }
    // Fast delivery to one of the customer's addresses: eligible only when its postcode is in the
    // seed's `fastDeliveryPostcodes`; an address the customer does not have is not found.
    route("GET", "adws/v2/{site}/customers/{}/carts/{}/{}/validateExistingAddressForFD") { request ->
        // The customer's address book, as the checkout part keeps it.
        val provider = state.part("checkout") { seed -> PaymentProvider(seed.json.getAsJsonObject("payment")) }
        state.locked {
            val customer = customerOrFail(request, request.param(0))
            val address = provider.addressesOf(customer.customerId).map { it.asJsonObject }
                .firstOrNull { it["id"].asString == request.param(2) }
                ?: throw HttpError(400, "deliveryAddressNotFound", "Address '${request.param(2)}' not found.")
            val area = state.seed.json.getAsJsonArray("fastDeliveryPostcodes").map { it.asString }
            Response.ok(payloads.obj("isEligibleForFastDelivery" to (address["postalCode"].asString in area)))
        }
    }
}

/** A promo code of the seed: a fixed discount off a cart that reaches [minimumSubTotal]. */
internal class PromoCode(json: JsonObject) {
    val code: String = json["code"].asString.uppercase()
    val name: String = json["name"]?.asString ?: code
    val discount: Double = json["discount"].asDouble
    val minimumSubTotal: Double = json["minimumSubTotal"]?.asDouble ?: 0.0
    val forGuests: Boolean = json["forGuests"]?.asBoolean ?: true
    val expired: Boolean = json["expired"]?.asBoolean ?: false
    val startDate: String? = json["startDate"]?.asString
    val endDate: String? = json["endDate"]?.asString
}

/** The basket part's state: the seed's promo codes and the codes applied to each cart (by its code). */
internal class BasketPromos(seed: Seed) {
    val codes = seed.json.getAsJsonArray("promoCodes")?.map { PromoCode(it.asJsonObject) }?.associateBy { it.code }.orEmpty()
    val applied = HashMap<String, LinkedHashSet<String>>()
}

internal fun basketPromos(state: BackendState): BasketPromos = state.part("basketPromos", ::BasketPromos)

/**
 * The cart payload with its applied promo codes: the first in `promoVoucherData`, their discounts
 * taken off the total (never below zero).
 */
internal fun basketPromotions(state: BackendState, payloads: Payloads, cart: BackendState.Cart, json: JsonObject) {
    val redeemed = basketStampRedemptions(state, payloads, cart, json)
    val promos = basketPromos(state)
    val applied = promos.applied[cart.code].orEmpty().mapNotNull { promos.codes[it] }
    if (applied.isEmpty() && redeemed == 0.0) return
    val subTotal = state.cartSubTotal(cart)
    val discount = minOf(applied.sumOf { it.discount } + redeemed, subTotal)
    applied.firstOrNull()?.let { json.add("promoVoucherData", payloads.obj("promotionCode" to it.code)) }
    json.add("totalDiscounts", payloads.price(discount))
    json.add("totalPrice", payloads.price(subTotal + state.deliveryCost(cart) - discount))
}

/**
 * The stamp campaign offers that the cart's customer activated for online use ("Add to basket")
 * and whose product the cart holds: each makes one of that product free, as a promotion of the
 * DIGITAL_STAMPS_REDEEM type, applied to the cart (consuming its entry) and first among the entry
 * product's potential promotions (the customer's own); the entry's total leaves that one out.
 * Gives the value made free.
 */
private fun basketStampRedemptions(state: BackendState, payloads: Payloads, cart: BackendState.Cart, json: JsonObject): Double {
    if (cart.customerId == "anonymous") return 0.0
    val loyalty = state.part("loyalty") { seed -> LoyaltyState(seed) }
    val online = loyalty.account(cart.customerId).onlineCampaignOffers
    val offers = loyalty.campaigns.flatMap { it.getAsJsonArray("offers").map { offer -> offer.asJsonObject } }
        .filter { it["id"].asString in online && it["product"].asString in cart.entries }
    if (offers.isEmpty()) return 0.0
    val format = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss")
    val start = LocalDate.now().minusDays(1).atStartOfDay().format(format)
    val end = LocalDate.now().plusDays(30).atStartOfDay().format(format)
    val codes = cart.entries.keys.toList()
    val entries = json.getAsJsonArray("entries")
    json.add("appliedProductPromotions", payloads.arr(offers.map { offer ->
        val code = offer["product"].asString
        val promotion = payloads.obj(
            "code" to offer["id"].asString, "promotionType" to "Applied", "promotionClassName" to "DigitalStampsRedeemPromotion",
            "title" to offer["name"].asString, "description" to offer["name"].asString, "simplePromotionMessage" to offer["name"].asString,
            "startDate" to start, "endDate" to end, "fromDate" to start, "toDate" to end, "promoStartDate" to start,
            "couldFireMessages" to payloads.arr(emptyList()), "firedMessages" to payloads.arr(listOf(offer["name"].asString)),
            "priority" to 100, "toDisplay" to true, "discountPointsPromotion" to false, "range" to false,
            "redemptionLevel" to "PERSONAL", "offerType" to "DIGITAL_STAMPS_REDEEM", "qualifyingCount" to 1
        )
        val entry = entries[codes.indexOf(code)].asJsonObject
        entry.add("totalPrice", payloads.price((state.products[code]?.price ?: 0.0) * (cart.entries.getValue(code) - 1)))
        val product = entry.getAsJsonObject("product")
        product.add("potentialPromotions", payloads.arr(listOf(promotion) + product.getAsJsonArray("potentialPromotions").toList()))
        payloads.obj(
            "description" to offer["name"].asString,
            "promotion" to promotion,
            "consumedEntries" to payloads.arr(listOf(payloads.obj(
                "code" to code, "adjustedUnitPrice" to 0.0, "orderEntryNumber" to codes.indexOf(code), "quantity" to 1
            )))
        )
    }))
    return offers.sumOf { state.products[it["product"].asString]?.price ?: 0.0 }
}

/**
 * A test's server-error switch for the cart amend: while [failures] is above 0, each amend is
 * answered 500 and counted in [refused], and the cart stays as it was.
 */
internal class AmendFailures {
    var failures = 0
    var refused = 0
}

internal fun amendFailures(state: BackendState): AmendFailures = state.part("basketAmendFailures") { AmendFailures() }

/** Asked first by the shared amend route: throws the switch's server error while it is on. */
internal fun basketAmendFailure(state: BackendState) = state.locked {
    val switch = amendFailures(this)
    if (switch.failures > 0) {
        switch.failures--
        switch.refused++
        throw HttpError(500, "ServerError", "The cart could not be amended.")
    }
}

/**
 * Asked first by the shared slot-booking route: a slot the stand-in does not know, or one with no
 * room left, is refused with the reasonCode that the app's slot selection maps to its dialogs
 * ("unknownSlotCode", "slotCapacityExhausted"); null lets the booking go on.
 */
internal fun BackendStubServer.basketSlotRefusal(slotCode: String): Response? = state.locked {
    val slot = timeSlots[slotCode]
    val reason = when {
        slot == null -> "unknownSlotCode"
        slot.available <= 0 -> "slotCapacityExhausted"
        else -> return@locked null
    }
    Response.refused(reason, "Time slot '$slotCode' refused: $reason.")
}

/** A slot's own minimum spend: the seed's `slotLevelMov` by start hour ("18": 50.0); none for the other slots. */
internal fun basketSlotMov(state: BackendState, slot: BackendState.TimeSlot): Double? =
    state.seed.json.getAsJsonObject("slotLevelMov")?.get(slot.startHour.toString())?.asDouble
