package onboarding

import app.account2.FlowStateSource
import app.checkout2.UseCase
import aw0.b_2

class MarkTransitionFlowScreenShownUseCase(
    private val userRepository: FlowStateSource,
) : UseCase<b_2, String> {
    /**
     * params is the screen name NavigationUseCase later matches, such as "card_screen".
     */
    override fun execute(params: String) =
        userRepository.saveTransitionScreen(params)
}
