/*
 * Supplies the optional Wi-Fi auto-connect SDK component, or null when the class holding it cannot
 * be loaded. Each get() reads the app component and a logger, loads a Kotlin object by class name
 * through reflection, and has that object's SdkFactory build the component. The app component is
 * passed for all three arguments. A missing class is logged with the holder's simple class name.
 */
package app.di14

import app.di13.AppComponent
import utils.simpleClassName
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import app.module.LogSink
import app.module.LogSinkFactory
import sdk.connection.SdkManager
import javax.inject.Provider

class CiscoWifiAutoConnectorProvider(
    private val holder: ConnectorHolder,
    appComponentFactory: InstanceFactory<AppComponent>
) : Factory<SdkManager.SdkComponent?> {

    private val appComponentProvider: Provider<AppComponent> = appComponentFactory

    @Suppress("UNCHECKED_CAST")
    private val loggerProvider : Provider<LogSink> = LogSinkFactory.InstanceHolder.INSTANCE as Provider<LogSink>

    override fun get(): SdkManager.SdkComponent? {
        val component = appComponentProvider.get()
        val logger = loggerProvider.get()
        // The connector lives in an optional module and is looked up by name; without it there is none.
        return try {
            val aClass = Class.forName("be.dralera.feature.wifi.auto.connect.CiscoWifiAutoConnector\$Provider")
            (aClass.kotlin.objectInstance as SdkManager.SdkFactory).get(component, component, component)
        } catch (e: ClassNotFoundException) {
            logger.e(holder.simpleClassName)
            null
        }
    }
}
