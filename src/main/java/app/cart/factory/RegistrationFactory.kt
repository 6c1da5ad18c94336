/*
 * Builds a RegistrationUseCase on each get() call. It takes one value from each injected Provider
 * and a general registration request mapper from its factory's shared holder, then passes all
 * twelve positionally to the use-case constructor. The wiring matches the loyalty variant minus
 * the loyalty-program mapper, and it holds no state between calls.
 */
package app.cart.factory

import app.cart.facade.CartRepository
import app.account.UserRepository
import javax.inject.Provider
import dagger.internal.Factory
import app.platform.StringProvider
import authorization.AuthCache
import authorization.UniqueIdProvider
import registration.RegistrationRepositoryImpl
import app.di.providers2.AuthService
import app.di.providers2.LoginStore
import registration2.RegistrationUseCase
import app.callables2.ConfigurationRepository
import app.cart.entry.PlaceholderProductMapper
import refdata.RefDataSource
import datamodules.DataModule
import app.registration.mapper.IbizaRegistrationRequestMapper as RegistrationDataMapper
import app.registration.mapper.IbizaRegistrationRequestMapper_Factory as RegistrationDataMapper_Factory

class RegistrationFactory(
    private val module: DataModule,
    private val networkRegistrationRepository: Provider<RegistrationRepositoryImpl>,
    private val authorizationRepository: Provider<AuthService>,
    private val tokenRepository: Provider<AuthCache>,
    private val loginState: Provider<LoginStore>,
    private val userRepository: Provider<UserRepository>,
    private val stringRepository: Provider<StringProvider>,
    private val cartRepository: Provider<CartRepository>,
    private val referenceDataRepository: Provider<RefDataSource>,
    private val defaultCartMapper: Provider<PlaceholderProductMapper>,
    private val configRepository: Provider<ConfigurationRepository.ConfigurationCache>,
    private val uniqueIdProvider: Provider<UniqueIdProvider>
) : Factory<RegistrationUseCase> {

    /**
     * Shared instance from the mapper factory's holder, not a constructor dependency.
     */
    private val registrationDataMapper: Provider<RegistrationDataMapper> =
        RegistrationDataMapper_Factory.InstanceHolder.INSTANCE

    override fun get(): RegistrationUseCase {
        val p1=networkRegistrationRepository.get()
        val p2=authorizationRepository.get()
        val p3=tokenRepository.get()
        val p4=registrationDataMapper.get()
        val p5=loginState.get()
        val p6=userRepository.get()
        val p7=stringRepository.get()
        val p8=cartRepository.get()
        val p9=referenceDataRepository.get()
        val p10=defaultCartMapper.get()
        val p11=configRepository.get()
        val p12=uniqueIdProvider.get()
      // Order must follow the use case's parameters: strings, registration repository, auth
      // service, mapper, token cache, users, cart, reference data, placeholder mapper, login
      // store, configuration, unique IDs.
      return RegistrationUseCase(p7,p1,p2,p4,p3,p6,p8,p9,p10,p5,p11,p12)
    }
}
