/*
 * Builds a share stamps query from the loaded user and the share params, then sends it through the
 * card use case's repository.
 */
package campaign.cart

import be.dralera.feature.user.model.response.FullUserData
import campaign2.CampaignShareStampsBodyRequest
import campaign2.CampaignShareStampsQuery
import campaign2.ShareStampsParams
import io.reactivex.Completable

/**
 * Builds the share stamps query from the user information and shares the stamps via card
 */
class ShareStampsByCardMapper(
    private val params: ShareStampsParams,
    private val cardUseCase: CampaignShareStampsViaCardUseCase
) : Function1<FullUserData, Completable> {

    /**
     * The query's email is the user's uid, or empty when that is null. The body carries the
     * receiver search term and the stamp count from the params, and the request goes through
     * applyVoucher.
     */
    override fun invoke(userInfo: FullUserData) = cardUseCase.repository.applyVoucher(
        CampaignShareStampsQuery(
            email = userInfo.uid.orEmpty(),
            campaignId = params.campaignId,
            userCart = params.userCart,
            body = CampaignShareStampsBodyRequest(
                searchReceiverTerm = params.searchReceiverTerm,
                stamps = params.stampsCount
            )
        )
    )
}
