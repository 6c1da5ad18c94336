/*
 * Shows the associations of one chosen charity search entry and lets the user pick a row. Both
 * view models are scoped to the activity, so this screen observes a selection stored elsewhere
 * through setupSearchWithAssociations. Each emitted selection refills the list and retitles the
 * toolbar. A row tap goes to AssociationSelectedHandler, which reads these same view models at
 * click time. The lazy view models are built from viewModelFactory, so they must not be read
 * before that factory has been set.
 */
package charity.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import be.dralera.core.platform.BaseApplication
import app.binding.combine.observeNonNull
import ui.binding.PartnersListBinding
import app.nutriscore.ui.StatusViewHolderFactory
import app.charity5.SpacedDividerDecoration
import ui.state.DelegateAdapter
import app.ui.base.BaseFragment
import app.di.components.ConfigProvider
import app.di.components.PermissionProvider
import app.di.components.StorageProvider
import app.di.components.VibratorProvider
import app.di3.AppDependencies
import app.synorio.contract.ScreenDependencies
import settings.SettingsProvider
import cart.factory.CartComponent
import provision.FeatureProvisionComponent
import app.offers.source.OfferSource
import app.session2.SessionSource
import app.session2.SessionProvisionComponent
import resources.BooleanReaderProvider
import app.providers2.ServiceProvider
import app.charity4.CharitySearchDependencies
import charity.search.di.DaggerCharitySearchComponent

/**
 * Fragment of the Charity search offers flow, displays charity associations and allows to pick one for further navigation.
 */
class CharitySearchAssociationsFragment : BaseFragment() {

    /**
     * Keyed to the activity rather than this fragment, so other fragments of the same activity get
     * the same instance. It is lazy because requireActivity fails before the fragment is attached.
     */
    internal val charitySearchViewModel: CharitySearchViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[CharitySearchViewModel::class.java]
    }
    /**
     * The activity scope means a selection stored before this screen opens is still in the
     * LiveData, and it reaches the observer below as soon as that observer starts.
     */
    internal val associationsViewModel: CharityAssociationsViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[CharityAssociationsViewModel::class.java]
    }
    /**
     * Created on first access, which happens in onViewCreated. Because the lazy belongs to the
     * fragment instance, a later view recreation reuses the same adapter.
     */
    private val associationsAdapter: DelegateAdapter by lazy { buildAdapter() }
    /**
     * Assigned in createBinding; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: PartnersListBinding

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // attachToRoot is false, so this method does not add the root to the container.
        binding = PartnersListBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbar)
            // Gives the layout's binding variable the shared search view model.
            viewModel = charitySearchViewModel
            // A divider is drawn only where a next item exists
            recycler.addItemDecoration(
                SpacedDividerDecoration(requireContext()) { _, _, next ->
                    next != null
                }
            )
            recycler.adapter = associationsAdapter
        }
        // Tied to viewLifecycleOwner, so observation stops when the view is destroyed and resumes
        // with the latest selection when a new view is created.
        associationsViewModel.selectedAssociationData.observeNonNull(
            viewLifecycleOwner
        ) {
            // Each new selection replaces the shown rows with its associations and names the
            // toolbar after its search result.
            associationsAdapter.submitList(it.associations)
            binding.toolbar.title = it.searchResult.name
        }
    }

    override fun injectDependencies() {
        val application = activity?.application as BaseApplication
        // Every module of the component comes from the same provisionComponent object, cast to
        // each interface the builder asks for. A ClassCastException is thrown if that object lacks
        // one of them.
        DaggerCharitySearchComponent.builder()
            .baseComponent(application.baseComponent)
            .appDependencies(application.provisionComponent)
            .charitySearchDependencies(application.provisionComponent)
            .configProvider(application.provisionComponent as ConfigProvider)
            .permissionProvider(application.provisionComponent as PermissionProvider)
            .screenDependencies(application.provisionComponent as ScreenDependencies)
            .settingsProvider(application.provisionComponent as SettingsProvider)
            .storageProvider(application.provisionComponent as StorageProvider)
            .featureProvisionComponent(application.provisionComponent as FeatureProvisionComponent)
            .cartComponent(application.provisionComponent as CartComponent)
            .vibratorProvider(application.provisionComponent as VibratorProvider)
            .sessionSource(application.provisionComponent as SessionSource)
            .sessionProvisionComponent(application.provisionComponent as SessionProvisionComponent)
            .offerSource(application.provisionComponent as OfferSource)
            .booleanReaderProvider(application.provisionComponent as BooleanReaderProvider)
            .serviceProvider(application.provisionComponent as ServiceProvider)
            .build()
            .inject(this)
    }

    private fun buildAdapter(): DelegateAdapter {
        // An empty object subclass of DelegateAdapter is created. The single row delegate is
        // registered on it before it is returned.
        return object : DelegateAdapter() {}.apply {
            // The handler keeps the fragment and reads both view models when an item is clicked,
            // not when the adapter is built.
            // View type 1 builds the charity search result row; the rows it shows are CharitySearchResult.
            @Suppress("UNCHECKED_CAST")
            addDelegate(StatusViewHolderFactory(1, AssociationSelectedHandler(this@CharitySearchAssociationsFragment) as (Any) -> Unit))
        }
    }
}
