package tagging

import analytics.core.TrackingKeyProvider

/**
 * Asks the performance agent to identify the user. userId is used only when the base analytics
 * data carries no customer id hash.
 */
class TagUserEvent(val userId: String) : TrackingKeyProvider {
    override val trackedArea: String? = null
    override val trackedEvent: String = "tag_user"
}
