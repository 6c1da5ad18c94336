/*
 * Fills an offer-detail screen from a view model's LiveData and turns two view clicks into view
 * model actions. Each LiveData and the view model itself own one bit in mDirtyFlags: change
 * callbacks set that bit, and executeBindings takes and clears the flags, reads only the values
 * whose bits are set, and pushes them into the views. The slot numbers 0–5 given to
 * updateLiveDataRegistration are the localFieldId values that onFieldChange later receives, so
 * each slot must stay paired with its bit. The constructor maps the views, creates the two click
 * callbacks and calls invalidateAll so that the first pass binds everything.
 */
package app.coupon.binding

import app.ui.binding2.loadImageUrl
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.*
import app.misc.MiscUtils
import app.drarivio.ListMapCallable
import app.drarivio.ExecuteUseCaseFunction
import app.drarivio.BuildActivationRequest
import app.drarivio.ForwardingFunction
import app.drarivio.DispatchCallable
import app.drarivio.activation.FunctionAdapter
import analytics.core.AsyncAction
import coupon.book.offer.ActivationErrorHandler
import coupon.book.offer.ActivationSuccessAction
import coupon.book.offer.DrariVioViewModel
import coupon.book.offer.ShowLoadingAction
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import melnolio.rx.RxLambdaAdapter
import a9.DelegatingFunctionAdapter
import callback.OnClickCallback
import app.offers2.OfferDetailsListInfoPaging
import app.offers2.OfferProductsHeader
import be.dralera.core.data.analytics.TrackedProduct
import be.dralera.feature.coupon.book.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * The superclass receives the mapped views by their slot in the bindings array, with slot 0 being
 * the CoordinatorLayout root. Slots 17–19 are filled by mapBindings but are not passed on.
 */
