/*
 * Groups an environment config, a string provider and an expiry-date validator into one injected
 * object so they travel together.
 */
package payment.mapper

import app.platform.StringProvider
import app.scope.ExpiryDateValidator
import be.dralera.core.platform.EnvironmentConfig
import javax.inject.Inject

class OrderDependencies @Inject constructor(
    val envConfig: EnvironmentConfig,
    val stringRepository: StringProvider,
    val cardExpirationMapper: ExpiryDateValidator
)
