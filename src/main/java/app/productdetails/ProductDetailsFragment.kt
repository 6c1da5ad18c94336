/*
 * Shows a pager of product detail pages, one page per product, and keeps each page in step with
 * the cart, promotions, the offers overview and the login state. onCreateView reads the navigation
 * arguments into ProductDetailsViewModel and its data source factory. It builds a
 * ProductDetailsAdapter from action objects that wrap the view model, and attaches it to a
 * snapping RecyclerView. It then observes view model LiveData, mostly answering with payload-only
 * rebinds of every item. Rx streams for basket changes and in-cart packages feed LiveData and live
 * in viewDisposables until onDestroyView. Lifecycle callbacks reload availability and limits, and
 * close the performance tracking spans.
 */
package app.productdetails

import productdetails.ProductDetailsViewModel

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.PagerSnapHelper
import be.dralera.core.view.InputTextLayoutManager
import be.dralera.my.R
import be.dralera.products.models.response.productdetails.ProductDetails
import app.ui.base.BaseActivity
import app.ui.base.PostTrueAction
import app.ui.base.ToolbarFragment
import app.ui.binding2.CartScreenBinding
import app.localization.SydalioViews.applyToolbarLabel
import app.campaign.model.CampaignChannel
import app.campaign.model.CampaignOffer
import app.binding.combine.firstOrEmpty
import app.binding.combine.observeNonNull
import app.binding.combine.zip3
import app.charity2.OfferDataDto
import app.navigation16.ProductDetails2
import app.misc.isTrue
import app.misc.isTrueOrNull
import errorhandling.retryWithErrorHandler
import tracking2.ParentEvent
import tracking2.TrackingUtils
import extensions.unwrap
import fenrarex.CampaignOfferActivationListener
import drarivio.ui.OffersOverviewFragment
import drarivio.ui.OffersOverviewFragment2
import drarivio.ui.OffersOverviewViewModel
import holders.shared.ProductDetailsAdapter
import home3.HomeViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import shopping.lists.ui.ShoppingListsBinder
import snackbar.bindSnackbar
import app.ui.listeners2.ScrollIdleListener

/**
 * Also receives the channel choice for a campaign offer, through CampaignOfferActivationListener,
 * and hands it to the view model.
 */
class ProductDetailsFragment : ToolbarFragment(), CampaignOfferActivationListener {

    /**
     * Bound to binding.cartState with the view lifecycle owner near the end of onCreateView.
     */
    private val disposables = ShoppingListsBinder()
    /**
     * Holds only the subscriptions made in onCreateView. clear() in onDestroyView disposes them
     * but keeps the composite usable, so a recreated view can add new ones.
     */
    private val viewDisposables = CompositeDisposable()
    /**
     * Set only in createBinding. Every read in onCreateView comes after super.onCreateView, so
     * that call must already have produced the binding, or the lateinit read throws.
     */
    lateinit var binding: CartScreenBinding
    lateinit var homeViewModel: HomeViewModel
    lateinit var viewModel: ProductDetailsViewModel
    /**
     * Stays null when no offers overview fragment is found. The offer lookup and the offer
     * observers below are then skipped, and the adapter starts with a null offer.
     */
    internal var offersViewModel: OffersOverviewViewModel? = null
    internal lateinit var pagingAdapter: ProductDetailsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs first because it creates the binding that the toolbar setup below reads.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        (activity as BaseActivity).apply {
            binding.toolbar?.let {
                applyToolbarLabel(this, it)
                supportActionBar?.let {
                    it.setDisplayHomeAsUpEnabled(true)
                    it.setHomeAsUpIndicator(ContextCompat.getDrawable(requireContext(), R.drawable.icon_medium_ic_m_back_direction_arrow))
                    it.setTitle("")
                }
            }
        }

        // Scoped to this fragment, unlike HomeViewModel below, which is shared through the
        // activity.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ProductDetailsViewModel::class.java)

