/*
 * Hosts a charity search screen: the query passed in the arguments seeds the view model's
 * searchQuery, whose pipeline fills the result list this fragment shows through a delegate
 * adapter. The binding is made in createBinding, then onViewCreated wires the toolbar, list, key
 * listener and observers. The start and resume hooks put focus and the keyboard on the input, and
 * pause takes them away. Picking a result that has associations is forwarded to an activity-scoped
 * view model, so it outlives this fragment. Dependencies come from a Dagger component built from
 * the application's components, and viewModelFactory must be ready before either lazy view model
 * is first read.
 */
package charity.search

import memberlist.FamilyMemberItemBase
import app.adapter.ItemViewHolderFactory as BasicViewHolderFactory
import app.adapter.SectionViewHolderFactory
import android.os.Bundle
import appsupport.AppUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseFragment
import be.dralera.core.platform.BaseApplication
import be.dralera.feature.ibiza.offers_overview.R
import app.campaign.details.ViewHolderFactory as ItemViewHolderFactory
import com.google.android.material.snackbar.Snackbar
import ui.binding.SearchBaseBinding
import app.charity5.SpacedDividerDecoration
import charity.search.di.DaggerCharitySearchComponent
import extensions.focusAndShowKeyboard
import app.binding.combine.observeNonNull
import extensions.showKeyboardOnce
import app.search.listeners.SearchKeyListener
import localization.LocalizedStrings
import app.adapter.delegate.ItemViewHolderFactory as EmptyViewHolderFactory
import app.session2.SessionSource
import app.synorio.contract.ScreenDependencies
import app.di3.NavigationRouters
import app.di.components.PermissionProvider
import settings.SettingsProvider
import cart.factory.CartComponent
import app.di.components.VibratorProvider
import provision.ProvisionComponent
import app.offers.source.OfferSource
import app.di.components.StorageProvider
import app.session2.SessionComponent
import resources.BooleanReaderProvider
import app.providers2.ServiceProvider
import component.provider.ComponentProvider

class CharitySearchFragment : BaseFragment() {

    lateinit var binding: SearchBaseBinding
    /**
     * Scoped to this fragment and first read in onCreate, so viewModelFactory must already be
     * usable by then.
     */
    val viewModel: CharitySearchViewModel2 by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(CharitySearchViewModel2::class.java)
    }
    /**
     * Scoped to the activity, so any other fragment of the same activity that asks for this class
     * gets the same instance.
     */
    private val activityViewModel: CharityAssociationsViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(CharityAssociationsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key yields null, which becomes an empty string; requireArguments itself throws
        // when no arguments bundle was set. Setting searchQuery here starts the view model's
        // debounced pipeline, which only searches once the query has three or more characters.
        val query = requireArguments()
            .getString("be.dralera.feature.ibiza.offers_overview.charity.search.query.key")
            .orEmpty()
        viewModel.searchQuery.value = query
    }

    override fun onResume() {
        super.onResume()

        // Focus is requested before the keyboard call in both showing lifecycle hooks. All hooks
        // touch binding, so they rely on createBinding having already run.
        binding.searchInput.requestFocus()
        binding.searchInput.showKeyboardOnce()
    }

    override fun onPause() {
        super.onPause()

        // Clears focus and hands the input to the keyboard toggle, undoing the focus requests made
        // in onStart and onResume.
        binding.searchInput.clearFocus()
        AppUtils.toggleKeyboard(requireContext(), true, binding.searchInput)
    }

    override fun onStart() {
        super.onStart()

        binding.searchInput.requestFocus()
        binding.searchInput.focusAndShowKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModel(viewModel)
        // Handing the view model to the binding lets the layout's data-binding expressions read
        // its fields.
        binding.viewModel = viewModel
        binding.toolbar.title = LocalizedStrings.getString(
            R.string.trooper_search_navigation_title,
            resources
        )
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbar)

        // Matches only two neighbouring rows that are both of row type 1000
        val spacedDividerDecoration = SpacedDividerDecoration(requireContext()) { _: Int, rowType: Int?, nextRowType: Int? ->
            rowType == 1000 && nextRowType == 1000
        }

        binding.resultList.addItemDecoration(spacedDividerDecoration)

        // Each delegate renders its own kind of row; the list this adapter shows comes only from
        // itemsLiveData below.
        val itemAdapter = FamilyMemberItemBase().apply {
            addDelegate(BasicViewHolderFactory(8))
            addDelegate(ItemViewHolderFactory(viewModel))
            addDelegate(SectionViewHolderFactory(0, 0))
            addDelegate(EmptyViewHolderFactory(11, null as Any?))
        }

        binding.resultList.adapter = itemAdapter

        val searchKeyListener = SearchKeyListener(this, 1)
        binding.searchInput.setOnKeyListener(searchKeyListener)

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again whenever onViewCreated runs.
        viewModel.itemsLiveData.observeNonNull(viewLifecycleOwner, itemAdapter::updateList)

        // Only items that have associations are put into selectedItemLiveData, so only those reach
        // the activity view model.
        viewModel.selectedItemLiveData.observeNonNull(viewLifecycleOwner, activityViewModel::setupSearchWithAssociations)

        // snackbarMessage is a SingleLiveEvent; it is set when a retry is asked for with a query
        // under three characters.
        viewModel.snackbarMessage.observeNonNull(viewLifecycleOwner) { message ->
            Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = SearchBaseBinding.inflate(inflater, container, false)
        return binding
    }

    override fun injectDependencies() {
        // If the fragment is not attached, activity is null and this cast throws, so injection
        // must happen while the fragment is attached.
        val baseApplication = activity?.application as BaseApplication
        // Every source is the same getProvisionComponent result cast to a different interface, so
        // that one object must implement all of them or the matching cast throws
        // ClassCastException; inject(this) then fills this fragment's injected members.
        DaggerCharitySearchComponent.builder()
            .appCore(baseApplication.getBaseComponent())
            .analyticsApi(baseApplication.getProvisionComponent<Any>() as ScreenDependencies)
            .settingsSource(baseApplication.getProvisionComponent<Any>() as NavigationRouters)
            .sessionSource(baseApplication.getProvisionComponent<Any>() as SessionSource)
            .deviceSource(baseApplication.getProvisionComponent<Any>() as PermissionProvider)
            .pushSource(baseApplication.getProvisionComponent<Any>() as SettingsProvider)
            .networkSource(baseApplication.getProvisionComponent<Any>() as CartComponent)
            .vibrationSource(baseApplication.getProvisionComponent<Any>() as VibratorProvider)
            .loggingSource(baseApplication.getProvisionComponent<Any>() as ProvisionComponent)
            .imageSource(baseApplication.getProvisionComponent<Any>() as OfferSource)
            .storageSource(baseApplication.getProvisionComponent<Any>() as StorageProvider)
            .configSource(baseApplication.getProvisionComponent<Any>() as SessionSource)
            .cacheSource(baseApplication.getProvisionComponent<Any>() as SessionComponent)
            .dataSource(baseApplication.getProvisionComponent<Any>() as BooleanReaderProvider)
            .paymentSource(baseApplication.getProvisionComponent<Any>() as ServiceProvider)
            .sessionCache(baseApplication.getProvisionComponent<Any>() as ComponentProvider)
            .build()
            .inject(this)
    }
}
