/*
 * Shows related products in a RecyclerView under a toolbar, with all data coming from a
 * fragment-scoped RelatedProductsViewModel. binding is assigned only in createBinding, and
 * onCreateView reads it right after super.onCreateView, so that call must have created the binding
 * by then. onCreateView then attaches the adapter, a divider decoration and the drag listener, and
 * sends each view model stream to an adapter call under the view lifecycle. Launch arguments are
 * copied into the view model at the end, where a promo code argument starts the product load.
 */
package app.relatedproducts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.adapter.ItemViewHolderFactory
import app.binding.combine.observeNonNull
import app.divider.ConditionalItemDecoration
import app.misc.isTrue
import app.localization.SydalioViews
import app.offers.flow.RelatedProductsAdapter
import app.orderdetails.PlaceholderViewHolderFactory
import ui.state.ScreenState
import app.ui.base.ToolbarFragment
import app.ui.binding2.ScrollableToolbarBinding
import be.dralera.my.R
import shopping.lists.ui.ShoppingListsBinder

class RelatedProductsFragment : ToolbarFragment() {
    private lateinit var binding: ScrollableToolbarBinding
    private val lifecycleHelper = ShoppingListsBinder()

    /**
     * Lazy so that resources is only read when the toolbar title is first asked for, after which
     * the string is kept.
     */
    private val titleLazy = lazy {
        SydalioViews.getString(R.string.related_products_screen_title, resources)
    }

    override val toolbarTitle: String
        get() = titleLazy.value

    override val toolbar: Toolbar
        get() = binding.toolbar

    /**
     * One instance per fragment, shared by the adapter contracts, the binding and every observer
     * below.
     */
    private val viewModelLazy: Lazy<RelatedProductsViewModel> =
        lazy { ViewModelProvider(this, viewModelFactory)[RelatedProductsViewModel::class.java] }

    /**
     * Row actions go back into the view model, which is passed as both contracts.
     */
    private val adapterLazy: Lazy<RelatedProductsAdapter> = lazy {
        // Products as list rows (layout type 1), with the loading placeholders and the empty row.
        RelatedProductsAdapter(
            productActionContract = viewModel,
            productManagementContract = viewModel,
            layoutType = 1,
            delegates = listOf(
                PlaceholderViewHolderFactory(1, 1),
                ItemViewHolderFactory(18, 0)
            )
        )
    }

    internal val adapter: RelatedProductsAdapter
        get() = adapterLazy.value

    val viewModel: RelatedProductsViewModel
        get() = viewModelLazy.value

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val superView = super.onCreateView(inflater, container, savedInstanceState)

        binding.dataModel = viewModel
        observeViewModel(viewModel)

        with(binding) {
            recyclerView.adapter = adapter
            recyclerView.addItemDecoration(
                ConditionalItemDecoration(
                    requireContext(),
                    null
                )
            )
            recyclerView.addOnScrollListener(PaginationScrollListener(this@RelatedProductsFragment))
        }

        // An empty product list arrives as EMPTY and shows two placeholder rows instead of a list;
        // cart quantities are pushed after either branch.
        viewModel.combinedState.observeNonNull(viewLifecycleOwner) { (uiState, quantities, items) ->
            when (uiState.state) {
                ScreenState.EMPTY -> {
                    adapter.showPlaceholder(2)
                }

                else -> {
                    adapter.submitList(uiState.data)
                }
            }

            adapter.updateCart(quantities, items)
        }

        viewModel.addToListLiveData.observeNonNull(viewLifecycleOwner) { (product, isChecked) ->
            adapter.updateProductInCart(product, isChecked)
        }

        // Plain observe, since a null event matters here: it clears the highlight, with confirmed
        // read as false.
        viewModel.productChangeLiveData.observe(viewLifecycleOwner) { event ->
            adapter.setHighlightedProduct(event?.product, event?.confirmed.isTrue)
        }

        viewModel.isAuthorizedLiveData.observeNonNull(viewLifecycleOwner) { isAuthorized ->
            adapter.setSelectionEnabled(isAuthorized)
        }

        viewModel.maxQuantityLiveData.observeNonNull(viewLifecycleOwner) { maxQuantity ->
            adapter.setMaxQuantity(maxQuantity)
        }

        // Without arguments this stores null, which the view model's isTrue checks treat like
        // false.
        viewModel.navigateToBasket.value =
            arguments?.getBoolean("be.dralera.my.relatedproducts.is_navigate_basket_key", false)
        viewModel.isInsideBottomNavigation =
            requireArguments().getBoolean("be.dralera.my.relatedproducts.is_inside_bottom_navigation_key", false)
        arguments?.getString("be.dralera.my.relatedproducts.promocode")?.let { viewModel.handlePromoCode(it) }

        lifecycleHelper.bind(binding.header, viewModel, viewLifecycleOwner)

        return superView
    }

    override fun onDestroyView() {
        // The fragment outlives its view and keeps the adapter, so the old RecyclerView is
        // detached from it before the view goes.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_related_products,
            container,
            false
        )
        // Lets the layout's binding expressions call into this fragment.
        binding.fragment = this
        return binding
    }
}
