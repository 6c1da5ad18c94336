/*
 * Shows a two-column grid of alternatives for the product whose code arrives in the fragment
 * arguments. injectDependencies builds the component from the application's provision component
 * and supplies the view model factory, and createBinding stores the binding. onViewCreated then
 * wires the view model, observers, adapter and scroll listener, and starts the load. The view
 * model is the shared hub: the adapter delegates, the header binder, the scroll listener and the
 * reload on re-show all go through it. Subscriptions made in onHiddenChanged live in the view
 * model's compositeDisposable, which onPause clears.
 */
package app.nutriscore.alternatives

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.base.ToolbarFragment
import be.dralera.core.platform.BaseApplication
import be.dralera.my.R
import shopping.lists.ui.ShoppingListsBinder
import app.ui.binding2.ListWithHeaderBinding
import cart.factory.CartComponent
import app.provider2.ComponentProvider
import app.lists2.ListResultAdapter
import api.contract.DependencyProvider
import app.di.components.PlatformProvider as DeviceProvider
import app.di13.Provider2
import app.divider.GridItemDivider
import app.divider.SolidColorDecoration
import app.sollaro.ContractDelegate
import adapter.ItemDelegate
import app.binding.combine.observeNonNull
import app.module.NoOpLogger
import app.di6.NutriScoreProfileComponent
import app.di6.NutriScoreProfileComponentBuilder
import app.di6.PartnerDetailsViewModel
import app.checkout.store.ResultObserver
import context.api.ContextOwner
import app.orderdetails.PlaceholderViewHolderFactory
import productgrid.AlternativesAdapter
import app.di.components.ConfigProvider
import app.di.components.ClientProvider as CustomerProvider
import app.di.components.FeatureFlagProvider
import app.di.components.LocaleProvider
import app.di.components.LoggerProvider as LoggingProvider
import provision.NavigationProvider
import app.di.components.PermissionProvider
import app.di.components.StorageProvider as PreferencesProvider
import app.di.components.RemoteProvider
import app.di.components.StorageProvider
import app.di.components.StoreHolder
import app.di.components.ThemeProvider
import app.di.components.TrackingProvider
import app.di.components.VibratorProvider
import resources.BooleanReaderProvider
import app.synorio.contract.ScreenDependencies
import app.adapter.SectionViewHolderFactory
import settings.SettingsProvider
import dagger.internal.Preconditions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.usecase.execute
import com.sydalio.android.Sydalio
import tabs.TabStore

/**
 * Fragment that displays nutritional alternatives for a given product.
 */
class NutriScoreAlternativesFragment : ToolbarFragment(), Provider2<Any> {

    /**
     * Assigned in injectDependencies; reading it through get() before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var component: NutriScoreProfileComponent

    /** The app's tab store, taken from the component in injectDependencies. */
    lateinit var tabStore: TabStore
    /**
     * Set only by createBinding, so toolbar and onViewCreated depend on createBinding having run
     * first.
     */
    private lateinit var binding: ListWithHeaderBinding
    private val disposables = ShoppingListsBinder()


    /**
     * The factory is read on first access, so injectDependencies, which assigns viewModelFactory,
     * has to run before anything touches this. Scoping to this fragment means repeated access
     * returns the same instance.
     */
    private val viewModel: NutriScoreAlternativesViewModel by lazy {
        val lifecycleOwner: ViewModelStoreOwner = this
        val storeOwner = lifecycleOwner
        val factory = viewModelFactory
        val provider = ViewModelProvider(
            storeOwner,
            factory
        )
        provider.get(NutriScoreAlternativesViewModel::class.java)
    }

    /**
     * Built on first use, which is the adapter assignment in onViewCreated unless the
     * combinedState callback or other code reaches it earlier. The view model is passed twice,
     * once for each of the first two constructor parameters, and delegates are registered in the
     * order listed.
     */
    internal val adapter: AlternativesAdapter by lazy {
        AlternativesAdapter(
            viewModel,
            viewModel,
            layoutId = R.layout.item_alternative_product_grid
        ).also {
            it.addDelegate(PlaceholderViewHolderFactory(2, 1))
            it.addDelegate(ContractDelegate(viewModel))
            it.addDelegate(SectionViewHolderFactory(0, 0))
            it.addDelegate(ItemDelegate(viewModel))
        }
    }

    /**
     * Resolved once and cached, so the toolbar title stays fixed for the fragment's lifetime.
     */
    private val title: String by lazy {
        Sydalio.getString(R.string.nutriscore_alternatives_title, this)
    }

    override val toolbarTitle get() = title

    override val toolbar get() = binding.toolbar

    fun currentViewModel(): NutriScoreAlternativesViewModel {
        return viewModel
    }

    /**
     * Exposes the component built in injectDependencies through Provider2.
     */
    override fun get(): NutriScoreProfileComponent {
        return component
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only a transition back to visible reloads; hiding does nothing beyond the superclass
        // call.
        if (!hidden) {
            currentViewModel().let { vm ->
                val source = vm.reloadUseCase.execute().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                // The use case runs on the IO scheduler and its result comes back on the main
                // thread, where it is cast to Boolean and handed to ReloadOnTrueFunction; a
                // non-Boolean result fails the cast.
                val subscriber2 = source.subscribe(ListResultAdapter(22) { ReloadOnTrueFunction(vm)(it as Boolean) })
                // Kept in the view model's composite so that onPause, which clears it, also stops
                // this reload.
                vm.compositeDisposable.add(subscriber2)
            }
        }
    }

