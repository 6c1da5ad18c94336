package synomex.interactor

import io.reactivex.Single

interface LoginStateObserver {
    /**
     * Takes the LoginStateQuery object and emits whether the feature is on.
     */
    fun observe(param: LoginStateQuery): Single<Boolean>
}