        viewModel.isPageRenderPending = true
        // Opens the overall PDP span and, inside it, records the enter of the UI pre-render span.
        // onViewCreated records that span's leave, and onStop cancels the overall one.
        viewModel.analyticsTracker.track(ParentEvent("[PERF] Overall: PDP", "enter_action")) {
            TrackingUtils.trackActionSimple(viewModel.analyticsTracker,
                "[PERF] UI pre-render: PDP",
                "[PERF] Overall: PDP",
                "enter_action")
        }

        // Every optional flag falls back to false when the arguments or the key are absent.
        val isContent = arguments?.getBoolean("be.dralera.my.feature.productdetails.productdetailsfragment.is_content", false) ?: false
        val currentProductMeta = arguments?.run {
            BundleCompat.getParcelable(this, "be.dralera.my.feature.productdetails.productdetailsfragment.analytics_data",
                ProductDetailsAnalyticsData::class.java)
        }
        val withScanner = arguments?.getBoolean("be.dralera.my.feature.productdetails.productdetailsfragment.with_scanner", false) ?: false

        viewModel.isAddingToList = isContent
        viewModel.currentProductMeta = currentProductMeta
        viewModel.withScanner = withScanner

        homeViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(HomeViewModel::class.java)

        val productCode = arguments?.getString("be.dralera.my.feature.productdetails.productdetailsfragment.offer.id") ?: ""
        val storeId = arguments?.getString("be.dralera.my.feature.productdetails.productdetailsfragment.campaign.id") ?: ""
        val shoppingListNames = arguments?.getStringArrayList("be.dralera.my.feature.productdetails.productdetailsfragment.all_product_ids") ?: emptyList<String>()
        // Falls back to DEFAULT_INDEX only when there are no arguments. The value later indexes
        // shoppingListNames, so it must be below that list's size. For example, with ids [a, b] an
        // index of 1 selects b.
        val productIndex = arguments?.getInt("be.dralera.my.feature.productdetails.productdetailsfragment.current_product_index") ?: DEFAULT_INDEX
        val productDetails = arguments?.run {
            // current product details
            BundleCompat.getParcelable(this, "be.dralera.my.feature.productdetails.productdetailsfragment.current_product_details", ProductDetails::class.java)
        }
        // requireArguments throws when the fragment has no arguments, unlike the arguments?. reads
        // around it.
        val isGroupedProductMissingFlow = requireArguments().getBoolean("be.dralera.my.feature.productdetails.is_inside_cart_missing_products_flow")
        val isOpenedFromFooter = requireArguments().getBoolean("be.dralera.my.feature.productdetails.is_opened_from_cart")


        binding.showLoader = arguments?.getBoolean("be.dralera.my.feature.productdetails.productdetailsfragment.show_cart_inicator").isTrueOrNull()
        // Falls back to "full". The same string goes to selectedProductCodeLiveData and to the
        // adapter.
        val productDetailsState = arguments?.getString("be.dralera.my.feature.productdetails.productdetailsfragment.state") ?: "full"

        viewModel.selectedProductCodeLiveData.value = productDetailsState.toString()
        viewModel.shouldRefreshOnResume = arguments?.getBoolean("be.dralera.my.feature.productdetails.is_inside_bottom_navigation_key").isTrue()
        binding.item = viewModel


        val withRange = arguments?.getBoolean("be.dralera.my.feature.productdetails.use_design_v2").isTrue()
        val isCampaignActive = arguments?.getBoolean("be.dralera.my.feature.productdetails.is_range_offer_active").isTrue()
        val isFree = arguments?.getBoolean("be.dralera.my.feature.productdetails.is_free_product_and_disabled").isTrue()
        val isNavigateFromRange = arguments?.getBoolean("be.dralera.my.feature.productdetails.is_navigate_from_range").isTrue()
        // Each action object wraps the view model (some also this fragment). They go to the
        // adapter in the positional order its constructor expects.
        val openExternalCartAction = QuantityChangeProcessor(this, viewModel)
        val showCartAction = CartFetchResultHandler(this, viewModel)
        val showCounterAction = OfferDataSubmitter(this, viewModel)
        val openProductDetails = OpenZoomImageReference(viewModel)
        val openQuantityChooser = OpenDetailsInfoFunction(viewModel)
        val requestLocationPermission = PostTrueAction(viewModel)
        val openDetailsInfo = OpenNutriScoreAction(viewModel)
        val scrollToBottom = AddToListClickFunction(viewModel)

