/*
 * Dependency component for the household screens. The constructor turns the upstream sources
 * (appComponent, main, screen, session, offers and the bindings module) into provider objects and
 * chains them into factories for six view models, whose class-keyed map ends in
 * viewModelFactoryProvider. The two ResultCallbacks methods then inject a HouseholdFragment or a
 * ScanCardFragment from that provider and from dataStore. The nested classes are thin adapters:
 * each holds one upstream source and, on every get, fetches one object from it and passes it
 * through StringUtils.checkNotNull. Construction order matters because each factory takes
 * providers created earlier.
 */
package app.callbacks4;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import account.AccountStore;
import async.Dispatchers;
import barcode.BarcodeEncoderFactory;
import barcode.BarcodeRenderer;
import be.dralera.feature.ibiza.viewhousehold.data.network.retrofit.IbizaRenmeNoApi;
import be.dralera.feature.user.model.response.mapper.FullUserResponseToFullInfoMapper_Factory;
import bindings.BindingsModule;
import bindingwiring.BindingFactory;
import cardformat.CardFormatterFactory;
import cardvm.CardViewModelFactory;
import checks.StringUtils;
import collections.CollectionUtils;
import common.DefaultErrorHandler;
import common.DefaultErrorMapper;
import common.ScreenLogger;
import components.ConfigProvider;
import app.di13.AppComponentProvider;
import dialogs.ConfirmDialogFactory;
import dialogs.ErrorDialogFactory;
import encoding.BarcodeEncoder;
import events.EventTracker;
import eventwiring.EventTrackingFactory;
import app.household2.HouseholdRepository;
import householdnav.InviteMembersNavigator;
import householdnav.PrilaDorNavigator;
import householdnav.LoyaltyLinkNavigator;
import householdnav.RenmeNoNavigator;
import householdnav.RequestLoyaltyCardNavigator;
import householdscreen.HouseholdFragment;
import householdvm.HouseholdViewModelFactory;
import http.RestClient;
import images.ImageLoader;
import inject.DelegateProvider;
import inject.DoubleProvider;
import inject.ProviderMap;
import inject.ProviderMapFactory;
import interactors.InteractorFactory;
import invitemembers.InviteMembersViewModel;
import invitevm.InviteViewModelFactory;
import prilador.PrilaDorViewModel;
import loyalty.link.LoyaltyLinkViewModel;
import mappers.LeaveHouseholdViewModelFactory;
import mappers.UserInfoMapperFactory;
import membership.InvitationFactory;
import membership.MemberFilter;
import membership.MemberFormatter;
import membership.MemberListFactory;
import membership.MemberSorter;
import membership.MemberStateFactory;
import membership.SessionOnlyFlag;
import app.module.ModuleFactory;
import app.renmeno.RenmeNoViewModel;
import navigation.Navigator;
import network.ResponseHandler;
import app.offers.source.OfferSource;
import persistence.StorageService;
import app.storage.StorageServiceFactory;
import registry.BindingRegistry;
import remoteconfig.RemoteConfig;
import rendering.RendererFactory;
import repowiring.RepositoryFactory;
import app.household.RequestLoyaltyCardViewModel;
import requestwiring.RequestCardUseCaseFactory;
import resources.ResourceFactory;
import rules.ValidationRule;
import ibiza.scanner.ScanCardFragment;
import ibiza.scanner.ScanCardViewModel;
import scanning.CardScanner;
import scanvm.ScanViewModelFactory;
import app.synorio.contract.ScreenDependencies;
import screentracking.ScreenTracker;
import home2.ServiceProviderFactory;
import app.session2.SessionSource;
import sessionusecases.SessionUseCaseFactory;
import sessionwiring.SessionFactory;
import settings.FeatureFlags;
import settings.SettingsStore;
import singlewiring.SingleDependencyFactory;
import state.AppState;
import state.StateStore;
import app.ui.base.BaseViewModel;
import usecases.DependencyFactory;
import userdata.UserSession;
import userusecases.UserUseCaseFactory;
import userwiring.UserActionFactory;
import userwiring.UserDataFactory;
import app.loyalty.household.AlternateServiceSupplier;
import validators.InputSanitizer;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * All wiring happens once in the constructor; after that the final fields stay fixed and both
 * injection methods read from them.
 */
