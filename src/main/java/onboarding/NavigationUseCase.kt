/*
 * Chooses the first onboarding destination from the login state, the full user data and the stored
 * transition screen. For login states "registered" or "login", full user info is loaded. New
 * loyalty members skip the transition and go to Home2. Other users resume at the saved screen, and
 * the welcome screen is the default. Every other login state starts at the welcome screen. All
 * steps run in one Single chain, so an error from any source fails the whole navigation result.
 */
package onboarding

import app.account2.FlowStateSource
import app.account.UserRepository
import app.di.providers2.LoginStore
import app.checkout2.UseCase
import be.dralera.feature.user.model.response.FullUserData
import app.misc.isTrue
import app.navigation16.Home2
import app.navigation16.LinkNavigation
import app.navigation16.TransitionFlowWelcome
import app.navigation16.TransitionFlowCardScreen
import app.navigation16.TransitionFlowAccountScreen
import app.navigation16.TransitionFlowTermsAndConditions

import io.reactivex.Single

class NavigationUseCase(
    private val userRepository: FlowStateSource,
    private val clock: UserRepository,
    private val analytics: LoginStore,
) : UseCase<Any, Void?> {
    /**
     * singleOrError waits for the login-state stream to finish. It fails if that stream is empty
     * or emits more than one item.
     */
    override fun execute(params: Void?): Single<LinkNavigation> =
        analytics.observeLoginState().singleOrError().flatMap { state ->
            when (state) {
                "registered",
                "login" -> {
                    clock.getFullUserInfo(1).flatMap { fullUserData: FullUserData ->
                        val isNewLoyaltyMember = fullUserData.isNewLoyaltyMember.isTrue()
                        if (isNewLoyaltyMember) {
                            // toSingleDefault emits Home2 only after skipTransition completes, so
                            // the skip is written before navigation proceeds.
                            userRepository.skipTransition().toSingleDefault(Home2())
                        } else {
                            // When no screen is saved, the empty result defaults to
                            // "welcome_screen". For example, a saved "card_screen" yields
                            // TransitionFlowCardScreen, and an unrecognized value also falls back
                            // to TransitionFlowWelcome.
                            userRepository.observeTransitionScreen().toSingle("welcome_screen").flatMap {
                                when (it) {
                                    "welcome_screen" -> Single.just(TransitionFlowWelcome())
                                    "congratulations_screen" -> Single.just(Home2())
                                    "card_screen" -> Single.just(TransitionFlowCardScreen())
                                    "terms_and_conditions_screen",
                                    "personal_info_screen" -> {
                                        val termsAccepted = fullUserData.termsAndConditionsApproved.isTrue()
                                        val isNewMember = fullUserData.isNewLoyaltyMember.isTrue()

                                        // Both "terms_and_conditions_screen" and
                                        // "personal_info_screen" land here. Approved terms go on
                                        // to the account screen. Otherwise the terms screen
                                        // receives the member flag.
                                        when {
                                            termsAccepted -> {
                                                Single.just(TransitionFlowAccountScreen())
                                            }
                                            else -> Single.just(TransitionFlowTermsAndConditions(isNewMember))
                                        }
                                    }
                                    else -> Single.just(TransitionFlowWelcome())
                                }
                            }
                        }
                    }
                }
                else -> Single.just(TransitionFlowWelcome())
            }
        }
}
