package app.di.providers2

import app.init.BackgroundTask
import app.module.LogSink
import app.storage.KeyValueStorage
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * Keeps the last login event in the secured store. An observer first gets the stored state, an
 * empty string when none was ever saved, and then every state saved while it stays subscribed.
 */
class LoginRepository @Inject constructor(
    private val log: LogSink,
    val storage: KeyValueStorage,
) : LoginStore {

    private val changes = PublishSubject.create<String>()

    override val loginState: Observable<String>
        get() = observeLoginState()

    // BackgroundTask branch 1 reads the stored state when the stream is subscribed.
    override fun observeLoginState(): Observable<String> =
        Single.fromCallable(BackgroundTask(this, 1))
            .map { it as String }
            .toObservable()
            .concatWith(changes)

    override fun loginChanges(): Observable<Boolean> =
        observeLoginState().map { it == LOGIN || it == REGISTERED }

    // The state is written when the Completable is subscribed, then handed to the observers.
    override fun setLoginState(state: String): Completable = Completable.fromAction {
        log.debug("Login state: $state")
        storage.setString(KEY_LOGIN_STATE, state)
        changes.onNext(state)
    }

    override fun logout(reason: String): Completable = setLoginState(reason)

    private companion object {
        const val KEY_LOGIN_STATE = "be.dralera.my.authorization.repository.current_login_state"
        const val LOGIN = "login"
        const val REGISTERED = "registered"
    }
}
