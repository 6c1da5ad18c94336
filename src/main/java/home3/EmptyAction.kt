package home3

/**
 * A no-op Function0 singleton for wherever a callback is required.
 */
object EmptyAction : Function0<Unit> {
    override fun invoke() {
    }
}
