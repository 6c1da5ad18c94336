package stubserver

import com.google.gson.JsonObject
import java.awt.Color
import java.awt.image.BufferedImage
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

/**
 * The loyalty part's own state, made from seed-loyalty.json: the offers that points can be burned
 * on, and per customer what was activated, the points history, the points about to expire and
 * the till receipts. The points balance itself is the customer's (BackendState.Customer.points),
 * which placing an order also raises.
 */
internal class LoyaltyState(seed: Seed) {

    class History(val date: LocalDate, val title: String, val description: String, val value: Int)

    class Receipt(
        val tranId: Int, val posId: Int, val storeId: String, val storeName: String, val date: LocalDate,
        val amount: Double, val pointsEarned: Int, val pointsRedeemed: Int, val savings: Map<String, Double> = emptyMap()
    )

    class Account(json: JsonObject?) {
        val activeOffers = LinkedHashSet<String>()
        val partnerActivations = ArrayList<Pair<String, String>>()
        val history = ArrayList<History>()
        val expiring = LinkedHashMap<LocalDate, Int>()
        val receipts = ArrayList<Receipt>()
        var receiptType: String = json?.get("receiptType")?.asString ?: "PAPER"
        var digitalOnly = false
        val wallet = ArrayList<History>()
        val walletExpiring: JsonObject? = json?.getAsJsonObject("walletExpiring")
        /** The household's members (card number, names, main member), the customer among them. */
        val activeCoupons = LinkedHashSet<String>()
        val household = ArrayList<JsonObject>(json?.getAsJsonArray("household")?.map { it.asJsonObject.deepCopy() } ?: emptyList())
        /** Per stamp campaign: the stamps saved (from the seed's campaign at first) and the offers activated. */
        val campaignStamps = HashMap<String, Int>()
        val activeCampaignOffers = LinkedHashSet<String>()
        /** The activated campaign offers that the customer chose to use online ("Add to basket"). */
        val onlineCampaignOffers = LinkedHashSet<String>()
        /** Per stamp campaign: the transfers sent to this customer (who, how many, when), until she has seen them. */
        val receivedTransfers = HashMap<String, ArrayList<JsonObject>>()
        /** An employee of the shop sees her employee discounts (title, balance, days left). */
        val employee = json?.get("employee")?.asBoolean == true
        val employeeDiscounts: List<JsonObject> = json?.getAsJsonArray("employeeDiscounts")?.map { it.asJsonObject } ?: emptyList()
        /** The newsletters ticked on the customer's digital card request; null until she asked for one. */
        var digitalCardNewsletters: List<String>? = null

        init {
            val today = LocalDate.now(serverZone)
            json?.getAsJsonArray("history")?.forEach {
                val h = it.asJsonObject
                history.add(History(today.minusDays(h["daysAgo"].asLong), h["title"].asString, h["description"].asString, h["value"].asInt))
            }
            json?.getAsJsonArray("partnerActivations")?.forEach {
                partnerActivations.add(it.asJsonObject["code"].asString to it.asJsonObject["activationCode"].asString)
            }
            json?.getAsJsonArray("wallet")?.forEach {
                val w = it.asJsonObject
                wallet.add(History(today.minusDays(w["daysAgo"].asLong), w["title"].asString, w["type"].asString, Math.round(w["value"].asDouble * 100).toInt()))
            }
            json?.getAsJsonArray("expiring")?.forEach {
                val e = it.asJsonObject
                expiring[today.plusMonths(e["monthsAhead"].asLong).withDayOfMonth(1)] = e["points"].asInt
            }
            json?.getAsJsonArray("receipts")?.forEach {
                val r = it.asJsonObject
                receipts.add(
                    Receipt(
                        r["tranId"].asInt, r["posId"].asInt, r["storeId"].asString, r["storeName"].asString,
                        today.minusDays(r["daysAgo"].asLong), r["amount"].asDouble, r["pointsEarned"].asInt, r["pointsRedeemed"].asInt,
                        r.getAsJsonArray("savings")?.associate { it.asJsonObject["category"].asString to it.asJsonObject["amount"].asDouble }.orEmpty()
                    )
                )
            }
        }
    }

    private val json: JsonObject = seed.json.getAsJsonObject("loyalty") ?: JsonObject()
    val burnableOffers: List<JsonObject> = json.getAsJsonArray("burnableOffers")?.map { it.asJsonObject } ?: emptyList()
    val vouchers: List<JsonObject> = json.getAsJsonArray("vouchers")?.map { it.asJsonObject } ?: emptyList()
    val homeDeliveryOffers: List<JsonObject> = json.getAsJsonArray("homeDeliveryOffers")?.map { it.asJsonObject } ?: emptyList()
    val partners: List<JsonObject> = json.getAsJsonArray("partners")?.map { it.asJsonObject } ?: emptyList()
    val savingsCategories: List<JsonObject> = json.getAsJsonArray("savingsCategories")?.map { it.asJsonObject } ?: emptyList()
    val charities: List<JsonObject> = json.getAsJsonArray("charities")?.map { it.asJsonObject } ?: emptyList()
    val coupons: List<JsonObject> = json.getAsJsonArray("coupons")?.map { it.asJsonObject } ?: emptyList()
    val campaigns: List<JsonObject> = json.getAsJsonArray("campaigns")?.map { it.asJsonObject } ?: emptyList()
    /** Issued cards that no customer holds yet, which a customer may link by typing the number. */
    val freeCards = LinkedHashSet<String>(json.getAsJsonArray("freeCards")?.map { it.asString } ?: emptyList())
    /** The issued cards whose holder must be checked before a customer links them: the fields to ask and the holder's answers. */
    val cardHolders: Map<String, JsonObject> = json.getAsJsonArray("cardHolders")?.associate { it.asJsonObject["card"].asString to it.asJsonObject } ?: emptyMap()
    private val accounts = HashMap<String, Account>()

    fun account(customerId: String): Account =
        accounts.getOrPut(customerId) { Account(json.getAsJsonObject("customers")?.getAsJsonObject(customerId)) }
}

private val dayFormat = DateTimeFormatter.ofPattern("dd/MM/yyyy")
private val timeFormat = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss")

// The server's days are those of its own time zone, in which the app reads its times (server_time_zone).
private val serverZone = ZoneId.of("Europe/Brussels")

/** The loyalty part's state, as the routes below keep it (for the tests' checks). */
internal val BackendStubServer.loyaltyState: LoyaltyState
    get() = state.part("loyalty") { seed -> LoyaltyState(seed) }

