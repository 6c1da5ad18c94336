/*
 * Fills an already created DraleraApplication with its dependencies for Dagger member injection.
 * The constructor stores eighteen providers. injectMembers then asks each provider for one value
 * per call and hands it to a matching static inject method. Seventeen of those methods assign a
 * field of the application directly. The last one passes its value to a method on the application
 * instead. Each static method is public, so it can also be called alone to set a single member.
 */
package be.dralera.core.platform;

import home2.UserInfoLoader;

import android.content.Context;

import app.akamai.AkamaiBotProtectionManager;

import app.async.tasks.InitialConfigPresenter;

import app.async.tasks.MaintenanceStatusPresenter;

import app.cart3.CartRequestHandler;

import app.dropin.logging.DropinLogger;

import app.taldezo.TaldeZoManager;

import app.module.CrashReporter;

import app.module.LogSink;

import app.state4.StateFlags;

import app.storage.KeyValueStorage;

import analytics.core.AppInitializer;

import analytics.core.AppLifecycleHandler;

import lanmetra.FeatureProvider;

import javax.inject.Provider;

import language.LanguageInitializer;

import sdk.connection.SdkSession;

import dagger.MembersInjector;

public final class DraleraApplication_MembersInjector implements MembersInjector<DraleraApplication> {
  /**
   * Each provider field pairs with one member of DraleraApplication and is named after that
   * member, not after its type; loggerProvider, for example, yields a LogSink.
   */
  private final Provider<LogSink> loggerProvider;

  private final Provider<AppLifecycleHandler> analyticsProvider;

  private final Provider<AppInitializer> notificationsProvider;

  private final Provider<MaintenanceStatusPresenter> maintenanceStatusLoaderProvider;

  private final Provider<InitialConfigPresenter> configsLoaderProvider;

  private final Provider<LanguageInitializer> appLanguageLoaderProvider;

  private final Provider<CartRequestHandler> cartInitializerProvider;

  private final Provider<UserInfoLoader> userInfoConfigLoaderProvider;

  private final Provider<KeyValueStorage> localStorageProvider;

  private final Provider<Context> contextProvider;

  private final Provider<TaldeZoManager> taldeZoManagerProvider;

  private final Provider<FeatureProvider> moduleInstallerProvider;

  private final Provider<CrashReporter> remoteLogProvider;

  /**
   * Yields a StateFlags, which injectRootDetector stores in the rootDetector field.
   */
  private final Provider<StateFlags> rootDetectorProvider;

  private final Provider<AkamaiBotProtectionManager> akamaiBotProtectionManagerProvider;

  private final Provider<DropinLogger> dropinLoggingInteractorProvider;

  private final Provider<ActivityLivecycleTracker> liveCycleTrackerProvider;

  /**
   * Feeds the setter call in injectSetWifiAutoConnectorInteractor rather than a field assignment.
   */
  private final Provider<SdkSession> sdkSessionProvider;

