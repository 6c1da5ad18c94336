/*
 * Builds one object graph for a set of account, household, card, invitation, consent, profile and
 * welcome screens, then hands its pieces to fragments. The constructor takes fifteen module and
 * component objects and wraps the values they expose in small nested provider classes. It chains
 * those providers through factory and binding objects, many wrapped by nv0.b_2.a, until twelve
 * view model providers sit in a class-keyed map behind one ViewModelProvider.Factory provider.
 * Each field is final and set once, in the order the constructor runs, because every construction
 * takes objects built above it. The inject methods copy a new NoOpLogger, that factory and a
 * TabStore from sessionModule into each fragment.
 */
package app.injection7;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import be.dralera.core.platform.EnvironmentConfig;
import be.dralera.data.registration.data.network.retrofit.IbizaUserApi;
import be.dralera.feature.ibiza.viewhousehold.data.network.retrofit.IbizaRenmeNoApi;
import be.dralera.feature.user.model.response.mapper.FullUserResponseToFullInfoMapper_Factory;
import be.dralera.feature.user.model.response.mapper.UpdateUserToRequestMapper_Factory;

import app.binding.combine.f1_2;

import dispatch.TaskScope;

import forms.CityValidatorFactory;
import forms.EmailFormatterFactory;
import app.di14.ErrorViewModelFactory;
import forms.LoginUseCaseFactory;
import forms.NameFormatterFactory;
import forms.PhoneFormatterFactory;
import forms.PostalCodeValidatorFactory;
import forms.ScreenViewModelFactory;
import forms.SessionUseCaseFactory;
import forms.StateHolderFactory;
import forms.StreetValidatorFactory;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Wires the providers behind the Ibiza screens and injects their fragments.
 */
public final class AppComponent implements EventListener {
    /**
     * Kept as given; the constructor also hands this same object to every nested provider that
     * reads from it (SessionProvider, CacheProvider, ContextProvider, HttpClientProvider, the
     * navigator provider and others), and each of those keeps its own reference.
     */
    public final app.di13.AppComponentProvider appComponent;
    /**
     * The only constructor argument read again after construction: every inject method calls
     * getConfig() on it to fill the fragment's tabStore.
     */
    public final session.ConfigProvider sessionModule;
    /**
     * Provider over a map of mappers keyed by String, built from the single OverviewMappersFactory
     * instance and wrapped by nv0.b_2.a; overviewMapperBindings adapts it for the registration
     * view model.
     */
    public final nv0.g_2<Map<String, mapping.Mapper<?, ?>>> overviewMappers;
    public final mappers.MapperBindings overviewMapperBindings;
    public final SessionProvider configurationRepositoryProvider;
    public final CacheProvider stringProvider;
    public final app.validation.rules.DispatcherProvider phoneValidation;
    public final app.validation.rules.DispatcherProvider emailValidation;
    public final formatting.FormatterBindings nameFormatting;
    public final productlisting.ServiceFactory productListing;
    public final AccountProvider refDataSourceProvider;
    public final app.storage.StorageServiceFactory storageServiceFactory;
    public final provider.ProviderServiceFactory repositoryFactory;
    public final app.data2.LegacyEventBus legacyEventBus;
    public final ErrorViewModelFactory errorViewModelFactory;
    public final repository.RepositoryBindings repositoryBindings;
    public final ContextProvider contextProvider;
    public final provider.ProviderServiceFactory timeZoneFactory;
    public final app.storage.StorageServiceFactory contextStorageFactory;
    public final nv0.e_2 providerMap;
    public final repositories.DependencyFactory mapFactory;
    public final checkout.CheckoutServiceFactory lazyHolder;
    public final StorageServiceProvider storageServiceProvider;
    public final userinfo.UserInfoFactory userMapper;
    public final ProfileSyncProvider cardsStoreProvider;
    public final ErrorViewModelFactory sessionInterceptor;
    public final LoginUseCaseFactory loginUseCase;
    public final ErrorReporterProvider receiptsConfigProvider;
    public final userdata.UserDataBindings userInfoMapper;
    public final formatting.FormatterBindings userInfoRepository;
    public final ErrorHandlerProvider receiptsServiceProvider;
    public final formatting.FormatterBindings userRepository;
    public final updates.UpdateBindings userService;
    public final viewmodels.ViewModelBindings trackingBindings;
    public final localization.LocaleBindings localeBindings;
    public final repositories.DependencyFactory clientFactory;
    public final app.storage.StorageServiceFactory cacheHolder;
    public final userservice.UserServiceBindings connectivityHolder;
    public final NetworkConfigProvider authServiceProvider;
    public final nv0.g_2<emails.EmailClient> emailClient;
    public final nv0.g_2<emailstate.EmailValidator> emailValidator;
    public final nv0.g_2<emailstate.EmailVerifier> emailVerifier;
    public final nv0.g_2<emailstate.EmailStatusChecker> emailStatusChecker;
    public final AnalyticsProvider offerTrackerProvider;
    public final analyticsevents.EventBindings trackingEvents;
    public final userservice.UserServiceBindings trackingService;
    public final OrderPreferencesProvider orderPreferencesProvider;
    public final StoreProvider userUpdateApiProvider;
    public final usercache.UserCacheBindings userUpdateCache;
    public final nv0.g_2<storagekeys.StorageKeys> storageKeys;
    public final provider.ProviderServiceFactory storageKeysFactory;
    public final HttpClientProvider httpClientProvider;
    public final nv0.g_2<IbizaUserApi> userApi;
    public final EventDispatcherProvider eventDispatcherProvider;
    public final registrationdata.RegistrationBindings registrationBindings;
    public final AuthManagerProvider authManagerProvider;
    public final SettingsRepositoryProvider settingsRepositoryProvider;
    public final app.cart.entry.FeatureFactory featureFactory;
    public final nv0.g_2<app.callables2.ConfigurationRepository.Factory> configurationFactory;
    public final nv0.g_2<user.UserSession> userSession;
    public final GuestDataRepositoryProvider guestDataRepositoryProvider;
    public final nv0.g_2<app.cart.facade.CartRepository> cartRepository;
    public final analyticsevents.EventBindings guestEvents;
    public final analyticsevents.EventBindings refDataEvents;
    public final EmailsProvider emailRepositoryProvider;
    public final checkout.CheckoutServiceFactory emailCheckout;
    public final cartdata.CartRepositoryImplFactory cartRepositoryFactory;
    public final nv0.g_2<emailstate.EmailSuggestions> emailSuggestions;
    public final nv0.g_2<experiments.ExperimentRepository> experimentRepository;
    public final emailchecks.EmailCheckBindings receiptsServiceBindings;
    public final TaxonomyProvider addressRepositoryProvider;
    public final registrationvm.RegistrationUseCaseFactory registrationUseCase;
    public final AppNavigatorProvider appNavigatorProvider;
    public final nv0.g_2<appnavigation.RegistrationRouter> registrationRouter;
    public final TaskRunnerProvider taskRunnerProvider;
    public final TaskScopeProvider taskScopeProvider;
    public final viewmodels.ViewModelBindings stringBindings;
    public final LoginUseCaseFactory taskUseCase;
    public final SessionUseCaseFactory sessionUseCase;
    public final ContentRepositoryProvider contentRepositoryProvider;
    public final app.storage.StorageServiceFactory contentStorage;
    public final OfferEventsProvider offerEventsProvider;
    public final StateHolderFactory stateHolder;
    /**
     * Each nv0.g_2 field typed BaseViewModel (registration, onboarding, card link, card order,
     * household, view household, household edit, invitation, consent, profile, welcome,
     * registration done) becomes one value in the map that backs viewModelFactory.
     */
    public final nv0.g_2<app.ui.base.BaseViewModel> registrationViewModel;
    public final nv0.g_2<Map<String, mapping.Mapper<?, ?>>> onboardingMappers;
    public final mapproviders.MapProviderBindings onboardingMapperBindings;
    public final formatting.FormatterBindings addressFormatting;
    public final productlisting.ServiceFactory cityListing;
    public final productlisting.ServiceFactory streetListing;
    public final nv0.g_2<scheduling.Scheduler> scheduler;
    public final householddata.HouseholdBindings schedulerBindings;
    public final loyalty.LoyaltyBindings loyaltyBindings;
    public final bindings.CommonBindings commonBindings;
    public final addressbook.AddressBookBindings addressBook;
    public final addressbook.AddressBookBindings addressBookEditor;
    public final addressvalidation.AddressValidationBindings addressValidation;
    public final nv0.g_2<List<String>> countryCodes;
    public final emailchecks.EmailCheckBindings authManagerBindings;
    public final addressvalidation.AddressValidationBindings addressConfirmation;
    public final nv0.g_2<app.ui.base.BaseViewModel> onboardingViewModel;
    public final nv0.g_2<cardrouting.CardRouter> cardRouter;
    public final IbizaNavigatorProvider ibizaNavigatorProvider;
    public final CouponRepositoryProvider couponRepositoryProvider;
    public final coupondi.CouponBindings couponBindings;
    public final usercache.UserCacheBindings userCache;
    public final nv0.g_2<app.ui.base.BaseViewModel> cardLinkViewModel;
    public final userinfo.UserInfoFactory cardOrderUserInfo;
    public final nv0.g_2<cardorderrouting.CardOrderRouter> cardOrderRouter;
    public final nv0.g_2<app.ui.base.BaseViewModel> cardOrderViewModel;
    public final nv0.g_2<Map<String, mapping.Mapper<?, ?>>> householdMappers;
    public final mapproviders.MapProviderBindings householdMapperBindings;
    public final mappers.MapperBindings householdMappingBindings;
    public final nv0.g_2<householdrouting.HouseholdRouter> householdRouter;
    public final emailsync.EmailBindings emailBindings;
    public final addressbook.AddressBookBindings couponAddressBook;
    public final repository.RepositoryBindings couponRepositoryBindings;
    public final nv0.g_2<app.ui.base.BaseViewModel> householdViewModel;
    public final nv0.g_2<IbizaRenmeNoApi> householdApi;
    public final nv0.g_2<householdapi.HouseholdDataSource> householdDataSource;
    public final nv0.g_2<app.ui.base.BaseViewModel> viewHouseholdViewModel;
    public final userinfo.UserInfoBindings householdEditBindings;
    public final nv0.g_2<app.ui.base.BaseViewModel> householdEditViewModel;
    public final couponstate.CouponStateBindings couponState;
    public final EnvironmentConfigProvider environmentConfigProvider;
    public final loyalty.LoyaltyBindings cardEnvironmentBindings;
    public final invitations.InvitationBindings invitationBindings;
    public final nv0.g_2<invitationrouting.InvitationRouter> invitationRouter;
    public final screenbindings.ScreenBindings invitationScreenBindings;
    public final nv0.g_2<app.ui.base.BaseViewModel> invitationViewModel;
    public final nv0.g_2<emailstate.EmailConfirmation> emailConfirmation;
    public final auth.AuthBindings authBindings;
    public final consentdi.ConsentViewModelBindings consentBindings;
    public final nv0.g_2<app.ui.base.BaseViewModel> consentViewModel;
    public final StateHolderFactory formStateHolder;
    public final usercache.UserCacheBindings trackingCache;
    public final userservice.UserServiceBindings trackingScreenService;
    public final analyticsevents.EventBindings trackingClickEvents;
    public final userservice.UserServiceBindings stringService;
    public final formatting.FormatterBindings trackingFormatting;
    public final analyticsevents.EventBindings trackingViewEvents;
    public final userservice.UserServiceBindings trackingErrorService;
    public final ServiceRepositoryProvider serviceRepositoryProvider;
    public final ScreenViewModelFactory profileScreenFactory;
    public final formatting.FormatterBindings labelFormatting;
    public final userservice.UserServiceBindings profileUserService;
    public final SessionUseCaseFactory profileSessionUseCase;
    public final nv0.g_2<app.ui.base.BaseViewModel> profileViewModel;
    public final userinfo.UserInfoFactory welcomeUserInfo;
    public final nv0.g_2<app.ui.base.BaseViewModel> welcomeViewModel;
    public final householddata.HouseholdBindings registrationDoneBindings;
    public final nv0.g_2<app.ui.base.BaseViewModel> registrationDoneViewModel;
    /**
     * Provider of the one ViewModelProvider.Factory that every inject method hands to its
     * fragment; it is assigned last in the constructor, after all twelve view model providers
     * exist.
     */
    public final nv0.g_2<ViewModelProvider.Factory> viewModelFactory;

