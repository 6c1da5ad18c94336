package stubserver

import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** The stand-in's routes for orders, shopping lists and recipes. */
internal fun BackendStubServer.ordersPartRoutes() {
    // The seeded customers' earlier orders are in their history from the start.
    ordersState(state)
}

/**
 * What the orders part keeps beside the shared state: the seed's earlier orders (put into their
 * customers' histories when the state is made), the slot of an order whose day has passed, and
 * how a completed order's delivery went.
 */
internal class OrdersState(state: BackendState) {
    val pastSlots = HashMap<String, BackendState.TimeSlot>()
    val deliveryStatuses = HashMap<String, String>()
    val deliveryAddress: JsonObject? = state.seed.json.getAsJsonObject("orderDeliveryAddress")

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

internal fun ordersState(state: BackendState): OrdersState = state.part("orders") { OrdersState(state) }

/**
 * The members of an order that the app's history rows and details screen read beyond those the
 * shared payload gives: the slot of a past day, the delivery address, how the delivery went, and
 * the price lines, which the stand-in has no promotions, fees or taxes for.
 */
internal fun Payloads.ordersPartOrderFields(state: BackendState, json: JsonObject, order: BackendState.Order) {
    val orders = ordersState(state)
    orders.pastSlots[order.code]?.let { json.add("slotData", timeSlot(it)) }
    orders.deliveryStatuses[order.code]?.let { json.addProperty("deliveryStatus", it) }
    if (order.deliveryModeCode != "PICKUP") orders.deliveryAddress?.let { json.add("deliveryAddress", it.deepCopy()) }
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
