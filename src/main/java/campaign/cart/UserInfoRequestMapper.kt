/*
 * Fetches the cart for the stored campaign and cart once user data arrives.
 */
package campaign.cart

import be.dralera.feature.user.model.response.FullUserData
import campaign2.TransferredStampsParams
import campaign2.TransferredStampsQuery

import io.reactivex.Completable

class UserInfoRequestMapper(private val params: TransferredStampsParams, private val useCase: UserInfoUseCase) : (FullUserData) -> Completable {
    /**
     * The user data is ignored, and only the fetch's ordering after it matters.
     */
    override fun invoke(userInfo: FullUserData): Completable {
        return useCase.repository.fetchCart(TransferredStampsQuery(params.campaignId, params.userCart))
    }
}
