/*
 * Loads discount data from the repository and turns each emitted response into a list of items
 * through the mapper.
 */
package calmevo

import app.checkout2.UseCase
import employee.discount.CalmeVoRepository
import io.reactivex.Single
import javax.inject.Inject

class GetCalmeVoInfoUseCase @Inject constructor(
    private val repository: CalmeVoRepository,
    private val mapper: CalmeVoMapper,
) : UseCase<Single<List<Any>>, Void?> {

    /**
     * The parameter is ignored, so callers pass null.
     */
    override fun execute(param: Void?) =
        repository.observeDiscounts()
            .map(CalmeVoMapFunction(mapper))
}
