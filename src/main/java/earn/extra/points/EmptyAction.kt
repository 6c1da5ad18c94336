/*
 * A callback with no arguments that does nothing when invoked.
 */
package earn.extra.points

private object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