    /**
     * Only builds objects and keeps references; it reads nothing from the fifteen arguments except
     * through the providers it creates. The statements run strictly top to bottom and each one
     * takes objects created above it, so moving a line above the construction of one of its inputs
     * breaks the graph. Many bindings are positional, with a trailing int as their last argument;
     * keep argument order and that int unchanged when editing.
     */
    public AppComponent(cart.CartFactory cartFactory, app.di13.AppComponentProvider appComponent,
            session.ConfigProvider sessionModule, address.AddressProvider jumpModule,
            orders.OrderConfigProvider ordersModule, app.session2.SessionSource couponModule, ModuleProvider storageModule,
            app.category.contract.ContentSource backdropModule, settings.SettingsProvider settingsModule,
            app.synorio.contract.ScreenDependencies storeComponent, app.offers.source.OfferSource offerSource,
            app.providers2.ServiceProvider orderComponent, app.di.components.StorageProvider storageProvider,
            app.account2.EmailRepositoryProvider listComponent, app.account.GuestDataProvider guestComponent) {
        this.appComponent = appComponent;
        this.sessionModule = sessionModule;
        // Built first because overviewMapperBindings on the next line takes it, and the
        // registration view model later takes that binding.
        overviewMappers = nv0.b_2.a(ibizadi.OverviewMappersFactory.InstanceHolder.INSTANCE);
        overviewMapperBindings = new mappers.MapperBindings(overviewMappers, 13);
        // configurationRepositoryProvider and stringProvider are the two most shared providers in
        // the graph; most binding constructors below take them as their first two arguments.
        configurationRepositoryProvider = new SessionProvider(appComponent);
        stringProvider = new CacheProvider(appComponent);
        // phoneValidation and emailValidation, and baseValidation further down, are built from the
        // same class and the same two providers and differ only in the trailing int (4, 1 and 0),
        // so that int is what tells them apart.
        phoneValidation = new app.validation.rules.DispatcherProvider(configurationRepositoryProvider, stringProvider, 4);
        emailValidation = new app.validation.rules.DispatcherProvider(configurationRepositoryProvider, stringProvider, 1);
        // nameFormatting and productListing follow the same pattern: same two providers, a
        // distinguishing trailing int. All four feed repositoryBindings.
        nameFormatting = new formatting.FormatterBindings(configurationRepositoryProvider, stringProvider, 22);
        productListing = new productlisting.ServiceFactory(configurationRepositoryProvider, stringProvider, 15);
        refDataSourceProvider = new AccountProvider(appComponent);
        // Static factory methods on StorageServiceFactory and ProviderServiceFactory are used
        // instead of constructors here; the method picks the variant, so storageServiceFactory,
        // contextStorageFactory and cacheHolder are different variants of one class.
        storageServiceFactory = app.storage.StorageServiceFactory.ofTwentyEight(stringProvider);
        repositoryFactory = provider.ProviderServiceFactory.forRepository26();
        legacyEventBus = new app.data2.LegacyEventBus();
        // The single repositoryFactory instance reaches errorViewModelFactory twice: once directly
        // and once through the DependencyFactory built from it. errorViewModelFactory then feeds
        // baseRepository, loginUseCase, featureFactory and commonBindings.
        errorViewModelFactory = ErrorViewModelFactory.create(storageServiceFactory, repositoryFactory, legacyEventBus,
                repositories.DependencyFactory.ofModule15(repositoryFactory));
        // Singleton instance taken from the nested InstanceHolder, so every use shares one
        // SchedulerFactory object.
        scheduling.SchedulerFactory schedulerFactory = scheduling.SchedulerFactory.InstanceHolder.INSTANCE;
        // Local, used only as the last dependency of repositoryBindings below, which layers the
        // phone, email, name and listing bindings on top of it.
        repository.RepositoryBindings baseRepository = new repository.RepositoryBindings(
                configurationRepositoryProvider, stringProvider, refDataSourceProvider, schedulerFactory,
                errorViewModelFactory, 15);
        repositoryBindings = new repository.RepositoryBindings(phoneValidation, emailValidation, nameFormatting,
                productListing, baseRepository, 9);
        // The Android Context provider feeds timeZoneFactory and contextStorageFactory, which
        // become the two values of providerMap, as well as contextDependency and clockDependency
        // further down.
        contextProvider = new ContextProvider(appComponent);
        timeZoneFactory = provider.ProviderServiceFactory.forTimeZone(contextProvider);
        contextStorageFactory = app.storage.StorageServiceFactory.ofSix(contextProvider);
        int providerMapMarker = nv0.e_2.b;
        // Assembles providerMap by hand: a two-slot LinkedHashMap from f1_2.T, keyed by the
        // Integers 0 and 1, so the iteration order is 0 then 1, matching insertion order.
        LinkedHashMap map = f1_2.T(2);
        Integer firstKey = 0;
        provider.ProviderServiceFactory firstProvider = timeZoneFactory;
        // Each key and provider is checked before insertion, and a missing one throws
        // NullPointerException with the message key or provider, so a failed wiring stops the
        // constructor rather than storing a null entry.
        if (firstKey == null) {
            throw new NullPointerException("key");
        }
        if (firstProvider == null) {
            throw new NullPointerException("provider");
        }
        // Key 0 maps to timeZoneFactory; key 1 below maps to contextStorageFactory. Reusing a key
        // would make the later put replace the earlier entry.
        map.put(firstKey, firstProvider);
        Integer secondKey = 1;
        app.storage.StorageServiceFactory secondProvider = contextStorageFactory;
        if (secondKey == null) {
            throw new NullPointerException("key");
        }
        if (secondProvider == null) {
            throw new NullPointerException("provider");
        }
        map.put(secondKey, secondProvider);
        // The finished map is wrapped in nv0.e_2 and shared by mapFactory, lazyHolder and
        // userMapper, so all three see the same two entries.
        providerMap = new nv0.e_2<>(map);
        mapFactory = repositories.DependencyFactory.ofModule13(providerMap);
        // lazyHolder takes both mapFactory and the raw providerMap. It is reused by clientFactory,
        // featureFactory, the registration view model and profileSessionUseCase.
        lazyHolder = checkout.CheckoutServiceFactory.create(mapFactory, providerMap);
        storageServiceProvider = new StorageServiceProvider(appComponent);
        // userMapper combines the map-based factories with storage and strings; it feeds the
        // full-info and update-request mapper factories, configurationFactory and the registration
        // view model.
        userMapper = userinfo.UserInfoFactory.create(mapFactory, providerMap, storageServiceProvider, stringProvider);
        cardsStoreProvider = new ProfileSyncProvider(appComponent);
        repositories.DependencyFactory contextDependency = repositories.DependencyFactory.ofContext(contextProvider);
        NameFormatterFactory nameFormatter = NameFormatterFactory.InstanceHolder.INSTANCE;
        PhoneFormatterFactory phoneFormatter = PhoneFormatterFactory.InstanceHolder.INSTANCE;
        EmailFormatterFactory emailFormatter = EmailFormatterFactory.InstanceHolder.INSTANCE;
        common.DefaultErrorFactory defaultErrorFactory = common.DefaultErrorFactory.InstanceHolder.INSTANCE;
        // Built with ErrorViewModelFactory's public constructor and nine arguments, so it is a
        // different variant from errorViewModelFactory, which came from create(). It takes the
        // three formatter singletons, the card store, Context, storage, strings and the default
        // error singleton. Both objects go into loginUseCase, and sessionInterceptor is reused by
        // addressLoginUseCase.
        sessionInterceptor = new ErrorViewModelFactory(nameFormatter, phoneFormatter, emailFormatter,
                cardsStoreProvider, contextDependency, storageServiceProvider, stringProvider, defaultErrorFactory, 0);
        loginUseCase = new LoginUseCaseFactory(refDataSourceProvider, errorViewModelFactory, sessionInterceptor, 2);
        // receiptsConfigProvider and receiptsServiceProvider both read from storeComponent, one
        // for the ReceiptsConfig and one for the ReceiptsService.
        receiptsConfigProvider = new ErrorReporterProvider(storeComponent);
        // Generated mapper factory that takes the string provider and userMapper; userInfoMapper
        // wraps it together with the receipts config.
        FullUserResponseToFullInfoMapper_Factory fullInfoMapperFactory =
                FullUserResponseToFullInfoMapper_Factory.create(stringProvider, userMapper);
        userInfoMapper = new userdata.UserDataBindings(receiptsConfigProvider, fullInfoMapperFactory, 28);
        userservice.UserServiceBindings userStrings = new userservice.UserServiceBindings(stringProvider, 21);
        userInfoRepository = new formatting.FormatterBindings(receiptsConfigProvider, userStrings, 18);
        receiptsServiceProvider = new ErrorHandlerProvider(storeComponent);
        // ClockFactory.create() runs once here, so the whole graph shares this one clock
        // dependency through userRepository.
        repositories.DependencyFactory clockDependency =
                repositories.DependencyFactory.ofClock(clock.ClockFactory.create(), contextProvider);
        userRepository = new formatting.FormatterBindings(storageServiceProvider, clockDependency, 21);
        UpdateUserToRequestMapper_Factory updateRequestMapperFactory = UpdateUserToRequestMapper_Factory.create(userMapper);
        requests.UserRequestFactory userRequest = requests.UserRequestFactory.InstanceHolder.INSTANCE;
        requests.AddressRequestFactory addressRequest = requests.AddressRequestFactory.InstanceHolder.INSTANCE;
        // userService joins the receipts service, strings, userRepository, the update-request
        // mapper and the user and address request singletons. It is used by both
        // registrationUseCase and profileScreenFactory.
        userService = new updates.UpdateBindings(receiptsServiceProvider, stringProvider, userRepository,
                updateRequestMapperFactory, userRequest, addressRequest, 19);
        trackingBindings = viewmodels.ViewModelBindings.forTracking(configurationRepositoryProvider);
        localeBindings = new localization.LocaleBindings(stringProvider, 0);
        clientFactory = new repositories.DependencyFactory(stringProvider, lazyHolder, 12);
        cacheHolder = app.storage.StorageServiceFactory.ofEleven(configurationRepositoryProvider);
        connectivityHolder = new userservice.UserServiceBindings(configurationRepositoryProvider, 16);
        // Holds the AuthService returned by ordersModule.getRemoteConfig(); AuthManagerProvider
        // below reads the same ordersModule.
        authServiceProvider = new NetworkConfigProvider(ordersModule);
        // emailClient is wrapped by nv0.b_2.a first. emailValidator, emailVerifier,
        // emailStatusChecker, emailSuggestions and emailConfirmation are all built from this one
        // wrapper object, so they share it.
        emailClient = nv0.b_2.a(new emailsync.EmailBindings(storageServiceProvider, 4));
        emailValidator = nv0.b_2.a(new emailsync.EmailBindings(emailClient, 5));
        emailVerifier = nv0.b_2.a(new emailchecks.EmailCheckBindings(emailClient, 15));
        emailStatusChecker = nv0.b_2.a(new emailchecks.EmailCheckBindings(emailClient, 16));
        // The OfferTracker provider is the source for trackingEvents and trackingService here and
        // for the six tracking bindings built for the profile screen further down.
        offerTrackerProvider = new AnalyticsProvider(backdropModule);
        trackingEvents = new analyticsevents.EventBindings(offerTrackerProvider, 4);
        trackingService = new userservice.UserServiceBindings(offerTrackerProvider, 5);
        orderPreferencesProvider = new OrderPreferencesProvider(appComponent);
        userUpdateApiProvider = new StoreProvider(storageProvider);
        userUpdateCache = new usercache.UserCacheBindings(userUpdateApiProvider, 24);
        // storageKeys is wrapped before storageKeysFactory is built on it, so storageKeysFactory
        // receives the wrapper, not the raw ProviderServiceFactory.
        storageKeys = nv0.b_2.a(provider.ProviderServiceFactory.forStorage(storageServiceProvider));
        storageKeysFactory = provider.ProviderServiceFactory.forRepository7(storageKeys);
        httpClientProvider = new HttpClientProvider(appComponent);
        // userApi is the user API provider built from cartFactory and the HTTP client provider;
        // registrationBindings pairs it with the event dispatcher, and cartRepository takes
        // registrationBindings.
        userApi = nv0.b_2.a(new apis.ApiFactory(cartFactory, httpClientProvider, 2));
        eventDispatcherProvider = new EventDispatcherProvider(appComponent);
        registrationBindings = new registrationdata.RegistrationBindings(userApi, eventDispatcherProvider, 2);
        authManagerProvider = new AuthManagerProvider(ordersModule);
        settingsRepositoryProvider = new SettingsRepositoryProvider(settingsModule);
        featureFactory = app.cart.entry.FeatureFactory.create(lazyHolder, errorViewModelFactory);
        // configurationFactory and userSession are wrapped once here and the same wrappers go to
        // both cartRepository and cartRepositoryFactory.
        configurationFactory = nv0.b_2.a(new repositories.DependencyFactory(storageServiceProvider, userMapper, 1));
        userSession = nv0.b_2.a(usersession.UserSessionFactory.InstanceHolder.INSTANCE);
        guestDataRepositoryProvider = new GuestDataRepositoryProvider(guestComponent);
        // Thirteen positional inputs. cartRepositoryFactory below takes eleven of the same objects
        // in a different order, without cartFactory and registrationBindings, so the two must be
        // edited separately.
        cartRepository = nv0.b_2.a(new cart.CartRepositoryFactory(cartFactory, registrationBindings,
                authManagerProvider, authServiceProvider, receiptsConfigProvider, stringProvider,
                userUpdateApiProvider, settingsRepositoryProvider, refDataSourceProvider, featureFactory,
                configurationFactory, userSession, guestDataRepositoryProvider));
        guestEvents = new analyticsevents.EventBindings(guestDataRepositoryProvider, 18);
        refDataEvents = new analyticsevents.EventBindings(refDataSourceProvider, 12);
        // The email repository from listComponent reaches the graph only through emailCheckout,
        // which also takes the email mapper singleton and emailStrings.
        emailRepositoryProvider = new EmailsProvider(listComponent);
        emailsync.EmailBindings emailStrings = new emailsync.EmailBindings(stringProvider, 10);
        emailmapping.EmailMapperFactory emailMapper = emailmapping.EmailMapperFactory.InstanceHolder.INSTANCE;
        emailCheckout = new checkout.CheckoutServiceFactory(emailRepositoryProvider, emailMapper, emailStrings, 20);
        cartRepositoryFactory = new cartdata.CartRepositoryImplFactory(stringProvider, authManagerProvider,
                userUpdateApiProvider, receiptsConfigProvider, settingsRepositoryProvider, refDataSourceProvider,
                featureFactory, authServiceProvider, configurationFactory, userSession, guestDataRepositoryProvider);
        emailSuggestions = nv0.b_2.a(new emailchecks.EmailCheckBindings(emailClient, 17));
        experimentRepository = nv0.b_2.a(new bindings.CommonBindings(refDataSourceProvider, stringProvider, 29));
        receiptsServiceBindings = new emailchecks.EmailCheckBindings(receiptsServiceProvider, 13);
        // Assigned through this. and then read as this.addressRepositoryProvider and, via the
        // taxonomyProvider local, by the address login use case and the address book and address
        // validation bindings.
        this.addressRepositoryProvider = new TaxonomyProvider(jumpModule);
        addressmapping.AddressMapperFactory addressMapper = addressmapping.AddressMapperFactory.InstanceHolder.INSTANCE;
        // A second LoginUseCaseFactory with different inputs from loginUseCase (the address
        // repository, the address mapper singleton and sessionInterceptor) and trailing int 17.
        LoginUseCaseFactory addressLoginUseCase = new LoginUseCaseFactory(this.addressRepositoryProvider,
                addressMapper, sessionInterceptor, 17);
        requests.PhoneRequestFactory phoneRequest = requests.PhoneRequestFactory.InstanceHolder.INSTANCE;
        analyticsevents.EventBindings phoneRequestEvents = new analyticsevents.EventBindings(phoneRequest, 13);
        provider.ProviderServiceFactory keysFactory = storageKeysFactory;
        // Twenty-nine positional arguments; the constructor matches them by position only, so
        // inserting or swapping one shifts every later argument. The result feeds only the
        // registration view model.
        registrationUseCase = new registrationvm.RegistrationUseCaseFactory(loginUseCase, userInfoMapper,
                userInfoRepository, userService, trackingBindings, localeBindings, clientFactory, cacheHolder,
                connectivityHolder, authServiceProvider, emailValidator, emailVerifier, emailStatusChecker,
                trackingEvents, trackingService, orderPreferencesProvider, userUpdateCache, keysFactory,
                cartRepository, guestEvents, refDataEvents, emailCheckout, cartRepositoryFactory, keysFactory,
                emailSuggestions, experimentRepository, receiptsServiceBindings, addressLoginUseCase,
                phoneRequestEvents);
        // The app navigator provider is the source of five routers: registration, card, card
        // order, household and invitation. Each is built by a different binding class and trailing
        // int and then wrapped by nv0.b_2.a.
        appNavigatorProvider = new AppNavigatorProvider(appComponent);
        registrationRouter = nv0.b_2.a(new ibizadi.NavigatorBindings(appNavigatorProvider, 1));
        // The task runner and task scope providers feed taskUseCase, stateHolder and
        // formStateHolder; the runner also feeds sessionUseCase and the view household screen.
        taskRunnerProvider = new TaskRunnerProvider(appComponent);
        taskScopeProvider = new TaskScopeProvider(appComponent);
        stringBindings = viewmodels.ViewModelBindings.forStrings(stringProvider);
        // Built through LoginUseCaseFactory.create, so it is a separate object from loginUseCase
        // with unrelated inputs.
        taskUseCase = LoginUseCaseFactory.create(taskRunnerProvider, taskScopeProvider, stringBindings);
        // Singleton instance that is passed to all twelve view model providers and to
        // cardEnvironmentBindings and formStateHolder.
        common.DispatcherFactory dispatcherFactory = common.DispatcherFactory.InstanceHolder.INSTANCE;
        sessionUseCase = SessionUseCaseFactory.create(taskRunnerProvider, taskUseCase, stringProvider);
        contentRepositoryProvider = new ContentRepositoryProvider(backdropModule);
        contentStorage = new app.storage.StorageServiceFactory(contentRepositoryProvider, 7);
        offerEventsProvider = new OfferEventsProvider(offerSource);
        // stateHolder is given to all twelve view model providers. formStateHolder, built later
        // from the same class with validators, is a separate instance used only by
        // profileSessionUseCase.
        stateHolder = StateHolderFactory.create(taskRunnerProvider, taskScopeProvider, taskUseCase, stringProvider);
        webviews.WebLinkFactory webLinkFactory = webviews.WebLinkFactory.InstanceHolder.INSTANCE;
        // The registration view model combines the overview mappers, repositoryBindings,
        // registrationUseCase, the web link singleton, its router, sessionUseCase, contentStorage,
        // offer events and stateHolder, and is wrapped once for the map.
        registrationViewModel = nv0.b_2.a(new ScreenViewModelFactory(dispatcherFactory, overviewMapperBindings,
                repositoryBindings, lazyHolder, userMapper, registrationUseCase, webLinkFactory, registrationRouter,
                stringProvider, sessionUseCase, contentStorage, offerEventsProvider, stateHolder, 2));
        // Onboarding mappers mirror the overview mappers: a singleton factory wrapped by
        // nv0.b_2.a, then adapted by a binding with its own trailing int.
        onboardingMappers = nv0.b_2.a(ibizadi.OnboardingMappersFactory.InstanceHolder.INSTANCE);
        onboardingMapperBindings = new mapproviders.MapProviderBindings(onboardingMappers, 21);
        // addressFormatting, cityListing, streetListing, schedulerBindings and baseValidation are
        // built only to be combined into loyaltyBindings for the onboarding view model.
        addressFormatting = new formatting.FormatterBindings(configurationRepositoryProvider, stringProvider, 24);
        cityListing = new productlisting.ServiceFactory(configurationRepositoryProvider, stringProvider, 16);
        streetListing = new productlisting.ServiceFactory(configurationRepositoryProvider, stringProvider, 13);
        scheduler = nv0.b_2.a(new mappers.MapperBindings(stringProvider, 15));
        schedulerBindings = new householddata.HouseholdBindings(scheduler, stringProvider, 2);
        app.validation.rules.DispatcherProvider baseValidation =
                new app.validation.rules.DispatcherProvider(configurationRepositoryProvider, stringProvider, 0);
        loyaltyBindings = new loyalty.LoyaltyBindings(addressFormatting, cityListing, streetListing,
                schedulerBindings, baseValidation, 8);
        commonBindings = new bindings.CommonBindings(refDataSourceProvider, errorViewModelFactory, 14);
        addressformat.AddressFormatterFactory addressFormatter =
                new addressformat.AddressFormatterFactory(stringProvider, 3);
        // Locals that alias fields so addressBook and addressBookEditor get identical inputs;
        // those two differ only in the trailing int, 10 versus 11, and so do addressValidation and
        // addressConfirmation (13 versus 14).
        TaxonomyProvider taxonomyProvider = this.addressRepositoryProvider;
        CacheProvider stringSource = stringProvider;
        SessionProvider configurationSource = configurationRepositoryProvider;
        addressBook = new addressbook.AddressBookBindings(taxonomyProvider, addressFormatter, stringSource,
                configurationSource, 10);
        addressBookEditor = new addressbook.AddressBookBindings(taxonomyProvider, addressFormatter, stringSource,
                configurationSource, 11);
        addressValidation = new addressvalidation.AddressValidationBindings(this.addressRepositoryProvider, 13);
        countryCodes = nv0.b_2.a(ibizadi.CountryCodesFactory.InstanceHolder.INSTANCE);
        authManagerBindings = new emailchecks.EmailCheckBindings(authManagerProvider, 14);
        addressConfirmation = new addressvalidation.AddressValidationBindings(this.addressRepositoryProvider, 14);
        // Guest settings use the settings repository, reference data and featureFactory; the
        // result is consumed only by onboardingScreenFactory.
        guestsettings.GuestSettingsBindings guestSettings = new guestsettings.GuestSettingsBindings(
                settingsRepositoryProvider, refDataSourceProvider, featureFactory, 6);
        onboardingdi.OnboardingStepsFactory onboardingSteps = onboardingdi.OnboardingStepsFactory.InstanceHolder.INSTANCE;
        // Thirteen positional dependencies plus trailing int 3. This screen factory is a local and
        // reaches the graph only through onboardingViewModel.
        ScreenViewModelFactory onboardingScreenFactory = new ScreenViewModelFactory(trackingBindings, commonBindings,
                addressBook, addressBookEditor, addressValidation, userInfoRepository, userInfoMapper,
                onboardingSteps, countryCodes, authManagerBindings, addressConfirmation, guestSettings,
                authServiceProvider, 3);
        // storageModule backs four navigator providers (onboarding, Ibiza, household and welcome);
        // this one and the household and welcome ones live only in locals.
        OnboardingNavigatorProvider onboardingNavigator = new OnboardingNavigatorProvider(storageModule);
        onboardingViewModel = nv0.b_2.a(new userinfo.UserInfoBindings(onboardingMapperBindings, loyaltyBindings,
                onboardingScreenFactory, dispatcherFactory, sessionUseCase, onboardingNavigator, offerEventsProvider,
                stateHolder, 6));
        cardRouter = nv0.b_2.a(new mapproviders.MapProviderBindings(appNavigatorProvider, 22));
        ibizaNavigatorProvider = new IbizaNavigatorProvider(storageModule);
        couponRepositoryProvider = new CouponRepositoryProvider(couponModule);
        couponBindings = new coupondi.CouponBindings(couponRepositoryProvider, configurationRepositoryProvider, 17);
        // Created through create() from the receipts config and assigned through this.; the same
        // instance goes to cardLinkBindings, cardOrderUserInfo, couponRepositoryBindings and
        // invitationBindings.
        this.userCache = usercache.UserCacheBindings.create(receiptsConfigProvider);
        cardlinking.CardLinkBindings cardLinkBindings = new cardlinking.CardLinkBindings(emailValidator,
                couponBindings, this.userCache, stringBindings, cacheHolder, 9);
        // The card link view model takes its own router, the Ibiza navigator and cardLinkBindings,
        // which hold the email validator, coupons, userCache, strings and cacheHolder.
        this.cardLinkViewModel = nv0.b_2.a(new userinfo.UserInfoBindings(dispatcherFactory, cardRouter,
                ibizaNavigatorProvider, cardLinkBindings, offerEventsProvider, sessionUseCase, stringProvider,
                stateHolder, 7));
        cardOrderUserInfo = new userinfo.UserInfoFactory(trackingBindings, stringBindings, couponBindings,
                this.userCache, 15);
        cardOrderRouter = nv0.b_2.a(new mappers.MapperBindings(appNavigatorProvider, 14));
        // Built with ErrorViewModelFactory's constructor and trailing int 5, a third variant of
        // that class in this graph.
        this.cardOrderViewModel = nv0.b_2.a(new ErrorViewModelFactory(dispatcherFactory, cardOrderUserInfo,
                cardOrderRouter, ibizaNavigatorProvider, stringProvider, sessionUseCase, offerEventsProvider,
                stateHolder, 5));
        // Household mappers feed householdMapperBindings, while householdMappingBindings wraps a
        // separate HouseholdMapperBindings built on configuration and strings.
        this.householdMappers = nv0.b_2.a(householdmappers.HouseholdMappersFactory.InstanceHolder.INSTANCE);
        householdMapperBindings = new mapproviders.MapProviderBindings(this.householdMappers, 29);
        householdrepo.HouseholdMapperBindings householdMapping = new householdrepo.HouseholdMapperBindings(
                configurationRepositoryProvider, stringProvider, 3);
        householdMappingBindings = new mappers.MapperBindings(householdMapping, 20);
        householdRouter = nv0.b_2.a(new mapproviders.MapProviderBindings(appNavigatorProvider, 23));
        emailBindings = new emailsync.EmailBindings(stringProvider, 6);
        // couponAddressBook and couponMapper share the coupon repository, storage and
        // emailBindings; both feed couponRepositoryBindings together with stringBindings,
        // trackingBindings and userCache.
        couponAddressBook = new addressbook.AddressBookBindings(couponRepositoryProvider, emailBindings,
                storageServiceProvider, configurationRepositoryProvider, 12);
        couponmapping.CouponMapperBindings couponMapper = new couponmapping.CouponMapperBindings(
                couponRepositoryProvider, storageServiceProvider, emailBindings, 9);
        couponRepositoryBindings = new repository.RepositoryBindings(stringBindings, couponAddressBook,
                trackingBindings, couponMapper, this.userCache, 2);
        // The household view model and householdEditBindings below receive the same eight objects
        // in the same order but use different classes and trailing ints (2 and 8).
        householdViewModel = nv0.b_2.a(new householdvm.HouseholdViewModelBindings(householdMapperBindings,
                householdMappingBindings, sessionUseCase, householdRouter, couponRepositoryBindings,
                offerEventsProvider, dispatcherFactory, stateHolder, 2));
        // Household API, then data source, then repository, then use case, then view model: each
        // step takes the one before, so the order of these lines is required.
        householdApi = nv0.b_2.a(new mappers.MapperBindings(httpClientProvider, 17));
        householdDataSource = nv0.b_2.a(new householddata.HouseholdBindings(householdApi, eventDispatcherProvider, 5));
        householdrepo.HouseholdRepositoryBindings householdRepository = new householdrepo.HouseholdRepositoryBindings(
                householdDataSource, stringProvider, receiptsConfigProvider, 2);
        householddata.HouseholdBindings householdUseCase = new householddata.HouseholdBindings(householdRepository,
                stringBindings, 3);
        HouseholdNavigatorProvider householdNavigator = new HouseholdNavigatorProvider(storageModule);
        viewHouseholdViewModel = nv0.b_2.a(new screenbindings.ScreenBindings(householdUseCase, householdNavigator,
                taskRunnerProvider, sessionUseCase, offerEventsProvider, dispatcherFactory, stateHolder, 4));
        householdEditBindings = new userinfo.UserInfoBindings(householdMapperBindings, householdMappingBindings,
                sessionUseCase, householdRouter, couponRepositoryBindings, offerEventsProvider, dispatcherFactory,
                stateHolder, 8);
        // The unwrapped householdEditBindings is kept in its own field and also wrapped here; the
        // map receives only the wrapped provider.
        this.householdEditViewModel = nv0.b_2.a(householdEditBindings);
        this.couponState = couponstate.CouponStateBindings.create(couponRepositoryProvider);
        environmentConfigProvider = new EnvironmentConfigProvider(appComponent);
        // cardEnvironmentBindings combines the card store, environment config, dispatcher, storage
        // and configuration, and is shared by invitationBindings and authBindings.
        cardEnvironmentBindings = new loyalty.LoyaltyBindings(cardsStoreProvider, environmentConfigProvider,
                dispatcherFactory, storageServiceProvider, configurationRepositoryProvider, 2);
        invitationBindings = new invitations.InvitationBindings(addressConfirmation, couponBindings, stringBindings,
                this.couponState, cardEnvironmentBindings, this.userCache, 3);
        invitationRouter = nv0.b_2.a(new ibizadi.NavigatorBindings(appNavigatorProvider, 0));
        invitationScreenBindings = new screenbindings.ScreenBindings(dispatcherFactory, invitationBindings,
                invitationRouter, ibizaNavigatorProvider, sessionUseCase, offerEventsProvider, stateHolder, 3);
        // invitationScreenBindings stays reachable as a field, while the map gets this wrapped
        // provider.
        invitationViewModel = nv0.b_2.a(invitationScreenBindings);
        emailConfirmation = nv0.b_2.a(new couponstate.CouponStateBindings(emailClient, 19));
        // authBindings joins the shared email validator, the email confirmation, card environment
        // and coupon state; only the consent view model uses it.
        authBindings = new auth.AuthBindings(emailValidator, emailConfirmation, cardEnvironmentBindings,
                this.couponState, 19);
        consentBindings = new consentdi.ConsentViewModelBindings(dispatcherFactory, stringProvider,
                ibizaNavigatorProvider, authBindings, offerEventsProvider, stateHolder, 5);
        consentViewModel = nv0.b_2.a(consentBindings);
        // Five validator singletons that go only into formStateHolder, next to the dispatcher,
        // default error, task runner, task scope, taskUseCase and strings.
        PostalCodeValidatorFactory postalCodeValidator = PostalCodeValidatorFactory.InstanceHolder.INSTANCE;
        StreetValidatorFactory streetValidator = StreetValidatorFactory.InstanceHolder.INSTANCE;
        CityValidatorFactory cityValidator = CityValidatorFactory.InstanceHolder.INSTANCE;
        validators.BirthDateValidatorFactory birthDateValidator = validators.BirthDateValidatorFactory.InstanceHolder.INSTANCE;
        validators.HouseNumberValidatorFactory houseNumberValidator =
                validators.HouseNumberValidatorFactory.InstanceHolder.INSTANCE;
        formStateHolder = new StateHolderFactory(dispatcherFactory, defaultErrorFactory, taskRunnerProvider,
                taskScopeProvider, postalCodeValidator, streetValidator, cityValidator, birthDateValidator,
                houseNumberValidator, taskUseCase, stringProvider, 4);
        // The six tracking bindings built from offerTrackerProvider differ only by class and
        // trailing int; each goes into profileScreenFactory in a fixed position.
        trackingCache = new usercache.UserCacheBindings(offerTrackerProvider, 9);
        trackingScreenService = new userservice.UserServiceBindings(offerTrackerProvider, 3);
        trackingClickEvents = new analyticsevents.EventBindings(offerTrackerProvider, 6);
        stringService = new userservice.UserServiceBindings(stringProvider, 4);
        trackingFormatting = new formatting.FormatterBindings(offerTrackerProvider, configurationRepositoryProvider, 13);
        trackingViewEvents = new analyticsevents.EventBindings(offerTrackerProvider, 5);
        trackingErrorService = new userservice.UserServiceBindings(offerTrackerProvider, 6);
        serviceRepositoryProvider = new ServiceRepositoryProvider(orderComponent);
        requests.ConsentRequestFactory consentRequest = requests.ConsentRequestFactory.InstanceHolder.INSTANCE;
        // profileScreenFactory takes the tracking bindings, strings, the service repository,
        // userService, userInfoMapper and the consent request singleton, then feeds
        // profileSessionUseCase.
        profileScreenFactory = new ScreenViewModelFactory(trackingCache, trackingScreenService, trackingClickEvents,
                stringBindings, stringService, trackingFormatting, trackingViewEvents, trackingErrorService,
                trackingService, serviceRepositoryProvider, userService, userInfoMapper, consentRequest, 5);
        ibizadi.LabelsFactory labels = ibizadi.LabelsFactory.InstanceHolder.INSTANCE;
        labelFormatting = new formatting.FormatterBindings(labels, stringProvider, 14);
        userdata.UserDataBindings profileUserData = new userdata.UserDataBindings(configurationRepositoryProvider,
                stringProvider, 25);
        profileUserService = new userservice.UserServiceBindings(profileUserData, 1);
        // A second SessionUseCaseFactory, separate from sessionUseCase, that takes both
        // formStateHolder and stateHolder. It is wrapped as the profile view model.
        profileSessionUseCase = new SessionUseCaseFactory(formStateHolder, profileScreenFactory, stringProvider,
                contentRepositoryProvider, labelFormatting, profileUserService, dispatcherFactory, lazyHolder,
                offerEventsProvider, stateHolder, 7);
        profileViewModel = nv0.b_2.a(profileSessionUseCase);
        WelcomeNavigatorProvider welcomeNavigator = new WelcomeNavigatorProvider(storageModule);
        welcomeUserInfo = new userinfo.UserInfoFactory(dispatcherFactory, welcomeNavigator, offerEventsProvider,
                stateHolder, 16);
        welcomeViewModel = nv0.b_2.a(welcomeUserInfo);
        // The registration done view model has the fewest inputs: the dispatcher and stateHolder
        // only, with no navigator or offer events.
        registrationDoneBindings = new householddata.HouseholdBindings(dispatcherFactory, stateHolder, 1);
        registrationDoneViewModel = nv0.b_2.a(registrationDoneBindings);
        // Builder sized for 12 entries, which is exactly the number of view model providers added
        // below.
        nv0.f_2.a_2 viewModels = new nv0.f_2.a_2<>(12);
        // Keys are the view model classes and values are their wrapped providers.
        viewModels.a(registration.RegistrationViewModel.class, registrationViewModel);
        viewModels.a(onboarding.OnboardingViewModel.class, onboardingViewModel);
        viewModels.a(cardlink.CardLinkViewModel.class, this.cardLinkViewModel);
        viewModels.a(cardorder.CardOrderViewModel.class, this.cardOrderViewModel);
        viewModels.a(household.HouseholdViewModel.class, householdViewModel);
        viewModels.a(viewhousehold.ViewHouseholdViewModel.class, viewHouseholdViewModel);
        viewModels.a(household.HouseholdEditViewModel.class, this.householdEditViewModel);
        viewModels.a(invitation.InvitationViewModel.class, invitationViewModel);
        viewModels.a(consent.ConsentViewModel.class, consentViewModel);
        viewModels.a(profile.ProfileViewModel.class, profileViewModel);
        viewModels.a(welcome.WelcomeViewModel.class, welcomeViewModel);
        viewModels.a(registration.RegistrationDoneViewModel.class, registrationDoneViewModel);
        // viewModels.b() produces the finished map; ViewModelBindings.forViewModels turns it into
        // the factory binding, which is wrapped once more by nv0.b_2.a.
        viewModelFactory = nv0.b_2.a(viewmodels.ViewModelBindings.forViewModels(viewModels.b()));
    }

