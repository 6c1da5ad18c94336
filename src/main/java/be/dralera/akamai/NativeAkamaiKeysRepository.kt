/*
 * Gets the Akamai base URL from a native library, passing the fixed build type "release" and the
 * environment's name.
 */
package be.dralera.akamai

import app.akamai.AkamaiUrlProvider

import be.dralera.core.platform.EnvironmentConfig

class NativeAkamaiKeysRepository : AkamaiUrlProvider {

    override fun getBaseUrl(envConfig: EnvironmentConfig): String {
        return stringGetKeyFromJNI("release", envConfig.name ?: "")
    }

    private external fun stringGetKeyFromJNI(buildType: String, envName: String): String

    companion object {
        /**
         * Companion init code runs when the class is initialized, so the library is loaded before
         * any external call.
         */
        init {
            System.loadLibrary("akamai-native-lib")
        }
    }
}
