/*
 * Binds a DigitalReceiptViewModel to a receipt-type preference screen made of two included
 * preference layouts, a header text, a button and the container around it, and implements the
 * preference listener that saves the chosen receipt type. setViewModel, LiveData changes reported
 * through onFieldChange, and invalidateAll set bits in mDirtyFlags. executeBindings snapshots
 * them, re-registers observation of disclaimerText, canContinue and loading, updates only the
 * views whose bits are dirty, forwards the view model to both included bindings and runs their
 * pending bindings. onPreferenceClick reads the view model's selection flags, logs an analytics
 * event when the type changes, and runs the switch use case while toggling the loading LiveData.
 */
package app.receipts.cell

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import receipts2.TapSaveDralaLorTypePreference
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.misc.MiscUtils
import app.receipts.callback.ReceiptPreferenceCallbacks
import app.receipts.details.DigitalReceiptViewModel
import be.dralera.feature.digital.receipts.R
import receipts.request.SwitchReceiptTypeRequest
import com.sydalio.android.Sydalio

public class ReceiptPreferenceBinding private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : ReceiptPreferenceBindingBase(bindingComponent, root, bindings[0] as ConstraintLayout, bindings[4] as PreferenceBinding, bindings[5] as PreferenceSecondBinding, bindings[3] as TextView, bindings[1] as Button, bindings[2] as FrameLayout, bindings[7] as Toolbar), ReceiptPreferenceCallbacks.ReceiptPreferenceListener {
    companion object {
        /**
         * Declares 9 bound views; the two preference layouts are included inside view 0 and take
         * slots 4 and 5.
         */
        private var sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Views looked up by id into slots: app bar 6, toolbar 7, header 8.
         */
        private var sViewsWithIds: SparseIntArray? = null
        init {
            sIncludes = ViewDataBinding.IncludedLayouts(9)
            sIncludes!!.setIncludes(0, arrayOf("item_receipt_preference_first", "item_receipt_preference_second"), intArrayOf(4, 5), intArrayOf(R.layout.item_receipt_preference_first, R.layout.item_receipt_preference_second))
            sViewsWithIds = SparseIntArray()
            sViewsWithIds!!.put(R.id.app_bar, 6)
            sViewsWithIds!!.put(R.id.toolbar, 7)
            sViewsWithIds!!.put(R.id.digital_receipt_preference_header, 8)
        }
    }

