/*
 * Binds a FreeDeliveryOfferDetailsViewModel's LiveData fields to the free-delivery offer details
 * views and starts offer activation when the action button is clicked. setViewModel and the change
 * handlers OR a bit into dirtyFlags and request a rebind, while invalidateAll sets it to 128.
 * executeBindings later takes and clears those bits under a lock, re-reads only the LiveData whose
 * bits are set and writes the values into the views. Each LiveData is observed through
 * updateLiveDataRegistration under a local id from 0 to 5, and onFieldChange maps those ids back
 * to the same bits. The action button's click reaches create() through clickCallback, which runs
 * the cart activation chain and stores its disposable in the view model.
 */
package ui.binding

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import be.dralera.feature.ibiza.offers_overview.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.forcepassword.DispatchRunnable
import offers.ActivateFreeDeliveryOfferClickEvent
import app.misc.MiscUtils
import app.ui.binding2.setDebouncedClickListener
import app.ui.binding2.setVisibleOrGone
import app.ui.actions.FactoryInvoker
import freedelivery.ActivationResultHandler
import freedelivery.ErrorHandlerFunction
import freedelivery.FreeDeliveryOfferDetailsViewModel
import freedelivery.LoadingStartedHandler
import offers.activation.ActivateOfferForCartLambda
import offers.activation.FreeDeliveryErrorMapLambda
import databinding.FragmentFreeDeliveryOfferDetailsBinding
import app.charity2.BurnOffer
import be.dralera.core.model.dto.cart.UserCart
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.Disposable

/**
 * The primary constructor receives the array filled by mapBindings and passes the entries at fixed
 * indices to FragmentFreeDeliveryOfferDetailsBinding; index 8 is the Toolbar, which
 * offerBannerViewIds maps from R.id.toolbar.
 */
class FragmentFreeDeliveryOfferDetailsBindingImpl private constructor(bindingComponent: DataBindingComponent?, rootView: View, bindings: Array<Any?>) : FragmentFreeDeliveryOfferDetailsBinding(bindingComponent, rootView, bindings[3] as Button, bindings[2] as TextView, bindings[6] as TextView, bindings[5] as TextView, bindings[1] as TextView, bindings[4] as FrameLayout, bindings[0] as LinearLayout, bindings[8] as Toolbar), FactoryInvoker.Factory {
    /**
     * Built in init with this object as its factory and id 1; executeBindings installs it as the
     * action button's debounced click listener, and create() is the Factory method this type
     * supplies to it.
     */
    @JvmField
    val clickCallback: FactoryInvoker