    override fun onPause() {
        currentViewModel().compositeDisposable.clear()
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val vm = currentViewModel()

        // A missing argument throws IllegalStateException, so every caller has to supply
        // PRODUCT_CODE_KEY.
        val productCode =
            arguments?.getString("PRODUCT_CODE_KEY")
                ?: throw IllegalStateException("Product code argument is required for NutriScoreAlternativesFragment")

        vm.productCode = productCode

        (arguments?.getString("ROUTER_TAB_KEY"))?.let { tabName -> vm.routerTab = tabName }

        // Set before the observers and the load, so the layout is bound to the view model before
        // any state arrives.
        binding.dataModel = vm

        observeViewModel(vm)

        vm.productsState.observeNonNull(viewLifecycleOwner, ContentEventHandler(this))

        // Two columns; both decorations are drawn in the order added, so the divider is drawn
        // after the white fill.
        val layoutManager = GridLayoutManager(activity, 2)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.addItemDecoration(
            SolidColorDecoration(
                ContextCompat.getColor(
                    binding.recyclerView.context,
                    R.color.white
                )
            )
        )
        binding.recyclerView.addItemDecoration(GridItemDivider(requireContext()))
        binding.recyclerView.adapter = adapter
        // The listener posts to selectedProduct on drag, which is the same LiveData observed below
        // through ResultObserver.
        binding.recyclerView.addOnScrollListener(AlternativesScrollListener(this))

        vm.refreshSignal.observeInViewLifecycle {
            currentViewModel().refresh()
        }

        vm.refreshSignal.observeNonNull(viewLifecycleOwner) {
            currentViewModel().refresh()
        }

        // Each combined update pushes quantities and package sizes into the adapter built above.
        vm.combinedState.observeNonNull(viewLifecycleOwner) { info ->
            adapter.updateQuantities(info.quantities, info.packageSizes)
        }
        vm.productHandler.selectedProduct.observe(viewLifecycleOwner, ResultObserver(this, 2))

        // Runs after productCode and routerTab are assigned and after every observer above is
        // registered.
        vm.loadAlternatives()

        disposables.bind(binding.header, vm, viewLifecycleOwner)
    }

    /**
     * Inflates without attaching to parent and keeps the result in binding as a side effect.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ) = DataBindingUtil.inflate<ListWithHeaderBinding>(inflater, R.layout.fragment_nutriscore_alternatives,
        parent, false).also { binding = it }

    /**
     * Performs manual dependency injection
     */
    override fun injectDependencies() {

        // A null activity or an application that is not a BaseApplication makes this cast throw.
        val base = activity?.application as BaseApplication

        // The same provisionComponent is cast to each interface in turn, so it has to implement
        // all of them or a ClassCastException ends injection; preferencesProvider and
        // storageProvider both receive it as StorageProvider.
        val builder = NutriScoreProfileComponentBuilder()
        builder.baseComponent = base.baseComponent
        builder.configProvider = base.provisionComponent as ConfigProvider
        builder.partnerDetailsViewModel = base.provisionComponent as PartnerDetailsViewModel
        builder.storageProvider = base.provisionComponent as StorageProvider
        builder.screenDependencies = base.provisionComponent as ScreenDependencies
        builder.permissionProvider = base.provisionComponent as PermissionProvider
        builder.trackingProvider = base.provisionComponent as TrackingProvider
        builder.componentProvider = base.provisionComponent as ComponentProvider
        builder.storeHolder = base.provisionComponent as StoreHolder
        builder.settingsProvider = base.provisionComponent as SettingsProvider
        builder.cartComponent = base.provisionComponent as CartComponent
        builder.themeProvider = base.provisionComponent as ThemeProvider
        builder.vibratorProvider = base.provisionComponent as VibratorProvider
        builder.deviceProvider = base.provisionComponent as DeviceProvider
        builder.navigationProvider = base.provisionComponent as NavigationProvider
        builder.localeProvider = base.provisionComponent as LocaleProvider
        builder.featureFlagProvider = base.provisionComponent as FeatureFlagProvider
        builder.loggingProvider = base.provisionComponent as LoggingProvider
        builder.customerProvider = base.provisionComponent as CustomerProvider
        builder.preferencesProvider = base.provisionComponent as PreferencesProvider
        builder.booleanReaderProvider = base.provisionComponent as BooleanReaderProvider
        builder.remoteProvider = base.provisionComponent as RemoteProvider
        builder.contextOwner = base.provisionComponent as ContextOwner
        builder.dependencyProvider = base.provisionComponent as DependencyProvider
        val daggerComponent = builder.build()

        component = daggerComponent

        log = NoOpLogger()

        // Must happen here because the lazy viewModel reads this factory on first access.
        viewModelFactory = daggerComponent.viewModelFactoryProvider.get()

        val config = daggerComponent.baseComponent.getConfig()
        // Throws if the component's config is null, before it is stored in tabStore.
        Preconditions.checkNotNullFromComponent(config)
        tabStore = config

        NoOpLogger()
    }
}
