package app.dralalor

import app.utils.executeWithoutParams
import aw0.x_2
import pw0.j_2

class ComponentAvailabilityMapper(
    private val useCases: DralaLorUseCases
) : Function1<Boolean, x_2<DralaLorParams>> {

    override fun invoke(isComponentAvailable: Boolean): x_2<DralaLorParams> {
        // The current receipt type is only queried when the component is available. Otherwise the
        // result has an empty type.
        return if (isComponentAvailable) {
            j_2(useCases.currentReceiptTypeUseCase.executeWithoutParams(), DralaLorParamsMapper(isComponentAvailable))
        } else {
            x_2.k(
                DralaLorParams(
                    isComponentAvailable,
                    ""
                )
            )
        }
    }
}
