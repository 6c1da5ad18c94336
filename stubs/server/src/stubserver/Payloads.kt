/*
 * Turns the backend state and its seed JSON into Gson bodies for each kind of answer. The obj, arr
 * and element helpers convert Kotlin values recursively into JSON. price builds every money object
 * from a rounded cent amount, and product builds the shared product object that detail pages,
 * search pages, cart lines, lists and orders reuse and extend. Category names are looked up in the
 * seed on every call. Several answers pass their finished object to functions outside this class
 * (basketPromotions, ordersPartOrderFields) as the last step, so those can add to fields already
 * set here.
 */
package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Builds the response bodies in the shapes of the app's response classes (CartResponse,
 * ProductDetails, ProductsResponse, TimeSlotResponse, ...). Fields the app reads as non-null are
 * always present.
 */
class Payloads(private val state: BackendState) {

    /**
     * Read once when the object is built, together with the currency object below. The currency
     * must have isoCode, symbol and name, or the later asString calls throw.
     */
    private val seed = state.seed.json
    private val currency = seed.getAsJsonObject("currency")
    private val isoDate = DateTimeFormatter.ISO_LOCAL_DATE
    private val dayFormat = DateTimeFormatter.ofPattern("dd/MM/yyyy")
    // The cart's last change, in the form the app parses (CartSummaryMapper).
    private val timestamp = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss")

    /**
     * Keys are added in argument order, so the body keeps that order. A repeated key keeps its
     * last value. A null value still adds the key, because Gson's add stores JsonNull for null.
     */
    fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply {
        pairs.forEach { (key, value) -> add(key, element(value)) }
    }

    /**
     * Each item goes through element, so nested lists and maps become nested arrays and objects,
     * and a null item becomes JsonNull.
     */
    fun arr(items: Iterable<Any?>): JsonArray = JsonArray().apply { items.forEach { add(element(it)) } }

    /**
     * JsonElement is checked first so that built objects pass through unchanged. Map keys become
     * strings through toString. Any other type, such as a date or an enum, becomes the string its
     * toString gives.
     */
    private fun element(value: Any?): JsonElement? = when (value) {
        null -> null
        is JsonElement -> value
        is String -> com.google.gson.JsonPrimitive(value)
        is Number -> com.google.gson.JsonPrimitive(value)
        is Boolean -> com.google.gson.JsonPrimitive(value)
        is Iterable<*> -> arr(value)
        is Map<*, *> -> JsonObject().apply { value.forEach { (k, v) -> add(k.toString(), element(v)) } }
        else -> com.google.gson.JsonPrimitive(value.toString())
    }

    /**
     * The German locale gives a comma decimal and two places, so 12.5 becomes the symbol, a space,
     * and "12,50".
     */
    fun formatted(value: Double): String = currency["symbol"].asString + " " + String.format(Locale.GERMANY, "%.2f", value)

    /** A BasePrice: the amount with its currency and display forms. */
    fun price(value: Double, type: String = "BUY"): JsonObject {
        // Every money field derives from one rounded cent count, so they always agree. For
        // example, 3.456 gives 346 cents, which yields value 3.46, intValue "3" and fractionValue
        // "46". Integer division and remainder split the Long cents into the whole part and the
        // two-digit part.
        val cents = Math.round(value * 100)
        return obj(
            "currencyIso" to currency["isoCode"].asString,
            "currencySymbol" to currency["symbol"].asString,
            "value" to cents / 100.0,
            "priceType" to type,
            "formattedValue" to formatted(cents / 100.0),
            "intValue" to (cents / 100).toString(),
            "fractionValue" to "%02d".format(cents % 100)
        )
    }

