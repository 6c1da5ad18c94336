/*
 * Emits one default-constructed MovOrderInfo and then completes, whatever params holds; no
 * repository is read.
 */
package app.checkout3

import app.checkout2.UseCase
import be.dralera.core.model.dto.cart.MovOrderInfo
import io.reactivex.Flowable
import javax.inject.Inject

class EmptyMovOrderInfoUseCase @Inject constructor() : UseCase<Flowable<MovOrderInfo>, Void?> {

    override fun execute(params: Void?): Flowable<MovOrderInfo> {
        return Flowable.just(MovOrderInfo())
    }
}