  /**
   * Providers are stored as given, with no null checks. A null provider fails only later, with a
   * NullPointerException when injectMembers calls get on it.
   */
  public DraleraApplication_MembersInjector(Provider<LogSink> loggerProvider,
      Provider<AppLifecycleHandler> analyticsProvider, Provider<AppInitializer> notificationsProvider,
      Provider<MaintenanceStatusPresenter> maintenanceStatusLoaderProvider,
      Provider<InitialConfigPresenter> configsLoaderProvider,
      Provider<LanguageInitializer> appLanguageLoaderProvider,
      Provider<CartRequestHandler> cartInitializerProvider,
      Provider<UserInfoLoader> userInfoConfigLoaderProvider,
      Provider<KeyValueStorage> localStorageProvider, Provider<Context> contextProvider,
      Provider<TaldeZoManager> taldeZoManagerProvider,
      Provider<FeatureProvider> moduleInstallerProvider,
      Provider<CrashReporter> remoteLogProvider, Provider<StateFlags> rootDetectorProvider,
      Provider<AkamaiBotProtectionManager> akamaiBotProtectionManagerProvider,
      Provider<DropinLogger> dropinLoggingInteractorProvider,
      Provider<ActivityLivecycleTracker> liveCycleTrackerProvider,
      Provider<SdkSession> sdkSessionProvider) {
    this.loggerProvider = loggerProvider;
    this.analyticsProvider = analyticsProvider;
    this.notificationsProvider = notificationsProvider;
    this.maintenanceStatusLoaderProvider = maintenanceStatusLoaderProvider;
    this.configsLoaderProvider = configsLoaderProvider;
    this.appLanguageLoaderProvider = appLanguageLoaderProvider;
    this.cartInitializerProvider = cartInitializerProvider;
    this.userInfoConfigLoaderProvider = userInfoConfigLoaderProvider;
    this.localStorageProvider = localStorageProvider;
    this.contextProvider = contextProvider;
    this.taldeZoManagerProvider = taldeZoManagerProvider;
    this.moduleInstallerProvider = moduleInstallerProvider;
    this.remoteLogProvider = remoteLogProvider;
    this.rootDetectorProvider = rootDetectorProvider;
    this.akamaiBotProtectionManagerProvider = akamaiBotProtectionManagerProvider;
    this.dropinLoggingInteractorProvider = dropinLoggingInteractorProvider;
    this.liveCycleTrackerProvider = liveCycleTrackerProvider;
    this.sdkSessionProvider = sdkSessionProvider;
  }

  /**
   * Returns the MembersInjector interface, so callers see only injectMembers. All eighteen
   * parameter types differ, so passing arguments in the wrong order fails to compile instead of
   * wiring the wrong member.
   */
  public static MembersInjector<DraleraApplication> create(Provider<LogSink> loggerProvider,
      Provider<AppLifecycleHandler> analyticsProvider, Provider<AppInitializer> notificationsProvider,
      Provider<MaintenanceStatusPresenter> maintenanceStatusLoaderProvider,
      Provider<InitialConfigPresenter> configsLoaderProvider,
      Provider<LanguageInitializer> appLanguageLoaderProvider,
      Provider<CartRequestHandler> cartInitializerProvider,
      Provider<UserInfoLoader> userInfoConfigLoaderProvider,
      Provider<KeyValueStorage> localStorageProvider, Provider<Context> contextProvider,
      Provider<TaldeZoManager> taldeZoManagerProvider,
      Provider<FeatureProvider> moduleInstallerProvider,
      Provider<CrashReporter> remoteLogProvider, Provider<StateFlags> rootDetectorProvider,
      Provider<AkamaiBotProtectionManager> akamaiBotProtectionManagerProvider,
      Provider<DropinLogger> dropinLoggingInteractorProvider,
      Provider<ActivityLivecycleTracker> liveCycleTrackerProvider,
      Provider<SdkSession> sdkSessionProvider) {
    return new DraleraApplication_MembersInjector(loggerProvider, analyticsProvider, notificationsProvider, maintenanceStatusLoaderProvider, configsLoaderProvider, appLanguageLoaderProvider, cartInitializerProvider, userInfoConfigLoaderProvider, localStorageProvider, contextProvider, taldeZoManagerProvider, moduleInstallerProvider, remoteLogProvider, rootDetectorProvider, akamaiBotProtectionManagerProvider, dropinLoggingInteractorProvider, liveCycleTrackerProvider, sdkSessionProvider);
  }