    /**
     * All eleven inject overloads have the same body. Overload resolution on the fragment's type
     * chooses the method, and RegistrationDoneViewModel has a provider in the map but no inject
     * method here.
     */
    @Override
    public final void inject(welcome.WelcomeFragment fragment) {
        // A new NoOpLogger is created on each call, so fragments do not share a logger instance.
        fragment.logger = new app.module.NoOpLogger();
        fragment.viewModelFactory = viewModelFactory.get();
        // getConfig() is called again on each injection rather than cached, and its result passes
        // through mr0.b_2.n before it is stored on the fragment.
        tabs.TabStore tabStore = sessionModule.getConfig();
        mr0.b_2.n(tabStore);
        fragment.tabStore = tabStore;
    }

    @Override
    public final void inject(onboarding.OnboardingFragment fragment) {
        fragment.logger = new app.module.NoOpLogger();
        fragment.viewModelFactory = viewModelFactory.get();
        tabs.TabStore tabStore = sessionModule.getConfig();
        mr0.b_2.n(tabStore);
        fragment.tabStore = tabStore;
    }

    @Override
    public final void inject(profile.ProfileFragment fragment) {
        fragment.logger = new app.module.NoOpLogger();
        fragment.viewModelFactory = viewModelFactory.get();
        tabs.TabStore tabStore = sessionModule.getConfig();
        mr0.b_2.n(tabStore);
        fragment.tabStore = tabStore;
    }