    /**
     * Pending-change bits: 1 subtitle, 2 name, 4 loading, 8 boldSubtitle, 16 activationState, 32
     * disclaimer, 64 view model replaced, 128 full rebind. The -1 start value is replaced by 128
     * when init calls invalidateAll, and every read and write happens under synchronized(this).
     */
    @JvmField
    var dirtyFlags: Long = -1L
    init {
        // Bound views have their tags cleared, and the root is then tagged with this binding under
        // the data binding id.
        this.actionButton.setTag(null)
        this.titleText.setTag(null)
        this.subtitleText.setTag(null)
        this.descriptionText.setTag(null)
        this.footerText.setTag(null)
        this.container.setTag(null)
        this.buttonsLayout.setTag(null)
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this)
        this.clickCallback = FactoryInvoker(this, 1)
        // invalidateAll runs last, so clickCallback already exists when the first rebind uses bit
        // 0x80 to install the click listener.
        this.invalidateAll()
    }

    /**
     * mapBindings walks the view tree into an 11-slot array, placing views at their indices,
     * including the ids listed in offerBannerViewIds.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, offerBannerViewIds))

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var result: Boolean
        // 223 is the variable id for the view model; any other id returns false to report that it
        // was not handled here.
        if (223 != variableId) {
            result = false
        } else {
            this.setViewModel(variable as FreeDeliveryOfferDetailsViewModel?)
            result = true
        }
        return result
    }

    override fun setViewModel(viewModel: FreeDeliveryOfferDetailsViewModel?) {
        this.viewModel = viewModel
        synchronized (this) {
            // Bit 64 is part of every mask in executeBindings, so a new view model makes the next
            // pass re-read and re-register all six LiveData.
            dirtyFlags = dirtyFlags or 64
        }
        // notifyPropertyChanged reports the view model property under id 223, and requestRebind
        // schedules executeBindings.
        this.notifyPropertyChanged(223)
        this.requestRebind()
    }

    /**
     * Each onChangeViewModel handler accepts only field id 0 and marks its bit: loading 4 here,
     * activation state 16, bold subtitle 8, subtitle 1 and name 2. Any other field id returns
     * false, so no rebind follows.
     */
    fun onChangeViewModelLoading(fieldId: Int): Boolean {
        var changed: Int
        if (fieldId != 0) {
            changed = 0
        } else {
            synchronized (this) {
                this.dirtyFlags = dirtyFlags or 4
            }
            changed = 1
        }
        return changed != 0
    }

    fun onChangeViewModelActivationState(fieldId: Int): Boolean {
        var changed: Int
        if (fieldId != 0) {
            changed = 0
        } else {
            synchronized (this) {
                this.dirtyFlags = dirtyFlags or 16
            }
            changed = 1
        }
        return changed != 0
    }

    fun onChangeViewModelBoldSubtitle(fieldId: Int): Boolean {
        var changed: Int
        if (fieldId != 0) {
            changed = 0
        } else {
            synchronized (this) {
                this.dirtyFlags = dirtyFlags or 8
            }
            changed = 1
        }
        return changed != 0
    }

    fun onChangeViewModelSubtitle(fieldId: Int): Boolean {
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

    fun onChangeViewModelName(fieldId: Int): Boolean {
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
     * Runs when clickCallback invokes this factory. Without a bound view model it does nothing,
     * and it always returns null.
     */
    override fun create(): Unit? {
        val viewModel = this.viewModel
        if (viewModel != null) {
            val initParams = viewModel.initParams
            val offerName = initParams.name
            // The click is tracked with the offer name before the cart is requested.
            val clickEvent = ActivateFreeDeliveryOfferClickEvent(offerName)
            viewModel.analyticsTracker.execute(clickEvent, null)
            val currentInitParams = viewModel.initParams
            val interactor = viewModel.freeDeliveryOfferDetailsInteractor
            val offerId = currentInitParams.id
            val cart = interactor.userCartHelper.getUserCart()
            val activateForCart = ActivateOfferForCartLambda(interactor, offerId)
            val activateMapper: (UserCart) -> Completable = activateForCart
            // The cart Single is flat-mapped into the activation Completable for this offer id, so
            // activation waits for the cart and a failed cart load skips activation.
            val activation = cart.flatMapCompletable(activateMapper)
            val burnOfferDetails = interactor.getBurnOfferDetailsUseCase.execute(offerId)
            val errorMapLambda = FreeDeliveryErrorMapLambda(interactor)
            val errorMapper: (Throwable) -> Single<BurnOffer> = errorMapLambda
            // The burn offer details Single runs only after activation completes.
            // onErrorResumeNext wraps only that Single, so cart or activation failures still reach
            // errorConsumer, while a failure fetching details is replaced by the Single from
            // FreeDeliveryErrorMapLambda.
            val scheduled = activation.andThen(burnOfferDetails.onErrorResumeNext(errorMapper)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            val loadingStartedHandler = LoadingStartedHandler(viewModel)
            val loadingStartedConsumer: (Disposable) -> Unit = loadingStartedHandler
            // LoadingStartedHandler runs at subscription, and the DispatchRunnable given to
            // doFinally runs after success, error or disposal.
            val withLoadingStarted = scheduled.doOnSubscribe(loadingStartedConsumer)
            val finishAction = DispatchRunnable(viewModel, 22)
            val activationSingle = withLoadingStarted.doFinally(finishAction)
            val resultHandler = ActivationResultHandler(viewModel)
            val resultConsumer: (BurnOffer) -> Unit = resultHandler
            val errorHandler = ErrorHandlerFunction(viewModel)
            val errorConsumer: (Throwable) -> Unit = errorHandler
            // The subscription is held in the view model's disposables, not by this binding.
            val observer = activationSingle.subscribe(resultConsumer, errorConsumer)
            viewModel.disposables.add(observer)
        }
        return null
    }

    override fun executeBindings() {
        // Flags are read and cleared in one locked step, so a change arriving during the rest of
        // this pass sets new bits for another pass and is not lost.
        val flags = synchronized (this) {
            val pending = this.dirtyFlags
            this.dirtyFlags = 0
            pending
        }
        val viewModel = this.viewModel
        var subtitle: String? = null
        var loading = false
        var expirationTextVisible = false
        var activateButtonText: String? = null
        var offerExpirationText: String? = null
        var activateButtonTextColor: ColorStateList? = null
        var name: String? = null
        var activateButtonBackground: Drawable? = null
        var disclaimer: String? = null
        var boldSubtitle: String? = null
        var activateButtonEnabled = false
        // Each mask combines one field's bit with 64 and 128. For example, a loading change alone
        // leaves flags at 4, which matches only 0xc4, so only the container visibility is
        // rewritten.
        if ((flags and 0xffL) != 0L) {
            // Subtitle and bold subtitle share one block because the title text is built from both
            // values.
            if ((flags and 0xc9L) != 0L) {
                val subtitleData = viewModel?.subtitle
                val boldSubtitleData = viewModel?.boldSubtitle
                this.updateLiveDataRegistration(0, subtitleData)
                this.updateLiveDataRegistration(3, boldSubtitleData)
                subtitle = subtitleData?.value
                boldSubtitle = boldSubtitleData?.value
            }
            if ((flags and 0xc2L) != 0L) {
                val nameData = viewModel?.name
                this.updateLiveDataRegistration(1, nameData)
                name = nameData?.value
            }
            if ((flags and 0xc4L) != 0L) {
                val loadingData = viewModel?.loading
                this.updateLiveDataRegistration(2, loadingData)
                // safeUnbox turns a null or unset loading value into false.
                loading = ViewDataBinding.safeUnbox(loadingData?.value)
            }
            if ((flags and 0xd0L) != 0L) {
                val activationStateData = viewModel?.activationState
                this.updateLiveDataRegistration(4, activationStateData)
                val activationState = activationStateData?.value
                var backgroundRes = 0
                var textColorRes = 0
                // A null activation state leaves both resource ids at 0. That gives a null
                // background and color, a disabled button, null texts and false expiration
                // visibility.
                if (activationState != null) {
                    backgroundRes = activationState.activateButtonBackground
                    activateButtonEnabled = activationState.activateButtonEnabled
                    expirationTextVisible = activationState.expirationTextVisible
                    activateButtonText = activationState.activateButtonText
                    offerExpirationText = activationState.offerExpirationText
                    textColorRes = activationState.activateButtonTextColor
                }
                activateButtonBackground = if (backgroundRes != 0) this.getRoot().getContext().getDrawable(backgroundRes) else null
                activateButtonTextColor = if (textColorRes != 0) this.getRoot().getContext().getColorStateList(textColorRes) else null
            }
            if ((flags and 0xe0L) != 0L) {
                val disclaimerData = viewModel?.disclaimer
                this.updateLiveDataRegistration(5, disclaimerData)
                disclaimer = disclaimerData?.value
            }
        }
        if ((flags and 0xd0L) != 0L) {
            this.actionButton.setBackground(activateButtonBackground)
            TextViewBindingAdapter.setText(this.actionButton, activateButtonText)
            // The text color is applied only when a resource was resolved, so a zero resource
            // leaves the button's current color in place.
            activateButtonTextColor?.let { this.actionButton.setTextColor(it) }
            this.actionButton.setEnabled(activateButtonEnabled)
            TextViewBindingAdapter.setText(this.descriptionText, offerExpirationText)
            setVisibleOrGone(this.descriptionText, expirationTextVisible)
        }
        // Only invalidateAll sets 0x80, so the debounced listener is installed once per full
        // rebind and not on each field change.
        if ((flags and 0x80L) != 0L) {
            setDebouncedClickListener(this.actionButton, this.clickCallback)
        }
        if ((flags and 0xc9L) != 0L) {
            val textView = this.titleText
            // A null subtitle becomes an empty SpannableString before MiscUtils.boldText applies
            // the bold subtitle value to it.
            val spannable = SpannableString(subtitle ?: "")
            MiscUtils.boldText(spannable, boldSubtitle)
            textView.setText(spannable)
        }
        if ((flags and 0xe0L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, disclaimer)
        }
        if ((flags and 0xc2L) != 0L) {
            TextViewBindingAdapter.setText(this.footerText, name)
        }
        if ((flags and 0xc4L) != 0L) {
            setVisibleOrGone(this.container, loading)
        }
    }

    /**
     * Pending work means any dirty bit is set; no included bindings exist here to consult.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun invalidateAll() {
        synchronized (this) {
            // This assigns 128 instead of OR-ing it, because every mask in executeBindings
            // contains 0x80 and therefore already covers the other bits.
            this.dirtyFlags = 128
        }
        this.requestRebind()
    }

    /**
     * Routes a change from the LiveData registered under local id 0 to 5 to its bit: 0 subtitle, 1
     * name, 2 loading, 3 bold subtitle, 4 activation state and 5 disclaimer (bit 32, handled
     * inline). The ids match the updateLiveDataRegistration calls in executeBindings.
     */
    override fun onFieldChange(localFieldId: Int, changedObject: Any?, fieldId: Int): Boolean {
        var result: Boolean
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            if (localFieldId != 5) {
                                result = false
                            } else {
                                if (fieldId == 0) {
                                    synchronized (this) {
                                        this.dirtyFlags = dirtyFlags or 32
                                    }
                                    result = true
                                } else {
                                    result = false
                                }
                            }
                        } else {
                            result = this.onChangeViewModelActivationState(fieldId)
                        }
                    } else {
                        result = this.onChangeViewModelBoldSubtitle(fieldId)
                    }
                } else {
                    result = this.onChangeViewModelLoading(fieldId)
                }
            } else {
                result = this.onChangeViewModelName(fieldId)
            }
        } else {
            result = this.onChangeViewModelSubtitle(fieldId)
        }
        return result
    }

    companion object {
        @JvmField
        val offerBannerViewIds = SparseIntArray()
        init {
            offerBannerViewIds.put(R.id.app_bar, 7)
            offerBannerViewIds.put(R.id.toolbar, 8)
            offerBannerViewIds.put(R.id.banner, 9)
            offerBannerViewIds.put(R.id.logo, 10)
        }
    }
}
