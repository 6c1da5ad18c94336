/*
 * Ignores its Unit input and returns the completion publisher's publish() Completable, so it can
 * follow a step that emits Unit.
 */
package home2

import io.reactivex.Completable

internal class PublishCompletionFunction(
    private val param1: HomeViewModel
) : (Unit) -> Completable {
    override fun invoke(it: Unit): Completable = param1.completionPublisher.publish()
}