    @Override
    public final void inject(household.HouseholdFragment fragment) {
        fragment.logger = new app.module.NoOpLogger();
        fragment.viewModelFactory = viewModelFactory.get();
        tabs.TabStore tabStore = sessionModule.getConfig();
        mr0.b_2.n(tabStore);
        fragment.tabStore = tabStore;
    }

    @Override
    public final void inject(household.HouseholdEditFragment fragment) {
        fragment.logger = new app.module.NoOpLogger();
        fragment.viewModelFactory = viewModelFactory.get();
        tabs.TabStore tabStore = sessionModule.getConfig();
        mr0.b_2.n(tabStore);
        fragment.tabStore = tabStore;
    }

    @Override
    public final void inject(registration.RegistrationFragment fragment) {
        fragment.logger = new app.module.NoOpLogger();
        fragment.viewModelFactory = viewModelFactory.get();
        tabs.TabStore tabStore = sessionModule.getConfig();
        mr0.b_2.n(tabStore);
        fragment.tabStore = tabStore;
    }

    @Override
    public final void inject(consent.ConsentFragment fragment) {
        fragment.logger = new app.module.NoOpLogger();
        fragment.viewModelFactory = viewModelFactory.get();
        tabs.TabStore tabStore = sessionModule.getConfig();
        mr0.b_2.n(tabStore);
        fragment.tabStore = tabStore;
    }

