/*
 * Wraps loadProfileCompletionState as a one-argument function and passes the login flag through
 * unchanged.
 */
package home2

import io.reactivex.Single

class FetchProfileCompletionAdapter(private val receiver: FetchProfileCompletionStateUseCase) : Function1<Boolean, Single<*>> {

    override fun invoke(isLoggedIn: Boolean): Single<*> {
        return receiver.loadProfileCompletionState(isLoggedIn)
    }

}
