package app.module2

import app.checkout2.UseCase
import app.cytera.impl.SelmeTroRepository
import javax.inject.Inject

/**
 * UseCase for retrieving the current opt in/out status for personal offers
 *
 * @constructor
 *
 * @param repository SelmeTroRepository
 */
class GetSelviVikStatusUseCase @Inject constructor(
    private val repository: SelmeTroRepository
) : UseCase<Any, Void?> {

    /**
     * params is ignored, and the repository result is returned as is, typed as Any.
     */
    override fun execute(params: Void?): Any = repository.getOfferPreferences()
}