public final class HouseholdComponent implements ResultCallbacks {
  /**
   * Holds the trackingKeyProvider constructor argument; both injection methods read the
   * ImageLoader from it.
   */
  public final ConfigProvider dataStore;
  public final AppComponentProvider appComponent;
  public final RenmeNoNavigatorProvider renmeNoNavigatorProvider;
  /**
   * Household API built from the RestClient by a ServiceProviderFactory;
   * householdRepositoryProvider is built on top of it.
   */
  public final DelegateProvider<IbizaRenmeNoApi> householdApiProvider;
  /**
   * Repository provider combining the API provider and the response handler; four factories read
   * from it: householdDependencyFactory, the local householdFlag, userActionFactory and
   * leaveUserDataFactory.
   */
  public final DelegateProvider<HouseholdRepository> householdRepositoryProvider;
  public final DispatchersProvider dispatchersProvider;
  public final ServiceProviderFactory dispatcherServiceFactory;
  public final ScreenTrackerProvider screenTrackerProvider;
  public final AccountStoreProvider accountStoreProvider;
  public final StorageServiceFactory accountStorageFactory;
  public final DependencyFactory householdDependencyFactory;
  public final EventTrackingFactory eventTrackingFactory;
  public final UserSessionProvider userSessionProvider;
  public final InteractorFactory householdInteractorFactory;
  public final SettingsStoreProvider settingsStoreProvider;
  public final RemoteConfigProvider remoteConfigProvider;
  public final FeatureFlagsProvider featureFlagsProvider;
  public final ModuleFactory dispatcherModuleFactory;
  public final SessionOnlyFlag sessionOnlyFlag;
  public final ContextProvider contextProvider;
  public final StorageServiceProvider storageServiceProvider;
  public final MemberStateFactory memberStateFactory;
  public final MemberListFactory memberListFactory;
  public final StateStoreProvider stateStoreProvider;
  public final InvitationFactory invitationFactory;
  /**
   * Each DelegateProvider<BaseViewModel> field becomes one entry of the class-keyed map built at
   * the end of the constructor.
   */
  public final DelegateProvider<BaseViewModel> renmeNoViewModelProvider;
  public final InviteMembersNavigatorProvider inviteMembersNavigatorProvider;
  public final UserDataFactory inviteUserDataFactory;
  public final DelegateProvider<BaseViewModel> inviteMembersViewModelProvider;
  public final DelegateProvider<BaseViewModel> prilaDorViewModelProvider;
  public final RequestLoyaltyCardNavigatorProvider requestLoyaltyCardNavigatorProvider;
  public final BindingFactory bindingFactory;
  public final SessionUseCaseFactory sessionUseCaseFactory;
  public final SingleDependencyFactory dispatcherDependencyFactory;
  public final CardFormatterFactory cardFormatterFactory;
  public final StorageServiceFactory contextStorageFactory;
  /**
   * Integer-keyed map with 0 for the card formatter factory and 1 for the context storage factory,
   * given to the user info mapper both directly and through ResourceFactory.fromMap.
   */
  public final ProviderMap formatterMap;
  public final DelegateProvider<BaseViewModel> requestLoyaltyCardViewModelProvider;
  /**
   * Provides the map from LoyaltyCardValidationRules, whose only entry is keyed by
   * loyaltyCardNumber.
   */
  public final DelegateProvider<Map<String, ValidationRule<?, ?>>> validationRulesProvider;
  public final SingleDependencyFactory validationRulesFactory;
  public final ServiceProviderFactory accountServiceFactory;
  public final LoyaltyLinkNavigatorProvider loyaltyLinkNavigatorProvider;
  public final DelegateProvider<BaseViewModel> loyaltyLinkViewModelProvider;
  public final DelegateProvider<BarcodeEncoder> barcodeEncoderProvider;
  public final DelegateProvider<BarcodeRenderer> barcodeRendererProvider;
  public final SingleDependencyFactory cardScannerFactory;
  public final DelegateProvider<CardScanner> cardScannerProvider;
  public final ScanViewModelFactory scanViewModelFactory;
  public final DelegateProvider<BaseViewModel> scanCardViewModelProvider;
  /**
   * Source of the ViewModelProvider.Factory that both injection methods assign to the fragment;
   * built from the six-entry class-to-provider map.
   */
  public final DelegateProvider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Builds every field in dependency order: a provider is created before any factory that takes
   * it, and because the blank final fields are read by simple name, the compiler rejects an order
   * that reads one before it is assigned.
   */
  public HouseholdComponent(final AppComponentProvider appComponent,
      final ScreenDependencies screen, final ServiceProvider main,
      final ConfigProvider trackingKeyProvider, final SessionSource session,
      final OfferSource offers, final BindingsModule hoursBindingsModule) {
    this.dataStore = trackingKeyProvider;
    this.appComponent = appComponent;
    // Five navigator providers, this one included, read from main; the card scanner instead gets
    // its Navigator from appComponent through NavigatorProvider.
    this.renmeNoNavigatorProvider = new RenmeNoNavigatorProvider(main);
    // Nothing is fetched here; appComponent.restClient() runs on each get of this provider.
    final RestClientProvider restClientProvider = new RestClientProvider(appComponent);
    this.householdApiProvider = DoubleProvider.of(new ServiceProviderFactory(restClientProvider, 17));
    final ResponseHandlerProvider responseHandlerProvider = new ResponseHandlerProvider(appComponent);
    // The repository factory takes householdApiProvider, the DoubleProvider.of result, not the raw
    // ServiceProviderFactory.
    this.householdRepositoryProvider =
        DoubleProvider.of(new RepositoryFactory(householdApiProvider, responseHandlerProvider, 5));
    // Reused by many factories below, directly or through dispatcherServiceFactory,
    // dispatcherModuleFactory and dispatcherDependencyFactory.
    this.dispatchersProvider = new DispatchersProvider(appComponent);
    this.dispatcherServiceFactory = new ServiceProviderFactory(dispatchersProvider, 19);
    this.screenTrackerProvider = new ScreenTrackerProvider(screen);
    this.accountStoreProvider = new AccountStoreProvider(appComponent);
    // Account storage over the account store; it feeds both the household dependency factory and
    // the interactor factory.
    this.accountStorageFactory = StorageServiceFactory.forAccount(accountStoreProvider);
    this.householdDependencyFactory =
        new DependencyFactory(householdRepositoryProvider, dispatcherServiceFactory,
            screenTrackerProvider, accountStorageFactory, 24);
    // Event tracking factory shared by the household interactors, the invite user data, the leave
    // flag, the request-card use case and the loyalty-link dependencies.
    this.eventTrackingFactory =
        EventTrackingFactory.create(new EventTrackerProvider(appComponent), dispatchersProvider);
    this.userSessionProvider = new UserSessionProvider(session);
    final SessionFactory sessionFactory = SessionFactory.create(userSessionProvider);
    // A local SessionOnlyFlag built from repository, dispatchers and screen tracker, separate from
    // the sessionOnlyFlag field, which is built from settings, feature flags and dispatchers.
    final SessionOnlyFlag householdFlag =
        new SessionOnlyFlag(householdRepositoryProvider, dispatchersProvider, screenTrackerProvider, 29);
    final AlternateServiceSupplier serviceSupplier = AlternateServiceSupplier.InstanceHolder.INSTANCE;
    // Bundles repository access, event tracking, the user session, the local flag and account
    // storage for the household view model.
    this.householdInteractorFactory =
        new InteractorFactory(householdDependencyFactory, serviceSupplier, eventTrackingFactory,
            sessionFactory, householdFlag, accountStorageFactory, 4);
    this.settingsStoreProvider = new SettingsStoreProvider(appComponent);
    this.remoteConfigProvider = new RemoteConfigProvider(appComponent);
    this.featureFlagsProvider = new FeatureFlagsProvider(appComponent);
    this.dispatcherModuleFactory = ModuleFactory.fromDispatchers(dispatchersProvider);
    // This flag field, unlike the two local flags, is shared by the member state, member list,
    // invitation and invite member list factories.
    this.sessionOnlyFlag =
        SessionOnlyFlag.create(settingsStoreProvider, featureFlagsProvider, dispatcherModuleFactory);
    this.contextProvider = new ContextProvider(appComponent);
    // Resource factory over the Context provider, read only by memberStateFactory.
    final ResourceFactory resourceFactory = ResourceFactory.fromContext(contextProvider);
    this.storageServiceProvider = new StorageServiceProvider(appComponent);
    // These four singletons come from their InstanceHolder classes and are passed by reference;
    // errorHandler reaches all six view-model factories.
    final DefaultErrorHandler errorHandler = DefaultErrorHandler.InstanceHolder.INSTANCE;
    final DefaultErrorMapper errorMapper = DefaultErrorMapper.InstanceHolder.INSTANCE;
    final ErrorDialogFactory errorDialogFactory = ErrorDialogFactory.InstanceHolder.INSTANCE;
    final ConfirmDialogFactory confirmDialogFactory = ConfirmDialogFactory.InstanceHolder.INSTANCE;
    // Member state factory used by the household, leave and request-card view-model factories.
    this.memberStateFactory =
        MemberStateFactory.create(settingsStoreProvider, remoteConfigProvider, sessionOnlyFlag,
            resourceFactory, dispatchersProvider, storageServiceProvider);
    final MemberSorter memberSorter = MemberSorter.InstanceHolder.INSTANCE;
    final MemberFilter memberFilter = MemberFilter.InstanceHolder.INSTANCE;
    final MemberFormatter memberFormatter = MemberFormatter.InstanceHolder.INSTANCE;
    // Member list for the household view model; the invite view model gets its own from
    // MemberListFactory.create below.
    this.memberListFactory =
        new MemberListFactory(errorHandler, errorMapper, settingsStoreProvider, memberSorter,
            memberFilter, memberFormatter, errorDialogFactory, confirmDialogFactory,
            sessionOnlyFlag, dispatchersProvider, 1);
    // The state store comes from offers, not appComponent; five of the six view-model factories
    // take it, all but the scan one.
    this.stateStoreProvider = new StateStoreProvider(offers);
    // Invitation factory passed to all six view-model factories.
    this.invitationFactory =
        InvitationFactory.create(settingsStoreProvider, featureFlagsProvider, sessionOnlyFlag,
            dispatchersProvider);
    // The household view-model factory receives its navigator, interactors, member state and list,
    // state store and invitation wiring built above.
    this.renmeNoViewModelProvider =
        DoubleProvider.of(new HouseholdViewModelFactory(renmeNoNavigatorProvider,
            householdInteractorFactory, settingsStoreProvider, memberStateFactory,
            featureFlagsProvider, errorHandler, memberListFactory, stateStoreProvider,
            invitationFactory, 12));
    this.inviteMembersNavigatorProvider = new InviteMembersNavigatorProvider(main);
    // Invite-specific user actions over the household repository; they reach the invite view model
    // only through inviteUserDataFactory.
    final UserActionFactory userActionFactory =
        new UserActionFactory(householdRepositoryProvider, dispatchersProvider, screenTrackerProvider, 2);
    this.inviteUserDataFactory = new UserDataFactory(userActionFactory, eventTrackingFactory, 1);
    final MemberListFactory inviteMemberListFactory =
        MemberListFactory.create(settingsStoreProvider, sessionOnlyFlag, dispatchersProvider);
    this.inviteMembersViewModelProvider =
        DoubleProvider.of(new InviteViewModelFactory(inviteMembersNavigatorProvider, errorHandler,
            inviteUserDataFactory, settingsStoreProvider, inviteMemberListFactory,
            featureFlagsProvider, stateStoreProvider, invitationFactory, 3));
    final PrilaDorNavigatorProvider prilaDorNavigatorProvider =
        new PrilaDorNavigatorProvider(main);
    // Leave-flow wiring: a service factory over dispatchers and user data over the repository feed
    // a leave-specific SessionOnlyFlag.
    final ServiceProviderFactory leaveServiceFactory = new ServiceProviderFactory(dispatchersProvider, 18);
    final UserDataFactory leaveUserDataFactory =
        new UserDataFactory(householdRepositoryProvider, screenTrackerProvider, 2);
    final SessionOnlyFlag leaveFlag =
        new SessionOnlyFlag(leaveServiceFactory, leaveUserDataFactory, eventTrackingFactory, 28);
    // The leave view-model factory takes leaveFlag where the household one takes the interactor
    // factory.
    this.prilaDorViewModelProvider =
        DoubleProvider.of(new LeaveHouseholdViewModelFactory(prilaDorNavigatorProvider,
            errorHandler, leaveFlag, settingsStoreProvider, featureFlagsProvider,
            memberStateFactory, stateStoreProvider, invitationFactory, 9));
    this.requestLoyaltyCardNavigatorProvider = new RequestLoyaltyCardNavigatorProvider(main);
    // The binding registry is the only value taken from hoursBindingsModule; it reaches the
    // request-card use case through bindingFactory.
    final BindingRegistryProvider bindingRegistryProvider =
        new BindingRegistryProvider(hoursBindingsModule);
    this.bindingFactory = new BindingFactory(bindingRegistryProvider, 14);
    this.sessionUseCaseFactory = new SessionUseCaseFactory(userSessionProvider, 4);
    this.dispatcherDependencyFactory = new SingleDependencyFactory(dispatchersProvider, 27);
    // Both values stored in formatterMap are created here, before the map reads them.
    this.cardFormatterFactory = CardFormatterFactory.create(contextProvider);
    this.contextStorageFactory = StorageServiceFactory.forContext(contextProvider);
    // reads the field so that ProviderMap is initialised before the map is built
    int defaultSize = ProviderMap.defaultSize;
    // A LinkedHashMap keeps insertion order, so iteration yields key 0 before key 1.
    LinkedHashMap map = CollectionUtils.newLinkedHashMap(2);
    Integer firstKey = 0;
    CardFormatterFactory firstProvider = cardFormatterFactory;
    // A null key or provider aborts construction with a NullPointerException naming the argument,
    // so the map is only built once both entries pass.
    if (firstKey == null) {
      throw new NullPointerException("key");
    }
    if (firstProvider == null) {
      throw new NullPointerException("provider");
    }
    map.put(firstKey, firstProvider);
    Integer secondKey = 1;
    StorageServiceFactory secondProvider = contextStorageFactory;
    if (secondKey == null) {
      throw new NullPointerException("key");
    }
    if (secondProvider == null) {
      throw new NullPointerException("provider");
    }
    map.put(secondKey, secondProvider);
    // The same formatterMap instance is used twice below: once wrapped by ResourceFactory.fromMap
    // and once passed as it is.
    this.formatterMap = new ProviderMap<>(map);
    // The full-user response mapper is built over dispatchers and a user info mapper that reads
    // formatters, storage and dispatchers.
    final FullUserResponseToFullInfoMapper_Factory fullUserResponseToFullInfoMapperFactory =
        FullUserResponseToFullInfoMapper_Factory.create(dispatchersProvider,
            UserInfoMapperFactory.create(ResourceFactory.fromMap(formatterMap), formatterMap,
                storageServiceProvider, dispatchersProvider));
    final UserUseCaseFactory userUseCaseFactory =
        new UserUseCaseFactory(screenTrackerProvider, fullUserResponseToFullInfoMapperFactory, 28);
    final InputSanitizer inputSanitizer = InputSanitizer.InstanceHolder.INSTANCE;
    // The request-card use case gathers bindings, the user session, input sanitising, dispatchers,
    // event tracking and user info mapping.
    final RequestCardUseCaseFactory requestCardUseCaseFactory =
        new RequestCardUseCaseFactory(bindingFactory, sessionUseCaseFactory, inputSanitizer,
            dispatcherDependencyFactory, eventTrackingFactory, userUseCaseFactory, 9);
    // CardViewModelFactory is used twice with different arguments: here for the request-card view
    // model, below for the loyalty-link one.
    this.requestLoyaltyCardViewModelProvider =
        DoubleProvider.of(new CardViewModelFactory(requestLoyaltyCardNavigatorProvider,
            requestCardUseCaseFactory, errorHandler, settingsStoreProvider, memberStateFactory,
            stateStoreProvider, invitationFactory, 8));
    // Wraps the LoyaltyCardValidationRules singleton; the loyalty-link view model receives it
    // through validationRulesFactory.
    this.validationRulesProvider =
        DoubleProvider.of(LoyaltyCardValidationRules.InstanceHolder.INSTANCE);
    this.validationRulesFactory = new SingleDependencyFactory(validationRulesProvider, 29);
    final UserDataFactory accountUserDataFactory =
        new UserDataFactory(accountStoreProvider, dispatchersProvider, 3);
    // Account services for loyalty linking, built from the account store and dispatchers.
    this.accountServiceFactory = new ServiceProviderFactory(accountUserDataFactory, 20);
    this.loyaltyLinkNavigatorProvider = new LoyaltyLinkNavigatorProvider(main);
    final ModuleFactory accountModuleFactory = ModuleFactory.fromAccount(accountStoreProvider);
    final RepositoryFactory sessionRepositoryFactory =
        new RepositoryFactory(userSessionProvider, storageServiceProvider, 6);
    // Loyalty-link dependencies combine dispatchers, account access, event tracking and a session
    // repository that adds storage.
    final DependencyFactory loyaltyLinkDependencyFactory =
        new DependencyFactory(dispatcherModuleFactory, accountModuleFactory, eventTrackingFactory,
            sessionRepositoryFactory, 25);
    this.loyaltyLinkViewModelProvider =
        DoubleProvider.of(new CardViewModelFactory(validationRulesFactory, accountServiceFactory,
            loyaltyLinkNavigatorProvider, loyaltyLinkDependencyFactory, errorHandler,
            stateStoreProvider, invitationFactory, 7));
    // The encoder singleton is wrapped first, because the renderer factory on the next line reads
    // the wrapped provider together with the Context.
    this.barcodeEncoderProvider = DoubleProvider.of(BarcodeEncoderFactory.InstanceHolder.INSTANCE);
    this.barcodeRendererProvider =
        DoubleProvider.of(new RendererFactory(contextProvider, barcodeEncoderProvider, 10));
    // The card scanner is built from the app-level Navigator; together with the renderer, it is
    // the main input of the scan view model.
    final NavigatorProvider navigatorProvider = new NavigatorProvider(appComponent);
    this.cardScannerFactory = new SingleDependencyFactory(navigatorProvider, 28);
    this.cardScannerProvider = DoubleProvider.of(cardScannerFactory);
    this.scanViewModelFactory =
        new ScanViewModelFactory(errorHandler, barcodeRendererProvider, cardScannerProvider,
            settingsStoreProvider, invitationFactory, 9);
    this.scanCardViewModelProvider = DoubleProvider.of(scanViewModelFactory);
    // Sized for the six entries put below; each key is a view-model class and each value the
    // provider created above.
    ProviderMapFactory.Builder providerMapBuilder = new ProviderMapFactory.Builder<>(6);
    providerMapBuilder.put(RenmeNoViewModel.class, renmeNoViewModelProvider);
    providerMapBuilder.put(InviteMembersViewModel.class, inviteMembersViewModelProvider);
    providerMapBuilder.put(PrilaDorViewModel.class, prilaDorViewModelProvider);
    providerMapBuilder.put(RequestLoyaltyCardViewModel.class, requestLoyaltyCardViewModelProvider);
    providerMapBuilder.put(LoyaltyLinkViewModel.class, loyaltyLinkViewModelProvider);
    providerMapBuilder.put(ScanCardViewModel.class, scanCardViewModelProvider);
    // Wrapped once here; both injection methods assign what it returns to the fragment's
    // viewModelFactory field.
    this.viewModelFactoryProvider =
        DoubleProvider.of(ModuleFactory.fromViewModels(providerMapBuilder.build()));
  }

