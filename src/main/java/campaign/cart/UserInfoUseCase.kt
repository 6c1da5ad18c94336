/*
 * Loads the full user info and then fetches the cart for the given campaign parameters.
 */
package campaign.cart

import app.account.UserRepository
import app.checkout2.UseCase
import campaign2.TransferredStampsParams
import cart.repository.CartRepository
import javax.inject.Inject

import io.reactivex.Completable

class UserInfoUseCase @Inject constructor(
    val repository: CartRepository,
    val userInfoRepository: UserRepository
) : UseCase<Completable, TransferredStampsParams> {

    override fun execute(params: TransferredStampsParams): Completable {
        // The cart fetch starts only after user info has been emitted, and an error loading user
        // info skips the fetch.
        return userInfoRepository.getFullUserInfo(strategy = 1).flatMapCompletable(
            UserInfoRequestMapper(params, this)
        )
    }
}
