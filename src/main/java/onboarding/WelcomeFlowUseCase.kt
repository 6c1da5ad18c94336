/*
 * Resolves, as a Single<Boolean>, whether the transition flow counts as finished. A stored
 * finished flag short-circuits to true, and a missing flag reads as false. Otherwise, a
 * "registered" or "login" user who is a new loyalty member has the transition skipped and gets
 * true. Other users and other login states get false.
 */
package onboarding

import app.account2.FlowStateSource
import app.account.UserRepository
import app.di.providers2.LoginStore
import app.checkout2.UseCase
import io.reactivex.Single

class WelcomeFlowUseCase(
    private val userRepository: FlowStateSource,
    private val clock: UserRepository,
    private val analytics: LoginStore,
) : UseCase<Any, Void?> {
    override fun execute(params: Void?) =
        userRepository.observeTransitionFinished().toSingle(false).flatMap { isFinished ->
            if (isFinished) Single.just(isFinished) else {
                analytics.observeLoginState().singleOrError().flatMap { state ->
                    when (state) {
                        "registered",
                        "login" -> {
                            clock.getFullUserInfo().map(IsNewLoyaltyMemberMapper).flatMap { isIbizaStatus ->
                                if (isIbizaStatus) userRepository.skipTransition().toSingleDefault(true) else Single.just(isIbizaStatus)
                            }
                        }
                        else -> Single.just(false)
                    }
                }
            }
        }
}
