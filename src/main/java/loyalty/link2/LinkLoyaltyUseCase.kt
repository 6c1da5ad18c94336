package loyalty.link2

import app.callables.SessionRepository
import app.checkout2.UseCase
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
        // SelroRelGate handles them before LinkAttemptGate runs, both with the same
        // params.
        return Single.zip(
                    sessionRepository.getSessionUid().toSingle(""),
                    sessionRepository.getLastUnsuccessfulLinkLoyalty().toSingle(""),
                    // True when the current session is the one whose linking failed last.
                    BiFunction<String, String, Boolean> { current, unsuccessful -> current == unsuccessful }
                ).flatMap(
                { SelroRelGate(this, params).invoke(it) as Single<Boolean> }
            ).flatMap(
            { LinkAttemptGate(this, params).invoke(it) as Single<LoyaltyValidation> }
        )
    }

    /**
     * Saves the current session id as the last unsuccessful one, then chains the repository's
     * follow-up step after the save.
     */
    fun saveLastUnsuccessfulSessionId(): Completable {
        val sessionId = sessionRepository.getSessionUid()
        return sessionId.flatMapCompletable(SaveSessionIdFunction(sessionRepository))
            .andThen(loyaltyRepository.observeLinkAttemptCount())
    }
}
