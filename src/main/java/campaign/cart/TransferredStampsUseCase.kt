/*
 * Loads the user info, requests the campaign's transferred stamps through the cart repository, and
 * delivers the mapped model as Success, or Empty on failure.
 */
package campaign.cart

import app.account.UserRepository
import app.campaign.model.ReceivedStampsUiModel
import app.checkout2.UseCase
import campaign2.TransferredStampsParams
import cart.repository.CartRepository
import core.result.Empty
import core.result.LoadOutcome
import app.velsario.mapper.ReceivedStampsTopMessageMapper
import io.reactivex.Single
import javax.inject.Inject

/**
 * Fetches the transferred stamps of a campaign and maps them to a result
 */
class TransferredStampsUseCase @Inject constructor(
    val repository: CartRepository,
    val userInfoRepository: UserRepository,
    val transferredStampsDataMapper: ReceivedStampsTopMessageMapper
) : UseCase<Single<LoadOutcome<ReceivedStampsUiModel>>, TransferredStampsParams> {
    /**
     * onErrorReturn comes last, so a failure in the user info load, the updateCart request or the
     * mapping becomes Empty. CampaignStampsTransferMapper therefore sees Empty both when it skips
     * the request and when the request fails.
     */
    override fun execute(params: TransferredStampsParams) = userInfoRepository.getFullUserInfo()
        .flatMap(TransferredStampsUserMapper(params, this))
        .map(TransferredStampsMapper(params, this))
        .onErrorReturn { Empty }
}