  /**
   * Injects a HouseholdFragment: a new ScreenLogger on each call, the shared view-model factory
   * and the ImageLoader from dataStore.
   */
  @Override
  public final void handleUpdate(final HouseholdFragment fragment) {
    fragment.log = new ScreenLogger();
    fragment.viewModelFactory = viewModelFactoryProvider.get();
    ImageLoader imageLoader = dataStore.imageLoader();
    // The loader passes StringUtils.checkNotNull before it is stored, as every value from the
    // nested providers does.
    StringUtils.checkNotNull(imageLoader);
    fragment.imageLoader = imageLoader;
  }

  /**
   * Performs the same three assignments as handleUpdate, on a ScanCardFragment.
   */
  @Override
  public final void handleFailure(final ScanCardFragment fragment) {
    fragment.log = new ScreenLogger();
    fragment.viewModelFactory = viewModelFactoryProvider.get();
    ImageLoader imageLoader = dataStore.imageLoader();
    StringUtils.checkNotNull(imageLoader);
    fragment.imageLoader = imageLoader;
  }

  /**
   * Adapter over main: get calls main.renmeNoNavigator() each time and passes the result through
   * StringUtils.checkNotNull; the adapter itself keeps no value.
   */
  public static final class RenmeNoNavigatorProvider implements DelegateProvider {
    public final ServiceProvider main;