        // Looks up the offers overview by tag in the activity's fragment manager, then its
        // OffersOverviewFragment2 child. If either is missing, offersViewModel is null.
        val offersParent = activity?.supportFragmentManager?.findFragmentByTag("OffersOverview") as OffersOverviewFragment?
        val offersFragment = offersParent?.childFragmentManager?.fragments?.find { it is OffersOverviewFragment2 } as? OffersOverviewFragment2
        offersViewModel = offersFragment?.viewModel

        // Picks the first OfferDataDto whose offerId equals productCode. The result is null when
        // the rows are not loaded yet or no offer matches.
        val initialOffer = offersViewModel?.rowsState?.value?.data?.filterIsInstance<OfferDataDto>()?.find { it.offerId == productCode }
        // viewModel is passed twice, filling two separate constructor parameters.
        pagingAdapter =
            ProductDetailsAdapter(
                openProductDetails,
                openQuantityChooser,
                openExternalCartAction,
                requestLocationPermission,
                openDetailsInfo,
                scrollToBottom,

                initialOffer,
                showCartAction,
                showCounterAction,
                ViewAlternativesReference(viewModel),
                CampaignOfferActivationHandler(viewModel),
                viewModel,
                viewModel,

                productDetailsState,
                withRange,
                isCampaignActive,
                isFree,
                isNavigateFromRange
                )

        binding.productList.run {
            adapter = pagingAdapter
            // The integer argument is handed to InputTextLayoutManager as given.
            layoutManager = InputTextLayoutManager(requireContext(), 0)
            setHasFixedSize(true)
            // The scroll listener is given viewModel::dismiss to call.
            addOnScrollListener(ScrollIdleListener(viewModel::dismiss))
        }

        // Makes each fling settle on exactly one product page.
        PagerSnapHelper().attachToRecyclerView(binding.productList)

        observeViewModel(viewModel)
        bindCartView(binding.cartView)

        // These ids are the product list that the data source factory pages through and that the
        // navigation link below indexes.
        viewModel.shoppingListNamesLiveData.value = shoppingListNames

        // Combines the latest quantities, promotions and products into one paged list factory, and
        // replaces combinedProductsLiveData before observing it with the view lifecycle.
        fun onLoaded() {
            viewModel.combinedProductsLiveData = viewModel.quantitiesLiveData.zip3(
                viewModel.promotionsLiveData,
                viewModel.productsLiveData
            ) { list1, list2, list3 -> PagedProductListFactory(list1, list2, list3) }
            viewModel.combinedProductsLiveData.observeNonNull(viewLifecycleOwner, ProductListLoadedHandler(this))
        }

        // Stored before any load starts, because the grouped load and the offer callbacks read
        // them from the view model.
        viewModel.productCode = productCode
        viewModel.storeId = storeId

        // A non-empty campaign id marks the grouped case. It turns on paging in the factory and
        // decides when onLoaded runs.
        val isGrouped = storeId.isNotEmpty()
        // The factory gets its start position, its first product and its callbacks before the
        // combined list is wired, so the first load already has its skeleton and error handlers.
        viewModel.productDetailsDataSourceFactory.run {
            initialPosition = productIndex
            this.productDetails = productDetails
            productIds = shoppingListNames

            onShowProgress = ShowSkeletonReference(viewModel)
            onDismissProgress = DismissSkeletonReference(viewModel)
            initialProduct = InitialProductLoadFunction(viewModel)
            onError = ProductLoadErrorFunction(viewModel)
            retryErrorHandler = viewModel.retryErrorHandler
            timeSlotDeliveryTypeStateHandler = viewModel.timeSlotDeliveryTypeStateHandler

            isPaging = isGrouped
            isInsideMissingProductsFlow = isGroupedProductMissingFlow
            isOpenedFromCart = isOpenedFromFooter
        }

        fun onLoad() {
            onLoaded()
        }

