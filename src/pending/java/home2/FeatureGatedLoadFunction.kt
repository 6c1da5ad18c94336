/*
 * Feature gate: when enabled, it maps the login state through LoggedInBranchMapper; when disabled,
 * it emits -1 without checking login.
 */
package home2

import io.reactivex.Single

internal class FeatureGatedLoadFunction(
    private val param1: HomeViewModel
) : (Boolean) -> Single<Int> {
    override fun invoke(param: Boolean): Single<Int> = if (param) {
        param1.isLoggedIn().flatMap(LoggedInBranchMapper(param1))
    } else {
        Single.just(-1)
    }
}
