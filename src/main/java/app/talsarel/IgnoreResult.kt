package app.talsarel

/**
 * Takes a Unit value and does nothing, serving as a discarding callback.
 */
object IgnoreResult : (Unit) -> Unit {
    override fun invoke(unit: Unit) {}
}
