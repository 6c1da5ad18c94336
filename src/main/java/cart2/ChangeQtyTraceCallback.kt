package cart2

/** Runs after the removal's "Change qty" trace is tracked; nothing waits for it. */
object ChangeQtyTraceCallback : () -> Unit {
    override fun invoke() {}
}