    @Override
    public final void inject(viewhousehold.ViewHouseholdFragment fragment) {
        fragment.logger = new app.module.NoOpLogger();
        fragment.viewModelFactory = viewModelFactory.get();
        tabs.TabStore tabStore = sessionModule.getConfig();
        mr0.b_2.n(tabStore);
        fragment.tabStore = tabStore;
    }

    @Override
    public final void inject(cardlink.CardLinkFragment fragment) {
        fragment.logger = new app.module.NoOpLogger();
        fragment.viewModelFactory = viewModelFactory.get();
        tabs.TabStore tabStore = sessionModule.getConfig();
        mr0.b_2.n(tabStore);
        fragment.tabStore = tabStore;
    }

    @Override
    public final void inject(invitation.InvitationFragment fragment) {
        fragment.logger = new app.module.NoOpLogger();
        fragment.viewModelFactory = viewModelFactory.get();
        tabs.TabStore tabStore = sessionModule.getConfig();
        mr0.b_2.n(tabStore);
        fragment.tabStore = tabStore;
    }

    @Override
    public final void inject(cardorder.CardOrderFragment fragment) {
        fragment.logger = new app.module.NoOpLogger();
        fragment.viewModelFactory = viewModelFactory.get();
        tabs.TabStore tabStore = sessionModule.getConfig();
        mr0.b_2.n(tabStore);
        fragment.tabStore = tabStore;
    }