    /**
     * Extends the rounded BasePrice with unit fields. unitPrice is the unrounded product price. A
     * product without a unit gets a JsonNull unit, because addProperty stores null that way.
     */
    private fun productPrice(product: BackendState.Product): JsonObject = price(product.price).apply {
        addProperty("unit", product.json["unit"]?.asString)
        addProperty("unitPrice", product.price)
        // The amount alone, with the space before the currency symbol that the app puts after it
        // and the unit ("± 1,99 €/kg").
        addProperty("unitPriceFormatted", String.format(Locale.GERMANY, "%.2f ", product.price))
        // Prices are never shown struck through in these answers.
        addProperty("showStrikethroughPrice", false)
        // Sold by the piece ("pieces") or by weight, whose price is an approximation until weighed.
        addProperty("unitCode", if (product.json["unit"]?.asString == "kg") "kg" else "pieces")
        addProperty("approximatePriceSymbol", if (product.json["unit"]?.asString == "kg") "± " else "")
    }

    /**
     * One primary image per product. Its URL is built from the code alone, like the thumbnails in
     * autoSuggest and the gallery in productDetails.
     */
    private fun images(product: BackendState.Product): JsonArray = arr(
        listOf(obj("format" to "product", "imageType" to "PRIMARY", "url" to "/images/${product.code}.png"))
    )

    /**
     * The autocomplete answer (AutoSuggestResponse) for a lower-case search text: up to five
     * products whose name contains it, the categories whose name contains it followed by the
     * categories of those products, and the matching product names as dictionary words. An empty
     * text matches nothing.
     */
    fun autoSuggest(term: String): JsonObject {
        // Without this guard, an empty text would match every product and category, since
        // contains("") is always true.
        if (term.isEmpty()) return obj("products" to arr(emptyList()), "categories" to arr(emptyList()), "dictionary" to arr(emptyList()))
        // Only the names are lowered, so a text holding capitals matches nothing. Matches keep the
        // iteration order of state.products.
        val found = state.products.values.filter { it.name.lowercase().contains(term) }
        // Categories matched by name come first, then the categories of every matching product,
        // not only the first five. distinct below keeps each code at its first position. If "milk"
        // names category A and matches products in B and A, the order is A, B.
        val categoryCodes = allCategories().filter { it["name"].asString.lowercase().contains(term) }.map { it["code"].asString } +
            found.map { it.category }
        // products and dictionary stop at five entries, but the categories list has no limit.
        return obj(
            "products" to arr(found.take(5).map { obj("code" to it.code, "productName" to it.name, "thumbnailUrl" to "/images/${it.code}.png") }),
            "categories" to arr(categoryCodes.distinct().map { code ->
                obj("code" to code, "categoryName" to categoryName(code), "thumbnailUrl" to "/images/category/$code.png")
            }),
            "dictionary" to arr(found.take(5).map { it.name.lowercase() })
        )
    }

    /** The seed's categories, each top category followed by its sub-categories. */
    private fun allCategories(): List<JsonObject> = seed.getAsJsonArray("categories").flatMap { top ->
        listOf(top.asJsonObject) + top.asJsonObject.getAsJsonArray("sub").map { it.asJsonObject }
    }

    /**
     * Rebuilds the flattened category list on each call. An unknown code gives null, which obj
     * keeps as JsonNull, and with repeated codes the first one wins.
     */
    private fun categoryName(code: String): String? =
        allCategories().firstOrNull { it["code"].asString == code }?.get("name")?.asString

    /** The product fields shared by list, cart and detail answers. */
    fun product(product: BackendState.Product): JsonObject = obj(
        "code" to product.code,
        "name" to product.name,
        "description" to product.name,
        "manufacturerName" to product.json["brand"]?.asString,
        "available" to (product.stock > 0),
        "purchasable" to (product.stock > 0),
        "price" to searchPromoPrice(seed, product, productPrice(product)),
        "images" to images(product),
        "groupedImages" to arr(listOf(obj("index" to 0, "images" to images(product)))),
        "potentialPromotions" to searchPromotions(seed, product),
        "badges" to arr(emptyList()),
        "categories" to arr(listOf(obj("code" to product.category, "name" to categoryName(product.category)))),
        "stock" to obj(
            "stockLevel" to product.stock,
            "stockLevelStatus" to if (product.stock > 0) "inStock" else "outOfStock"
        ),
        "maxOrderQuantity" to product.maxOrderQuantity,
        "productProposedPackaging" to 1,
        "productProposedPackaging2" to (product.caseOnOffer ?: 1),
        "isAvailableByCase" to (product.caseOnOffer != null),
        "isLowPriceGuarantee" to false,
        "quantity" to 0,
        "previouslyBought" to false,
        "url" to "/p/${product.code}",
        "ean" to product.ean
    )

