/*
 * Wraps FenriVexUseCase.execute as a one-argument function and passes the params through
 * unchanged.
 */
package home2

import io.reactivex.Flowable

class TopCmsContentAdapter(private val receiver: FenriVexUseCase) : Function1<FenriVexUseCase.Params, Flowable<*>> {

    override fun invoke(p0: FenriVexUseCase.Params): Flowable<*> {
        return receiver.execute(p0)
    }

}
