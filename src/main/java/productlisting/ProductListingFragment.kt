package productlisting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.combine.observeNonNull
import app.divider.ConfigurableDividerDecoration
import app.product.list.ProductListAdapter
import app.scheduler.TaskModeContext
import app.search.listeners.Span
import app.shop.ShopViewModel
import app.ui.base.ToolbarFragment
import app.ui.binding2.ShopListingBinding
import be.dralera.core.platform.DraleraApplication
import be.dralera.my.R
import home3.HomeViewModel
import model.sortfilter.SortAndFilterResult

/**
 * The product listing screen: the products of a category, a search, a promotion or a CMS product
 * list under a toolbar with the search box and the cart.
 */
class ProductListingFragment : ToolbarFragment() {

    lateinit var binding: ShopListingBinding

    val viewModel: ProductListingViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ProductListingViewModel::class.java]
    }

    /**
     * Activity-scoped, so the search box state is shared with the other shop screens.
     */
    private val shopViewModel: ShopViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[ShopViewModel::class.java]
    }

    /**
     * Rebuilt whenever the layout type changes, since the product rows differ between list and
     * grid.
     */
    lateinit var listAdapter: ProductListAdapter

    lateinit var productsLayoutManager: GridLayoutManager

    override val toolbarTitle: String
        get() = requireArguments().getString(TITLE_KEY).orEmpty()

    override val toolbar: Toolbar
        get() = binding.toolbar

    fun adapterOf(): ProductListAdapter = listAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // binding is assigned in createBinding, which the super call runs.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        observeViewModel(viewModel)
        bindCartView(binding.cartView)
        // A missing flag counts as direct navigation.
        isInitialized = arguments?.getBoolean(NON_DIRECT_NAVIGATION_KEY) ?: false

        with(requireArguments()) {
            viewModel.start(
                getString(TITLE_KEY).orEmpty(),
                getString(QUERY_KEY).orEmpty(),
                getString(CATEGORY_KEY).orEmpty(),
                getBoolean(BOOST_KEY),
                getString(PROMOTION_CODE_KEY),
                getBoolean(NAVIGATED_FROM_SEARCH_KEY)
            )
        }

        viewModel.searchTermLive.observeNonNull(viewLifecycleOwner) { title ->
            binding.searchBox.queryEditText.setText(title)
        }
        viewModel.layoutType.observeNonNull(viewLifecycleOwner, ::setUpList)
        viewModel.productListStateLive.observeNonNull(viewLifecycleOwner) { state ->
            listAdapter.submitList(state.productList)
            listAdapter.updateCart(state.cartQuantities, state.cartPackages)
        }
        // A product sold by case taken back to 0 shows its progress while its package proposal
        // loads (true), then the proposed sizes (false).
        viewModel.addToListLiveData.observeNonNull(viewLifecycleOwner) { (product, loading) ->
            listAdapter.updateProductSelection(product, loading)
        }
        // A scroll clears the product whose quantity was being edited.
        viewModel.scrollEventLive.observeNonNull(viewLifecycleOwner) { change ->
            listAdapter.setSelectedProduct(change.productDto, change.implicitCancel)
        }
        return view
    }

    /**
     * Puts a new adapter of the given layout type on the list, with the rows already loaded: 1
     * shows one product per row, 2 two per row with full-width headers and banners.
     */
    private fun setUpList(layoutType: Int) {
        listAdapter = ProductListAdapter(viewModel, viewModel, viewModel, viewModel, viewModel, viewModel, layoutType)
        productsLayoutManager.spanCount = layoutType
        productsLayoutManager.spanSizeLookup = if (layoutType == 2) ProductSpanSizeLookup(this) else DefaultSpanSizeLookup()
        binding.recyclerList.adapter = listAdapter
        viewModel.productListStateLive.value?.let { state ->
            listAdapter.submitList(state.productList)
            listAdapter.updateCart(state.cartQuantities, state.cartPackages)
        }
    }

    /**
     * The sort and filter screen, opened for request 990 from the header, hands back the query
     * and the sort to list the results by.
     */
    @Deprecated("The navigator starts the sort and filter screen with startActivityForResult")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val result = data?.getParcelableExtra<SortAndFilterResult>("be.dralera.debug.navigator.extra.data.key")
        if (requestCode == 990 && resultCode == Activity.RESULT_OK && result != null) viewModel.applySortAndFilter(result)
    }

    override fun onBackPressed(): Boolean {
        // After a non-direct navigation, back also selects the Home page.
        if (isInitialized) {
            ViewModelProvider(requireActivity(), viewModelFactory)[HomeViewModel::class.java].selectPage("Home", true)
        }
        restoreStatusBar()
        return false
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_listing, container, false, null)
        binding.setPromoModel(viewModel)
        binding.setSearchModel(shopViewModel)
        productsLayoutManager = GridLayoutManager(requireContext(), 2)
        with(binding.recyclerList) {
            layoutManager = productsLayoutManager
            // Banner rows get a wider gap above and below them.
            addItemDecoration(
                ConfigurableDividerDecoration(
                    Span(
                        resources.getDimensionPixelSize(R.dimen.divider_height),
                        ContextCompat.getColor(requireContext(), R.color.neutrals_300)
                    ),
                    TaskModeContext(resources.getDimensionPixelSize(R.dimen.medium)),
                    customSkipChecker = CriteoBannerPositionCheck(this@ProductListingFragment),
                    bigGapChecker = ItemBoundaryCheck(this@ProductListingFragment)
                )
            )
            addOnScrollListener(ProductListScrollListener(this@ProductListingFragment))
            // The next page is asked for as the last rows come into view.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (dy > 0) {
                        viewModel.pagingLoad(productsLayoutManager.findLastVisibleItemPosition())
                    }
                }
            })
        }
        return binding
    }

    override fun injectDependencies() {
        DraleraApplication.applicationComponent.inject(this)
    }

    companion object {
        private const val TITLE_KEY = "be.dralera.my.product.listing.title.key"
        private const val QUERY_KEY = "be.dralera.my.product.listing.query.key"
        private const val CATEGORY_KEY = "be.dralera.my.product.listing.category.key"
        private const val BOOST_KEY = "be.dralera.my.product.listing.boost.key"
        private const val PROMOTION_CODE_KEY = "be.dralera.my.product.listing.promotion.code.key"
        private const val NAVIGATED_FROM_SEARCH_KEY = "be.dralera.my.product.listing.from.search.key"
        private const val NON_DIRECT_NAVIGATION_KEY = "be.dralera.my.be.dralera.feature.home.non_direct_navigation"

        /**
         * productContent and navigatedFromQuavoLix are taken for the callers; the listing is the
         * same either way.
         */
        @Suppress("UNUSED_PARAMETER")
        fun newInstance(
            title: String,
            query: String,
            category: String,
            nonDirectNavigation: Boolean,
            boost: Boolean,
            productContent: Boolean,
            promotionCode: String?,
            navigatedFromSearch: Boolean,
            navigatedFromQuavoLix: Boolean
        ): ProductListingFragment = ProductListingFragment().apply {
            arguments = Bundle().apply {
                putString(TITLE_KEY, title)
                putString(QUERY_KEY, query)
                putString(CATEGORY_KEY, category)
                putBoolean(NON_DIRECT_NAVIGATION_KEY, nonDirectNavigation)
                putBoolean(BOOST_KEY, boost)
                putString(PROMOTION_CODE_KEY, promotionCode)
                putBoolean(NAVIGATED_FROM_SEARCH_KEY, navigatedFromSearch)
            }
        }
    }
}