    /**
     * Starts from the shared product object and adds the detail-only fields to it.
     */
    fun productDetails(product: BackendState.Product): JsonObject = product(product).apply {
        // These three flags have fixed values for every product.
        addProperty("freshnessDuration", 0)
        addProperty("limitedAssortment", false)
        addProperty("plasticFee", false)
        // The nutrition facts, allergens and ingredients that the seed holds for the product.
        seed.getAsJsonObject("nutriFacts")?.get(product.code)?.let { add("wsNutriFactData", it) }
        // Its classifications (the "general" one holds the utilisation advice), where the seed gives them.
        seed.getAsJsonObject("classifications")?.get(product.code)?.let { add("classifications", it) }
        // Its gallery (a zoom image and its thumbnail) and its Nutri-Score letter's image, where seed-details.json gives it a letter.
        add("groupedGalleryImages", arr(listOf(obj("index" to 0, "images" to arr(listOf("respZoom", "respThumbnail")
            .map { obj("format" to it, "imageType" to "GALLERY", "url" to "/images/${product.code}.png") })))))
        // The seed's letter picks the image path. When the seed has no nutriscore object, no
        // letters, or no letter for this code, the field is left out entirely rather than set to
        // null.
        seed.getAsJsonObject("nutriscore")?.getAsJsonObject("letters")?.get(product.code)?.let { add("nutriScoreLetterImage", obj("url" to "/images/nutriscore/${it.asString}.png")) }
    }

    /**
     * page counts from zero. When found is non-empty, pageSize must be positive, or the integer
     * division below throws.
     */
    fun products(found: List<BackendState.Product>, page: Int, pageSize: Int, sort: String, query: String?): JsonObject {
        // Ceiling division: 23 products at 10 per page give (23 + 9) / 10 = 3 pages. An empty
        // result reports 0 pages.
        val totalPages = if (found.isEmpty()) 0 else (found.size + pageSize - 1) / pageSize
        // Page 2 of those 23 drops 20 and keeps 3. A page past the end gives no products, while
        // the pagination still reports the totals.
        val slice = found.drop(page * pageSize).take(pageSize)
        return obj(
            "type" to "productCategorySearchPageWsDTO",
            "freeTextSearch" to query,
            "currentQuery" to obj("query" to obj("value" to (query ?: "")), "url" to ""),
            // The sorts that the search route knows, the request's one marked selected.
            "sorts" to arr(listOf("relevance" to "Relevance", "price-asc" to "Price (low to high)", "price-desc" to "Price (high to low)", "name-asc" to "Name (A-Z)")
                .map { (code, name) -> obj("code" to code, "name" to name, "selected" to (code == sort)) }),
            "facets" to arr(emptyList()),
            "pagination" to obj("currentPage" to page, "pageSize" to pageSize, "sort" to sort, "totalPages" to totalPages, "totalResults" to found.size),
            "products" to arr(slice.map { product(it) })
        )
    }

    /**
     * Builds the category tree with a product count at each level.
     */
    fun categories(): JsonObject {
        fun category(json: JsonObject, subs: List<JsonObject>): JsonObject {
            val code = json["code"].asString
            // A category's count is its own products plus the counts already computed for its
            // sub-categories. A top category with 2 direct products and subs holding 3 and 4
            // reports 9.
            val count = state.products.values.count { it.category == code } + subs.sumOf { it["productsCount"].asInt }
            return obj(
                "categoryCode" to code,
                "categoryName" to json["name"].asString,
                "categoryLocalizedName" to json["name"].asString,
                "productsCount" to count,
                "promotedCategory" to false,
                "categoryThumbs" to arr(listOf(obj("format" to "thumbnail", "url" to "/images/category/$code.png"))),
                "subcategories" to arr(subs)
            )
        }
        // Sub-categories are built before their parent, so their productsCount fields exist when
        // the parent sums them.
        val list = seed.getAsJsonArray("categories").map { top ->
            val subs = top.asJsonObject.getAsJsonArray("sub").map { category(it.asJsonObject, emptyList()) }
            category(top.asJsonObject, subs)
        }
        // Both keys carry the same category objects, in two separate arrays.
        return obj("categories" to arr(list), "browseCategories" to arr(list))
    }

