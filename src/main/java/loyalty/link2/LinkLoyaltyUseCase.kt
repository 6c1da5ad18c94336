package loyalty.link2

import adapters.CompletableFunctionAdapter
import app.callables.SessionRepository
import app.checkout2.UseCase
import app.createaccount.ConsumerFunctionAdapter
import app.legal.page.RxCallbackAdapter
import app.loyalty14.LinkLoyalty
import app.loyalty14.LoyaltyValidation
import repository.LoyaltyRepository
import loyalty2.SwitchingCallbackHandler
import javax.inject.Inject

class LinkLoyaltyUseCase @Inject constructor(
    val loyaltyRepository: LoyaltyRepository,
    val errorHandler: ErrorMessageResolver,
    val sessionRepository: SessionRepository,
) : UseCase<aw0.x_2<LoyaltyValidation>, LinkLoyalty> {

    override fun execute(params: LinkLoyalty): aw0.x_2<LoyaltyValidation> {
        // The current and last unsuccessful session ids are read together first;
        // SessionIdsFlatMapper handles them before LinkLoyaltyFlatMapper runs, both with the same
        // params.
        return pw0.j_2(
            pw0.j_2(
                aw0.x_2.x(
                    sessionRepository.getSessionId(),
                    sessionRepository.getLastUnsuccessfulLinkLoyaltySessionId(),
                    SwitchingCallbackHandler(1)
                ),
                ConsumerFunctionAdapter(13, SessionIdsFlatMapper(this, params))
            ),
            RxCallbackAdapter(29, LinkLoyaltyFlatMapper(this, params))
        )
    }

    /**
     * Saves the current session id as the last unsuccessful one, then chains the repository's
     * follow-up step after the save.
     */
    fun saveLastUnsuccessfulSessionId(): kw0.a_2 {
        val sessionId = sessionRepository.getSessionId()
        return pw0.k_2(sessionId, CompletableFunctionAdapter(11, SaveSessionIdFunction(sessionRepository)))
            .b(loyaltyRepository.followUp())
    }
}
