package app.di3;

import app.synorio.contract.ScreenDependencies;
import app.di.components.ConfigProvider;
import app.di.components.PermissionProvider;
import app.di.components.StorageProvider;
import app.di.components.VibratorProvider;
import app.di13.AppComponentProvider;
import app.offers.source.OfferSource;
import app.providers2.ServiceProvider;
import app.session2.SessionComponent;
import app.session2.SessionSource;
import cart.factory.CartComponent;
import component.provider.ComponentProvider;
import provision.ProvisionComponent;
import resources.BooleanReaderProvider;
import settings.SettingsProvider;
import utils.StringUtils;

/**
 * Holds the source components for the app module. buildComponent reads these public fields when it
 * is called, so a field assigned afterwards does not reach a component that was already built.
 */
public final class AppDependencies {

    // region fields
    public AppComponentProvider appCore;
    public ScreenDependencies analyticsApi;
    public NavigationRouters settingsSource;
    public ConfigProvider sessionSource;
    public PermissionProvider deviceSource;
    public SettingsProvider pushSource;
    public CartComponent networkSource;
    public OfferSource imageSource;
    public VibratorProvider vibrationSource;
    public SessionComponent cacheSource;
    public StorageProvider storageSource;
    public SessionSource configSource;
    public ProvisionComponent loggingSource;
    public BooleanReaderProvider dataSource;
    public ServiceProvider paymentSource;
    public ComponentProvider sessionCache;
    // endregion

    // region functions

    /**
     * Create the new {@link AppModuleComponent} instance, assign dependencies as its
     * sources, and return it to be used to inject the correct dependencies to access inside the app
     * module.
     *
     * @return The new {@link AppModuleComponent} instance.
     */
    public AppModuleComponent buildComponent() {
        // Each field is registered under its own declared type, and all sixteen are registered
        // before the component exists. If a field's type changes, the class literal here has to
        // change with it.
        StringUtils.register(AppComponentProvider.class, appCore);
        StringUtils.register(ScreenDependencies.class, analyticsApi);
        StringUtils.register(NavigationRouters.class, settingsSource);
        StringUtils.register(ConfigProvider.class, sessionSource);
        StringUtils.register(PermissionProvider.class, deviceSource);
        StringUtils.register(SettingsProvider.class, pushSource);
        StringUtils.register(CartComponent.class, networkSource);
        StringUtils.register(OfferSource.class, imageSource);
        StringUtils.register(VibratorProvider.class, vibrationSource);
        StringUtils.register(SessionComponent.class, cacheSource);
        StringUtils.register(StorageProvider.class, storageSource);
        StringUtils.register(SessionSource.class, configSource);
        StringUtils.register(ProvisionComponent.class, loggingSource);
        StringUtils.register(BooleanReaderProvider.class, dataSource);
        StringUtils.register(ServiceProvider.class, paymentSource);
        StringUtils.register(ComponentProvider.class, sessionCache);

        // The graph reads only the application component; the sources above are registered for
        // the screens that look them up.
        return new AppModuleComponent(appCore, sessionSource);
    }

    // endregion

}
