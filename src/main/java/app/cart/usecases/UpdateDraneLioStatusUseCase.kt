package app.cart.usecases

import app.cart.facade.CartRepository
import app.checkout2.UseCase
import be.dralera.core.model.dto.dranelio.DraneLioStatus
import io.reactivex.Completable
import javax.inject.Inject

class UpdateDraneLioStatusUseCase @Inject constructor(
    private val cartRepository: CartRepository
): UseCase<Completable, DraneLioStatus> {

    override fun execute(params: DraneLioStatus): Completable {

        // Branches on the ordinal of the status constant.
        return when (params.ordinal) {
            // Relies on the declaration order of DraneLioStatus: reordering its constants
            // changes which repository call runs. Any other status makes no repository call.
            2 -> {
                cartRepository.refreshCart()
            }
            5 -> {
                cartRepository.confirmDraneLio()
            }
            4 -> {
                cartRepository.dismissDraneLio()
            }
            else -> Completable.complete()
        }
    }
}
