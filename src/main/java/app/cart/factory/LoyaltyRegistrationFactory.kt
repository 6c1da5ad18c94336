/*
 * Builds a RegisterAndLoginUseCase for dependency injection. It draws one value from each injected
 * Provider on every get() and hands them positionally to the use-case constructor. Two request
 * mappers, one for loyalty-program registration and one general, are not injected; they are taken
 * from their generated factories' shared holders. Each get() returns a new use case and keeps no
 * state between calls.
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
import registration2.RegisterAndLoginUseCase
import app.callables2.ConfigurationRepository
import app.cart.entry.PlaceholderProductMapper
import refdata.RefDataSource
import datamodules.DataModule
import app.registration.mapper.IbizaRegistrationRequestMapper as RegistrationDataMapper
import app.registration.mapper.IbizaRegistrationRequestMapper_Factory as RegistrationDataMapper_Factory
import app.registration.mapper.LoyaltyProgramRegistrationRequestMapper as RegistrationLoyaltyProgramDataMapper
import app.registration.mapper.LoyaltyProgramRegistrationRequestMapper_Factory as RegistrationLoyaltyProgramDataMapper_Factory

class LoyaltyRegistrationFactory(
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
) : Factory<RegisterAndLoginUseCase> {

    /**
     * Shared holder instance of the loyalty-program mapper's factory; the same provider is used
     * for every use case this factory builds.
     */
    private val registrationLoyaltyProgramDataMapper: Provider<RegistrationLoyaltyProgramDataMapper> =
        RegistrationLoyaltyProgramDataMapper_Factory.InstanceHolder.INSTANCE
    /**
     * The general registration mapper, likewise a shared holder instance rather than an injected
     * dependency.
     */
    private val registrationDataMapper: Provider<RegistrationDataMapper> =
        RegistrationDataMapper_Factory.InstanceHolder.INSTANCE

    override fun get(): RegisterAndLoginUseCase {
        val p1=networkRegistrationRepository.get()
        val p2=authorizationRepository.get()
        val p3=tokenRepository.get()
        val p4=registrationLoyaltyProgramDataMapper.get()
        val p5=registrationDataMapper.get()
        val p6=loginState.get()
        val p7=userRepository.get()
        val p8=stringRepository.get()
        val p9=cartRepository.get()
        val p10=referenceDataRepository.get()
        val p11=defaultCartMapper.get()
        val p12=configRepository.get()
        val p13=uniqueIdProvider.get()
      // Positional order: strings, registration repository, auth service, loyalty mapper, general
      // mapper, token cache, users, cart, reference data, placeholder mapper, login store,
      // configuration, unique IDs. Unlike the guest variant, there is no guest data argument.
      return RegisterAndLoginUseCase(p8,p1,p2,p4,p5,p3,p7,p9,p10,p11,p6,p12,p13)
    }
}
