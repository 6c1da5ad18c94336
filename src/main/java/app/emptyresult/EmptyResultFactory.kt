/*
 * Use case that ignores its params and returns a Flowable completing without items.
 */
package app.emptyresult

import app.checkout2.UseCase
import discounts.DiscountParams
import io.reactivex.rxjava3.core.Flowable

class EmptyResultFactory : UseCase<Flowable<Any>, DiscountParams> {
    override fun execute(params: DiscountParams): Flowable<Any> = Flowable.empty()
}
