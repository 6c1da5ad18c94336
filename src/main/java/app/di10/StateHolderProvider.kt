/*
 * Lets an implementer expose its configuration cache through one getter.
 */
package app.di10

import app.callables2.ConfigurationRepository

/**
 * Provides the [ConfigurationRepository.ConfigurationCache].
 */
interface StateHolderProvider {
    fun getStateHolder(): ConfigurationRepository.ConfigurationCache
}
