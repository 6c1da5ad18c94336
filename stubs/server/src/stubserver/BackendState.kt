package stubserver

import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

/**
 * Everything the server knows, held in memory and built from the seed: the catalogue with its
 * stock, customers with their carts, lists and orders, delivery slots, issued tokens and the
 * maintenance switch. Every public method locks the state, so calls from parallel requests do
 * not interleave.
 */
class BackendState(val seed: Seed) {

    class Product(val json: JsonObject) {
        val code: String = json["code"].asString
        val ean: String? = json["ean"]?.asString
        val name: String = json["name"].asString
        val category: String = json["category"].asString
        val price: Double = json["price"].asDouble
        val maxOrderQuantity: Int? = json["maxOrderQuantity"]?.asInt
        var stock: Int = json["stock"]?.asInt ?: 0
    }

    class Customer(
        val customerId: String,
        var uid: String,
        var password: String,
        var titleCode: String?,
        var firstName: String?,
        var lastName: String?,
        var mobileNumber: String?,
        var mobileNumberCode: String?,
        var language: String,
        var loyaltyCardId: String?,
        var points: Int
    ) {
        var currentCartCode: String? = null
        var termsAccepted = true
        /** The loyalty ("Plus") profile of a member of the programme (P1 to P3); null for a customer who has not joined. */
        var loyaltyProfile: String? = null
        /** Whether the customer asked for a physical loyalty card (it is then on its way). */
        var physicalCardRequested = false
        val lists = LinkedHashMap<String, ShoppingList>()
        val orders = ArrayList<Order>()
    }

    class Cart(val code: String, val guid: String, var customerId: String) {
        /** Product code to quantity, in the order the products were first added. */
        val entries = LinkedHashMap<String, Int>()
        /** The products whose last change was bought by the case: their entries answer in that case. */
        val boughtPerCase = HashSet<String>()
        var timeSlotCode: String? = null
        var deliveryModeCode: String = "HOME_DELIVERY"
        var modified: Long = System.currentTimeMillis()
    }

    class ShoppingList(val code: String, var name: String) {
        val entries = LinkedHashMap<String, Int>()
        val created: Long = System.currentTimeMillis()
        var modified: Long = created
    }

    class Order(
        val code: String,
        val customerId: String,
        val entries: Map<String, Int>,
        val total: Double,
        val timeSlotCode: String?,
        val deliveryModeCode: String,
        val placed: Long
    ) {
        var status: String = "CREATED"
    }

    class TimeSlot(val code: String, val date: LocalDate, val startHour: Int, val endHour: Int, val capacity: Int, val cost: Double) {
        var used: Int = 0
        val available: Int get() = capacity - used
    }

    private val lock = Any()
    private val counter = AtomicInteger(1000)

    val products = LinkedHashMap<String, Product>()
    val customers = LinkedHashMap<String, Customer>()
    val carts = HashMap<String, Cart>()
    val tokens = HashMap<String, String>()
    val refreshTokens = HashMap<String, String>()
    val timeSlots = LinkedHashMap<String, TimeSlot>()

    /** The state that a feature part keeps beside the shared one, by the part's name; dropped on reset. */
    private val parts = HashMap<String, Any>()

    @Volatile
    var maintenance: MaintenanceStatus = MaintenanceStatus(System.getProperty("stub.maintenance") ?: "0")

    init {
        reset()
    }

