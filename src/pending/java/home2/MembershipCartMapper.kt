/*
 * Builds the complete profile banner selection from a flag and an optional user: both become
 * CompleteProfileBannerUseCase.Params, the current feature toggle is read, and the toggle source
 * and a wrapped ProfileBannerSelector go to pw0.o_2.
 */
package home2

import app.binding.combine.OptionalValue
import app.extensions.isTrue
import app.featuretoggle.FeatureToggleParams
import a9.DelegatingFunctionAdapter
import be.dralera.feature.user.model.response.FullUserData

class MembershipCartMapper(private val holder: HomeViewModel) : (Pair<Boolean, OptionalValue<FullUserData>>) -> Any {

    override fun invoke(p0: Pair<Boolean, OptionalValue<FullUserData>>): Any {
        val bool1 = p0.component1()
        var compId = p0.component2()

        val cpbu = holder.completeProfileBannerUseCase
        val userVal = compId.value
        // userVal is null when the OptionalValue is empty, and the safe call then hands null to
        // isTrue.
        val cpbuParam = CompleteProfileBannerUseCase.Params(bool1.isTrue(), userVal?.isDiplaMember.isTrue())
        val loyaltyWrapper = cpbu.currentFeatureToggleUseCase.execute(FeatureToggleParams)
        val memFunc = ProfileBannerSelector(cpbuParam, cpbu)
        // The selector is wrapped in DelegatingFunctionAdapter with 19 before reaching pw0.o_2.
        val sing = DelegatingFunctionAdapter(19, memFunc)
        val mSelectWrapper = pw0.o_2(loyaltyWrapper, sing)
        return mSelectWrapper
    }
}
