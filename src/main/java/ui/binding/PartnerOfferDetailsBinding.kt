/*
 * Binds a PartnerDto offer item and a PartnerOfferViewModel to the partner offer details views,
 * including an included error-screen binding. Setters and LiveData change handlers set bits in
 * dirtyFlags and request a rebind. executeBindings takes those bits, re-reads offerItem fields and
 * the isRetrying, errorItem and isLoading23 LiveData, writes texts, images, visibilities and
 * listeners, and then flushes the included binding. The primary button's click reaches
 * onItemClicked through actionCallback to activate the offer. The secondary button's click reaches
 * create() through clickCallback to copy the card id, and both subscriptions go into the view
 * model's disposables.
 */
package ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import be.dralera.core.model.dto.errorscreen.ErrorItem
import be.dralera.core.module.R as ModuleR
import be.dralera.feature.ibiza.offers_overview.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import app.ui.binding2.loadImageOrHide
import app.ui.binding2.loadImageWithPlaceholder
import app.ui.binding2.setDebouncedClickListener
import app.ui.binding2.setViewEnabled
import app.localization.SydalioViews
import app.ui.actions.ClickDispatcher
import app.ui.actions.FactoryInvoker
import app.binding2.ErrorScreenBinding
import app.talsarel.FunctionWrapper
import app.charity2.PartnerDto
import offers.partner.ActivationErrorHandler
import offers.partner.ActivationEventAction
import offers.partner.ActivationSubscribeAction
import offers.partner.ActivationSuccessAction
import offers.partner.ErrorHandler
import offers.partner.PartnerOfferViewModel
import app.analytics.offers2.TapActivatePartnerOfferEvent

/**
 * The primary constructor passes views at fixed indices of the 22-slot mapBindings array to
 * CheckoutBinding; slot 15 holds the included error binding and slot 17 holds the Toolbar.
 */
class PartnerOfferDetailsBinding private constructor(bindingComponent: DataBindingComponent?, rootView: View, bindings: Array<Any?>) : CheckoutBinding(bindingComponent, rootView, bindings[7] as TextView, bindings[2] as Button, bindings[10] as CardView, bindings[8] as TextView, bindings[6] as TextView, bindings[9] as TextView, bindings[18] as TextView, bindings[11] as TextView, bindings[12] as Button, bindings[13] as TextView, bindings[5] as ImageView, bindings[4] as ImageView, bindings[14] as Group, bindings[3] as FrameLayout, bindings[1] as ConstraintLayout, bindings[17] as Toolbar), FactoryInvoker.Factory, ClickDispatcher.ClickHandler {
    /**
     * ClickDispatcher built with this object as handler and id 1; executeBindings sets it as the
     * primary button's click listener, and onItemClicked is the handler method.
     */
    @JvmField
    val actionCallback: ClickDispatcher
    /**
     * FactoryInvoker built with this object as factory and id 2; executeBindings installs it as
     * the secondary button's debounced listener, and create() is the factory method.
     */
    @JvmField
    val clickCallback: FactoryInvoker

    /**
     * Input bits: 1 isRetrying, 2 errorItem, 4 isLoading23, 8 offerItem, 16 view model, 32 full
     * rebind. executeBindings also ORs higher bits derived from the current values into its local
     * copy.
     */
    @JvmField
    var dirtyFlags: Long = -1L
    /**
     * Binding of the included include_form_error layout; setContainedBinding registers it, and it
     * is invalidated, flushed and checked for pending work together with this binding.
     */
    @JvmField
    val sectionErrorBinding: ErrorScreenBinding
    init {
        this.titleText.setTag(null)
        this.primaryButton.setTag(null)
        this.cardContainer.setTag(null)
        this.labelOne.setTag(null)
        this.labelTwo.setTag(null)
        this.labelThree.setTag(null)
        (bindings[0] as LinearLayout).setTag(null)
        this.sectionErrorBinding = bindings[15] as ErrorScreenBinding
        this.setContainedBinding(this.sectionErrorBinding)
        this.labelFive.setTag(null)
        this.secondaryButton.setTag(null)
        this.labelSix.setTag(null)
        this.imageOne.setTag(null)
        this.imageTwo.setTag(null)
        this.group.setTag(null)
        this.frameContainer.setTag(null)
        this.rootLayout.setTag(null)
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // Both callbacks exist before invalidateAll, so the first rebind can attach them through
        // bit 32.
        this.clickCallback = FactoryInvoker(this, 2)
        this.actionCallback = ClickDispatcher(this, 1)
        this.invalidateAll()
    }