  /**
   * Calls each provider's get one at a time, in the listed order. If a get or a setter throws,
   * members set before it stay set and later ones keep their old values. A second call asks every
   * provider again, so it can assign different objects unless those providers return shared ones.
   */
  @Override
  public void injectMembers(DraleraApplication instance) {
    injectLogger(instance, loggerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectNotifications(instance, notificationsProvider.get());
    injectMaintenanceStatusLoader(instance, maintenanceStatusLoaderProvider.get());
    injectConfigsLoader(instance, configsLoaderProvider.get());
    injectAppLanguageLoader(instance, appLanguageLoaderProvider.get());
    injectCartInitializer(instance, cartInitializerProvider.get());
    injectUserInfoConfigLoader(instance, userInfoConfigLoaderProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
    injectContext(instance, contextProvider.get());
    injectTaldeZoManager(instance, taldeZoManagerProvider.get());
    injectModuleInstaller(instance, moduleInstallerProvider.get());
    injectRemoteLog(instance, remoteLogProvider.get());
    injectRootDetector(instance, rootDetectorProvider.get());
    injectAkamaiBotProtectionManager(instance, akamaiBotProtectionManagerProvider.get());
    injectDropinLoggingInteractor(instance, dropinLoggingInteractorProvider.get());
    injectLiveCycleTracker(instance, liveCycleTrackerProvider.get());
    // Runs last, so when the application's method receives the SdkSession, every field above has
    // already been assigned.
    injectSetWifiAutoConnectorInteractor(instance, sdkSessionProvider.get());
  }

  /**
   * Writes straight to the field, so the field must not be private. It replaces any earlier value,
   * even with null if the provider returned null.
   */
  public static void injectLogger(DraleraApplication instance, LogSink logger) {
    instance.logger = logger;
  }

  public static void injectAnalytics(DraleraApplication instance, AppLifecycleHandler analytics) {
    instance.analytics = analytics;
  }

  public static void injectNotifications(DraleraApplication instance,
      AppInitializer notifications) {
    instance.notifications = notifications;
  }

  public static void injectMaintenanceStatusLoader(DraleraApplication instance,
      MaintenanceStatusPresenter maintenanceStatusLoader) {
    instance.maintenanceStatusLoader = maintenanceStatusLoader;
  }

  public static void injectConfigsLoader(DraleraApplication instance,
      InitialConfigPresenter configsLoader) {
    instance.configsLoader = configsLoader;
  }

  public static void injectAppLanguageLoader(DraleraApplication instance,
      LanguageInitializer appLanguageLoader) {
    instance.appLanguageLoader = appLanguageLoader;
  }

  public static void injectCartInitializer(DraleraApplication instance,
      CartRequestHandler cartInitializer) {
    instance.cartInitializer = cartInitializer;
  }

  public static void injectUserInfoConfigLoader(DraleraApplication instance,
      UserInfoLoader userInfoConfigLoader) {
    instance.userInfoConfigLoader = userInfoConfigLoader;
  }

  public static void injectLocalStorage(DraleraApplication instance,
      KeyValueStorage localStorage) {
    instance.localStorage = localStorage;
  }

  /**
   * Stores whatever Context the provider returns. Nothing here checks which Context it is.
   */
  public static void injectContext(DraleraApplication instance, Context context) {
    instance.context = context;
  }

  public static void injectTaldeZoManager(DraleraApplication instance,
      TaldeZoManager taldeZoManager) {
    instance.taldeZoManager = taldeZoManager;
  }

  public static void injectModuleInstaller(DraleraApplication instance,
      FeatureProvider moduleInstaller) {
    instance.moduleInstaller = moduleInstaller;
  }

  public static void injectRemoteLog(DraleraApplication instance, CrashReporter remoteLog) {
    instance.remoteLog = remoteLog;
  }

  /**
   * The type is StateFlags even though the member is named rootDetector; the types must match the
   * application's field declarations.
   */
  public static void injectRootDetector(DraleraApplication instance, StateFlags rootDetector) {
    instance.rootDetector = rootDetector;
  }

  public static void injectAkamaiBotProtectionManager(DraleraApplication instance,
      AkamaiBotProtectionManager akamaiBotProtectionManager) {
    instance.akamaiBotProtectionManager = akamaiBotProtectionManager;
  }

  public static void injectDropinLoggingInteractor(DraleraApplication instance,
      DropinLogger dropinLoggingInteractor) {
    instance.dropinLoggingInteractor = dropinLoggingInteractor;
  }

  public static void injectLiveCycleTracker(DraleraApplication instance,
      ActivityLivecycleTracker liveCycleTracker) {
    instance.liveCycleTracker = liveCycleTracker;
  }

  /**
   * Unlike the other inject methods, this one calls setWifiAutoConnectorInteractor on the
   * instance. Whatever that method does with the SdkSession therefore runs during injection,
   * inside injectMembers.
   */
  public static void injectSetWifiAutoConnectorInteractor(DraleraApplication instance,
      SdkSession sdkSession) {
    instance.setWifiAutoConnectorInteractor(sdkSession);
  }
}