    public RenmeNoNavigatorProvider(final ServiceProvider main) {
      this.main = main;
    }

    @Override
    public final Object get() {
      RenmeNoNavigator navigator = main.renmeNoNavigator();
      StringUtils.checkNotNull(navigator);
      return navigator;
    }
  }

  /**
   * Supplies the RestClient from appComponent on each get; householdApiProvider is built over it.
   */
  public static final class RestClientProvider implements DelegateProvider {
    public final AppComponentProvider appComponent;

    public RestClientProvider(final AppComponentProvider appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
      RestClient restClient = appComponent.restClient();
      StringUtils.checkNotNull(restClient);
      return restClient;
    }
  }

  /**
   * Supplies the ResponseHandler that the household repository factory combines with the API.
   */
  public static final class ResponseHandlerProvider implements DelegateProvider {
    public final AppComponentProvider appComponent;

    public ResponseHandlerProvider(final AppComponentProvider appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
      ResponseHandler responseHandler = appComponent.responseHandler();
      StringUtils.checkNotNull(responseHandler);
      return responseHandler;
    }
  }

  /**
   * Supplies Dispatchers from appComponent, fetched again on every get.
   */
  public static final class DispatchersProvider implements DelegateProvider {
    public final AppComponentProvider appComponent;

    public DispatchersProvider(final AppComponentProvider appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
      Dispatchers dispatchers = appComponent.dispatchers();
      StringUtils.checkNotNull(dispatchers);
      return dispatchers;
    }
  }

