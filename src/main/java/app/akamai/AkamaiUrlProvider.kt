/*
 * Declares how a base URL is derived from an environment configuration.
 */
package app.akamai

import be.dralera.core.platform.EnvironmentConfig

interface AkamaiUrlProvider {
    fun getBaseUrl(environmentConfig: EnvironmentConfig): String
}
