/*
 * Shows the shopping cart as a list and keeps it in step with the cart view model, whose LiveData
 * streams drive the list rows, header, footer, toolbar title, snackbars and minimum-order text.
 * `createBinding` must assign `binding` before `onCreateView` reads it. `onCreateView` then
 * creates the view model, builds `cartAdapter`, decorates the RecyclerView and registers every
 * observer before the first `loadCartData` call. Results from other screens arrive by request code
 * in `onActivityResult` and `onActivityResult2`, and most of them either reload the cart or post a
 * snackbar message. `currentSnackbar` is shared by `showSnackbar` and `onPause`, so at most one
 * snackbar stays on screen and none survives a pause.
 */
package app.cart.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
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
import androidx.recyclerview.widget.RecyclerView
import app.binding.combine.adjustTopMargin
import app.binding.combine.observeNonNull
import app.campaign.details.ViewClickListener
import app.checkout.product.ProductPurchaseSection
import app.divider.PerItemDividerDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import shopping.lists.ui.ShoppingListsBinder
import app.localization.SydalioViews.getFormattedString
import app.localization.SydalioViews.getLocalizedString
import app.misc.MiscUtils.Companion.boldSubstring as bold
import app.misc.isTrue
import app.search.listeners.Span
import app.ui.base.ToolbarFragment
import app.ui.binding2.ListScreenBinding
import app.navigation16.ActivityResultListener
import be.dralera.core.view.DisabledPredictiveAnimationsLayoutManager
import be.dralera.data.cart.entity.cart.CartSnackbarData
import be.dralera.my.R
import snackbar.SnackbarBinder
import snackbar.postAlert
import swipe.SwipeToDeleteCallback
import tracking2.ParentEvent
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import java.util.concurrent.TimeUnit

class CartFragment : ToolbarFragment(), ActivityResultListener {

    /**
     * Created in onCreateView, so reading it before the view exists throws an
     * uninitialized-property error.
     */
    lateinit var cartAdapter: ProductPurchaseSection

    /**
     * Assigned in createBinding; the toolbar getter and every view access below depend on it.
     */
    lateinit var binding: ListScreenBinding
    /**
     * Assigned in onCreateView from a ViewModelProvider scoped to this fragment, so it outlives
     * view recreation.
     */
    lateinit var viewModel: CartViewModel

    /**
     * Remembered so the next showSnackbar call can dismiss a visible one and onPause can dismiss
     * and drop it.
     */
    private var currentSnackbar: Snackbar? = null
    private val errorHandler = ShoppingListsBinder()
    /**
     * Lazy, so the localized title is resolved on first access, which needs the fragment's
     * resources to be available.
     */
    override val toolbarTitle: String by lazy { getLocalizedString(R.string.cart_title, resources) }

    override val toolbar: Toolbar
        get() = binding.toolbar

    /**
     * The bottom margin equals the payment_summary_min_height dimension, which lifts the snackbar
     * by that height; elevation 0 removes its shadow. The cast assumes the snackbar view uses
     * FrameLayout layout params.
     */
    private fun createSnackbar(message: String): Snackbar {
        val snackbar = Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
        val snack = snackbar.view
        val lp = snack.layoutParams as FrameLayout.LayoutParams
        lp.setMargins(lp.leftMargin, lp.topMargin, lp.rightMargin, snackbar.context.resources.getDimensionPixelSize(R.dimen.payment_summary_min_height))
        snack.elevation = 0F
        return snackbar
    }

    /**
     * Handles only request code 1002, which posts the free-product warning alert through
     * viewModel.alertEvent. Any other code is ignored here.
     */
    override fun onActivityResult2(requestCode: Int, data: Intent?) {
        when(requestCode) {
            1002 -> {
                val stringProvider = viewModel.stringRepository
                val title = stringProvider.getString(R.string.velsario_free_product_warning_alert_title)
                val message = stringProvider.getString(R.string.velsario_free_product_warning_alert_description)
                postAlert(viewModel.alertEvent, title, message)
            }
        }
    }

