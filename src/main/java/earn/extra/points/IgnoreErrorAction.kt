/*
 * A callback that accepts any Throwable and discards it without acting.
 */
package earn.extra.points

private object IgnoreErrorAction : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
    }
}
