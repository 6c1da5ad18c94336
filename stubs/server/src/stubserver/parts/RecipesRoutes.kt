package stubserver

import com.google.gson.JsonObject
import java.util.Locale

/**
 * The stand-in's routes for recipes and meals: the recipe search (free text over titles and
 * ingredients, a category filter), a recipe's details, its ingredient quantities for a number of
 * servings, and the signed-in customer's favourite recipes. The recipes come from the seed
 * ("recipes" in seed-recipes.json); their ingredients name seed products.
 */
internal fun BackendStubServer.recipesRoutes() {
    val base = "adws/v2/{site}/customers/{}/recipes"

    // The customer's favourite recipes, most recently marked first.
    route("GET", "$base/favourite") { request ->
        val customer = customerOrFail(request, request.param(0))
        val recipes = recipesState(state)
        val favourites = state.locked { recipes.favourites(customer.customerId).mapNotNull { recipes.byId[it] } }
        Response.ok(payloads.obj(
            "currentPage" to 0, "totalPages" to 1, "totalRecipes" to favourites.size,
            "recipes" to favourites.map { recipe ->
                // A favourite carries its gallery images ("images"), whose first one the list shows, and
                // its grid images as one JSON text ("jsonGridImages"), which the app keeps unread.
                recipes.result(recipe, true).apply {
                    val image = payloads.obj("altText" to recipe.title, "format" to "list",
                        "galleryIndex" to 0, "imageType" to "PRIMARY", "url" to "/images/recipes/${recipe.id}.png")
                    add("images", payloads.arr(listOf(image)))
                    addProperty("jsonGridImages", payloads.arr(listOf(image)).toString())
                }
            }
        ))
    }

    // Marks a recipe as favourite, or unmarks it when it is one already.
    route("PATCH", "$base/{}/toggleFavourite") { request ->
        val customer = customerOrFail(request, request.param(0))
        val recipes = recipesState(state)
        val id = request.param(1)
        recipes.byId[id] ?: throw HttpError(404, "UnknownIdentifierError", "No recipe $id")
        val added = state.locked {
            val favourites = recipes.favourites(customer.customerId)
            if (favourites.remove(id)) false else { favourites.add(0, id); true }
        }
        Response.ok(payloads.obj("success" to true, "message" to if (added) "added" else "removed"))
    }

    // The ingredient quantities of a recipe for newServings servings, scaled from the recipe's own
    // servings.
    route("GET", "$base/{}/ingredients/quantity") { request ->
        val recipe = recipesState(state).recipe(request.param(1))
        val servings = request.query("newServings")?.toIntOrNull()
            ?: throw HttpError(400, "ValidationError", "newServings is required")
        if (servings < 1) throw HttpError(400, "ValidationError", "newServings must be at least 1")
        Response.ok(payloads.obj(
            "isAllProductsAvailable" to recipe.ingredients.all { (state.products[it.product]?.stock ?: 0) > 0 },
            "ingredientsQty" to recipe.ingredients.map { ingredient ->
                val quantity = ingredient.quantity * servings / recipe.servings
                payloads.obj(
                    "ingredientName" to if (quantity > 1) ingredient.plural else ingredient.singular,
                    "measureUnit" to if (quantity > 1) ingredient.unitPlural else ingredient.unitSingular,
                    "quantity" to amount(quantity)
                )
            }
        ))
    }

    // The orders in which the ingredients' products can be listed; the ingredients route below
    // reads the chosen one.
    route("GET", "$base/ingredients/sortingOptions") { _ ->
        Response.ok(payloads.arr(listOf(
            payloads.obj("code" to "default", "name" to "Recipe order", "selected" to true),
            payloads.obj("code" to "price-asc", "name" to "Cheapest products", "selected" to false)
        )))
    }

    // The products of a recipe's ingredients for a number of servings: each ingredient's seed
    // product, as many as the servings need (one for the recipe's own servings, rounded up). The
    // "price-asc" option swaps each ingredient's product for the cheapest of it and its alternatives.
    route("GET", "adws/v2/{site}/customers/{}/carts/{}/recipes/{}/ingredients") { request ->
        val recipe = recipesState(state).recipe(request.param(2))
        val servings = request.query("servings")?.toIntOrNull() ?: recipe.servings
        if (servings < 1) throw HttpError(400, "ValidationError", "servings must be at least 1")
        val units = (servings + recipe.servings - 1) / recipe.servings
        val cheapest = request.query("sorting") == "price-asc"
        val ingredients = recipe.ingredients.mapNotNull { ingredient ->
            val codes = if (cheapest) listOf(ingredient.product) + ingredient.alternatives else listOf(ingredient.product)
            val product = codes.mapNotNull { state.products[it] }.minByOrNull { it.price } ?: return@mapNotNull null
            payloads.obj("ingredientId" to ingredient.id, "alreadyInKitchen" to false, "quantity" to units,
                "product" to payloads.product(product))
        }
        Response.ok(payloads.obj(
            "ingredients" to ingredients,
            "pagination" to payloads.obj("currentPage" to 0, "pageSize" to 250, "sort" to "relevance", "totalPages" to 1,
                "totalResults" to ingredients.size)
        ))
    }

    // A recipe's details for the customer (or a guest, as "anonymous").
    route("GET", "$base/{}") { request ->
        val recipes = recipesState(state)
        val recipe = recipes.recipe(request.param(1))
        Response.ok(recipes.details(recipe, recipes.isFavourite(request, recipe.id)))
    }

    // The ingredient of a scanned product: the seed recipes' ingredient made of the product with
    // that EAN, named by its product code; a product that no recipe uses gives an empty name. An EAN
    // in the search's failure switch (searchFailures) is answered with a server error.
    route("GET", "$base/ingredient/ean/{}") { request ->
        state.searchFailure(request.param(1))
        val product = state.products.values.firstOrNull { it.ean == request.param(1) }
        val ingredient = recipesState(state).all.flatMap { it.ingredients }.firstOrNull { it.product == product?.code }
        Response.ok(payloads.obj("result" to if (ingredient == null) "notFound" else "found", "id" to ingredient?.product,
            "name" to ingredient?.singular.orEmpty(), "defaultImage" to ingredient?.let { "/images/products/${it.product}.png" }))
    }

    // The recipes with every scanned ingredient (the body's product codes), as the search answers.
    route("POST", "$base/ingredientNames") { request ->
        val codes = request.json().getAsJsonArray("ingredients")?.map { it.asString }.orEmpty()
        recipesSearch(request) { recipe -> codes.all { code -> recipe.ingredients.any { it.product == code } } }
    }

    // The search: text matches a recipe's title or one of its ingredients, q ("category:<code>")
    // keeps one category; 20 recipes a page.
    route("GET", base) { request -> recipesSearch(request) { true } }
}

