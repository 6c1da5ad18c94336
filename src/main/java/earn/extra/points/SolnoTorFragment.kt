/*
 * Fragment that builds its dependency component from the application's provision component,
 * inflates a data-bound layout, and renders view model state through a delegate RecyclerView
 * adapter. injectDependencies sets the view model factory, which must exist before the lazy view
 * models are first read. onCreateView binds and observes the view model, starts loading, and
 * assembles the adapter from section, poster and tabs delegates. It then connects LiveData
 * observers for adapter rendering, the loading hint, and the error view model's error and
 * dismissal state. The fragment also exposes its component through Provider2 and sends a screen
 * event whenever it is shown again.
 */
package earn.extra.points

import app.home.delegates.HomeDelegateAdapter
import analytics.events.ScreenTrackingEvent as AnalyticsEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.binding.combine.observeNonNull
import app.di13.Provider2
import app.errorscreen.ErrorViewModel
import app.ui.base.StatusBarFragment
import be.dralera.core.platform.BaseApplication
import be.dralera.feature.earn.extra.points.R
import bindings.SolnoTorBinding
import app.altania.SynoRioRepositoryProvider
import app.earnpoints3.ExtraPointsAdapterDelegate
import app.earnpoints3.TabsDelegate
import app.module.NoOpLogger
import app.points.screens.NavigatorProvider
import app.offers.source.OfferSource
import app.di.synorio.SynoRioComponentImpl
import app.di.synorio.ValueSupplier
import app.di.components.ConfigProvider
import app.di.components.PermissionProvider
import app.di.components.StorageProvider
import app.synorio.contract.ScreenDependencies
import app.adapter.SectionViewHolderFactory
import app.providers2.ServiceProvider
import app.session2.SessionSource

import dagger.internal.Preconditions

class SolnoTorFragment: StatusBarFragment(), Provider2<SynoRioComponentImpl> {

    /**
     * Assigned only in createBinding; onCreateView reads it right after super.onCreateView, so it
     * must be set by then.
     */
    lateinit var binding: SolnoTorBinding
    /**
     * Assigned in injectDependencies and handed out by get().
     */
    lateinit var component: SynoRioComponentImpl

