/*
 * Holds nineteen late-initialized slots, each typed by the provider it expects, and builds the
 * create-list graph from them. createComponent reads cacheStore alone and wraps it in a new
 * CreateListComponent, so the other slots are only stored here and never reach the graph.
 */
package app.di9

import api.contract.DependencyProvider
import app.di.components.ConfigProvider
import app.di.components.DataProvider
import app.di.components.PermissionProvider
import app.di.components.RequestFactoryProvider
import app.di.components.StorageProvider
import app.di.components.TrackingProvider
import app.di.components.VibratorProvider
import app.di13.AppComponentProvider
import app.offers.source.OfferSource
import app.provider2.ComponentProvider
import app.providers2.ServiceProvider
import app.screens.factory.ScreenComponent
import app.synorio.contract.ScreenDependencies
import cart.factory.CartComponent
import cart3.CartDependencies
import model.ContentProvider
import settings.SettingsProvider

/**
 * Holds the slices the create-list dialog's graph is built from. The caller assigns every field
 * before createComponent; reading an unassigned one throws. The graph itself reads only the
 * application component.
 */
class CreateListServiceGraph {
    /**
     * This is the only slot createComponent reads; if it was never assigned, that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cacheStore: AppComponentProvider
    /**
     * Nothing here reads this slot or those below it, so leaving them unset does not stop
     * createComponent.
     */
    lateinit var networkClient: ConfigProvider
    lateinit var logger: StorageProvider
    lateinit var configReader: PermissionProvider
    lateinit var imageLoader: SettingsProvider
    lateinit var sessionManager: CartComponent
    lateinit var pageRenderer: ServiceProvider
    lateinit var userDirectory: VibratorProvider
    lateinit var eventBus: ScreenDependencies
    lateinit var taskScheduler: OfferSource
    lateinit var fileStore: DataProvider
    lateinit var keyProvider: ComponentProvider
    lateinit var mailSender: ContentProvider
    lateinit var textCodec: ScreenComponent
    lateinit var httpClient: TrackingProvider
    /**
     * Uses the fully qualified ComponentProvider because keyProvider already takes the imported
     * app.provider2 one.
     */
    lateinit var metricsCollector: component.provider.ComponentProvider
    lateinit var clockSource: CartDependencies
    lateinit var resourceLoader: RequestFactoryProvider
    lateinit var pluginRegistry: DependencyProvider

    /**
     * Each call builds a new graph over the current cacheStore, so reassigning it affects only
     * later graphs.
     */
    fun createComponent(): CreateListComponent = CreateListComponent(cacheStore)
}
