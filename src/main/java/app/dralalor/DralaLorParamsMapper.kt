/*
 * Wraps a fixed availability flag and the looked-up receipt-type string into DralaLorParams, as
 * the flatMap step after the receipt-type lookup.
 */
package app.dralalor

import io.reactivex.Single


class DralaLorParamsMapper(
    private val isComponentAvailable: Boolean
) : Function1<String, Single<DralaLorParams>> {

    override fun invoke(isDralaLorOnlyChosen: String): Single<DralaLorParams> {
        return Single.just(
            DralaLorParams(
                isComponentAvailable, isDralaLorOnlyChosen
            )
        )
    }
}
