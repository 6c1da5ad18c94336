package app.di.providers2

import io.reactivex.Completable
import io.reactivex.Observable

/**
 * The last login event of the user: "login", "registered", "unauthorized" or another reason for
 * logging out. Observers get the stored state first and then each change.
 */
interface LoginStore {
    val loginState: Observable<String>

    fun observeLoginState(): Observable<String>

    /** True while the user is signed in, i.e. the state is "login" or "registered". */
    fun loginChanges(): Observable<Boolean>

    fun setLoginState(state: String): Completable

    /** Stores reason as the new state. */
    fun logout(reason: String): Completable
}