    /**
     * Supplies the ConfigurationRepository from appComponent.getNetworkCallApiFactory() and is the
     * object held in configurationRepositoryProvider. Like every nested provider here, it keeps no
     * result and asks its source again on each get().
     */
    public static final class SessionProvider implements nv0.g_2 {
        public final app.di13.AppComponentProvider appComponent;

        public SessionProvider(app.di13.AppComponentProvider appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            // The result passes through mr0.b_2.n and is returned typed as Object, so callers
            // receive it without its static type.
            app.callables2.ConfigurationRepository repository = appComponent.getNetworkCallApiFactory();
            mr0.b_2.n(repository);
            return repository;
        }
    }

    /**
     * Despite its class name, it returns the app.platform.StringProvider from
     * appComponent.getCountriesRepository(); the stringProvider field holds it.
     */
    public static final class CacheProvider implements nv0.g_2 {
        public final app.di13.AppComponentProvider appComponent;

        public CacheProvider(app.di13.AppComponentProvider appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            app.platform.StringProvider stringProvider = appComponent.getCountriesRepository();
            mr0.b_2.n(stringProvider);
            return stringProvider;
        }
    }

    /**
     * Returns the RefDataSource from appComponent.getPreferredTimeSlotRepository(); it feeds
     * baseRepository, loginUseCase, both cart repositories, refDataEvents, experimentRepository,
     * commonBindings and guest settings.
     */
    public static final class AccountProvider implements nv0.g_2 {
        public final app.di13.AppComponentProvider appComponent;