    /**
     * mapBindings fills a 9-element array from the view tree, which the private constructor casts
     * by slot: 0 layout, 1 button, 2 button container, 3 header text, 4 and 5 the included
     * bindings, 7 toolbar.
     */
    public constructor(root: View, bindingComponent: DataBindingComponent?) : this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds))

    /**
     * Starts with every bit set, but the init block's invalidateAll replaces it with 0x40. Bits:
     * 0x1 second include, 0x2 first include, 0x4 disclaimerText, 0x8 canContinue, 0x10 loading,
     * 0x20 view model set, 0x40 full invalidation.
     */
    private var mDirtyFlags = -1L
    /**
     * Created once with this binding as its listener, and attached to the button only on a full
     * invalidation (bit 0x40).
     */
    public val mCallback: ReceiptPreferenceCallbacks

    /**
     * setContainedBinding attaches the included bindings so they report changes back here, and
     * tagging the root with this binding maps that view back to it. mCallback is assigned before
     * invalidateAll, so it exists when the first full pass attaches it.
     */
    init {
        this.layout.setTag(null)
        setContainedBinding(this.firstPreferenceBinding)
        setContainedBinding(this.secondPreferenceBinding)
        this.headerText.setTag(null)
        this.button.setTag(null)
        this.buttonContainer.setTag(null)
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        mCallback = ReceiptPreferenceCallbacks(this)
        this.invalidateAll()
    }
    /**
     * Forwards the owner to both includes so their LiveData observations follow the same lifecycle
     * as this binding's.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        this.firstPreferenceBinding.setLifecycleOwner(lifecycleOwner)
        this.secondPreferenceBinding.setLifecycleOwner(lifecycleOwner)
    }
    /**
     * Any variable id other than 217 is rejected with false.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        when (variableId) {
            // 217 is the variable id of the view model
            217 -> setViewModel(variable as DigitalReceiptViewModel?)
            else -> variableSet = false
        }
        return variableSet
    }
    /**
     * Bit 0x20 makes the next pass re-read all three LiveData properties and forward the view
     * model to both includes again.
     */
    override fun setViewModel(viewModel: DigitalReceiptViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        super.notifyPropertyChanged(217)
        super.requestRebind()
    }
    /**
     * Local field ids 0 and 1 are the included bindings, and 2 to 4 are the LiveData that
     * executeBindings registers under those numbers; an unknown id returns false.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeSecondPreference(`object` as PreferenceSecondBinding?, fieldId)
            }
            1 -> {
                return onChangeFirstPreference(`object` as PreferenceBinding?, fieldId)
            }
            2 -> {
                return onChangeHeaderText(`object` as LiveData<String>?, fieldId)
            }
            3 -> {
                return onChangeButtonEnabled(`object` as LiveData<Boolean>?, fieldId)
            }
            4 -> {
                return onChangeViewModelLoading(`object` as MutableLiveData<Boolean>?, fieldId)
            }
        }
        return false
    }
    /**
     * Each of these handlers marks its own bit only for fieldId 0 and reports any other field id
     * as unhandled.
     */
    private fun onChangeFirstPreference(FirstPreference: PreferenceBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }
    private fun onChangeSecondPreference(SecondPreference: PreferenceSecondBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }
    /**
     * Bit 0x4 belongs to disclaimerText, which is registered as local field 2 and feeds the header
     * text.
     */
    private fun onChangeHeaderText(HeaderText: LiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }
    private fun onChangeButtonEnabled(ButtonEnabled: LiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelLoading(ViewModelLoading: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }
    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Flags are copied and cleared under the lock so changes arriving mid-pass mark bits for
        // the following pass.
        synchronized(this@ReceiptPreferenceBinding) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var headerTextValue: String? = null
        var viewModelLoading: MutableLiveData<Boolean>? = null
        var viewModelLoadingGetValue: kotlin.Boolean = false
        var viewModelDisclaimerText: LiveData<String>? = null
        var buttonText: String? = null
        var buttonContainerVisibility: kotlin.Int = 0
        var viewModelCanContinue: LiveData<Boolean>? = null
        var viewModel: DigitalReceiptViewModel? = mViewModel
        var buttonButtonBackgroundFromViewModelCanContinue: Drawable? = null
        var buttonButtonEnabled: kotlin.Boolean = false
        // 0x7c covers bits 0x4 through 0x40, so a change that only touches an include (0x1 or 0x2)
        // skips every view model read and only reaches executeBindingsOn below.
        if ((dirtyFlags and 0x7cL) != 0L) {
            // 0x64 means disclaimerText, a new view model or full invalidation; with a null view
            // model nothing is registered and the header text is set to null.
            if ((dirtyFlags and 0x64L) != 0L) {
                // read viewModel.disclaimerText
                viewModelDisclaimerText = viewModel?.disclaimerText
                super.updateLiveDataRegistration(2, viewModelDisclaimerText)

                if (viewModelDisclaimerText != null) {
                    // read viewModel.disclaimerText.getValue()
                    headerTextValue = viewModelDisclaimerText.value
                }
            }
            if ((dirtyFlags and 0x68L) != 0L) {
                // read viewModel.canContinue
                viewModelCanContinue = viewModel?.canContinue
                super.updateLiveDataRegistration(3, viewModelCanContinue)
                // safeUnbox turns a null value into false, so without a canContinue value the
                // button is disabled.
                buttonButtonEnabled = ViewDataBinding.safeUnbox(viewModelCanContinue?.value)
                if ((dirtyFlags and 0x68L) != 0L) {
                    if (buttonButtonEnabled) {
                        dirtyFlags = dirtyFlags or 0x1400L
                    }
                    else {
                        dirtyFlags = dirtyFlags or 0xa00L
                    }
                }
                // The container background and the button text follow the same flag: true picks
                // the green shape and the enable text, false the neutral shape and the disable
                // text.
                buttonButtonBackgroundFromViewModelCanContinue = MiscUtils.getDrawable(this.buttonContainer.context,
                    if (buttonButtonEnabled) R.drawable.btn_primary_green_shape_v2 else R.drawable.btn_primary_neutrals_shape_v2)
                if (buttonButtonEnabled) {
                    buttonText = Sydalio.getString(R.string.digital_receipts_type_preference_button_enable_text, this.button.resources)
                }
                else {
                    buttonText = Sydalio.getString(R.string.digital_receipts_type_preference_button_disable_text, this.button.resources)
                }
            }
            if ((dirtyFlags and 0x70L) != 0L) {
                // read viewModel.loading
                viewModelLoading = viewModel?.loading
                super.updateLiveDataRegistration(4, viewModelLoading)
                // A null loading value counts as false, which leaves the button container
                // INVISIBLE; it is VISIBLE only while loading is true.
                viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading?.value)
                if ((dirtyFlags and 0x70L) != 0L) {
                    if (viewModelLoadingGetValue) {
                        dirtyFlags = dirtyFlags or 0x100L
                    }
                    else {
                        dirtyFlags = dirtyFlags or 0x80L
                    }
                }
                buttonContainerVisibility = if (viewModelLoadingGetValue) View.VISIBLE else View.INVISIBLE
            }
        }
        // Only a new view model or a full invalidation forwards it to the includes again; their
        // own bindings still run on every pass below.
        if ((dirtyFlags and 0x60L) != 0L) {
            this.firstPreferenceBinding.setViewModel(viewModel)
            this.secondPreferenceBinding.setViewModel(viewModel)
        }
        if ((dirtyFlags and 0x64L) != 0L) {
            TextViewBindingAdapter.setText(this.headerText, headerTextValue)
        }
        if ((dirtyFlags and 0x68L) != 0L) {
            this.button.isEnabled = buttonButtonEnabled
            TextViewBindingAdapter.setText(this.button, buttonText)
            this.buttonContainer.background = buttonButtonBackgroundFromViewModelCanContinue
        }
        // The click listener is attached only on a full invalidation, since mCallback never
        // changes.
        if ((dirtyFlags and 0x40L) != 0L) {
            this.button.setOnClickListener(mCallback)
        }
        if ((dirtyFlags and 0x70L) != 0L) {
            this.buttonContainer.visibility = buttonContainerVisibility
        }
        // Runs the includes' pending bindings in the same pass, even when no bit of this binding
        // was dirty.
        executeBindingsOn(this.firstPreferenceBinding)
        executeBindingsOn(this.secondPreferenceBinding)
    }
    /**
     * Also true while either included binding has work pending, so the screen counts as fully
     * bound only when all three are.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (firstPreferenceBinding.hasPendingBindings()) {
            return true
        }
        if (secondPreferenceBinding.hasPendingBindings()) {
            return true
        }
        return false
    }
    /**
     * Replaces the flags with 0x40, which matches every view mask, and invalidates both includes
     * before requesting one rebind.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L
        }
        firstPreferenceBinding.invalidateAll()
        secondPreferenceBinding.invalidateAll()
        super.requestRebind()
    }
    public override fun onPreferenceClick(view: View?, type: Int
    ): Unit  {
        // Does nothing without a view model. The type is chosen by precedence: digitalOnlySelected
        // wins over paperSelected, and neither being true gives NO_CHOICE.
        val viewModel = mViewModel
        if (viewModel != null) {
            val viewModelReceiptType: String

            if (MiscUtils.isTrue(viewModel.digitalOnlySelected.value))
                viewModelReceiptType = "DIGITAL_ONLY"
            else if (MiscUtils.isTrue(viewModel.paperSelected.value))
                viewModelReceiptType = "PAPER"
            else
                viewModelReceiptType = "NO_CHOICE"

            // The analytics event fires only when the derived type differs from
            // selectedReceiptType; its screen state comes from the previous type, and its label is
            // the digital-only save string for DIGITAL_ONLY and the paper save string otherwise,
            // NO_CHOICE included.
            if (viewModel.selectedReceiptType != viewModelReceiptType) {
                val plugin = TapSaveDralaLorTypePreference(
                    viewModel.getAnalyticsScreenState(viewModel.selectedReceiptType),
                    if(viewModelReceiptType == "DIGITAL_ONLY") viewModel.stringRepository.getString(R.string.digital_receipts_digital_only_analytics_save)
                    else viewModel.stringRepository.getString(R.string.digital_receipts_paper_analytics_save)
                )

                viewModel.analyticsTracker.track(plugin, null)
            }

            // The use case runs on every call, even when the type is unchanged; the request
            // carries the derived type string, the work runs on the io scheduler, and results
            // arrive on the main thread.
            val switchReceiptType: Completable = viewModel.interactor.switchReceiptTypeUseCase
                .execute(SwitchReceiptTypeRequest(viewModelReceiptType))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            // flag the view model while the switch is subscribed and reset it when it finishes
            val trackedSwitch: Completable = switchReceiptType
                .doOnSubscribe { viewModel.loading.postValue(true) }
                .doFinally { viewModel.loading.postValue(false) }
            // Success calls onReceiptTypeSaved; a failure goes to handleError instead of being
            // thrown. postValue lets the loading flag change off the main thread.
            val observer = trackedSwitch.subscribe({ viewModel.onReceiptTypeSaved() }, { throwable -> viewModel.handleError(throwable) })
            // Adding the subscription to the view model's disposables means disposing that
            // collection cancels an in-flight switch, which still resets loading through
            // doFinally.
            viewModel.disposables.add(observer)
        }
    }
}