    /**
     * Scoped to the activity, so fragments of the same activity share this instance; being lazy,
     * it needs viewModelFactory set before first access.
     */
    val viewModel: ExtraPointsViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(ExtraPointsViewModel::class.java)
    }
    /**
     * Activity-scoped ErrorViewModel: its errorItem and dismissed values feed this screen's view
     * model, and TopUpHintAction sets its loading flag.
     */
    val pointsViewModel: ErrorViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(ErrorViewModel::class.java)
    }
    /**
     * Created in onCreateView; AdapterStateHandler submits lists and rows into it.
     */
    lateinit var adapter: HomeDelegateAdapter

    companion object {
        /**
         * Compared with selectedPosition by TopUpHintAction to decide whether to show loading.
         */
        const val REQUEST_CODE_NONE = 0
    }

    /**
     * Restores the status bar; the false result reports the back press as not consumed here.
     */
    override fun onBackPressed(): Boolean {
        super.restoreStatusBar()
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.viewModel = viewModel
        observeViewModel(viewModel)
        // The view model loads the points rows (poster and tabs) into pointsState, which the
        // adapter observer below renders; errors reach the retry handler.
        viewModel.loadPoints()
        val fragmentManager = parentFragmentManager
        val lifecycle = lifecycle
        val fragmentHolder = viewModel.fragmentHolder
        // Read once and then removed from the arguments, so a recreated view does not show the
        // same snackbar message again; missing arguments or key give 0.
        val snackbarMessageRes = arguments?.getInt("be.dralera.core.module.snackbar.message.res.key") ?: 0
        arguments?.remove("be.dralera.core.module.snackbar.message.res.key")
        adapter = HomeDelegateAdapter(6, 0).apply {
            addDelegate(SectionViewHolderFactory(10, null))
            addDelegate(ExtraPointsAdapterDelegate(0, RefreshPointsAction(this@SolnoTorFragment)))
            // The tabs delegate gets the parent fragment manager, this fragment's lifecycle and
            // SetPointsAction, through which it writes selectedPosition.
            addDelegate(
                TabsDelegate(
                    fragmentManager,
                    lifecycle,
                    fragmentHolder,
                    snackbarMessageRes,
                    SetPointsAction(this@SolnoTorFragment)
                )
            )
        }
        // With PREVENT and no later change, RecyclerView does not restore saved layout state into
        // this adapter.
        adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT
        binding.recyclerView.adapter = adapter
        // These observers use viewLifecycleOwner, so they end with the view and are attached again
        // on each onCreateView.
        viewModel.pointsState.observeNonNull(viewLifecycleOwner, AdapterStateHandler(this))
        viewModel.isLoading.observeNonNull(viewLifecycleOwner, TopUpHintAction(this))
        // Each error item is copied into the screen's view model and marks it refreshing; a later
        // dismissal sets refreshing to the dismissed value.
        pointsViewModel.errorItem.observe(viewLifecycleOwner) {
            viewModel.errorItem.value = it
            viewModel.isRefreshing.value = true
        }
        pointsViewModel.dismissed.observeNonNull(viewLifecycleOwner) {
            viewModel.isRefreshing.value = it
        }
        return view
    }

    /**
     * onHiddenChanged runs only on hide and show transitions, so the e_Deals event fires on each
     * reshow but not on first creation.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            viewModel.analyticsTracker.execute(
                AnalyticsEvent("e_Deals"),
                null
            )
        }
    }

    /**
     * Inflated without attaching to the container; the view lifecycle owner lets LiveData in the
     * layout update only while the view exists.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_earn_extra_points,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        return binding
    }

    /**
     * Provides the screen's component to code that needs it, which works only after
     * injectDependencies has assigned it.
     */
    override fun get(): SynoRioComponentImpl {
        return component
    }

    /**
     * Every dependency comes from casting the same provision component to a different interface;
     * the application and each cast throw ClassCastException if that type is not implemented.
     */
    override fun injectDependencies() {
        val appComponent = (activity?.application as BaseApplication)
        val baseComponent = appComponent.baseComponent
        val screenDependencies = appComponent.provisionComponent as ScreenDependencies
        val configProvider = appComponent.provisionComponent as ConfigProvider
        val valueSupplier = appComponent.provisionComponent as ValueSupplier
        // Only checked here; the component does not take it.
        appComponent.provisionComponent as PermissionProvider
        val serviceProvider = appComponent.provisionComponent as ServiceProvider
        val navigatorProvider = appComponent.provisionComponent as NavigatorProvider
        val sessionSource = appComponent.provisionComponent as SessionSource
        val storageProvider = appComponent.provisionComponent as StorageProvider
        val offerSource = appComponent.provisionComponent as OfferSource
        val synoRioRepositoryProvider = appComponent.provisionComponent as SynoRioRepositoryProvider
        val daggerComponent = SynoRioComponentImpl(
            baseComponent,
            screenDependencies,
            configProvider,
            valueSupplier,
            serviceProvider,
            navigatorProvider,
            sessionSource,
            storageProvider,
            offerSource,
            synoRioRepositoryProvider
        )
        component = daggerComponent
        // Sets the inherited logger to a no-op, and the factory that the lazy view models use.
        log = NoOpLogger()
        viewModelFactory = daggerComponent.viewModelFactoryProvider.get()
        val tabStore = configProvider.getConfig()
        // Throws NullPointerException if the config provider returned null, before the value is
        // stored as the nested navigation holder.
        Preconditions.checkNotNullFromComponent(tabStore)
        nestedNavigationHolder = tabStore
    }
}