/** The recipe search's answer for the request's text, category and page, among the recipes that [keep] keeps. */
private fun BackendStubServer.recipesSearch(request: Request, keep: (RecipesState.Recipe) -> Boolean): Response {
    val recipes = recipesState(state)
    val text = request.query("text").orEmpty().trim().lowercase(Locale.ROOT)
    val category = request.query("q").orEmpty().split(',').map { it.trim() }
        .firstOrNull { it.startsWith("category:") }?.substringAfter("category:")
    val matches = recipes.all.filter(keep).filter { recipe ->
        text.isEmpty() || recipe.title.lowercase(Locale.ROOT).contains(text) ||
            recipe.ingredients.any { it.singular.contains(text) || it.plural.contains(text) }
    }
    val found = matches.filter { category.isNullOrEmpty() || it.category == category }
    val page = request.query("pageNumber")?.toIntOrNull() ?: 0
    val pageSize = 20
    val pages = if (found.isEmpty()) 0 else (found.size + pageSize - 1) / pageSize
    return Response.ok(payloads.obj(
        "freeTextSearch" to text,
        "currentQuery" to payloads.obj("url" to "", "query" to payloads.obj("value" to request.query("q").orEmpty())),
        "pagination" to payloads.obj("currentPage" to page, "pageSize" to pageSize, "sort" to (request.query("sort") ?: "relevance"),
            "totalPages" to pages, "totalResults" to found.size),
        "sorts" to listOf(payloads.obj("code" to "relevance", "name" to "relevance", "selected" to true)),
        "facets" to listOf(payloads.obj(
            "code" to "category", "name" to "Category", "category" to true, "multiSelect" to false, "priority" to 1,
            "visible" to true,
            // The category's values count the text's matches, so the other categories stay on offer.
            "values" to matches.groupBy { it.category }.map { (code, inCategory) ->
                // The value's query toggles it: selecting an unselected category, or clearing the selected one.
                val toggled = if (code == category) "" else "category:$code"
                payloads.obj("code" to code, "name" to code, "count" to inCategory.size, "selected" to (code == category),
                    "query" to payloads.obj("url" to "", "query" to payloads.obj("value" to toggled)))
            }
        )),
        "results" to found.drop(page * pageSize).take(pageSize).map { recipes.result(it, recipes.isFavourite(request, it.id)) }
    ))
}

/** A quantity as the recipe screens print it: whole numbers without decimals. */
private fun amount(value: Double): String =
    if (value == Math.floor(value)) value.toLong().toString() else String.format(Locale.ROOT, "%.2f", value).trimEnd('0')

