/*
 * Emits true only when the user's ibizaLoyaltyProfile is non-null and non-empty; a null profile
 * counts as empty, so it emits false.
 */
package checkout.address

import account.FullUserInfo
import io.reactivex.Single

class HasNonEmptyCodeFilter : (FullUserInfo) -> Single<Boolean> {

    override fun invoke(it: FullUserInfo): Single<Boolean> {
        return Single.just((it.ibizaLoyaltyProfile ?: "").isNotEmpty())
    }

    companion object {
        val NON_EMPTY_FILTER: HasNonEmptyCodeFilter = HasNonEmptyCodeFilter()
    }
}
