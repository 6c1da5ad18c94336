/*
 * Collects the providers an AppComponent needs and builds one from them. A caller assigns each
 * public field directly, then calls createComponent, which passes every field through
 * StringUtils.checkRequirement together with its type's class and only then constructs the
 * component. The builder keeps no other state, so the fields can be reassigned between builds.
 */
package app.di9;

import binding.AdvantagesPremiumBaseBinding;
import cart.factory.CartComponent;
import cart.factory.ListUtils;
import cart3.CartDependencies;
import app.di.components.ConfigProvider;
import app.di.components.DataProvider;
import app.di.components.PermissionProvider;
import components.ServiceProvider;
import app.di.components.StorageProvider;
import app.di.components.TrackingProvider;
import app.di.components.VibratorProvider;
import app.synorio.contract.ScreenDependencies;
import app.di13.AppComponentProvider;
import api.contract.DependencyProvider;
import metrics.MetricsProvider;
import model.ContentProvider;
import app.offers.source.OfferSource;
import provider.ComponentProvider;
import rendering.PageRendererProvider;
import app.screens.factory.ScreenComponent;
import app.injection2.SessionArgs;
import settings.SettingsProvider;
import util.StringUtils;

public final class ServiceGraph {
    /**
     * Each field is named unlike its type, so match them by declared type rather than by name, for
     * example cacheStore holds the AppComponentProvider and logger holds the StorageProvider.
     */
    public AppComponentProvider cacheStore;
    public ConfigProvider networkClient;
    public StorageProvider logger;
    public PermissionProvider configReader;
    public SettingsProvider imageLoader;
    public CartComponent sessionManager;
    public PageRendererProvider pageRenderer;
    public VibratorProvider userDirectory;
    public ScreenDependencies eventBus;
    public OfferSource taskScheduler;
    public DataProvider fileStore;
    public ComponentProvider keyProvider;
    public ContentProvider mailSender;
    public ScreenComponent textCodec;
    public TrackingProvider httpClient;
    public MetricsProvider metricsCollector;
    public CartDependencies clockSource;
    public ServiceProvider resourceLoader;
    public DependencyProvider pluginRegistry;

    /**
     * Each call builds a new AppComponent with its own ListUtils, SessionArgs and
     * AdvantagesPremiumBaseBinding instances, while the provider fields are passed as references,
     * so repeated builds from one ServiceGraph share the same provider objects.
     */
    public final AppComponent createComponent() {
        // Every dependency has to be set before the component is built.
        StringUtils.checkRequirement(AppComponentProvider.class, this.cacheStore);
        // Each check pairs a field with the class of its declared type, so adding a field means
        // adding a check with the matching class here.
        StringUtils.checkRequirement(ConfigProvider.class, this.networkClient);
        StringUtils.checkRequirement(StorageProvider.class, this.logger);
        StringUtils.checkRequirement(PermissionProvider.class, this.configReader);
        StringUtils.checkRequirement(SettingsProvider.class, this.imageLoader);
        StringUtils.checkRequirement(CartComponent.class, this.sessionManager);
        StringUtils.checkRequirement(PageRendererProvider.class, this.pageRenderer);
        StringUtils.checkRequirement(VibratorProvider.class, this.userDirectory);
        StringUtils.checkRequirement(ScreenDependencies.class, this.eventBus);
        StringUtils.checkRequirement(OfferSource.class, this.taskScheduler);
        StringUtils.checkRequirement(DataProvider.class, this.fileStore);
        StringUtils.checkRequirement(ComponentProvider.class, this.keyProvider);
        StringUtils.checkRequirement(ContentProvider.class, this.mailSender);
        StringUtils.checkRequirement(ScreenComponent.class, this.textCodec);
        StringUtils.checkRequirement(TrackingProvider.class, this.httpClient);
        StringUtils.checkRequirement(MetricsProvider.class, this.metricsCollector);
        StringUtils.checkRequirement(CartDependencies.class, this.clockSource);
        StringUtils.checkRequirement(ServiceProvider.class, this.resourceLoader);
        StringUtils.checkRequirement(DependencyProvider.class, this.pluginRegistry);
        // Arguments are positional and do not follow field declaration order, for example
        // taskScheduler comes third, right after networkClient, so any change to AppComponent's
        // constructor must be mirrored here argument by argument.
        return new AppComponent(new ListUtils(7), new ListUtils(0), new SessionArgs(), new AdvantagesPremiumBaseBinding(), this.cacheStore, this.networkClient, this.taskScheduler, this.logger, this.configReader, this.pageRenderer, this.imageLoader, this.sessionManager, this.userDirectory, this.fileStore, this.keyProvider, this.textCodec, this.mailSender, this.httpClient, this.metricsCollector, this.clockSource, this.resourceLoader, this.pluginRegistry);
    }
}
