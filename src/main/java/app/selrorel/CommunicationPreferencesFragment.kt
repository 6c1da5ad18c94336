/*
 * Shows a list screen whose content, save state and messages come from a JalreNoViewModel, inside
 * a fragment with a toolbar. injectDependencies builds a JalreNoComponentImpl from the
 * application's components and takes the view model factory from it. createBinding inflates the
 * layout and keeps the binding. onCreateView then creates the view model, wires a delegate-based
 * RecyclerView and registers the observers. Loading starts in onViewCreated, after those observers
 * exist, and onStart sends an analytics event.
 */
package app.selrorel

import app.adapter.SectionViewHolderFactory
import app.adapter.delegate.ItemViewHolderFactory as SimpleItemDelegate
import analytics.JalreNoOpened
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ui.base.ToolbarFragment
import be.dralera.core.platform.BaseApplication
import be.dralera.feature.ibiza.comm.pref.R
import bindings.JalreNoFragmentBinding
import coremodules.CoreModule
import app.binding.combine.observeNonNull
import app.binding.combine.showStringResource
import dagger.internal.Preconditions
import app.adapter.ItemViewHolderFactory
import component2.JalreNoComponent
import address.manage.JalreNoComponentImpl
import component2.ComponentProvider
import app.divider.ItemSpacingDecoration
import app.home.delegates.HomeDelegateAdapter
import injection.ComponentOwner
import valrotra.BackgroundItemDecoration
import valrotra.JalreNoAdapterFactory
import app.module.NoOpLogger
import app.offers.source.OfferSource
import app.di.components.ConfigProvider
import app.di.components.ScannerProvider
import app.di.components.StorageProvider
import app.sollaro.ContractDelegate
import app.synorio.contract.ScreenDependencies
import app.providers2.ServiceProvider
import app.scheduler.TaskModeContext
import app.campaign.details.ViewHolderFactory

class CommunicationPreferencesFragment : ToolbarFragment(), ComponentOwner {

    /**
     * Assigned in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException, and the same holds for component and binding until
     * injectDependencies and createBinding have run.
     */
    lateinit var viewModel: JalreNoViewModel
    lateinit var component: JalreNoComponent
    lateinit var binding: JalreNoFragmentBinding

    /**
     * Resolved once, on first access, and reused by both branches of the saveState observer. It
     * needs an attached context when first read.
     */
    override val toolbarTitle: String by lazy { getString(R.string.communication_preferences_screen_title) }
    override val toolbar: Toolbar
        get() = binding.toolbar
    /**
     * Valid only after injectDependencies has stored component.
     */
    override fun provideComponent(): Any = component

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The rest of this method reads binding, so createBinding must already have assigned it by
        // this point.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // viewModelFactory comes from injectDependencies. The factory must be set before this
        // call, or the view model cannot be created.
        viewModel = ViewModelProvider(this, viewModelFactory).get(JalreNoViewModel::class.java)
        observeViewModel(viewModel)
        binding.setViewModel(viewModel)
        // While an error is shown, the toolbar title reflects the error type
        viewModel.saveState.observe(viewLifecycleOwner) {
            with(binding.toolbar) {
                if (it) {
                    // When saveState is true, the title follows the current error type. For
                    // example, "serverErrorItem" gives server_error_title, while a null errorItem
                    // or an unknown type falls back to the screen title.
                    val id = when (viewModel.errorItem.value?.type) {
                        "connectionErrorItem" -> getString(R.string.connection_error_title)
                        "serverErrorItem" -> getString(R.string.server_error_title)
                        "genericErrorItem" -> getString(R.string.generic_error_title)
                        else -> this@CommunicationPreferencesFragment.toolbarTitle
                    }
                    setTitle(id)
                } else {
                    setTitle(this@CommunicationPreferencesFragment.toolbarTitle)
                }
            }
        }