    /**
     * Looks up the delivery type by code. An unknown code falls back to the code as its name and
     * an empty description.
     */
    private fun deliveryMode(cart: BackendState.Cart): JsonObject {
        val type = seed.getAsJsonArray("deliveryTypes").map { it.asJsonObject }
            .firstOrNull { it["code"].asString == cart.deliveryModeCode }
        return obj(
            "code" to cart.deliveryModeCode,
            "name" to (type?.get("name")?.asString ?: cart.deliveryModeCode),
            "description" to (type?.get("name")?.asString ?: ""),
            "deliveryCost" to price(state.deliveryCost(cart))
        )
    }

    /** A slot as the app reads it, priced for [cart] when one is given. */
    fun timeSlot(slot: BackendState.TimeSlot, cart: BackendState.Cart? = null): JsonObject {
        // The slot price may come from a null cart when the slot is listed without one.
        val cost = state.slotCost(cart, slot)
        // For example, startHour 8 and endHour 10 give "08:00 - 10:00".
        val range = "%02d:00 - %02d:00".format(slot.startHour, slot.endHour)
        // The day in dd/MM/yyyy form, while date carries the ISO form.
        val day = slot.date.format(dayFormat)
        return obj(
            "slotCode" to slot.code,
            "date" to slot.date.format(isoDate),
            "dateFmt" to day,
            "startTime" to "%02d:00".format(slot.startHour),
            "endTime" to "%02d:00".format(slot.endHour),
            "startTimeFmt" to "%02d:00".format(slot.startHour),
            "slotTimeRangeFmt" to range,
            // Shown as it comes (the order details, the payment page): the day in the form of the
            // app's other screens, then the hours.
            "dateAndTimeFormatted" to "$day $range",
            "cost" to cost,
            "localizedMessage" to formatted(cost),
            "available" to slot.available,
            "total" to slot.capacity,
            "used" to slot.used,
            "disabled" to (slot.available <= 0),
            "lowestPrice" to true,
            "zipCodeGroupName" to "default",
            "slotLevelMOV" to basketSlotMov(state, slot)?.let { price(it) }
        )
    }

    /**
     * Groups slots by date. groupBy keeps the order in which dates first appear in
     * state.timeSlots, and the slot order within each day.
     */
    fun timeSlots(onlyAvailable: Boolean, cart: BackendState.Cart? = null): JsonObject {
        // With onlyAvailable set, every kept slot has available > 0, so dayCapacityLimitReached
        // below is always false. It can only be true for a day in the full list.
        val byDay = state.timeSlots.values.filter { !onlyAvailable || it.available > 0 }.groupBy { it.date }
        return obj("slots" to arr(byDay.map { (date, slots) ->
            obj(
                "date" to date.format(DateTimeFormatter.ofPattern("dd/MM/yyyy 00:00:00")),
                "dayCapacityLimitReached" to slots.all { it.available <= 0 },
                "dayUnavailable" to false,
                "dayTimeSlots" to arr(slots.map { timeSlot(it, cart) })
            )
        }))
    }

