package home2

/**
 * Yields true only when the string parses to true and enabled is set.
 */
class ParsedBooleanAnd : Function1<String, Boolean> {

    private val enabled: Boolean

    constructor(enabled: Boolean) {
        this.enabled = enabled
    }

    /**
     * @return parsed boolean AND [enabled]
     * @param boolean the string to parse; only "true" (case-insensitive) parses to true
     */
    override fun invoke(boolean: String): Boolean = boolean.toBoolean() && enabled
}
