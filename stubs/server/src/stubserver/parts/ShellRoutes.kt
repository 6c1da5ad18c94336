package stubserver

import com.google.gson.JsonObject

/**
 * The stand-in's routes for shell, home and the bottom tabs: the in-app message campaigns that
 * the Firebase In-App Messaging stand-in fetches ("inAppMessages" in seed-shell.json). An event
 * is a trigger and a language ("on_points_nl"); a campaign is served for its trigger in each of
 * its languages, and a show-once campaign no longer after its first impression.
 */
internal fun BackendStubServer.shellRoutes() {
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
}

/** The in-app message campaigns of the seed and the impressions counted so far. */
internal class ShellState(seed: Seed) {
    val campaigns: List<JsonObject> = seed.json.getAsJsonArray("inAppMessages")?.map { it.asJsonObject } ?: emptyList()
    val impressions = HashMap<String, Int>()
}

internal fun shellState(state: BackendState): ShellState = state.part("shell") { seed -> ShellState(seed) }
