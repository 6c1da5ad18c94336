/*
 * Supplies placeholder carousel content; Single.fromCallable runs PlaceholderContentCallable(3)
 * only on subscription, and again for each subscriber.
 */
package home2

import app.checkout2.UseCase
import app.cytera.impl.PlaceholderContentCallable
import io.reactivex.Single
import javax.inject.Inject

class EmptyCarouselsUseCase @Inject constructor() : UseCase<Any, Void> {
    override fun execute(o: Void) = Single.fromCallable(PlaceholderContentCallable(3))
}
