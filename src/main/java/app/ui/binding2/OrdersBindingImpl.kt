/*
 * Binds the orders screen to an OrdersViewModel. Five LiveData fields and the view model itself
 * drive the footer, the included error screen, the checkout button's progress state and the swipe
 * refresh indicator. Setting the view model, or a LiveData change, ORs a bit into mDirtyFlags.
 * executeBindings takes and clears those bits under the lock, registers each LiveData it reads and
 * updates only the dirty views, then runs the included error binding. Clicks and pull-to-refresh
 * come back through onViewClicked and onRefresh, which act on the view model.
 */
package app.ui.binding2

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding2.ErrorScreenBinding
import app.listener.ClickListener
import app.listener.RefreshListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import orders.FaqPageErrorReceiver
import orders.OpenUrlHandler
import orders.OrdersViewModel
import be.dralera.core.model.dto.errorscreen.ErrorItem
import be.dralera.core.view.ProgressButton
import be.dralera.core.view.cart.CartView
import be.dralera.my.R
import com.google.android.material.appbar.AppBarLayout
import androidx.databinding.library.R as BindingR

/**
 * Views come by position from an array of 11 mapped entries. Index 5 is the included error layout,
 * and indices 1 and 2 are kept here as the help button and the swipe refresh layout.
 */
