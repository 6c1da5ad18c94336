package app.featuretoggles

import app.checkout2.UseCase
import app.toggles.FeatureToggles
import singletons.BurnPartners
import singletons.CompleteProfile
import be.dralera.core.model.retrofit.response.digitalwallet.DigitalWalletDiscount
import singletons.DropInMobile
import singletons.EarnBurnHub
import singletons.LoyaltyOnboarding
import singletons.LoyaltyQuavoLix
import singletons.SingletonBase
import io.reactivex.Single

class FeatureToggleFlowByType(
        private val featureTogglesRepository: FeatureToggles
) : UseCase<Single<Boolean>, SingletonBase?> {

    /** The ibiza toggle, the state execute gives for a null type. */
    fun toSingle(): Single<Boolean> = execute(null)

    /**
     * Each listed type maps to its own repository flow. Any unlisted SingletonBase falls back to
     * ibizaActive, so a type added without a branch reports that state; so does null.
     */
    override fun execute(featureToggleType: SingletonBase?): Single<Boolean> {
        return when (featureToggleType) {
            is DigitalWalletDiscount -> featureTogglesRepository.digitalWalletDiscountEnabled()
            is LoyaltyOnboarding -> featureTogglesRepository.loyaltyOnboardingEnabled()
            is LoyaltyQuavoLix -> featureTogglesRepository.loyaltyQuavoLixEnabled()
            is CompleteProfile -> featureTogglesRepository.observeCompleteProfile()
            is EarnBurnHub -> featureTogglesRepository.earnBurnHubActive()
            is BurnPartners -> featureTogglesRepository.burnPartnersEnabled()
            is DropInMobile -> featureTogglesRepository.dropInMobileEnabled()
            else -> featureTogglesRepository.ibizaActive()
        }
    }
}
