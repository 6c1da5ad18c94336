package app.module2

import app.checkout2.UseCase
import app.cytera.impl.SelmeTroRepository
import app.platform.StringProvider
import be.dralera.core.model.dto.cart.UserCart
import io.reactivex.Completable
import javax.inject.Inject

/**
 * UseCase for activating all personal offers
 *
 * @constructor
 *
 * @param repository SelmeTroRepository
 * @param stringRepository StringProvider
 */
class ActivateAllSelviVikUseCase @Inject constructor(
    private val repository: SelmeTroRepository,
    internal val stringRepository: StringProvider
) : UseCase<Any, UserCart> {

    /**
     * Repository errors pass through ActivateAllOfferErrorMapper, so callers see known activation
     * reason codes as ActivateSelmeTroException with the snackbar text.
     */
    override fun execute(params: UserCart): Completable =
        repository.activateAll(params)
            .onErrorResumeNext(ActivateAllOfferErrorMapper(this))
}
