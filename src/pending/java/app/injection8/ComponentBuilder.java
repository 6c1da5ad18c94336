/*
 * Collects eleven external dependencies in public fields, which the caller sets directly, and
 * turns them into an AppComponentImpl. build() first passes each field with its class to
 * mr0.b_2.l. It then creates new ListUtils, SessionArgs and SharedUtils objects, so two builds
 * never share those.
 */
package app.injection8;

import cart.factory.CartComponent;
import cart.factory.ListUtils;

import component.ComponentProvider;

import app.di.components.ConfigProvider;
import components.PermissionProvider;
import app.di.components.StorageProvider;
import components.VibratorProvider;

import app.di13.AppComponentProvider;

import app.offers.source.OfferSource;

import app.synorio.contract.ScreenDependencies;

import app.injection2.SessionArgs;

import settings.SettingsProvider;

import app.perf.log.SharedUtils;

public final class ComponentBuilder {

    /**
     * Field names do not match their types: for example, sessionModule holds a StorageProvider and
     * storageModule a ConfigProvider. Values reach the constructor by position, so assign each
     * field by its type.
     */
    public AppComponentProvider appComponent;
    public StorageProvider sessionModule;
    public ConfigProvider storageModule;
    public PermissionProvider cacheModule;
    public AppDependencies authModule;
    public SettingsProvider analyticsModule;
    public CartComponent configModule;
    public VibratorProvider featureModule;
    public ScreenDependencies paymentModule;
    public OfferSource imageModule;
    public ComponentProvider notificationModule;

    public final AppComponentImpl build() {
        mr0.b_2.l(AppComponentProvider.class, this.appComponent);
        mr0.b_2.l(ConfigProvider.class, this.storageModule);
        mr0.b_2.l(StorageProvider.class, this.sessionModule);
        mr0.b_2.l(PermissionProvider.class, this.cacheModule);
        mr0.b_2.l(AppDependencies.class, this.authModule);
        mr0.b_2.l(SettingsProvider.class, this.analyticsModule);
        mr0.b_2.l(ComponentProvider.class, this.notificationModule);
        mr0.b_2.l(CartComponent.class, this.configModule);
        mr0.b_2.l(VibratorProvider.class, this.featureModule);
        mr0.b_2.l(ScreenDependencies.class, this.paymentModule);
        mr0.b_2.l(OfferSource.class, this.imageModule);
        // ListUtils(7) becomes listUtils for the interaction models, and ListUtils(0) becomes
        // cartListUtils for the cart factories.
        return new AppComponentImpl(new ListUtils(7), new ListUtils(0), new SessionArgs(), new SharedUtils(), this.appComponent, this.sessionModule, this.storageModule, this.cacheModule, this.authModule, this.analyticsModule, this.configModule, this.featureModule, this.paymentModule, this.imageModule, this.notificationModule);
    }
}
