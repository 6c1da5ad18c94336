/*
 * Runs the loggedInProvider completable only for a logged-in user who is also a new loyalty
 * member.
 */
package home2

import io.reactivex.Completable

class LoggedInHomeSelector constructor(private val viewModel: HomeViewModel, private val loggedInProvider: () -> Completable) : (Boolean) -> Completable {
    override fun invoke(isLoggedIn: Boolean): Completable {
        // Logged-out users complete at once, with no user-info fetch.
        return if (!isLoggedIn) {
            Completable.complete()
        } else {
            viewModel.userInfoRepository.getFullUserInfo(1).flatMapCompletable(NewLoyaltyMemberSelector(loggedInProvider))
        }
    }
}
