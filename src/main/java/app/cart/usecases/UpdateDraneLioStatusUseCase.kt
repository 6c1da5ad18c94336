package app.cart.usecases

import app.cart.facade.CartRepository
import app.checkout2.UseCase
import aw0.b_2
import be.dralera.core.model.dto.dranelio.DraneLioStatus
import javax.inject.Inject
import kw0.g_2

class UpdateDraneLioStatusUseCase @Inject constructor(
    private val cartRepository: CartRepository
): UseCase<b_2, DraneLioStatus> {

    override fun execute(params: DraneLioStatus): b_2 {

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
            else -> g_2.d
        }
    }
}
