package loyalty.link2

import adapters.CompletableFunctionAdapter
import app.callables.SessionRepository
import app.checkout2.UseCase
import app.createaccount.ConsumerFunctionAdapter
import app.legal.page.RxCallbackAdapter
import app.loyalty14.LinkLoyalty
import app.loyalty14.LoyaltyValidation
import repository.LoyaltyRepository
import io.reactivex.functions.BiFunction
import javax.inject.Inject

import io.reactivex.Completable
import io.reactivex.Single

class LinkLoyaltyUseCase @Inject constructor(
    val loyaltyRepository: LoyaltyRepository,
    val errorHandler: ErrorMessageResolver,
    val sessionRepository: SessionRepository,
) : UseCase<Single<LoyaltyValidation>, LinkLoyalty> {

    override fun execute(params: LinkLoyalty): Single<LoyaltyValidation> {
        // The current and last unsuccessful session ids are read together first;
        // SessionIdsFlatMapper handles them before LinkLoyaltyFlatMapper runs, both with the same
        // params.
        return Single.zip(
                    sessionRepository.getSessionId(),
                    sessionRepository.getLastUnsuccessfulLinkLoyaltySessionId(),
                    // True when the current session is the one whose linking failed last.
                    BiFunction<String, String, Boolean> { current, unsuccessful -> current == unsuccessful }
                ).flatMap(
                ConsumerFunctionAdapter(13, SessionIdsFlatMapper(this, params))
            ).flatMap(
            RxCallbackAdapter(29, LinkLoyaltyFlatMapper(this, params))
        )
    }

    /**
     * Saves the current session id as the last unsuccessful one, then chains the repository's
     * follow-up step after the save.
     */
    fun saveLastUnsuccessfulSessionId(): Completable {
        val sessionId = sessionRepository.getSessionId()
        return sessionId.flatMapCompletable(CompletableFunctionAdapter(11, SaveSessionIdFunction(sessionRepository)))
            .andThen(loyaltyRepository.followUp())
    }
}