    /**
     * mapBindings uses partnerOfferIncludes to place the include's binding in slot 15, and
     * partnerOfferViewIds to place views found by id.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22, partnerOfferIncludes, partnerOfferViewIds))

    /**
     * With no view model nothing happens; with a view model but no offer item, the !! throws
     * NullPointerException.
     */
    override fun onItemClicked(view: View?, sourceId: Int) {
        val offerItem = this.offerItem
        val viewModel = this.viewModel
        if (viewModel != null) {
            val model = offerItem!!
            // Activation proceeds only when isLoading is not true and isLoading23 is exactly
            // false; a null isLoading23 blocks it just as true does.
            if (viewModel.isLoading.value != true && viewModel.isLoading23.value == false) {
                val code = model.code
                val tapEvent = TapActivatePartnerOfferEvent(code, model.pointsToBurn)
                viewModel.analyticsTracker.track(tapEvent, null)
                // A code missing from allowedPartnerCodes is logged, and activation still goes
                // ahead.
                if (!viewModel.allowedPartnerCodes.contains(code)) {
                    viewModel.logPartnerCodeMismatch(code)
                }
                // The interactor activates the partner offer for the code with the user's cart.
                // Work runs on io and is observed on the main thread; the start, end, success and
                // error handlers report to the view model.
                val interactor = viewModel.offersOverviewInteractor
                val scheduled = interactor.activatePartnerOffer(code).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                val startHandler = ActivationSubscribeAction(viewModel)
                val withStart = scheduled.doOnSubscribe { startHandler(it) }
                val endHandler = ActivationEventAction(viewModel)
                // doOnEvent calls the end handler once, with the result or the error, before the
                // success or error handler runs.
                val activationSingle = withStart.doOnEvent { list, error -> endHandler(list, error) }
                val successHandler = ActivationSuccessAction(viewModel)
                val errorHandler = ActivationErrorHandler(viewModel)
                val observer = activationSingle.subscribe({ successHandler(it) }, { errorHandler(it) })
                viewModel.disposables.add(observer)
            }
        }
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        // The lifecycle owner is forwarded so the included error binding observes its LiveData
        // with the same owner.
        super.setLifecycleOwner(lifecycleOwner)
        this.sectionErrorBinding.setLifecycleOwner(lifecycleOwner)
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var result: Boolean
        // 114 selects the offer item and 217 the view model; other ids return false.
        if (114 != variableId) {
            if (217 != variableId) {
                result = false
            } else {
                this.setViewModel(variable as PartnerOfferViewModel?)
                result = true
            }
        } else {
            this.setOfferItem(variable as PartnerDto?)
            result = true
        }
        return result
    }

    override fun setOfferItem(offerItem: PartnerDto?) {
        this.offerItem = offerItem
        synchronized (this) {
            // Bit 8 refreshes every view driven by offerItem on the next pass.
            dirtyFlags = dirtyFlags or 8
        }
        this.notifyPropertyChanged(114)
        this.requestRebind()
    }

    override fun setViewModel(viewModel: PartnerOfferViewModel?) {
        this.viewModel = viewModel
        synchronized (this) {
            // Bit 16 re-reads the three LiveData of the new view model; the views driven only by
            // offerItem are outside its masks.
            dirtyFlags = dirtyFlags or 16
        }
        this.notifyPropertyChanged(217)
        this.requestRebind()
    }

    /**
     * Marks bit 1 when isRetrying reports field id 0. onChangeViewModelErrorItem does the same
     * with bit 2, and onFieldChange handles isLoading23 inline with bit 4.
     */
    fun onChangeViewModelIsRetrying(fieldId: Int): Boolean {
        var changed: Int
        if (fieldId != 0) {
            changed = 0
        } else {
            synchronized (this) {
                this.dirtyFlags = dirtyFlags or 1
            }
            changed = 1
        }
        return changed != 0
    }

    fun onChangeViewModelErrorItem(fieldId: Int): Boolean {
        var changed: Int
        if (fieldId != 0) {
            changed = 0
        } else {
            synchronized (this) {
                this.dirtyFlags = dirtyFlags or 2
            }
            changed = 1
        }
        return changed != 0
    }

    /**
     * Runs only when both the view model and the offer item are bound. It copies the card id with
     * the clipboard use case, then runs the copy confirmation use case, on io and observed on the
     * main thread.
     */
    override fun create(): Unit? {
        val offerItem = this.offerItem
        val viewModel = this.viewModel
        if (viewModel != null && offerItem != null) {
            val code = offerItem.cardId
            val interactor = viewModel.offersOverviewInteractor
            val copyTextToClipboardUseCase = interactor.copyTextToClipboardUseCase
            val copyCompletable = (copyTextToClipboardUseCase.execute(code) as Completable).andThen(interactor.copyConfirmation.execute(null) as Completable).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            val errorHandler = ErrorHandler(viewModel)
            // Completion needs no further step; the object that observes the copy is the same one
            // stored in the disposables.
            val observer = copyCompletable.subscribe({ }, { errorHandler(it) })
            viewModel.disposables.add(observer)
        }
        return null
    }

