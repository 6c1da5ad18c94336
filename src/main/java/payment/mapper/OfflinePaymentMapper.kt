/*
 * Carries only the injected environment config, which checkout mapping reads to resolve offline
 * icon URLs.
 */
package payment.mapper

import be.dralera.core.platform.EnvironmentConfig
import javax.inject.Inject

class OfflinePaymentMapper @Inject constructor(
    val envConfig: EnvironmentConfig,
)
