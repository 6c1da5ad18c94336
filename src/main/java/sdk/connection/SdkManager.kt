/*
 * Declares an SDK connection contract in RxJava types for profile availability, initialize,
 * connect by user id, disconnect and an initialized check. A factory builds an SdkComponent from
 * app-level providers, and that component supplies both a session and a manager.
 */
package sdk.connection

import app.di13.AppComponentProvider
import app.synorio.contract.ScreenDependencies
import app.di.components.StorageProvider

import io.reactivex.Completable
import io.reactivex.Single

interface SdkManager {

    fun checkProfileAvailability(): Single<Boolean>
    fun connect(userId: String): Completable
    fun initialize(): Completable
    fun disconnect(): Completable

    fun isSdkInitialized(): Single<Boolean>

    fun interface SdkFactory {
        fun get(
            appComponentProvider: AppComponentProvider,
            screenDeps: ScreenDependencies,
            storageProvider: StorageProvider,
        ): SdkComponent
    }

    interface SdkComponent {
        fun getSdkSession(): SdkSession
        fun getSdkManager(): SdkManager
    }
}