    /**
     * Builds the whole cart answer from the state's totals. The object is then handed to
     * basketPromotions after every field is set.
     */
    fun cart(cart: BackendState.Cart): JsonObject {
        val subTotal = state.cartSubTotal(cart)
        val delivery = state.deliveryCost(cart)
        // A seed without minimumSpend counts as 0.0.
        val minimum = seed["minimumSpend"]?.asDouble ?: 0.0
        // Entry numbers start at 0 and follow the iteration order of cart.entries.
        var entryNumber = 0
        val entries = cart.entries.map { (code, qty) ->
            val product = state.products.getValue(code)
            obj(
                "entryNumber" to entryNumber++,
                "quantity" to qty,
                "basePrice" to price(product.price),
                "totalPrice" to price(product.price * qty),
                // An entry bought by the case proposes that case, as the app's next change reads it.
                "product" to product(product).apply {
                    // The case size replaces the proposed packaging only for lines bought by the
                    // case whose product still has a caseOnOffer. Otherwise the packaging stays 1.
                    if (code in cart.boughtPerCase) product.caseOnOffer?.let { addProperty("productProposedPackaging", it) }
                },
                "updateable" to true,
                "entryGroupNumbers" to arr(emptyList()),
                "eanCode" to product.ean
            )
        }
        // One zero price object, reused under every fee and discount key.
        val zero = price(0.0)
        // totalItems counts lines and totalUnitCount sums their quantities. Lines of 3 and 1 units
        // give 2 and 4. totalPrice is the subtotal plus the delivery cost, which totalFees also
        // reports.
        return obj(
            "code" to cart.code,
            "guid" to cart.guid,
            "entries" to arr(entries),
            "totalItems" to cart.entries.size,
            "totalUnitCount" to cart.entries.values.sum(),
            "subTotal" to price(subTotal),
            "miniCartSubTotal" to price(subTotal),
            "totalPrice" to price(subTotal + delivery),
            "deliveryMode" to deliveryMode(cart),
            "productDiscounts" to zero,
            "totalDiscounts" to zero,
            "totalDiscountWithoutSpecialPromotions" to zero,
            "preparationCosts" to zero,
            "liquidFees" to zero,
            "totalFees" to price(delivery),
            "stairsFees" to zero,
            "emptyFees" to zero,
            "administrationCosts" to zero,
            "appliedProductPromotions" to arr(emptyList()),
            "potentialProductPromotions" to arr(emptyList()),
            "appliedVouchers" to arr(emptyList()),
            // Lines above the product's stock, with the quantity that can still be delivered.
            "unavailableAndPartialyInStockEntries" to arr(state.entriesShortOfStock(cart).keys.map { code ->
                state.products.getValue(code).let { obj("availableQuantity" to it.stock, "product" to product(it)) }
            }),
            "promoVoucherData" to obj(),
            "specialActionsQuantity" to 0,
            "minimumSpendAmount" to minimum,
            "minimumSpendReached" to (subTotal >= minimum),
            // A cart that amends an order (the orders part's amend) says so until it is placed.
            "isAmendOrder" to (cart.code in ordersState(state).amendedOrders),
            "previousOrderCode" to ordersState(state).amendedOrders[cart.code],
            "dispatchType" to cart.deliveryModeCode,
            "lastModifiedTimestamp" to Instant.ofEpochMilli(cart.modified).atZone(ZoneId.systemDefault()).format(timestamp),
            "timeslot" to cart.timeSlotCode?.let { state.timeSlots[it] }?.let { timeSlot(it, cart) }
        ).also { basketPromotions(state, this, cart, it) }
    }

    /**
     * A fixed anonymous identity that carries only the seed's currency.
     */
    fun anonymousUser(): JsonObject = obj(
        "uid" to "anonymous",
        "customerId" to "anonymous",
        "name" to "Anonymous",
        "customerType" to "B2C",
        "currency" to obj("isoCode" to currency["isoCode"].asString, "symbol" to currency["symbol"].asString, "name" to currency["name"].asString, "active" to true)
    )

    /**
     * name joins the parts that are present, so a customer without either name gets an empty
     * string. isNewLoyaltyMember is true whenever a loyalty profile exists.
     */
    fun basicUser(customer: BackendState.Customer): JsonObject = obj(
        "uid" to customer.uid,
        "customerId" to customer.customerId,
        "firstName" to customer.firstName,
        "lastName" to customer.lastName,
        "name" to listOfNotNull(customer.firstName, customer.lastName).joinToString(" "),
        "titleCode" to customer.titleCode,
        "customerType" to "B2C",
        "mobileNumber" to customer.mobileNumber,
        "mobileNumberCode" to customer.mobileNumberCode,
        "loyaltyCardId" to customer.loyaltyCardId,
        "ibizaLoyaltyProfile" to customer.loyaltyProfile,
        "isNewLoyaltyMember" to (customer.loyaltyProfile != null),
        "physicalCardRequested" to customer.physicalCardRequested,
        "smsAlert" to false,
        "termsAndConditionsApproved" to customer.termsAccepted,
        "currency" to obj("isoCode" to currency["isoCode"].asString, "symbol" to currency["symbol"].asString, "name" to currency["name"].asString, "active" to true),
        "language" to obj("isocode" to customer.language, "active" to true)
    )