  /**
   * The only provider backed by screen; it returns the ScreenTracker read by the repository-based
   * factories.
   */
  public static final class ScreenTrackerProvider implements DelegateProvider {
    public final ScreenDependencies screen;

    public ScreenTrackerProvider(final ScreenDependencies screen) {
      this.screen = screen;
    }

    @Override
    public final Object get() {
      ScreenTracker screenTracker = screen.screenTracker();
      StringUtils.checkNotNull(screenTracker);
      return screenTracker;
    }
  }

  /**
   * Supplies the AccountStore behind account storage, accountModuleFactory and the loyalty-link
   * user data.
   */
  public static final class AccountStoreProvider implements DelegateProvider {
    public final AppComponentProvider appComponent;

    public AccountStoreProvider(final AppComponentProvider appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
      AccountStore accountStore = appComponent.accountStore();
      StringUtils.checkNotNull(accountStore);
      return accountStore;
    }
  }

  /**
   * Supplies the EventTracker that EventTrackingFactory.create combines with Dispatchers.
   */
  public static final class EventTrackerProvider implements DelegateProvider {
    public final AppComponentProvider appComponent;

    public EventTrackerProvider(final AppComponentProvider appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
      EventTracker eventTracker = appComponent.eventTracker();
      StringUtils.checkNotNull(eventTracker);
      return eventTracker;
    }
  }

