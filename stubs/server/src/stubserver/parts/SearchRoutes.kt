package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** The stand-in's routes for search, shop, listing and product details. */
internal fun BackendStubServer.searchRoutes() {
    // A leaflet folder's page, as the leaflet viewer opens it: its title, the link to its PDF and a
    // button per product of the folder, which hands the product's code to the app's page interface.
    route("GET", "tallerio/folders/{}") { request ->
        val folder = searchFolder(request.param(0))
        val buttons = folder.getAsJsonArray("products")?.map { it.asString }.orEmpty().joinToString("") { code ->
            "<button onclick=\"BRAVERIA_JS.processProduct('$code')\">${state.locked { products[code]?.name }}</button>"
        }
        val html = "<html><body><h1>${folder["title"].asString}</h1>" +
            "<a href=\"/tallerio/folders/${request.param(0)}/leaflet.pdf\" download>PDF</a>$buttons</body></html>"
        Response(200, null, mapOf("Content-Type" to "text/html"), html.toByteArray())
    }
    // A CMS product list's page: the products that the body's productCodes name (comma- or
    // space-separated, in that order) without its excludedProductCodes, sorted by the request's sort
    // and cut into pages of lazyLoadCount.
    route("POST", "adws/v2/{site}/customers/{}/carts/{}/components/qlproductlistcomponent/pagedata") { request ->
        val body = request.json()
        fun codes(key: String) = body[key]?.takeIf { it.isJsonPrimitive }?.asString.orEmpty().split(',', ' ').filter { it.isNotBlank() }
        val excluded = codes("excludedProductCodes").toSet()
        val sort = request.query("sort")?.takeIf { it.isNotEmpty() } ?: "relevance"
        Response.ok(state.locked {
            val found = searchSorted(codes("productCodes").filter { it !in excluded }.distinct().mapNotNull { products[it] }, sort)
            val size = request.query("lazyLoadCount")?.toIntOrNull()?.takeIf { it > 0 } ?: 20
            payloads.products(found, request.query("pageNumber")?.toIntOrNull() ?: 0, size, sort, request.query("q"))
        })
    }
    // A boosted search (the sort and filter screen of a CMS product list): the products that the
    // body's productCodes name (each entry comma- or space-separated), sorted by the request's sort,
    // then filtered by the facet values of the body's value (":sort:facet:value..."), with the
    // search route's sorts and facets.
    route("POST", "adws/v2/{site}/customers/{}/carts/{}/experience/search") { request ->
        val body = request.json()
        val value = body["value"]?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
        val filters = searchFacetFilters(value)
        val sort = request.query("sort")?.takeIf { it.isNotEmpty() } ?: "relevance"
        Response.ok(state.locked {
            val codes = body.getAsJsonArray("productCodes")?.flatMap { it.asString.split(',', ' ') }.orEmpty().filter { it.isNotBlank() }
            shellState(state).carouselSearches.add(codes) // a home carousel's products come by this search too
            val matches = searchSorted(codes.distinct().mapNotNull { products[it] }, sort)
            val found = matches.filter { product -> filters.all { (facet, v) -> searchFacetValue(product, facet) == v } }
            val size = request.query("pageSize")?.toIntOrNull()?.takeIf { it > 0 } ?: 50
            payloads.products(found, request.query("pageNumber")?.toIntOrNull() ?: 0, size, sort, value)
                .apply { searchFacets(payloads, matches, value, filters, seed.json) }
        })
    }
    // The folder's leaflet as a one-page PDF that shows its title and dates.
    route("GET", "tallerio/folders/{}/leaflet.pdf") { request ->
        val folder = searchFolder(request.param(0))
        // Not ready yet (a test's switch): "no content" for as many requests as the switch counts.
        if (state.locked { searchFailures(this).run { (pdfNotReady > 0).also { if (it) pdfNotReady-- } } }) return@route Response.empty(204)
        val text = "BT /F1 18 Tf 20 100 Td (${folder["title"].asString} ${folder["dates"].asString}) Tj ET"
        val pdf = "%PDF-1.4\n1 0 obj <</Type/Catalog/Pages 2 0 R>> endobj\n2 0 obj <</Type/Pages/Kids[3 0 R]/Count 1>> endobj\n" +
            "3 0 obj <</Type/Page/Parent 2 0 R/MediaBox[0 0 400 200]/Contents 4 0 R/Resources<</Font<</F1 5 0 R>>>>>> endobj\n" +
            "4 0 obj <</Length ${text.length}>> stream\n$text\nendstream endobj\n" +
            "5 0 obj <</Type/Font/Subtype/Type1/BaseFont/Helvetica>> endobj\ntrailer <</Root 1 0 R>>\n%%EOF\n"
        Response(200, null, mapOf("Content-Type" to "application/pdf"), pdf.toByteArray())
    }
}