    /** Back to the seed: every cart, order, token and change is dropped. */
    fun reset() = synchronized(lock) {
        products.clear(); customers.clear(); carts.clear(); tokens.clear(); refreshTokens.clear(); timeSlots.clear(); parts.clear()
        val json = seed.json
        json.getAsJsonArray("products").forEach { products[it.asJsonObject["code"].asString] = Product(it.asJsonObject.deepCopy()) }
        json.getAsJsonArray("users").forEach { element ->
            val user = element.asJsonObject
            val customer = Customer(
                customerId = user["customerId"].asString,
                uid = user["uid"].asString,
                password = user["password"].asString,
                titleCode = user["titleCode"]?.asString,
                firstName = user["firstName"]?.asString,
                lastName = user["lastName"]?.asString,
                mobileNumber = user["mobileNumber"]?.asString,
                mobileNumberCode = user["mobileNumberCode"]?.asString,
                language = user["language"]?.asString ?: "nl",
                loyaltyCardId = user["loyaltyCardId"]?.asString,
                points = user["points"]?.asInt ?: 0
            )
            customer.loyaltyProfile = user["ibizaLoyaltyProfile"]?.asString
            user.getAsJsonArray("lists")?.forEach { listElement ->
                val list = listElement.asJsonObject
                val shoppingList = ShoppingList(nextCode("L"), list["name"].asString)
                list.getAsJsonObject("products")?.entrySet()?.forEach { (code, qty) -> shoppingList.entries[code] = qty.asInt }
                customer.lists[shoppingList.code] = shoppingList
            }
            customers[customer.customerId] = customer
        }
        val slots = json.getAsJsonObject("timeslots")
        val days = slots["days"].asInt
        val capacity = slots["capacity"].asInt
        val cost = slots["cost"].asDouble
        val today = LocalDate.now()
        for (day in 1..days) {
            val date = today.plusDays(day.toLong())
            slots.getAsJsonArray("hours").forEach { hours ->
                val start = hours.asJsonArray[0].asInt
                val end = hours.asJsonArray[1].asInt
                val code = "TS-" + date.format(DateTimeFormatter.BASIC_ISO_DATE) + "-" + "%02d".format(start)
                timeSlots[code] = TimeSlot(code, date, start, end, capacity, cost)
            }
        }
    }

    /** The part's own state, made from the seed the first time it is asked for. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> part(name: String, create: (Seed) -> T): T = synchronized(lock) { parts.getOrPut(name) { create(seed) } as T }

    fun <T> locked(block: BackendState.() -> T): T = synchronized(lock) { block() }

    fun nextCode(prefix: String): String = prefix + counter.incrementAndGet()

    /** Issues an access token for [customerId] ("anonymous" for guests), with its refresh token. */
    fun issueToken(customerId: String): Pair<String, String> = synchronized(lock) {
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        tokens[access] = customerId
        refreshTokens[refresh] = customerId
        access to refresh
    }

    fun customerForToken(authorization: String?): String {
        val token = authorization?.removePrefix("Bearer ")?.trim() ?: return "anonymous"
        return synchronized(lock) { tokens[token] } ?: "anonymous"
    }

    fun findCustomerByUid(uid: String): Customer? = customers.values.firstOrNull { it.uid.equals(uid, ignoreCase = true) }

    /**
     * The customer that a path names: "current" is the token's customer; "anonymous" and unknown
     * ids give null.
     */
    fun customerFor(pathCustomer: String, tokenCustomer: String): Customer? {
        val id = if (pathCustomer == "current") tokenCustomer else pathCustomer
        return customers[id]
    }

    fun createCart(customerId: String): Cart {
        val cart = Cart(nextCode("0000"), UUID.randomUUID().toString(), customerId)
        carts[cart.code] = cart
        carts[cart.guid] = cart
        customers[customerId]?.currentCartCode = cart.code
        return cart
    }

    /**
     * A cart by code or guid; "current" is the customer's open cart, made when there is none yet.
     * A customer's cart cannot be reached through another customer's path.
     */
    fun cartFor(customer: Customer?, cartId: String): Cart {
        val cart = if (cartId == "current") {
            val owner = customer ?: throw HttpError(400, "CartError", "No current cart for anonymous users")
            owner.currentCartCode?.let { carts[it] } ?: createCart(owner.customerId)
        } else {
            carts[cartId] ?: throw HttpError(400, "CartError", "Cart not found.")
        }
        if (cart.customerId != "anonymous" && cart.customerId != customer?.customerId) {
            throw HttpError(403, "ForbiddenError", "Access is denied")
        }
        return cart
    }

    /**
     * Sets the quantity of each product; 0 removes the entry. A product that is unknown, out of
     * stock or above its maximum order quantity fails the whole change, leaving the cart as it was.
     */
    fun amendCart(cart: Cart, changes: List<Pair<String, Int>>) {
        for ((code, quantity) in changes) {
            val product = products[code] ?: throw HttpError(400, "UnknownIdentifierError", "Product with code '$code' not found.")
            if (quantity < 0) throw HttpError(400, "ValidationError", "Quantity must not be negative.")
            if (quantity > 0 && product.stock <= 0) throw HttpError(400, "InsufficientStockError", "Product '$code' is out of stock.")
            val max = product.maxOrderQuantity
            if (max != null && quantity > max) throw HttpError(400, "MaxOrderQuantityExceededError", "At most $max of '$code' per order.")
        }
        for ((code, quantity) in changes) {
            if (quantity == 0) cart.entries.remove(code) else cart.entries[code] = quantity
        }
        cart.modified = System.currentTimeMillis()
    }