        public AccountProvider(app.di13.AppComponentProvider appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            refdata.RefDataSource refDataSource = appComponent.getPreferredTimeSlotRepository();
            mr0.b_2.n(refDataSource);
            return refDataSource;
        }
    }

    /**
     * Returns the Android Context from appComponent.getContext(); its users are the time zone and
     * context storage entries of providerMap and the context and clock dependencies.
     */
    public static final class ContextProvider implements nv0.g_2 {
        public final app.di13.AppComponentProvider appComponent;

        public ContextProvider(app.di13.AppComponentProvider appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            Context context = appComponent.getContext();
            mr0.b_2.n(context);
            return context;
        }
    }

    /**
     * Returns the StorageService from appComponent; it feeds userMapper, sessionInterceptor,
     * userRepository, emailClient, storageKeys, configurationFactory and the coupon and card
     * environment bindings.
     */
    public static final class StorageServiceProvider implements nv0.g_2 {
        public final app.di13.AppComponentProvider appComponent;

        public StorageServiceProvider(app.di13.AppComponentProvider appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            storage.StorageService storageService = appComponent.getStorageService();
            mr0.b_2.n(storageService);
            return storageService;
        }
    }

    /**
     * Returns the CachedCardStore from appComponent.getCardsRepository(); only sessionInterceptor
     * and cardEnvironmentBindings use it.
     */
    public static final class ProfileSyncProvider implements nv0.g_2 {
        public final app.di13.AppComponentProvider appComponent;

        public ProfileSyncProvider(app.di13.AppComponentProvider appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            app.loyalty.card.CachedCardStore cardStore = appComponent.getCardsRepository();
            mr0.b_2.n(cardStore);
            return cardStore;
        }
    }

    /**
     * Returns the ReceiptsConfig from storeComponent; it is shared by userInfoMapper,
     * userInfoRepository, both cart repositories, userCache and the household repository.
     */
    public static final class ErrorReporterProvider implements nv0.g_2 {
        public final app.synorio.contract.ScreenDependencies storeComponent;

        public ErrorReporterProvider(app.synorio.contract.ScreenDependencies storeComponent) {
            this.storeComponent = storeComponent;
        }

        @Override
        public final Object get() {
            guest.ReceiptsConfig receiptsConfig = storeComponent.getReceiptsConfig();
            mr0.b_2.n(receiptsConfig);
            return receiptsConfig;
        }
    }

    /**
     * Returns the ReceiptsService from the same storeComponent; userService and
     * receiptsServiceBindings use it.
     */
    public static final class ErrorHandlerProvider implements nv0.g_2 {
        public final app.synorio.contract.ScreenDependencies storeComponent;

        public ErrorHandlerProvider(app.synorio.contract.ScreenDependencies storeComponent) {
            this.storeComponent = storeComponent;
        }

        @Override
        public final Object get() {
            guest.ReceiptsService receiptsService = storeComponent.getReceiptsService();
            mr0.b_2.n(receiptsService);
            return receiptsService;
        }
    }

    /**
     * Returns the AuthService from ordersModule.getRemoteConfig(); registrationUseCase, both cart
     * repositories and onboardingScreenFactory take it.
     */
    public static final class NetworkConfigProvider implements nv0.g_2 {
        public final orders.OrderConfigProvider ordersModule;

        public NetworkConfigProvider(orders.OrderConfigProvider ordersModule) {
            this.ordersModule = ordersModule;
        }

        @Override
        public final Object get() {
            app.di.providers2.AuthService authService = ordersModule.getRemoteConfig();
            mr0.b_2.n(authService);
            return authService;
        }
    }

    /**
     * Returns the OfferTracker from backdropModule.observeOffers(); ContentRepositoryProvider
     * reads the same backdropModule for the content repository.
     */
    public static final class AnalyticsProvider implements nv0.g_2 {
        public final app.category.contract.ContentSource backdropModule;

        public AnalyticsProvider(app.category.contract.ContentSource backdropModule) {
            this.backdropModule = backdropModule;
        }

        @Override
        public final Object get() {
            tracking.OfferTracker offerTracker = backdropModule.observeOffers();
            mr0.b_2.n(offerTracker);
            return offerTracker;
        }
    }

    /**
     * Returns the OrderPreferences from appComponent.getProductApiFactory(); only
     * registrationUseCase takes it.
     */
    public static final class OrderPreferencesProvider implements nv0.g_2 {
        public final app.di13.AppComponentProvider appComponent;

        public OrderPreferencesProvider(app.di13.AppComponentProvider appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            preferences.OrderPreferences orderPreferences = appComponent.getProductApiFactory();
            mr0.b_2.n(orderPreferences);
            return orderPreferences;
        }
    }

    /**
     * Returns the UserUpdateApi from storageProvider.getReceiptsNavigation(); it feeds
     * userUpdateCache and both cart repositories.
     */
    public static final class StoreProvider implements nv0.g_2 {
        public final app.di.components.StorageProvider storageProvider;

        public StoreProvider(app.di.components.StorageProvider storageProvider) {
            this.storageProvider = storageProvider;
        }

        @Override
        public final Object get() {
            app.account.UserUpdateApi userUpdateApi = storageProvider.getReceiptsNavigation();
            mr0.b_2.n(userUpdateApi);
            return userUpdateApi;
        }
    }

    /**
     * Returns whatever appComponent.getHttpClient() gives, typed w11.a0_2; both the user API and
     * the household API providers are built from it.
     */
    public static final class HttpClientProvider implements nv0.g_2 {
        public final app.di13.AppComponentProvider appComponent;

        public HttpClientProvider(app.di13.AppComponentProvider appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            w11.a0_2 httpClient = appComponent.getHttpClient();
            mr0.b_2.n(httpClient);
            return httpClient;
        }
    }

    /**
     * Returns the EventDispatcher from appComponent; it is paired with the user API in
     * registrationBindings and with the household API in householdDataSource.
     */
    public static final class EventDispatcherProvider implements nv0.g_2 {
        public final app.di13.AppComponentProvider appComponent;

        public EventDispatcherProvider(app.di13.AppComponentProvider appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            events.EventDispatcher eventDispatcher = appComponent.getEventDispatcher();
            mr0.b_2.n(eventDispatcher);
            return eventDispatcher;
        }
    }

    /**
     * Returns the AuthManager from ordersModule, the same module NetworkConfigProvider reads; it
     * feeds both cart repositories and authManagerBindings.
     */
    public static final class AuthManagerProvider implements nv0.g_2 {
        public final orders.OrderConfigProvider ordersModule;

        public AuthManagerProvider(orders.OrderConfigProvider ordersModule) {
            this.ordersModule = ordersModule;
        }

