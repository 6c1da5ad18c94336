/*
 * Shows a toolbar screen listing the products of one Nutri-Score product type, which it reads from
 * the fragment arguments. During onCreateView it builds one Rx chain on the view model. The chain
 * loads and tracks the header for the type, wraps it as a loading ListResult, fetches the
 * products, then maps the outcome to a finished ListResult stored in _products. The list is drawn
 * by an adapter fed from combinedProducts, and errors go through ErrorContainerBinder.
 * Dependencies come from a Dagger component built from the application's provision component,
 * which get() exposes.
 */
package app.nutriscore.products

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.adapter.NutriscoreProductsListAdapter
import delegates.BaseItemDelegate
import app.adapter.delegate.ItemViewHolderFactory
import app.binding.combine.observeNonNull
import app.common.CommonProvider
import cart.factory.ListUtils
import cart.factory.CartComponent
import app.provider2.ComponentProvider
import app.di.components.ConfigProvider
import app.di.components.PermissionProvider
import app.di.components.ProvisionCacheProvider
import app.di.components.ProvisionFeatureProvider
import app.di.components.ProvisionHolder
import app.di.components.ProvisionKeyProvider
import app.di.components.ProvisionLinkProvider
import app.di.components.RemoteProvider
import settings.SettingsProvider
import app.di.components.StorageProvider
import app.di.components.StoreHolder
import app.di.components.ThemeProvider
import app.di.components.TrackingProvider
import app.di.components.VibratorProvider
import app.di.offers.OffersProvider
import app.di.products.ProductsProvider
import app.di.promotions.PromotionsProvider
import app.di.shop.ShopProvider
import app.di13.Provider2
import app.di6.DaggerNutriScoreProfileComponent
import app.di6.NutriScoreProfileComponent
import app.di6.NutriScoreProvider
import app.di9.ProvisionDataProvider
import app.errors.ErrorContainerBinder
import app.extensions.retryWithDefaultErrorHandler
import app.localization.SydalioViews
import app.nutriscore.delegate.NutriScoreProductsHandler
import app.nutriscore2.NutriscoreProfileProductsRow
import app.ui.base.ToolbarFragment
import app.ui.binding2.ToolbarRecyclerBinding
import app.ui.divider.DividerItemDecoration
import be.dralera.core.platform.BaseApplication
import be.dralera.my.R
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Lists the products of the selected Nutri-Score type.
 */
class NutriScoreProductFragment : ToolbarFragment(), Provider2<Any> {

