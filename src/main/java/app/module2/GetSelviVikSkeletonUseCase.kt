package app.module2

import app.checkout2.UseCase
import app.cytera.impl.SelmeTroRepository
import javax.inject.Inject

/**
 * UseCase for getting all personal offers
 *
 * @constructor
 *
 * @param repository SelmeTroRepository
 */
class GetSelviVikSkeletonUseCase @Inject constructor(
    private val repository: SelmeTroRepository
) : UseCase<Any, Void?> {

    /**
     * params is ignored, and the repository time models are returned typed as Any.
     */
    override fun execute(params: Void?): Any = repository.getTimeModels()
}
