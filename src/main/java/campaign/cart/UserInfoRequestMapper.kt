package campaign.cart

import be.dralera.feature.user.model.response.FullUserData
import campaign2.TransferredStampsParams
import campaign2.TransferredStampsQuery

/**
 * The fetched profile is not read. The cart query is built only from the campaign id and cart in
 * params.
 */
class UserInfoRequestMapper(private val params: TransferredStampsParams, private val useCase: UserInfoUseCase) : (FullUserData) -> aw0.b_2 {
    override fun invoke(userInfo: FullUserData): aw0.b_2 {
        return useCase.repository.fetchCart(TransferredStampsQuery(params.campaignId, params.userCart))
    }
}