    /**
     * Created on first read, so viewModelFactory must already hold a value when onCreateView first
     * touches viewModel; ViewModelProvider scopes the instance to this fragment, so later reads
     * return the same view model.
     */
    val viewModel: NutriScoreProductsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(NutriScoreProductsViewModel::class.java)
    }

    private val errorContainerBinder = ErrorContainerBinder()
    /**
     * Formats the per-page title resource with the product type argument as its only value, and a
     * missing argument becomes an empty string. Being lazy, it reads resources on first use, which
     * must happen while the fragment is attached.
     */
    private val productTypeTitle: String by lazy {
        SydalioViews.getFormattedString(
            resources,
            arrayOf<Any>(arguments?.getString("PRODUCT_TYPE_KEY") ?: ""),
            R.string.nutri_score_profile_products_per_page_title_android
        )
    }
    /**
     * Set only by injectDependencies, and get() throws if it is called first.
     */
    private lateinit var component: NutriScoreProfileComponent
    /**
     * Assigned in createBinding; the toolbar getter, the setup in onCreateView and the recycler
     * setup all read it afterwards.
     */
    private lateinit var binding: ToolbarRecyclerBinding

    override val toolbarTitle get() = productTypeTitle

    /**
     * Throws until createBinding has assigned binding.
     */
    override val toolbar: Toolbar get() = binding.toolbar

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // attachToParent is false, so container only supplies layout params and the inflated view
        // is returned unattached.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_nutriscore_product, container, false, null
        )
        return binding
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        enableStatusBar()
        // The setup runs in also on the view that super returns, so createBinding must have
        // assigned binding by then; the returned view itself is passed through unchanged.
        return super.onCreateView(inflater, container, savedInstanceState).also {
            setHasOptionsMenu(true)
            observeViewModel(viewModel)
            binding.handler = viewModel
            // Both arguments fall back to an empty string, which is then passed as is to the
            // header use case and to fetchProducts.
            val selectedNutriScoreProductType = arguments?.getString("PRODUCT_TYPE_KEY") ?: ""
            val nutriScoreScreenId = arguments?.getString("PERIOD_KEY") ?: ""

            with(viewModel) {
                // Records the row for the selected type once per view creation, before any loading
                // starts.
                analyticsTracker.track(
                    NutriscoreProfileProductsRow(selectedNutriScoreProductType),
                    null
                )
                val header = interactor
                    .loadNutriScoreProductsHeaderUseCase
                    .getHeader(selectedNutriScoreProductType)
                // Tracks the header as a side effect; the emitted item flows on unchanged.
                val trackedHeader = header.doOnSuccess { selectedProduct ->
                    trackSelectedProduct(selectedProduct)
                    Single.just(selectedProduct)
                }
                // Produces the starting list for fetchProducts: loading true, a single Header row,
                // no exception and failedPage 0.
                val headerResult = trackedHeader.map { selectedNutriScore ->
                    ListResult(
                        loading = true,
                        data = listOf(NutriscoreScreenRowModel.Header(selectedNutriScore)),
                        exception = null,
                        failedPage = 0
                    )
                }
                val productsResult = headerResult.flatMap { headerRow ->
                    fetchProducts(selectedNutriScoreProductType, nutriScoreScreenId, headerRow)
                }
                // doOnEvent fires on both success and error, so loading is marked done either way.
                val loadedResult = productsResult.doOnEvent { _, _ -> _loading.done() }
                // subscribeOn moves all upstream work onto the IO pool, and observeOn sits before
                // map, so the final mapping and the subscriber run on the main thread. The mapping
                // sets loading to false, wraps rows as Product models through combine starting at
                // 0 with Integer.MAX_VALUE as the maximum, and keeps the exception and failedPage.
                val products = (loadedResult
                        .retryWithDefaultErrorHandler(
                            errorHandler = retryErrorHandler,
                            showErrorDialog = { error ->
                                presentError(error, errorPresenter)
                            })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())).map { listResult ->
                    ListResult(
                        loading = false,
                        data = combine(
                            listResult = listResult,
                            startingPosition = 0,
                            maxItems = Integer.MAX_VALUE,
                            mapper = { row -> NutriscoreScreenRowModel.Product(row) }
                        ),
                        exception = listResult.exception,
                        failedPage = listResult.failedPage
                    )
                }
                // Success writes the result on the main thread; errors that get past the retry
                // handling are only logged.
                val observer = products.subscribe(
                    { listResult -> _products.value = listResult },
                    { error -> logError(error) }
                )
                // Kept in the view model's disposables so it can be disposed together with them.
                disposables.add(observer)
            }

            val dividerItemDecoration =
                DividerItemDecoration(requireContext())
            binding.recyclerView.addItemDecoration(dividerItemDecoration)
            val adapter = NutriscoreProductsListAdapter(0, 0)
            // Registers the header row factory first and then a products delegate that is given
            // the view model.
            adapter.addDelegates(
                ListUtils.of<BaseItemDelegate<*, *>>(
                    ItemViewHolderFactory(9), // kind 9 draws the NutriScoreProductsHeader row
                    NutriScoreProductsHandler(viewModel)
                )
            )
            // Observing with viewLifecycleOwner stops updates when the view is destroyed, and a
            // recreated view observes afresh with its new adapter.
            viewModel.combinedProducts.observeNonNull(viewLifecycleOwner) { products ->
                adapter.submitList(products)
            }
            binding.recyclerView.adapter = adapter

            // Binds the error screen to the view model for the lifetime of the view.
            errorContainerBinder.bind(binding.errorScreen, viewModel, viewLifecycleOwner)
        }
    }

    /**
     * Must run while attached, because a null activity makes the cast to BaseApplication throw.
     * Every provider is the same provisionComponent cast to a different interface, so a missing
     * interface raises ClassCastException.
     */
    override fun injectDependencies() {
        val application = activity?.application as BaseApplication
        component = DaggerNutriScoreProfileComponent.builder()
            .appComponent(application.baseComponent)
            .componentProvider(application.provisionComponent as ComponentProvider)
            .nutriScoreProvider(application.provisionComponent as NutriScoreProvider)
            .configProvider(application.provisionComponent as ConfigProvider)
            .provisionDataProvider(application.provisionComponent as ProvisionDataProvider)
            .provisionCacheProvider(application.provisionComponent as ProvisionCacheProvider)
            .provisionFeatureProvider(application.provisionComponent as ProvisionFeatureProvider)
            .vibratorProvider(application.provisionComponent as VibratorProvider)
            .provisionHolder(application.provisionComponent as ProvisionHolder)
            .cartComponent(application.provisionComponent as CartComponent)
            .commonProvider(application.provisionComponent as CommonProvider)
            .provisionKeyProvider(application.provisionComponent as ProvisionKeyProvider)
            .provisionLinkProvider(application.provisionComponent as ProvisionLinkProvider)
            .productsProvider(application.provisionComponent as ProductsProvider)
            .remoteProvider(application.provisionComponent as RemoteProvider)
            .storeHolder(application.provisionComponent as StoreHolder)
            .storageProvider(application.provisionComponent as StorageProvider)
            .themeProvider(application.provisionComponent as ThemeProvider)
            .trackingProvider(application.provisionComponent as TrackingProvider)
            .permissionProvider(application.provisionComponent as PermissionProvider)
            .shopProvider(application.provisionComponent as ShopProvider)
            .settingsProvider(application.provisionComponent as SettingsProvider)
            .offersProvider(application.provisionComponent as OffersProvider)
            .promotionsProvider(application.provisionComponent as PromotionsProvider)
            .build()
        // Runs after build, so component is already set when members are injected.
        component.inject(this)
    }

    /**
     * Returns the component built in injectDependencies to callers that reach this fragment
     * through Provider2.
     */
    override fun get() = component

    companion object {
        const val DEFAULT_PAGE = 0
    }
}
