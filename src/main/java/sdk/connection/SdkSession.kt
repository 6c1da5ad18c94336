/*
 * Declares RxJava operations on an SDK session: availability, initialization, disconnection,
 * connection state and events.
 */
package sdk.connection

import io.reactivex.Completable
import io.reactivex.Single

interface SdkSession {

    fun checkProfileAvailability(): Single<Boolean>

    fun disconnect(): Completable

    fun initialize(): Completable

    fun getConnectionState(): Single<*>
    fun getEventFlow(): Completable
}
