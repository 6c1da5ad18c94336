/*
 * Reuses the UidRules mapping unchanged, as a separate injectable type with the same two
 * dependencies.
 */
package app.validation4

import app.callables2.ConfigurationRepository
import app.platform.StringProvider

import javax.inject.Inject

class LegacyUidRules @Inject constructor(
    stringRepository: StringProvider,
    configurationRepository: ConfigurationRepository
)  : UidRules(stringRepository, configurationRepository)
