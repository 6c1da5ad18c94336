/*
 * Shows a two-column grid of partners passed in through fragment arguments, under a toolbar with a
 * back arrow. injectDependencies builds the component from the application's base and provision
 * components, and that component supplies the view model factory. onCreateView then wires the
 * observers, toolbar and recycler, and last of all seeds PartnersViewModel.partners, whose changes
 * reach the adapter through ListUpdateAction. The built component is also exposed through get().
 */
package app.partners.activated

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.BundleCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.combine.observeNonNull
import app.synorio.contract.ScreenDependencies
import app.charity2.PartnerDto
import app.di.components.ConfigProvider
import app.di.components.PermissionProvider
import app.di.components.StorageProvider
import app.di.components.VibratorProvider
import app.di13.Provider2
import app.di3.AppModuleComponent
import app.di3.AppDependencies
import app.di3.NavigationRouters
import app.home.delegates.HomeDelegateAdapter
import app.localization.SydalioViews
import app.module.NoOpLogger
import app.offers.source.OfferSource
import app.providers2.ServiceProvider
import app.sollaro.ContractDelegate
import app.session2.SessionComponent
import app.session2.SessionSource
import app.ui.base.BaseFragment
import analytics.events2.HomeScreenTrackedEvent
import be.dralera.core.platform.BaseApplication
import be.dralera.feature.ibiza.offers_overview.R
import cart.factory.CartComponent
import cart.factory.ListUtils
import component.provider.ComponentProvider
import dagger.internal.Preconditions
import provision.ProvisionComponent
import resources.BooleanReaderProvider
import settings.SettingsProvider
import ui.binding.RecyclerToolbarBinding

class ActivatedPartnersFragment : BaseFragment(), Provider2<Any> {

    /**
     * Created on first access, so viewModelFactory must already have been assigned by
     * injectDependencies; onCreateView is the first place in this class that touches it.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(PartnersViewModel::class.java)
    }

    /**
     * Assigned only in injectDependencies; reading it through get() before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var component: AppModuleComponent
    /**
     * Set in createBinding; the toolbar and recycler setup read it, so they must not run before
     * the binding is inflated.
     */
    private lateinit var binding: RecyclerToolbarBinding

	override fun get(): Any = component

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		// Everything below reads binding, so it is placed after the base view creation.
		val result = super.onCreateView(inflater, container, savedInstanceState)
		observeViewModel(viewModel)
		setupToolbar()
		setupRecycler(viewModel)

		// Arguments are optional: with no bundle, or no list under PARTNERS_BUNDLE_KEY, partners
		// is left unchanged, while an empty list is still posted and empties the grid.
		arguments?.let {
               val partners = BundleCompat.getParcelableArrayList(it, PARTNERS_BUNDLE_KEY, PartnerDto::class.java)
               if (partners != null) {
                   // setValue is synchronous and main-thread only, which onCreateView satisfies;
                   // the observer from setupRecycler is already registered at this point.
                   viewModel.partners.setValue(partners)
               }
		}
		return result
	}

	override fun onStart() {
		// Tracked on every start, including returns from the back stack, and before the base
		// onStart runs.
		viewModel.analyticsTracker.execute(HomeScreenTrackedEvent(26), null)
		super.onStart()
	}

	override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
		// Inflated without attaching to the container, and with no DataBindingComponent; the
		// instance is kept in the binding field for later setup.
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_activated_partners, container, false, null)
		return binding
	}

	override fun injectDependencies() {
		// Throws if the fragment has no activity, since a null application cannot be cast to
		// BaseApplication.
		val application = activity?.application as BaseApplication
		val baseComponent = application.baseComponent
		// Every dependency except the base component is served by the application's provision component
		val dependencies = AppDependencies()
		dependencies.appCore = baseComponent
		// Each cast below throws ClassCastException if the provision component does not implement
		// that interface, so it must implement all fifteen of them.
		dependencies.analyticsApi = application.provisionComponent as ScreenDependencies
		dependencies.settingsSource = application.provisionComponent as NavigationRouters
		dependencies.sessionSource = application.provisionComponent as ConfigProvider
		dependencies.deviceSource = application.provisionComponent as PermissionProvider
		dependencies.pushSource = application.provisionComponent as SettingsProvider
		dependencies.networkSource = application.provisionComponent as CartComponent
		dependencies.vibrationSource = application.provisionComponent as VibratorProvider
		dependencies.loggingSource = application.provisionComponent as ProvisionComponent
		dependencies.imageSource = application.provisionComponent as OfferSource
		dependencies.storageSource = application.provisionComponent as StorageProvider
		dependencies.configSource = application.provisionComponent as SessionSource
		dependencies.cacheSource = application.provisionComponent as SessionComponent
		dependencies.dataSource = application.provisionComponent as BooleanReaderProvider
		dependencies.paymentSource = application.provisionComponent as ServiceProvider
		dependencies.sessionCache = application.provisionComponent as ComponentProvider
		val builtComponent = dependencies.buildComponent()
		// Kept so that get() can hand this component to callers.
		component = builtComponent

        log = NoOpLogger()
		// Supplies the factory that the lazy viewModel reads.
		viewModelFactory = builtComponent.viewModelFactory.get()
		// checkNotNullFromComponent throws NullPointerException if getConfig on the core API
		// returns null.
		nestedNavigationHolder = Preconditions.checkNotNullFromComponent(builtComponent.coreApi.getConfig())
	}

    private fun setupToolbar() {
        // Throws ClassCastException unless the host is an AppCompatActivity; after
        // setSupportActionBar, the apply block configures the toolbar just installed.
        val activity = activity as AppCompatActivity
        activity.setSupportActionBar(binding.toolbar)
        activity.supportActionBar?.apply {
            title = SydalioViews.getString(R.string.activated_partners_screen_title, activity)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_toolbar_back_arrow_red_v2)
        }
    }

    private fun setupRecycler(viewModel: PartnersViewModel) {
        val adapter = HomeDelegateAdapter(6, 0)
        // The adapter's only delegate is a ContractDelegate built with this view model.
        adapter.addDelegates(ListUtils.of(ContractDelegate(viewModel)))
        // Two columns per row.
        val manager = GridLayoutManager(activity, 2)
        binding.recycler.apply {
            layoutManager = manager
            this.adapter = adapter
        }
        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed, and a
        // recreated view registers a fresh one with its new adapter.
        viewModel.partners
            .observeNonNull(viewLifecycleOwner, ListUpdateAction(adapter))
    }

    companion object {
        /**
         * Callers must store the partner list under this exact key for onCreateView to find it.
         */
        private const val PARTNERS_BUNDLE_KEY = "be.dralera.feature.ibiza.offers_overview.activated.partners.data.key"
    }
}
