/*
 * Completion callback whose invocation has no effect.
 */
package timeslot

object EmptyCompletionAction : () -> Unit {

    override fun invoke() {
    }
}