    override fun executeBindings() {
        // Flags are read and cleared in one locked step; this copy is then extended with derived
        // bits without touching dirtyFlags.
        var flags = synchronized (this) {
            val pending = this.dirtyFlags
            this.dirtyFlags = 0
            pending
        }
        val offerItem = this.offerItem
        val viewModel = this.viewModel
        // 0x28 is offerItem (8) plus full rebind (32); the view model bit is left out because
        // these values come only from offerItem.
        val offerItemFlags = flags and 0x28L
        var buttonText: String? = null
        var isPartnerActivated = false
        var buttonEnabled = false
        var endFormattedDate: String? = null
        var name: String? = null
        var description: String? = null
        var cardId: String? = null
        var activatedVisibility = 0
        var availabilityText: String? = null
        var pin: String? = null
        var expirationText: String? = null
        var discountInfoVisible = false
        var notActivatedVisibility = 0
        var dealImage: String? = null
        var brandImage: String? = null
        // With a null offerItem, every value keeps its default: not activated, button disabled and
        // null texts and images.
        if (offerItemFlags != 0L) {
            if (offerItem != null) {
                buttonText = offerItem.detailsButtonAction
                isPartnerActivated = offerItem.isPartnerActivated
                buttonEnabled = offerItem.activateButtonState
                discountInfoVisible = offerItem.pinGroupVisible
                dealImage = offerItem.dealImage
                brandImage = offerItem.brandImage
                endFormattedDate = offerItem.endFormattedDate
                name = offerItem.name
                description = offerItem.description
                cardId = offerItem.cardId
                pin = offerItem.pin
            }
            // 0x100 is only set while the partner offer is not activated
            flags = flags or (if (isPartnerActivated) 131712L else 65856L)
            // 8 is View.GONE and 0 is View.VISIBLE. An activated offer hides the primary button
            // and shows the title and card; a non-activated offer does the reverse.
            activatedVisibility = if (isPartnerActivated) 8 else 0
            notActivatedVisibility = if (isPartnerActivated) 0 else 8
            val titleResources = this.titleText.getResources()
            // Both texts format a string from SydalioViews.getString with the end date; the
            // expiration text uses titleText's resources, and the availability text uses
            // labelOne's.
            expirationText = String.format(SydalioViews.getString(R.string.ibiza_partner_offer_details_discount_expiration_date_android, titleResources), endFormattedDate)
            val labelResources = this.labelOne.getResources()
            availabilityText = String.format(SydalioViews.getString(R.string.ibiza_partner_offer_details_discount_availability_android, labelResources), endFormattedDate)
        }
        var errorItem: ErrorItem? = null
        var retryAction: (() -> Unit)? = null
        var loadingVisibility = 0
        var errorVisibility = 0
        // 0x37 covers the three LiveData bits plus the view model and full rebind; each inner mask
        // is one LiveData bit plus 0x30.
        if ((flags and 0x37L) != 0L) {
            val retryingFlags = flags and 0x31L
            if (retryingFlags != 0L) {
                val isRetryingData = viewModel?.isRetrying
                this.updateLiveDataRegistration(0, isRetryingData)
                val isRetrying = ViewDataBinding.safeUnbox(isRetryingData?.value)
                if (retryingFlags != 0L) {
                    flags = flags or (if (isRetrying) 2048L else 1024L)
                }
                // 4 is View.INVISIBLE: the error screen is visible while isRetrying is true and
                // invisible otherwise, including when the value is null.
                errorVisibility = if (!isRetrying) 4 else 0
            }
            if ((flags and 0x32L) != 0L) {
                val errorItemData = viewModel?.errorItem
                this.updateLiveDataRegistration(1, errorItemData)
                errorItem = errorItemData?.value
                // The retry action comes from the error item, so a null item clears both the item
                // and the retry callback on the included binding.
                retryAction = errorItem?.retryAction
            }
            val loadedFlags = flags and 0x34L
            if (loadedFlags != 0L) {
                val partnerLoadedData = viewModel?.isLoading23
                this.updateLiveDataRegistration(2, partnerLoadedData)
                val partnerLoaded = ViewDataBinding.safeUnbox(partnerLoadedData?.value)
                if (loadedFlags != 0L) {
                    flags = flags or (if (partnerLoaded) 8192L else 4096L)
                }
                // The loading frame is visible while isLoading23 is true and gone otherwise.
                loadingVisibility = if (partnerLoaded) 0 else 8
            }
        }
        // When not activated with a null end date, 0x100 is set and the date is null, so the label
        // is hidden (8). When not activated with a date, it is shown (0). When activated, 0x100 is
        // absent, but the check below forces it hidden.
        var hideAvailability = (flags and 0x100L) != 0L && endFormattedDate == null
        val availabilityFlags = flags and 0x28L
        var availabilityVisibility = 0
        if (availabilityFlags != 0L) {
            if (isPartnerActivated) {
                hideAvailability = true
            }
            if (availabilityFlags != 0L) {
                flags = flags or (if (hideAvailability) 32768L else 16384L)
            }
            availabilityVisibility = if (hideAvailability) 8 else 0
        }
        if ((flags and 0x28L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, expirationText)
            this.titleText.setVisibility(notActivatedVisibility)
            this.primaryButton.setEnabled(buttonEnabled)
            TextViewBindingAdapter.setText(this.primaryButton, buttonText)
            this.primaryButton.setVisibility(activatedVisibility)
            this.cardContainer.setVisibility(notActivatedVisibility)
            TextViewBindingAdapter.setText(this.labelOne, availabilityText)
            this.labelOne.setVisibility(availabilityVisibility)
            TextViewBindingAdapter.setText(this.labelTwo, name)
            TextViewBindingAdapter.setText(this.labelThree, description)
            TextViewBindingAdapter.setText(this.labelFive, cardId)
            TextViewBindingAdapter.setText(this.labelSix, pin)
            loadImageOrHide(brandImage, this.imageOne)
            loadImageWithPlaceholder(this.imageTwo, dealImage, null)
            setViewEnabled(this.group, discountInfoVisible)
        }
        // Only invalidateAll sets 0x20, so both listeners are attached once per full rebind.
        if ((flags and 0x20L) != 0L) {
            this.primaryButton.setOnClickListener(this.actionCallback)
            setDebouncedClickListener(this.secondaryButton, this.clickCallback)
        }
        if ((flags and 0x31L) != 0L) {
            this.sectionErrorBinding.getRoot().setVisibility(errorVisibility)
        }
        // Item and retry action are set together so the included binding never shows an item with
        // a stale retry callback.
        if ((flags and 0x32L) != 0L) {
            this.sectionErrorBinding.setItem(errorItem)
            this.sectionErrorBinding.setOnRetry(retryAction)
        }
        if ((flags and 0x34L) != 0L) {
            this.frameContainer.setVisibility(loadingVisibility)
        }
        // The included binding is flushed in the same pass, so the item and retry action set above
        // apply now.
        ViewDataBinding.executeBindingsOn(this.sectionErrorBinding)
    }