    fun cartSubTotal(cart: Cart): Double = cart.entries.entries.sumOf { (code, qty) -> (products[code]?.price ?: 0.0) * qty }

    /** The order value that a cart must reach before it can be placed (seed's `minimumSpend`). */
    val minimumSpend: Double get() = seed.json["minimumSpend"]?.asDouble ?: 0.0

    /** The cart's entries whose quantity is above the product's stock. */
    fun entriesShortOfStock(cart: Cart): Map<String, Int> = cart.entries.filter { (code, qty) -> (products[code]?.stock ?: 0) < qty }

    fun deliveryCost(cart: Cart): Double = cart.timeSlotCode?.let { timeSlots[it] }?.let { slotCost(cart, it) } ?: 0.0

    /** What [slot] costs the [cart]: its delivery cost, or nothing when the cart is collected (click & collect). */
    fun slotCost(cart: Cart?, slot: TimeSlot): Double = if (cart?.deliveryModeCode == "CLICK_AND_COLLECT") 0.0 else slot.cost

    /**
     * Turns the cart into an order: it needs a registered customer, entries, a chosen slot with
     * room and the minimum spend. Stock and slot capacity are taken, the points are added and the
     * customer gets a fresh cart.
     */
    fun placeOrder(customer: Customer, cart: Cart): Order {
        if (cart.entries.isEmpty()) throw HttpError(400, "CartError", "The cart is empty.")
        val slot = cart.timeSlotCode?.let { timeSlots[it] }
            ?: throw HttpError(400, "TimeSlotError", "No time slot is selected.")
        if (slot.available <= 0) throw HttpError(400, "TimeSlotError", "The time slot is full.")
        val minimum = minimumSpend
        val subTotal = cartSubTotal(cart)
        if (subTotal < minimum) throw HttpError(400, "MinimumSpendError", "The minimum spend is $minimum.")
        for ((code, qty) in cart.entries) {
            val product = products.getValue(code)
            if (product.stock < qty) throw HttpError(400, "InsufficientStockError", "Not enough stock for '$code'.")
        }
        cart.entries.forEach { (code, qty) -> products.getValue(code).stock -= qty }
        slot.used += 1
        // The order keeps the code of the cart it is placed from, which is all the app knows of it
        // (the place-order call answers nothing that the app reads).
        val order = Order(cart.code, customer.customerId, LinkedHashMap(cart.entries), subTotal + deliveryCost(cart), slot.code, cart.deliveryModeCode, System.currentTimeMillis())
        customer.orders.add(0, order)
        customer.points += subTotal.toInt()
        carts.remove(cart.code)
        carts.remove(cart.guid)
        createCart(customer.customerId)
        return order
    }

    /** Only an order that is not yet being prepared can be cancelled; its stock and slot return. */
    fun cancelOrder(customer: Customer, code: String) {
        val order = customer.orders.firstOrNull { it.code == code } ?: throw HttpError(400, "UnknownIdentifierError", "Order '$code' not found.")
        if (order.status != "CREATED") throw HttpError(400, "OrderError", "Order '$code' can no longer be cancelled.")
        order.status = "CANCELLED"
        order.entries.forEach { (productCode, qty) -> products[productCode]?.let { it.stock += qty } }
        order.timeSlotCode?.let { timeSlots[it] }?.let { it.used -= 1 }
    }

    /** Registers a new customer; a taken uid is refused. */
    fun register(uid: String, password: String, firstName: String?, lastName: String?, titleCode: String?, language: String?): Customer {
        if (findCustomerByUid(uid) != null) throw HttpError(400, "DuplicateUidError", "A customer with this e-mail already exists.")
        val customer = Customer(nextCode("C"), uid, password, titleCode, firstName, lastName, null, null, language ?: "nl", null, 0)
        customer.termsAccepted = false
        customers[customer.customerId] = customer
        return customer
    }
}