        // In the grouped case, the combined list is wired only after the campaign products have
        // loaded. Errors go to showRetry and are retried through retryErrorHandler. The
        // subscription is held by this view's disposables and ends with the view.
        if (isGrouped) {
            // Loads the offer for the campaign and the first product id on the IO scheduler, then
            // runs showProduct and showProducts on the main thread. Each successful emission calls
            // onLoad.
            val token = viewModel.productDetailsInteractor.loadOffer(storeId, shoppingListNames.firstOrEmpty())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { viewModel.showProduct(it) }
                .flatMap { viewModel.showProducts(it)
                }
                .retryWithErrorHandler(
                    viewModel.retryErrorHandler,
                    { e -> viewModel.handleError(e) },
                    AndroidSchedulers.mainThread()
                )
                .subscribe { _ -> onLoad() }
            viewDisposables.add(token)

        } else {
            // Without a campaign, the combined list is wired at once.
            onLoad()
        }

        // Each basket change is posted into quantitiesLiveData, one of the three zip3 inputs. An
        // error goes to handleError and ends this stream.
        viewModel.productDetailsInteractor.basketChanges.unwrap()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(viewModel.quantitiesLiveData::postValue, viewModel::handleError)
            .also {
                viewDisposables.add(it)
            }

        // Feeds promotionsLiveData, the second zip3 input, from the products-in-cart packages. It
        // is held and cleared the same way as the basket stream.
        viewModel.run {
            productDetailsInteractor.observeProductsPackageInCartUseCase.unwrap()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(promotionsLiveData::postValue, this::handleError)
                .also { viewDisposables.add(it) }
        }

        // Animates children of contentLayout as they appear and disappear.
        binding.contentLayout.layoutTransition.apply {
            enableTransitionType(LayoutTransition.APPEARING)
            enableTransitionType(LayoutTransition.DISAPPEARING)
        }

        // Rebinds every item with a payload chosen by the error flag; the adapter decides what
        // each payload redraws.
        viewModel.isErrorLiveData.observeNonNull(viewLifecycleOwner) {
            pagingAdapter.notifyItemRangeChanged(
                0,
                pagingAdapter.itemCount,
                if (it) 3 else 4
            )
        }

        viewModel.pagedProductsLiveData.observeNonNull(viewLifecycleOwner) {
            // notifyDataSetChanged then rebinds every item, whatever submitList changed.
            pagingAdapter.submitList(it)
            pagingAdapter.notifyDataSetChanged()
        }

        // Keeps the adapter's offer in step with the offers overview rows, using the same offerId
        // lookup as initialOffer.
        offersViewModel?.let { ovm ->
            ovm.rowsState.observeNonNull(viewLifecycleOwner) { state ->
                val offer = state.data.filterIsInstance<OfferDataDto>().find { it.offerId == productCode }
                pagingAdapter.offer = offer
                pagingAdapter.notifyItemRangeChanged(
                    0,
                    pagingAdapter.itemCount,
                    5
                )
            }
            ovm.selectedOfferEvent.observeNonNull(viewLifecycleOwner) { offerParams ->
                if (offerParams.state) {
                    pagingAdapter.notifyItemRangeChanged(
                        0,
                        pagingAdapter.itemCount,
                        6
                    )
                } else {
                    pagingAdapter.notifyItemRangeChanged(
                        0,
                        pagingAdapter.itemCount,
                        7
                    )
                }
            }
        }

        // Skipped for an empty list. Otherwise home navigation is linked to the id at
        // productIndex.
        if (shoppingListNames.isNotEmpty()) {
            homeViewModel.currentLinkNavigation = ProductDetails2(shoppingListNames[productIndex])
        }

        viewModel.isUnauthorizedLiveData.observeNonNull(viewLifecycleOwner) {
            // The flag is stored on the adapter before the rebind, so every item reads the new
            // value.
            pagingAdapter.isExpanded = it
            pagingAdapter.notifyItemRangeChanged(
                0,
                pagingAdapter.itemCount,
                when (it) {
                    true -> 9
                    false -> 10
                }
            )
        }
        viewModel.maxQuantityLiveData.observeNonNull(viewLifecycleOwner) {
            // Only stored here; no rebind is requested.
            pagingAdapter.selectedIndex = it
        }

        viewModel.productDetailsStateLiveData.observeNonNull(
            viewLifecycleOwner,
            pagingAdapter::updateCampaignOfferState
        )

