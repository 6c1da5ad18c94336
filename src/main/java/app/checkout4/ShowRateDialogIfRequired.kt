/*
 * A true decision first saves the current time as the last order, so the next interval counts from
 * now; false passes straight through.
 */
package app.checkout4

import io.reactivex.Single

class ShowRateDialogIfRequired(private val rateAppUseCase: GetShowRateAppUseCase) :
    (Boolean) -> Single<Boolean> {
    override fun invoke(showRateDialog: Boolean) =
        if (showRateDialog)
            rateAppUseCase
                .saveLastOrderTimestampUseCase
                .execute(null)
                .andThen(Single.just(showRateDialog))
        else Single.just(showRateDialog)
}
