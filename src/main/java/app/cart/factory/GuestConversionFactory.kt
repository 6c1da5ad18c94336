/*
 * Builds a GuestRegistrationUseCase for dependency injection. Each get() call pulls one value from
 * every injected Provider, plus one from a shared request-mapper provider, and passes them all
 * positionally to the use-case constructor. Nothing is cached here, so every get() yields a new
 * use case. Whether its dependencies are new or shared depends on how each Provider is bound.
 */
package app.cart.factory

import app.cart.facade.CartRepository
import app.account.GuestDataRepository
import app.account.UserRepository
import javax.inject.Provider
import dagger.internal.Factory
import app.platform.StringProvider
import authorization.AuthCache
import authorization.UniqueIdProvider
import registration.RegistrationRepositoryImpl
import app.di.providers2.AuthService
import app.di.providers2.LoginStore
import registration2.GuestRegistrationUseCase
import app.callables2.ConfigurationRepository
import app.cart.entry.PlaceholderProductMapper
import refdata.RefDataSource
import datamodules.DataModule
import app.registration.mapper.ConvertGuestToRegisteredRequestMapper
import app.registration.mapper.ConvertGuestToRegisteredRequestMapper_Factory

class GuestConversionFactory(
    private val module: DataModule,
    private val networkRegistrationRepository: Provider<RegistrationRepositoryImpl>,
    private val authorizationRepository: Provider<AuthService>,
    private val loginState: Provider<LoginStore>,
    private val userRepository: Provider<UserRepository>,
    private val stringRepository: Provider<StringProvider>,
    private val tokenRepository: Provider<AuthCache>,
    private val cartRepository: Provider<CartRepository>,
    private val referenceDataRepository: Provider<RefDataSource>,
    private val defaultCartMapper: Provider<PlaceholderProductMapper>,
    private val configRepository: Provider<ConfigurationRepository.ConfigurationCache>,
    private val uniqueIdProvider: Provider<UniqueIdProvider>,
    private val guestRepository: Provider<GuestDataRepository>
) : Factory<GuestRegistrationUseCase> {

    /**
     * Not injected: the mapper provider always comes from the generated factory's single shared
     * holder, so every use case built here draws from that same provider.
     */
    private val convertGuestToRegisteredFormDataMapper: Provider<ConvertGuestToRegisteredRequestMapper> =
        ConvertGuestToRegisteredRequestMapper_Factory.InstanceHolder.INSTANCE

    override fun get(): GuestRegistrationUseCase {
        val p1=networkRegistrationRepository.get()
        val p2=authorizationRepository.get()
        val p3=loginState.get()
        val p4=userRepository.get()
        val p5=stringRepository.get()
        val p6=convertGuestToRegisteredFormDataMapper.get()
        val p7=tokenRepository.get()
        val p8=cartRepository.get()
        val p9=referenceDataRepository.get()
        val p10=defaultCartMapper.get()
        val p11=configRepository.get()
        val p12=uniqueIdProvider.get()
        val p13=guestRepository.get()
      // Arguments follow the use case's parameter order, not the fetch order: strings,
      // registration repository, auth service, request mapper, token cache, users, cart, reference
      // data, placeholder mapper, login store, configuration, unique IDs, guest data.
      return GuestRegistrationUseCase(p5,p1,p2,p6,p7,p4,p8,p9,p10,p3,p11,p12,p13)
    }
}
