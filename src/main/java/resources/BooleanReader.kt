package resources

/**
 * Provides a method to query a resource of type [Boolean].
 */
fun interface BooleanReader {

    /**
     * Returns a boolean for the associated resource [id].
     */
    fun getBoolean(id: Int): Boolean

    /**
     * Whether the feature switched by the boolean resource [id] is on.
     */
    fun isEnabled(id: Int): Boolean = getBoolean(id)
}