  /**
   * Backed by session; its UserSession feeds sessionFactory, the session use cases and the session
   * repository factory.
   */
  public static final class UserSessionProvider implements DelegateProvider {
    public final SessionSource session;

    public UserSessionProvider(final SessionSource session) {
      this.session = session;
    }

    @Override
    public final Object get() {
      UserSession userSession = session.userSession();
      StringUtils.checkNotNull(userSession);
      return userSession;
    }
  }

  /**
   * Supplies the SettingsStore, passed to five of the six view-model factories and to the flag,
   * member and invitation factories.
   */
  public static final class SettingsStoreProvider implements DelegateProvider {
    public final AppComponentProvider appComponent;

    public SettingsStoreProvider(final AppComponentProvider appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
      SettingsStore settingsStore = appComponent.settingsStore();
      StringUtils.checkNotNull(settingsStore);
      return settingsStore;
    }
  }

  /**
   * Supplies RemoteConfig; only memberStateFactory reads it.
   */
  public static final class RemoteConfigProvider implements DelegateProvider {
    public final AppComponentProvider appComponent;

    public RemoteConfigProvider(final AppComponentProvider appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
      RemoteConfig remoteConfig = appComponent.remoteConfig();
      StringUtils.checkNotNull(remoteConfig);
      return remoteConfig;
    }
  }

