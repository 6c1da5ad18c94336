package app.injection8;

import cart.factory.CartComponent;
import dagger.internal.Preconditions;
import cart.factory.ListUtils;

import component.ComponentProvider;

import app.di.components.ConfigProvider;
import app.di.components.PermissionProvider;
import app.di.components.StorageProvider;
import app.di.components.VibratorProvider;

import app.di13.AppComponentProvider;

import app.offers.source.OfferSource;

import app.synorio.contract.ScreenDependencies;

import app.injection2.SessionArgs;

import settings.SettingsProvider;

import app.perf.log.SharedUtils;

public final class ComponentBuilder {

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

    /**
     * All eleven modules go through Preconditions.checkBuilderRequirement with their class before anything is built. Field
     * names do not match their types: storageModule holds the ConfigProvider and sessionModule the
     * StorageProvider, and each goes to the constructor in that role.
     */
    public final AppComponentImpl build() {
        Preconditions.checkBuilderRequirement(this.appComponent, AppComponentProvider.class);
        Preconditions.checkBuilderRequirement(this.storageModule, ConfigProvider.class);
        Preconditions.checkBuilderRequirement(this.sessionModule, StorageProvider.class);
        Preconditions.checkBuilderRequirement(this.cacheModule, PermissionProvider.class);
        Preconditions.checkBuilderRequirement(this.authModule, AppDependencies.class);
        Preconditions.checkBuilderRequirement(this.analyticsModule, SettingsProvider.class);
        Preconditions.checkBuilderRequirement(this.notificationModule, ComponentProvider.class);
        Preconditions.checkBuilderRequirement(this.configModule, CartComponent.class);
        Preconditions.checkBuilderRequirement(this.featureModule, VibratorProvider.class);
        Preconditions.checkBuilderRequirement(this.paymentModule, ScreenDependencies.class);
        Preconditions.checkBuilderRequirement(this.imageModule, OfferSource.class);
        // ListUtils, SessionArgs and SharedUtils are created fresh on each build, so two built
        // components never share them; the first ListUtils becomes listUtils, the second
        // cartListUtils.
        return new AppComponentImpl(ListUtils.INSTANCE, ListUtils.INSTANCE, new SessionArgs(), new SharedUtils(), this.appComponent, this.sessionModule, this.storageModule, this.cacheModule, this.authModule, this.analyticsModule, this.configModule, this.featureModule, this.paymentModule, this.imageModule, this.notificationModule);
    }
}
