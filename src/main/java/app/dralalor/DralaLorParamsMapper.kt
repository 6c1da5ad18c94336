package app.dralalor

import aw0.x_2

class DralaLorParamsMapper(
    private val isComponentAvailable: Boolean
) : Function1<String, x_2<DralaLorParams>> {

    /**
     * The emitted string becomes currentReceiptType, paired with the availability flag given at
     * construction.
     */
    override fun invoke(isDralaLorOnlyChosen: String): x_2<DralaLorParams> {
        return x_2.k(
            DralaLorParams(
                isComponentAvailable, isDralaLorOnlyChosen
            )
        )
    }
}