  /**
   * Supplies FeatureFlags, read by sessionOnlyFlag, the invitation factory and the household,
   * invite and leave view-model factories.
   */
  public static final class FeatureFlagsProvider implements DelegateProvider {
    public final AppComponentProvider appComponent;

    public FeatureFlagsProvider(final AppComponentProvider appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
      FeatureFlags featureFlags = appComponent.featureFlags();
      StringUtils.checkNotNull(featureFlags);
      return featureFlags;
    }
  }

  /**
   * Supplies the Android Context used for resources, card formatting, context storage and barcode
   * rendering.
   */
  public static final class ContextProvider implements DelegateProvider {
    public final AppComponentProvider appComponent;

    public ContextProvider(final AppComponentProvider appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
      Context context = appComponent.context();
      StringUtils.checkNotNull(context);
      return context;
    }
  }

  /**
   * Supplies the StorageService used by member state, user info mapping and the session
   * repository.
   */
  public static final class StorageServiceProvider implements DelegateProvider {
    public final AppComponentProvider appComponent;

    public StorageServiceProvider(final AppComponentProvider appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
      StorageService storageService = appComponent.storageService();
      StringUtils.checkNotNull(storageService);
      return storageService;
    }
  }

  /**
   * Backed by offers; returns the StateStore<AppState> shared by five view-model factories.
   */
  public static final class StateStoreProvider implements DelegateProvider {
    public final OfferSource offers;

