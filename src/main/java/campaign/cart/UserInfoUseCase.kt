package campaign.cart

import app.account.UserRepository
import app.checkout2.UseCase2
import campaign2.TransferredStampsParams
import cart.repository.CartRepository
import javax.inject.Inject

/**
 * Requests the full profile first, then turns it into a cart fetch for the campaign in params.
 */
class UserInfoUseCase @Inject constructor(
    val repository: CartRepository,
    val userInfoRepository: UserRepository
) : UseCase2<aw0.b_2, TransferredStampsParams> {

    override fun execute(params: TransferredStampsParams): pw0.k_2<*> {
        return pw0.k_2(
            userInfoRepository.requestFullProfile(isFromCashRegister = true),
            UserInfoRequestMapper(params, this)
        )
    }
}
