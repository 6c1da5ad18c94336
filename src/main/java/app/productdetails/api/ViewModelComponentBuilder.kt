/*
 * Collects the screen's dependencies through chainable setters, each of which stores its value in
 * a nullable field and returns the same builder, then turns them into a ViewModelComponent in
 * build. build checks the fields in the order they are written, so with only appComponent and
 * offerSource set it throws with "ConfigProvider must be set". The component it returns wraps the
 * application component in a Provider whose get calls getViewModelFactory each time rather than
 * keeping one result.
 */
package app.productdetails.api

import androidx.lifecycle.ViewModelProvider
import app.di.components.ConfigProvider
import app.di.components.StorageProvider
import app.di13.AppComponentProvider
import app.offers.source.OfferSource
import app.session2.SessionProvisionComponent
import app.session2.SessionSource
import app.synorio.contract.ScreenDependencies
import javax.inject.Provider

/**
 * Builds the points detail screen's graph over the application component. Every slice must be
 * set before build, which throws IllegalStateException naming the first one missing. The screen's
 * view models are looked up in the application's view model factory.
 */
class ViewModelComponentBuilder {
    /**
     * Every field stays null until its setter runs; setters take non-null values, so a field
     * cannot go back to null, and a second call to a setter replaces the first value.
     */
    private var appComponent: AppComponentProvider? = null
    private var configProvider: ConfigProvider? = null
    private var productDetailsProvider: ProductDetailsProvider? = null
    private var sessionProvisionComponent: SessionProvisionComponent? = null
    private var storageProvider: StorageProvider? = null
    private var screenDependencies: ScreenDependencies? = null
    private var sessionSource: SessionSource? = null
    private var offerSource: OfferSource? = null

    fun appComponent(value: AppComponentProvider) = apply { appComponent = value }
    fun configProvider(value: ConfigProvider) = apply { configProvider = value }
    fun productDetailsProvider(value: ProductDetailsProvider) = apply { productDetailsProvider = value }
    fun sessionProvisionComponent(value: SessionProvisionComponent) = apply { sessionProvisionComponent = value }
    fun storageProvider(value: StorageProvider) = apply { storageProvider = value }
    fun screenDependencies(value: ScreenDependencies) = apply { screenDependencies = value }
    fun sessionSource(value: SessionSource) = apply { sessionSource = value }
    fun offerSource(value: OfferSource) = apply { offerSource = value }

    /**
     * Each call makes a new component object, and the builder keeps its fields, so it can be built
     * again.
     */
    fun build(): ViewModelComponent {
        val base = checkNotNull(appComponent) { "AppComponentProvider must be set" }
        checkNotNull(configProvider) { "ConfigProvider must be set" }
        checkNotNull(productDetailsProvider) { "ProductDetailsProvider must be set" }
        checkNotNull(sessionProvisionComponent) { "SessionProvisionComponent must be set" }
        checkNotNull(storageProvider) { "StorageProvider must be set" }
        checkNotNull(screenDependencies) { "ScreenDependencies must be set" }
        checkNotNull(sessionSource) { "SessionSource must be set" }
        checkNotNull(offerSource) { "OfferSource must be set" }
        return object : ViewModelComponent {
            override val viewModelFactory: Provider<ViewModelProvider.Factory> =
                Provider { base.getViewModelFactory() }
        }
    }
}
