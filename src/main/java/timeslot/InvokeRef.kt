/*
 * Wraps another redirect callback and delegates each redirect to it unchanged.
 */
package timeslot

import be.dralera.core.model.dto.checkout.RedirectionInfo

internal class InvokeRef(private val receiver: (RedirectionInfo.Redirect) -> Unit) : (RedirectionInfo.Redirect) -> Unit {
	override fun invoke(p1: RedirectionInfo.Redirect) = receiver.invoke(p1)
}
