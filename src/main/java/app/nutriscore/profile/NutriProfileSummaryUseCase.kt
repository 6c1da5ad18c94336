/*
 * Loads last month's score, maps it through the score summary mapper and passes every error on. A
 * ServerGenericException that holds an AccessDeniedError is wrapped in a RuntimeException first.
 */
package app.nutriscore.profile

import io.reactivex.Single
import app.address.error.ServerGenericException
import app.checkout2.UseCase
import app.nutriscore.ScoreSummaryMapper
import app.presenters.NutriScoreRepository
import be.dralera.data.nutriscore.model.response.score.NutriScoreProfileSummaryResponse

class NutriProfileSummaryUseCase(private val repository: NutriScoreRepository, private val summaryMapper: ScoreSummaryMapper) : UseCase<Any, Void?> {

    override fun execute(params: Void?) =  (repository.loadLastMonthScore() as Single<NutriScoreProfileSummaryResponse>)
        .map { summaryMapper.map(it) }
        .onErrorResumeNext { error -> if (error is ServerGenericException) {
            error.errors.find { serviceError -> serviceError.type == "AccessDeniedError" }?.let {
                // The supplier form builds the RuntimeException only at subscription, and the
                // original error is kept as its cause.
                Single.error { RuntimeException(error) }
            } ?: Single.error(error)
        } else Single.error(error)
        }
}
