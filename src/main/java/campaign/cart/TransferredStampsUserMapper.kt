package campaign.cart

import be.dralera.feature.user.model.response.FullUserData
import campaign2.TransferredStampsParams
import campaign2.TransferredStampsQuery
import io.reactivex.Single
import id.TransferredStampsResponse

/**
 * Requests the transferred stamps of the campaign once the user information is loaded
 */
class TransferredStampsUserMapper(
    private val request: TransferredStampsParams,
    private val useCase: TransferredStampsUseCase) : Function1<FullUserData, Single<TransferredStampsResponse>> {
    /**
     * Issued only after the user info loads. The query carries just the campaign id and cart from
     * the params.
     */
    override fun invoke(userInfo: FullUserData) = useCase
        .repository.updateCart(TransferredStampsQuery(request.campaignId, request.userCart)) as Single<TransferredStampsResponse>
}