/** The stand-in's routes for loyalty, points, offers and receipts. */
internal fun BackendStubServer.loyaltyRoutes() {
    val loyalty = { loyaltyState }
    // The loyalty account of the customer that the path names.
    fun account(request: Request) = loyalty().account(customerOrFail(request, request.param(0)).customerId)
    val burn = "adws/v2/{site}/customers/{}/carts/{}/loyalty/burn"

    // Burning points spends them from the balance and writes a history line.
    fun spend(customer: BackendState.Customer, points: Int, title: String, description: String) {
        if (customer.points < points) {
            throw HttpError(400, "BurnActivateOfferError", "Not enough points: ${customer.points} of $points")
        }
        customer.points -= points
        loyalty().account(customer.customerId).history.add(0, History(LocalDate.now(serverZone), title, description, -points))
    }
    // A balance that fell under the points (spent since the page showed them) is refused by reason, as
    // the voucher and donation screens read it; else the points are spent and there is no refusal.
    fun spendOrRefuse(customer: BackendState.Customer, points: Int, title: String, description: String): Response? =
        if (customer.points < points) {
            Response.refused("clpePointsNotEnoughToActivate", "Not enough points: ${customer.points} of $points")
        } else {
            spend(customer, points, title, description)
            null
        }

    fun offer(json: JsonObject, customer: BackendState.Customer): JsonObject {
        val id = json["id"].asString
        val price = json["priceToBurn"].asInt
        val active = id in loyalty().account(customer.customerId).activeOffers
        // A range offer (range in the seed) names its products; another offer has one product.
        val range = json["range"]?.asBoolean == true
        val products = if (range) json.getAsJsonArray("products").mapNotNull { state.products[it.asString] }
            else listOfNotNull(state.products[json["product"].asString])
        return payloads.obj(
            "id" to id, "name" to (json["name"]?.asString ?: products.firstOrNull()?.name ?: id), "active" to active, "range" to range, "offerRedeemed" to false,
            "promotion" to "$price points", "promotionId" to id, "promotionType" to "BURN", "maxUses" to 1,
            "products" to products.map { payloads.product(it) },
            "priceToBurn" to price, "enoughPointsToBurn" to (active || customer.points >= price),
            "missingPointsToBurn" to maxOf(0, price - customer.points), "hasMoreProducts" to false,
            "daysRemaining" to json["daysRemaining"]?.asInt, "productRangeSize" to products.size, "deactivationAllowed" to true,
            "expirationDate" to LocalDate.now(serverZone).plusDays(json["daysRemaining"]?.asLong ?: 0).atStartOfDay().format(timeFormat)
        )
    }

    // A free home delivery bought with points: an offer with no products, priced against the balance.
    fun homeDelivery(json: JsonObject, customer: BackendState.Customer): JsonObject {
        val id = json["id"].asString
        val price = json["priceToBurn"].asInt
        val active = id in loyalty().account(customer.customerId).activeOffers
        return payloads.obj(
            "id" to id, "name" to json["name"].asString, "active" to active, "range" to false, "offerRedeemed" to false,
            "promotionId" to id, "promotionType" to "HOME_DELIVERY", "maxUses" to 1, "priceToBurn" to price,
            "enoughPointsToBurn" to (active || customer.points >= price), "missingPointsToBurn" to maxOf(0, price - customer.points),
            "daysRemaining" to json["daysRemaining"].asInt, "deactivationAllowed" to false,
            "expirationDate" to LocalDate.now(serverZone).plusDays(json["daysRemaining"].asLong).atStartOfDay().format(timeFormat)
        )
    }

    fun voucher(json: JsonObject, customer: BackendState.Customer): JsonObject {
        val points = json["pointsToBurn"].asInt
        return payloads.obj(
            "id" to json["id"].asString, "brand" to json["brand"].asString, "name" to json["name"].asString,
            "discountValue" to json["discountValue"].asDouble, "pointsToBurn" to points,
            "enoughPointsToBurn" to (customer.points >= points), "missingPointsToBurn" to maxOf(0, points - customer.points)
        )
    }

    fun partner(json: JsonObject, customer: BackendState.Customer): JsonObject {
        val code = json["code"].asString
        val points = json["pointsToBurn"].asInt
        val activations = loyalty().account(customer.customerId).partnerActivations.filter { it.first == code }
        return payloads.obj(
            "code" to code, "name" to json["name"].asString, "brand" to json["brand"].asString,
            "description" to json["description"]?.asString, "pointsToBurn" to points,
            "enoughPointsToBurn" to (customer.points >= points), "pointsRemaining" to maxOf(0, customer.points - points),
            "startDate" to LocalDate.now(serverZone).minusDays(10).atStartOfDay().format(timeFormat),
            "endDate" to LocalDate.now(serverZone).plusDays(30).atStartOfDay().format(timeFormat),
            "endDateFormatted" to LocalDate.now(serverZone).plusDays(30).format(dayFormat), "partnerType" to "PARTNER",
            "activationLimit" to json["activationLimit"]?.asInt, "activationsCount" to activations.size,
            "activations" to activations.map { (_, activation) ->
                payloads.obj("activationCode" to activation, "activationDate" to LocalDate.now(serverZone).atStartOfDay().format(timeFormat))
            }
        )
    }

    // A charity with the offers that points can be donated on, computed against the balance.
    fun charity(json: JsonObject, customer: BackendState.Customer): JsonObject = payloads.obj(
        "code" to json["code"].asString, "name" to json["name"].asString, "description" to json["description"].asString,
        "minPointsToBurn" to json["minimum"]?.asInt, "pointConversionRate" to 0.01, "charityType" to (json["type"]?.asString ?: "DEFAULT"),
        "startDate" to LocalDate.now(serverZone).minusDays(10).atStartOfDay().format(timeFormat),
        "endDate" to LocalDate.now(serverZone).plusDays(30).atStartOfDay().format(timeFormat),
        "charityOffers" to (json.getAsJsonArray("offers")?.map { it.asJsonObject } ?: emptyList()).map { offer ->
            val points = offer["pointsToBurn"].asInt
            payloads.obj(
                "code" to offer["code"].asString, "name" to offer["name"].asString, "brand" to json["name"].asString,
                "pointsToBurn" to points, "pointsRemaining" to maxOf(0, customer.points - points),
                "enoughPointsToBurn" to (customer.points >= points)
            )
        }
    )

    // The offer (a free home delivery is one too) or partner offer that a request's path names; an
    // unknown one is refused.
    fun burnableOffer(id: String): JsonObject = loyalty().burnableOffers.firstOrNull { it["id"].asString == id }
        ?: loyalty().homeDeliveryOffers.firstOrNull { it["id"].asString == id }
        ?: throw HttpError(400, "UnknownIdentifierError", "No offer '$id'")
    fun offerName(offer: JsonObject): String =
        offer["name"]?.asString ?: state.products[offer["product"]?.asString]?.name ?: offer["id"].asString
    fun partnerOffer(code: String): JsonObject = loyalty().partners.firstOrNull { it["code"].asString == code }
        ?: throw HttpError(400, "UnknownIdentifierError", "No partner offer '$code'")

    // A stamp campaign as the customer sees it: her stamps on the current card, and each offer
    // priced in stamps, active once she activated it (its stamps are then spent).
    fun campaignStamps(customer: BackendState.Customer, campaign: JsonObject): Int =
        loyalty().account(customer.customerId).campaignStamps.getOrPut(campaign["id"].asString) { campaign["stamps"].asInt }
    fun campaign(id: String): JsonObject = loyalty().campaigns.firstOrNull { it["id"].asString == id }
        ?: throw HttpError(400, "UnknownIdentifierError", "No campaign '$id'")
    fun campaignOffer(campaign: JsonObject, id: String): JsonObject =
        campaign.getAsJsonArray("offers").map { it.asJsonObject }.firstOrNull { it["id"].asString == id }
            ?: throw HttpError(400, "UnknownIdentifierError", "No offer '$id'")
    fun transferable(campaign: JsonObject): Boolean = campaign["transferable"]?.asBoolean == true
    fun campaignJson(customer: BackendState.Customer, c: JsonObject): JsonObject {
        val stamps = campaignStamps(customer, c)
        val active = loyalty().account(customer.customerId).activeCampaignOffers
        return payloads.obj(
            "id" to c["id"].asString, "title" to c["title"].asString, "description" to c["description"].asString,
            "color" to c["color"].asString, "availableStamps" to stamps, "optedIn" to true, "status" to "ACTIVE",
            "stampsPerCard" to c["stampsPerCard"].asInt, "stampsInCurrentCard" to stamps % c["stampsPerCard"].asInt,
            "stampsToNextCard" to c["stampsPerCard"].asInt - stamps % c["stampsPerCard"].asInt, "availableFullCards" to stamps / c["stampsPerCard"].asInt,
            "stampsPerRow" to 5, "mobileStampsPerRow" to 5, "showStickerCardVisualization" to true,
            // A campaign the seed marks transferable lets its customer give all her stamps away.
            "stampsTransferEnabled" to transferable(c), "transferableStamps" to (if (transferable(c)) stamps else 0),
            "startDate" to LocalDate.now(serverZone).minusDays(10).atStartOfDay().format(timeFormat),
            "endDate" to LocalDate.now(serverZone).plusDays(30).atStartOfDay().format(timeFormat),
            "offers" to c.getAsJsonArray("offers").map { it.asJsonObject }.map { o ->
                val price = o["stamps"].asInt
                val isActive = o["id"].asString in active
                val online = o["id"].asString in loyalty().account(customer.customerId).onlineCampaignOffers
                payloads.obj(
                    "id" to o["id"].asString, "name" to o["name"].asString, "promotion" to o["promotion"].asString,
                    "promotionId" to o["id"].asString, "active" to isActive, "range" to false, "offerRedeemed" to false, "maxUses" to 1,
                    "products" to listOfNotNull(state.products[o["product"].asString]?.let { payloads.product(it) }),
                    "priceToBurn" to price, "enoughPointsToBurn" to (isActive || stamps >= price),
                    "missingPointsToBurn" to maxOf(0, price - stamps), "daysRemaining" to 30, "deactivationAllowed" to true,
                    "availableRedemptions" to (if (isActive) 0 else 1), "onlineOffer" to online, "activationAllowed" to (!isActive && stamps >= price),
                    "expirationDate" to LocalDate.now(serverZone).plusDays(30).atStartOfDay().format(timeFormat)
                )
            }
        )
    }

    fun charityByCode(code: String): JsonObject? = loyalty().charities.firstOrNull { it["code"].asString == code }

    // The points hub: every offer that points can be burned on, computed against the balance.
    route("GET", burn) { request ->
        val body = state.locked {
            val customer = customerOrFail(request, request.param(0))
            val l = loyalty()
            payloads.obj(
                "burnableOfferList" to l.burnableOffers.map { offer(it, customer) },
                "vouchers" to l.vouchers.map { voucher(it, customer) },
                "partners" to l.partners.map { partner(it, customer) },
                "charities" to l.charities.map { charity(it, customer) },
                "campaigns" to l.campaigns.map { c ->
                    payloads.obj("id" to c["id"].asString, "title" to c["title"].asString, "description" to c["description"].asString,
                        "color" to c["color"].asString, "availableStamps" to campaignStamps(customer, c), "optedIn" to true, "status" to "ACTIVE")
                },
                "homeDeliveryOffers" to l.homeDeliveryOffers.map { homeDelivery(it, customer) }
            )
        }
        Response.ok(body)
    }
    route("GET", "$burn/offers") { request ->
        val body = state.locked {
            val customer = customerOrFail(request, request.param(0))
            payloads.obj("burnableOfferList" to loyalty().burnableOffers.map { offer(it, customer) })
        }
        Response.ok(body)
    }
    route("GET", "$burn/offers/count") { request ->
        val body = state.locked {
            val customer = customerOrFail(request, request.param(0))
            val account = loyalty().account(customer.customerId)
            payloads.obj(
                "totalOffers" to loyalty().burnableOffers.size,
                "activatedOffers" to loyalty().burnableOffers.count { it["id"].asString in account.activeOffers }
            )
        }
        Response.ok(body)
    }
    route("GET", "$burn/vouchers") { request ->
        val body = state.locked {
            val customer = customerOrFail(request, request.param(0))
            payloads.obj("vouchers" to loyalty().vouchers.map { voucher(it, customer) })
        }
        Response.ok(body)
    }
    // A voucher costs its points at once; too few points is refused.
    route("POST", "$burn/vouchers/{}/activate") { request ->
        state.locked {
            val customer = customerOrFail(request, request.param(0))
            val voucher = loyalty().vouchers.firstOrNull { it["id"].asString == request.param(2) }
                ?: throw HttpError(400, "UnknownIdentifierError", "No voucher '${request.param(2)}'")
            spendOrRefuse(customer, voucher["pointsToBurn"].asInt, voucher["name"].asString, "Points burned on a voucher")
        } ?: Response.empty(200)
    }
    // Partner offers: list, details, activate (a code per activation, up to the limit), delete.
    route("GET", "$burn/partnerOffers/activatedOffers") { request ->
        val body = state.locked {
            val customer = customerOrFail(request, request.param(0))
            val account = loyalty().account(customer.customerId)
            payloads.obj("activatedOffers" to loyalty().partners.filter { p -> account.partnerActivations.any { it.first == p["code"].asString } }
                .map { partner(it, customer) })
        }
        Response.ok(body)
    }
    route("GET", "$burn/partnerOffers/activatedOffers/{}") { request ->
        val body = state.locked {
            val customer = customerOrFail(request, request.param(0))
            val activation = loyalty().account(customer.customerId).partnerActivations.firstOrNull { it.second == request.param(2) }
                ?: throw HttpError(400, "UnknownIdentifierError", "No activation '${request.param(2)}'")
            partner(loyalty().partners.first { it["code"].asString == activation.first }, customer).apply {
                addProperty("pin", activation.second.takeLast(4))
                addProperty("cardId", activation.second)
            }
        }
        Response.ok(body)
    }
    route("GET", "$burn/partnerOffers") { request ->
        val body = state.locked {
            val customer = customerOrFail(request, request.param(0))
            payloads.obj("partners" to loyalty().partners.map { partner(it, customer) })
        }
        Response.ok(body)
    }
    route("GET", "$burn/partnerOffers/{}") { request ->
        val body = state.locked {
            val customer = customerOrFail(request, request.param(0))
            partner(partnerOffer(request.param(2)), customer)
        }
        Response.ok(body)
    }
    route("POST", "$burn/partnerOffers/{}/activate") { request ->
        val code = state.locked {
            val customer = customerOrFail(request, request.param(0))
            val partner = partnerOffer(request.param(2))
            val account = loyalty().account(customer.customerId)
            val limit = partner["activationLimit"]?.asInt ?: Int.MAX_VALUE
            if (account.partnerActivations.count { it.first == request.param(2) } >= limit) {
                throw HttpError(400, "BurnActivateOfferError", "The activation limit is reached")
            }
            spend(customer, partner["pointsToBurn"].asInt, partner["name"].asString, "Points burned on a partner offer")
            nextCode("A").also { account.partnerActivations.add(request.param(2) to it) }
        }
        Response(201, null, mapOf("Location" to "/partnerOffers/activatedOffers/$code"))
    }
    route("DELETE", "$burn/partnerOffers/{}") { request ->
        state.locked {
            val customer = customerOrFail(request, request.param(0))
            loyalty().account(customer.customerId).partnerActivations.removeAll { it.first == request.param(2) }
        }
        Response.empty(200)
    }
    // A charity and a donation of points to it.
    route("GET", "$burn/charities/{}") { request ->
        val body = state.locked {
            charity(charityByCode(request.param(2))
                ?: throw HttpError(400, "UnknownIdentifierError", "No charity '${request.param(2)}'"), customerOrFail(request, request.param(0)))
        }
        Response.ok(body)
    }
    // The associations that points can go to, searched by name, and grouped by the city or the
    // postal code that the query matches (the app asks for at least three characters).
    route("GET", "$burn/charities/associations/search/{}") { request ->
        val query = java.net.URLDecoder.decode(request.param(2), "UTF-8").trim().lowercase()
        val associations = loyalty().charities.flatMap { c -> c.getAsJsonArray("associations")?.map { it.asJsonObject } ?: emptyList() }
        fun brief(a: JsonObject) = payloads.obj("id" to a["id"].asString, "name" to a["name"].asString)
        fun groups(key: String, matches: (String) -> Boolean) = associations.filter { matches(it[key].asString.lowercase()) }
            .groupBy { it[key].asString }.map { (name, members) -> payloads.obj("name" to name, "associations" to members.map(::brief)) }
        Response.ok(payloads.obj(
            "associations" to associations.filter { query in it["name"].asString.lowercase() }.map(::brief),
            "cities" to groups("city") { it.startsWith(query) },
            "postalCodes" to groups("postalCode") { it.startsWith(query) }
        ))
    }
    // A donation: a number of one of the charity's offers (the path names the charity or the offer);
    // each costs the offer's points.
    route("POST", "$burn/charityOffers/{}/donate") { request ->
        val refusal = state.locked {
            val customer = customerOrFail(request, request.param(0))
            val code = request.param(2)
            val charity = charityByCode(code)
                ?: loyalty().charities.firstOrNull { c -> c.getAsJsonArray("offers")?.any { it.asJsonObject["code"].asString == code } == true }
                ?: throw HttpError(400, "UnknownIdentifierError", "No charity '$code'")
            val offers = charity.getAsJsonArray("offers").map { it.asJsonObject }
            val offer = offers.firstOrNull { it["code"].asString == code } ?: offers.first()
            val count = request.json()["numberOfDonations"]?.asInt ?: 0
            if (count < 1) throw HttpError(400, "ValidationError", "numberOfDonations must be at least 1")
            // A club chosen on the charity's page (associationId) gets the points in its own name.
            val club = request.json()["associationId"]?.takeIf { !it.isJsonNull }?.asString?.let { id ->
                charity.getAsJsonArray("associations")?.map { it.asJsonObject }?.firstOrNull { it["id"].asString == id }
                    ?: throw HttpError(400, "UnknownIdentifierError", "No association '$id'")
            }
            spendOrRefuse(customer, count * offer["pointsToBurn"].asInt, (club ?: charity)["name"].asString, "Points donated")
        }
        refusal ?: Response.empty(200)
    }
    // A burnable offer is activated against the balance and spends its points (too few is refused
    // by reason); deactivating it gives them back.
    route("POST", "$burn/{}/activate") { request ->
        state.locked {
            val customer = customerOrFail(request, request.param(0))
            val offer = burnableOffer(request.param(2))
            val account = loyalty().account(customer.customerId)
            if (offer["id"].asString in account.activeOffers) null
            else spendOrRefuse(customer, offer["priceToBurn"].asInt, offerName(offer), "Points burned on an offer")
                .also { if (it == null) account.activeOffers.add(offer["id"].asString) }
        } ?: Response.empty(200)
    }
    route("POST", "$burn/{}/deactivate") { request ->
        state.locked {
            val customer = customerOrFail(request, request.param(0))
            val offer = burnableOffer(request.param(2))
            val account = loyalty().account(customer.customerId)
            if (account.activeOffers.remove(offer["id"].asString)) {
                val points = offer["priceToBurn"].asInt
                customer.points += points
                account.history.add(0, History(LocalDate.now(serverZone), offerName(offer), "Offer deactivated", points))
            }
        }
        Response.empty(200)
    }
    route("GET", "$burn/{}") { request ->
        val body = state.locked {
            val customer = customerOrFail(request, request.param(0))
            val json = burnableOffer(request.param(2))
            if (json in loyalty().homeDeliveryOffers) homeDelivery(json, customer) else offer(json, customer)
        }
        Response.ok(body)
    }

    // The points history, of this month or the last, and the points about to expire.
    route("GET", "$burn/bop/history") { request ->
        val body = state.locked {
            val customer = customerOrFail(request, request.param(0))
            val today = LocalDate.now(serverZone)
            val month = when (request.query("period")) {
                "LAST_MONTH" -> today.minusMonths(1)
                "CURRENT_MONTH" -> today
                else -> null
            }
            val lines = loyalty().account(customer.customerId).history
                .filter { month == null || (it.date.year == month.year && it.date.month == month.month) }
            payloads.obj("balanceHistory" to lines.map {
                payloads.obj(
                    "date" to it.date.format(dayFormat), "formattedDate" to it.date.format(dayFormat),
                    "title" to it.title, "description" to it.description, "value" to it.value,
                    "formattedValue" to (if (it.value > 0) "+" else "") + it.value
                )
            })
        }
        Response.ok(body)
    }
    route("GET", "$burn/bop/history/expiration") { request ->
        val body = state.locked {
            val customer = customerOrFail(request, request.param(0))
            payloads.obj("pointsExpiration" to loyalty().account(customer.customerId).expiring.map { (date, points) ->
                payloads.obj(
                    "month" to date.month.getDisplayName(TextStyle.FULL, Locale.ENGLISH), "year" to date.year.toString(),
                    "pointsExpiring" to points
                )
            })
        }
        Response.ok(body)
    }

    // Digital receipts: by period (dd/MM/yyyy, either order), all of them, the receipt's image,
    // and the paper-or-digital choice.
    val receipts = "adws/v2/{site}/customers/{}/loyalty/account"
    fun receiptJson(r: LoyaltyState.Receipt) = payloads.obj(
        "orderTransaction" to payloads.obj(
            "storeId" to r.storeId, "posId" to r.posId, "transactionId" to r.tranId, "formattedAmount" to payloads.formatted(r.amount),
            "posDate" to r.date.format(dayFormat), "posDateTime" to r.date.atTime(10, 0).format(timeFormat),
            "startDateTime" to r.date.atTime(9, 55).format(timeFormat)
        ),
        "storeNameFormatted" to r.storeName, "dateFormatted" to r.date.format(dayFormat),
        "totalPointsAmount" to r.pointsEarned, "totalPointsAmountFormatted" to r.pointsEarned.toString(),
        "totalSavingsAmount" to 0.0, "totalSavingsAmountFormatted" to payloads.formatted(0.0),
        "totalTransactionAmountFormatted" to payloads.formatted(r.amount)
    )
    route("GET", "$receipts/receipts/period") { request ->
        val body = state.locked {
            val customer = customerOrFail(request, request.param(0))
            val ends = listOf(request.query("startDate"), request.query("endDate")).map {
                LocalDate.parse(it ?: throw HttpError(400, "ValidationError", "startDate and endDate are required"), dayFormat)
            }.sorted()
            payloads.obj("receipts" to loyalty().account(customer.customerId).receipts
                .filter { !it.date.isBefore(ends[0]) && !it.date.isAfter(ends[1]) }
                .map { receiptJson(it) })
        }
        Response.ok(body)
    }
    route("GET", "$receipts/receipts") { request ->
        val body = state.locked {
            val customer = customerOrFail(request, request.param(0))
            val account = loyalty().account(customer.customerId)
            payloads.obj(
                "accountTransactions" to account.receipts.map { r ->
                    payloads.obj(
                        "transaction" to payloads.obj(
                            "storeId" to r.storeId, "posId" to r.posId, "tranId" to r.tranId, "storeName" to r.storeName,
                            "totalAmount" to r.amount, "posDateTime" to r.date.atTime(10, 0).format(timeFormat),
                            "isTransactionVoid" to false
                        ),
                        "storeName" to r.storeName, "date" to r.date.format(dayFormat), "posDate" to r.date.format(dayFormat),
                        "pointsEarned" to r.pointsEarned, "pointsRedeemed" to r.pointsRedeemed, "amount" to r.amount,
                        // The app puts the currency symbol (currencySymbol) before the amount.
                        "formattedAmount" to String.format(Locale.GERMANY, "%.2f", r.amount)
                    )
                },
                "currencySymbol" to "€", "dralaLorOnly" to account.digitalOnly, "miniComponentTransactionsToDisplay" to 3
            )
        }
        Response.ok(body)
    }
    // The receipt's image: a white slip with a line per euro, drawn from the transaction.
    route("GET", "$receipts/receipts/media") { request ->
        val receipt = state.locked {
            val customer = customerOrFail(request, request.param(0))
            loyalty().account(customer.customerId).receipts.firstOrNull {
                it.tranId.toString() == request.query("tranId") && it.storeId == request.query("storeId")
            } ?: throw HttpError(400, "TransactionDoesNotExist", "No transaction '${request.query("tranId")}'")
        }
        val lines = maxOf(1, receipt.amount.toInt())
        val image = BufferedImage(120, 20 + lines * 6, BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        g.color = Color.WHITE
        g.fillRect(0, 0, image.width, image.height)
        g.color = Color.DARK_GRAY
        repeat(lines) { g.fillRect(10, 10 + it * 6, 100, 2) }
        g.dispose()
        Response.png(image)
    }
    route("GET", "$receipts/receipt/type") { request ->
        val body = state.locked {
            payloads.obj("receiptTypes" to listOf(account(request).receiptType))
        }
        Response.ok(body)
    }
    route("PUT", "$receipts/receipt/type") { request ->
        state.locked {
            val code = request.json()["code"]?.asString
            if (code !in setOf("PAPER", "DIGITAL_ONLY", "NO_CHOICE")) throw HttpError(400, "DralaLorTypeError", "Unknown receipt type '$code'")
            account(request).receiptType = code!!
        }
        Response.empty(200)
    }
    route("PUT", "$receipts/receipts/digital/toggle") { request ->
        state.locked {
            val account = account(request)
            account.digitalOnly = !account.digitalOnly
        }
        Response.empty(200)
    }

    // The digital wallet: its lines (History.value in cents, description the line's type), the
    // balance they add up to, and the part of it that expires next.
    val wallet = "adws/v2/{site}/customers/{}/loyalty/digitalwallet"
    fun walletBalance(request: Request): Pair<LoyaltyState.Account, Double> {
        val account = account(request)
        return account to account.wallet.sumOf { it.value } / 100.0
    }
    route("GET", "$wallet/balance") { request ->
        val body = state.locked { payloads.obj("currentBalance" to payloads.formatted(walletBalance(request).second)) }
        Response.ok(body)
    }
    route("GET", "$wallet/balance/full") { request ->
        val body = state.locked {
            val (account, balance) = walletBalance(request)
            val expiring = account.walletExpiring
            payloads.obj(
                "currentBalance" to payloads.formatted(balance),
                "expirationAmount" to expiring?.let { payloads.formatted(minOf(balance, it["amount"].asDouble)) },
                "expirationDate" to expiring?.let { LocalDate.now(serverZone).plusDays(it["daysAhead"].asLong).format(dayFormat) }
            )
        }
        Response.ok(body)
    }
    route("GET", "$wallet/history") { request ->
        val body = state.locked {
            payloads.obj("entries" to walletBalance(request).first.wallet.map {
                payloads.obj(
                    "date" to it.date.format(dayFormat), "formattedDate" to it.date.format(dayFormat), "title" to it.title,
                    "value" to it.value / 100.0, "formattedValue" to (if (it.value < 0) "- " else "+ ") + payloads.formatted(Math.abs(it.value) / 100.0),
                    "type" to payloads.obj("code" to it.description)
                )
            })
        }
        Response.ok(body)
    }

    // Stamp campaigns (digital stamps). The app loads a campaign with the campaign path's DELETE
    // (its CampaignDataUseCase asks the repository's refreshCart, which calls deleteCampaign), so
    // DELETE and GET both answer the campaign as it stands. An offer costs its stamps when
    // activated (too few is refused by reason) and gives them back when deactivated.
    val stamps = "adws/v2/{site}/customers/{}/carts/{}/digitalstamps/campaigns/{}"
    for (method in listOf("GET", "DELETE", "POST")) route(method, stamps) { request ->
        val body = state.locked {
            val customer = customerOrFail(request, request.param(0))
            campaignJson(customer, campaign(request.param(2)))
        }
        Response.ok(body)
    }
    route("POST", "$stamps/offers/{}") { request ->
        val refusal = state.locked {
            val customer = customerOrFail(request, request.param(0))
            val c = campaign(request.param(2))
            val offer = campaignOffer(c, request.param(3))
            val account = loyalty().account(customer.customerId)
            val have = campaignStamps(customer, c)
            if (have < offer["stamps"].asInt) {
                Response.refused("clpeStampsNotEnoughToActivate", "Not enough stamps: $have of ${offer["stamps"].asInt}")
            } else {
                if (account.activeCampaignOffers.add(offer["id"].asString)) {
                    account.campaignStamps[c["id"].asString] = have - offer["stamps"].asInt
                    if (request.json()["onlineOffer"]?.asBoolean == true) account.onlineCampaignOffers.add(offer["id"].asString)
                }
                null
            }
        }
        refusal ?: Response.empty(200)
    }
    route("DELETE", "$stamps/offers/{}") { request ->
        state.locked {
            val customer = customerOrFail(request, request.param(0))
            val c = campaign(request.param(2))
            val offer = campaignOffer(c, request.param(3))
            val account = loyalty().account(customer.customerId)
            if (account.activeCampaignOffers.remove(offer["id"].asString)) {
                account.campaignStamps[c["id"].asString] = campaignStamps(customer, c) + offer["stamps"].asInt
                account.onlineCampaignOffers.remove(offer["id"].asString)
            }
        }
        Response.empty(200)
    }
    // Sending stamps: the body's searchReceiverTerm names the receiver, by e-mail address (her
    // uid) or by her card's number. The stamps move from the sender's campaign to hers. A receiver
    // the stand-in does not know (or the sender herself) is refused as not available; a campaign
    // without transfers, or more stamps than the sender has, as not allowed.
    for (by in listOf("email", "card")) route("POST", "$stamps/transfer/$by") { request ->
        val refusal = state.locked {
            val sender = customerOrFail(request, request.param(0))
            val c = campaign(request.param(2))
            val body = request.json()
            val term = body["searchReceiverTerm"]?.asString.orEmpty().trim()
            val count = body["stamps"]?.asInt ?: 0
            val receiver = state.customers.values.firstOrNull {
                if (by == "email") it.uid.equals(term, ignoreCase = true) else it.loyaltyCardId == term
            }
            val have = campaignStamps(sender, c)
            when {
                receiver == null || receiver === sender ->
                    Response.refused("userToTransferDigitalStampsNotAvailable", "No customer '$term' to send stamps to")
                !transferable(c) || count < 1 || count > have ->
                    Response.refused("digitalStampsTransferNotAllowed", "Cannot send $count of $have stamps")
                else -> {
                    val received = campaignStamps(receiver, c)
                    loyalty().account(sender.customerId).campaignStamps[c["id"].asString] = have - count
                    loyalty().account(receiver.customerId).campaignStamps[c["id"].asString] = received + count
                    loyalty().account(receiver.customerId).receivedTransfers.getOrPut(c["id"].asString) { ArrayList() }.add(payloads.obj(
                        "senderName" to listOfNotNull(sender.firstName, sender.lastName).joinToString(" "), "stamps" to count,
                        "date" to LocalDateTime.now(serverZone).format(timeFormat)))
                    null
                }
            }
        }
        refusal ?: Response.empty(200)
    }
    // The transfers the customer received in this campaign and their stamps in all; once she has
    // seen them (DELETE) they are no longer listed, the stamps stay hers.
    route("GET", "$stamps/transfers/received") { request ->
        val transfers = state.locked {
            account(request).receivedTransfers[campaign(request.param(2))["id"].asString].orEmpty().toList()
        }
        Response.ok(payloads.obj("transfers" to transfers, "totalStamps" to transfers.sumOf { it["stamps"].asInt }))
    }
    route("DELETE", "$stamps/transfers/received") { request ->
        state.locked { account(request).receivedTransfers.remove(campaign(request.param(2))["id"].asString) }
        Response.empty(200)
    }

    // An employee's discounts, their balances and expiry dates; a customer who is no employee is refused.
    route("GET", "adws/v2/{site}/customers/current/loyalty/employeeDiscounts") { request ->
        val body = state.locked {
            val account = loyalty().account(customerOrFail(request, "current").customerId)
            if (!account.employee) throw HttpError(403, "AccessDeniedError", "Not an employee")
            payloads.obj("discounts" to account.employeeDiscounts.map { d ->
                val expires = LocalDate.now(serverZone).plusDays(d["daysLeft"].asLong)
                payloads.obj(
                    "title" to d["title"].asString, "balance" to d["balance"].asDouble,
                    "formattedBalance" to "€ " + String.format(Locale.ROOT, "%.2f", d["balance"].asDouble).replace('.', ','),
                    "expirationDate" to expires.atStartOfDay().format(timeFormat), "formattedExpirationDate" to expires.format(dayFormat)
                )
            })
        }
        Response.ok(body)
    }

    // The coupon book: the seeded coupons, the flash ones ("cyteRa") apart from the others
    // ("selviVik"), each active once the customer activated it; ACTIVATED lists only those.
    val couponBook = "adws/v2/{site}/customers/{}/carts/{}/couponbookoffers"
    route("GET", couponBook) { request ->
        val body = state.locked {
            val account = account(request)
            val today = LocalDate.now(serverZone)
            val offers = loyalty().coupons.map { coupon ->
                coupon.deepCopy().apply {
                    addProperty("active", coupon["id"].asString in account.activeCoupons)
                    addProperty("activationEndDate", today.plusDays(remove("daysLeft").asLong).atTime(23, 59, 59).format(timeFormat))
                    addProperty("redemptionStartDate", today.atTime(0, 0).format(timeFormat))
                    addProperty("redemptionEndDate", today.plusDays(30).atTime(23, 59, 59).format(timeFormat))
                    remove("flash")
                    remove("product")
                }
            }
            val shown = offers.filter { request.query("activationStatus") != "ACTIVATED" || it["active"].asBoolean }
            val flash = loyalty().coupons.filter { it["flash"]?.asBoolean == true }.map { it["id"].asString }.toSet()
            payloads.obj(
                "selviVik" to shown.filter { it["id"].asString !in flash }, "cyteRa" to shown.filter { it["id"].asString in flash },
                "totalOffersCount" to offers.size, "activatedOffersCount" to offers.count { it["active"].asBoolean },
                "totalPoints" to offers.sumOf { it["points"]?.asDouble ?: 0.0 }
            )
        }
        Response.ok(body)
    }
    route("POST", "$couponBook/{}") { request ->
        state.locked {
            val account = account(request)
            val id = request.param(2)
            if (loyalty().coupons.none { it["id"].asString == id }) throw HttpError(400, "UnknownIdentifierError", "No coupon '$id'")
            if (!account.activeCoupons.add(id)) throw HttpError(400, "CouponBookActivationError", "Coupon '$id' is already active")
        }
        Response.empty(200)
    }

    // A coupon's page: the coupon as the list gives it, with its product (one page).
    route("GET", "$couponBook/{}/details") { request ->
        val body = state.locked {
            val account = account(request)
            val coupon = loyalty().coupons.firstOrNull { it["id"].asString == request.param(2) }
                ?: throw HttpError(400, "UnknownIdentifierError", "No coupon '${request.param(2)}'")
            val products = listOfNotNull(coupon["product"]?.asString?.let { state.products[it] }).map { payloads.product(it) }
            val today = LocalDate.now(serverZone)
            payloads.obj(
                "id" to coupon["id"].asString, "name" to coupon["name"].asString, "promotion" to coupon["promotion"].asString,
                "promotionId" to coupon["id"].asString, "active" to (coupon["id"].asString in account.activeCoupons),
                "points" to coupon["points"]?.asDouble, "isFlash" to (coupon["flash"]?.asBoolean == true), "maxUses" to 1,
                "activationStartDate" to today.atTime(0, 0).format(timeFormat),
                "activationEndDate" to today.plusDays(coupon["daysLeft"].asLong).atTime(23, 59, 59).format(timeFormat),
                "redemptionStartDate" to today.atTime(0, 0).format(timeFormat),
                "redemptionEndDate" to today.plusDays(30).atTime(23, 59, 59).format(timeFormat),
                "products" to products, "totalPages" to 1, "totalResults" to products.size
            )
        }
        Response.ok(body)
    }

    // The household: its members, the customer's own card marked as the current user. Only the
    // main member removes a member, and never the main member.
    val household = "adws/v2/{site}/customers/{}/loyalty/household"
    route("GET", household) { request ->
        val body = state.locked {
            val customer = customerOrFail(request, request.param(0))
            payloads.obj("householdMembers" to loyalty().account(customer.customerId).household.map { member ->
                member.deepCopy().apply { addProperty("currentUser", member["cardNumber"].asString == customer.loyaltyCardId) }
            })
        }
        Response.ok(body)
    }
    // A refusal names its reason with the dialog's title and message, as the household screens show them.
    route("DELETE", "$household/members/{}") { request ->
        val refusal = state.locked {
            val customer = customerOrFail(request, request.param(0))
            val members = loyalty().account(customer.customerId).household
            if (members.none { it["cardNumber"].asString == customer.loyaltyCardId && it["mainMember"].asBoolean }) {
                payloads.obj("reasonCode" to "householdOnlyMasterException", "title" to "Only the main member",
                    "message" to "Only the household's main member removes members.")
            } else if (!members.removeIf { it["cardNumber"].asString == request.param(1) && !it["mainMember"].asBoolean }) {
                payloads.obj("reasonCode" to "unknownIdentifier", "title" to "Member not found",
                    "message" to "The card ${request.param(1)} is not in your household.")
            } else null
        }
        refusal?.let { Response(400, it) } ?: Response.empty(200)
    }
    // Leaving: the member's card leaves her household, as every member who is a customer lists it;
    // the main member is refused (masterCanNotPrilaDor), and so is a customer in no household.
    route("DELETE", household) { request ->
        val refusal = state.locked {
            val customer = customerOrFail(request, request.param(0))
            val members = loyalty().account(customer.customerId).household
            val own = members.firstOrNull { it["cardNumber"].asString == customer.loyaltyCardId }
            if (own == null) {
                payloads.obj("reasonCode" to "unknownIdentifier", "title" to "No household",
                    "message" to "Your card is in no household.")
            } else if (own["mainMember"].asBoolean) {
                payloads.obj("reasonCode" to "masterCanNotPrilaDor", "title" to "The main member stays",
                    "message" to "As the household's main member you cannot leave it.")
            } else {
                val cards = members.map { it["cardNumber"].asString }
                customers.values.filter { it.loyaltyCardId in cards }.forEach { member ->
                    loyalty().account(member.customerId).household.removeIf { it["cardNumber"].asString == customer.loyaltyCardId }
                }
                null
            }
        }
        refusal?.let { Response(400, it) } ?: Response.empty(200)
    }

    // A physical loyalty card: requested once; a second request is refused by its reasonCode
    // (physicalLoyaltyCardIsAlreadyRequested, which the request-card screen reads).
    route("POST", "adws/v2/{site}/customers/{}/loyalty/requestPhysicalCard") { request ->
        val refusal = state.locked {
            val customer = customerOrFail(request, request.param(0))
            if (customer.physicalCardRequested) {
                return@locked Response.refused("physicalLoyaltyCardIsAlreadyRequested", "A physical card is already requested")
            }
            customer.physicalCardRequested = true
            null
        }
        refusal ?: Response.empty(200)
    }

    // The digital card (isPhysicalCardRequest=false): asked for once, a second request is refused by
    // its reasonCode (loyaltyCardAlreadyInUse, which the request screen reads). The newsletters of the body are ticked for the customer (a code that no group holds
    // is refused), and a customer without a card gets a new number, the next after the highest held,
    // with its EAN-13 check digit.
    route("POST", "adws/v2/{site}/customers/{}/loyalty") { request ->
        if (request.query("isPhysicalCardRequest") != "false") throw HttpError(400, "ValidationError", "Only the digital card is requested here")
        val ticked = request.json().getAsJsonArray("newsLetterTypes")?.map { it.asString }.orEmpty()
        val codes = state.seed.json.getAsJsonArray("newsletters").flatMap { group -> group.asJsonObject.getAsJsonArray("opts").map { it.asJsonObject["code"].asString } }
        ticked.firstOrNull { it !in codes }?.let { throw HttpError(400, "UnknownIdentifierError", "No newsletter '$it'.") }
        val refusal = state.locked {
            val customer = customerOrFail(request, request.param(0))
            val account = loyalty().account(customer.customerId)
            if (account.digitalCardNewsletters != null) {
                return@locked Response.refused("loyaltyCardAlreadyInUse", "A digital card is already requested")
            }
            account.digitalCardNewsletters = ticked
            accountState.newsletters.getOrPut(customer.customerId) { LinkedHashMap() }.putAll(ticked.associateWith { true })
            if (customer.loyaltyCardId == null) {
                val base = (customers.values.mapNotNull { it.loyaltyCardId?.dropLast(1)?.toLongOrNull() }.maxOrNull() ?: 260000000000L) + 1
                val digits = base.toString().map { it.digitToInt() }
                val check = (10 - digits.mapIndexed { i, d -> if (i % 2 == 0) d else d * 3 }.sum() % 10) % 10
                customer.loyaltyCardId = "$base$check"
            }
            null
        }
        refusal ?: Response.empty(200)
    }

    // Linking a card by its number: a free issued card becomes the customer's; one that another
    // customer holds is refused with loyaltyCardAlreadyInUse, any other number with unknownIdentifier
    // (the reasons that the link screen turns into its dialogs). A free card whose holder the seed
    // names stays free: the answer asks for the holder's fields (validateAndLink below links it).
    route("POST", "adws/v2/{site}/customers/{}/loyalty/link") { request ->
        val number = request.json()["loyaltyCardNumber"]?.asString.orEmpty()
        state.locked {
            val customer = customerOrFail(request, request.param(0))
            val holder = loyalty().cardHolders[number]
            when {
                customers.values.any { it !== customer && it.loyaltyCardId == number } ->
                    Response.refused("loyaltyCardAlreadyInUse", "The card $number is in use")
                holder != null && number in loyalty().freeCards ->
                    Response.ok(payloads.obj("validationRequired" to true, "validationFields" to holder.getAsJsonArray("validationFields"),
                        "cardId" to number, "isNewUser" to false))
                !loyalty().freeCards.remove(number) ->
                    Response.refused("unknownIdentifier", "No card $number")
                else -> {
                    customer.loyaltyCardId = number
                    Response.ok(payloads.obj("validationRequired" to false, "cardId" to number, "isNewUser" to false))
                }
            }
        }
    }

    // Checking a card's holder before linking it: the date of birth typed (day, month, year) must be
    // the holder's that the seed gives; then the card becomes the customer's. A wrong date is refused
    // with invalidLoyaltyCardOwner, a card that needs no check or is not free with unknownIdentifier.
    route("POST", "adws/v2/{site}/customers/{}/loyalty/validateAndLink") { request ->
        val body = request.json()
        val number = body["cardId"]?.asString.orEmpty()
        val typed = listOf("dateOfBirthDate", "dateOfBirthMonth", "dateOfBirthYear").joinToString("/") { body[it]?.asString.orEmpty() }
        state.locked {
            val customer = customerOrFail(request, request.param(0))
            val holder = loyalty().cardHolders[number]
            when {
                holder == null || number !in loyalty().freeCards -> Response.refused("unknownIdentifier", "No card $number to check")
                typed != holder["dateOfBirth"].asString -> Response.refused("invalidLoyaltyCardOwner", "The card $number is not yours")
                else -> {
                    loyalty().freeCards.remove(number)
                    customer.loyaltyCardId = number
                    Response.empty(200)
                }
            }
        }
    }

    // Choosing a membership level (P1 basic, P2 personal, P3 premium) makes it the customer's
    // loyalty profile, which her details carry from then on.
    route("PUT", "adws/v2/{site}/customers/{}/loyalty/{}") { request ->
        val level = request.param(1)
        if (level !in listOf("P1", "P2", "P3")) throw HttpError(400, "ValidationError", "Unknown level '$level'")
        state.locked { customerOrFail(request, request.param(0)).loyaltyProfile = level }
        Response.empty(200)
    }

    // Savings: the newest receipt's (mode=lastOrder), or the last twelve months' summed by
    // category (mode=period).
    route("GET", "adws/v2/{site}/customers/{}/loyalty/savings") { request ->
        val body = state.locked {
            val receipts = account(request).receipts
            val today = LocalDate.now(serverZone)
            fun savings(of: List<LoyaltyState.Receipt>): Pair<List<JsonObject>, Double> {
                val sums = LinkedHashMap<String, Double>()
                of.forEach { r -> r.savings.forEach { (category, amount) -> sums.merge(category, amount, Double::plus) } }
                return loyalty().savingsCategories.filter { it["id"].asString in sums }.map { category ->
                    val amount = sums.getValue(category["id"].asString)
                    payloads.obj("amount" to amount, "amountFormatted" to payloads.formatted(amount), "category" to category)
                } to sums.values.sum()
            }
            when (request.query("mode")) {
                "lastOrder" -> {
                    val last = receipts.maxByOrNull { it.date }
                    val (items, total) = savings(listOfNotNull(last))
                    payloads.obj("orderSavings" to last?.let {
                        payloads.obj(
                            "orderTransaction" to payloads.obj(
                                "cardId" to "", "isVoidTransaction" to false, "posId" to it.posId,
                                "startDateTime" to it.date.atTime(9, 55).format(timeFormat), "storeId" to it.storeId, "transactionId" to it.tranId
                            ),
                            "savings" to items, "startDateTimeFormatted" to it.date.format(dayFormat),
                            "totalSavingsAmount" to total, "totalSavingsAmountFormatted" to payloads.formatted(total)
                        )
                    })
                }
                "period" -> {
                    val start = today.minusMonths(12)
                    val (items, total) = savings(receipts.filter { it.date.isAfter(start) })
                    payloads.obj("periodSavings" to payloads.obj(
                        "startPeriod" to start.format(dayFormat), "endPeriod" to today.format(dayFormat), "savings" to items,
                        "totalSavingsAmount" to total, "totalSavingsAmountFormatted" to payloads.formatted(total)
                    ))
                }
                else -> throw HttpError(400, "ValidationError", "Unknown mode '${request.query("mode")}'")
            }
        }
        Response.ok(body)
    }
}

private typealias History = LoyaltyState.History
