/*
 * Binds a PaymentViewModel to the order confirmed layout and forwards two buttons' clicks to it.
 * Changes are tracked as bits in dirtyFlags: 1 for the isLoading LiveData, 2 for the title
 * LiveData, 4 for a new view model and 8 for a full invalidation. setVariable, the LiveData
 * callbacks and invalidateAll set bits and request a rebind; executeBindings clears them under the
 * lock and updates only views whose masks match. One click closes the screen; the other adds the
 * order to a calendar or shows an error dialog.
 */
package app.payment.binding

import actions.ViewModelAction
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import be.dralera.feature.payment.R
import app.binding.combine.setDebouncedClickListener
import app.ui.binding2.setFormattedText
import app.ui.binding2.setViewEnabled
import app.orderconfirmation.CalendarEventUseCase
import app.callback2.ValueSupplier
import app.callback2.ViewClickListener
import payment.dropin2.OnAddOrderToCalendarFailureFunction
import confirmation.OnAddOrderToCalendarProgressFunction
import payment.dropin2.OnAddOrderToCalendarSuccessFunction
import payment.dropin2.PaymentViewModel
import app.navigation16.ErrorDialogPresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.localization.SydalioViews

/**
 * Slots 1 to 5 and 12 of the mapped array become the base class's views; slot 0 is the root
 * layout.
 */