        @Override
        public final Object get() {
            auth.AuthManager authManager = ordersModule.getAuthManager();
            mr0.b_2.n(authManager);
            return authManager;
        }
    }

    /**
     * Returns the SettingsRepository from settingsModule; both cart repositories and the guest
     * settings binding use it.
     */
    public static final class SettingsRepositoryProvider implements nv0.g_2 {
        public final settings.SettingsProvider settingsModule;

        public SettingsRepositoryProvider(settings.SettingsProvider settingsModule) {
            this.settingsModule = settingsModule;
        }

        @Override
        public final Object get() {
            settingsdata.SettingsRepository settingsRepository = settingsModule.getSettingsRepository();
            mr0.b_2.n(settingsRepository);
            return settingsRepository;
        }
    }

    /**
     * Returns the GuestDataRepository from guestComponent.getGuestProfileRepository(); it feeds
     * both cart repositories and guestEvents.
     */
    public static final class GuestDataRepositoryProvider implements nv0.g_2 {
        public final app.account.GuestDataProvider guestComponent;

        public GuestDataRepositoryProvider(app.account.GuestDataProvider guestComponent) {
            this.guestComponent = guestComponent;
        }

        @Override
        public final Object get() {
            app.account.GuestDataRepository guestProfileRepository = guestComponent.getGuestProfileRepository();
            mr0.b_2.n(guestProfileRepository);
            return guestProfileRepository;
        }
    }

    /**
     * Returns the EmailRepository from listComponent; emailCheckout is its only user.
     */
    public static final class EmailsProvider implements nv0.g_2 {
        public final app.account2.EmailRepositoryProvider listComponent;

        public EmailsProvider(app.account2.EmailRepositoryProvider listComponent) {
            this.listComponent = listComponent;
        }

        @Override
        public final Object get() {
            app.account2.EmailRepository emailRepository = listComponent.getEmailRepository();
            mr0.b_2.n(emailRepository);
            return emailRepository;
        }
    }

    /**
     * Returns the AddressRepository from jumpModule; the address login use case, both address book
     * bindings and both address validation bindings take it.
     */
    public static final class TaxonomyProvider implements nv0.g_2 {
        public final address.AddressProvider jumpModule;

        public TaxonomyProvider(address.AddressProvider jumpModule) {
            this.jumpModule = jumpModule;
        }

        @Override
        public final Object get() {
            app.address5.AddressRepository addressRepository = jumpModule.getAddressRepository();
            mr0.b_2.n(addressRepository);
            return addressRepository;
        }
    }

    /**
     * Returns the AppNavigator from appComponent; each of the five routers is built on this
     * provider.
     */
    public static final class AppNavigatorProvider implements nv0.g_2 {
        public final app.di13.AppComponentProvider appComponent;

        public AppNavigatorProvider(app.di13.AppComponentProvider appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            appnav.AppNavigator appNavigator = appComponent.getAppNavigator();
            mr0.b_2.n(appNavigator);
            return appNavigator;
        }
    }

    /**
     * Returns the TaskRunner from appComponent for taskUseCase, sessionUseCase, both state holders
     * and the view household screen.
     */
    public static final class TaskRunnerProvider implements nv0.g_2 {
        public final app.di13.AppComponentProvider appComponent;

        public TaskRunnerProvider(app.di13.AppComponentProvider appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            dispatch.TaskRunner taskRunner = appComponent.getTaskRunner();
            mr0.b_2.n(taskRunner);
            return taskRunner;
        }
    }

    /**
     * Returns the TaskScope from appComponent for taskUseCase and both state holders.
     */
    public static final class TaskScopeProvider implements nv0.g_2 {
        public final app.di13.AppComponentProvider appComponent;

        public TaskScopeProvider(app.di13.AppComponentProvider appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            TaskScope taskScope = appComponent.getTaskScope();
            mr0.b_2.n(taskScope);
            return taskScope;
        }
    }

    /**
     * Returns the ContentRepository from backdropModule; it feeds contentStorage and
     * profileSessionUseCase.
     */
    public static final class ContentRepositoryProvider implements nv0.g_2 {
        public final app.category.contract.ContentSource backdropModule;

        public ContentRepositoryProvider(app.category.contract.ContentSource backdropModule) {
            this.backdropModule = backdropModule;
        }

        @Override
        public final Object get() {
            contentdata.ContentRepository contentRepository = backdropModule.getContentRepository();
            mr0.b_2.n(contentRepository);
            return contentRepository;
        }
    }

    /**
     * Returns the EventStream of StreamEvent from offerSource; eleven of the twelve view model
     * providers take it, all except registration done.
     */
    public static final class OfferEventsProvider implements nv0.g_2 {
        public final app.offers.source.OfferSource offerSource;

        public OfferEventsProvider(app.offers.source.OfferSource offerSource) {
            this.offerSource = offerSource;
        }

        @Override
        public final Object get() {
            flows.EventStream<flows.StreamEvent> offerEvents = offerSource.getOfferEvents();
            mr0.b_2.n(offerEvents);
            return offerEvents;
        }
    }

    /**
     * Returns the OnboardingNavigator from storageModule; the constructor creates it only as a
     * local for the onboarding view model.
     */
    public static final class OnboardingNavigatorProvider implements nv0.g_2 {
        public final ModuleProvider storageModule;

        public OnboardingNavigatorProvider(ModuleProvider storageModule) {
            this.storageModule = storageModule;
        }

        @Override
        public final Object get() {
            onboardingnav.OnboardingNavigator navigator = storageModule.getOnboardingNavigator();
            mr0.b_2.n(navigator);
            return navigator;
        }
    }

    /**
     * Returns the IbizaNavigator from storageModule; the card link, card order, invitation and
     * consent view models take it.
     */
    public static final class IbizaNavigatorProvider implements nv0.g_2 {
        public final ModuleProvider storageModule;

        public IbizaNavigatorProvider(ModuleProvider storageModule) {
            this.storageModule = storageModule;
        }

        @Override
        public final Object get() {
            ibizanav.IbizaNavigator navigator = storageModule.getIbizaNavigator();
            mr0.b_2.n(navigator);
            return navigator;
        }
    }

    /**
     * Returns the CouponRepository from couponModule; it feeds couponBindings, the coupon address
     * book, the coupon mapper and couponState.
     */
    public static final class CouponRepositoryProvider implements nv0.g_2 {
        public final app.session2.SessionSource couponModule;

        public CouponRepositoryProvider(app.session2.SessionSource couponModule) {
            this.couponModule = couponModule;
        }

        @Override
        public final Object get() {
            coupons.CouponRepository couponRepository = couponModule.getCouponRepository();
            mr0.b_2.n(couponRepository);
            return couponRepository;
        }
    }

    /**
     * Returns the HouseholdNavigator from storageModule, held only in a local for the view
     * household screen.
     */
    public static final class HouseholdNavigatorProvider implements nv0.g_2 {
        public final ModuleProvider storageModule;

        public HouseholdNavigatorProvider(ModuleProvider storageModule) {
            this.storageModule = storageModule;
        }

        @Override
        public final Object get() {
            ibizanav.HouseholdNavigator navigator = storageModule.getHouseholdNavigator();
            mr0.b_2.n(navigator);
            return navigator;
        }
    }

    /**
     * Returns the EnvironmentConfig from appComponent; cardEnvironmentBindings is its only user.
     */
    public static final class EnvironmentConfigProvider implements nv0.g_2 {
        public final app.di13.AppComponentProvider appComponent;

        public EnvironmentConfigProvider(app.di13.AppComponentProvider appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            EnvironmentConfig config = appComponent.getEnvironmentConfig();
            mr0.b_2.n(config);
            return config;
        }
    }

    /**
     * Returns the ServiceRepository from orderComponent; only profileScreenFactory takes it.
     */
    public static final class ServiceRepositoryProvider implements nv0.g_2 {
        public final app.providers2.ServiceProvider orderComponent;

        public ServiceRepositoryProvider(app.providers2.ServiceProvider orderComponent) {
            this.orderComponent = orderComponent;
        }

        @Override
        public final Object get() {
            servicedata.ServiceRepository serviceRepository = orderComponent.getServiceRepository();
            mr0.b_2.n(serviceRepository);
            return serviceRepository;
        }
    }

    /**
     * Returns the WelcomeNavigator from storageModule; the welcome view model binding is its only
     * user.
     */
    public static final class WelcomeNavigatorProvider implements nv0.g_2 {
        public final ModuleProvider storageModule;

        public WelcomeNavigatorProvider(ModuleProvider storageModule) {
            this.storageModule = storageModule;
        }

        @Override
        public final Object get() {
            welcomenav.WelcomeNavigator navigator = storageModule.getWelcomeNavigator();
            mr0.b_2.n(navigator);
            return navigator;
        }
    }
}
