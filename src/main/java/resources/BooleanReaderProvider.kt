package resources

/**
 * Single-method interface, so a lambda can supply the BooleanReader.
 */
fun interface BooleanReaderProvider {

    /**
     * Returns a [BooleanReader] for boolean resources.
     */
    fun getBooleanReader(): BooleanReader
}
