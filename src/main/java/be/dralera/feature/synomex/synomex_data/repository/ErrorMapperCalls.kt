package be.dralera.feature.synomex.synomex_data.repository

import app.data2.ErrorMapper
import io.reactivex.Completable
import kotlinx.coroutines.rx2.await
import kotlin.reflect.KClass

/**
 * Runs a remote call and waits for it. Any failure is rethrown as the app exception the error
 * mapper makes of it.
 */
suspend fun ErrorMapper.runSafely(call: () -> Completable) {
    try {
        call().await()
    } catch (e: Throwable) {
        throw mapThrowable(e, null)
    }
}

/**
 * Runs a remote call and waits for it. Failures of the given kinds are rethrown as the app
 * exception the error mapper makes of them; any other failure is rethrown as it is.
 */
suspend fun ErrorMapper.runSafelyFor(kinds: List<KClass<out Throwable>>, call: () -> Completable) {
    try {
        call().await()
    } catch (e: Throwable) {
        throw if (kinds.any { it.isInstance(e) }) mapThrowable(e, null) else e
    }
}
