// Stand-in for the Gambit (Talterio) ad SDK's request options, which no registry serves: where the ads
// go (location and slots), how much tracking the user allowed, and the targeting parameters.
package gambitsdk

class GambitOptions {
    var location: String = ""
    val slots: MutableList<String> = ArrayList()
    var trackingLevel: TrackingLevel = TrackingLevel.NONE

    // Targeting parameters by key; a value is a String or a List of Strings.
    val parameters: MutableMap<String, Any> = LinkedHashMap()

    enum class TrackingLevel { ALL, NONE }

    class Builder {
        val options = GambitOptions()

        fun addParameter(key: String, value: String?): Builder {
            if (value != null) options.parameters[key] = value
            return this
        }

        fun addParameter(key: String, values: List<String>): Builder {
            options.parameters[key] = ArrayList(values)
            return this
        }

        fun build(): GambitOptions = options
    }
}
