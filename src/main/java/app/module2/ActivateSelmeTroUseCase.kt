/*
 * Activates one personal offer through the repository and sends any failure through
 * ActivateOfferErrorMapper, which reads the snackbar text from this use case's stringRepository.
 */
package app.module2

import app.checkout2.UseCase
import app.cytera.impl.SelmeTroRepository
import app.platform.StringProvider
import be.dralera.data.personal.offers.data.model.dto.SelmeTroData
import io.reactivex.Completable
import javax.inject.Inject

/**
 * UseCase for activating a personal offers
 *
 * @constructor
 *
 * @param repository SelmeTroRepository
 * @param stringRepository StringProvider
 */
class ActivateSelmeTroUseCase @Inject constructor(
    private val repository: SelmeTroRepository,
    internal val stringRepository: StringProvider
) : UseCase<Completable, SelmeTroData> {

    /**
     * Known activation reason codes come out as ActivateSelmeTroException; any other error passes
     * through unchanged.
     */
    override fun execute(params: SelmeTroData): Completable =
        repository.activate(params)
            .onErrorResumeNext(ActivateOfferErrorMapper(this))
}
