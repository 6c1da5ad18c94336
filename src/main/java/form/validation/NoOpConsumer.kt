/*
 * Callback that accepts any value, including null, and discards it.
 */
package form.validation

object NoOpConsumer : (Any?) -> Unit {
    override fun invoke(p1: Any?) {}
}