/** The folder of `searchLeaflets` with the path [path]. */
private fun BackendStubServer.searchFolder(path: String): JsonObject =
    state.seed.json.getAsJsonObject("searchLeaflets").getAsJsonArray("folders").map { it.asJsonObject }
        .firstOrNull { it["path"].asString == path } ?: throw HttpError(404, "UnknownIdentifierError", "No leaflet folder $path")

/**
 * The leaflets' CMS page (`getCmsPage` with url "/tallerio", which the GraphQL route hands here):
 * the title of `searchLeaflets` in `seed-search.json` as a structured text, then one leaflet tile
 * per folder, its title, dates and address (the folder's page at this stand-in, or its own `url`) in the
 * component's parameters, active while its `active` is not false.
 */
internal fun BackendStubServer.searchLeafletPage(): Response {
    if (state.locked { searchFailures(this).leafletPage }) {
        return Response.ok(payloads.obj("errors" to listOf(payloads.obj("message" to "The leaflets could not be loaded."))))
    }
    val leaflets = state.seed.json.getAsJsonObject("searchLeaflets")
    val folders = leaflets.getAsJsonArray("folders").map { it.asJsonObject }
    fun ref(key: String) = payloads.obj("\$ref" to "/page/$key")
    val page = payloads.obj(
        "root" to payloads.obj("name" to "root", "children" to listOf(ref("mainComponent"))),
        "mainComponent" to payloads.obj("name" to "main-component", "children" to listOf(ref("main"))),
        "main" to payloads.obj("name" to "main", "children" to listOf(ref("title")) + folders.indices.map { ref("folder$it") }),
        "title" to payloads.obj(
            "id" to "leaflets-title", "componentClass" to "org.cms.StructuredTextComponent", "type" to "CONTAINER_ITEM_COMPONENT",
            "models" to payloads.obj("document" to ref("titleDocument"))
        ),
        "titleDocument" to payloads.obj("type" to "document", "data" to payloads.obj("id" to "leaflets-title", "title" to leaflets["title"].asString))
    )
    folders.forEachIndexed { index, folder ->
        page.add("folder$index", payloads.obj(
            "id" to "folder-" + folder["path"].asString, "componentClass" to "org.cms.TallerioTile", "type" to "CONTAINER_ITEM_COMPONENT",
            "meta" to payloads.obj("paramsInfo" to payloads.obj(
                "title" to folder["title"].asString, "description" to folder["dates"].asString,
                "url" to (folder["url"]?.asString ?: (baseUrl + "tallerio/folders/" + folder["path"].asString)), "isActive" to (folder["active"]?.asBoolean != false)
            ))
        ))
    }
    return Response.ok(payloads.obj("data" to payloads.obj("cmsPageV3" to payloads.obj("page" to page, "root" to ref("root")))))
}

/**
 * The potential promotion that `seed-search.json` gives a product (`searchPromotions`, by product
 * code), in the shape of the app's Promotion: running from ten days ago to twenty days ahead, shown
 * on the product. A product without one gets an empty list.
 */
internal fun Payloads.searchPromotions(seed: JsonObject, product: BackendState.Product): JsonArray {
    val promo = seed.getAsJsonObject("searchPromotions")?.getAsJsonObject(product.code) ?: return arr(emptyList())
    val format = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss")
    val start = LocalDate.now().minusDays(10).atStartOfDay().format(format)
    val end = LocalDate.now().plusDays(20).atStartOfDay().format(format)
    return arr(listOf(obj(
        "code" to promo["code"].asString, "promotionType" to "Potential", "promotionClassName" to "ProductPercentageDiscountPromotion",
        "title" to promo["title"].asString, "description" to promo["title"].asString,
        "simplePromotionMessage" to promo["message"].asString,
        "startDate" to start, "endDate" to end, "fromDate" to start, "toDate" to end, "promoStartDate" to start,
        "couldFireMessages" to arr(listOf(promo["message"].asString)), "firedMessages" to arr(emptyList()),
        "priority" to 100, "toDisplay" to true, "discountPointsPromotion" to false, "range" to false,
        "redemptionLevel" to "MASS", "qualifyingCount" to 1
    )))
}

/**
 * The product's price with its promotion's percentage off (`searchPromotions`' `percentOff`) as the
 * struck-through discounted price; a product without a promotion keeps [price] as it is.
 */
