/*
 * Shows the products of one offer in a two-column grid, driven by PointsOfferViewModel. onCreate
 * passes the offer data from the arguments to the view model. onCreateView binds the layout, finds
 * an overview view model in another fragment, sets up the list and observes the view model's
 * LiveData. It then starts the first load. Cart state either shows a placeholder or replaces the
 * list, and a success event asks the overview to reload. onStart records an impression.
 */
package app.offers.points

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.combine.observeNonNull
import app.charity2.OfferDataDto
import app.checkout.store.ResultObserver
import app.adapter.delegate.ItemViewHolderFactory
import app.divider.SolidColorDecoration
import app.orderdetails.PlaceholderViewHolderFactory
import app.offers.flow.RelatedProductsAdapter
import app.ui.base.ToolbarFragment
import app.ui.binding2.ConstraintToolbarBinding
import be.dralera.my.R
import cart.factory.ListUtils
import drarivio.ui.OffersOverviewFragment
import drarivio.ui.OffersOverviewFragment2
import drarivio.ui.OffersOverviewViewModel
import shopping.lists.ui.ShoppingListsBinder
import ui.state.ScreenState

class ProductRangeOfferFragment : ToolbarFragment() {

    /**
     * Built on first use, which also creates viewModel, since the adapter receives it twice.
     */
    internal val adapter: RelatedProductsAdapter by lazy {
        RelatedProductsAdapter(
            viewModel,
            viewModel,
            3,
            delegates = ListUtils.listOf(
                PlaceholderViewHolderFactory(
                    3,
                    1
                ),
                // The empty-products row; its item type 2 spans both grid columns.
                ItemViewHolderFactory(24, null as Any?)
            )
        )
    }

    /**
     * Scoped to this fragment through ViewModelProvider, so one instance survives configuration
     * changes. viewModelFactory must be usable before the first access.
     */
    internal val viewModel: PointsOfferViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[PointsOfferViewModel::class.java]
    }

    /**
     * Brand of the offer in the arguments, used as the toolbar title. It is empty when the
     * arguments, the parcelable or the brand are missing, and it is read once per fragment
     * instance.
     */
    private val productKey: String by lazy {
        arguments?.let {
            BundleCompat.getParcelable(it, "be.dralera.my.product.data.key", OfferDataDto::class.java)
        }?.brand.orEmpty()
    }

    /**
     * Assigned only in createBinding; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ConstraintToolbarBinding

    private val disposables = ShoppingListsBinder()

    /**
     * Stays null when the overview fragment or its matching child can't be found, and then success
     * events do nothing.
     */
    private var offersCallback: OffersOverviewViewModel? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_product_range_offer,
            container,
            false
        )
        return binding
    }

    override val toolbar: Toolbar get() = binding.toolbar

    override val toolbarTitle: String get() = productKey

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.setViewModel(viewModel)
        observeViewModel(viewModel)
        // Goes from the activity's fragment manager to the fragment tagged OffersOverview, then to
        // its first child that is an OffersOverviewFragment2. A null at any step leaves the
        // callback null.
        offersCallback =
            ((activity?.supportFragmentManager?.findFragmentByTag("OffersOverview") as OffersOverviewFragment?)
                ?.childFragmentManager
                ?.fragments
                ?.find { it is OffersOverviewFragment2 } as OffersOverviewFragment2?)?.viewModel
        binding.recyclerView.run {
            adapter = this@ProductRangeOfferFragment.adapter
            // In the two-column grid, rows of item type 2 take both columns and all other rows
            // take one. NO_POSITION is checked first so that getItemViewType is never asked about
            // -1.
            layoutManager = GridLayoutManager(requireContext(), 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return if (position != RecyclerView.NO_POSITION && this@ProductRangeOfferFragment.adapter.getItemViewType(position) == 2) 2 else 1
                    }
                }
            }
            addItemDecoration(SolidColorDecoration(ContextCompat.getColor(context, R.color.white)))
            // More products are requested at the start of every user drag, not when the end of the
            // list is reached.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        viewModel.loadMoreProductRange()
                    }
                }
            })
        }
        // The value splits into the screen state with its data and the added and removed cart
        // entries. An EMPTY state shows the placeholder instead of a list, and cart changes are
        // applied in both cases.
        viewModel.cartStateLiveData.observeNonNull(
            viewLifecycleOwner,
            { (items, added, removed) ->
                if (items.state == ScreenState.EMPTY) {
                    adapter.showPlaceholder(2)
                } else {
                    adapter.submitList(items.data)
                }
                adapter.updateCart(added, removed)
            })
        viewModel.selectionLiveData.observeNonNull(viewLifecycleOwner, {
            adapter.updateProductInCart(it.first, it.second)
        })
        viewModel.resultLiveData.observe(
            viewLifecycleOwner,
            ResultObserver(
                this,
                4
            )
        )
        // Asks the overview view model to reload with an empty argument.
        viewModel.successLiveData.observeNonNull(viewLifecycleOwner, {
            offersCallback?.loadOffer("")
        })
        viewModel.selectionEnabledLiveData.observeNonNull(viewLifecycleOwner, {
            adapter.setSelectionEnabled(it)
        })
        viewModel.maxQuantityLiveData.observeNonNull(viewLifecycleOwner, {
            adapter.setMaxQuantity(it)
        })
        // Runs on every onCreateView, so a view rebuilt from the back stack loads the range again.
        viewModel.loadProductRange()
        (activity as AppCompatActivity).run {
            setSupportActionBar(binding.toolbar)
            // The back arrow goes to the view model rather than to the activity's default up
            // handling.
            supportActionBar?.run {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowTitleEnabled(true)
                setHomeAsUpIndicator(R.drawable.ic_toolbar_back_arrow_red_v2)
                binding.toolbar.setNavigationOnClickListener { viewModel.onBackPressed() }
            }
        }
        // Ties the error screen to the view model for the lifetime of this view.
        disposables.bind(binding.errorScreen, viewModel, viewLifecycleOwner)
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Offer data reaches the view model in onCreate, which comes before onCreateView starts
        // the first load. Nothing is passed when the argument is absent.
        arguments?.let {
            BundleCompat.getParcelable(it, "be.dralera.my.product.data.key", OfferDataDto::class.java)
        }?.let {
            viewModel.onAddOfferData(it)
        }
    }

    override fun onStart() {
        super.onStart()
        // Counts an impression each time the fragment starts, including when it returns from the
        // background.
        viewModel.onAddImpression()
    }
}
