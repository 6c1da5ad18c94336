/*
 * Declares two accessors, one returning a ConfigurationRepository.ConfigurationCache and one a
 * RegistrationNavigatorImpl.
 */
package household.di

import app.callables2.ConfigurationRepository
import app.registration.flow.RegistrationNavigatorImpl

interface ViewHouseholdComponent {
    fun getSubcomponentBuilder(): ConfigurationRepository.ConfigurationCache
    fun getHouseholdApi(): RegistrationNavigatorImpl
}
