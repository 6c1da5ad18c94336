/*
 * Builds DralaLorParams from the component-availability flag, and looks up the current receipt
 * type only when the component is available.
 */
package app.dralalor

import app.usecase.executeWithoutParams
import io.reactivex.Single

class ComponentAvailabilityMapper(
    private val useCases: DralaLorUseCases
) : Function1<Boolean, Single<DralaLorParams>> {

    override fun invoke(isComponentAvailable: Boolean): Single<DralaLorParams> {
        return if (isComponentAvailable) {
            useCases.currentReceiptTypeUseCase.executeWithoutParams().flatMap(DralaLorParamsMapper(isComponentAvailable))
        } else {
            // An unavailable component skips the lookup and gets an empty receipt type.
            Single.just(
                DralaLorParams(
                    isComponentAvailable,
                    ""
                )
            )
        }
    }
}
