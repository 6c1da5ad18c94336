/*
 * Turns storage params into the contact verification banner list: one configuration toggle is
 * combined with the Ibiza flag through ParsedBooleanAnd, and the resulting boolean goes to
 * BannersFunction along with status params built from the same storage params.
 */
package home2

import io.reactivex.Single
import javax.inject.Inject
import listitem.ListItem2

class ContactVerificationBannerLoader @Inject constructor(
    val provideContactVerificationBannersUseCase: VerificationStatusUseCase
) : StorageUseCase() {

    override fun execute(storageParams: StorageUseCase.Params): Single<List<ListItem2>> {
        // The caller's Ibiza and login flags and loyalty storage are passed on.
        val verificationStatusParams = VerificationStatusUseCase.Params(storageParams.isIbiza, storageParams.isLoggedInUser, storageParams.storage)
        val configurationRepository = provideContactVerificationBannersUseCase.configurationRepository

        val settingToggleName = "feature.display.verification.statuses.enabled"
        val configToggle = configurationRepository.getSetting(settingToggleName)

        // When the setting source emits nothing, toSingle falls back to false, so BannersFunction
        // still receives a value.
        val finalSetting = configToggle.map(ParsedBooleanAnd(storageParams.isIbiza)).toSingle(false)

        return finalSetting.flatMap(BannersFunction(provideContactVerificationBannersUseCase, verificationStatusParams))
    }
}
