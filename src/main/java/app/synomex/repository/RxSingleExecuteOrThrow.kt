package app.synomex.repository

import app.data2.ErrorMapper
import io.reactivex.Single
import kotlinx.coroutines.rx2.await

/**
 * Subscribes to the request the source builds and waits for its value. A failure is rethrown as
 * the app exception the error mapper makes of it (an HTTP error becomes e.g. an authorization or
 * server exception; anything else is rethrown as it is).
 */
suspend fun <T : Any> rxSingleExecuteOrThrow(errorMapper: ErrorMapper, source: () -> Single<T>): T =
    try {
        source().await()
    } catch (e: Throwable) {
        throw errorMapper.mapThrowable(e, null)
    }
