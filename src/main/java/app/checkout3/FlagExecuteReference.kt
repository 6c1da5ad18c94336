/*
 * Wraps the harvest eligibility use case as a function from a flag to its result stream.
 */
package app.checkout3

import io.reactivex.Flowable

internal class FlagExecuteReference(private val receiver: HarvestEligibilityUseCase) : (Boolean) -> Flowable<String> {
  override fun invoke(it: Boolean): Flowable<String> {
    return receiver.execute(it)
  }
}
