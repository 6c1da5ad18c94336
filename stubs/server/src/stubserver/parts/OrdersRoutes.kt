package stubserver

import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** The stand-in's routes for orders, shopping lists and recipes. */
internal fun BackendStubServer.ordersPartRoutes() {
    // The seeded customers' earlier orders are in their history from the start.
    ordersState(state)
    // Amending an order that is not yet being prepared: the customer's cart becomes a copy of the
    // order (its products, delivery mode and slot), which checkout places again in its stead.
    route("PUT", "adws/v2/{site}/customers/{}/orders/{}/amend") { request ->
        Response.ok(state.locked {
            val customer = customerOrFail(request, request.param(0))
            val order = customer.orders.firstOrNull { it.code == request.param(1) }
                ?: throw HttpError(400, "UnknownIdentifierError", "Order '${request.param(1)}' not found.")
            if (order.status != "CREATED") throw HttpError(400, "OrderError", "Order '${order.code}' can no longer be amended.")
            val cart = cartFor(customer, "current")
            cart.entries.clear()
            cart.entries.putAll(order.entries)
            cart.deliveryModeCode = order.deliveryModeCode
            cart.timeSlotCode = order.timeSlotCode
            cart.modified = System.currentTimeMillis()
            ordersState(this).amendedOrders[cart.code] = order.code
            payloads.cart(cart).apply {
                addProperty("isAmendOrder", true)
                addProperty("previousOrderCode", order.code)
            }
        })
    }

    // The meal shopping lists add several products at once: each product's wanted quantity is the
    // one sent (a product already on the list takes it too). An unknown product refuses the whole
    // call and changes nothing.
    route("PATCH", "adws/v2/{site}/customers/{}/carts/{}/lists/{}/products") { request ->
        val lines = com.google.gson.JsonParser.parseString(request.body.ifBlank { "[]" }).asJsonArray
            .map { it.asJsonObject["productCode"].asString to it.asJsonObject["quantity"].asInt }
        state.locked {
            val customer = customerOrFail(request, request.param(0))
            val list = customer.lists[request.param(2)] ?: throw HttpError(400, "UnknownIdentifierError", "List not found.")
            lines.firstOrNull { !products.containsKey(it.first) }?.let {
                throw HttpError(400, "UnknownIdentifierError", "Product with code '${it.first}' not found.")
            }
            lines.forEach { (code, quantity) -> list.entries[code] = quantity }
            list.modified = System.currentTimeMillis()
        }
        Response.empty(200)
    }

    // A free text of a meal shopping list leaves the list ("textEntries") by its code.
    route("DELETE", "adws/v2/{site}/customers/{}/carts/{}/lists/{}/products/text/{}") { request ->
        state.locked {
            val list = customerOrFail(request, request.param(0)).lists[request.param(2)]
                ?: throw HttpError(400, "UnknownIdentifierError", "List not found.")
            ordersState(this).listTexts[list.code]?.remove(request.param(3))
                ?: throw HttpError(400, "UnknownIdentifierError", "Text '${request.param(3)}' not found.")
            list.modified = System.currentTimeMillis()
        }
        Response.empty(200)
    }

    // A meal shopping list emptied from its edit menu: its products and free texts leave it, the
    // list stays.
    route("DELETE", "adws/v2/{site}/customers/{}/carts/{}/lists/{}/entries") { request ->
        state.locked {
            val list = customerOrFail(request, request.param(0)).lists[request.param(2)]
                ?: throw HttpError(400, "UnknownIdentifierError", "List not found.")
            list.entries.clear()
            ordersState(this).listTexts.remove(list.code)
            list.modified = System.currentTimeMillis()
        }
        Response.empty(200)
    }

    // The Directions service, whose address is the stand-in's: a route from origin to destination,
    // each a position ("lat lng" or "lat,lng") or the delivery address the stand-in knows. The key
    // must be the stand-in's, which the stand-in for the app's native library gives. The route is
    // the straight line cut into four steps; each request is recorded.
    route("GET", "maps/api/directions/json") { request ->
        val orders = ordersState(state)
        if (request.query("key") != DIRECTIONS_KEY) {
            return@route Response.ok(payloads.obj("status" to "REQUEST_DENIED", "routes" to emptyList<Any>()))
        }
        val origin = request.query("origin").orEmpty()
        val destination = request.query("destination").orEmpty()
        state.locked { orders.directionsRequests.add(origin to destination) }
        val from = orders.place(origin)
        val to = orders.place(destination)
        if (from == null || to == null) return@route Response.ok(payloads.obj("status" to "NOT_FOUND", "routes" to emptyList<Any>()))
        val points = (0..4).map { i -> from.first + (to.first - from.first) * i / 4 to from.second + (to.second - from.second) * i / 4 }
        fun location(point: Pair<Double, Double>) = payloads.obj("lat" to point.first, "lng" to point.second)
        val steps = points.zipWithNext().map { (start, end) -> payloads.obj("start_location" to location(start), "end_location" to location(end)) }
        Response.ok(payloads.obj("status" to "OK", "routes" to listOf(payloads.obj("legs" to listOf(payloads.obj("steps" to steps))))))
    }
}