class OrdersBindingImpl private constructor(
        bindingComponent: DataBindingComponent?,
        rootView: View,
        objects: Array<Any?>
) : CartBinding(bindingComponent, rootView, objects[6] as AppBarLayout?, objects[8] as CartView?,
        objects[5] as ErrorScreenBinding?, objects[0] as ConstraintLayout?, objects[4] as ProgressButton?,
        objects[3] as LinearLayout?, objects[9] as RecyclerView?, objects[7] as Toolbar?), ClickListener.ViewAction,
        RefreshListener.RefreshAction {

    /**
     * Bit 1 is contentVisible, 2 retryVisible, 4 the included binding, 8 nextPageLoading, 16
     * errorItemLiveData, 32 firstLoading, 64 the view model and 128 a full refresh. All bits start
     * set until the invalidateAll in init runs.
     */
    var mDirtyFlags : Long = -1L

    val mHelpButton : ImageButton = objects[1]!! as ImageButton
    val mSwipeRefresh : SwipeRefreshLayout = objects[2]!! as SwipeRefreshLayout

    /**
     * Id 2: pull-to-refresh on mSwipeRefresh arrives in onRefresh.
     */
    val mRefreshListener : RefreshListener
    /**
     * Id 3: set on checkoutButton; onViewClicked uses it to request the next page.
     */
    val mRetryListener : ClickListener
    /**
     * Id 1: set on mHelpButton; onViewClicked uses it to load the FAQ page.
     */
    val mFaqListener : ClickListener
    init {
        // Registers the included error binding as a child of this binding.
        setContainedBinding(this.cartItemSummary)
        contentLayout.tag = null
        checkoutButton.tag = null
        footer.tag = null
        mHelpButton.tag = null
        mSwipeRefresh.tag = null
        rootView.setTag(BindingR.id.dataBinding, this)
        mRetryListener = ClickListener(this, 3)
        mFaqListener = ClickListener(this, 1)
        mRefreshListener = RefreshListener(this, 2)
        invalidateAll()
    }

    override fun setLifecycleOwner(lifecycleOwner : LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        // Passed on so that the included binding's LiveData observers use the same lifecycle owner
        // as this binding.
        this.cartItemSummary!!.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Only index 223, the view model, belongs to this layout; any other index returns false.
     */
    override fun setVariable(variableIndex : Int, variableValue : Any?) : Boolean {
        if (223 == variableIndex) {
            setCartState(variableValue as OrdersViewModel?)
            return true
        }
        return false
    }

    /**
     * Marks bit 64, which is part of every LiveData mask in executeBindings, so a new view model
     * re-reads all five LiveData fields and registers them again.
     */
    override fun setCartState(cartState : OrdersViewModel?) {
        this.cartState = cartState
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 64
        }
        notifyPropertyChanged(223)
        requestRebind()
    }

    override fun hasPendingBindings() : Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        // Bindings also count as pending while the included error binding has changes of its own,
        // because executeBindings runs it at the end.
        return (if (this.cartItemSummary!!.hasPendingBindings()) return true else return false)
    }

    override fun executeBindings() {
        var flag : Long
        synchronized(this) { flag = mDirtyFlags; mDirtyFlags = 0 }
        val cartState = this.cartState
        var viewModelContentVisibleGetValue : Boolean
        var viewModelRetryVisibleGetValue : Int
        var viewModelErrorVisibleGetValue : Boolean?
        var viewModelErrorItemLiveDataGetValue : ErrorItem?
        var viewModelRetryActionGetValue : (() -> Unit)?
        var viewModelIsFirstLoadingGetValue : Boolean
        // 0xfb is every bit except 4. A change in the included binding alone skips all the reads
        // here and only reaches executeBindingsOn at the end.
        if ((0xfbL and flag) != 0L) {
            if ((flag and 0xc1L) != 0L) {
                val contentVisible = if (cartState != null) cartState.contentVisible else null
                // Each read registers its LiveData under a fixed local id, and onFieldChange maps
                // that id back to the bit tested here.
                updateLiveDataRegistration(0, contentVisible)
                viewModelContentVisibleGetValue = safeUnbox(if (contentVisible != null) contentVisible.value else null)
            } else { viewModelContentVisibleGetValue = false }
            val retryFlag = flag and 0xc2L
            if (retryFlag != 0L) {
                val retryVisible = if (cartState != null) cartState.retryVisible else null
                updateLiveDataRegistration(1, retryVisible)
                val viewModelRetryVisible = safeUnbox(if (retryVisible != null) retryVisible.value else null)
                if (retryFlag != 0L) {
                    // Bits 512 and 256 only record the branch in the local flag and are not read
                    // again.
                    flag = (if (viewModelRetryVisible) flag or 512L else flag or 256L)
                }
                // A true retryVisible shows the error screen root (0, VISIBLE). False or null
                // makes it INVISIBLE (4) rather than GONE.
                viewModelRetryVisibleGetValue = if (!viewModelRetryVisible) 4 else 0
            } else { viewModelRetryVisibleGetValue = 0 }
            if ((flag and 0xc8L) != 0L) {
                val errorVisible = if (cartState != null) cartState.nextPageLoading else null
                updateLiveDataRegistration(3, errorVisible)
                // nextPageLoading stays nullable here; only an explicit true switches the button
                // to its progress look below.
                viewModelErrorVisibleGetValue = if (errorVisible != null) errorVisible.value else null
            } else { viewModelErrorVisibleGetValue = null }
            if ((flag and 0xd0L) != 0L) {
                val errorItemLiveData = if (cartState != null) cartState.errorItemLiveData else null
                updateLiveDataRegistration(4, errorItemLiveData)
                viewModelErrorItemLiveDataGetValue = if (errorItemLiveData != null) errorItemLiveData.value else null
                // The retry action comes from the current error item. With no item, both the item
                // and the action are bound as null.
                viewModelRetryActionGetValue = if (viewModelErrorItemLiveDataGetValue != null) viewModelErrorItemLiveDataGetValue.retryAction else null
            } else {
                viewModelErrorItemLiveDataGetValue = null
                viewModelRetryActionGetValue = null
            }
            if ((flag and 0xe0L) != 0L) {
                val isFirstLoading = if (cartState != null) cartState.firstLoading else null
                updateLiveDataRegistration(5, isFirstLoading)
                viewModelIsFirstLoadingGetValue = safeUnbox(if (isFirstLoading != null) isFirstLoading.value else null)
            }
            else {
                viewModelIsFirstLoadingGetValue = false
            }
        }
        else {
            viewModelIsFirstLoadingGetValue = false
            viewModelRetryActionGetValue = null
            viewModelErrorItemLiveDataGetValue = null
            viewModelErrorVisibleGetValue = null
            viewModelRetryVisibleGetValue = 0
            viewModelContentVisibleGetValue = false
        }
        if ((0xc2L and flag) != 0L) {
            this.cartItemSummary.root.visibility = viewModelRetryVisibleGetValue
        }
        if ((flag and 0xd0L) != 0L) {
            this.cartItemSummary.setItem(viewModelErrorItemLiveDataGetValue)
            this.cartItemSummary.setOnRetry(viewModelRetryActionGetValue)
        }
        // Bit 128 comes only from invalidateAll, so the three listeners are attached once per full
        // refresh.
        if ((0x80L and flag) != 0L) {
            this.checkoutButton.setOnClickListener(mRetryListener)
            this.mHelpButton.setOnClickListener(mFaqListener)
            this.mSwipeRefresh.setOnRefreshListener(mRefreshListener)
        }
        if ((0xc8L and flag) != 0L) {
            val checkoutButton = this.checkoutButton
            // While a next page is loading, the progress bar is visible and the label INVISIBLE,
            // and the reverse otherwise. For example, nextPageLoading null gives progress 4 and
            // label 0.
            checkoutButton.progressBar.visibility = if (viewModelErrorVisibleGetValue == true) 0 else 4
            checkoutButton.textView.visibility = if (viewModelErrorVisibleGetValue == true) 4 else 0
        }
        if ((0xc1L and flag) != 0L) {
            setViewEnabled(this.footer, viewModelContentVisibleGetValue)
        }
        if ((flag and 0xe0L) != 0L) {
            this.mSwipeRefresh.isRefreshing = viewModelIsFirstLoadingGetValue
        }
        // Runs after this binding's own updates, so the error item and retry action set above are
        // applied in the same pass.
        executeBindingsOn(this.cartItemSummary)
    }

    /**
     * Local ids match the registrations: 0 contentVisible, 1 retryVisible, 2 the included binding,
     * 3 nextPageLoading, 4 errorItemLiveData and 5 firstLoading. Each marks its bit when the field
     * id is 0 and returns true so a rebind follows; anything else returns false.
     */
    public override fun onFieldChange(localFieldId : Int, `object` : Any?, fieldId : Int) : Boolean {
        when (localFieldId) {
            0 -> {
                `object` as MutableLiveData<*>?
                return onChangeViewModelTitle(fieldId)
            }
            1 -> {
                `object` as MutableLiveData<*>?
                return onChangeViewModelFaqs(fieldId)
            }
            2 -> {
                `object` as ErrorScreenBinding?
                return onChangeViewModelLoading(fieldId)
            }
            3 -> {
                `object` as MutableLiveData<*>?
                return onChangeViewModelError(fieldId)
            }
            4 -> {
                `object` as MutableLiveData<*>?
                return onChangeViewModelRetry(fieldId)
            }
            5 -> {
                `object` as MutableLiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 32
                    }
                    return true
                }
                return false
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Resetting the flags to 128 alone selects every update, because every mask includes
            // it. The included binding is invalidated as well, since it keeps its own flags.
            mDirtyFlags = 128
        }
        this.cartItemSummary!!.invalidateAll()
        requestRebind()
    }

    /**
     * This handler and the four after it each mark one bit, in order 1, 2, 4, 8 and 16, for local
     * ids 0 to 4 as routed by onFieldChange.
     */
    fun onChangeViewModelTitle(fieldId : Int) : Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1
            }
            return true
        }
        return false
    }

    fun onChangeViewModelFaqs(fieldId : Int) : Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2
            }
            return true
        }
        return false
    }

    fun onChangeViewModelLoading(fieldId : Int) : Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4
            }
            return true
        }
        return false
    }

    fun onChangeViewModelError(fieldId : Int) : Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8
            }
            return true
        }
        return false
    }

    fun onChangeViewModelRetry(fieldId : Int) : Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 16
            }
            return true
        }
        return false
    }

    /**
     * Maps 11 entries using the include table and the id table from the companion object.
     */
    constructor(root : View, bindingComponent : DataBindingComponent?) : this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds))

    override fun onViewClicked(view : View?, viewAction : Int) {
        when (viewAction) {
            1 -> {
                val viewModel2 = this.cartState
                if (viewModel2 != null) {
                    // The FAQ fetch runs on the IO scheduler and is delivered on the main thread.
                    // A result goes to OpenUrlHandler and a failure to FaqPageErrorReceiver. With no
                    // cartState the click does nothing.
                    val faqPage = viewModel2.ordersInteractor.loadLegalPageContentUseCase.execute("orders_faqs")
                    val observeOn = faqPage.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    val openUrlHandler = OpenUrlHandler(viewModel2)
                    val faqPageErrorReceiver = FaqPageErrorReceiver(viewModel2)
                    val consumerObserver = observeOn.subscribe(openUrlHandler, faqPageErrorReceiver)
                    viewModel2.disposables.add(consumerObserver)
                    return
                }
            }
            // Next-page request. With currentPage 2 and totalPages 3, the target 3 is not below
            // the total, so nothing happens. Otherwise, if no page is loading, the page number is
            // pushed into pageRequests and nextPageLoading is posted as true. That shows the
            // button's progress bar, and later clicks skip the request while the value stays true.
            3 -> {
                val viewModel = this.cartState
                if (viewModel != null) {
                    val targetPage = viewModel.currentPage + 1
                    if (targetPage >= viewModel.totalPages) {
                        return
                    }
                    val errorVisible = viewModel.nextPageLoading
                    if (errorVisible.value != true) {
                        viewModel.isRefreshing = true
                        viewModel.pageRequests.onNext(targetPage)
                        errorVisible.postValue(true)
                    }
                }
            }
        }
    }

    /**
     * Pull-to-refresh reloads the orders; with no view model set, the refresh does nothing.
     */
    override fun onRefresh() {
        this.cartState?.loadOrders()
    }

    companion object {

        /**
         * Index 5 of the root layout is the include_form_error layout, which is bound as the
         * ErrorScreenBinding.
         */
        private val sIncludes : ViewDataBinding.IncludedLayouts

        /**
         * Views that have ids but no binding expressions, mapped to array indices 6 to 10.
         */
        private val sViewsWithIds : SparseIntArray
        init {
            sIncludes = ViewDataBinding.IncludedLayouts(11)
            sIncludes.setIncludes(0, arrayOf("include_form_error"),
                       intArrayOf(5),
                       intArrayOf(R.layout.include_form_error))
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.app_bar, 6)
            sViewsWithIds.put(R.id.toolbar, 7)
            sViewsWithIds.put(R.id.cart_view, 8)
            sViewsWithIds.put(R.id.orders_recycler_view, 9)
            sViewsWithIds.put(R.id.top_divider, 10)
        }
    }
}
