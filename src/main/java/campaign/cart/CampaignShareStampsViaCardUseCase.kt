/*
 * Shares stamps by bonus card: loads the user info, sends a share request built from it, and maps
 * known transfer errors onto the card number field.
 */
package campaign.cart

import app.platform.StringProvider
import app.account.UserRepository
import app.checkout2.UseCase
import campaign2.ShareStampsParams
import cart.repository.CartRepository
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Use case to share stamps with a person by means of its bonus card
 */
class CampaignShareStampsViaCardUseCase @Inject constructor(
    val repository: CartRepository,
    val userInfoRepository: UserRepository,
    val stringRepository: StringProvider
) : UseCase<Completable, ShareStampsParams> {
    /**
     * The handler comes after flatMapCompletable, so it covers failures of both the user info load
     * and the share request.
     */
    override fun execute(params: ShareStampsParams) =
        userInfoRepository.getFullUserInfo()
            .flatMapCompletable(
                ShareStampsByCardMapper(params, this)
            )
            .onErrorResumeNext(CardShareStampsErrorHandler(this))
}
