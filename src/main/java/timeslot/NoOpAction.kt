/*
 * Zero-argument callback that does nothing when invoked.
 */
package timeslot

internal object NoOpAction : () -> Unit{
	override fun invoke() = Unit
}
