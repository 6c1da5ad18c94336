/*
 * Forwards params to ObserveSavingsBanners.execute and returns its Flowable with the element type
 * erased.
 */
package home2

import io.reactivex.Flowable

class SavingsBannerExecuteRef constructor(private val useCase: ObserveSavingsBanners) :
    (ObserveSavingsBanners.Params) -> Flowable<*> {
    override fun invoke(p1: ObserveSavingsBanners.Params): Flowable<*> {
        return useCase.execute(p1)
    }
}
