/*
 * Reuses the FirstNameRules mapping unchanged, as a separate injectable type with the same two
 * dependencies.
 */
package app.validation4

import app.callables2.ConfigurationRepository
import app.platform.StringProvider

import javax.inject.Inject

class LegacyFirstNameRules @Inject constructor(
    stringRepository: StringProvider,
    configurationRepository: ConfigurationRepository
) : FirstNameRules(stringRepository, configurationRepository)
