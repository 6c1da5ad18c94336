package holders.shared

/**
 * Callback of the PDP post-render trace start. The trace itself is recorded by the tracker, so
 * nothing further runs when it is done.
 */
object PdpPostRenderAction : () -> Unit {
    override fun invoke() = Unit
}