    public StateStoreProvider(final OfferSource offers) {
      this.offers = offers;
    }

    @Override
    public final Object get() {
      StateStore<AppState> stateStore = offers.stateStore();
      StringUtils.checkNotNull(stateStore);
      return stateStore;
    }
  }

  /**
   * Same shape as RenmeNoNavigatorProvider, reading the invite-members navigator from main.
   */
  public static final class InviteMembersNavigatorProvider implements DelegateProvider {
    public final ServiceProvider main;

    public InviteMembersNavigatorProvider(final ServiceProvider main) {
      this.main = main;
    }

    @Override
    public final Object get() {
      InviteMembersNavigator navigator = main.inviteMembersNavigator();
      StringUtils.checkNotNull(navigator);
      return navigator;
    }
  }

  /**
   * Same shape as RenmeNoNavigatorProvider, reading the PrilaDor navigator from main.
   */
  public static final class PrilaDorNavigatorProvider implements DelegateProvider {
    public final ServiceProvider main;

    public PrilaDorNavigatorProvider(final ServiceProvider main) {
      this.main = main;
    }

    @Override
    public final Object get() {
      PrilaDorNavigator navigator = main.prilaDorNavigator();
      StringUtils.checkNotNull(navigator);
      return navigator;
    }
  }

  /**
   * Same shape as RenmeNoNavigatorProvider, reading the request-card navigator from main.
   */
  public static final class RequestLoyaltyCardNavigatorProvider implements DelegateProvider {
    public final ServiceProvider main;

    public RequestLoyaltyCardNavigatorProvider(final ServiceProvider main) {
      this.main = main;
    }

    @Override
    public final Object get() {
      RequestLoyaltyCardNavigator navigator = main.requestLoyaltyCardNavigator();
      StringUtils.checkNotNull(navigator);
      return navigator;
    }
  }

  /**
   * Backed by hoursBindingsModule; returns its BindingRegistry for bindingFactory.
   */
  public static final class BindingRegistryProvider implements DelegateProvider {
    public final BindingsModule hoursBindingsModule;

    public BindingRegistryProvider(final BindingsModule hoursBindingsModule) {
      this.hoursBindingsModule = hoursBindingsModule;
    }

    @Override
    public final Object get() {
      BindingRegistry bindingRegistry = hoursBindingsModule.bindingRegistry();
      StringUtils.checkNotNull(bindingRegistry);
      return bindingRegistry;
    }
  }

  /**
   * Same shape as RenmeNoNavigatorProvider, reading the loyalty-link navigator from main.
   */
  public static final class LoyaltyLinkNavigatorProvider implements DelegateProvider {
    public final ServiceProvider main;

    public LoyaltyLinkNavigatorProvider(final ServiceProvider main) {
      this.main = main;
    }

    @Override
    public final Object get() {
      LoyaltyLinkNavigator navigator = main.loyaltyLinkNavigator();
      StringUtils.checkNotNull(navigator);
      return navigator;
    }
  }

  /**
   * Unlike the five navigator providers over main, this one reads a Navigator from appComponent;
   * it feeds cardScannerFactory.
   */
  public static final class NavigatorProvider implements DelegateProvider {
    public final AppComponentProvider appComponent;

    public NavigatorProvider(final AppComponentProvider appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
      Navigator navigator = appComponent.navigator();
      StringUtils.checkNotNull(navigator);
      return navigator;
    }
  }
}