/**
 * A free text put on a meal shopping list (PATCH .../lists/{list}/products/text, which the shared
 * list route hands here): a text without a code is a new line, unless the list holds that text
 * already, which then takes the quantity; a code names the line that takes the text and quantity.
 * A blank text, or a code that the list does not hold, is refused.
 */
internal fun BackendStubServer.ordersPartFreeText(request: Request): Response {
    val body = com.google.gson.JsonParser.parseString(request.body.ifBlank { "{}" }).asJsonObject
    val text = body["text"]?.asString.orEmpty().trim()
    val quantity = body["quantity"]?.asInt ?: 1
    if (text.isEmpty()) throw HttpError(400, "ValidationError", "The text is required.")
    state.locked {
        val list = customerOrFail(request, request.param(0)).lists[request.param(2)]
            ?: throw HttpError(400, "UnknownIdentifierError", "List not found.")
        val texts = ordersState(this).listTexts.getOrPut(list.code) { LinkedHashMap() }
        val given = body["code"]?.asString.orEmpty()
        if (given.isNotEmpty() && !texts.containsKey(given)) throw HttpError(400, "UnknownIdentifierError", "Text '$given' not found.")
        val code = given.ifEmpty { texts.entries.firstOrNull { it.value.first.equals(text, ignoreCase = true) }?.key ?: nextCode("T") }
        texts[code] = text to quantity
        list.modified = System.currentTimeMillis()
    }
    return Response.empty(200)
}

/** The free texts of a list as its payload's "textEntries". */
internal fun Payloads.ordersPartTextEntries(state: BackendState, list: BackendState.ShoppingList): List<JsonObject> =
    ordersState(state).listTexts[list.code].orEmpty().map { (code, line) -> obj("code" to code, "text" to line.first, "quantity" to line.second) }

/** The Directions key that the stand-in for the app's native directions-native-lib answers. */
private const val DIRECTIONS_KEY = "stand-in-directions-key"

/**
 * The GraphQL operation getTrackAndTraceInfo (which the GraphQL route hands here): the last
 * position that the tracking device of the variables reported, with its driver; null for a device
 * that the stand-in does not know. Each request is recorded.
 */
internal fun BackendStubServer.ordersTrackAndTrace(body: JsonObject): Response {
    val orders = ordersState(state)
    val device = body.getAsJsonObject("variables")?.get("trackingDeviceId")?.asString.orEmpty()
    val position = state.locked { orders.trackingRequests.add(device); orders.trackingDevices[device]?.deepCopy() }
    val info = position?.let {
        payloads.obj("info" to payloads.obj("trackingDeviceId" to device, "driverId" to it["driverId"].asString,
            "latitude" to it["latitude"].asDouble, "longitude" to it["longitude"].asDouble,
            "locationUpdateTimestamp" to java.time.Instant.now().toString()))
    }
    return Response.ok(payloads.obj("data" to payloads.obj("getTrackingInfo" to info)))
}

