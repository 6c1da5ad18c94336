package stubserver

import com.google.gson.JsonObject

/**
 * The stand-in's routes for shell, home and the bottom tabs: the in-app message campaigns that
 * the Firebase In-App Messaging stand-in fetches ("inAppMessages" in seed-shell.json). An event
 * is a trigger and a language ("on_points_nl"); a campaign is served for its trigger in each of
 * its languages, and a show-once campaign no longer after its first impression. The order
 * survey's forms ("surveyForms", one per Mopinion event) take one of their answers.
 */
internal fun BackendStubServer.shellRoutes() {
    firebaseInstallationsRoutes()
    route("GET", "firebase/inappmessaging/messages") { request ->
        val event = request.query("event") ?: throw HttpError(400, "ValidationError", "event is required")
        val trigger = event.substringBeforeLast('_')
        val language = event.substringAfterLast('_')
        val shell = shellState(state)
        val served = state.locked {
            shell.campaigns.filter { campaign ->
                campaign["trigger"].asString == trigger &&
                    campaign.getAsJsonArray("languages").any { it.asString.equals(language, ignoreCase = true) } &&
                    !(campaign["showOnce"]?.asBoolean == true && (shell.impressions[campaign["campaignId"].asString] ?: 0) > 0)
            }
        }
        Response.ok(payloads.obj("messages" to served.map { it.deepCopy().apply { remove("trigger"); remove("languages"); remove("showOnce") } }))
    }

    // An impression of a campaign's message, counted per campaign.
    route("POST", "firebase/inappmessaging/impressions/{}") { request ->
        val shell = shellState(state)
        val id = request.param(0)
        val count = state.locked {
            shell.campaigns.firstOrNull { it["campaignId"].asString == id }
                ?: throw HttpError(404, "UnknownIdentifierError", "No campaign $id")
            shell.impressions.merge(id, 1, Int::plus)!!
        }
        Response.ok(payloads.obj("campaignId" to id, "impressions" to count))
    }

    // The order survey's form (Mopinion) for an event ("feedback_en"), and an answer picked on it.
    route("GET", "mopinion/forms/{}") { request ->
        Response.ok(surveyForm(shellState(state), request.param(0)).deepCopy())
    }

    route("POST", "mopinion/forms/{}/responses") { request ->
        val shell = shellState(state)
        val event = request.param(0)
        val answer = request.json()["answer"]?.asString ?: throw HttpError(400, "ValidationError", "answer is required")
        val count = state.locked {
            if (surveyForm(shell, event).getAsJsonArray("answers").none { it.asString == answer }) {
                throw HttpError(400, "ValidationError", "$answer is not an answer of $event")
            }
            shell.surveyAnswers.add(event to answer)
            shell.surveyAnswers.size
        }
        Response.ok(payloads.obj("event" to event, "answers" to count))
    }

    // The GraphQL endpoint: the home CMS page (getCmsPage) of the login state, in the page model that
    // the app walks (root -> "main-component" -> "main" -> its components, each with its document
    // and image), built from "cmsHomePages" in seed-shell.json. Each request is counted.
    route("POST", "graphql") { request ->
        val body = request.json()
        // The driver's position of a delivery is the orders part's (OrdersRoutes.kt).
        if (body["operationName"]?.asString == "getTrackAndTraceInfo") return@route ordersTrackAndTrace(body)
        if (body["operationName"]?.asString != "getCmsPage") {
            throw HttpError(400, "ValidationError", "Unknown operation ${body["operationName"]}")
        }
        val variables = body.getAsJsonObject("variables")
        // The leaflets' page is the search part's (SearchRoutes.kt).
        if (variables["url"]?.asString == "/tallerio") return@route searchLeafletPage()
        // Only the home page (url "") is served; other CMS pages stay unknown, as before.
        if (variables["url"]?.asString.orEmpty().isNotEmpty()) {
            throw HttpError(404, "UnknownResourceError", "No CMS page ${variables["url"]}")
        }
        val loggedIn = variables["isLoggedIn"].asBoolean
        val shell = shellState(state)
        val hero = state.locked {
            shell.cmsRequests.add(loggedIn)
            shell.cmsHomePages.getAsJsonObject(if (loggedIn) "customer" else "guest")
        }
        fun ref(key: String) = payloads.obj("\$ref" to "/page/$key")
        val carousels = shell.cmsHomeCarousels
        val banners = shell.cmsHomeBanners.getAsJsonArray(if (loggedIn) "customer" else "guest")?.map { it.asJsonObject } ?: emptyList()
        val page = payloads.obj(
            "root" to payloads.obj("name" to "root", "children" to listOf(ref("mainComponent"))),
            "mainComponent" to payloads.obj("name" to "main-component", "children" to listOf(ref("main"))),
            "main" to payloads.obj("name" to "main", "children" to listOf(ref("hero")) + carousels.indices.map { ref("carousel$it") } +
                banners.indices.map { ref("banner$it") })
        )
        // An image component under [key] (the hero, a banner): its document, and that document's image.
        fun image(key: String, entry: JsonObject) {
            page.add(key, payloads.obj(
                "id" to entry["id"].asString, "componentClass" to "org.cms." + (entry["componentClass"]?.asString ?: "ImageComponent"), "type" to "CONTAINER_ITEM_COMPONENT",
                "label" to "Image", "models" to payloads.obj("document" to ref("${key}Document"))
            ))
            page.add("${key}Document", payloads.obj("type" to "document", "data" to payloads.obj(
                "id" to entry["id"].asString, "name" to entry["name"].asString, "overlayTitle" to entry["title"].asString,
                "buttonUrl" to entry["link"].asString, "image" to ref("${key}Image")
            )))
            page.add("${key}Image", payloads.obj("type" to "imageset", "data" to payloads.obj("original" to payloads.obj(
                "width" to entry["width"].asInt, "height" to entry["height"].asInt,
                "_links" to payloads.obj("site" to payloads.obj("href" to "//${request.headers["host"]}/cms/images/" + entry["image"].asString))
            ))))
        }
        image("hero", hero)
        // The lower rows: a product carousel per "cmsHomeCarousels" entry, showing its product codes.
        carousels.forEachIndexed { index, carousel ->
            page.add("carousel$index", payloads.obj(
                "id" to carousel["id"].asString, "componentClass" to "org.cms.ProductCarouselComponent", "type" to "CONTAINER_ITEM_COMPONENT",
                "label" to "Product carousel", "models" to payloads.obj("document" to ref("carouselDocument$index")),
                "meta" to payloads.obj("paramsInfo" to payloads.obj("maxItemsToDisplay" to carousel["productCodes"].asString.split(',').size, "showTitle" to true))
            ))
            page.add("carouselDocument$index", payloads.obj("type" to "document", "data" to payloads.obj(
                "id" to carousel["id"].asString, "name" to carousel["title"].asString, "title" to carousel["title"].asString,
                "productCodes" to carousel["productCodes"].asString
            )))
        }
        // Image banners below them, per "cmsHomeBanners" entry of the login state, shaped as the hero.
        banners.forEachIndexed { index, banner -> image("banner$index", banner) }
        Response.ok(payloads.obj("data" to payloads.obj("cmsPageV3" to payloads.obj("page" to page, "root" to ref("root")))))
    }
    shellImageRoutes()
}

