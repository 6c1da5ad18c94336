/*
 * Runs the wrapped AsyncAction with each received TrackingKeyProvider, passing null as its second
 * argument.
 */
package home3

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider

class ResultConsumerRef(
    private val action: AsyncAction<TrackingKeyProvider>,
) : Function1<TrackingKeyProvider, Unit> {
    override fun invoke(`p0`: TrackingKeyProvider) {
      action.execute(`p0`, null)
    }
}
