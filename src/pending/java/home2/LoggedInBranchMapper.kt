/*
 * For a logged-in user, derives the onboarding action from login state through the loyalty rule.
 * Otherwise it maps sessionFallback through EarnPointsExtractor.
 */
package home2

import io.reactivex.Single

fun HomeViewModel.LoggedInBranchMapper(): (Boolean) -> Single<Int> {
        return { isLoggedInUser -> when(isLoggedInUser) {
            true -> observeLoginStateChanges(0).map(this::loyaltyOnBoardingActionWithinLoggedInScope)
            else -> sessionFallback.map(EarnPointsExtractor)
        }}}