class FragmentOrderConfirmedBindingImpl private constructor(
    _bindingComponent: DataBindingComponent?,
    _root: View,
    bindings: Array<Any?>
) : FragmentOrderConfirmedBinding(_bindingComponent, _root, bindings[3] as Button, bindings[5] as Button,
        bindings[12] as RecyclerView, bindings[1] as TextView, bindings[2] as TextView, bindings[4] as FrameLayout),
    ViewClickListener.ClickHandler, ValueSupplier.Producer {

    /**
     * Starts at -1 but init replaces it with 8; every access is inside synchronized(this).
     */
    var dirtyFlags: Long = -1

    /**
     * Both are built in init with this instance as handler, so clicks arrive at handleClick and
     * produce below.
     */
    private val handleClick: ViewClickListener
    private val produce: ValueSupplier

    init {
        this.mboundView0.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        this.secondaryButtonView.setTag(null)
        this.subtitleTextView.setTag(null)
        this.mboundView0_1.setTag(null)
        this.titleTextView.setTag(null)
        this.setRootTag(_root)
        // listeners
        handleClick = ViewClickListener(this, 2)
        produce = ValueSupplier(this, 1)
        // Sets bit 8 so the first pass is full, including the one-time listener setup.
        invalidateAll()
    }

    companion object {
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.order_confirmed_toolbar, 6)
            sViewsWithIds.put(R.id.toolbar, 7)
            sViewsWithIds.put(R.id.order_confirmed_header_title, 8)
            sViewsWithIds.put(R.id.scroll_view, 9)
            sViewsWithIds.put(R.id.order_confirmed_title, 10)
            sViewsWithIds.put(R.id.order_confirmed_subtitle, 11)
            sViewsWithIds.put(R.id.order_confirmed_delivery_list, 12)
        }
    }

    constructor(root: View, bindingComponent: DataBindingComponent?):
            this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds))

    override fun invalidateAll() {
        synchronized(this) {
            // Assigning instead of or-ing still triggers every update, because bit 8 lies inside
            // each mask executeBindings tests (13, 12 and 14).
            dirtyFlags = 8
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
           }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true

        when(variableId) {
            // 217 is the binding variable that holds the view model
            217 -> {
                paymentViewModel = variable as PaymentViewModel?
                synchronized(this) {
                    // Bit 4 makes the next pass re-read loading state, order number and title from
                    // the new model.
                    dirtyFlags = dirtyFlags or 4
                }
                this.notifyPropertyChanged(217)
                requestRebind()
            }
            else -> variableSet = false
        }

        return variableSet
    }

    override fun executeBindings() {
        // Reading and clearing in one locked step means changes arriving during binding set fresh
        // bits for the next pass instead of being lost.
        val dirtyFlagsLocal: Long = synchronized(this) {
            dirtyFlags.also { dirtyFlags = 0L }
        }

        val viewModel = this.paymentViewModel
        var titleTextToBeSet: String? = null
        var isLoading = false
        var orderIdFormattedWithText: String? = null
        var orderNumber: String? = null

        when {
            ((dirtyFlagsLocal and 15L) != 0L) -> {
                // Mask 13 is bits 1, 4 and 8: loading flag changed, model changed, or all
                // invalidated.
                if ((dirtyFlagsLocal and 13L) != 0L) {
                    val isLoadingLiveData: LiveData<Boolean>? = viewModel?.isLoading
                    // Registering at local field 0 routes later changes to onFieldChange with id
                    // 0, which sets bit 1; safeUnbox turns a null model or value into false.
                    this.updateLiveDataRegistration(0, isLoadingLiveData)
                    isLoading = ViewDataBinding.safeUnbox(isLoadingLiveData?.value)
                }

                // Mask 12 is bits 4 and 8 only, so the order number is not observed and is re-read
                // only on a new model or full invalidation.
                if ((dirtyFlagsLocal and 12L) != 0L) {
                    orderNumber = viewModel?.cardId
                    val orderNumberFormat = SydalioViews.getString(
                        R.string.order_confirmed_screen_description_order_number_android,
                        subtitleTextView.resources)
                    orderIdFormattedWithText = String.format(
                        orderNumberFormat, orderNumber
                    )
                }

                // Mask 14 is bits 2, 4 and 8. Example: a later title update sets only bit 2; 2 and
                // 14 is non-zero while 2 and 13 and 2 and 12 are zero, so only the title text is
                // reset.
                if ((dirtyFlagsLocal and 14L ) != 0L) {
                    val titleLiveData: LiveData<String>? = viewModel?.title
                    this.updateLiveDataRegistration(1, titleLiveData)

                    if (titleLiveData != null) {
                        titleTextToBeSet = titleLiveData.value
                    }
                }

            }
        }

        if ((dirtyFlagsLocal and 13L) != 0L) {
            // 4 and 0 are View.INVISIBLE and View.VISIBLE, so this view is hidden but keeps its
            // space while loading.
            val isLoadingToBeSet = if (isLoading) 4 else 0

            this.mboundView0_1.visibility = isLoadingToBeSet

            setViewEnabled(this.mboundView0, isLoading)

            // Bit 8 comes only from invalidateAll, so listeners are attached on the first pass and
            // after each full invalidation, not on every model change.
            if ((dirtyFlagsLocal and 8L) != 0L) {
                setDebouncedClickListener(this.mboundView0_1, produce)
                this.secondaryButtonView.setOnClickListener(handleClick)
            }
        }

        if ((14L and dirtyFlagsLocal) != 0L) {
            TextViewBindingAdapter.setText(titleTextView, titleTextToBeSet)
        }

        if ((dirtyFlagsLocal and 12L) != 0L) {
            setFormattedText(subtitleTextView, orderIdFormattedWithText, orderNumber)
        }
    }

    /**
     * Local ids match the registration indices in executeBindings: 0 for isLoading, 1 for the
     * title.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return when(localFieldId) {
            0 -> onChangeIsLoading(fieldId)
            1 -> onChangeTitleLiveData(fieldId)
            else -> false
        }
    }

    private fun onChangeIsLoading(fieldId: Int): Boolean {
        return when(fieldId) {
            // Only whole-value notifications mark the binding dirty; returning true lets the base
            // class schedule a rebind, while other field ids are ignored.
            BR._all -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                true
            }
            else -> false
        }
    }

    private fun onChangeTitleLiveData(fieldId: Int): Boolean {
        return when(fieldId) {
            BR._all -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2L
                }
                true
            }
            else -> false
        }
    }

    override fun handleClick(view: View, clickId: Int) {
        val pView = paymentViewModel

        pView?.run {
            closeOrderConfirmedScreen()
        }
    }

    override fun produce() {
        val pModel = paymentViewModel

        pModel?.run {
            // Only when a calendar can be used are the delivery and collection point details
            // gathered into CalendarEventUseCase.Params; otherwise an error dialog is shown.
            if (paymentNavigator.canAddToCalendar()) {
                val deliveryDate = dateAndTimeRange
                val orderNumber = cardId
                // orderConfirmedItemsData must be set by the time this is clicked; a null here
                // throws.
                val order = orderConfirmedItemsData!!
                val deliveryAddress = this.deliveryAddress
                val collectionPointName = this.collectionPointName
                val collectionPointStreet = this.collectionPointStreet
                val collectionPointTown = this.collectionPointTown
                val interactor = this.interactor

                val calendarParams = CalendarEventUseCase.Params(
                    orderNumber,
                    deliveryDate,
                    order.deliveryType,
                    deliveryAddress,
                    collectionPointName,
                    collectionPointStreet,
                    collectionPointTown,
                )

                // Work runs on the io scheduler and callbacks on the main thread; the progress
                // callback fires on subscribe, ViewModelAction(this, 2) runs after success, error
                // or disposal, and the disposable joins the model's disposables.
                interactor.calendarEventUseCase.execute(calendarParams)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(OnAddOrderToCalendarProgressFunction(this))
                    .doFinally(ViewModelAction(this, 2))
                    .subscribe(
                        OnAddOrderToCalendarSuccessFunction(this),
                        OnAddOrderToCalendarFailureFunction(this)
                    ).also { disposables.add(it) }
            } else {
                ErrorDialogPresenter.AlertDialogs.showDialog(
                    dialogNavigator,
                    R.string.order_no_calendars_error_title,
                    R.string.order_no_calendars_error_message,
                    R.string.order_no_calendars_error_positive_button_text
                )
            }
        }
    }
}
