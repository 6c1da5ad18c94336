package app.checkout4

/**
 * Function that returns a String unchanged.
 */
object StringPassthroughFunction : (String) -> String {
    /**
     * Identity mapping: the same input instance is returned.
     */
    override fun invoke(it: String): String = it
}
