/*
 * Shows the missing-products list. Rows from the view model's items feed a delegate adapter, and
 * swiping a row removes it through the view model. On view creation the fragment sets up the swipe
 * helper, the adapter, the list decoration and the snackbar binding. It then starts an Rx chain
 * that first pushes four placeholder rows and then streams the loaded cart data into the view
 * model. Snackbar data and the item count are observed as LiveData, which build undo snackbars and
 * retitle the toolbar. Results from an activity started with REQUEST_CODE reach the view model
 * through either result callback.
 */
package app.cart.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import app.binding.combine.adjustTopMargin
import app.binding.combine.observeNonNull
import app.checkout.product.ProductPurchaseModule
import app.divider.ConditionalItemDecoration
import app.navigation.ValueHolder
import app.localization.SydalioViews
import app.navigation16.ActivityResultListener
import app.orderdetails.PlaceholderViewHolderFactory
import app.ui.base.ToolbarFragment
import app.ui.binding.ScreenBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import pelmeto.WebNavigator
import be.dralera.my.R
import app.checkout3.CartData
import io.reactivex.Single
import listitem.ListItem2
import listitems.EmptyStateModel
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import snackbar.SnackbarBinder
import swipe.SwipeToDeleteCallback

/**
 * Fallback returned when the result intent has no RESULT_CODE extra; it differs from
 * Activity.RESULT_OK, which is -1.
 */
private const val DEFAULT_VALUE = 0
/**
 * Both result callbacks react only to this request code.
 */
private const val REQUEST_CODE = 1001