    /**
     * Only RESULT_OK results are dispatched by request code. For 993 a non-OK result still reloads
     * the cart, while an OK result asks the product interactor to update the cart state instead.
     * Every other non-OK result goes to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode){
                887 -> viewModel.proceedToCheckout(false)
                // If the "list_name" extra is missing, no snackbar is shown.
                922 -> data?.getStringExtra("list_name")?.let {
                    val msg = getFormattedString(requireContext(), arrayOf(it), R.string.my_lists_added_successfully_message)
                    createSnackbar(msg).show()
                }
                // The message is posted to the stream observed in onCreateView, so showSnackbar
                // renders it later on the main thread.
                996 -> viewModel.cartSnackbar.messages.postValue(
                    CartSnackbarData(R.string.cart_snackbar_basket_updated, true, BasketUpdateDismissAction(viewModel))
                )
                // A null intent skips both the reload and the snackbar. Otherwise the cart always
                // reloads, and the success snackbar appears only when the boolean extra is true.
                991 -> data?.let {
                    val reservationSuccess = it.getBooleanExtra("be.dralera.debug.navigator.extra.data.key", false)
                    viewModel.loadCartData()
                    if (reservationSuccess) {
                        val msg = getLocalizedString(R.string.time_slot_reservation_success, resources)
                        createSnackbar(msg).show()
                    }
                }
                992 -> {
                    // The refresh subscribes on the IO scheduler, timestamps intervals on the
                    // computation scheduler and delivers on the main thread, where the view model
                    // callbacks run.
                    val refresh = viewModel.snsCartInteractor.refreshCart().timeInterval(TimeUnit.MILLISECONDS, Schedulers.computation())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                    val disposable = refresh.doOnSubscribe(SnsCartChange(viewModel))
                        .doOnNext(SnsClearProduct(viewModel))
                        .subscribe(SnsRefreshDone, SnsCartErrorReceiver(viewModel))
                    // Tracked in the view model's composite disposable, which onPause clears, so a
                    // refresh still running at pause is cancelled.
                    viewModel.compositeDisposable.add(disposable)
                }
                993 -> viewModel.commonProductInteractor.updateCartState()
                else -> super.onActivityResult(requestCode, resultCode, data)
            }
        } else if (requestCode == 993) {
            viewModel.loadCartData()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(CartViewModel::class.java)
        // The performance "enter_action" event is tracked only while a render is still pending.
        if (viewModel.isRenderPending) {
            val event = ParentEvent("[PERF] Overall: Initialise checkout", "enter_action")
            viewModel.analyticsTracker.track(event) { viewModel.trackCheckoutPerformance("enter_action") }
        }
        binding.setViewModel(viewModel)
        binding.recyclerView.setItemAnimator(null)
        viewModel.cartSnackbar.messages.observeNonNull(viewLifecycleOwner, this::showSnackbar)
        // Each item count replaces the static toolbar title with the formatted count title.
        viewModel.itemCountLiveData.observeNonNull(viewLifecycleOwner) {
            val toolbarTitle = getFormattedString(resources, arrayOf(it), R.string.cart_title_format)
            binding.toolbar.setTitle(toolbarTitle)
        }
        binding.appBar.setOutlineProvider(null)
        val navigator = ProductClickHandler(this)
        // The view model fills every listener parameter except the navigator, which routes product
        // clicks through this fragment.
        cartAdapter = ProductPurchaseSection(viewModel, viewModel, navigator, viewModel, viewModel, viewModel, viewModel, viewModel, viewModel, viewModel, viewModel, viewModel, viewModel)

        viewModel.cartSummary.observeNonNull(viewLifecycleOwner, CartSummaryObserver(cartAdapter))
        viewModel.productUpdates.observeNonNull(viewLifecycleOwner, ProductUpdatesObserver(this))
        val itemUpdates = ItemUpdatesObserver(cartAdapter)
        viewModel.cartSnackbar.itemUpdates.observe(viewLifecycleOwner, itemUpdates)
        viewModel.headerState.observeNonNull(viewLifecycleOwner, HeaderStateObserver(cartAdapter))
        viewModel.footerState.observeNonNull(viewLifecycleOwner, FooterStateObserver(cartAdapter))

        binding.recyclerView.apply {
            adapter = cartAdapter
            layoutManager = DisabledPredictiveAnimationsLayoutManager(context)
            // The larger grey divider is the one ItemTransitionSelector can pick; every other gap
            // uses the default divider height and colour, plus a small top gap.
            val desiredTopHeight = resources.getDimensionPixelSize(R.dimen.big_divider_height)
            val color = ContextCompat.getColor(context, R.color.grey_lighter)
            val firstDiv = Span(desiredTopHeight, color)
            val defaultHeight = resources.getDimensionPixelSize(R.dimen.divider_height)
            val defaultColor = ContextCompat.getColor(context, R.color.divider_color)
            val middleDiv = Span(defaultHeight, defaultColor)
            val defaultBottomSize = resources.getDimensionPixelSize(R.dimen.small)
            addItemDecoration(PerItemDividerDecoration(middleDiv, CartItemSpacingPredicate(this@CartFragment), ItemTransitionSelector(this@CartFragment, firstDiv), CartBoundaryCheck(this@CartFragment), bigGapChecker = CartSeparatorCheck(this@CartFragment), topGap = defaultBottomSize))
            addOnScrollListener(CartScrollListener(this@CartFragment))
            // A swipe is reported to CartQuantityChanged instead of removing the row directly.
            val swipeCb = SwipeToDeleteCallback(context, CartQuantityChanged(this@CartFragment))
            ItemTouchHelper(swipeCb).attachToRecyclerView(this)
        }
        viewModel.lastAddedQuantityLiveData.observeNonNull(viewLifecycleOwner, ScrollToPositionAction(binding.recyclerView))
        observeViewModel(viewModel)
        binding.loadingView.let { errorView ->
            adjustTopMargin(binding.taxLayout.rootLayout)
            SnackbarBinder.bindSnackbar(this, viewModel, binding.taxLayout, binding.root as ViewGroup)
            // Divider choice depends on neighbouring items, so decorations are invalidated after
            // every insert or removal. An insert that arrives while loading also resets state and
            // scrolls back to the top.
            val observer = object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    if (viewModel.isLoading.value == true) {
                        ResetStateAction(viewModel)()
                        binding.recyclerView.scrollToPosition(0)
                    }
                    binding.recyclerView.invalidateItemDecorations()
                }

                override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                    binding.recyclerView.invalidateItemDecorations()
                }
            }
            cartAdapter.registerAdapterDataObserver(observer)
            // After the new list is set, the item updates are reapplied so their state is not lost
            // by the replacement.
            viewModel.cartItemsLiveData.observeNonNull(viewLifecycleOwner) { cartAdapter.updateList(it); itemUpdates.reapply() }
            // Called after the observers above are registered, so the first emissions have
            // listeners.
            viewModel.loadCartData()
            viewModel.cartViewStateLiveData.observeNonNull(viewLifecycleOwner, CartViewStateObserver(this))
            viewModel.reservationSuccess.observeNonNull(viewLifecycleOwner, ReservationSuccessObserver(this))
            errorHandler.bind(errorView, viewModel, viewLifecycleOwner)
        }

        // If a time slot is selected and the link text occurs in the bolded prefix, that range
        // becomes a coloured, underlined clickable span. For example, a link of length 10 starting
        // at 30 spans 30 to 40. If the link text is absent, the plain prefix is used.
        // LinkMovementMethod makes the span respond to taps.
        viewModel.movOrderInfoLiveData.observeNonNull(viewLifecycleOwner) {
            binding.progressView.titleView.apply {
                movementMethod = LinkMovementMethod.getInstance()
                val prefixText = bold(it.movDescription, it.movPriceDiffFormatted.orEmpty())

                if (it.isMovTimeSlotSelected) {
                    val linkText = getLocalizedString(R.string.basket_mov_amount_reached_hyperlink, this@CartFragment)
                    val linkColor = ContextCompat.getColor(requireContext(), R.color.blue_500)
                    val start = prefixText.indexOf(linkText)
                    val end = linkText.length + start
                    val finaltext =
                        if (start != -1) {
                            SpannableString(prefixText).apply {
                                setSpan(ViewModelLinkSpan(linkColor, this@CartFragment), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                                setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                        } else prefixText

                    text = bold(finaltext, getLocalizedString(R.string.basket_mov_amount_reached_hyperlink, this@CartFragment))
                } else {
                    text = prefixText
                }
            }
        }

        return view
    }

    /**
     * Despite its name, it reloads the cart when the snackbar is shown, not when it is dismissed.
     */
    inner class DismissCallback : BaseTransientBottomBar.BaseCallback<Snackbar>() {
        override fun onShown(transientBottomBar: Snackbar?) {
            viewModel.loadCartData()
        }
    }

