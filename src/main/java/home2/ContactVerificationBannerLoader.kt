package home2

import io.reactivex.Single
import javax.inject.Inject
import listitem.ListItem2

class ContactVerificationBannerLoader @Inject constructor(
    val provideContactVerificationBannersUseCase: VerificationStatusUseCase
) : StorageUseCase() {

    override fun execute(storageParams: StorageUseCase.Params): Single<List<ListItem2>> {
        // These params are the same on every call: both flags false and storage null.
        val verificationStatusParams = VerificationStatusUseCase.Params(false, false, null)
        val configurationRepository = provideContactVerificationBannersUseCase.configurationRepository

        val settingToggleName = "feature.display.verification.statuses.enabled"
        val configToggle = configurationRepository.getSetting(settingToggleName)

        // A missing verification-status setting is treated as false.
        val finalSetting = configToggle.map(ParsedBooleanAnd(false)).toSingle(false)

        // BannersFunction runs only after the toggle resolves, and it receives that boolean.
        return finalSetting.flatMap(BannersFunction(provideContactVerificationBannersUseCase, verificationStatusParams))
    }
}
