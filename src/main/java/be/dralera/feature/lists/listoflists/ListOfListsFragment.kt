/*
 * Hosts a nested lists flow in child_container as a tab, builds its own dependency component, and
 * drives its child screens through an inner CommandRouter. The first screen depends on saved state
 * and on the tab_value argument. Each false value of ListsLoadingViewModel's loading flag also
 * resends the default ItemClickScreen. The router handles CloseFlowScreen and ResetScreen itself
 * and passes every other command to FragmentNavigator. The view model is first read in
 * onCreateView, so injectDependencies must have assigned viewModelFactory by then.
 */
package be.dralera.feature.lists.listoflists

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import api.contract.DependencyProvider
import app.ui.base.BaseTabFragment
import be.dralera.core.platform.BaseApplication
import be.dralera.feature.lists.R
import cart.factory.CartComponent
import app.source.decorators.CachingSource
import app.source.decorators.DelegatingSource
import app.source.decorators.NavigationCommand
import app.source.decorators.NoOpSource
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
import app.lists2.ListsLoadingViewModel
import app.lists.ItemClickScreen
import app.binding.combine.observeNonNull
import app.module.NoOpLogger
import metrics.MetricsProvider
import app.misc.MiscUtils
import model.ContentProvider
import app.navigation2.FragmentNavigator
import app.offers.source.OfferSource
import provider.ComponentProvider
import app.navigation.screens.CloseFlowScreen
import app.navigation.screens.ResetScreen
import app.di.components.ServiceProvider
import settings.SettingsProvider

class ListOfListsFragment : BaseTabFragment(), Provider2<Any> {

    /**
     * The view model is scoped to this fragment and created on first read, using whatever
     * viewModelFactory holds at that moment.
     */
    private val viewModel: ListsLoadingViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(ListsLoadingViewModel::class.java)
    }

    val logTag = ListOfListsFragment::class.toString()

    /**
     * tabTag returns this constant. It is also passed as tabValue when a tab_value argument
     * exists, whatever that argument contains.
     */
    val tabTitle = "Lists"

    override val tabTag: String get() {
        return tabTitle
    }

    /**
     * The JvmName gives the generated getter a different JVM name, so it does not clash with the
     * explicit getCommandRouter() below.
     */
    @get:JvmName("lazyCommandRouter")
    private val commandRouter: CommandRouter by lazy {
        CommandRouter()
    }

    fun getCommandRouter(): CommandRouter {
        return commandRouter
    }

    /**
     * The value is read again on every access. Bundle.getBoolean returns false for a missing key,
     * so only absent arguments make the value passed to MiscUtils.isTrue null.
     */
    val isIbizaContainer: Boolean
    get() {
        return MiscUtils.isTrue(getArguments()?.getBoolean("be.dralera.debug.lists.container.is.ibiza.key"))
    }

    lateinit var component: ActivityComponent

    override fun get(): Any {
        return component
    }

    /**
     * Results go to the first visible fragment in the child manager; nothing is forwarded when no
     * child is visible.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val visibleFragment = childFragmentManager.fragments.find { it.isVisible }
        visibleFragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // The observer runs for each non-null loading value while the view lives. Each false value
        // sends DelegatingSource(null) followed by a CachingSource around ItemClickScreen with
        // type 0, so repeated false values send that pair again.
        viewModel.loading.observeNonNull(viewLifecycleOwner) { loading ->
            if (!loading) {
                getCommandRouter().applyCommands(arrayOf(
                    DelegatingSource(null),
                    CachingSource(ItemClickScreen(itemClickType = 0, isIbiza = isIbizaContainer))
                ))
            }
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // On restore, only DelegatingSource(null) is sent and no new ItemClickScreen is added on
        // top of the children the fragment manager restores.
        if (savedInstanceState != null) {
            getCommandRouter().applyCommands(arrayOf(DelegatingSource(null)))
        } else {
            // Any non-null tab_value leads to a single ItemClickScreen that carries tabTitle,
            // without the leading DelegatingSource. newInstance stores null by default, which
            // takes the else branch.
            if (arguments != null && arguments?.getString("tab_value") != null) {
                getCommandRouter().applyCommands(arrayOf(
                    CachingSource(
                        ItemClickScreen(
                            itemClickType = 0,
                            isIbiza = isIbizaContainer,
                            tabValue = tabTitle
                        )
                    )
                ))
            } else {
                getCommandRouter().applyCommands(arrayOf(
                    DelegatingSource(null),
                    CachingSource(ItemClickScreen(itemClickType = 0, isIbiza = isIbizaContainer))
                ))
            }
        }
    }

    /**
     * If the fragment has no activity, the cast of a null application throws. The builder chain
     * matches the hosting activity's, but the first provision component is kept as configProvider
     * so that its getConfig() can fill nestedNavigationHolder afterwards.
     */
    override fun injectDependencies() {
        val baseApplication = activity?.application as BaseApplication

        val baseComponent = baseApplication.getBaseComponent()
        val configProvider = baseApplication.getProvisionComponent<Any>() as ConfigProvider
        component = ListsApplicationProvider()
            .cacheStore(baseComponent)
            .networkClient(configProvider)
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

        // viewModelFactory comes from this fragment's own component, not from the activity's
        // component.
        log = NoOpLogger()

        viewModelFactory =
            component.viewModelFactory().get()
        nestedNavigationHolder =
            configProvider.getConfig()
    }

    // Routes navigation commands into the child container of this tab.
    inner class CommandRouter : FragmentNavigator(
        requireActivity(),
        childFragmentManager,
        R.id.child_container
    ) {
        /**
         * CloseFlowScreen hands control to the fragment's handleBackPress. ResetScreen is answered
         * by sending one NoOpSource through this same router, so the clearAll flag it carries is
         * never read here.
         */
        override fun applyCommand(command: NavigationCommand) {
            when (command) {
                is CloseFlowScreen -> {
                    this@ListOfListsFragment.handleBackPress()
                }

                is ResetScreen -> {
                    this@ListOfListsFragment.getCommandRouter()
                        .applyCommands(arrayOf(NoOpSource()))
                }

                else -> {
                    super.applyCommand(command)
                }
            }
        }
    }

    companion object {
        val defaultCode = 0

        // The argument keys are the ones isIbizaContainer and onViewCreated read back.
        fun newInstance(isIbiza: Boolean, tabValue: String? = null): ListOfListsFragment =
            ListOfListsFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("be.dralera.debug.lists.container.is.ibiza.key", isIbiza)
                    putString("tab_value", tabValue)
                }
            }
    }
}
