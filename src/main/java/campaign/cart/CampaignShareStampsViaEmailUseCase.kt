/*
 * Shares stamps by email: loads the user info, sends a share request built from it, and maps known
 * transfer errors onto the uid field.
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
 * Use case to share stamps with a person by means of his email
 */
class CampaignShareStampsViaEmailUseCase @Inject constructor(
    val repository: CartRepository,
    val userInfoRepository: UserRepository,
    val stringRepository: StringProvider
) : UseCase<Completable, ShareStampsParams> {
    /**
     * The error handler comes after flatMapCompletable, so failures of the user info load and of
     * the share request both reach it.
     */
    override fun execute(params: ShareStampsParams) = userInfoRepository.getFullUserInfo().flatMapCompletable(
        ShareStampsByEmailMapper(params, this))
        .onErrorResumeNext(EmailShareStampsErrorHandler(this))
}
