/*
 * Passes the string parameter straight to the repository's banner load and returns its result,
 * typed as Any.
 */
package app.nutriscore.profile

import app.checkout2.UseCase
import app.presenters.NutriScoreRepository
import javax.inject.Inject

class NutriProfileByIdUseCase @Inject constructor(internal val repository: NutriScoreRepository) : UseCase<Any, String> {

    override fun execute(params: String) = repository.loadBanner(params)
}
