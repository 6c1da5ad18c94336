package home2

import io.reactivex.Flowable

class TopCmsContentAdapter(private val receiver: ObserveTopCmsContentUseCase) : Function1<ObserveTopCmsContentUseCase.Params, Flowable<*>> {

    /**
     * Forwards the params unchanged so the use case fits a Function1 reference.
     */
    override fun invoke(p0: ObserveTopCmsContentUseCase.Params): Flowable<*> {
        return receiver.execute(p0)
    }

}
