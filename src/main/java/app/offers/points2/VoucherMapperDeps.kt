/*
 * Groups a string provider, environment config and point formatter so a single injected object
 * carries all three.
 */
package app.offers.points2

import app.platform.StringProvider
import be.dralera.core.platform.EnvironmentConfig
import pricing.NullableFormatter
import javax.inject.Inject

class VoucherMapperDeps @Inject constructor(val stringRepository: StringProvider, val envConfig: EnvironmentConfig, val pointFormatter: NullableFormatter)