    /**
     * Pending work exists if this binding has bits set or if the included error binding has its
     * own pending work.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true
            }
        }
        if (this.sectionErrorBinding.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        // This assigns 32, which every mask includes, and it also invalidates the include so that
        // both rebind fully.
        synchronized (this) {
            this.dirtyFlags = 32
        }
        this.sectionErrorBinding.invalidateAll()
        this.requestRebind()
    }

    /**
     * Routes changes by local id: 0 isRetrying (bit 1), 1 errorItem (bit 2), 2 isLoading23 (bit 4,
     * inline); these match the updateLiveDataRegistration ids in executeBindings, and other ids
     * return false.
     */
    override fun onFieldChange(localFieldId: Int, changedObject: Any?, fieldId: Int): Boolean {
        var result: Boolean
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    result = false
                } else {
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags = dirtyFlags or 4
                        }
                        result = true
                    } else {
                        result = false
                    }
                }
            } else {
                result = this.onChangeViewModelErrorItem(fieldId)
            }
        } else {
            result = this.onChangeViewModelIsRetrying(fieldId)
        }
        return result
    }

    companion object {
        private val partnerOfferIncludes: ViewDataBinding.IncludedLayouts
        @JvmField
        val partnerOfferViewIds: SparseIntArray
        init {
            partnerOfferIncludes = ViewDataBinding.IncludedLayouts(22)
            // Slot 1, the root ConstraintLayout, contains one include_form_error include whose
            // binding goes into slot 15.
            partnerOfferIncludes.setIncludes(1, arrayOf("include_form_error"), intArrayOf(15), intArrayOf(ModuleR.layout.include_form_error))
            // Slots 16 to 21 hold views found by id; of these, only 17 (toolbar) and 18 are passed
            // to CheckoutBinding.
            partnerOfferViewIds = SparseIntArray()
            partnerOfferViewIds.put(R.id.app_bar, 16)
            partnerOfferViewIds.put(R.id.toolbar, 17)
            partnerOfferViewIds.put(R.id.ibiza_partner_offer_details_title_bottom_text, 18)
            partnerOfferViewIds.put(R.id.partner_details_discount_info_title, 19)
            partnerOfferViewIds.put(R.id.partner_details_discount_info_separator, 20)
            partnerOfferViewIds.put(R.id.partner_details_discount_info_pin_text, 21)
        }
    }
}