    /**
     * Kept as a single instance so showSnackbar can remove the same callback object it adds.
     */
    private val dismissCallback = DismissCallback()


    /**
     * Clearing the disposables cancels any cart refresh still running from result 992 before the
     * fragment is paused.
     */
    override fun onPause() {
        viewModel.compositeDisposable.clear()
        currentSnackbar?.dismiss()
        currentSnackbar = null
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, so a pending Criteo event is flagged each time the cart comes back
        // to the foreground.
        viewModel.isCriteoEventPending = true
    }

    /**
     * Clears the checkout state and tracks the performance "leave_action" event each time the
     * fragment stops.
     */
    override fun onStop() {
        viewModel.updateCheckoutState(ClearCheckoutState)
        val event = ParentEvent("[PERF] Overall: Initialise checkout", "leave_action")
        viewModel.analyticsTracker.track(event, CheckoutLeaveAction(viewModel))
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.trackCheckoutPerformance("leave_action")
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // Inflated without attaching to the container; setting the view lifecycle owner lets
        // LiveData bindings in the layout update.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cart, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding
    }

    /**
     * Show snackbar with given message
     *
     */
    private fun showSnackbar(snackbarMessage: CartSnackbarData) {
        // A visible snackbar is dismissed first, so only one is on screen. Each snackbar gets an
        // undo action built from the message. The dismiss-action callback is attached only when
        // the message carries a dismiss action, and the cart-reload callback only when
        // isSyncNeeded is true, so a null or false value adds no reload.
        if (currentSnackbar?.isShown.isTrue()) {
            currentSnackbar?.dismiss()
        }
        val message = getLocalizedString(snackbarMessage.text, resources)
        val snackbar = createSnackbar(message)
        snackbar.setActionTextColor(ContextCompat.getColor(snackbar.context, R.color.snackbar_action_text_color))
        snackbar.setAction(getLocalizedString(R.string.cart_snackbar_product_removed_undo, resources), ViewClickListener(snackbarMessage, 2))
        if (snackbarMessage.dismissAction != null) {
            val snackBarCallback = SnackbarDismissCallback(snackbarMessage)
            snackbar.removeCallback(snackBarCallback)
            snackbar.addCallback(snackBarCallback)
        }
        snackbar.removeCallback(dismissCallback)
        if (snackbarMessage.isSyncNeeded == true) {
            snackbar.addCallback(dismissCallback)
        } else {
            snackbar.removeCallback(dismissCallback)
        }
        currentSnackbar = snackbar
        snackbar.show()
    }

    companion object {
        // The cart overview takes no arguments.
        fun getInstance(): CartFragment = CartFragment()
    }
}
