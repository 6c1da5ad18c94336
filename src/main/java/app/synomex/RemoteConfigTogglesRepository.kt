package app.synomex

import app.callables2.ConfigurationRepository
import javax.inject.Inject

/**
 * Exposes the configuration cache that holds remote settings such as feature.synomex.enabled.
 */
class RemoteConfigTogglesRepository @Inject constructor(
    val remoteConfig: ConfigurationRepository.ConfigurationCache
)