    /**
     * The times appear twice: as UTC instants through Instant.toString, and as a date-only form in
     * the server's default zone. Entries whose product code is unknown are left out.
     */
    fun list(list: BackendState.ShoppingList): JsonObject = obj(
        "code" to list.code,
        "name" to list.name,
        "readOnly" to (list.code in ordersState(state).readOnlyLists),
        "creationTime" to Instant.ofEpochMilli(list.created).toString(),
        "creationTimeInReadableFormat" to Instant.ofEpochMilli(list.created).atZone(ZoneId.systemDefault()).format(isoDate),
        "modifiedTime" to Instant.ofEpochMilli(list.modified).toString(),
        "modifiedTimeInReadableFormat" to Instant.ofEpochMilli(list.modified).atZone(ZoneId.systemDefault()).format(isoDate),
        "entries" to arr(list.entries.mapNotNull { (code, desired) ->
            state.products[code]?.let { obj("desired" to desired, "product" to product(it)) }
        }),
        // The meal shopping lists read their free texts here (orders part).
        "textEntries" to arr(ordersPartTextEntries(state, list))
    )

    /**
     * size counts every entry, including codes that list leaves out as unknown, so the two answers
     * can disagree.
     */
    fun listSummary(list: BackendState.ShoppingList): JsonObject = obj(
        "code" to list.code,
        "name" to list.name,
        "size" to list.entries.size,
        "readOnly" to (list.code in ordersState(state).readOnlyLists),
        "modifiedTime" to Instant.ofEpochMilli(list.modified).toString()
    )

    /**
     * statusDisplay lowers the status and raises its first letter, so "DELIVERED" becomes
     * "Delivered". An order without a slot code, or whose slot no longer exists, gets a slotData
     * object with only zipCodeGroupName.
     */
    fun order(order: BackendState.Order): JsonObject = obj(
        "code" to order.code,
        "status" to order.status,
        "statusDisplay" to order.status.lowercase().replaceFirstChar { it.uppercase() },
        "dispatchType" to order.deliveryModeCode,
        "placed" to Instant.ofEpochMilli(order.placed).toString(),
        "total" to price(order.total),
        "totalPrice" to price(order.total),
        "slotData" to (order.timeSlotCode?.let { state.timeSlots[it] }?.let { timeSlot(it) } ?: obj("zipCodeGroupName" to "default")),
        "entries" to arr(order.entries.mapNotNull { (code, qty) ->
            state.products[code]?.let { obj("quantity" to qty, "product" to product(it), "totalPrice" to price(it.price * qty)) }
        })
    ).also { ordersPartOrderFields(state, it, order) }

    /**
     * Every field read here must be present in the store JSON, since asString or asDouble on a
     * missing key throws. The id also serves as name, the store name as both displayName and
     * description, and the country is always BE.
     */
    fun store(json: JsonObject): JsonObject = obj(
        "id" to json["id"].asString,
        "name" to json["id"].asString,
        "displayName" to json["name"].asString,
        "description" to json["name"].asString,
        "address" to obj(
            "line1" to json["street"].asString,
            "formattedAddress" to "${json["street"].asString}, ${json["postalCode"].asString} ${json["town"].asString}",
            "postalCode" to json["postalCode"].asString,
            "town" to json["town"].asString,
            "country" to obj("isocode" to "BE")
        ),
        "geoPoint" to obj("latitude" to json["latitude"].asDouble, "longitude" to json["longitude"].asDouble),
        "storeServices" to arr(emptyList())
    )
}