        // If the arguments carry a page key, the navigator switches to that router. If there are
        // no arguments or no key, nothing is switched.
        val navKey = arguments?.getString("be.dralera.feature.ibiza.comm.pref.navigation.page.key")
        if (navKey != null) {
            viewModel.navigator.switchRouter(navKey)
        }
        val itemDelegateAdapter = HomeDelegateAdapter(6, 0)
        // Eleven delegates are registered in one call. SimpleItemDelegate is the
        // ItemViewHolderFactory from app.adapter.delegate, a different class from
        // app.adapter.ItemViewHolderFactory used in the same list.
        itemDelegateAdapter.addDelegates(
            listOf(
                ContractDelegate(viewModel, null),
                ItemViewHolderFactory(8, 0),
                SectionViewHolderFactory(0, 0),
                ContractDelegate(viewModel),
                JalreNoAdapterFactory(viewModel, 1),
                ViewHolderFactory(viewModel),
                JalreNoAdapterFactory(viewModel, 0),
                ContractDelegate(viewModel, 0),
                ItemViewHolderFactory(7),
                SimpleItemDelegate(6),
                ItemViewHolderFactory(6)
            )
        )
        with(binding) {
            val backgroundProvider =
                ItemBackgroundProvider(adapter = itemDelegateAdapter, fragment = this@CommunicationPreferencesFragment)
            // The background decoration reads item backgrounds through the provider built on the
            // same adapter. The spacing decoration uses the profile_menu_gap dimension, with
            // HeaderBeforeCheck also looking at that adapter.
            val itemDividers = listOf(
                BackgroundItemDecoration(backgroundProvider),
                ItemSpacingDecoration(
                    TaskModeContext(resources.getDimensionPixelSize(R.dimen.profile_menu_gap)),
                    HeaderBeforeCheck(itemDelegateAdapter)
                )
            )
            setItemDecorations(itemDividers)
            recyclerView.adapter = itemDelegateAdapter
        }

        // Each non-null content value is handed to a JalreNoSelectionHandler that wraps the
        // adapter.
        viewModel.contentLiveData.observeNonNull(viewLifecycleOwner, JalreNoSelectionHandler(itemDelegateAdapter))
        viewModel.saveEnabled.observe(
            viewLifecycleOwner,
            SelroRelObserver(itemDelegateAdapter, this@CommunicationPreferencesFragment, 0)
        )
        // Each non-null message is shown as a string resource against the binding.
        viewModel.snackbarMessage.observeNonNull(viewLifecycleOwner) {
            this@CommunicationPreferencesFragment.showStringResource(binding, it)
        }
        return view
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to this fragment records another event.
        viewModel.analyticsTracker.track(JalreNoOpened(), null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers were registered in onCreateView, so the data this loads reaches the adapter
        // and toolbar.
        viewModel.loadSelroRel()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // The layout is inflated without attaching it to container. Attaching is left to the
        // fragment framework.
        binding = DataBindingUtil.inflate(
            layoutInflater, R.layout.fragment_ibiza_comm_pref, container, false, null
        )
        return binding
    }

    override fun injectDependencies() {
        // Throws if the activity is missing or its application is not a BaseApplication.
        with(activity?.application as BaseApplication) {
            val baseAppComponent = Preconditions.checkNotNull(baseComponent)
            val configProvider = Preconditions.checkNotNull(provisionComponent as ConfigProvider)
            val storageProvider = Preconditions.checkNotNull(provisionComponent as StorageProvider)
            val dependencies = Preconditions.checkNotNull(provisionComponent as ScreenDependencies)
            val componentProvider = Preconditions.checkNotNull(provisionComponent as ComponentProvider)
            val offerSource = Preconditions.checkNotNull(provisionComponent as OfferSource)
            // The results here are discarded. These casts still fail with ClassCastException if
            // provisionComponent does not implement ServiceProvider or ScannerProvider.
            Preconditions.checkNotNull(provisionComponent as ServiceProvider)
            Preconditions.checkNotNull(provisionComponent as ScannerProvider)
            val component = JalreNoComponentImpl(
                CoreModule(),
                baseAppComponent,
                configProvider,
                storageProvider,
                dependencies,
                componentProvider,
                offerSource
            )
            this@CommunicationPreferencesFragment.component = component
            log = NoOpLogger()
            // onCreateView depends on this factory, so injection has to finish before the view is
            // created.
            viewModelFactory = component.viewModelFactoryProvider.get()
            nestedNavigationHolder =
                Preconditions.checkNotNullFromComponent(configProvider.getConfig())
            NoOpLogger()
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
