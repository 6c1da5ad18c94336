package app.di13

import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import app.address.routing.AddressNavigatorImpl
import app.callables2.ConfigurationRepository
import app.callables.SessionSyncUseCase
import app.checkout.CheckoutAmountProvider
import app.cart4.CartManager
import app.data2.ErrorMapper
import app.events.LanguageSource
import app.loyalty.card.CachedCardStore
import app.navigation16.ErrorDialogPresenterImpl
import app.navigation16.Navigator
import app.navigation16.NavigatorImpl
import app.navigation7.AuthNavigator
import app.performance.trace.PerformanceTracer
import app.platform.StringProvider
import app.storage.KeyValueStorage
import app.ui.base.BaseActivity
import app.ui.base.BaseBottomSheetFragment
import app.ui.base.BaseDataBindingFragment
import app.ui.base.BaseFragment
import be.dralera.core.platform.EnvironmentConfig
import javax.inject.Named
import app.params.CustomizedParamsConverter
import refdata.RefDataSource
import retrofit2.Retrofit
import tabs.TabStore
import ru.terrakok.cicerone.NavigatorHolder
import pelmeto.WebNavigator

/**
 * Exposes graph bindings to code that holds only this interface. Accessor names do not follow the
 * returned types, so go by the return type.
 */
interface AppComponentProvider {
    fun getCartManager(): CartManager
    fun getPushRepository(): StringProvider
    fun getProductRepository(): RefDataSource
    fun getLocationRepository(): PerformanceTracer
    fun getCartRepositoryProvider(): AddressNavigatorImpl
    fun getLoyaltyRepository(): AuthNavigator
    fun getNavigationRepository(): NavigatorImpl
    fun getOrderRepository(): Navigator
    fun getConfigurationRepository(): ConfigurationRepository
    fun getBenefitsRepository(): CachedCardStore
    fun getProductDetailsRepository(): LanguageSource
    fun getPreferencesRepository(): CustomizedParamsConverter
    fun getUserCartRepository(): CheckoutAmountProvider
    fun getSessionSyncUseCase(): SessionSyncUseCase

    fun getContext(): Context
    fun getErrorHandler(): ErrorMapper
    fun getStorage(): KeyValueStorage
    fun getEnvironmentConfig(): EnvironmentConfig
    fun getImageLoader(): ErrorDialogPresenterImpl

    fun getChromeTabsHelper(): WebNavigator
    fun getResources(): Resources

    /**
     * Three Retrofit bindings share one type. The qualifier name must match the binding's, or
     * another client is supplied.
     */
    @Named("main_network_client")
    fun getMainNetworkClient(): Retrofit
    @Named("criteo_network_client")
    fun getCriteoNetworkClient(): Retrofit
    @Named("directions_network_client")
    fun getDirectionsNetworkClient(): Retrofit

    // The activities' navigator holder, under the name the activities read it by.
    val analyticsTracker: NavigatorHolder

    /**
     * The application's view model factory; feature components hand it to their screens, which
     * look their view models up in it. A view model that is not in its map makes it throw.
     */
    fun getViewModelFactory(): ViewModelProvider.Factory

    // The activities' Cicerone navigator holder, shared by the whole application.
    fun navigatorHolder(): NavigatorHolder

    // The application's Gson, for the mappers that feature graphs build.
    fun getGson(): Gson

    // The tab store that the screens' nested navigation reads.
    fun getConfig(): TabStore

    // The same tab store, under the name the onboarding screens use for their nested navigation.
    fun nestedNavigationRouter(): TabStore

    // The same tab store, under the name the shopping lists screen reads it by.
    fun getTapPurchaseConfig(): TabStore

    // The same tab store, under the name the feature screens read their nested navigation by.
    fun nestedNavigationHolder(): TabStore

    /**
     * Base classes inject through these methods. Overloads are picked by static type, so a
     * subclass passed as its own type may select a different method.
     */
    fun inject(fragment: BaseBottomSheetFragment)
    fun inject(fragment: BaseFragment)
    fun inject(activity: BaseActivity)
    fun inject(fragment: BaseDataBindingFragment)
}
