package synomex.interactor

import app.reactive.FlatMapSingle

interface LoginStateObserver {
    /**
     * Takes the LoginStateQuery object and hands back a FlatMapSingle.
     */
    fun observe(param: LoginStateQuery): FlatMapSingle
}
