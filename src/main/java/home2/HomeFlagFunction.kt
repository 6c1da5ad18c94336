package home2

import common.Providers
import io.reactivex.CompletableSource

/**
 * Ignores the flag and returns the owner's completable source.
 */

class HomeFlagFunction(
    private val owner: HomeViewModel
) : (Boolean) -> CompletableSource {

    /**
     * Throws ClassCastException if the provider returns something other than a CompletableSource.
     */
    override fun invoke(ignored: Boolean): CompletableSource =
        Providers.get(owner.loadTotalSavingsUseCase) as CompletableSource


}