class MissingProductsFragment :
    ToolbarFragment(),
    ActivityResultListener {

    /**
     * Created on first access from the inherited factory. The helper classes reach it through this
     * property, so they all share one instance.
     */
    val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[CartSnackbarViewModel::class.java]
    }

    /**
     * Assigned in createBinding; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ScreenBinding

    /**
     * Lazy because requireContext needs an attached fragment. It is first used in onCreateView.
     */
    private val touchCallback by lazy {
        SwipeToDeleteCallback(
            requireContext(),
            MissingItemClickHandler(this)
        )
    }

    /**
     * Set in onCreateView, so MissingItemClickHandler can only resolve swipes after the view
     * exists.
     */
    lateinit var missingAdapter: ProductPurchaseModule

    /**
     * A single shared instance, so removeCallback can find the same object that addCallback
     * registered.
     */
    private val snackbarCallback: BaseTransientBottomBar.BaseCallback<Snackbar> =
        object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
            override fun onShown(transientBottomBar: Snackbar?) {
                // only react while the fragment is visible
                if (isVisible) {
                    viewModel.onSnackbarCallback()
                }
            }
        }

    /**
     * Resolved once, on first read, through resources.
     */
    private val title by lazy {
        SydalioViews.getString(R.string.missing_items_title, resources)
    }

    /**
     * title that should be set on the toolbar
     *
     * @return toolbar title
     */
    override val toolbarTitle: String get() = title

    override val toolbar: Toolbar get() {
        return binding.toolbar
    }

    /**
     * The result code comes from the intent's RESULT_CODE extra. A null intent gives null and
     * nothing happens; a missing extra gives 0, which is not RESULT_OK.
     */
    override fun onActivityResult2(requestCode: Int, data: Intent?) {
        val resultCode = data?.getIntExtra("RESULT_CODE", DEFAULT_VALUE)

        if (requestCode == REQUEST_CODE && resultCode != null) {
            if (resultCode == Activity.RESULT_OK) {
                viewModel.onActivityResultOk()
            }
        }
    }

    /**
     * Platform path: it has the same effect, but takes the result code from the argument.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE) {
                viewModel.onActivityResultOk()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The superclass builds the view first, and everything below reads binding.
        val view = super.onCreateView(inflater, container, savedInstanceState)

        ItemTouchHelper(touchCallback).attachToRecyclerView(binding.recyclerView)
        val trackAction = TrackProductAction(this)

        // The one view model fills both adapter contract roles.
        val productActionContract = viewModel
        val unavailableProductContract = viewModel

        // A new adapter is built on each view creation. It replaces the earlier one through
        // swapAdapter below.
        missingAdapter = ProductPurchaseModule()
        missingAdapter.addDelegates(
            listOf(
                MissingProductAdapter(
                    productActionContract, trackAction, unavailableProductContract, true, true, true
                ),
                PlaceholderViewHolderFactory(4, 1)
            )
        )

        binding.recyclerView.run {
            addItemDecoration(ConditionalItemDecoration(requireContext(), null))

            // With true, views from any previous adapter are removed and recycled, not reused.
            swapAdapter(missingAdapter, true)
        }

        adjustTopMargin(binding.listState.rootLayout)

        SnackbarBinder.bindSnackbar(
            this,
            viewModel,
            binding.listState,
            binding.root as ViewGroup
        )

        viewModel.items.observeNonNull(viewLifecycleOwner) {
            // Each non-null list replaces the adapter contents.
            missingAdapter.submitList(it)
        }

        // Four placeholder rows (row type 234, the alternative-product shimmer) show until the
        // products load; the subscription is kept by the view model
        val loadViewModel = viewModel
        val ioScheduler = Schedulers.io()
        val productsSingle = Single.just<List<ListItem2>>(List(4) { EmptyStateModel(type = 234) })
            .subscribeOn(ioScheduler)
            .observeOn(AndroidSchedulers.mainThread())
        // After the placeholders are handed to CartItemsInitializer, CartProductsLoader maps them
        // into a Flowable. Its emissions are observed on the main thread.
        val productsObservable = productsSingle.doOnSuccess(CartItemsInitializer(loadViewModel)).flatMapPublisher(CartProductsLoader(loadViewModel))
            .subscribeOn(ioScheduler)
            .observeOn(AndroidSchedulers.mainThread())
        // The start of the subscription is reported to CartSuccessFlag, and each emission goes to
        // LoadingDismissHandler before CartItemsReceiver. Errors go to CartErrorForwarder.
        val disposable = productsObservable.doOnSubscribe(CartSuccessFlag(loadViewModel))
            .doOnNext(LoadingDismissHandler(loadViewModel))
            // The loader's stream carries CartData.
            .subscribe({ CartItemsReceiver(loadViewModel).invoke(it as CartData) }, CartErrorForwarder(loadViewModel))
        // Each onCreateView adds one more subscription to this container.
        loadViewModel.disposables.add(disposable)

        with(viewModel.snackbarData) {
            observe(
                viewLifecycleOwner,
                { cartSnackbarData ->
                    cartSnackbarData?.let { snackbarData ->
                        val text = SydalioViews.getString(
                            snackbarData.text,
                            resources
                        )
                        Snackbar.make(binding.root, text, Snackbar.LENGTH_LONG)
                            .apply {
                                (this.view.layoutParams as FrameLayout.LayoutParams).let {
                                    // Only the bottom margin changes, to the
                                    // payment_summary_min_height dimension. The cast assumes the
                                    // snackbar view sits in a FrameLayout and throws
                                    // ClassCastException otherwise.
                                    it.setMargins(
                                        it.leftMargin,
                                        it.topMargin,
                                        it.rightMargin,

                                        this.context.resources
                                            .getDimensionPixelSize(R.dimen.payment_summary_min_height)
                                    )
                                }

                                this.view.elevation = 0f
                                setActionTextColor(
                                    ContextCompat.getColor(
                                        this.context,
                                        R.color.snackbar_action_text_color
                                    )
                                )
                                // Every snackbar gets the undo action, whatever its data.
                                setAction(
                                    SydalioViews.getString(
                                        R.string.cart_snackbar_product_removed_undo,
                                        resources
                                    ),
                                    ClickActionListener(0, snackbarData, this@MissingProductsFragment)
                                )

                                // A per-message SnackbarCallback is attached only when the data
                                // carries a dismissAction.
                                if (snackbarData.dismissAction != null) {
                                    val callback = SnackbarCallback(
                                        snackbarData,
                                        this@MissingProductsFragment
                                    )

                                    removeCallback(callback)
                                    addCallback(callback)
                                }

                                // Clearing first means the shared callback is never registered
                                // twice on this snackbar.
                                removeCallback(snackbarCallback)

                                // the callback stays registered only when a sync is requested
                                if (snackbarData.isSyncNeeded.not()) {
                                    removeCallback(snackbarCallback)
                                } else {
                                    addCallback(snackbarCallback)
                                }
                                show()
                            }
                    }
                }
            )
        }

        // Each non-null count replaces the toolbar text with the formatted
        // missing_items_controller_title string.
        viewModel.itemCount.observeNonNull(viewLifecycleOwner) { count ->
            binding.toolbar.title = SydalioViews.getFormattedString(
                resources,
                arrayOf(count),
                R.string.missing_items_controller_title
            )
        }

        return view
    }

    /**
     * Inflated without attaching to the container, as the fragment machinery adds the view itself.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_missing_products,
            container,
            false,
            null
        )

        // This lets LiveData expressions in the layout follow the view lifecycle, not the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding
    }

    /**
     * Navigation state comes from the nested holder under the tab key "Missing product".
     */
    override val stateHolder: ValueHolder<WebNavigator> get() {
        return nestedNavigationHolder.getTabState(
            "Missing product"
        )
    }
}