class OfferDetailBinding private constructor(
        root: View,
        bindingComponent: DataBindingComponent?,
        bindings: Array<Any?>
) : ContentBinding(
        bindingComponent, root,
        bindings[13] as Button?,
        bindings[4] as TextView?,
        bindings[15] as AppBarLayout?,
        bindings[12] as ConstraintLayout?,
        bindings[10] as ImageView?,
        bindings[16] as CollapsingToolbarLayout?,
        bindings[0] as CoordinatorLayout?,
        bindings[5] as TextView?,
        bindings[2] as ImageView?,
        bindings[1] as View?,
        bindings[14] as FrameLayout?,
        bindings[3] as ConstraintLayout?,
        bindings[6] as TextView?,
        bindings[11] as RecyclerView?,
        bindings[7] as TextView?,
        bindings[9] as TextView?,
        bindings[8] as TextView?
), OnClickCallback.Listener {
    /**
     * Bits 0x1–0x20 stand for LiveData slots 0–5, 0x40 for a new view model and 0x80 for
     * invalidateAll. Bits above 0xff exist only in the local copy inside executeBindings. The
     * initial -1 is replaced by 0x80 when the constructor calls invalidateAll.
     */
    var mDirtyFlags: Long = -1
    /**
     * clickListenerA reports id 2 and is attached to backButton, which starts offer activation.
     * clickListenerE reports id 1 and is attached to logo, which resets the view model state.
     */
    val clickListenerA: OnClickCallback
    val clickListenerE: OnClickCallback
    override fun executeBindings() {
        var dirtyFlags = 0.toLong()
        // The flags are read and cleared under the lock, so a change that arrives while views are
        // being written sets its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = this.viewModel
        var iconMargin = 0f
        var closeIcon: Drawable? = null
        var statusValue: OfferProductsHeader? = null
        var titleValue: String? = null
        var imageUrl: String? = null
        var isReadyValue: Boolean? = null
        var statusActive = false
        var statusIsFlash = false
        var isLoading = false
        var productDescription: String? = null
        var statusPromotion: String? = null
        var listBottomMargin = 0f
        var isFetching = false
        var headerTitleIcon: Int? = null
        var couponPromotion: String? = null
        var redemptionDateText: String? = null
        var couponInactive = false
        var isFlash: Boolean? = null
        var statusVisibility = 0
        var notReady = false
        var closeBackground: Drawable? = null
        var dividerColor = 0
        var isReadyLiveData: LiveData<Boolean>? = null
        var showWhileNotReady = false

        if (dirtyFlags and 0xff.toLong() != 0.toLong()) {
            // Mask 0xc1 is the coupon bit 0x1 plus 0x40 and 0x80. Every section mask includes
            // 0xc0, so a new view model or invalidateAll rereads every value.
            if (dirtyFlags and 0xc1.toLong() != 0.toLong()) {
                val couponLiveData = viewModel?.coupon
                // Registering slot 0 also replaces the observer left on a previous view model's
                // coupon, and routes later coupon changes to onFieldChange as localFieldId 0.
                updateLiveDataRegistration(0, couponLiveData)
                val coupon = couponLiveData?.value
                imageUrl = coupon?.imageUrl
                couponPromotion = coupon?.promotion
                isFlash = coupon?.isFlash
                val couponActiveValue = coupon?.active

                // safeUnbox turns a null Boolean into false, so a missing coupon is treated as
                // neither flash nor active.
                val flash = safeUnbox(isFlash)
                val active = safeUnbox(couponActiveValue)

                if (dirtyFlags and 0xc1.toLong() != 0.toLong()) {
                    dirtyFlags = if (flash) {
                        dirtyFlags or 0xa000.toLong()
                    } else {
                        dirtyFlags or 0x5000.toLong()
                    }
                }
                if (dirtyFlags and 0xc1.toLong() != 0.toLong()) {
                    dirtyFlags = if (active) {
                        dirtyFlags or 0x80000.toLong()
                    } else {
                        dirtyFlags or 0x40000.toLong()
                    }
                }
                // A flash coupon gets a pink_300 divider, any other coupon pink_200. For example,
                // isFlash = null unboxes to false and selects pink_200 and the empty icon margin.
                dividerColor = getColorFromResource(divider, if (flash)
                    R.color.pink_300
                else
                    R.color.pink_200)
                iconMargin = icon.resources.getDimension(if (flash)
                    R.dimen.medium
                else
                    R.dimen.empty_margin
                )
                // An active coupon gets no extra space under the list; an inactive one gets
                // offer_products_bottom_margin.
                listBottomMargin = list.resources.getDimension(if (active)
                    R.dimen.empty_margin
                else
                    R.dimen.offer_products_bottom_margin
                )
                couponInactive = safeUnbox(!active)
            }
            if (dirtyFlags and 0xc2.toLong() != 0.toLong()) {
                val titleLiveData = viewModel?.title
                updateLiveDataRegistration(1, titleLiveData)

                titleValue = titleLiveData?.value
            }
            if (dirtyFlags and 0xc4.toLong() != 0.toLong()) {
                isReadyLiveData = viewModel?.isReady
                // Slot 2 is registered again later in this method when the status path needs
                // isReady, using the same LiveData.
                updateLiveDataRegistration(2, isReadyLiveData)

                isReadyValue = isReadyLiveData?.value

                // notReady starts out as true when isReady is null or false. It can be recomputed
                // further down for the status text.
                notReady = !safeUnbox(isReadyValue)
                showWhileNotReady = safeUnbox(notReady)
            }
            if (dirtyFlags and 0xc8.toLong() != 0.toLong()) {
                val isFetchingLiveData = viewModel?.isFetching
                updateLiveDataRegistration(3, isFetchingLiveData)

                isFetching = safeUnbox(isFetchingLiveData?.value)
            }
            if (dirtyFlags and 0xd0.toLong() != 0.toLong()) {
                val loadingLiveData = viewModel?.loading
                updateLiveDataRegistration(4, loadingLiveData)

                isLoading = safeUnbox(loadingLiveData?.value)
                if (dirtyFlags and 0xd0.toLong() != 0.toLong()) {
                    // loading also picks the close button look: a white icon on a gray background
                    // while loading, a gray icon on a white background otherwise.
                    dirtyFlags = if (isLoading) {
                        dirtyFlags or 0x820000.toLong()
                    } else {
                        dirtyFlags or 0x410000.toLong()
                    }
                }

                closeIcon = if (isLoading)
                    MiscUtils.getDrawable(logo.context, R.drawable.ic_range_close_white)
                else
                    MiscUtils.getDrawable(logo.context, R.drawable.ic_range_close_gray)

                closeBackground = if (isLoading)
                    MiscUtils.getDrawable(logo.context, R.drawable.bg_range_close_gray)
                else
                    MiscUtils.getDrawable(logo.context, R.drawable.bg_range_close_white)
            }
            // Mask 0xe4 adds the isReady bit 0x4 to the status bit 0x20, because the tertiary text
            // visibility below depends on both values.
            if (dirtyFlags and 0xe4.toLong() != 0.toLong()) {
                val statusLiveData = viewModel?.couponStatus
                updateLiveDataRegistration(5, statusLiveData)

                statusValue = statusLiveData?.value

                // The status texts and visibility are only recomputed for 0xe0, so an isReady
                // change on its own leaves them untouched.
                if (dirtyFlags and 0xe0.toLong() != 0.toLong()) {
                    // With a null status every field keeps its default: null texts, no icon, and
                    // statusActive false, which makes titleText INVISIBLE.
                    if (statusValue != null) {
                        headerTitleIcon = statusValue.headerTitleIcon
                        productDescription = statusValue.productDescription
                        statusPromotion = statusValue.promotion
                        redemptionDateText = statusValue.redemptionDateText
                        statusActive = statusValue.active
                    }

                    if (dirtyFlags and 0xe0.toLong() != 0.toLong()) {
                        dirtyFlags = if (statusActive) {
                            dirtyFlags or 0x800.toLong()
                        } else {
                            dirtyFlags or 0x400.toLong()
                        }
                    }

                    // VISIBLE when active, INVISIBLE otherwise
                    statusVisibility = if (statusActive) 0 else 4
                }
                if (statusValue != null) {
                    statusIsFlash = statusValue.isFlash
                }

                if (dirtyFlags and 0xe4.toLong() != 0.toLong()) {
                    // Bit 0x200 records that the status is a flash one, and the block below uses
                    // that bit.
                    dirtyFlags = if (statusIsFlash) {
                        dirtyFlags or 0x200.toLong()
                    } else {
                        dirtyFlags or 0x100.toLong()
                    }
                }
            }
        }

        // showStatusText ends up true only for a flash status that is not active. For isFlash =
        // true and active = false, 0x200 is set, showStatusText becomes true and 0x200000 is set.
        // For isFlash = false it is forced to false.
        var showStatusText = false
        if (dirtyFlags and 0x200.toLong() != 0.toLong()) {
            if (statusValue != null) {
                statusActive = statusValue.active
            }
            if (dirtyFlags and 0xe0.toLong() != 0.toLong()) {
                dirtyFlags = if (statusActive) {
                    dirtyFlags or 0x800.toLong()
                } else {
                    dirtyFlags or 0x400.toLong()
                }
            }
            showStatusText = !statusActive
        }
        if (dirtyFlags and 0xe4.toLong() != 0.toLong()) {
            if (!statusIsFlash) {
                showStatusText = false
            }
            if (dirtyFlags and 0xe4.toLong() != 0.toLong()) {
                dirtyFlags = if (showStatusText) {
                    dirtyFlags or 0x200000.toLong()
                } else {
                    dirtyFlags or 0x100000.toLong()
                }
            }
        } else {
            // Without a status or isReady change in this pass, showStatusText stays false and
            // tertiaryText is not touched below.
            showStatusText = false
        }

        // notReady is read again here because the status path can run when the isReady section did
        // not. If the LiveData is missing, it falls back to the value read earlier.
        if (dirtyFlags and 0x200000.toLong() != 0.toLong()) {
            if (viewModel != null) {
                isReadyLiveData = viewModel.isReady
            }
            updateLiveDataRegistration(2, isReadyLiveData)

            notReady = !safeUnbox(if (isReadyLiveData != null) isReadyLiveData.value else isReadyValue)
        }
        val statusFlags = dirtyFlags and 0xe4.toLong()
        // showTitleText is showStatusText AND notReady. Continuing the example, an isReady value
        // of false gives true and true gives false.
        val showTitleText = if (statusFlags != 0.toLong()) {
            if (showStatusText) notReady else false
        } else {
            false
        }
        // Bit 0x80 is set only by invalidateAll, so the click listeners are attached on the first
        // pass and not again when data changes.
        if (dirtyFlags and 0x80.toLong() != 0.toLong()) {

            backButton.setOnClickListener(clickListenerA)
            logo.setOnClickListener(clickListenerE)
        }
        // These status-driven writes use the same 0xe0 mask as their computation, so they never
        // write default values that were not recomputed.
        if (dirtyFlags and 0xe0.toLong() != 0.toLong()) {

            titleText.visibility = statusVisibility
            TextViewBindingAdapter.setText(subtitleText, redemptionDateText)
            TextViewBindingAdapter.setText(emptyText, productDescription)
            setStartAndEndDrawables(emptyText, headerTitleIcon, null)
            TextViewBindingAdapter.setText(primaryText, statusPromotion)
        }
        if (dirtyFlags and 0xc1.toLong() != 0.toLong()) {

            // couponInactive, the negation of coupon.active, is what gets passed here for the
            // content layout.
            setViewEnabled(contentLayout, couponInactive)
            icon.setLeftMarginDp(iconMargin)
            icon.setStartMarginDp(iconMargin)

            // The icon's current laid-out width and height are copied into its layout params
            // before the scale type changes. requestLayout then applies both.
            icon.layoutParams.width = icon.width
            icon.layoutParams.height = icon.height
            // Comparing with true treats a null isFlash like false, giving FIT_XY.
            icon.scaleType = if (isFlash == true)
                ImageView.ScaleType.FIT_START
            else
                ImageView.ScaleType.FIT_XY
            icon.requestLayout()

            val flashDealIcon = R.drawable.ic_toolbar_flash_deal
            val flashDealDrawable = MiscUtils.getDrawable(icon.context, flashDealIcon)

            // ic_toolbar_flash_deal is passed both as a resource id and as a drawable, together
            // with the coupon's image URL, which can be null.
            loadImageUrl(icon, flashDealIcon, icon, imageUrl, flashDealDrawable)
            divider.background = ColorDrawable(dividerColor)
            list.setBottomMarginDp(listBottomMargin)
            TextViewBindingAdapter.setText(secondaryText, couponPromotion)
        }
        if (dirtyFlags and 0xd0.toLong() != 0.toLong()) {

            logo.background = closeBackground
            logo.setImageDrawable(closeIcon)
            setViewEnabled(secondaryText, isLoading)
        }
        if (dirtyFlags and 0xc4.toLong() != 0.toLong()) {

            // The icon and the footer both get showWhileNotReady, which is true when isReady is
            // null or false.
            setViewEnabled(icon, showWhileNotReady)
            setViewEnabled(footer, showWhileNotReady)
        }
        if (dirtyFlags and 0xc8.toLong() != 0.toLong()) {

            setViewEnabled(frame, isFetching)
        }
        if (dirtyFlags and 0xc2.toLong() != 0.toLong()) {

            TextViewBindingAdapter.setText(tertiaryText, titleValue)
        }
        // statusFlags holds the 0xe4 bits, so the tertiary text is updated when the status or
        // isReady changed, matching how showTitleText was computed.
        if (statusFlags != 0.toLong()) {

            setViewEnabled(tertiaryText, showTitleText)
        }
    }

    /**
     * True while any bit, including the initial -1 or 0x80, is still waiting for executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0.toLong()
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing drops other pending bits, which is harmless because 0x80
            // makes every section run.
            mDirtyFlags = 0x80
        }
        requestRebind()
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration. Only fieldId 0, the LiveData
     * value change, marks a bit; any other id or slot returns false and triggers no rebind.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                observable as MutableLiveData<*>?
                return onChangeField0(fieldId)
            }
            1 -> {
                observable as MutableLiveData<*>?
                return onChangeField1(fieldId)
            }
            2 -> {
                observable as MutableLiveData<*>?
                return onChangeField2(fieldId)
            }
            3 -> {
                observable as MutableLiveData<*>?
                return onChangeField3(fieldId)
            }
            4 -> {
                observable as MutableLiveData<*>?
                return onChangeField4(fieldId)
            }
            // Slot 5, the coupon status, is handled inline and marks 0x20, which feeds the 0xe0
            // and 0xe4 sections.
            5 -> {
                observable as MutableLiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x20
                    }
                    return true
                }
                return false
            }
        }
        return false
    }

    /**
     * Each onChangeFieldN sets bit 1 shl N for the matching slot: 0 coupon, 1 title, 2 isReady, 3
     * isFetching, 4 loading.
     */
    fun onChangeField0(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1
            }
            return true
        }
        return false
    }

    fun onChangeField1(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2
            }
            return true
        }
        return false
    }

    fun onChangeField3(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8
            }
            return true
        }
        return false
    }

    fun onChangeField2(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4
            }
            return true
        }
        return false
    }

    fun onChangeField4(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10
            }
            return true
        }
        return false
    }

    /**
     * Only variable id 223 is accepted; any other id leaves the binding unchanged and returns
     * false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (223 == variableId) {
            setViewModel(variable as DrariVioViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * The view model is stored before bit 0x40 is set, so the rebind it requests reads the new
     * model and re-registers all six LiveData slots against it.
     */
    fun setViewModel(viewModel: DrariVioViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40
        }
        notifyPropertyChanged(223)
        super.requestRebind()
    }

    /**
     * The id comes from the OnClickCallback that fired: 1 from logo, 2 from backButton. A null
     * view model makes either click do nothing.
     */
    override fun onCallbackClick(sourceView: View, id: Int) {
        if (id == 1) {
            val viewModel = viewModel
            if (viewModel != null) {

                viewModel.resetState()
            }
        } else if (id == 2) {
            val viewModel = viewModel
            if (viewModel != null) {
                // With no coupon value yet, the activation click is ignored. A null products value
                // is replaced by an empty list.
                val coupon = viewModel.coupon.value
                if (coupon != null) {
                    val products = viewModel.products.value ?: emptyList()
                    val isMultiSelect = viewModel.isMultiSelect
                    val interactor = viewModel.interactor
                    // execute returns a Completable-style source that andThen can follow; nothing
                    // runs until the chain below is subscribed.
                    val activateOffer = interactor.activateOfferUseCase.execute(coupon.id)
                    val analytics = interactor.analyticsDelegate
                    // Activation is followed by tracking the coupon's products, then the result is observed on the main thread
                    val productsSingle = Single.fromCallable(ListMapCallable(products, 0))
                    val trackProducts = ExecuteUseCaseFunction(analytics.transformToTrackedProductsUseCase)
                    // Products are first turned into tracked products and then into an activation
                    // request built from the coupon and isMultiSelect. The request is passed to
                    // the tracker before its value is dropped by ignoreElement.
                    val trackedProducts = productsSingle.flatMap { trackProducts(it) as Single<List<TrackedProduct>> }
                    val buildRequest = BuildActivationRequest(coupon, isMultiSelect)
                    val activationRequest = trackedProducts.map { buildRequest(it) }
                    val track = ForwardingFunction(1, analytics.analyticsTracker, AsyncAction::class.java, "track", "track(Ljava/lang/Object;Lkotlin/jvm/functions/Function0;)V")
                    val trackedRequest = activationRequest.doOnSuccess { track(it) }
                    // andThen makes the product tracking start only after activation completes, so
                    // a failed activation skips tracking and goes straight to the error handler.
                    val activationWithTracking = activateOffer.andThen(trackedRequest.ignoreElement())
                    // The DispatchCallable result is produced after tracking; all of this work is
                    // subscribed on the io scheduler and delivered on the main thread.
                    val activationResult = activationWithTracking.andThen(Single.fromCallable(DispatchCallable(0, interactor, coupon, products))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    val showLoading = ShowLoadingAction(viewModel)
                    // doOnSubscribe sits below subscribeOn, so the loading action runs on the
                    // subscribing thread as soon as subscribe is called, before the io work
                    // starts.
                    val withLoading = activationResult.doOnSubscribe { showLoading(it) }
                    val onSuccess = ActivationSuccessAction(viewModel)
                    val onError = ActivationErrorHandler(viewModel, coupon)
                    // The success value is cast to OfferDetailsListInfoPaging before
                    // ActivationSuccessAction receives it. Any error from activation, tracking or
                    // dispatch goes to ActivationErrorHandler with the coupon.
                    val observer = withLoading.subscribe({ onSuccess(it as OfferDetailsListInfoPaging) }, { onError(it) })
                    // The subscription is kept in the view model's disposables rather than in this
                    // binding.
                    viewModel.disposables.add(observer)
                }
            }
        }
    }

    companion object {
        // Views looked up by id, mapped to their slot in the bindings array
        @JvmField
        val sIdsToIndex: SparseIntArray = SparseIntArray()

        /**
         * These five views are looked up by id into slots 15–19. Slots 0–14 are filled by
         * mapBindings from the views' binding tags.
         */
        init {
            sIdsToIndex.put(R.id.app_bar, 15)
            sIdsToIndex.put(R.id.collapsingToolbarLayout, 16)
            sIdsToIndex.put(R.id.header_container, 17)
            sIdsToIndex.put(R.id.middle_section_space, 18)
            sIdsToIndex.put(R.id.toolbar, 19)
        }
    }

    /**
     * The binding tags are cleared once mapBindings has used them to find the views; the root gets
     * this binding's tag through setRootTag.
     */
    init {
        backButton.setTag(null)
        titleText.setTag(null)
        logo.setTag(null)
        subtitleText.setTag(null)
        icon.setTag(null)
        divider.setTag(null)
        frame.setTag(null)
        footer.setTag(null)
        emptyText.setTag(null)
        list.setTag(null)
        primaryText.setTag(null)
        secondaryText.setTag(null)
        tertiaryText.setTag(null)
        contentLayout.setTag(null)
        coordinator.setTag(null)
        setRootTag(root)
        // The number passed to each OnClickCallback is the id that onCallbackClick later branches
        // on.
        this.clickListenerA = OnClickCallback(this, 2)
        this.clickListenerE = OnClickCallback(this, 1)
        // Runs last, so the first rebind is requested only after all views and both listeners are
        // assigned, and it binds every section.
        invalidateAll()
    }

    /**
     * mapBindings fills an array of 20 slots, which must match the indices used in sIdsToIndex and
     * in the superclass call.
     */
    constructor(
            root: View,
            bindingComponent: DataBindingComponent?
    ) : this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sIdsToIndex)) {
    }

}