/**
 * What the orders part keeps beside the shared state: the seed's earlier orders (put into their
 * customers' histories when the state is made), the slot of an order whose day has passed, and
 * how a completed order's delivery went.
 */
internal class OrdersState(state: BackendState) {
    val pastSlots = HashMap<String, BackendState.TimeSlot>()
    val deliveryStatuses = HashMap<String, String>()
    /** The order that each cart amends, by the cart's code. */
    val amendedOrders = HashMap<String, String>()
    /** A test's server-error switch for the order history: while it is on, the history is answered 500. */
    var historyDown = false

    /** Asked first by the shared order-history route. */
    fun refuseHistoryWhileDown() {
        if (historyDown) throw HttpError(500, "ServerError", "The order history could not be loaded.")
    }

    /** The free texts of the meal shopping lists, by the list's code: each text's code to its text and quantity. */
    val listTexts = HashMap<String, LinkedHashMap<String, Pair<String, Int>>>()

    /** The lists that their customer may not change (a standard list such as "Previously bought"), answered readOnly. */
    val readOnlyLists = HashSet<String>()

    /** The same switch for the customer's lists: while it is on, the lists are answered 500. */
    var listsDown = false

    /** Asked first by the shared lists route. */
    fun refuseListsWhileDown() {
        if (listsDown) throw HttpError(500, "ServerError", "The lists could not be loaded.")
    }
    val deliveryAddress: JsonObject? = state.seed.json.getAsJsonObject("orderDeliveryAddress")
    /** Each tracking device's last reported position ("trackingDevices" of the seed), by its id. */
    val trackingDevices = HashMap<String, JsonObject>().apply {
        state.seed.json.getAsJsonArray("trackingDevices")?.forEach { put(it.asJsonObject["id"].asString, it.asJsonObject) }
    }
    /** The tracking device of an order on its way, by the order's code. */
    val orderTracking = HashMap<String, String>()
    val trackingRequests = ArrayList<String>()
    val directionsRequests = ArrayList<Pair<String, String>>()

    /** A position given as "lat lng" or "lat,lng", or the delivery address by its text. */
    fun place(text: String): Pair<Double, Double>? {
        val numbers = text.split(' ', ',').filter { it.isNotBlank() }.map { it.toDoubleOrNull() }
        if (numbers.size == 2 && numbers.all { it != null }) return numbers[0]!! to numbers[1]!!
        val address = deliveryAddress?.takeIf { it["formattedAddress"]?.asString == text } ?: return null
        return address["latitude"].asDouble to address["longitude"].asDouble
    }

