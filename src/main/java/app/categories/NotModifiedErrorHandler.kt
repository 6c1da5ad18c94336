package app.categories

import io.reactivex.Single
import retrofit2.HttpException

class NotModifiedErrorHandler : (Throwable) -> Single<Boolean?> {

    /**
     * Other errors, including other HTTP codes, are passed on unchanged.
     */
    override fun invoke(t: Throwable): Single<Boolean?> {
        // HTTP 304: nothing changed on the server, so report no update instead of failing
        return if (t is HttpException && t.code() == 304) {
            Single.just(false)
        } else
            Single.error(t)
    }

    companion object {
        val instance = NotModifiedErrorHandler()
    }
}