// A CMS image: a plain one-colour PNG of the page's size.
private fun BackendStubServer.shellImageRoutes() {
    route("GET", "cms/images/{}") { _ ->
        val image = java.awt.image.BufferedImage(120, 60, java.awt.image.BufferedImage.TYPE_INT_RGB)
        Response.png(image)
    }
}

private fun surveyForm(shell: ShellState, event: String): JsonObject =
    shell.surveyForms.firstOrNull { it["event"].asString == event }
        ?: throw HttpError(404, "UnknownIdentifierError", "No form for $event")

/** The in-app message campaigns of the seed and the impressions counted so far. */
internal class ShellState(seed: Seed) {
    val campaigns: List<JsonObject> = seed.json.getAsJsonArray("inAppMessages")?.map { it.asJsonObject } ?: emptyList()
    val impressions = HashMap<String, Int>()
    val surveyForms: List<JsonObject> = seed.json.getAsJsonArray("surveyForms")?.map { it.asJsonObject } ?: emptyList()
    val surveyAnswers = ArrayList<Pair<String, String>>()
    val cmsHomePages: JsonObject = seed.json.getAsJsonObject("cmsHomePages") ?: JsonObject()
    val cmsRequests = ArrayList<Boolean>()
    val carouselSearches = ArrayList<List<String>>()
    val cmsHomeCarousels: List<JsonObject> = seed.json.getAsJsonArray("cmsHomeCarousels")?.map { it.asJsonObject } ?: emptyList()
    val cmsHomeBanners: JsonObject = seed.json.getAsJsonObject("cmsHomeBanners") ?: JsonObject()
    val firebaseProjects: List<JsonObject> = seed.json.getAsJsonArray("firebaseProjects")?.map { it.asJsonObject } ?: emptyList()

