package stubserver

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.net.InetSocketAddress
import java.util.concurrent.Executors

/**
 * A small working stand-in for the app's backend: the OCC-style REST endpoints under
 * adws/v2/<site>/, the OAuth token endpoint and the API Gateway application-status check, all
 * answered from [BackendState].
 *
 * Tests start it in-process with `BackendStubServer().start()` (port 0 picks a free port) and
 * stop it with [stop]; [baseUrl] is what an environment entry points at. The maintenance switch
 * is the system property "stub.maintenance" (read at start) or, at run time, [setMaintenance] or
 * POST /__admin/maintenance with {"status": "-1", "title": ..., "message": ...}.
 */
class BackendStubServer(
    private val requestedPort: Int = 0,
    val state: BackendState = BackendState(Seed.load())
) {

    private val gson = GsonBuilder().disableHtmlEscaping().create()
    internal val payloads = Payloads(state)
    private val routes = ArrayList<Route>()
    private var server: HttpsServer? = null

    val port: Int
        get() = server?.address?.port ?: throw IllegalStateException("Not started")

    val baseUrl: String
        get() = "https://127.0.0.1:$port/"

    init {
        adminRoutes()
        startupRoutes()
        customerRoutes()
        cartRoutes()
        catalogueRoutes()
        checkoutRoutes()
        listRoutes()
        orderRoutes()
        // Each feature part keeps its routes in its own file (parts/*Routes.kt).
        shellRoutes()
        searchRoutes()
        basketRoutes()
        checkoutPartRoutes()
        ordersPartRoutes()
        loyaltyRoutes()
        accountRoutes()
        recipesRoutes()
        detailsRoutes()
        edealsRoutes()
        emptiesRoutes()
        placesRoutes()
    }

    fun start(): BackendStubServer {
        val http = HttpsServer.create(InetSocketAddress("127.0.0.1", requestedPort), 0)
        http.httpsConfigurator = HttpsConfigurator(Tls.serverContext())
        http.createContext("/") { exchange -> handle(exchange) }
        http.executor = Executors.newCachedThreadPool { runnable -> Thread(runnable, "backend-stub").apply { isDaemon = true } }
        http.start()
        server = http
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    fun setMaintenance(status: MaintenanceStatus) {
        state.maintenance = status
    }

    internal fun route(method: String, pattern: String, handler: (Request) -> Response) {
        routes.add(Route(method, pattern, handler))
    }

    private fun handle(exchange: HttpExchange) {
        val response = try {
            val path = exchange.requestURI.rawPath
            val headers = exchange.requestHeaders.entries.associate { (k, v) -> k.lowercase() to v.joinToString(",") }
            // A gzip body (Firebase Installations sends its requests so) is read unzipped.
            val body = exchange.requestBody.let { if (headers["content-encoding"] == "gzip") java.util.zip.GZIPInputStream(it) else it }
                .use { it.readBytes().toString(Charsets.UTF_8) }
            var matched: Response? = null
            for (route in routes) {
                val params = route.match(exchange.requestMethod, path) ?: continue
                val request = Request(
                    exchange.requestMethod, path, params.map { java.net.URLDecoder.decode(it, "UTF-8") },
                    Request.parseQuery(exchange.requestURI.rawQuery), headers, body,
                    state.customerForToken(headers["authorization"])
                )
                matched = route.handler(request)
                break
            }
            matched ?: throw HttpError(404, "UnknownResourceError", "No endpoint for ${exchange.requestMethod} $path")
        } catch (e: HttpError) {
            // The token endpoint answers failures the OAuth way, with "error" and
            // "error_description", as the app's AuthError reads them.
            if (exchange.requestURI.rawPath.trim('/') == "authorizationserver/oauth/token") {
                Response(e.status, payloads.obj("error" to e.type, "error_description" to e.message))
            } else {
                Response(e.status, errorBody(e.type, e.message))
            }
        } catch (e: Exception) {
            Response(500, errorBody("ServerError", e.toString()))
        }
        val bytes = response.bytes ?: response.body?.let { gson.toJson(it).toByteArray(Charsets.UTF_8) }
        response.headers.forEach { (k, v) -> exchange.responseHeaders.add(k, v) }
        if (response.body != null) exchange.responseHeaders.add("Content-Type", "application/json;charset=UTF-8")
        exchange.sendResponseHeaders(response.status, bytes?.size?.toLong() ?: -1L)
        exchange.responseBody.use { out -> bytes?.let { out.write(it) } }
    }

    private fun errorBody(type: String, message: String) =
        payloads.obj("errors" to listOf(payloads.obj("type" to type, "message" to message)))

    internal fun customerOrFail(request: Request, pathCustomer: String): BackendState.Customer =
        state.customerFor(pathCustomer, request.customerId)
            ?: throw HttpError(401, "InvalidTokenError", "Authentication required")

    /** The cart of a path, for guests ("anonymous") and registered customers alike. */
    internal fun cartOf(request: Request, pathCustomer: String, cartId: String): BackendState.Cart {
        val customer = if (pathCustomer == "anonymous") null else customerOrFail(request, pathCustomer)
        return state.cartFor(customer, cartId)
    }

    private fun adminRoutes() {
        route("GET", "__admin/maintenance") {
            val m = state.maintenance
            Response.ok(payloads.obj("status" to m.status, "title" to m.title, "message" to m.message))
        }
        route("POST", "__admin/maintenance") { request ->
            val json = request.json()
            state.maintenance = MaintenanceStatus(
                json["status"]?.asString ?: "0", json["title"]?.asString, json["message"]?.asString
            )
            Response.empty(204)
        }
        route("POST", "__admin/reset") {
            state.reset()
            state.maintenance = MaintenanceStatus()
            Response.empty(204)
        }
    }

    private fun startupRoutes() {
        // The API Gateway check of app/aws/maintenance: POST with the app's country, version and
        // language; the answer is the current maintenance switch.
        route("POST", "v2/application-status-check") {
            val m = state.maintenance
            Response.ok(payloads.obj("status" to m.status, "Title" to m.title, "Message" to m.message, "Timestamp" to System.currentTimeMillis()))
        }
        route("POST", "authorizationserver/oauth/token") { request ->
            val form = request.form()
            val customerId = when (form["grant_type"]) {
                "client_credentials" -> "anonymous"
                "password" -> {
                    val customer = state.locked { findCustomerByUid(form["username"].orEmpty()) }
                    if (customer == null || customer.password != form["password"]) {
                        throw HttpError(400, "invalid_grant", "Bad credentials")
                    }
                    customer.customerId
                }
                "refresh_token" -> state.locked { refreshTokens[form["refresh_token"]] }
                    ?: throw HttpError(400, "invalid_grant", "Invalid refresh token")
                else -> throw HttpError(400, "unsupported_grant_type", "Unsupported grant type: ${form["grant_type"]}")
            }
            // The device's installation id, sent with the grant when the configuration asks for it.
            request.headers["device-id"]?.let { id -> state.locked { shellState(state).deviceIds[customerId] = id } }
            val (access, refresh) = state.issueToken(customerId)
            Response.ok(payloads.obj(
                "access_token" to access, "token_type" to "bearer", "refresh_token" to refresh,
                "expires_in" to 3600, "scope" to if (customerId == "anonymous") "basic openid" else "basic openid customer",
                "meetsPwPolicy" to state.locked { customerId !in accountState.expiredPasswords }
            ))
        }
        route("POST", "adws/v2/{site}/authentication/token/invalidate") { request ->
            val token = request.headers["authorization"]?.removePrefix("Bearer ")?.trim()
            state.locked { tokens.remove(token) }
            Response.empty(200)
        }
        route("GET", "adws/v2/{site}/configurations/webmobile") { Response.ok(configuration()) }
        route("GET", "adws/v2/{site}/configurations/refdata") { Response.ok(refData()) }
        route("GET", "adws/v2/{site}/experience/initialinfo/webmobile") {
            Response.ok(payloads.obj(
                "configurationGroups" to configuration(),
                "refInfo" to refData(),
                "deliveryTypes" to deliveryTypes(),
                "ibizaLoyaltyProfileToBenefitsMapping" to payloads.obj("ibizaLoyaltyProfileToBenefitsMapping" to
                    (state.seed.json.getAsJsonArray("ibizaLoyaltyProfileToBenefitsMapping") ?: emptyList<Any>())),
                "earnPointsActionConfigs" to payloads.obj("earnPointsActionConfigs" to
                    state.seed.json.getAsJsonArray("earnPointsActionConfigs").map { it.asJsonObject.deepCopy().apply { addProperty("active", true) } })
            ))
        }
        route("GET", "adws/v2/{site}/authentication/pwpolicy") { Response.ok(state.seed.json.getAsJsonObject("passwordPolicy")) }
        route("GET", "adws/v2/{site}/pages/{}") { request ->
            val url = state.seed.json.getAsJsonObject("pages")[request.param(0)]?.asString
                ?: throw HttpError(404, "UnknownIdentifierError", "No page '${request.param(0)}'")
            Response.ok(payloads.obj("url" to url))
        }
        route("GET", "adws/v2/{site}/delivery/deliverytypes") { Response.ok(deliveryTypes()) }
    }

    private fun configuration(): JsonObject = payloads.obj("groups" to state.seed.json.getAsJsonObject("configuration"))

    private fun refData(): JsonObject {
        val seed = state.seed.json
        val currency = seed.getAsJsonObject("currency")
        return payloads.obj(
            // The first country is the shop's own, the active one that the address forms use.
            "countries" to seed.getAsJsonArray("countries").mapIndexed { i, code ->
                // The phone code and number pattern of a country, where the seed gives them (seed-checkout.json).
                payloads.obj("isocode" to code.asString, "active" to (i == 0)).apply {
                    seed.getAsJsonObject("countryPhones")?.getAsJsonObject(code.asString)?.entrySet()?.forEach { (k, v) -> add(k, v) }
                }
            },
            "titles" to seed.getAsJsonArray("titles"),
            "currencies" to listOf(payloads.obj("isoCode" to currency["isoCode"].asString, "symbol" to currency["symbol"].asString, "name" to currency["name"].asString, "active" to true)),
            "languages" to seed.getAsJsonArray("languages").map { it.asJsonObject.deepCopy().apply { addProperty("active", true) } }
        )
    }

    private fun deliveryTypes(): JsonObject = payloads.obj("deliveryTypes" to
        state.seed.json.getAsJsonArray("deliveryTypes").mapIndexed { i, it ->
            payloads.obj("code" to it.asJsonObject["code"].asString, "name" to it.asJsonObject["name"].asString, "selected" to (i == 0))
        })

    private fun customerRoutes() {
        route("GET", "adws/v2/{site}/customers/current/employee") { request ->
            // A guest is no employee either; the app asks on every start.
            val customer = if (request.customerId != "anonymous") customerOrFail(request, "current") else null
            Response.ok(payloads.obj("employee" to (customer != null && state.locked { loyaltyState.account(customer.customerId).employee })))
        }
        route("GET", "adws/v2/{site}/customers/{}") { request ->
            // With a guest's token, "current" is the anonymous customer: the app asks for it on
            // every start, before anyone has logged in.
            if (request.customerId == "anonymous" && request.param(0) in setOf("current", "anonymous")) {
                return@route Response.ok(payloads.anonymousUser())
            }
            val customer = state.locked { customerOrFail(request, request.param(0)) }
            Response.ok(payloads.basicUser(customer))
        }
        route("POST", "adws/v2/{site}/customers") { request ->
            val json = request.json()
            // A taken e-mail is refused with the reason code that the app's registration reads.
            if (state.locked { findCustomerByUid(json["uid"]?.asString ?: json["email"]?.asString ?: "") } != null) {
                return@route Response.refused("userExists", "A customer with this e-mail already exists.")
            }
            val customer = state.locked {
                register(
                    json["uid"]?.asString ?: json["email"]?.asString ?: throw HttpError(400, "ValidationError", "uid is required"),
                    json["password"]?.asString ?: throw HttpError(400, "ValidationError", "password is required"),
                    json["firstName"]?.asString, json["lastName"]?.asString, json["titleCode"]?.asString, json["language"]?.asString
                )
            }
            Response(201, payloads.basicUser(customer))
        }
        // The loyalty account: the customer's seeded card, active, with its barcode image.
        route("GET", "adws/v2/{site}/customers/{}/loyalty/account") { request ->
            val customer = state.locked { customerOrFail(request, request.param(0)) }
            val cards = listOfNotNull(customer.loyaltyCardId).map { id ->
                payloads.obj(
                    "barCodeUrl" to "/loyalty/barcodes/$id.png", "cardStatus" to "ACTIVE", "cardStatusCode" to 1,
                    "card" to payloads.obj("id" to id, "barcodeId" to 0, "cardStatus" to 1)
                )
            }
            Response.ok(payloads.obj("activeCardsNumber" to cards.size, "cards" to cards, "reprintCardButtonEnabled" to false))
        }
        // The barcode image of a loyalty card that the account names: a PNG drawn from the card
        // number, one bar per digit whose width follows the digit.
        route("GET", "loyalty/barcodes/{}") { request ->
            val number = request.param(0).removeSuffix(".png")
            if (state.locked { customers.values.none { it.loyaltyCardId == number } }) {
                throw HttpError(404, "UnknownIdentifierError", "No card '$number'")
            }
            val widths = number.map { it.digitToInt() + 1 }
            val image = BufferedImage(widths.sum() * 4 + 8, 60, BufferedImage.TYPE_INT_RGB)
            val g = image.createGraphics()
            g.color = Color.WHITE
            g.fillRect(0, 0, image.width, image.height)
            g.color = Color.BLACK
            var x = 4
            widths.forEach { w -> g.fillRect(x, 0, w * 2, image.height); x += w * 4 }
            g.dispose()
            Response.png(image)
        }
        route("PUT", "adws/v2/{site}/customers/{}/termsandconditions") { request ->
            state.locked { customerOrFail(request, request.param(0)).termsAccepted = true }
            Response.empty(200)
        }
        route("GET", "adws/v2/{site}/customers/{}/carts/{}/loyalty/burn/bop") { request ->
            val customer = state.locked { customerOrFail(request, request.param(0)) }
            Response.ok(payloads.obj("currentPointsBalance" to customer.points, "expirationAmount" to 0))
        }
        route("GET", "adws/v2/{site}/customers/{}/carts/{}/experience/homepage") { request ->
            val body = state.locked {
                val customer = if (request.param(0) == "anonymous") null else customerFor(request.param(0), request.customerId)
                val cart = cartOf(request, request.param(0), request.param(1))
                val lastOrder = customer?.orders?.firstOrNull { it.status == "CREATED" }
                payloads.obj(
                    // The home's order tile reads its slot's date as dd/MM/yyyy (LastActiveOrderMapper).
                    "lastActiveOrder" to lastOrder?.let { payloads.order(it) }?.also { order ->
                        order.getAsJsonObject("slotData").let { slot -> slot.get("dateFmt")?.let { slot.add("date", it) } }
                    },
                    "currentTimeSlot" to cart.timeSlotCode?.let { timeSlots[it] }?.let { payloads.timeSlot(it) },
                    // The stamp campaigns (seed-loyalty.json): a customer's own stamps, a guest's none.
                    "campaigns" to loyaltyState.campaigns.map { c ->
                        val stamps = customer?.let { loyaltyState.account(it.customerId).campaignStamps.getOrPut(c["id"].asString) { c["stamps"].asInt } }
                        payloads.obj("id" to c["id"].asString, "title" to c["title"].asString, "color" to c["color"].asString,
                            "availableStamps" to stamps, "optedIn" to (customer != null), "status" to "ACTIVE")
                    }
                )
            }
            Response.ok(body)
        }
    }

    private fun cartRoutes() {
        // A new cart's id travels in the Location header: the guid for guests, the code for
        // registered customers. With "oldCartId" the old cart's entries are merged into it.
        route("POST", "adws/v2/{site}/customers/{}/carts") { request ->
            val location = state.locked {
                val pathCustomer = request.param(0)
                val customer = if (pathCustomer == "anonymous") null else customerOrFail(request, pathCustomer)
                val cart = createCart(customer?.customerId ?: "anonymous")
                val oldCartId = request.query("oldCartId") ?: request.json()["oldCartId"]?.asString
                val toMerge = request.query("toMergeCartGuid") ?: request.json()["toMergeCartGuid"]?.asString
                listOfNotNull(oldCartId, toMerge).mapNotNull { carts[it] }.forEach { old ->
                    old.entries.forEach { (code, qty) -> cart.entries.merge(code, qty, Int::plus) }
                }
                request.path.trimEnd('/') + "/" + if (customer == null) cart.guid else cart.code
            }
            Response(201, null, mapOf("Location" to location))
        }
        route("GET", "adws/v2/{site}/customers/{}/carts/{}") { request ->
            Response.ok(state.locked { payloads.cart(cartOf(request, request.param(0), request.param(1))) })
        }
        // The app sends each entry's change of quantity (its local diffs): the new quantity is the
        // old one plus the change; entries not named keep theirs and 0 or less removes one.
        route("PATCH", "adws/v2/{site}/customers/{}/carts/{}/amend") { request ->
            basketAmendFailure(state)
            val entries = request.json().getAsJsonArray("entries")?.map { it.asJsonObject } ?: emptyList()
            val changes = entries.map { e -> e.getAsJsonObject("product")["code"].asString to (e["quantity"]?.asInt ?: 0) }
            Response.ok(state.locked {
                val cart = cartOf(request, request.param(0), request.param(1))
                amendCart(cart, changes.map { (code, diff) -> code to maxOf(0, (cart.entries[code] ?: 0) + diff) })
                entries.forEach { e ->
                    val code = e.getAsJsonObject("product")["code"].asString
                    if (e["boughtPerCase"]?.asBoolean == true) cart.boughtPerCase.add(code) else cart.boughtPerCase.remove(code)
                }
                payloads.cart(cart)
            })
        }
        route("GET", "adws/v2/{site}/customers/{}/carts/{}/timeslots") { request ->
            Response.ok(state.locked {
                val cart = cartOf(request, request.param(0), request.param(1))
                payloads.timeSlots(request.query("onlyAvailable")?.toBoolean() ?: false, cart)
            })
        }
        route("PATCH", "adws/v2/{site}/customers/{}/carts/{}/timeslots/{}") { request ->
            basketSlotRefusal(request.param(2))?.let { return@route it }
            state.locked {
                val cart = cartOf(request, request.param(0), request.param(1))
                val slot = timeSlots[request.param(2)] ?: throw HttpError(400, "TimeSlotError", "Unknown time slot.")
                if (slot.available <= 0) throw HttpError(400, "TimeSlotError", "The time slot is full.")
                cart.timeSlotCode = slot.code
                cart.modified = System.currentTimeMillis()
            }
            Response.empty(200)
        }
        route("GET", "adws/v2/{site}/customers/{}/carts/{}/{}/stock") { request ->
            Response.ok(state.locked {
                val cart = cartOf(request, request.param(0), request.param(1))
                val missing = entriesShortOfStock(cart)
                payloads.obj("unavailableAndPartiallyInStockEntries" to missing.map { (code, qty) ->
                    payloads.obj("quantity" to qty, "product" to payloads.product(products.getValue(code)))
                })
            })
        }
        route("PATCH", "adws/v2/{site}/customers/{}/carts/{}/deliverytypes/{}") { request ->
            state.locked {
                val cart = cartOf(request, request.param(0), request.param(1))
                val code = request.param(2)
                if (seed.json.getAsJsonArray("deliveryTypes").none { it.asJsonObject["code"].asString == code }) {
                    throw HttpError(400, "ValidationError", "Unknown delivery type '$code'.")
                }
                cart.deliveryModeCode = code
            }
            Response.empty(200)
        }
    }

    private fun catalogueRoutes() {
        route("GET", "adws/v2/{site}/customers/{}/carts/{}/categories") { Response.ok(state.locked { payloads.categories() }) }
        route("GET", "adws/v2/{site}/customers/{}/carts/{}/search") { request -> Response.ok(search(request)) }
        route("GET", "adws/v2/{site}/customers/{}/carts/{}/products/ean/{}") { request ->
            // An unknown EAN is answered with the reason code that the app's product lookup reads.
            state.locked { searchFailure(request.param(2)) }
            state.locked { products.values.firstOrNull { it.ean == request.param(2) }?.let { payloads.productDetails(it) } }
                ?.let { Response.ok(it) }
                ?: Response.refused("unknownIdentifier", "No product with EAN '${request.param(2)}'.")
        }
        route("GET", "adws/v2/{site}/customers/{}/carts/{}/products/{}") { request ->
            Response.ok(state.locked {
                val product = products[request.param(2)]
                    ?: throw HttpError(400, "UnknownIdentifierError", "Product with code '${request.param(2)}' not found.")
                payloads.productDetails(product)
            })
        }
        route("GET", "adws/v2/{site}/products/{}/alternatives") { request ->
            Response.ok(state.locked {
                val product = products[request.param(0)]
                    ?: throw HttpError(400, "UnknownIdentifierError", "Product with code '${request.param(0)}' not found.")
                payloads.obj("products" to products.values.filter { it.category == product.category && it.code != product.code && it.stock > 0 }
                    .map { payloads.product(it) })
            })
        }
        route("GET", "adws/v2/{site}/search/autocomplete") { request ->
            val term = request.query("term").orEmpty().trim().lowercase()
            Response.ok(state.locked { payloads.autoSuggest(term) })
        }
        route("GET", "adws/v2/{site}/stores/search") { request ->
            // The app's store search sends "text:sort:facet:value" (StorePagingDataSource): the text is matched.
            val q = request.query("q").orEmpty().substringBefore(':').lowercase()
            val stores = state.seed.json.getAsJsonArray("stores").map { it.asJsonObject }
                .filter { q.isEmpty() || it["town"].asString.lowercase().contains(q) || it["postalCode"].asString.startsWith(q) || it["name"].asString.lowercase().contains(q) }
            Response.ok(payloads.obj(
                "stores" to stores.map { payloads.store(it) },
                "pagination" to payloads.obj("currentPage" to 0, "pageSize" to stores.size, "sort" to "asc", "totalPages" to 1, "totalResults" to stores.size)
            ))
        }
        route("GET", "adws/v2/{site}/stores/{}") { request ->
            val store = state.seed.json.getAsJsonArray("stores").map { it.asJsonObject }.firstOrNull { it["id"].asString == request.param(0) }
                ?: throw HttpError(404, "UnknownIdentifierError", "Store '${request.param(0)}' not found.")
            Response.ok(payloads.store(store))
        }
    }

    /**
     * Products of a category (and its subcategories) or matching a search text, sorted by name or
     * price and cut into pages.
     */
    private fun search(request: Request): JsonObject = state.locked {
        val category = request.query("category")?.takeIf { it.isNotEmpty() }
        // A filtered search's query is "text:sort:facet:value..." (SearchRoutes.kt): the text, then its facet values.
        val query = (request.query("searchQuery") ?: request.query("q"))?.takeIf { it.isNotEmpty() }
        val filters = searchFacetFilters(query)
        val text = query?.substringBefore(':')?.takeIf { it.isNotEmpty() }?.lowercase()
        searchFailure(text)
        val subs = category?.let { code ->
            val top = seed.json.getAsJsonArray("categories").map { it.asJsonObject }.firstOrNull { it["code"].asString == code }
            setOf(code) + (top?.getAsJsonArray("sub")?.map { it.asJsonObject["code"].asString } ?: emptyList())
        }
        var found = products.values.filter { p ->
            (subs == null || p.category in subs) && (text == null || p.name.lowercase().contains(text))
        }
        // The promotions listing (category or query "promotions"): the products that have a promotion.
        if (category == "promotions" || text == "promotions") found = products.values.filter { searchHasPromotion(seed.json, it) }
        val sort = request.query("sort")?.takeIf { it.isNotEmpty() } ?: "relevance"
        found = searchSorted(found, sort)
        val page = request.query("pageNumber")?.toIntOrNull() ?: 0
        val size = request.query("pageSize")?.toIntOrNull()?.takeIf { it > 0 } ?: 20
        val matches = found
        found = found.filter { product -> filters.all { (facet, value) -> searchFacetValue(product, facet) == value } }
        payloads.products(found, page, size, sort, text).apply { searchFacets(payloads, matches, query.orEmpty(), filters, seed.json) }
    }

    private fun checkoutRoutes() {
        val place: (Request) -> Response = { request ->
            Response.ok(state.locked {
                val customer = customerOrFail(request, request.param(0))
                val cart = cartFor(customer, request.param(1))
                payloads.order(placeOrder(customer, cart))
            })
        }
        route("POST", "adws/v2/{site}/customers/{}/carts/{}", place)
        // The cart's checkout defaults for a channel: its delivery mode is the service, with its
        // slot, the minimum spend and what is left to reach it.
        route("PUT", "adws/v2/{site}/customers/{}/carts/{}/checkout/defaults/{}") { request ->
            Response.ok(state.locked {
                val cart = cartOf(request, request.param(0), request.param(1))
                val minimum = minimumSpend
                val subTotal = cartSubTotal(cart)
                payloads.obj(
                    "service" to cart.deliveryModeCode,
                    "timeSlot" to cart.timeSlotCode,
                    "minimumSpendAmount" to minimum,
                    "isMinimumAmountReached" to (subTotal >= minimum),
                    "remainingAmountToReachMov" to maxOf(0.0, minimum - subTotal),
                    "isStockSufficient" to entriesShortOfStock(cart).isEmpty(),
                    *checkoutChoices(cart.code)
                )
            })
        }
    }

    private fun listRoutes() {
        val base = "adws/v2/{site}/customers/{}/carts/{}/lists"
        route("GET", base) { request ->
            Response.ok(state.locked {
                val customer = customerOrFail(request, request.param(0))
                ordersState(this).refuseListsWhileDown()
                payloads.obj("wishLists" to customer.lists.values.map { payloads.listSummary(it) })
            })
        }
        route("POST", base) { request ->
            val name = request.query("listName") ?: request.form()["listName"] ?: throw HttpError(400, "ValidationError", "listName is required")
            state.locked {
                val customer = customerOrFail(request, request.param(0))
                if (customer.lists.values.any { it.name.equals(name, ignoreCase = true) }) {
                    throw HttpError(400, "DuplicateListError", "A list named '$name' exists.")
                }
                val list = BackendState.ShoppingList(nextCode("L"), name)
                customer.lists[list.code] = list
            }
            Response.empty(201)
        }
        route("GET", "$base/{}") { request ->
            Response.ok(state.locked { payloads.list(listOf(request)) })
        }
        route("PATCH", "$base/{}") { request ->
            val name = request.form()["listName"] ?: request.query("listName") ?: throw HttpError(400, "ValidationError", "listName is required")
            state.locked { listOf(request).apply { this.name = name; modified = System.currentTimeMillis() } }
            Response.empty(200)
        }
        route("DELETE", "$base/{}") { request ->
            state.locked {
                val customer = customerOrFail(request, request.param(0))
                customer.lists.remove(request.param(2)) ?: throw HttpError(400, "UnknownIdentifierError", "List not found.")
            }
            Response.empty(200)
        }
        // Adding a product that is already on the list raises its wanted quantity by one.
        route("PATCH", "$base/{}/products/{}") { request ->
            if (request.param(3) == "text") return@route ordersPartFreeText(request)
            state.locked {
                val list = listOf(request)
                val code = request.param(3)
                if (!products.containsKey(code)) throw HttpError(400, "UnknownIdentifierError", "Product with code '$code' not found.")
                list.entries.merge(code, 1, Int::plus)
                list.modified = System.currentTimeMillis()
            }
            Response.empty(200)
        }
        route("DELETE", "$base/{}/products/{}") { request ->
            state.locked {
                val list = listOf(request)
                list.entries.remove(request.param(3))
                list.modified = System.currentTimeMillis()
            }
            Response.empty(200)
        }
    }

    private fun BackendState.listOf(request: Request): BackendState.ShoppingList {
        val customer = customerOrFail(request, request.param(0))
        return customer.lists[request.param(2)] ?: throw HttpError(400, "UnknownIdentifierError", "List not found.")
    }

    private fun orderRoutes() {
        route("GET", "adws/v2/{site}/customers/{}/orders") { request ->
            Response.ok(state.locked {
                val customer = customerOrFail(request, request.param(0))
                ordersState(this).refuseHistoryWhileDown()
                val page = request.query("pageNo")?.toIntOrNull() ?: 0
                val size = request.query("pageSize")?.toIntOrNull()?.takeIf { it > 0 } ?: 20
                payloads.obj(
                    "orders" to customer.orders.drop(page * size).take(size).map { payloads.order(it) },
                    "pagination" to payloads.obj("currentPage" to page, "pageSize" to size, "sort" to "byDate",
                        "totalPages" to (customer.orders.size + size - 1) / size, "totalResults" to customer.orders.size)
                )
            })
        }
        route("GET", "adws/v2/{site}/customers/{}/carts/{}/orders/{}") { request ->
            Response.ok(state.locked {
                val customer = customerOrFail(request, request.param(0))
                val order = customer.orders.firstOrNull { it.code == request.param(2) }
                    ?: throw HttpError(400, "UnknownIdentifierError", "Order '${request.param(2)}' not found.")
                payloads.order(order)
            })
        }
        route("PUT", "adws/v2/{site}/customers/{}/orders/{}/cancel") { request ->
            ordersPartCancelRefusal(request)?.let { return@route it }
            state.locked { cancelOrder(customerOrFail(request, request.param(0)), request.param(1)) }
            Response.empty(200)
        }
        // Reordering puts the order's products back into the customer's open cart.
        route("POST", "adws/v2/{site}/customers/{}/orders/{}") { request ->
            state.locked {
                val customer = customerOrFail(request, request.param(0))
                val order = customer.orders.firstOrNull { it.code == request.param(1) }
                    ?: throw HttpError(400, "UnknownIdentifierError", "Order '${request.param(1)}' not found.")
                val cart = cartFor(customer, "current")
                amendCart(cart, order.entries.map { (code, qty) -> code to (cart.entries[code] ?: 0) + qty })
            }
            Response.empty(200)
        }
    }

    companion object {
        /** Starts the server on the port given as the first argument, 8080 by default. */
        @JvmStatic
        fun main(args: Array<String>) {
            val port = args.firstOrNull()?.toIntOrNull() ?: 8080
            val server = BackendStubServer(port).start()
            println("Backend stand-in listening on ${server.baseUrl}")
            Runtime.getRuntime().addShutdownHook(Thread { server.stop() })
            Thread.currentThread().join()
        }
    }
}
