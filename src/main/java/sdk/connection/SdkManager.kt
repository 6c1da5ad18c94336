package sdk.connection

import app.di13.AppComponentProvider
import aw0.b_2
import aw0.x_2
import app.synorio.contract.ScreenDependencies
import app.di.components.StorageProvider

interface SdkManager {

    fun checkProfileAvailability(): x_2<Boolean>
    fun connect(userId: String): b_2
    fun initialize(): b_2
    fun disconnect(): b_2

    fun isSdkInitialized(): x_2<Boolean>

    /**
     * A single-method interface, so a lambda can supply it; get builds the component from the
     * three providers.
     */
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
