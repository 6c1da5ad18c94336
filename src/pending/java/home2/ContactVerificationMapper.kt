package home2

import app.ui.textfield.accessLabel
import app.envconfig.CallbackAdapter
import a9.DelegatingFunctionAdapter
import io.reactivex.internal.operators.single.SingleMap
import io.reactivex.internal.operators.single.SingleResumeNext

class ContactVerificationMapper(
private val contactVerificationBannersUseCase: VerificationStatusUseCase,
private val verificationStatusParams: VerificationStatusUseCase.Params

) : (Boolean) -> Any {


    override fun invoke(isEmailVerificationTurnedOn: Boolean): Any {
        val verificationStatusParams1 = verificationStatusParams
        val loggedIn = verificationStatusParams1.isLoggedInUser
        val booleanParsed = isEmailVerificationTurnedOn
        // A null storage in the params falls back to 0.
        val loyaltyStorage = verificationStatusParams1.storage ?: 0
        val loggedInAccess = loggedIn.accessLabel()

        val userStorage =
            contactVerificationBannersUseCase.userInfoRepository.getVerificationStatus(loyaltyStorage, loggedInAccess)
        val filterUserData = DelegatingFunctionAdapter(25, FeatureConfigWrapper)
        val userDataSingle = SingleMap(userStorage, filterUserData)

        // A failure while loading or mapping the status is handed to EmptyFeatureConfigMapper, and
        // the chain goes on with its result instead of failing.
        val fs = SingleResumeNext(userDataSingle, SwitchableFunctionWrapper(3, EmptyFeatureConfigMapper)::invoke)
        val wrap = UserDetailsMapFunction(contactVerificationBannersUseCase, booleanParsed)
        val func = CallbackAdapter(17, wrap)
        // This map runs after the resume step, so the fallback result also passes through
        // UserDetailsMapFunction with the email verification toggle.
        val fOption = SingleMap(fs, func)

        return fOption
    }
}