    /** The installations registered so far: the installation id and its refresh token. */
    val installations = LinkedHashMap<String, String>()

    /** The device id that each customer's (or the guest's) last token grant carried. */
    val deviceIds = HashMap<String, String>()
}

internal fun shellState(state: BackendState): ShellState = state.part("shell") { seed -> ShellState(seed) }

/**
 * The Firebase Installations API of the app's local Firebase project ("firebaseProjects" in
 * seed-shell.json), which Firebase Installations calls to register the installation id that it
 * made on the device: a project and API key that the seed does not know are refused, as Google's
 * servers refuse them; a registered id gets a refresh token and an auth token, and a refresh
 * token gets a new auth token. (The tests route the library's fixed host here.)
 */
private fun BackendStubServer.firebaseInstallationsRoutes() {
    route("POST", "firebase/installations/v1/projects/{}/installations") { request ->
        val shell = shellState(state)
        project(shell, request)
        val fid = request.json()["fid"]?.asString?.takeIf { it.isNotBlank() }
            ?: throw HttpError(400, "INVALID_ARGUMENT", "fid is required")
        val refreshToken = state.locked { shell.installations.getOrPut(fid) { state.nextCode("fis-refresh-") } }
        Response.ok(payloads.obj(
            "name" to "projects/${request.param(0)}/installations/$fid", "fid" to fid,
            "refreshToken" to refreshToken, "authToken" to installationAuthToken(fid)
        ))
    }

    route("POST", "firebase/installations/v1/projects/{}/installations/{}/authTokens:generate") { request ->
        val shell = shellState(state)
        project(shell, request)
        val fid = request.param(1)
        val refreshToken = request.headers["authorization"]?.removePrefix("FIS_v2 ")
        if (state.locked { shell.installations[fid] } != refreshToken) {
            throw HttpError(401, "UNAUTHENTICATED", "Unknown installation $fid")
        }
        Response.ok(installationAuthToken(fid))
    }
}

/** The local project of the request's path, refused unless the request carries its API key. */
private fun project(shell: ShellState, request: Request): JsonObject {
    val project = shell.firebaseProjects.firstOrNull { it["projectId"].asString == request.param(0) }
        ?: throw HttpError(404, "NOT_FOUND", "No project ${request.param(0)}")
    if (request.headers["x-goog-api-key"] != project["apiKey"].asString) {
        throw HttpError(403, "PERMISSION_DENIED", "API key not valid for ${request.param(0)}")
    }
    return project
}

private fun BackendStubServer.installationAuthToken(fid: String): JsonObject =
    payloads.obj("token" to state.nextCode("fis-auth-$fid-"), "expiresIn" to "604800s")
