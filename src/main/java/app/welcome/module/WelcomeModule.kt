package app.welcome.module

import app.account.UserRepository
import app.account2.FlowStateSource
import app.di.providers2.LoginStore
import onboarding.WelcomeFlowUseCase

/**
 * The welcome feature's module as its activity hands it to WelcomeComponent. The welcome view
 * models come from the application graph; the module only builds the use case that tells whether
 * the welcome (transition) flow is already finished.
 */
class WelcomeModule {

    fun provideWelcomeFlowUseCase(
        flowStateSource: FlowStateSource,
        userRepository: UserRepository,
        loginStore: LoginStore,
    ): WelcomeFlowUseCase = WelcomeFlowUseCase(flowStateSource, userRepository, loginStore)
}
