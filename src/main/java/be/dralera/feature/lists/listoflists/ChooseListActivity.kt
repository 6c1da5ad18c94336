/*
 * Starts a lists flow whose first screen depends on intent extras, and builds its own dependency
 * component from the application's provision components. get() returns that component to callers
 * of this Provider2, and navigation commands go through a lazily built pager navigator bound to
 * child_container. The navigator is built from homeNavigationDelegate, which injectDependencies
 * assigns, so injection must run before getNavigator is first called in onCreate. Back presses are
 * sent to the visible ListOfListsFragment's router when that fragment is showing.
 */
package be.dralera.feature.lists.listoflists

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import api.contract.DependencyProvider
import app.ui.base.BaseActivity
import be.dralera.core.data.analytics.ObneTiaData
import be.dralera.core.platform.BaseApplication
import be.dralera.feature.lists.R
import cart.factory.CartComponent
import cart.factory.ListUtils
import app.source.decorators.CachingSource
import androidx.core.os.BundleCompat
import app.di.components.ConfigProvider
import app.di.components.DataProvider
import app.di.components.PermissionProvider
import components.ResourceProvider
import app.di.components.StorageProvider
import app.di.components.TrackingProvider
import app.di.components.VibratorProvider
import app.synorio.contract.ScreenDependencies
import cart3.CartDependencies
import app.di13.Provider2
import app.screens.factory.ScreenComponent
import injection.ActivityComponent
import app.di9.ListsApplicationProvider
import javax.inject.Inject
import app.lists.ItemClickScreen
import app.lists.ShopListsScreen
import app.localization.SydalioViews
import app.module.NoOpLogger
import metrics.MetricsProvider
import app.misc.MiscUtils
import app.pager.createPagerAdapter
import model.ContentProvider
import app.navigation16.FragmentCommandNavigator
import app.navigation16.Navigator
import app.offers.source.OfferSource
import provider.ComponentProvider
import app.navigation.screens.ForwardScreens
import app.navigation.screens.ResetScreen
import app.di.components.ServiceProvider
import settings.SettingsProvider

class ChooseListActivity : BaseActivity(), Provider2<Any> {

    /**
     * Despite the annotation, injectDependencies assigns this by hand from
     * baseComponent.getOrderRepository(). The lazy homeNavigator reads it, so reading the
     * navigator before that assignment throws.
     */
    @Inject
    lateinit var homeNavigationDelegate: Navigator

    /**
     * Filled by injectDependencies; because it is lateinit, calling get() before injection throws.
     */
    lateinit var component: ActivityComponent

    /**
     * Built once on first read and then reused, so a later reassignment of homeNavigationDelegate
     * does not reach this navigator.
     */
    private val homeNavigator: FragmentCommandNavigator by lazy {
        createPagerAdapter(
            this,
            R.id.child_container,
            homeNavigationDelegate
        )
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(SydalioViews.wrapContext(newBase))
    }

    override fun get(): Any {
        return component
    }

    override fun getNavigator(): FragmentCommandNavigator {
        return homeNavigator
    }

    /**
     * Only the first visible fragment in the activity's manager is checked. For the lists
     * fragment, back becomes a ResetScreen with clearAll false sent to that fragment's router,
     * which answers it with a NoOpSource command, and the activity stays open. Every other case
     * takes the default back handling.
     */
    override fun onBackPressed() {
        val visibleFragment = supportFragmentManager.fragments.find { it.isVisible }
        if (visibleFragment is ListOfListsFragment) {
            visibleFragment.getCommandRouter().applyCommands(arrayOf(ResetScreen(clearAll = false)))
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_choose_list)

        // Both extras come from the same nested bundle. A missing bundle or a missing parcelable
        // gives null here, which selects the ShopListsScreen branch below.
        val addToListData: ObneTiaData? = intent?.getBundleExtra("be.dralera.debug.navigator.extra.data.key")?.let {
            BundleCompat.getParcelable(it, "add_to_list_data", ObneTiaData::class.java)
        }
        // When the nested bundle is missing, the argument handed to MiscUtils.isTrue is null
        // rather than false. Its result is used only in the fallback branch.
        val isIbiza = MiscUtils.isTrue(intent?.getBundleExtra("be.dralera.debug.navigator.extra.data.key")?.getBoolean("is_ibiza_data"))

        // With add-to-list data, the first command is a CachingSource around ItemClickScreen with
        // click type 1 and that data. Without it, ForwardScreens receives the screens
        // ListUtils.toScreens derives from ShopListsScreen(isIbiza).
        addToListData?.let {
            getNavigator().applyCommands(arrayOf(
                CachingSource(
                    ItemClickScreen(
                        1,
                        addToListData
                    )
                )
            ))
        } ?: kotlin.run {
            getNavigator().applyCommands(arrayOf(
                ForwardScreens(ListUtils.toScreens(ShopListsScreen(isIbiza)))
            ))
        }
    }

    override fun onCreateView(
        name: String, context: Context,
        attrs: AttributeSet
    ): View? {
        SydalioViews.init(context)
        return super.onCreateView(name, context, attrs)
    }

    /**
     * Every builder step casts a result of getProvisionComponent to a different interface. Each
     * result must implement the type it is cast to, or that step throws ClassCastException and the
     * component is never built.
     */
    override fun injectDependencies() {
        val baseApplication = application as BaseApplication

        val baseComponent = baseApplication.getBaseComponent()
        component = ListsApplicationProvider()
            .cacheStore(baseComponent)
            .networkClient(baseApplication.getProvisionComponent<Any>() as ConfigProvider)
            .logger(baseApplication.getProvisionComponent<Any>() as StorageProvider)
            .configReader(baseApplication.getProvisionComponent<Any>() as PermissionProvider)
            .imageLoader(baseApplication.getProvisionComponent<Any>() as SettingsProvider)
            .sessionManager(baseApplication.getProvisionComponent<Any>() as CartComponent)
            .pageRenderer(baseApplication.getProvisionComponent<Any>() as ServiceProvider)
            .userDirectory(baseApplication.getProvisionComponent<Any>() as VibratorProvider)
            .eventBus(baseApplication.getProvisionComponent<Any>() as ScreenDependencies)
            .taskScheduler(baseApplication.getProvisionComponent<Any>() as OfferSource)
            .fileStore(baseApplication.getProvisionComponent<Any>() as DataProvider)
            .keyProvider(baseApplication.getProvisionComponent<Any>() as ComponentProvider)
            .mailSender(baseApplication.getProvisionComponent<Any>() as ContentProvider)
            .textCodec(baseApplication.getProvisionComponent<Any>() as ScreenComponent)
            .httpClient(baseApplication.getProvisionComponent<Any>() as TrackingProvider)
            .metricsCollector(baseApplication.getProvisionComponent<Any>() as MetricsProvider)
            .clockSource(baseApplication.getProvisionComponent<Any>() as CartDependencies)
            .resourceLoader(baseApplication.getProvisionComponent<Any>() as ResourceProvider)
            .pluginRegistry(baseApplication.getProvisionComponent<Any>() as DependencyProvider)
            .createComponent()

        // The inherited fields are then set by hand: eventTracker gets a NoOpLogger, and
        // viewModelFactory comes from the new component. navigatorHolder and
        // homeNavigationDelegate both come from the base component.
        eventTracker = NoOpLogger()
        viewModelFactory =
            component.viewModelFactory().get()
        navigatorHolder =
            baseComponent.analyticsTracker
        homeNavigationDelegate = baseComponent.getOrderRepository()
    }
}
