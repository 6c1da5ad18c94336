/*
 * Shows the values of one category or brand facet as a list to pick from. It takes a state holder
 * from the activity-scoped SortFilterStateViewModel and reads the category, sort and facet group
 * from its arguments. These go into a fragment-scoped FacetFilterViewModel. The view model's
 * quickFilters feed the list adapter. Its selectedPosition, which here holds a title string
 * resource, sets the action-bar title and the activity's query text.
 */
package app.sortfilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.binding.combine.observeNonNull
import app.divider.ConditionalItemDecoration
import events.filter.OpenSpecificFilterPage as OpenSpecificFilterPageEvent
import app.factory.singleton.SortFilterStateViewModel
import app.facets.FacetGroup
import app.facets.FacetValue
import app.localization.string
import app.ui.base.BaseActivity
import app.ui.base.BaseFragment
import app.ui.binding.ViewModelBindingFactory
import app.ui.binding2.ResultsListBinding
import be.dralera.my.R
import ui.base.BaseItemHolder

class SortAndFilterFragment : BaseFragment() {

    /**
     * Set in createBinding; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ResultsListBinding

    /**
     * Scoped to this fragment, while the state view model is shared through the activity.
     */
    private val viewModel: FacetFilterViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(FacetFilterViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        val stateViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(SortFilterStateViewModel::class.java)
        // Sharing the holder ties this screen to the activity's filter state, including the query
        // text sent with the analytics event below.
        viewModel.holder = stateViewModel.holder

        arguments?.let { args ->
            val category = args.getString(ARG_KEY_CATEGORY) ?: ""
            val sort = args.getString(ARG_KEY_SORT) ?: ""
            // Without a facet group in the arguments, no data is set, no title is chosen and no
            // analytics event is sent.
            val facets = BundleCompat.getParcelable(args, ARG_KEY_FACET, FacetGroup::class.java)

            facets?.let {
                viewModel.setData(category, sort, it)
                // Any facet id other than the three listed codes throws, so only category and
                // brand facets can open this screen.
                val s = when (it.facetId) {
                    "facetCategories", "rootCategoryNameFacet" ->
                        R.string.product_list_sort_and_filter_category_screen_title
                    "manufacturerNameFacet" ->
                        R.string.product_list_sort_and_filter_brand_screen_title
                    else -> throw IllegalArgumentException("Unknown facet code ${it.facetId}")
                }
                // Despite its name, selectedPosition gets a string resource id; its observers turn
                // it into text.
                viewModel.selectedPosition.value = s

                // The same facet ids choose the analytics event name; a missing query is sent as
                // an empty string.
                when (it.facetId) {
                    "facetCategories",
                    "rootCategoryNameFacet" -> viewModel.analyticsTracker.execute(
                        OpenSpecificFilterPageEvent(viewModel.holder.queryText.value.orEmpty(), "open_categories_filter"),
                        null
                    )
                    "manufacturerNameFacet" -> viewModel.analyticsTracker.execute(
                        OpenSpecificFilterPageEvent(viewModel.holder.queryText.value.orEmpty(), "open_brands_filter"),
                        null
                    )
                }
            }
        }

        viewModel.selectedPosition.observeNonNull(viewLifecycleOwner) { (activity as? BaseActivity)?.supportActionBar?.setTitle(it.string(this)) }

        val adapter = BaseItemHolder(0)
        adapter.addDelegate(ViewModelBindingFactory<FacetFilterViewModel, FacetValue, ViewDataBinding>(viewModel, 50, R.layout.item_facet_value, 47, 4352))

        binding.recyclerView.addItemDecoration(ConditionalItemDecoration(requireContext(), null))
        binding.recyclerView.setAdapter(adapter)

        // Each new list from the view model replaces the adapter's rows.
        viewModel.quickFilters.observeNonNull(viewLifecycleOwner, adapter::updateList)

        // This second observer of the title resolves it with resources and stores it as the
        // activity's query text.
        viewModel.selectedPosition.observeNonNull(viewLifecycleOwner) {
            stateViewModel.queryLiveData.value = it.string(resources)
        }

        observeViewModel(viewModel)

        return view
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_facet_filter, container, false, null)
        // Lets LiveData bound in the layout follow the view's lifecycle instead of the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding
    }

    companion object {
        /**
         * Callers must use these keys. Category and sort are read as strings that default to
         * empty, and the facet is read as a Parcelable FacetGroup.
         */
        const val ARG_KEY_CATEGORY = "filter.category.key"
        const val ARG_KEY_SORT = "filter.sort.key"
        const val ARG_KEY_FACET = "filter.facet.key"
    }
}