    init {
        val today = LocalDate.now()
        state.seed.json.getAsJsonArray("orderHistory")?.forEach { element ->
            val seed = element.asJsonObject
            val customer = state.customers[seed["customerId"].asString] ?: return@forEach
            val day = today.plusDays(seed["slotDay"].asLong)
            val hour = seed["slotHour"].asInt
            val slotCode = "TS-" + day.format(DateTimeFormatter.BASIC_ISO_DATE) + "-" + "%02d".format(hour)
            val upcoming = state.timeSlots[slotCode]
            val entries = LinkedHashMap<String, Int>()
            seed.getAsJsonObject("products").entrySet().forEach { (code, qty) -> entries[code] = qty.asInt }
            val total = entries.entries.sumOf { (code, qty) -> (state.products[code]?.price ?: 0.0) * qty } +
                (upcoming?.cost ?: 0.0)
            val placed = today.minusDays(seed["placedDaysAgo"].asLong).atTime(10, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
            val order = BackendState.Order(state.nextCode("O"), customer.customerId, entries, total, upcoming?.code,
                seed["deliveryMode"].asString, placed)
            order.status = seed["status"].asString
            if (upcoming != null) {
                upcoming.used += 1
            } else {
                pastSlots[order.code] = BackendState.TimeSlot(slotCode, day, hour, hour + 2, 0, 0.0)
            }
            seed["deliveryStatus"]?.let { deliveryStatuses[order.code] = it.asString }
            customer.orders.add(order)
        }
        for (customer in state.customers.values) customer.orders.sortByDescending { it.placed }
    }
}

/**
 * The cut-off of cancelling: once the day of an order's slot has come the order is being
 * prepared, and the backend refuses its cancellation with the reason code that the app reads
 * ("slotFreezeTimeExpired"). Null when the cancellation may go ahead.
 */
internal fun BackendStubServer.ordersPartCancelRefusal(request: Request): Response? = state.locked {
    val order = customerOrFail(request, request.param(0)).orders.firstOrNull { it.code == request.param(1) } ?: return@locked null
    val day = (ordersState(this).pastSlots[order.code] ?: order.timeSlotCode?.let { timeSlots[it] })?.date
    if (order.status != "CREATED" || day == null || day.isAfter(LocalDate.now())) return@locked null
    Response.refused("slotFreezeTimeExpired", "Order '${order.code}' can no longer be cancelled.")
}

internal fun ordersState(state: BackendState): OrdersState = state.part("orders") { OrdersState(state) }

/**
 * The members of an order that the app's history rows and details screen read beyond those the
 * shared payload gives: the slot of a past day, the delivery address, how the delivery went, and
 * the price lines, which the stand-in has no promotions, fees or taxes for.
 */
internal fun Payloads.ordersPartOrderFields(state: BackendState, json: JsonObject, order: BackendState.Order) {
    val orders = ordersState(state)
    // The app calls an order that is not yet being prepared, and can still be changed, placed.
    if (order.status == "CREATED") json.addProperty("status", "PLACED")
    if (order.status == "DELIVERY_PLANNED") json.addProperty("statusDisplay", "Delivery planned")
    orders.orderTracking[order.code]?.let { json.addProperty("trackingDeviceId", it) }
    orders.pastSlots[order.code]?.let { json.add("slotData", timeSlot(it)) }
    // The order screens read the slot's day in the backend's "dd/MM/yyyy HH:mm:ss" form.
    val slotDay = (orders.pastSlots[order.code] ?: order.timeSlotCode?.let { state.timeSlots[it] })?.date
    slotDay?.let { json.getAsJsonObject("slotData")?.addProperty("date", it.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")) + " 00:00:00") }
    orders.deliveryStatuses[order.code]?.let { json.addProperty("deliveryStatus", it) }
    if (order.deliveryModeCode != "CLICK_AND_COLLECT") orders.deliveryAddress?.let { json.add("deliveryAddress", it.deepCopy()) }
    val subTotal = order.entries.entries.sumOf { (code, qty) -> (state.products[code]?.price ?: 0.0) * qty }
    val zero = price(0.0)
    for (key in listOf("totalFees", "totalTax", "quoteDiscounts", "productDiscounts", "totalDiscountWithoutSpecialPromotions",
        "stairsFees", "orderDiscounts", "administrationCosts", "totalDiscountsWithQuoteDiscounts", "totalDiscounts",
        "emptyFees", "preparationCosts", "liquidFees")) {
        json.add(key, zero.deepCopy())
    }
    json.add("subTotal", price(subTotal))
    json.addProperty("guid", order.code)
    json.addProperty("store", "")
    json.addProperty("calculated", true)
    json.addProperty("quoteDiscountsRate", 0)
    json.addProperty("quoteDiscountsType", "")
    json.addProperty("specialActionsQuantity", 0)
    json.addProperty("totalItems", order.entries.size)
    json.addProperty("totalUnitCount", order.entries.values.sum())
    json.addProperty("paymentTypeName", "Card")
    json.add("deliveryMode", obj("code" to order.deliveryModeCode, "name" to order.deliveryModeCode))
    json.getAsJsonArray("entries")?.forEachIndexed { index, entry -> entry.asJsonObject.addProperty("entryNumber", index.toString()) }
}
