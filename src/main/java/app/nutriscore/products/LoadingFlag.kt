package app.nutriscore.products

/**
 * The end of a products load as one call: done() runs the action that clears the loading flag.
 */
class LoadingFlag(private val onDone: () -> Unit) {

    fun done() = onDone()
}