        bindSnackbar(this, viewModel, binding.activationSnackbar, binding.root as ViewGroup)

        // isInitialized is inherited. It decides which branch onBackPressed takes.
        isInitialized = arguments?.getBoolean("be.dralera.my.be.dralera.feature.home.non_direct_navigation") ?: false
        viewModel.quantityUpdateResult.observeNonNull(viewLifecycleOwner, TimeSlotReservationObserver(this))
        // The Nutri-Score's page opens in the browser; a product for a list opens the list picker.
        viewModel.navigateToWebView.observeNonNull(viewLifecycleOwner, PageUrlConsumer(viewModel))
        // A new CurrencyUpdater is built for each event with that event's product details, then
        // invoked with its currency.
        viewModel.addProductToList.observeNonNull(viewLifecycleOwner) { CurrencyUpdater(viewModel, it.productDetails)(it.currency) }
        disposables.bind(binding.cartState, viewModel, viewLifecycleOwner)

        return view
    }

    /**
     * Inflates with the fragment's own layoutInflater rather than the inflater parameter, and
     * stores the result in binding as a side effect.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        DataBindingUtil.inflate<CartScreenBinding>(
            layoutInflater, R.layout.fragment_product_details, container, false, null
        ).also { binding = it }

    companion object {
        /**
         * Used as the product index only when the fragment has no arguments.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Hiding and showing a fragment does not run onResume, so the login state is re-observed here
     * whenever the fragment becomes visible again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            viewModel.observeLoginState()
        }
    }

    override val toolbar: Toolbar
        get() = binding.toolbar

    /**
     * Tab state is looked up under the "ProductDetails" key.
     */
    override val stateHolder
        get() = nestedNavigationHolder.getTabState("ProductDetails")

    override val toolbarTitle: String
        get() = ""

    override fun onPause() {
        // Cleared before super.onPause. onResume then starts the login, quantity and availability
        // work afresh.
        viewModel.resumeDisposables.clear()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.observeLoginState()
        viewModel.loadMaxProductQuantity()
        viewModel.loadProductAvailability()
    }

    override fun onStop() {
        // Cancels both the change-quantity span and the overall PDP span when the fragment stops.
        viewModel.analyticsTracker.track(ParentEvent("[PERF] Overall: Change qty", "cancel_action")) {}
        viewModel.analyticsTracker.track(ParentEvent("[PERF] Overall: PDP", "cancel_action"), null)
        super.onStop()
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView, so the Rx callbacks cannot post into LiveData once the
        // view is going away.
        viewDisposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Records the leave of the pre-render span whose enter was logged in onCreateView.
        TrackingUtils.trackActionSimple(viewModel.analyticsTracker,
            "[PERF] UI pre-render: PDP",
            "[PERF] Overall: PDP",
            "leave_action")
    }

    /**
     * When isInitialized is set, Home is selected and false is returned. Otherwise true is
     * returned only when quantityChanged is set, after navigating back through
     * productDetailsNavigation.
     */
    override fun onBackPressed(): Boolean {
        return if (isInitialized) {
            // Fetches the activity-scoped HomeViewModel again rather than using the homeViewModel
            // field.
            ViewModelProvider(requireActivity(), viewModelFactory).get(HomeViewModel::class.java)
                .selectPage("Home", true)
            handleBackPressed()
            false
        } else {
            handleBackPressed()
            if (viewModel.quantityChanged) {
                viewModel.productDetailsNavigation.navigateBack()
                true
            } else {
                false
            }
        }
    }

    /**
     * Adds the offer through the matching online or in-store call, passing the current storeId and
     * false. Any other channel is ignored.
     */
    override fun onCampaignOfferFlowChosen(result: Pair<CampaignOffer, CampaignChannel>) {
        val (offer, channel) = result
        when (channel) {
            CampaignChannel.ONLINE -> viewModel.addOnlineProduct(offer, viewModel.storeId, false)
            CampaignChannel.IN_STORE -> viewModel.addInStoreProduct(offer, viewModel.storeId, false)
            else -> { /* no-op */ }
        }
    }
}