/** The seeded recipes and each customer's favourites (changed by the toggle route). */
internal class RecipesState(seed: Seed) {
    class Ingredient(json: JsonObject) {
        val id: String = json["id"].asString
        val singular: String = json["singular"].asString
        val plural: String = json["plural"].asString
        val unitSingular: String = json["unitSingular"].asString
        val unitPlural: String = json["unitPlural"].asString
        val quantity: Double = json["quantity"].asDouble
        val product: String = json["product"].asString
        /** The products that can stand in for the ingredient's own one. */
        val alternatives: List<String> = json.getAsJsonArray("alternatives")?.map { it.asString }.orEmpty()
    }

    class Recipe(val json: JsonObject) {
        val id: String = json["id"].asString
        val title: String = json["title"].asString
        val category: String = json["category"].asString
        val servings: Int = json["servings"].asInt
        val ingredients = json.getAsJsonArray("ingredients").map { Ingredient(it.asJsonObject) }
    }

    val all: List<Recipe> = seed.json.getAsJsonArray("recipes")?.map { Recipe(it.asJsonObject) }.orEmpty()
    val byId: Map<String, Recipe> = all.associateBy { it.id }
    private val favouritesByCustomer = HashMap<String, MutableList<String>>()

    fun recipe(id: String): Recipe = byId[id] ?: throw HttpError(404, "UnknownIdentifierError", "No recipe $id")

    fun favourites(customerId: String): MutableList<String> = favouritesByCustomer.getOrPut(customerId) { ArrayList() }

    fun isFavourite(request: Request, id: String): Boolean =
        request.customerId != "anonymous" && favouritesByCustomer[request.customerId]?.contains(id) == true

    private fun image(recipe: Recipe) = "/images/recipes/${recipe.id}.png"

    /** A recipe as a search result or favourite. */
    fun result(recipe: Recipe, favourite: Boolean): JsonObject = JsonObject().apply {
        addProperty("id", recipe.id)
        addProperty("title", recipe.title)
        addProperty("preparationTimeName", recipe.json["preparationTime"].asString)
        addProperty("difficultyName", recipe.json["difficulty"].asString)
        addProperty("budgetName", recipe.json["budget"].asString)
        addProperty("favouriteRecipe", favourite)
        addProperty("recipeDetailsURL", "/recipe?recipeId=${recipe.id}")
        addProperty("rating", "0")
        addProperty("nutriScoreLetter", "")
        add("recipeResponsiveImages", com.google.gson.JsonArray().apply {
            add(JsonObject().apply {
                addProperty("group", "list")
                add("media", com.google.gson.JsonArray().apply {
                    add(JsonObject().apply { addProperty("url", image(recipe)); addProperty("format", "list"); addProperty("imageType", "PRIMARY") })
                })
            })
        })
    }

    /** A recipe's details: its texts, servings, ingredients and cooking steps. */
    fun details(recipe: Recipe, favourite: Boolean): JsonObject = result(recipe, favourite).apply {
        remove("recipeResponsiveImages")
        addProperty("description", recipe.json["description"].asString)
        addProperty("servings", recipe.servings)
        addProperty("calories", recipe.json["calories"].asInt)
        addProperty("shoppable", true)
        addProperty("courseName", recipe.category)
        add("recipeCarouselImages", JsonObject().apply {
            add("carouselThumbnails", com.google.gson.JsonArray())
            add("recipeDetailsImages", com.google.gson.JsonArray().apply {
                add(JsonObject().apply {
                    add("recipeDetailImage", com.google.gson.JsonArray().apply {
                        add(JsonObject().apply { addProperty("url", image(recipe)); addProperty("format", "detail"); addProperty("imageType", "PRIMARY") })
                    })
                })
            })
        })
        add("recipeIngredients", com.google.gson.JsonArray().apply {
            recipe.ingredients.forEach { ingredient ->
                add(JsonObject().apply {
                    addProperty("id", ingredient.id)
                    addProperty("ingredientSingular", ingredient.singular)
                    addProperty("ingredientPlural", ingredient.plural)
                    addProperty("measureUnitSingular", ingredient.unitSingular)
                    addProperty("measureUnitPlural", ingredient.unitPlural)
                    addProperty("quantity", ingredient.quantity)
                    addProperty("fractionalDescription", amount(ingredient.quantity))
                })
            }
        })
        add("recipeCookingSteps", com.google.gson.JsonArray().apply {
            recipe.json.getAsJsonArray("steps").forEachIndexed { index, step ->
                add(step.asJsonObject.deepCopy().apply {
                    addProperty("stepNumber", index + 1)
                    add("image", JsonObject().apply { addProperty("url", image(recipe)); addProperty("format", "step"); addProperty("imageType", "PRIMARY") })
                })
            }
        })
    }
}

internal fun recipesState(state: BackendState): RecipesState = state.part("recipes") { seed -> RecipesState(seed) }
