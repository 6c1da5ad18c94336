/*
 * Wraps LoadProductPageUseCase.execute as a one-argument function and returns its Completable for
 * each carousel request.
 */
package home2

import home3.LoadCarouselRequest
import io.reactivex.Completable

class LoadCarouselRequestAdapter(private val receiver: LoadProductPageUseCase) : Function1<LoadCarouselRequest, Completable> {

    override fun invoke(request: LoadCarouselRequest): Completable {
        return receiver.execute(request)
    }

}