internal fun Payloads.searchPromoPrice(seed: JsonObject, product: BackendState.Product, price: JsonObject): JsonObject {
    val percent = seed.getAsJsonObject("searchPromotions")?.getAsJsonObject(product.code)?.get("percentOff")?.asDouble ?: return price
    val discounted = Math.round(product.price * (100 - percent)) / 100.0
    return price.apply {
        addProperty("showStrikethroughPrice", true)
        addProperty("discountedPrice", discounted)
        addProperty("discountedPriceFormatted", formatted(discounted))
        addProperty("discountedIntValue", discounted.toInt().toString())
    }
}

/**
 * A test's switches: the search texts (and scanned EANs) that the stand-in answers with a server
 * error (500), whether the leaflets' CMS page is answered with a GraphQL error, and how many of the
 * next leaflet PDF requests are answered "no content" (204, not ready yet).
 */
internal class SearchFailures {
    val texts = mutableSetOf<String>()
    var leafletPage = false
    var pdfNotReady = 0
}

internal fun searchFailures(state: BackendState): SearchFailures = state.part("searchFailures") { SearchFailures() }

/** Asked first by the shared search route: throws the switch's server error for a failing [text]. */
internal fun BackendState.searchFailure(text: String?) {
    if (text != null && text in searchFailures(this).texts) throw HttpError(500, "ServerError", "The search failed.")
}

/** Whether `seed-search.json` gives [product] a promotion (the promotions listing holds it). */
internal fun searchHasPromotion(seed: JsonObject, product: BackendState.Product): Boolean =
    seed.getAsJsonObject("searchPromotions")?.has(product.code) == true

/** [found] in the order of a listing's [sort]: by price either way or by name; as it is for relevance. */
internal fun searchSorted(found: List<BackendState.Product>, sort: String): List<BackendState.Product> = when (sort) {
    "price-asc" -> found.sortedBy { it.price }
    "price-desc" -> found.sortedByDescending { it.price }
    "name-asc" -> found.sortedBy { it.name }
    else -> found
}

/** The facet filters of a listing's query "text:sort:facet:value:facet:value" (none for a plain text). */
internal fun searchFacetFilters(query: String?): List<Pair<String, String>> =
    query.orEmpty().split(':').drop(2).chunked(2).filter { it.size == 2 }.map { it[0] to it[1] }

/** A product's value of a facet: its brand for the brand facet, its category for the category facet. */
internal fun searchFacetValue(product: BackendState.Product, facet: String): String? = when (facet) {
    "manufacturerNameFacet" -> product.json["brand"]?.asString
    "facetCategories" -> product.category
    else -> null
}

/**
 * The category and brand facets of a search's results, in place of the listing's empty "facets":
 * one value per category (named from the seed's category tree) and one per brand among [matches]
 * (the products that the text and the category match), with their count, selected when [filters]
 * hold it; an unselected value's query adds it to [query], a selected one's (and its breadcrumb's)
 * removes it.
 */
internal fun JsonObject.searchFacets(payloads: Payloads, matches: List<BackendState.Product>, query: String, filters: List<Pair<String, String>>, seed: JsonObject) {
    val base = query.split(':').take(2).let { if (it.size < 2) listOf(it.getOrElse(0) { "" }, "relevance") else it }
    fun queryOf(selection: List<Pair<String, String>>) = payloads.obj(
        "query" to payloads.obj("value" to (base + selection.flatMap { listOf(it.first, it.second) }).joinToString(":")), "url" to ""
    )
    val categoryNames = seed.getAsJsonArray("categories").map { it.asJsonObject }
        .flatMap { top -> listOf(top) + (top.getAsJsonArray("sub")?.map { it.asJsonObject } ?: emptyList()) }
        .associate { it["code"].asString to it["name"].asString }
    fun facet(code: String, name: String, category: Boolean, valueName: (String) -> String): JsonObject {
        val counts = matches.mapNotNull { searchFacetValue(it, code) }.groupingBy { it }.eachCount().toSortedMap()
        val values = counts.map { (value, count) ->
            val selected = (code to value) in filters
            payloads.obj(
                "code" to value, "name" to valueName(value), "count" to count, "selected" to selected,
                "query" to queryOf(if (selected) filters - (code to value) else filters + (code to value))
            )
        }
        return payloads.obj("code" to code, "name" to name, "category" to category, "multiSelect" to !category, "priority" to 1, "visible" to true, "values" to values)
    }
    add("facets", payloads.arr(listOf(
        facet("facetCategories", "Category", true) { categoryNames[it] ?: it },
        facet("manufacturerNameFacet", "Brand", false) { it }
    )))
    add("breadcrumbs", payloads.arr(filters.map { (code, value) ->
        payloads.obj("facetCode" to code, "facetName" to code, "facetValueCode" to value, "facetValueName" to value, "removeQuery" to queryOf(filters - (code to value)))
    }))
}
