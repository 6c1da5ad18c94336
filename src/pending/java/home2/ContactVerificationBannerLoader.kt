package home2

import javax.inject.Inject
import a9.DelegatingFunctionAdapter
import app.envconfig.CallbackAdapter
import io.reactivex.internal.operators.maybe.MaybeMap
import io.reactivex.internal.operators.single.SingleFlatMap

class ContactVerificationBannerLoader @Inject constructor(
    val provideContactVerificationBannersUseCase: VerificationStatusUseCase
) : StorageUseCase() {

    override fun execute(storageParams: StorageUseCase.StorageParams) : Any {
        // These params are the same on every call: both flags false and storage null.
        val verificationStatusParams = VerificationStatusUseCase.Params(false, false, null)
        val configurationRepository = provideContactVerificationBannersUseCase.configurationRepository

        val settingToggleName = "feature.display.verification.statuses.enabled"
        val configToggle = configurationRepository.getSetting(settingToggleName)

        val setting1 = ParsedBooleanAnd(false)
        val mSetting = DelegatingFunctionAdapter(24, setting1)
        // A missing verification-status setting is treated as false.
        val finalSetting = MaybeMap(configToggle, mSetting).toSingle(false)

        val bannerF = BannersFunction(provideContactVerificationBannersUseCase, verificationStatusParams)

        val bannerResult = CallbackAdapter(16, bannerF)

        // BannersFunction runs only after the toggle resolves, and it receives that boolean.
        val finalFlat = SingleFlatMap(finalSetting, bannerResult)

        return finalFlat
    }
}
